package com.obvenor.bellerex.module.album.choose;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AddAlbumActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private AddAlbumActivity target;

  /**
   * Views that carry click listeners are kept so that unbind can detach them.
   */
  private View ivSingleCheckboxView;

  private View tvCreateAlbumView;

  private View btnCreateAlbumView;

  public AddAlbumActivity_ViewBinding(AddAlbumActivity target) {
    // When no root view is given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddAlbumActivity_ViewBinding(final AddAlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the description text names the
    // field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_single_checkbox, "field 'ivSingleCheckbox' and method 'singleCheck'");
    target.ivSingleCheckbox = Utils.castView(view, R.id.iv_single_checkbox, "field 'ivSingleCheckbox'", ImageView.class);
    ivSingleCheckboxView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls singleCheck once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2540,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }

        target.singleCheck(p0);
      }
    });
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_album_list, "field 'rvAlbumList'", XRecyclerView.class);
    target.llAlbumInfo = Utils.findRequiredViewAsType(source, R.id.ll_album_info, "field 'llAlbumInfo'", LinearLayout.class);
    target.llAlbumEmpty = Utils.findRequiredViewAsType(source, R.id.ll_album_empty, "field 'llAlbumEmpty'", LinearLayout.class);
    // Both create-album views call the same method, so either one opens the create screen.
    view = Utils.findRequiredView(source, R.id.tv_create_album, "method 'createNewAlbum'");
    tvCreateAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2541,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }

        target.createNewAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_album, "method 'createNewAlbum'");
    btnCreateAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.proxy(new Object[]{p0}, this, changeQuickRedirect, false, 2542,
            new Class[]{View.class}, void.class).isSupported) {
          return;
        }

        target.createNewAlbum();
      }
    });
  }

  @Override
  public void unbind() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2539,
        new Class[0], void.class).isSupported) {
      return;
    }

    AddAlbumActivity target = this.target;
    // Throws on a second call, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSingleCheckbox = null;
    target.rvAlbumList = null;
    target.llAlbumInfo = null;
    target.llAlbumEmpty = null;

    // Removing the listeners drops the views' references to these listeners, which hold the
    // activity.
    ivSingleCheckboxView.setOnClickListener(null);
    ivSingleCheckboxView = null;
    tvCreateAlbumView.setOnClickListener(null);
    tvCreateAlbumView = null;
    btnCreateAlbumView.setOnClickListener(null);
    btnCreateAlbumView = null;
  }
}
