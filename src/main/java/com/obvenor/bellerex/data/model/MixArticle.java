/*
 * Models one feed item that Gson decodes as an Article, a plain Ads entry or one of several typed
 * galleries; the deserializer sets at most one field and leaves the rest null, so readers check
 * the getters for null to learn which kind arrived. The Adapter inspects the raw JSON object: an
 * "articleId" key selects Article, otherwise "adsType" values 3, 4, 5 and 6 select album, circle,
 * user and book galleries built from Ads<List<T>>, and any other adsType falls back to plain Ads.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Either an {@link Article}, an {@link Ads} or a gallery built from an {@link Ads} entry.
 */
@JsonAdapter(MixArticle.Adapter.class)
public class MixArticle {

    public Article article;
    public Ads ads;
    public Gallery<Book> bookGallery;
    public Gallery<BookRanking> bookRankingGallery;
    public Gallery<User> userGallery;
    public Gallery<Circle> circleGallery;
    public Gallery<Album> albumGallery;

    public Ads getAds() {
        return ads;
    }

    public Gallery<Album> getAlbumGallery() {
        return albumGallery;
    }

    public Article getArticle() {
        return article;
    }

    public Gallery<Book> getBookGallery() {
        return bookGallery;
    }

    public Gallery<BookRanking> getBookRankingGallery() {
        return bookRankingGallery;
    }

    public Gallery<Circle> getCircleGallery() {
        return circleGallery;
    }

    public Gallery<User> getUserGallery() {
        return userGallery;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public void setAlbumGallery(Gallery<Album> albumGallery) {
        this.albumGallery = albumGallery;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public void setBookGallery(Gallery<Book> bookGallery) {
        this.bookGallery = bookGallery;
    }

    public void setBookRankingGallery(Gallery<BookRanking> bookRankingGallery) {
        this.bookRankingGallery = bookRankingGallery;
    }

    public void setCircleGallery(Gallery<Circle> circleGallery) {
        this.circleGallery = circleGallery;
    }

    public void setUserGallery(Gallery<User> userGallery) {
        this.userGallery = userGallery;
    }

    /**
     * Title plus typed list shared by all gallery kinds; the Adapter fills both from an Ads
     * entry's title and field.
     */
    public static class Gallery<T> {

        public String title;

        public List<T> list;

        public List<T> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<T> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Adapter implements JsonDeserializer<MixArticle> {

        @Override
        public MixArticle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            MixArticle mixArticle = new MixArticle();

            // getAsJsonObject throws IllegalStateException when the element is an array or a
            // primitive.
            JsonObject obj = json.getAsJsonObject();
            // articleId is checked first, so an object carrying both articleId and adsType becomes
            // an Article and adsType is ignored. With neither key, no field is set and an empty
            // MixArticle is returned.
            if (obj.has("articleId")) {
                // It's an article
                Article article = context.deserialize(json, Article.class);
                mixArticle.setArticle(article);
            } else if (obj.has("adsType")) {
                // A value that cannot be read as an int makes getAsInt throw.
                int adsType = obj.get("adsType").getAsInt();
                if (adsType == 3) {
                    // The whole object is decoded again as Ads with a List<Album> type argument,
                    // so its generic field comes back as albums; the gallery then copies the Ads
                    // title and that list. The branches for 4, 5 and 6 follow the same steps with
                    // Circle, User and Book.
                    Ads<List<Album>> ads = context.deserialize(json, new TypeToken<Ads<List<Album>>>() {
                    }.getType());

                    Gallery<Album> gallery = new Gallery<>();
                    gallery.setTitle(ads.getAdsTitle());
                    gallery.setList(ads.getField());
                    mixArticle.setAlbumGallery(gallery);
                } else if (adsType == 4) {
                    Ads<List<Circle>> ads = context.deserialize(json, new TypeToken<Ads<List<Circle>>>() {
                    }.getType());

                    Gallery<Circle> gallery = new Gallery<>();
                    gallery.setTitle(ads.getAdsTitle());
                    gallery.setList(ads.getField());
                    mixArticle.setCircleGallery(gallery);
                } else if (adsType == 5) {
                    Ads<List<User>> ads = context.deserialize(json, new TypeToken<Ads<List<User>>>() {
                    }.getType());

                    Gallery<User> gallery = new Gallery<>();
                    gallery.setTitle(ads.getAdsTitle());
                    gallery.setList(ads.getField());
                    mixArticle.setUserGallery(gallery);
                }  else if (adsType == 6) {
                    Ads<List<Book>> ads = context.deserialize(json, new TypeToken<Ads<List<Book>>>() {
                    }.getType());

                    Gallery<Book> gallery = new Gallery<>();
                    gallery.setTitle(ads.getAdsTitle());
                    gallery.setList(ads.getField());
                    mixArticle.setBookGallery(gallery);
                } else {
                    // Any other adsType decodes as raw Ads, so its generic field has no known
                    // element type and Gson fills it with its default Object forms such as maps
                    // and lists.
                    Ads ads = context.deserialize(json, Ads.class);
                    mixArticle.setAds(ads);
                }
            }


            return mixArticle;
        }
    }
}
