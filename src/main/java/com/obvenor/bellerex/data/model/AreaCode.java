/*
 * Holds four strings and orders entries by comparing py lexicographically; a null py or a
 * non-AreaCode argument makes compareTo throw.
 */
package com.obvenor.bellerex.data.model;

public class AreaCode implements Comparable {
    public String en;
    public String cn;
    public String phone_code;
    public String py;

    @Override public int compareTo(Object o) {
        AreaCode other = (AreaCode) o;
        return this.py.compareTo(other.py);
    }
}
