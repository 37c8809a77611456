/*
 * Keeps small persistent flags and id sets in MMKV key-value stores, split into a per-account
 * store and one device-wide store. Every read or write goes through getMMKV(), which initialises
 * MMKV once under the app's MMKV directory. It then returns either the store named after the
 * current account id from Preferences or the default store. Id sets such as likes, follows,
 * blacklist and votes are updated by reading the stored set, editing a copy and writing it back
 * with apply(). One-time prompts keep an int flag or bit mask that becomes non-zero once used, and
 * label following also keeps a separate comma-joined ordering of the followed labels.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;
import android.text.TextUtils;

import com.obvenor.bellerex.common.Storage;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatusSession {
    /**
     * Robust patch hook; while it is null, the proxy checks report unsupported and each method's
     * own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final int MODE_PRIVATE = 0; //按账号隔离的数据, 需要用户登录
    private static final int MODE_PUBLIC = 1; //全局数据, 无需用户登录
    private Context context;
    private Preferences mPreferences;
    /**
     * Per-account stores keyed by account id, filled lazily so that each account's store is opened
     * once for the life of this object.
     */
    private Map<String, MMKV> mmkvMap;
    /**
     * Device-wide default store, opened on the first MODE_PUBLIC request and reused afterwards.
     */
    private MMKV mmkv;
    /**
     * Guards MMKV.initialize so that it runs once, before the first store of either mode is
     * opened.
     */
    private boolean initialized;

    /**
     * Only stores references; no MMKV work happens until the first getter or setter reaches
     * getMMKV().
     */
    public StatusSession(Context context, Preferences preferences) {
        this.context = context;
        mPreferences = preferences;
        mmkvMap = new HashMap<>();
    }

    private MMKV getMMKV(int mode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 435, new Class[]{Integer.TYPE}, MMKV.class);
        if (result.isSupported) {
            return (MMKV) result.result;
        }
        if (!initialized) {
            initialized = true;
            // The root directory comes from Storage using the Context passed at construction; this
            // is the only place that Context is used.
            String mmkvDir = Storage.getMMKVDir(context).getAbsolutePath();
            MMKV.initialize(mmkvDir);
        }
        if (mode == MODE_PRIVATE) {
            // The account id is read on every call, so after the account changes, the next access
            // switches to that account's store. For example, id "42" opens store "status_42", and
            // a null id opens "status_null".
            String accountId = mPreferences.getAccountId();
            MMKV kv = mmkvMap.get(accountId);
            if (kv == null) {
                // SINGLE_PROCESS_MODE opens the store for use from one process only.
                kv = MMKV.mmkvWithID("status_" + accountId, MMKV.SINGLE_PROCESS_MODE);
                mmkvMap.put(accountId, kv);
            }
            return kv;
        } else {
            if (mmkv == null) {
                // Shared by all accounts and usable without login; the device-wide prompt flags
                // below live here.
                mmkv = MMKV.defaultMMKV();
            }
            return mmkv;
        }
    }

    public boolean isArticleLiked(String articleId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{articleId}, this, changeQuickRedirect, false, 436, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A missing set, read with a null default, means nothing is liked yet, so the answer is
        // false rather than an error.
        Set<String> likeArticles = getMMKV(MODE_PRIVATE).getStringSet("like_articles", null);
        return likeArticles != null && likeArticles.contains(articleId);
    }

    public void setArticleLiked(String articleId, boolean liked) {
        if (PatchProxy.proxy(new Object[]{articleId, new Byte(liked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 437, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Set<String> likeArticles = getMMKV(MODE_PRIVATE).getStringSet("like_articles", null);
        // The stored set is copied before editing and the copy is written, so the instance the
        // store returned is never changed in place. A missing set starts empty.
        Set<String> likeArticlesCache = likeArticles != null ? new HashSet<>(likeArticles) : new HashSet<>();
        if (liked) {
            likeArticlesCache.add(articleId);
        } else {
            likeArticlesCache.remove(articleId);
        }
        // Adding an id already present, or removing one that is absent, leaves the set as it was
        // but still writes it back.
        getMMKV(MODE_PRIVATE).edit().putStringSet("like_articles", likeArticlesCache).apply();
    }

    public boolean isArticleFollowed(String articleId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{articleId}, this, changeQuickRedirect, false, 438, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Set<String> followArticles = getMMKV(MODE_PRIVATE).getStringSet("follow_articles", null);
        return followArticles != null && followArticles.contains(articleId);
    }

    public void setArticleFollowed(String articleId, boolean followed) {
        if (PatchProxy.proxy(new Object[]{articleId, new Byte(followed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 439, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Followed articles have their own key, so liking and following an article are tracked
        // independently.
        Set<String> followArticles = getMMKV(MODE_PRIVATE).getStringSet("follow_articles", null);
        Set<String> followArticlesCache = followArticles != null ? new HashSet<>(followArticles) : new HashSet<>();
        if (followed) {
            followArticlesCache.add(articleId);
        } else {
            followArticlesCache.remove(articleId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("follow_articles", followArticlesCache).apply();
    }

    public boolean isArticleCommentLiked(String articleId, String commentId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{articleId, commentId}, this, changeQuickRedirect, false, 440, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Article and comment ids are joined with "_" into one entry; for example, article "3" and
        // comment "40" give "3_40". The entry stays unambiguous only while ids contain no "_",
        // since ("1_2","3") and ("1","2_3") both give "1_2_3".
        String articleCommentId = TextUtils.join("_", new String[]{articleId, commentId});
        Set<String> likeArticleComments = getMMKV(MODE_PRIVATE).getStringSet("like_article_comments", null);
        return likeArticleComments != null && likeArticleComments.contains(articleCommentId);
    }

    public void setArticleCommentLiked(String articleId, String commentId, boolean liked) {
        if (PatchProxy.proxy(new Object[]{articleId, commentId, new Byte(liked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 441, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Must build the key exactly as isArticleCommentLiked does, or likes stored here would not
        // be found there.
        String articleCommentId = TextUtils.join("_", new String[]{articleId, commentId});
        Set<String> likeArticleComments = getMMKV(MODE_PRIVATE).getStringSet("like_article_comments", null);
        Set<String> likeArticleCommentsCache = likeArticleComments != null ? new HashSet<>(likeArticleComments) : new HashSet<>();
        if (liked) {
            likeArticleCommentsCache.add(articleCommentId);
        } else {
            likeArticleCommentsCache.remove(articleCommentId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("like_article_comments", likeArticleCommentsCache).apply();
    }

    public boolean isUserFollowed(String followUserId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{followUserId}, this, changeQuickRedirect, false, 442, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Followed users live in the account's store, so switching accounts shows only that
        // account's set.
        Set<String> followUsers = getMMKV(MODE_PRIVATE).getStringSet("follow_users", null);
        return followUsers != null && followUsers.contains(followUserId);
    }

    public void setUserFollowed(String followUserId, boolean followed) {
        if (PatchProxy.proxy(new Object[]{followUserId, new Byte(followed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 443, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Set<String> followUsers = getMMKV(MODE_PRIVATE).getStringSet("follow_users", null);
        Set<String> followUsersCache = followUsers != null ? new HashSet<>(followUsers) : new HashSet<>();
        if (followed) {
            followUsersCache.add(followUserId);
        } else {
            followUsersCache.remove(followUserId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("follow_users", followUsersCache).apply();
    }

    public boolean isAlbumFollowed(String albumId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{albumId}, this, changeQuickRedirect, false, 444, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Set<String> followAlbums = getMMKV(MODE_PRIVATE).getStringSet("follow_albums", null);
        return followAlbums != null && followAlbums.contains(albumId);
    }

    public void setAlbumFollowed(String albumId, boolean followed) {
        if (PatchProxy.proxy(new Object[]{albumId, new Byte(followed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 445, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Set<String> followAlbums = getMMKV(MODE_PRIVATE).getStringSet("follow_albums", null);
        Set<String> followAlbumsCache = followAlbums != null ? new HashSet<>(followAlbums) : new HashSet<>();
        if (followed) {
            followAlbumsCache.add(albumId);
        } else {
            followAlbumsCache.remove(albumId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("follow_albums", followAlbumsCache).apply();
    }

    public boolean isLabelFollowed(String labelId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{labelId}, this, changeQuickRedirect, false, 446, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        Set<String> followLabels = getMMKV(MODE_PRIVATE).getStringSet("follow_labels", null);
        return followLabels != null && followLabels.contains(labelId);
    }

    public void setLabelFollowed(String labelId, boolean followed) {
        if (PatchProxy.proxy(new Object[]{labelId, new Byte(followed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 447, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The follow set and the order list are separate keys, written one after the other: the
        // set here, then the order below.
        Set<String> followLabels = getMMKV(MODE_PRIVATE).getStringSet("follow_labels", null);
        Set<String> followLabelsCache = followLabels != null ? new HashSet<>(followLabels) : new HashSet<>();
        if (followed) {
            followLabelsCache.add(labelId);
        } else {
            followLabelsCache.remove(labelId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("follow_labels", followLabelsCache).apply();
        /**更新排序*/
        ArrayList newList;
        if (followed) {
            //加入在最后，如果已经关注，则换位至最后
            newList = new ArrayList<>(Arrays.asList(getOrderLabels()));
            // Example: with order "a,b,c", following "a" again finds index 0, swaps it with the
            // last entry and stores "c,b,a"; following a new "d" appends it to give "a,b,c,d". It
            // is a swap, not a shift, so the old last entry takes the followed label's place.
            int index = newList.indexOf(labelId);
            if (index < 0) {
                newList.add(labelId);
            } else {
                int last = newList.size() - 1;
                if (index != last) {
                    newList.set(index, newList.get(last));
                    newList.set(last, labelId);
                }
            }
            setOrderLabels((String[]) newList.toArray(new String[newList.size()]));
        } else {
            //取关移除排序
            newList = new ArrayList<>(Arrays.asList(getOrderLabels()));
            // Unfollowing a label that is missing from the order leaves the stored order
            // untouched; otherwise the entry is removed and the rest keep their order.
            int index = newList.indexOf(labelId);
            if (index >= 0) {
                newList.remove(index);
                setOrderLabels((String[]) newList.toArray(new String[newList.size()]));
            }
        }
    }

    public Set<String> getFollowedLabels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 448, new Class[0], Set.class);
        if (result.isSupported) {
            return (Set) result.result;
        }
        // A missing set yields an empty one. The returned view is read-only, so follows change
        // only through setLabelFollowed.
        Set<String> followLabels = getMMKV(MODE_PRIVATE).getStringSet("follow_labels", new HashSet<String>());
        return Collections.unmodifiableSet(followLabels);
    }

    public void setOrderLabels(String[] labels) {
        if (PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 449, new Class[]{String[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Labels are stored as one comma-joined string; for example, {"4","9"} becomes "4,9" and
        // an empty array stores "". An id containing a comma would come back as two entries.
        String result = TextUtils.join(",", labels);
        getMMKV(MODE_PRIVATE).edit().putString("order_labels", result).apply();
    }

    public String[] getOrderLabels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 450, new Class[0], String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        String savedLabels = getMMKV(MODE_PRIVATE).getString("order_labels", "");
        // The empty check is needed because splitting "" returns one empty entry instead of none.
        return TextUtils.isEmpty(savedLabels) ? new String[0] : savedLabels.split(",");
    }

    public boolean isInBlacklist(String id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 451, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // A missing blacklist means no id is listed for this account.
        Set<String> blacklist = getMMKV(MODE_PRIVATE).getStringSet("blacklist", null);
        return blacklist != null && blacklist.contains(id);
    }

    public void addToBlacklist(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 452, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Set<String> blacklist = getMMKV(MODE_PRIVATE).getStringSet("blacklist", null);
        Set<String> blacklistCache = blacklist != null ? new HashSet<>(blacklist) : new HashSet<>();
        blacklistCache.add(id);
        getMMKV(MODE_PRIVATE).edit().putStringSet("blacklist", blacklistCache).apply();
    }

    public void removeFromBlacklist(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 453, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Set<String> blacklist = getMMKV(MODE_PRIVATE).getStringSet("blacklist", null);
        Set<String> blacklistCache = blacklist != null ? new HashSet<>(blacklist) : new HashSet<>();
        blacklistCache.remove(id);
        getMMKV(MODE_PRIVATE).edit().putStringSet("blacklist", blacklistCache).apply();
    }

    public void setBlacklist(Collection<String> ids) {
        if (PatchProxy.proxy(new Object[]{ids}, this, changeQuickRedirect, false, 454, new Class[]{Collection.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces the whole stored blacklist with a copy of ids, dropping duplicates. A null
        // collection throws NullPointerException from the HashSet constructor before anything is
        // written.
        HashSet<String> blacklistCache = new HashSet<>(ids);
        getMMKV(MODE_PRIVATE).edit().putStringSet("blacklist", blacklistCache).apply();
    }

    public Set<String> getBlacklist() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 455, new Class[0], Set.class);
        if (result.isSupported) {
            return (Set) result.result;
        }
        // A missing list reads as empty, and the returned view cannot be modified.
        Set<String> blacklist = getMMKV(MODE_PRIVATE).getStringSet("blacklist", new HashSet<String>());
        return Collections.unmodifiableSet(blacklist);
    }

    public boolean isFirstEnterApp() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 456, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean result2 = false;
        // Device-wide flag: the first call on a device returns true and records 1, so every later
        // call, for any account, returns false.
        int value = getMMKV(MODE_PUBLIC).getInt("enter_app_tag", 0);
        if (value == 0) {
            result2 = true;
            getMMKV(MODE_PUBLIC).edit().putInt("enter_app_tag", 0x01).apply();
        }
        return result2;
    }

    public boolean isFirstEnterBoard(String labelId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{labelId}, this, changeQuickRedirect, false, 457, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean result2 = false;
        // Bit mask of boards seen: bit 1 for label "1", bit 2 for "2" and bit 4 for "3".
        int value = getMMKV(MODE_PUBLIC).getInt("enter_board_tag", 0);
        byte c = -1;
        // 49, 50 and 51 are the hash codes of the one-character strings "1", "2" and "3", and
        // equals confirms the match. Any other id leaves c at -1, so no case runs, the result
        // stays false and nothing is written. A null id throws NullPointerException here.
        switch (labelId.hashCode()) {
            case 49:
                if (labelId.equals("1")) {
                    c = 0;
                    break;
                }
                break;
            case 50:
                if (labelId.equals("2")) {
                    c = 1;
                    break;
                }
                break;
            case 51:
                if (labelId.equals("3")) {
                    c = 2;
                    break;
                }
                break;
        }
        // Example: stored 3 (boards "1" and "2" seen) and label "3" give 3 & 4 = 0, so the result
        // is true and 7 is written. A second call then sees bit 4 set and returns false.
        switch (c) {
            case 0:
                result2 = (value & 1) == 0;
                value |= 0x01;
                break;
            case 1:
                result2 = (value & 2) == 0;
                value |= 0x02;
                break;
            case 2:
                result2 = (value & 4) == 0;
                value |= 0x04;
                break;
        }
        // Only a first visit writes, because a bit that is already set leaves value unchanged.
        if (result2) {
            getMMKV(MODE_PUBLIC).edit().putInt("enter_board_tag", value).apply();
        }
        return result2;
    }

    public boolean showPrivacyPolicy(boolean execute) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(execute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 458, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Returns true while the stored flag is 0. With execute true the flag becomes 1, yet this
        // call still returns true, since the result comes from the value read before the write;
        // with execute false the call only peeks. The other one-argument boolean show methods
        // below follow the same steps, each with its own key.
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_privacy_policy", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_privacy_policy", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showPublishPolicy(boolean execute) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(execute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 459, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean result2 = true;
        // Example: a first call with execute false returns true and writes nothing; a call with
        // execute true then returns true and stores 1; any call after that returns false.
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_publish_policy", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_publish_policy", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showRecommendLabels(boolean execute) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(execute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 460, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean result2 = true;
        // Device-wide key: once any account triggers it with execute true, later calls return
        // false for every account on the device.
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_recommend_labels", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_recommend_labels", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showSteppedGuide(boolean execute) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(execute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 461, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_stepped_guide", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_stepped_guide", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showUserGuide(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 462, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean result2 = false;
        // Bit mask by guide type: types 1, 2 and 3 use bits 1, 2 and 4. For example, stored 1 with
        // type 2 returns true and stores 3. Any other type returns false and writes nothing, and
        // unlike the execute-style methods, a true result always records the bit.
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_user_guide_tag", 0);
        switch (type) {
            case 1:
                result2 = (versionCode & 0x01) == 0;
                versionCode |= 0x01;
                break;
            case 2:
                result2 = (versionCode & 0x02) == 0;
                versionCode |= 0x02;
                break;
            case 3:
                result2 = (versionCode & 0x04) == 0;
                versionCode |= 0x04;
                break;
        }
        if (result2) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_user_guide_tag", versionCode).apply();
        }
        return result2;
    }

    public boolean showSwapImageLearning(boolean execute) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(execute ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 463, new Class[]{Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_swap_image_learning", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_swap_image_learning", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showShareTips(boolean execute) {
        boolean result2 = true;
        // Kept in the public store, so once recorded for one account these tips stay off for every
        // account on the device.
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_share_tips", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_share_tips", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showCommentTips(boolean execute) {
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_comment_tips", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_comment_tips", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    /**
     * A non-negative value is the time the share hint was last shown, a negative one the count of
     * skipped chances; never written reads as -1.
     */
    public long getShareHintState() {
        // Read from the device-wide store, so the state is shared by all accounts and available
        // before login.
        return getMMKV(MODE_PUBLIC).getLong("share_hint_state", -1L);
    }

    public void setShareHintState(long state) {
        // Overwrites the whole state; callers pick the sign to mean a time or a skip count, as the
        // getter describes.
        getMMKV(MODE_PUBLIC).edit().putLong("share_hint_state", state).apply();
    }

    /**
     * Whether unlocking an article asks for confirmation first; never written reads as true.
     */
    public boolean isUnlockTipsEnabled() {
        // Kept per account as an int, 1 or 0, with 1 as the default.
        return getMMKV(MODE_PRIVATE).getInt("unlock_tips_enabled", 1) != 0;
    }

    public void setUnlockTipsEnabled(boolean enabled) {
        // Stored as 1 or 0 rather than a boolean, matching the int read in isUnlockTipsEnabled.
        getMMKV(MODE_PRIVATE).edit().putInt("unlock_tips_enabled", enabled ? 1 : 0).apply();
    }

    public boolean hasVoted(String voteId) {
        // Vote ids go to the account's store, and nothing in this class removes one once added.
        Set<String> votes = getMMKV(MODE_PRIVATE).getStringSet("votes", null);
        return votes != null && votes.contains(voteId);
    }

    public void setVoted(String voteId) {
        Set<String> votes = getMMKV(MODE_PRIVATE).getStringSet("votes", null);
        Set<String> votesCache = votes != null ? new HashSet<>(votes) : new HashSet<>();
        votesCache.add(voteId);
        getMMKV(MODE_PRIVATE).edit().putStringSet("votes", votesCache).apply();
    }

    public void setNotificationDelayTime(long timestamp) {
        // Device-wide; each call replaces the previous timestamp.
        getMMKV(MODE_PUBLIC).edit().putLong("notification_delay_time", timestamp).apply();
    }

    public boolean showCommentEditGuide(boolean execute) {
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_comment_edit_guide", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_comment_edit_guide", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showSwapCardLearning(boolean execute) {
        // Uses a separate key from showSwapImageLearning, so the two prompts are tracked
        // independently.
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_swap_card_learning", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_swap_card_learning", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showMoreSettingsTips(boolean execute) {
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_more_settings_tips", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_more_settings_tips", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showPushTips(boolean execute) {
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_push_tips", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_push_tips", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean showBookSourceTips(boolean execute) {
        boolean result2 = true;
        int versionCode = getMMKV(MODE_PUBLIC).getInt("show_book_source_tips", 0);
        if (versionCode == 0 && execute) {
            getMMKV(MODE_PUBLIC).edit().putInt("show_book_source_tips", 0x01).apply();
        }
        if (versionCode != 0) {
            result2 = false;
        }
        return result2;
    }

    public boolean isArticlePushed(String articleId) {
        // Pushed-article ids are kept per account and updated with the same copy-then-write steps
        // as the other id sets.
        Set<String> ids = getMMKV(MODE_PRIVATE).getStringSet("push_articles", null);
        return ids != null && ids.contains(articleId);
    }

    public void setArticlePushed(String articleId, boolean value) {
        Set<String> ids = getMMKV(MODE_PRIVATE).getStringSet("push_articles", null);
        Set<String> idsCache = ids != null ? new HashSet<>(ids) : new HashSet<>();
        if (value) {
            idsCache.add(articleId);
        } else {
            idsCache.remove(articleId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("push_articles", idsCache).apply();
    }

    public boolean isBookFollowed(String bookId) {
        // Followed books use their own key, separate from followed articles and albums.
        Set<String> ids = getMMKV(MODE_PRIVATE).getStringSet("follow_books", null);
        return ids != null && ids.contains(bookId);
    }

    public void setBookFollowed(String bookId, boolean value) {
        Set<String> ids = getMMKV(MODE_PRIVATE).getStringSet("follow_books", null);
        Set<String> idsCache = ids != null ? new HashSet<>(ids) : new HashSet<>();
        if (value) {
            idsCache.add(bookId);
        } else {
            idsCache.remove(bookId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("follow_books", idsCache).apply();
    }

    public boolean isBookPushed(String bookId) {
        Set<String> ids = getMMKV(MODE_PRIVATE).getStringSet("push_books", null);
        return ids != null && ids.contains(bookId);
    }

    public void setBookPushed(String bookId, boolean value) {
        Set<String> ids = getMMKV(MODE_PRIVATE).getStringSet("push_books", null);
        Set<String> idsCache = ids != null ? new HashSet<>(ids) : new HashSet<>();
        if (value) {
            idsCache.add(bookId);
        } else {
            idsCache.remove(bookId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("push_books", idsCache).apply();
    }

    public boolean isBookCommentLiked(String bookId, String commentId) {
        // Same joined key as isArticleCommentLiked, e.g. book "7" and comment "15" give "7_15".
        String bookCommentId = TextUtils.join("_", new String[]{bookId, commentId});
        Set<String> likeBookComments = getMMKV(MODE_PRIVATE).getStringSet("like_book_comments", null);
        return likeBookComments != null && likeBookComments.contains(bookCommentId);
    }

    public void setBookCommentLiked(String bookId, String commentId, boolean liked) {
        // Built exactly as in isBookCommentLiked, so a like recorded here is found there.
        String bookCommentId = TextUtils.join("_", new String[]{bookId, commentId});
        Set<String> likeBookComments = getMMKV(MODE_PRIVATE).getStringSet("like_book_comments", null);
        Set<String> likeBookCommentsCache = likeBookComments != null ? new HashSet<>(likeBookComments) : new HashSet<>();
        if (liked) {
            likeBookCommentsCache.add(bookCommentId);
        } else {
            likeBookCommentsCache.remove(bookCommentId);
        }
        getMMKV(MODE_PRIVATE).edit().putStringSet("like_book_comments", likeBookCommentsCache).apply();
    }

    /**
     * Whether the user ticked "don't remind me again" on the external reading-platform alert.
     */
    public boolean isAlertTipsChecked() {
        // Device-wide and stored as an int 1 or 0, so a tick by one account silences the alert for
        // every account on the device.
        return getMMKV(MODE_PUBLIC).getInt("alert_tips_checked", 0) != 0;
    }

    public void setAlertTipsChecked(boolean checked) {
        getMMKV(MODE_PUBLIC).edit().putInt("alert_tips_checked", checked ? 1 : 0).apply();
    }

    /**
     * How many book comments this account has published from this device.
     */
    public int getBookCommentCount() {
        return getMMKV(MODE_PRIVATE).getInt("book_comment_count", 0);
    }

    public void setBookCommentCount(int count) {
        // Overwrites the count rather than adding to it; counting up means reading with
        // getBookCommentCount, adding and writing back.
        getMMKV(MODE_PRIVATE).edit().putInt("book_comment_count", count).apply();
    }

    /**
     * The newest event of the event base the account has opened.
     */
    public void setEventRead(String eventId) {
        // Keeps only the latest id, per account, replacing any earlier one.
        getMMKV(MODE_PRIVATE).edit().putString("read_event_id", eventId).apply();
    }

    /**
     * The account's recorded browse time in ms (0 while none is recorded; nothing in the app
     * records it yet).
     */
    public long getTotalTime() {
        // Kept in the account's store, so each account has its own total.
        return getMMKV(MODE_PRIVATE).getLong("browse_total_time", 0L);
    }
}
