/*
 * Plain holder of the five share fields; any of them may be null.
 */
package com.obvenor.bellerex.module.share;

/**
 * 分享实体
 */
public class ShareEntity {
    public String id;
    public String title;
    public String content;
    public String url;
    public String imageUrl;
}
