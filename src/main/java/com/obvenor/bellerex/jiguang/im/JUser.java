/*
 * A user profile made of plain fields with getters and setters, plus AvatarSource, which wraps the
 * avatar as an Android Uri. Uri is not Serializable, so AvatarSource keeps it transient and writes
 * its string form in custom serialization hooks. parse builds a source only from http or https
 * URLs. Its frame variant pins a single 'frame' query parameter, which getFrame reads back.
 */
package com.obvenor.bellerex.jiguang.im;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class JUser implements Serializable {

    public String uid;
    public String name;
    public AvatarSource avatar;
    public int type;
    public int gender;
    public String field;
    public String birthday;
    public int level;
    public String extra;
    public long mtime;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public AvatarSource getAvatar() {
        return avatar;
    }

    public int getType() {
        return type;
    }

    public int getGender() {
        return gender;
    }

    public String getField() {
        return field;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getLevel() {
        return level;
    }

    public String getExtra() {
        return extra;
    }

    public long getMtime() {
        return mtime;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(AvatarSource avatar) {
        this.avatar = avatar;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public static class AvatarSource implements Serializable {
        public transient Uri uri;

        public AvatarSource(Uri uri) {
            this.uri = uri;
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            // There are no non-transient fields, but the default write keeps the stream layout
            // that readObject expects; the URL string follows, and null is allowed.
            out.defaultWriteObject();
            out.writeObject(getUrlString());
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // Must read in the order writeObject wrote: default fields first, then the string.
            String urlString = (String) in.readObject();
            uri = urlString != null ? Uri.parse(urlString) : null;
        }

        public String getUrlString() {
            return uri !=  null? uri.toString(): null;
        }

        public int getFrame() {
            if (uri !=  null) {
                // getQueryParameter returns the first value. parse with a frame replaces any
                // existing frame, so "…?frame=2" given to parse with frame 5 reads 5.
                String frameStr = uri.getQueryParameter("frame");
                if (!TextUtils.isEmpty(frameStr)) {
                    try {
                        return Integer.parseInt(frameStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 0 covers no uri, no frame parameter, an empty value, or a non-numeric one such as
            // 'a'.
            return 0;
        }
    }

    public static AvatarSource parse(String urlString) {
        // Only http and https URLs give a source; anything else yields null.
        if (URLUtil.isNetworkUrl(urlString)) {
            return new AvatarSource(Uri.parse(urlString));
        }
        return null;
    }

    public static AvatarSource parse(String urlString, int frame) {
        if (URLUtil.isNetworkUrl(urlString)) {
            return new AvatarSource(withoutFrame(Uri.parse(urlString))
                    .buildUpon().appendQueryParameter("frame", String.valueOf(frame)).build());
        }
        return null;
    }

    private static Uri withoutFrame(Uri uri) {
        // The query is cleared, then rebuilt in first-appearance order, keeping every value of
        // each other parameter and dropping all 'frame' entries.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!"frame".equals(name)) {
                for (String value : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value);
                }
            }
        }
        return builder.build();
    }
}
