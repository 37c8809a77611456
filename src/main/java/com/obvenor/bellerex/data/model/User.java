/*
 * Holds a user profile as Gson maps it from and to JSON: each field with @SerializedName uses that
 * key, and each other field uses its own name as the key. Fields are public and the getters and
 * setters only read and write them, so either path changes the same state. User is the full
 * profile; the nested Simplify keeps the same keys for a smaller set of fields plus badge, and
 * Data unwraps a User found under "userInfo". Both User and Simplify implement Serializable, and
 * User also supports a shallow clone.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Gson-mapped user profile. The keys follow the push Message and the update-profile form: "nick",
 * "headImg", "headStyle", "specialty", "userDesc", "sex", "tags", "coverImg".
 */
public class User implements Serializable, Cloneable {

    /**
     * Fixed at 1 so that Java serialization of an instance still matches this class after fields
     * are added; a field missing from the stream is left at its default (0, false or null).
     */
    public static final long serialVersionUID = 1L;
    public String userId;
    /**
     * The annotation replaces the field name in both directions: Gson reads "nick" into nickname
     * and also writes it back as "nick", never as "nickname".
     */
    @SerializedName("nick")
    public String nickname;
    @SerializedName("headImg")
    public String avatarUrl;
    /**
     * An int, so when the key is absent Gson leaves the field at 0, just as absent String fields
     * stay null and absent booleans stay false.
     */
    @SerializedName("headStyle")
    public int avatarFrame;
    @SerializedName("specialty")
    public String field;
    public int level;
    public int exp;
    public int userType;
    @SerializedName("userDesc")
    public String intro;
    @SerializedName("sex")
    public int gender;
    /**
     * Seconds since the epoch, as the profile editor sets it.
     */
    public long birthday;
    /**
     * Read from a JSON array of strings; it stays null when "tags" is absent, so code that loops
     * over it must check for null first.
     */
    @SerializedName("tags")
    public String[] labels;
    @SerializedName("coverImg")
    public String background;
    /**
     * The count fields below are Java ints, each filled from its own renamed key, for example
     * "fansCount" into followers and "attenCount" into following.
     */
    @SerializedName("coin")
    public int coins;
    public String token;
    @SerializedName("fansCount")
    public int followers;
    @SerializedName("attenCount")
    public int following;
    @SerializedName("likeCount")
    public int likes;
    public int articleCount;
    public int status;
    public int inviteStatus;
    public String newEvtId;
    /**
     * Gson fills booleans through the fields, not through the isFollow or isSpecialFollow getters,
     * so the JSON keys stay "isAtten" and "isSpecialAtten".
     */
    @SerializedName("isAtten")
    public boolean follow;
    @SerializedName("isSpecialAtten")
    public boolean specialFollow;
    public boolean punched;
    /**
     * 1 when this user has blacklisted the signed-in user (chat is refused).
     */
    public int blocked;
    /**
     * Users like this one, shown under the profile after following it.
     */
    public List<User> recommendUsers;

    /**
     * Every getter and setter from here on only returns or assigns its field, with no check or
     * conversion, so assigning the public field directly has the same effect.
     */
    public int getArticleCount() {
        return articleCount;
    }

    public int getAvatarFrame() {
        return avatarFrame;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBackground() {
        return background;
    }

    public long getBirthday() {
        return birthday;
    }

    public int getCoins() {
        return coins;
    }

    public int getExp() {
        return exp;
    }

    public String getField() {
        return field;
    }

    public boolean isFollow() {
        return follow;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }

    public int getGender() {
        return gender;
    }

    public String getIntro() {
        return intro;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public String[] getLabels() {
        return labels;
    }

    public int getLevel() {
        return level;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Returns the raw int; code that needs the chat check compares it with 1, as the field comment
     * describes.
     */
    public int getBlocked() {
        return blocked;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public List<User> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<User> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    public String getNewEvtId() {
        return newEvtId;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isPunched() {
        return punched;
    }

    public boolean isSpecialFollow() {
        return specialFollow;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setAvatarFrame(int avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setNewEvtId(String newEvtId) {
        this.newEvtId = newEvtId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPunched(boolean punched) {
        this.punched = punched;
    }

    public void setSpecialFollow(boolean specialFollow) {
        this.specialFollow = specialFollow;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * Shallow copy: the labels array is shared until one side calls setLabels.
     */
    @Override
    public User clone() {
        // super.clone copies every field by reference, so recommendUsers is also shared with the
        // copy, not only labels; changing an element inside either the list or the array shows in
        // both objects.
        try {
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable, since Object.clone only throws for
            // classes that do not; AssertionError marks that broken assumption instead of
            // returning null.
            throw new AssertionError(e);
        }
    }

    /**
     * The short form of a user carried by articles, albums, comments and lists. Same keys as User.
     */
    public static class Simplify implements Serializable {

        /**
         * Simplify has its own fixed serialVersionUID; it is not Cloneable, so only User offers
         * clone.
         */
        public static final long serialVersionUID = 1L;
        /**
         * Mapping a full profile object into Simplify keeps only these keys; Gson skips unknown
         * ones such as "coin", "token" or "fansCount" without error.
         */
        public String userId;
        @SerializedName("nick")
        public String nickname;
        @SerializedName("headImg")
        public String avatarUrl;
        @SerializedName("headStyle")
        public int avatarFrame;
        @SerializedName("specialty")
        public String field;
        public int level;
        public int userType;
        @SerializedName("userDesc")
        public String intro;
        /**
         * Present only in Simplify, under the plain key "badge"; User has no such field, so a
         * badge in a full profile is dropped when mapped into User.
         */
        public int badge;
        @SerializedName("isAtten")
        public boolean follow;
        @SerializedName("isSpecialAtten")
        public boolean specialFollow;

        public int getAvatarFrame() {
            return avatarFrame;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getBadge() {
            return badge;
        }

        public String getField() {
            return field;
        }

        public boolean isFollow() {
            return follow;
        }

        public String getIntro() {
            return intro;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isSpecialFollow() {
            return specialFollow;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public void setAvatarFrame(int avatarFrame) {
            this.avatarFrame = avatarFrame;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBadge(int badge) {
            this.badge = badge;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSpecialFollow(boolean specialFollow) {
            this.specialFollow = specialFollow;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }

    /**
     * Result of login, register and profile update: the user under "userInfo".
     */
    public static class Data {

        /**
         * Gson looks for the user object under "userInfo"; if that key is missing, getData returns
         * null.
         */
        @SerializedName("userInfo")
        public User data;

        public User getData() {
            return data;
        }

        public void setData(User data) {
            this.data = data;
        }
    }
}
