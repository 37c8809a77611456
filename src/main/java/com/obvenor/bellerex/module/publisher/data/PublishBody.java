/*
 * Holds every value of an article being written, from text and media to payment, visibility and
 * the reviewed book. Screens fill it through the setters, copy it with the copy constructor and
 * hand it on as a Parcelable. getParams then reads the fields, without changing them, into the
 * string map a publish request sends. The parcel reader and writer share one field order. The pay
 * type that is sent comes from unlockCoins whenever that matches a listed price, and from payType
 * otherwise.
 */
package com.obvenor.bellerex.module.publisher.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * What the publisher screens edit and publish (the draft box keeps it as JSON). Passed between
 * screens under the "data" extra. getParams gives the form of /app/v2/article/publish.
 */
public class PublishBody implements Parcelable {

    /**
     * Unlock prices of pay types 0..5.
     */
    private static final int[] PAY_TYPE_COINS = {0, 50, 100, 200, 500, 1000};

    /**
     * Article id when an article is edited, else a random UUID; also the key of the local draft.
     */
    private String id;
    /**
     * 1 image, 2 text, 3 audio, 4 video, 5 image2.
     */
    private int type;
    /**
     * Label of the category chosen in the editor, or null.
     */
    private String subtype;
    /**
     * Sent as "title" only when it is non-empty.
     */
    private String title;
    /**
     * HTML.
     */
    private String content;
    /**
     * Local path or uploaded URL; commit uploads local ones.
     */
    private String coverUrl;
    /**
     * Audio/video: local path or uploaded URL.
     */
    private String mediaUrl;
    /**
     * Images of the content, in order (local paths or URLs).
     */
    private String[] imageUrls;
    /**
     * Label names, joined with commas into "tags". A null or empty array sends no tags.
     */
    private String[] labels;
    /**
     * Category (section) id, the server's groupId.
     */
    private String categoryId;
    /**
     * Not sent by getParams, where only categoryId goes out. The name is kept through copies and
     * parcels.
     */
    private String categoryName;
    /**
     * Sent as "albumId" when non-empty. albumName, like categoryName, is never sent.
     */
    private String albumId;
    private String albumName;
    /**
     * Unlock price in coins chosen in the payment sheet (0, 50, 100, 200, 500, 1000).
     */
    private int unlockCoins;
    /**
     * Pay type chosen on the pay page (0..5 = 0/50/100/200/500/1000 coins).
     */
    private int payType;
    /**
     * Percent readable before unlocking.
     */
    private int previewPercent;
    /**
     * Statement: 1 (default), 2 or 0.
     */
    private int copyright = 1;
    /**
     * 0 everyone, 1 only me.
     */
    private int scope;
    /**
     * Editor theme index.
     */
    private int theme;
    /**
     * Scheduled publish time in seconds, 0 = now.
     */
    private long time;
    /**
     * Each of these two flags travels as one byte in the parcel, and getParams sends it as "1" or
     * "0" (saveImg, textCopy).
     */
    private boolean disallowSaveImg;
    private boolean disallowCopyText;
    /**
     * Book of a book review (category "2"), or null.
     */
    private BookInfo bookInfo;

    public PublishBody() {
    }

    /**
     * Copy of another body (arrays and book info are shared).
     */
    public PublishBody(PublishBody other) {
        // other must not be null. Every field is copied here, so a field added to the class must
        // be added here too.
        this.id = other.id;
        this.type = other.type;
        this.subtype = other.subtype;
        this.title = other.title;
        this.content = other.content;
        this.coverUrl = other.coverUrl;
        this.mediaUrl = other.mediaUrl;
        this.imageUrls = other.imageUrls;
        this.labels = other.labels;
        this.categoryId = other.categoryId;
        this.categoryName = other.categoryName;
        this.albumId = other.albumId;
        this.albumName = other.albumName;
        this.unlockCoins = other.unlockCoins;
        this.payType = other.payType;
        this.previewPercent = other.previewPercent;
        this.copyright = other.copyright;
        this.scope = other.scope;
        this.theme = other.theme;
        this.time = other.time;
        this.disallowSaveImg = other.disallowSaveImg;
        this.disallowCopyText = other.disallowCopyText;
        this.bookInfo = other.bookInfo;
    }

