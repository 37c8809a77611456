/*
 * Holds one PublishBody in a LiveData that several screens can observe, plus a publishResult
 * signal. setBody replaces the object. Each field setter reads the current body, changes that same
 * object in place and posts it again so that observers are notified. Before setBody has been
 * called, every field setter does nothing. notifyPublished posts 1 to publishResult.
 */
package com.obvenor.bellerex.module.publisher.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 发布内容总管家
 */
public class PublishBodyViewModel extends ViewModel {

    /**
     * Null until setBody runs; getBody returns that null.
     */
    public final MutableLiveData<PublishBody> body;
    public final MutableLiveData<Integer> publishResult;

    public PublishBodyViewModel() {
        this.body = new MutableLiveData<>();
        this.publishResult = new MutableLiveData<>();
    }

    /**
     * setValue must be called on the main thread and updates at once, so a following getBody
     * already sees the new object.
     */
    public void setBody(PublishBody body) {
        this.body.setValue(body);
    }

    public PublishBody getBody() {
        return body.getValue();
    }

    public MutableLiveData<PublishBody> getBodyLiveData() {
        return body;
    }

    public MutableLiveData<Integer> getPublishResult() {
        return publishResult;
    }

    /**
     * The change is visible to getBody immediately; postValue only schedules observer delivery.
     * For example, setTitle then setScope before the main thread runs yields one notification
     * carrying both changes, because the same object is posted.
     */
    public void setUnlockCoins(int unlockCoins) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setUnlockCoins(unlockCoins);
            this.body.postValue(body);
        }
    }

    public void setTitle(String title) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setTitle(title);
            this.body.postValue(body);
        }
    }

    public void setLabels(String[] labels) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setLabels(labels);
            this.body.postValue(body);
        }
    }

    public void setCoverUrl(String coverUrl) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setCoverUrl(coverUrl);
            this.body.postValue(body);
        }
    }

    public void setTime(long time) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setTime(time);
            this.body.postValue(body);
        }
    }

    public void setDisallowSaveImg(boolean disallowSaveImg) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setDisallowSaveImg(disallowSaveImg);
            this.body.postValue(body);
        }
    }

    public void setCopyright(int copyright) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setCopyright(copyright);
            this.body.postValue(body);
        }
    }

    public void setDisallowCopyText(boolean disallowCopyText) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setDisallowCopyText(disallowCopyText);
            this.body.postValue(body);
        }
    }

    public void setScope(int scope) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setScope(scope);
            this.body.postValue(body);
        }
    }

    public void setAlbumName(String albumName) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setAlbumName(albumName);
            this.body.postValue(body);
        }
    }

    public void setContent(String content) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setContent(content);
            this.body.postValue(body);
        }
    }

    public void setMediaUrl(String mediaUrl) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setMediaUrl(mediaUrl);
            this.body.postValue(body);
        }
    }

    public void setImageUrls(String[] imageUrls) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setImageUrls(imageUrls);
            this.body.postValue(body);
        }
    }


    public void setAlbumId(String albumId) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setAlbumId(albumId);
            this.body.postValue(body);
        }
    }

    /**
     * Follows the same in-place pattern; a null body makes the call a no-op.
     */
    public void setSubtype(String subtype) {
        PublishBody body = this.body.getValue();
        if (body != null) {
            body.setSubtype(subtype);
            this.body.postValue(body);
        }
    }

    /**
     * Observers of getPublishResult get 1. Because LiveData keeps its last value, an observer
     * added later also receives 1.
     */
    public void notifyPublished() {
        publishResult.postValue(1);
    }
}
