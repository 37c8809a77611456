/*
 * Models one published item as Gson reads it from JSON: each public field names its JSON key
 * through @SerializedName, and Gson fills the fields directly, so setter logic such as URL parsing
 * does not run during parsing. Cover, media and image addresses are held as URL.Image and
 * URL.Video objects; string accessors turn them into text with getUrl and back with URL.parseImage
 * or URL.parseVideo. Image list getters build new lists that drop null entries, while the setters
 * store what they are given. setArticle overwrites this object with every field of another
 * Article, sharing rather than copying its nested objects.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Article {

    /**
     * Keyed "articleId" in JSON; setArticle copies it along with every other field, so the target
     * takes on the source's identity.
     */
    @SerializedName("articleId") public String id;
    @SerializedName("status") public int status;
    /**
     * The server's "tips" text lands here; getReason and setReason pass it through unchanged.
     */
    @SerializedName("tips") public String reason;
    @SerializedName("type") public int type;
    @SerializedName("subtype") public String subtype;
    @SerializedName("title") public String title;
    @SerializedName("content") public Content content;
    /**
     * Several fields below take a JSON key unlike their Java name, as "groupId" here,
     * "bellerexCount" for coinCount and "payPercent" for previewPercent; match server data by the
     * key, not the field name.
     */
    @SerializedName("groupId") public String categoryId;
    @SerializedName("tags") public String[] labels;
    @SerializedName("album") public Album album;
    /**
     * No unit conversion happens here; the value is stored exactly as the "ctime" number arrives.
     */
    @SerializedName("ctime") public long createTimeInMs;
    @SerializedName("likeCount") public int likeCount;
    @SerializedName("msgCount") public int commentCount;
    @SerializedName("readCount") public int reviewCount; //浏览
    @SerializedName("bellerexCount") public int coinCount;
    @SerializedName("unlockCoin") public int unlockCoins;
    @SerializedName("unlock") public int unlock;
    @SerializedName("weight") public int weight;
    @SerializedName("hot") public int hot;
    @SerializedName("payPercent") public int previewPercent;
    /**
     * Two separate positions arrive under "number" and "index"; neither field is computed from the
     * other, and setArticle copies both.
     */
    @SerializedName("number") public int indexInAlbum;
    @SerializedName("index") public int indexInAlbum2;
    /**
     * Neighbouring entries arrive as Chapter objects, not full Articles, under "preChapter" and
     * "nextChapter".
     */
    @SerializedName("preChapter") public Chapter prevChapter;
    @SerializedName("nextChapter") public Chapter nextChapter;
    @SerializedName("msg") @JsonAdapter(CommentGroup.CommentGroupAdapter.class) public CommentGroup comments; //评论分组
    @SerializedName("topMsg") public List<Comment> topComment;
    @SerializedName("author") public User.Simplify author; //作者
    /**
     * getCoverUrl and setCoverUrl read and write this object as a plain string.
     */
    @SerializedName("coverImg") public URL.Image coverURL; //封面
    @SerializedName("mediaUrl") public URL.Video mediaURL;
    /**
     * The "imgs" list of URL.Image backs getImages, getImagesURL and setImages; the "newImgs" list
     * below is a separate set of plain URL objects, read only through getImagesURL2.
     */
    @SerializedName("imgs") public List<URL.Image> imagesURL;
    @SerializedName("newImgs") public List<URL> imagesURL2;
    /**
     * Nested Article lists: "albumChapter" entries and "similarities" are parsed with this same
     * class.
     */
    @SerializedName("albumChapter") public List<Article> chapters;
    @SerializedName("similarities") public List<Article> similarities;
    @SerializedName("statement") public int copyright;
    @SerializedName("bookList") public List<Book> books;
    /**
     * Counts such as this and voteUserCount come straight from JSON and are never recomputed from
     * the matching user lists.
     */
    @SerializedName("bellerexUser") public int warderCount; //守护用户数量
    @SerializedName("bellerexUserList") public List<User.Simplify> warders; //守护用户
    @SerializedName("isAct") public boolean isEvent; //是否投稿活动
    @SerializedName("badge") public int badge;
    @SerializedName("theme") public int theme; //主题
    @SerializedName("voteList") public List<VoteOption> voteOptions; //投票选项
    @SerializedName("joinUserCount") public int voteUserCount; //投票人数
    @SerializedName("joinUserList") public List<User.Simplify> voteUsers; //投票人
    @SerializedName("top") public boolean isStick;
    @SerializedName("commendUser") public List<User.Simplify> recommenders;
    @SerializedName("scope") public int scope;
    @SerializedName("timing") public long timing;
    @SerializedName("draftId") public String draftId;
    /**
     * Both flags are stored exactly as the JSON "saveImg" and "textCopy" booleans arrive; no
     * inversion happens despite the disallow prefix, and an absent key leaves false.
     */
    @SerializedName("saveImg") public boolean disallowSaveImg;
    @SerializedName("textCopy") public boolean disallowCopyText;

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public User.Simplify getAuthor() {
        return author;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public List<Book> getBooks() {
        return books;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<Article> getChapters() {
        return chapters;
    }

    public int getCoinCount() {
        return coinCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public CommentGroup getComments() {
        return comments;
    }

    public Content getContent() {
        return content;
    }

    public int getCopyright() {
        return copyright;
    }

    public URL.Image getCoverURL() {
        return coverURL;
    }

    /**
     * Returns null when no cover is set; otherwise whatever URL.Image.getUrl returns.
     */
    public String getCoverUrl() {
        return coverURL != null ? coverURL.getUrl() : null;
    }

    public long getCreateTimeInMs() {
        return createTimeInMs;
    }

    public void setCoverURL(URL.Image coverURL) {
        this.coverURL = coverURL;
    }

    /**
     * A string is turned into a URL.Image by URL.parseImage and replaces the cover; null clears it
     * instead of being passed to the parser.
     */
    public void setCoverUrl(String coverUrl) {
        if (coverUrl != null) {
            this.coverURL = URL.parseImage(coverUrl);
        } else
            this.coverURL = null;
    }

    public String getDraftId() {
        return draftId;
    }

    public int getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    /**
     * Builds a fresh array of address strings from imagesURL, in list order, skipping null
     * entries. A null or empty list gives an empty array, never null. Example: entries [A, null,
     * B] give two strings, the getUrl results of A and B.
     */
    public String[] getImages() {
        List<String> urls = new ArrayList<>();
        if (imagesURL != null && imagesURL.size() > 0) {
            for (URL.Image url : imagesURL) {
                if (url != null) {
                    urls.add(url.getUrl());
                }
            }
        }
        // Passing a zero-length array lets toArray allocate one of exactly the collected size.
        return urls.toArray(new String[0]);
    }

    /**
     * Returns a new list holding the non-null entries of imagesURL, so adding or removing items on
     * the result never changes this article; the Image objects themselves are shared. Empty, never
     * null, when no images are stored.
     */
    public List<URL.Image> getImagesURL() {
        List<URL.Image> urls = new ArrayList<>();
        if (imagesURL != null && imagesURL.size() > 0) {
            for (URL.Image url : imagesURL) {
                if (url != null) {
                    urls.add(url);
                }
            }
        }
        return urls;
    }

    /**
     * Same filtering as getImagesURL, but over the "newImgs" list; returns an empty new list when
     * that list is null or empty.
     */
    public List<URL> getImagesURL2() {
        List<URL> urls = new ArrayList<>();
        if (imagesURL2 != null && imagesURL2.size() > 0) {
            for (URL url : imagesURL2) {
                if (url != null) {
                    urls.add(url);
                }
            }
        }
        return urls;
    }

    public int getIndexInAlbum() {
        return indexInAlbum;
    }

    public int getIndexInAlbum2() {
        return indexInAlbum2;
    }

    public String[] getLabels() {
        return labels;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public URL.Video getMediaURL() {
        return mediaURL;
    }

    /**
     * Returns null without a media object, else whatever URL.Video.getUrl returns; setMediaUrl is
     * the reverse path through URL.parseVideo.
     */
    public String getMediaUrl() {
        return mediaURL != null ? mediaURL.getUrl() : null;
    }

    public void setMediaURL(URL.Video mediaURL) {
        this.mediaURL = mediaURL;
    }

    /**
     * Null clears the media; any other string replaces it with the result of URL.parseVideo.
     */
    public void setMediaUrl(String mediaUrl) {
        if (mediaUrl != null) {
            this.mediaURL = URL.parseVideo(mediaUrl);
        } else
            this.mediaURL = null;
    }

    public Chapter getNextChapter() {
        return nextChapter;
    }

    public Chapter getPrevChapter() {
        return prevChapter;
    }

    public int getPreviewPercent() {
        return previewPercent;
    }

    public String getReason() {
        return reason;
    }

    public List<User.Simplify> getRecommenders() {
        return recommenders;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getScope() {
        return scope;
    }

    public List<Article> getSimilarities() {
        return similarities;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtype() {
        return subtype;
    }

    public int getTheme() {
        return theme;
    }

    public long getTiming() {
        return timing;
    }

    public String getTitle() {
        return title;
    }

    public List<Comment> getTopComment() {
        return topComment;
    }

    public int getType() {
        return type;
    }

    public int getUnlock() {
        return unlock;
    }

    public int getUnlockCoins() {
        return unlockCoins;
    }

    public List<VoteOption> getVoteOptions() {
        return voteOptions;
    }

    public int getVoteUserCount() {
        return voteUserCount;
    }

    public List<User.Simplify> getVoteUsers() {
        return voteUsers;
    }

    public int getWarderCount() {
        return warderCount;
    }

    public List<User.Simplify> getWarders() {
        return warders;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isDisallowCopyText() {
        return disallowCopyText;
    }

    public boolean isDisallowSaveImg() {
        return disallowSaveImg;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public boolean isStick() {
        return isStick;
    }

    public void setAuthor(User.Simplify author) {
        this.author = author;
    }

    public void setBooks(List<Book> books) {
        this.books = books;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setChapters(List<Article> chapters) {
        this.chapters = chapters;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    /**
     * Sets the comments field despite the singular name; there is no setComments.
     */
    public void setComment(CommentGroup comments) {
        this.comments = comments;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setCopyright(int copyright) {
        this.copyright = copyright;
    }

    public void setCreateTimeInMs(long createTimeInMs) {
        this.createTimeInMs = createTimeInMs;
    }

    public void setDisallowCopyText(boolean disallowCopyText) {
        this.disallowCopyText = disallowCopyText;
    }

    public void setDisallowSaveImg(boolean disallowSaveImg) {
        this.disallowSaveImg = disallowSaveImg;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public void setEvent(boolean event) {
        isEvent = event;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 设置图片
     */
    public void setImages(String[] images) {
        // Each string is parsed with URL.parseImage into a new list of the same length and order,
        // which replaces imagesURL; a null array clears the images. Whatever parseImage returns is
        // kept, and the image getters later skip any null results.
        if (images != null) {
            List<URL.Image> tempImgs = new ArrayList<>();
            for (int i = 0; i < images.length; i++) {
                final URL.Image image = URL.parseImage(images[i]);
                tempImgs.add(image);
            }
            this.imagesURL = tempImgs;
        } else {
            this.imagesURL = null;
        }
    }

    /**
     * Stores the caller's list itself, unlike the getter, which hands back a filtered copy; later
     * edits to that list reach this article.
     */
    public void setImagesURL(List<URL.Image> imagesURLS) {
        this.imagesURL = imagesURLS;
    }

    /**
     * Stores the given list as is; getImagesURL2 filters nulls only when read.
     */
    public void setImagesURL2(List<URL> imagesURL2) {
        this.imagesURL2 = imagesURL2;
    }

    public void setIndexInAlbum(int indexInAlbum) {
        this.indexInAlbum = indexInAlbum;
    }

    public void setIndexInAlbum2(int indexInAlbum2) {
        this.indexInAlbum2 = indexInAlbum2;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNextChapter(Chapter nextChapter) {
        this.nextChapter = nextChapter;
    }

    public void setPrevChapter(Chapter prevChapter) {
        this.prevChapter = prevChapter;
    }

    public void setPreviewPercent(int previewPercent) {
        this.previewPercent = previewPercent;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRecommenders(List<User.Simplify> recommenders) {
        this.recommenders = recommenders;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public void setSimilarities(List<Article> similarities) {
        this.similarities = similarities;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStick(boolean stick) {
        isStick = stick;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setTiming(long timing) {
        this.timing = timing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopComment(List<Comment> topComment) {
        this.topComment = topComment;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }

    public void setUnlockCoins(int unlockCoins) {
        this.unlockCoins = unlockCoins;
    }

    public void setVoteOptions(List<VoteOption> voteOptions) {
        this.voteOptions = voteOptions;
    }

    public void setVoteUserCount(int voteUserCount) {
        this.voteUserCount = voteUserCount;
    }

    public void setVoteUsers(List<User.Simplify> voteUsers) {
        this.voteUsers = voteUsers;
    }

    public void setWarderCount(int warderCount) {
        this.warderCount = warderCount;
    }

    public void setWarders(List<User.Simplify> warders) {
        this.warders = warders;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Overwrites every field Article declares with the value from the given article, one
     * assignment per field. Objects, lists and arrays are shared, not copied, so editing the
     * source's lists afterwards also changes this one. A null argument throws NullPointerException
     * on the first read. A field added to Article must be added here as well, or it stays
     * untouched; fields of subclasses such as Audio are not copied.
     */
    public void setArticle(Article article) {
        this.id = article.id;
        this.status = article.status;
        this.reason = article.reason;
        this.type = article.type;
        this.subtype = article.subtype;
        this.title = article.title;
        this.content = article.content;
        this.categoryId = article.categoryId;
        this.labels = article.labels;
        this.album = article.album;
        this.createTimeInMs = article.createTimeInMs;
        this.likeCount = article.likeCount;
        this.commentCount = article.commentCount;
        this.reviewCount = article.reviewCount;
        this.coinCount = article.coinCount;
        this.unlockCoins = article.unlockCoins;
        this.unlock = article.unlock;
        this.weight = article.weight;
        this.hot = article.hot;
        this.previewPercent = article.previewPercent;
        this.indexInAlbum = article.indexInAlbum;
        this.indexInAlbum2 = article.indexInAlbum2;
        this.prevChapter = article.prevChapter;
        this.nextChapter = article.nextChapter;
        this.comments = article.comments;
        this.topComment = article.topComment;
        this.author = article.author;
        this.coverURL = article.coverURL;
        this.mediaURL = article.mediaURL;
        this.imagesURL = article.imagesURL;
        this.imagesURL2 = article.imagesURL2;
        this.chapters = article.chapters;
        this.similarities = article.similarities;
        this.copyright = article.copyright;
        this.books = article.books;
        this.warderCount = article.warderCount;
        this.warders = article.warders;
        this.isEvent = article.isEvent;
        this.badge = article.badge;
        this.theme = article.theme;
        this.voteOptions = article.voteOptions;
        this.voteUserCount = article.voteUserCount;
        this.voteUsers = article.voteUsers;
        this.isStick = article.isStick;
        this.recommenders = article.recommenders;
        this.scope = article.scope;
        this.timing = article.timing;
        this.draftId = article.draftId;
        this.disallowSaveImg = article.disallowSaveImg;
        this.disallowCopyText = article.disallowCopyText;
    }
}
