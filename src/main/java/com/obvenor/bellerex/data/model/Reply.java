package com.obvenor.bellerex.data.model;

/**
 * A reply under a top-level comment; same keys as Comment.
 */
public class Reply extends Comment {
}
