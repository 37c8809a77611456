/*
 * One task entry, as held in LevelInfo's task lists: taskId, icon, title, award and targetUrl
 * strings, float exp and count values, and a boolean status. With no SerializedName annotations,
 * Gson maps each field to a JSON key of the same name under its default naming.
 */
package com.obvenor.bellerex.data.model;

public class Task {
    public  String taskId;
    public String icon;
    public String title;
    public String award;
    public String targetUrl;

    /**
     * Both are floats, so a whole-number JSON value such as 10 is read as 10.0.
     */
    public float exp;
    public float count;

    public boolean status;

    public String getAward() {
        return award;
    }

    public float getCount() {
        return count;
    }

    public float getExp() {
        return exp;
    }

    public String getIcon() {
        return icon;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Boolean getter in the isX form, so bean-style tools see the property as status.
     */
    public boolean isStatus() {
        return status;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
