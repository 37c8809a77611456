/*
 * Stores an unpublished PublishBody together with its id, a savedTime value and the ownId it
 * belongs to. PublishBodyConvert turns the body into a JSON string for storage and parses that
 * string back into a PublishBody, so the body is kept as text.
 */
package com.obvenor.bellerex.data.model;

import com.google.gson.Gson;
import com.obvenor.bellerex.module.publisher.data.PublishBody;

public class Draft {

    public String id;

    public PublishBody publishBody;

    public long savedTime;

    public String ownId;

    public Draft(String id, PublishBody publishBody, long savedTime, String ownId) {
        this.id = id;
        this.publishBody = publishBody;
        this.savedTime = savedTime;
        this.ownId = ownId;
    }

    public Draft() {
    }

    public String getId() {
        return id;
    }

    public String getOwnId() {
        return ownId;
    }

    public PublishBody getPublishBody() {
        return publishBody;
    }

    public long getSavedTime() {
        return savedTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public void setPublishBody(PublishBody publishBody) {
        this.publishBody = publishBody;
    }

    public void setSavedTime(long savedTime) {
        this.savedTime = savedTime;
    }

    /**
     * The Object overloads cast and forward to the typed ones, so they expect a PublishBody or a
     * String respectively and throw ClassCastException otherwise; each call builds a new Gson with
     * default settings.
     */
    public static class PublishBodyConvert {
        public Object convertToDatabaseValue(Object o) {
            return convertToDatabaseValue((PublishBody) o);
        }

        public Object convertToEntityProperty(Object o) {
            return convertToEntityProperty((String) o);
        }

        public String convertToDatabaseValue(PublishBody publishBody) {
            return new Gson().toJson(publishBody);
        }

        public PublishBody convertToEntityProperty(String json) {
            return new Gson().fromJson(json, PublishBody.class);
        }
    }
}
