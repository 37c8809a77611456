/*
 * Holds the single ApplysignBody that the sign-up activity and its step fragments share. setData
 * installs the record. Each field setter reads the current record, changes it in place and posts
 * the same instance back so observers re-run. Because the object is mutated directly, getRecord
 * shows a change at once, before the posted notification arrives.
 */
package com.obvenor.bellerex.module.author.applysign;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


public class ApplysignBodyViewModel extends ViewModel {

    /**
     * The field is final, so observers always attach to this one LiveData while its value changes;
     * getData hands out this same object.
     */
    public final MutableLiveData<ApplysignBody> data = new MutableLiveData<>();

    /**
     * Uses setValue, so it must be called on the main thread and notifies active observers at
     * once, unlike the field setters.
     */
    public void setData(ApplysignBody record) {
        data.setValue(record);
    }

    public MutableLiveData<ApplysignBody> getData() {
        return data;
    }

    /**
     * All field setters follow this pattern. They do nothing while no record is set; otherwise
     * they write the field and call postValue. postValue delivers later on the main thread, so
     * several quick setter calls can reach observers as a single update.
     */
    public void setIntroduction(String introduction) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setIntroduction(introduction);
            data.postValue(record);
        }
    }

    public void setExperience(String experience) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setExperience(experience);
            data.postValue(record);
        }
    }

    public void setSpecialty(String specialty) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setSpecialty(specialty);
            data.postValue(record);
        }
    }

    public void setAuthorName(String name) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setAuthorName(name);
            data.postValue(record);
        }
    }

    public void setAuthorPhone(String phone) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setAuthorPhone(phone);
            data.postValue(record);
        }
    }

    public void setAuthorQq(String qq) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setAuthorQq(qq);
            data.postValue(record);
        }
    }

    public void setAuthorWechat(String wechat) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setAuthorWechat(wechat);
            data.postValue(record);
        }
    }

    public void setContactName(String name) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setContactName(name);
            data.postValue(record);
        }
    }

    public void setContactPhone(String phone) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setContactPhone(phone);
            data.postValue(record);
        }
    }

    /**
     * Returns null until setData has run. The step-2 fragment and the activity's completeness
     * checks dereference the result directly.
     */
    public ApplysignBody getRecord() {
        return data.getValue();
    }

    public void setWorkplace(String workplace) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setWorkplace(workplace);
            data.postValue(record);
        }
    }

    /**
     * 证件照
     */
    public void setIdcardPaths(String[] paths) {
        // Replaces the whole array reference. ApplysignStep2Fragment.updateIdcardPaths builds a
        // fresh two-slot array, so earlier entries are carried over only by that caller.
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setIdcardPaths(paths);
            data.postValue(record);
        }
    }

    public void setCertified(boolean certified) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setCertified(certified);
            data.postValue(record);
        }
    }

    public void setPublicProfile(boolean publicProfile) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setPublicProfile(publicProfile);
            data.postValue(record);
        }
    }

    public void setSource(String source) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setSource(source);
            data.postValue(record);
        }
    }

    public void setAgreed(boolean agreed) {
        ApplysignBody record = data.getValue();
        if (record != null) {
            record.setAgreed(agreed);
            data.postValue(record);
        }
    }
}
