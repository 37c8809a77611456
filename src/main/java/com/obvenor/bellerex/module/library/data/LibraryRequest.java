package com.obvenor.bellerex.module.library.data;

/**
 * What the library list shows: a type, one of its sub types, and the sort order (index of the
 * sort row: 0 hottest, 1 newest, 2 updated).
 */
public class LibraryRequest {

    public String typeId;

    public String subType;

    public int sortIndex;
}
