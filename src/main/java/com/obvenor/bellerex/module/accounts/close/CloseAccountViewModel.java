/*
 * Holds the account-closing form and the step event shared by the activity and its three step
 * fragments. Each setter changes the current form object in place and then posts it, so observers
 * are notified later on the main thread. The setters do nothing until setForm has supplied a form.
 * getForm returns that same object, so it already reflects every setter call.
 */
package com.obvenor.bellerex.module.accounts.close;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CloseAccountViewModel extends ViewModel {

    public final MutableLiveData<CloseAccountForm> formData = new MutableLiveData<>();
    /**
     * Carries a step number from a fragment to the activity, which resets it to null after acting
     * on it.
     */
    public final MutableLiveData<Integer> stepEvent = new MutableLiveData<>();

    public MutableLiveData<CloseAccountForm> getFormLiveData() {
        return formData;
    }

    public MutableLiveData<Integer> getStepEvent() {
        return stepEvent;
    }

    public void setOption(String option) {
        CloseAccountForm form = formData.getValue();
        if (form != null) {
            form.setOption(option);
            formData.postValue(form);
        }
    }

    public void setForm(CloseAccountForm form) {
        formData.setValue(form);
    }

    public void setReason(String reason) {
        CloseAccountForm form = formData.getValue();
        if (form != null) {
            form.setReason(reason);
            formData.postValue(form);
        }
    }

    public void setPhone(String phone) {
        CloseAccountForm form = formData.getValue();
        if (form != null) {
            form.setPhone(phone);
            formData.postValue(form);
        }
    }

    public void setCaptcha(String captcha) {
        CloseAccountForm form = formData.getValue();
        if (form != null) {
            form.setCaptcha(captcha);
            formData.postValue(form);
        }
    }

    public CloseAccountForm getForm() {
        return formData.getValue();
    }
}