    /**
     * Reads in the order writeToParcel writes. Booleans come back from single bytes (non-zero
     * means true), and a null bookInfo comes back as null.
     */
    protected PublishBody(Parcel in) {
        this.id = in.readString();
        this.type = in.readInt();
        this.subtype = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.coverUrl = in.readString();
        this.mediaUrl = in.readString();
        // createStringArray returns null when a null array was written, so imageUrls and labels
        // keep their null.
        this.imageUrls = in.createStringArray();
        this.labels = in.createStringArray();
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.albumId = in.readString();
        this.albumName = in.readString();
        this.unlockCoins = in.readInt();
        this.payType = in.readInt();
        this.previewPercent = in.readInt();
        this.copyright = in.readInt();
        this.scope = in.readInt();
        this.theme = in.readInt();
        this.time = in.readLong();
        this.disallowSaveImg = in.readByte() != 0;
        this.disallowCopyText = in.readByte() != 0;
        // BookInfo's own class loader lets the Parcel find BookInfo.CREATOR.
        this.bookInfo = in.readParcelable(BookInfo.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String[] getImageUrls() {
        // Returns the stored array itself, so changes to it show up in this body and in any copy
        // that shares it.
        return imageUrls;
    }

    public void setImageUrls(String[] imageUrls) {
        // Keeps the caller's array rather than a copy.
        this.imageUrls = imageUrls;
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public int getUnlockCoins() {
        return unlockCoins;
    }

    public void setUnlockCoins(int unlockCoins) {
        // A value above 0 that appears in PAY_TYPE_COINS overrides payType in getParams. Any other
        // value leaves payType in charge.
        this.unlockCoins = unlockCoins;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        // Sent only when unlockCoins is 0 or is not one of the listed prices.
        this.payType = payType;
    }

    public int getPreviewPercent() {
        return previewPercent;
    }

    public void setPreviewPercent(int previewPercent) {
        this.previewPercent = previewPercent;
    }

    public int getCopyright() {
        return copyright;
    }

    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isDisallowSaveImg() {
        return disallowSaveImg;
    }

    public void setDisallowSaveImg(boolean disallowSaveImg) {
        this.disallowSaveImg = disallowSaveImg;
    }

    public boolean isDisallowCopyText() {
        return disallowCopyText;
    }

    public void setDisallowCopyText(boolean disallowCopyText) {
        this.disallowCopyText = disallowCopyText;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfo bookInfo) {
        // Keeps the given object, so later edits to it change what getParams sends.
        this.bookInfo = bookInfo;
    }

    /**
     * The publish form: articleId (the id, for an edit; the server takes an id it does not know
     * for a new article), type, subtype, title, content, coverImg, mediaUrl, imgs and tags
     * (comma-joined), groupId, albumId, payType (from the unlock price when one is set), payPercent,
     * statement, scope, theme, timing, saveImg and textCopy (1 = true), and bookId / rating of a
     * book review.
     */
    public Map<String, String> getParams() {
        // A new map is built on each call.
        Map<String, String> params = new HashMap<>();
        // Any non-empty id is sent, whether for a new or an edited article. Only null or "" leaves
        // articleId out.
        putIfNotEmpty(params, "articleId", id);
        // type and the numeric fields below are always sent, even when they are 0.
        params.put("type", String.valueOf(type));
        putIfNotEmpty(params, "subtype", subtype);
        putIfNotEmpty(params, "title", title);
        putIfNotEmpty(params, "content", content);
        putIfNotEmpty(params, "coverImg", coverUrl);
        putIfNotEmpty(params, "mediaUrl", mediaUrl);
        // Example: {"a.jpg","b.jpg"} becomes "a.jpg,b.jpg". A null or empty array adds no key.
        if (imageUrls != null && imageUrls.length > 0) {
            params.put("imgs", TextUtils.join(",", imageUrls));
        }
        if (labels != null && labels.length > 0) {
            params.put("tags", TextUtils.join(",", labels));
        }
        putIfNotEmpty(params, "groupId", categoryId);
        putIfNotEmpty(params, "albumId", albumId);
        // Starts from payType; the loop replaces it with the index of unlockCoins in
        // PAY_TYPE_COINS. Example: unlockCoins 200 gives payType "3", while unlockCoins 0 or 300
        // keeps the stored payType.
        int pay = payType;
        for (int i = 0; i < PAY_TYPE_COINS.length; i++) {
            // The check unlockCoins > 0 stops a price of 0 from matching index 0, so a zero price
            // never overrides payType. The prices are distinct, so at most one index matches.
            if (unlockCoins > 0 && PAY_TYPE_COINS[i] == unlockCoins) {
                pay = i;
            }
        }
        params.put("payType", String.valueOf(pay));
        params.put("payPercent", String.valueOf(previewPercent));
        params.put("statement", String.valueOf(copyright));
        params.put("scope", String.valueOf(scope));
        params.put("theme", String.valueOf(theme));
        params.put("timing", String.valueOf(time));
        params.put("saveImg", disallowSaveImg ? "1" : "0");
        params.put("textCopy", disallowCopyText ? "1" : "0");
        // Without a book, nothing about it is sent. With one, rating is always sent, 0 included,
        // while bookId also needs a non-empty id.
        if (bookInfo != null) {
            putIfNotEmpty(params, "bookId", bookInfo.getId());
            params.put("rating", String.valueOf(bookInfo.getRating()));
        }
        return params;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both leave the key out of the map.
     */
    private static void putIfNotEmpty(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads. Each boolean takes one byte, and
        // writeParcelable writes bookInfo through its own writeToParcel.
        dest.writeString(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.subtype);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.coverUrl);
        dest.writeString(this.mediaUrl);
        dest.writeStringArray(this.imageUrls);
        dest.writeStringArray(this.labels);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.albumId);
        dest.writeString(this.albumName);
        dest.writeInt(this.unlockCoins);
        dest.writeInt(this.payType);
        dest.writeInt(this.previewPercent);
        dest.writeInt(this.copyright);
        dest.writeInt(this.scope);
        dest.writeInt(this.theme);
        dest.writeLong(this.time);
        dest.writeByte(this.disallowSaveImg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disallowCopyText ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.bookInfo, flags);
    }

    /**
     * Android looks up this public static CREATOR to rebuild a PublishBody from a parcel or an
     * Intent extra.
     */
    public static final Parcelable.Creator<PublishBody> CREATOR = new Parcelable.Creator<PublishBody>() {
        @Override
        public PublishBody createFromParcel(Parcel source) {
            return new PublishBody(source);
        }

        @Override
        public PublishBody[] newArray(int size) {
            return new PublishBody[size];
        }
    };
}
