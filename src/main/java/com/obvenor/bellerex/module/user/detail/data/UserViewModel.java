/*
 * Holds user data as observable state: postUser can run on any thread, and observers get the
 * latest posted value on the main thread.
 */
package com.obvenor.bellerex.module.user.detail.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obvenor.bellerex.module.user.detail.UserData;

public class UserViewModel extends ViewModel {

  public MutableLiveData<UserData> userLiveData = new MutableLiveData<>();


  public MutableLiveData<UserData> getUserLiveData() {
    return userLiveData;
  }

  public void postUser(UserData userDetail) {
    userLiveData.postValue(userDetail);
  }
}
