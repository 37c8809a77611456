package com.obvenor.bellerex.module.comment.list;

/**
 * Markup that comment content carries besides HTML.
 */
public class HtmlTags {

    /**
     * An inline network image: the URL between {@code <img>} and {@code </img>}.
     */
    public static final String IMAGE = "<img>[^<]*</img>";
}
