/*
 * Plain country record of four public strings; the natural ordering compares py strings, so
 * sorting needs every py non-null.
 */
package com.obvenor.bellerex.data.model;

public class CountryCode implements Comparable {

    public String cn;
    public String py;
    public String en;
    public String phone_code;

    @Override
    public int compareTo(Object o) {
        CountryCode code = (CountryCode) o;
        return this.py.compareTo(code.py);
    }
}
