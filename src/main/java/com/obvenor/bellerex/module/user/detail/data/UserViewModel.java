package com.obvenor.bellerex.module.user.detail.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.core.module.user.detail.data.UserDetail;

public class UserViewModel extends ViewModel {

  public MutableLiveData<UserDetail> userLiveData = new MutableLiveData<>();


  /**
   * Posts the value rather than setting it, so this may be called from any thread; if several
   * posts land before the main thread runs, observers see only the last one.
   */
  public MutableLiveData<UserDetail> getUserLiveData() {
    return userLiveData;
  }

  public void postUser(UserDetail userDetail) {
    userLiveData.postValue(userDetail);
  }
}
