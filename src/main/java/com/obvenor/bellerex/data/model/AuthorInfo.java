/*
 * Holds an author's verification details as Gson reads them: JSON keys such as "userCard",
 * "specialty" and "otherDesc" fill idcard, fields and workingOn, and "type" fills scale. Every
 * getter and setter passes its value straight through with no checks, and the integer scale and
 * authStatus have no meaning defined in this class.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.annotations.SerializedName;

public class AuthorInfo {
    @SerializedName("name")
    public String name;// 作者名称
    @SerializedName("userCard")
    public String idcard;// 身份证号码
    @SerializedName("specialty")
    public String fields;// 领域
    /**
     * The "coverImg" key fills authImg as a plain string, not a URL object as in Article.
     */
    @SerializedName("coverImg")
    public String authImg;
    @SerializedName("editor")
    public String editor;// 编辑
    @SerializedName("type")
    public int scale; //量级
    @SerializedName("otherDesc")
    public String workingOn; //目前经营的平台
    /**
     * Left at 0 when the JSON omits "authState", since Gson only writes keys that are present; 0
     * is therefore also what a missing status looks like.
     */
    @SerializedName("authState")
    public int authStatus;
    @SerializedName("authDesc")
    public String authDesc;
    @SerializedName("phone")
    public String phone;

    public String getAuthDesc() {
        return authDesc;
    }

    public void setAuthDesc(String authDesc) {
        this.authDesc = authDesc;
    }

    public String getAuthImg() {
        return authImg;
    }

    public void setAuthImg(String authImg) {
        this.authImg = authImg;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public String getWorkingOn() {
        return workingOn;
    }

    public void setWorkingOn(String workingOn) {
        this.workingOn = workingOn;
    }
}
