/*
 * Stand-in for JMessage's UserInfo (vendor IM SDK, no registry serves it), written from the app's callers.
 * An IM user: user name and nickname.
 */
package cn.jpush.im.android.api.model;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public enum Field {
        nickname
    }

    private final String userName;
    private String nickname;

    UserInfo(String userName, String nickname) {
        this.userName = userName;
        this.nickname = nickname;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
