/*
 * Adapter that shows URL.Image entries as pictures. It passes 0 to the superclass and builds each
 * item view itself in onCreateView as a plain full-width ImageView. When binding, it sets the view
 * to the screen width minus 30dp, scales the height by the image's own height-to-width ratio, and
 * loads the picture with Picasso at that size. Entries without a URL collapse to zero height.
 */
package com.obvenor.bellerex.module.article.detail.image;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.Utils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageListAdapter extends ObjectAdapter<URL.Image> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ImageListAdapter() {
        super(0);
    }

    public ImageListAdapter(List<URL.Image> list) {
        super(0, list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2958, new Class[]{LayoutInflater.class, ViewGroup.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ImageView imageView = new ImageView(parent.getContext());
        // With adjustViewBounds the ImageView matches the drawable's aspect ratio when a side is
        // wrap_content; the minimum height is set to 1 pixel.
        imageView.setAdjustViewBounds(true);
        imageView.setMinimumHeight(1);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(lp);
        return imageView;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, URL.Image data, int position) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(position)}, this, changeQuickRedirect, false, 2959, new Class[]{BaseAdapter.BaseViewHolder.class, URL.Image.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Context context = holder.getContext();
        ImageView view = (ImageView) holder.itemView;
        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
            int ow = data.getWidth();
            int oh = data.getHeight();
            // Target width is the screen width less 15dp on each side. For example, on a 1080px
            // screen where 30dp converts to 90px, nw is 990.
            int nw = AppUtils.getScreenWidth(context) - Utils.dip2px(context, 15 * 2);
            int nh = 0;
            if (ow == 0 || oh == 0) {
            } else {
                // Integer math that multiplies before it divides: for an 800-high, 1200-wide image
                // with nw 990, nh = 990*800/1200 = 660. A width or height of 0 leaves nh at 0.
                nh = nw * oh / ow;
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // When either size is 0, the view falls back to match_parent by wrap_content, but
            // Picasso still gets nw and nh as its resize target.
            if (nw == 0 || nh == 0) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = nw;
                lp.height = nh;
            }
            Picasso.get().load(Uri.parse(data.getUrl())).resize(nw, nh).into(view);
        } else {
            // With no URL the row gets zero height, and loading a null Uri makes Picasso cancel
            // any pending load for this recycled view and leave it without an image, since no
            // placeholder is set.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = 0;
            Picasso.get().load((Uri) null).into(view);
        }
    }
}
