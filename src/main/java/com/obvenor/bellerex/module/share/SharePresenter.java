/*
 * Holds the five share strings injected under the names id, title, content, url and imageUrl, and
 * acts on them for the share screen. share passes title, content, url and image URL to RxShareKit
 * for the chosen platform, and copyLink places the url on the system clipboard as a URI clip. The
 * getters return the stored values unchanged, and trimText is a static helper that trims and
 * shortens text. share, copyLink and trimText each ask PatchProxy first and skip their own body
 * when it reports the call as supported.
 */
package com.obvenor.bellerex.module.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.obvenor.bellerex.jiguang.share.RxShareKit;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter for the share screen: shares the item to a platform and copies its link.
 */
public class SharePresenter implements ShareContract.Presenter, Target {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set by takeView and reset to null by dropView, so the presenter holds no reference to a view
   * after it has been dropped.
   */
  private ShareContract.View mView;

  private String mId;
  private String mTitle;
  private String mContent;
  private String mUrl;
  private String mImageUrl;

  @Inject
  SharePresenter(@Named("id") String id,
      @Named("title") String title,
      @Named("content") String content,
      @Named("url") String url,
      @Named("imageUrl") String imageUrl) {
    mId = id;
    mTitle = title;
    mContent = content;
    mUrl = url;
    mImageUrl = imageUrl;
  }

  @Override
  public void takeView(ShareContract.View view) {
    mView = view;
  }

  @Override
  public void dropView() {
    mView = null;
  }

  @Override
  public void share(Context context, String platform) {
      // When PatchProxy handles the call, the method returns without sharing.
      if (PatchProxy.proxy(new Object[]{context, platform}, this, changeQuickRedirect,
              false, 6008, new Class[]{Context.class, String.class},
              void.class).isSupported) {
          return;
      }
      RxShareKit.getInstance()
              .share(context, platform, 3, mTitle, mContent, mUrl, mImageUrl);
  }

  @Override
  public void copyLink(Context context) {
      if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false,
              6009, new Class[]{Context.class}, void.class).isSupported) {
          return;
      }
      // getSystemService can return null, so the clip is set only when a clipboard manager is
      // available; otherwise copyLink does nothing.
      ClipboardManager cm
              = (ClipboardManager) context.getSystemService(
              Context.CLIPBOARD_SERVICE);
      // The clip holds mUrl parsed as a URI under the label article_link, and it is built before
      // the manager is checked.
      ClipData clip
              = ClipData.newUri(null, "article_link",
              Uri.parse(mUrl));
      if (cm != null) {
          cm.setPrimaryClip(clip);
      }
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

  }

  @Override
  public void onBitmapFailed(Exception e, Drawable errorDrawable) {

  }

  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {

  }

  @Override
  public String getId() {
    return mId;
  }

  @Override
  public String getTitle() {
    return mTitle;
  }

  @Override
  public String getContent() {
    return mContent;
  }

  @Override
  public String getUrl() {
    return mUrl;
  }

  @Override
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Returns an empty string for null. Otherwise it strips leading and trailing whitespace first,
   * so that whitespace does not count toward the limit, and then keeps at most maxLength
   * characters.
   */
  static String trimText(String text, int maxLength) {
      // maxLength is boxed so that it fits into the Object array passed to PatchProxy.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{text, new Integer(maxLength)}, null,
              changeQuickRedirect, true, 6010, new Class[]{String.class, int.class},
              String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          if (text == null) {
              return "";
          }

          text = text.trim();
          // Example: for input "  hello world " the trimmed text is "hello world", 11 characters
          // long. With maxLength 5 the result is "hello", and with 20 it is returned whole. A
          // maxLength of 0 gives an empty string, and a negative one makes substring throw
          // StringIndexOutOfBoundsException.
          return text.length() >= maxLength ? text.substring(0, maxLength) : text;
      }
  }
}
