/*
 * Wraps one JSON object that is either a book or an article. The attached deserializer fills
 * exactly one of the two fields and leaves the other null.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

import lombok.Getter;
import lombok.Setter;

@JsonAdapter(BookArticle.Adapter.class)
@Getter
@Setter
public class BookArticle {
    public Article article;
    public Book book;

    public static class Adapter implements JsonDeserializer<BookArticle> {
        @Override
        public BookArticle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            BookArticle bookArticle = new BookArticle();
            // entries carrying a "bid" are books, all others articles
            if (json.getAsJsonObject().has("bid")) {
                // Delegating to the context lets Book's own annotations, including its comment
                // adapter, apply to the same element. A non-object element such as an array makes
                // getAsJsonObject throw IllegalStateException.
                bookArticle.setBook(context.deserialize(json, Book.class));
            } else {
                bookArticle.setArticle(context.deserialize(json, Article.class));
            }
            return bookArticle;
        }
    }
}
