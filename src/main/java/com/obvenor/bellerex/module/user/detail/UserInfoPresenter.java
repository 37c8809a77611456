/*
 * Drives a user profile screen for a view set with takeView. loadData joins the user and first
 * pages of articles, albums and pushes into one UserData, and changeCover uploads an image and
 * resaves the profile with it. getConversation loads or builds a Conversation, and the blacklist
 * methods change local StatusSession state at once, rolling it back if the request fails. mUserId
 * is the profile shown; mMineId is compared with it in isPersonalPage and becomes a new
 * Conversation's ownId. takeView must precede loadData, changeCover and punch, which use mView
 * directly, and dropView clears it. Most methods first let PatchProxy return a patched result.
 */
package com.obvenor.bellerex.module.user.detail;

import android.content.Context;
import android.text.TextUtils;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.Conversation;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.UploadResult;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.jiguang.im.IMKitUser;
import com.obvenor.bellerex.jiguang.im.cache.IMProfileCache;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter implements UserInfoContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Context mContext;

  private ApiService mApiService;

  private DaoSession mDaoSession;

  private Preferences mPreferences;

  private StatusSession mStatusSession;

  private UserInfoContract.View mView;

  private String mUserId;

  private String mMineId;

  @Inject UserInfoPresenter(Context context, ApiService apiService, DaoSession daoSession, Preferences preferences, StatusSession statusSession, @Named("userId") String userId, @Named("mineId") String mineId) {
    this.mContext = context;
    this.mApiService = apiService;
    this.mDaoSession = daoSession;
    this.mPreferences = preferences;
    this.mStatusSession = statusSession;
    this.mUserId = userId;
    this.mMineId = mineId;
  }

  @Override
  public void takeView(UserInfoContract.View view) {
    this.mView = view;
  }

  @Override
  public void loadData(boolean isRefresh) {
      // The boolean goes to PatchProxy boxed as a Byte, 1 for true and 0 for false, with
      // Boolean.TYPE as its declared class.
      if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 6411, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
          return;
      }
      // combineLatest emits only after all four requests have each produced a value, and an error
      // in any one ends the whole load. Articles use page 1 of size 10, albums and pushes page 1
      // of size 30. Counts come from getTotalSize, so they can exceed the list: 42 articles in
      // total gives articleCount 42 with at most 10 in the list.
      Observable.combineLatest(mApiService.getUserInfo(mUserId), mApiService.getUserArticles(1, 10, mUserId), mApiService.getUserAlbums(1, 30, mUserId), mApiService.getUserPushes(1, 30, mUserId), (user, articleList, albumList, pushList) -> {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{user, articleList, albumList, pushList}, null, changeQuickRedirect, true, 6423, new Class[]{User.class, Pagination.class, Pagination.class, Pagination.class}, UserData.class);
          if (result.isSupported) {
              return (UserData) result.result;
          } else {
              // Only each page's items and its total are kept; nothing else in each Pagination is
              // read.
              UserData userData = new UserData();
              userData.setUser(user);
              userData.setArticles(articleList.getData());
              userData.setAlbums(albumList.getData());
              userData.setPushes(pushList.getData());
              userData.setArticleCount(articleList.getTotalSize());
              userData.setAlbumCount(albumList.getTotalSize());
              userData.setPushCount(pushList.getTotalSize());
              return userData;
          }
      }).compose(mView.bindToLifecycle()).compose(isRefresh ? mView.bindToRefreshLayout() : mView.bindToPageStateLayout()).subscribe(data -> {
          if (PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte)1 : (byte)0), data}, this, changeQuickRedirect, false, 6422, new Class[]{Boolean.TYPE, UserData.class}, Void.TYPE).isSupported) {
              return;
          }
          // A null user skips the IM cache update and the preference writes, but setData still
          // runs, so the view gets the lists even without a profile.
          User user = data.getUser();
          if (user != null) {
              updateIMKitUser(user);
              // Only one's own page stores the loaded type and coins as the signed-in account's.
              if (isPersonalPage()) {
                  mPreferences.setUserType(user.getUserType());
                  mPreferences.setCoins(user.getCoins());
              }
          }
          // isRefresh also picked the transformer above: true binds progress to the refresh
          // layout, false to the page state layout. The view gets the same flag.
          mView.setData(data, isRefresh);
      });
  }

  private void updateIMKitUser(User user) {
      if (PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 6412, new Class[]{User.class}, Void.TYPE).isSupported) {
          return;
      }
      // Copies the fields the IM layer keeps into an IMKitUser and writes it to the IMProfileCache
      // instance, so later readers of that cache get the values just loaded.
      IMKitUser imKitUser = new IMKitUser();
      imKitUser.setUserId(user.getUserId());
      imKitUser.setType(user.getUserType());
      imKitUser.setName(user.getNickname());
      imKitUser.setAvatarUrl(user.getAvatarUrl());
      imKitUser.setAvatarFrame(user.getAvatarFrame());
      imKitUser.setLevel(user.getLevel());
      imKitUser.setField(user.getField());
      IMProfileCache.getInstance(mContext).updateCachedUser(imKitUser);
  }

  @Override
  public void changeCover(User user, String path) {
      if (PatchProxy.proxy(new Object[]{user, path}, this, changeQuickRedirect, false, 6413, new Class[]{User.class, String.class}, Void.TYPE).isSupported) {
          return;
      }
      File file = new File(path);
      RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
      MultipartBody.Part part = MultipartBody.Part.createFormData("fileData", file.getName(), requestBody);
      mApiService.upload("talk", part).flatMap(result -> {
          PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{user, result}, this, changeQuickRedirect, false, 6421, new Class[]{User.class, UploadResult.class}, ObservableSource.class);
          if (proxyResult.isSupported) {
              return (ObservableSource<User.Data>) proxyResult.result;
          } else {
              // updatePersonalData takes the whole profile, so every other field is resent from
              // user and only the last argument, the uploaded src, is new. Labels are joined with
              // commas, so [a, b] becomes a,b, and empty labels send an empty string.
              return mApiService.updatePersonalData(user.getNickname(), user.getGender(), user.getBirthday(), user.getIntro(), user.getAvatarUrl(), ArrayUtils.isEmpty(user.getLabels()) ? "" : TextUtils.join(",", user.getLabels()), result.getSrc());
          }
      }).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
          if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6420, new Class[]{User.Data.class}, Void.TYPE).isSupported) {
              return;
          }
          // Only the returned background reaches the view; a null data skips it.
          if (data != null) {
              mView.changeCoverSuccess(data.getData().getBackground());
          }
      });
  }

  @Override
  public boolean isPersonalPage() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6414, new Class[0], Boolean.TYPE);
      if (result.isSupported) {
          return (Boolean) result.result;
      } else {
          // TextUtils.equals counts two nulls as equal, so a null viewed id and a null mine id
          // still make a personal page.
          return TextUtils.equals(mUserId, mMineId);
      }
  }

  @Override
  public Conversation getConversation(User user) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{user}, this, changeQuickRedirect, false, 6415, new Class[]{User.class}, Conversation.class);
      if (result.isSupported) {
          return (Conversation) result.result;
      } else {
          // A stored conversation keyed by the viewed id is returned as it is, and the user
          // argument is then not read; user matters only when none is stored.
          Conversation conversation = mDaoSession.getConversationDao().load(mUserId);
          if (conversation == null) {
              // The new conversation is built but not saved here; it starts with msgCount 1 and
              // copies its display fields from user.
              conversation = new Conversation();
              conversation.setId(mUserId);
              conversation.setOwnId(mMineId);
              conversation.setMsgCount(1);
              conversation.setNickname(user.getNickname());
              conversation.setAvatarUrl(user.getAvatarUrl());
              conversation.setAvatarFrame(user.getAvatarFrame());
              conversation.setLevel(user.getLevel());
              conversation.setField(user.getField());
          }
          return conversation;
      }
  }

  @Override
  public void addToBlacklist(String userId) {
      if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 6416, new Class[]{String.class}, Void.TYPE).isSupported) {
          return;
      }
      // The local blacklist changes before the request is sent, and a failed request undoes the
      // local change. Flag 0 adds the user.
      mStatusSession.addToBlacklist(userId);
      mApiService.addToBlacklist(userId, 0).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {}, e -> mStatusSession.removeFromBlacklist(userId));
  }

  @Override
  public void removeFromBlacklist(String userId) {
      if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 6417, new Class[]{String.class}, Void.TYPE).isSupported) {
          return;
      }
      // Mirrors addToBlacklist with flag 1: the user leaves the local list first and is put back
      // if the request fails.
      mStatusSession.removeFromBlacklist(userId);
      mApiService.addToBlacklist(userId, 1).observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {}, e -> mStatusSession.addToBlacklist(userId));
  }

  @Override
  public boolean isInBlacklist(String userId) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 6418, new Class[]{String.class}, Boolean.TYPE);
      if (result.isSupported) {
          return (Boolean) result.result;
      } else {
          // Reads only local StatusSession state, so it already reflects the optimistic changes
          // above before the server answers.
          return mStatusSession.isInBlacklist(userId);
      }
  }

  @Override
  public void punch() {
      // The server answers the day's quote; a second punch on the same day is refused.
      mApiService.punch().compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
          // title and content are read from the response by key. Failures reach showPunchError,
          // unlike the blacklist calls, whose errors only roll back local state.
          mView.showPunch(result.get("title"), result.get("content"));
      }, e -> mView.showPunchError(e));
  }

  @Override
  public void dropView() {
    // After this, loadData, changeCover and punch throw NullPointerException until takeView runs
    // again.
    mView = null;
  }
}
