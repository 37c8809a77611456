/*
 * Describes one book as Gson reads it, mapping short JSON keys such as bid, msgCount, userScore
 * and commendAbout onto descriptive field names, with Lombok supplying accessors. Each nested
 * Source holds a name, an id and the app and URL data of one sourceList entry.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Book {
    @SerializedName("title")
    public String title;
    @SerializedName("bid")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("tags")
    public String[] labels;
    @SerializedName("author")
    public String author;
    @SerializedName("score")
    public float score;
    @SerializedName("msgCount")
    public int commentCount;
    @SerializedName("userScore")
    public float rating;
    @SerializedName("commendAbout")
    public String intro;
    @SerializedName("about")
    public String info;
    @SerializedName("cover")
    public URL.Image coverURL;
    @SerializedName("imgs")
    public List<URL.Image> imagesURL;
    /**
     * Decoded by CommentGroupAdapter instead of default reflection, so msg must have whatever
     * shape that adapter accepts.
     */
    @SerializedName("msg")
    @JsonAdapter(CommentGroup.CommentGroupAdapter.class)
    public CommentGroup comments;
    @SerializedName("sole")
    public boolean sole;
    @SerializedName("sourceList")
    public List<Source> sources;

    /**
     * These top-level app and link fields repeat data that Source also carries per entry. Note
     * that appPkg here is read from packageName, while Source reads it from appPkg.
     */
    @Deprecated
    @SerializedName("appIcon")
    public String appIcon;
    @Deprecated
    @SerializedName("appUrl")
    public String appUrl;
    @Deprecated
    @SerializedName("packageName")
    public String appPkg;
    @Deprecated
    @SerializedName("url")
    public String url;
    @Deprecated
    @SerializedName("source")
    public String source;

    @Getter
    @Setter
    public static class Source {
        @SerializedName("name")
        public String name;
        @SerializedName("id")
        public String id;

        @SerializedName("appIcon")
        public String appIcon;
        @SerializedName("appUrl")
        public String appUrl;
        @SerializedName("appPkg")
        public String appPkg;
        @SerializedName("url")
        public String url;
        @SerializedName("internalUrl")
        public boolean internalUrl;
    }
}
