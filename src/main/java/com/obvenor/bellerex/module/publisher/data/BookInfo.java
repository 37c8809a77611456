/*
 * Carries a book's details from a Book model into the publisher, where it can be passed between
 * screens as a Parcelable. from copies the needed Book fields once, and the setters let screens
 * change them afterwards. writeToParcel and the Parcel constructor turn the object into a parcel
 * and back.
 */
package com.obvenor.bellerex.module.publisher.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvenor.bellerex.data.model.Book;

/**
 * The book a book review is about (extra "bookInfo"; kept in PublishBody). score is the book's
 * score (0..5), rating the writer's own stars (0 = not rated yet).
 */
public class BookInfo implements Parcelable {

    private String id;
    private String name;
    private String coverUrl;
    private String type;
    private float score;
    private String source;
    private int rating;

    public BookInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field
     * means changing both places; otherwise every later field is read from the wrong slot.
     */
    protected BookInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.coverUrl = in.readString();
        this.type = in.readString();
        this.score = in.readFloat();
        this.source = in.readString();
        this.rating = in.readInt();
    }

    /**
     * The book's id, title, cover, type, score, source and own rating.
     */
    public static BookInfo from(Book book) {
        // book must not be null. A missing cover becomes a null coverUrl, and the int cast drops
        // any fraction of the rating, so a rating of 4.5 becomes 4.
        BookInfo info = new BookInfo();
        info.setId(book.getId());
        info.setName(book.getTitle());
        info.setCoverUrl(book.getCoverURL() != null ? book.getCoverURL().getUrl() : null);
        info.setType(book.getType());
        info.setScore(book.getScore());
        info.setSource(book.getSource());
        info.setRating((int) book.getRating());
        return info;
    }

    /**
     * Same as from.
     */
    public static BookInfo of(Book book) {
        return from(book);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.coverUrl);
        dest.writeString(this.type);
        dest.writeFloat(this.score);
        dest.writeString(this.source);
        dest.writeInt(this.rating);
    }

    /**
     * Android looks up this public static CREATOR to rebuild BookInfo from a parcel or an Intent
     * extra.
     */
    public static final Parcelable.Creator<BookInfo> CREATOR = new Parcelable.Creator<BookInfo>() {
        @Override
        public BookInfo createFromParcel(Parcel source) {
            return new BookInfo(source);
        }

        @Override
        public BookInfo[] newArray(int size) {
            return new BookInfo[size];
        }
    };
}
