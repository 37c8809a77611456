/*
 * Binds Circle items into cells showing a name and an icon, and lets the user remove an item
 * through a confirmation dialog. onBindViewHolder fills each cell and gives its delete button a
 * click handler that calls showRemoveLabel. Only the dialog's confirm button changes anything: it
 * marks the circle inactive, drops it from this adapter's list, then notifies the OnRemoveListener
 * if one is set. Each method first asks PatchProxy whether a patch redirect handles the call, and
 * returns early when it does.
 */
package com.obvenor.bellerex.module.circle.manage;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.model.Circle;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.squareup.picasso.Picasso;

public class CircleGridAdapter extends ObjectAdapter<Circle> {

    /**
     * Patch redirect read by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method body below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface OnRemoveListener {
        void onRemove(Circle circle);
    }

    /**
     * Optional callback that may stay null, so the confirm handler checks it before calling it.
     */
    private OnRemoveListener onRemoveListener;

    public CircleGridAdapter() {
        super(R.layout.item_circle_grid);
    }

    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        this.onRemoveListener = onRemoveListener;
    }

    @Override
    public void onBindViewHolder(final BaseAdapter.BaseViewHolder holder, final Circle circle, int position) {
        // If a patch takes over binding, none of the view setup below runs for this cell.
        if (PatchProxy.proxy(new Object[]{holder, circle, new Integer(position)}, this, changeQuickRedirect, false, 3902,
                new Class[]{BaseAdapter.BaseViewHolder.class, Circle.class, int.class}, void.class).isSupported) {
            return;
        }
        final Context context = holder.getContext();
        ((TextView) holder.getView(R.id.tv_circle_name)).setText(circle.getCircleName());

        ImageView ivIcon = holder.getView(R.id.iv_circle_icon);
        String circleIcon = circle.getCircleIcon();
        // A null or empty icon URL clears the image rather than loading, so a recycled cell does
        // not keep showing the previous circle's icon.
        if (!TextUtils.isEmpty(circleIcon)) {
            Picasso.get().load(circleIcon).into(ivIcon);
        } else {
            ivIcon.setImageDrawable(null);
        }

        // context and circle are captured at bind time, so each delete button acts on the circle
        // bound to that cell when it was last bound.
        holder.getView(R.id.iv_circle_delete).setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{context, circle, v}, this, changeQuickRedirect, false, 3906,
                    new Class[]{Context.class, Circle.class, View.class}, void.class).isSupported) {
                return;
            }
            showRemoveLabel(context, circle);
        });
    }

    /**
     * 弹出提示框，确认删除标签
     */
    private void showRemoveLabel(Context context, final Circle label) {
        if (PatchProxy.proxy(new Object[]{context, label}, this, changeQuickRedirect, false, 3903,
                new Class[]{Context.class, Circle.class}, void.class).isSupported) {
            return;
        }
        // setCancelable(false) means the dialog closes only through its two buttons; the cancel
        // button has a null listener, so it just dismisses.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.tips)
                .setMessage(R.string.alert_msg_remove_label)
                .setPositiveButton(R.string.ensure, (dialog, which) -> { // 确定
                    if (PatchProxy.proxy(new Object[]{label, dialog, new Integer(which)}, this, changeQuickRedirect,
                            false, 3905, new Class[]{Circle.class, DialogInterface.class, int.class},
                            void.class).isSupported) {
                        return;
                    }
                    // The circle is marked inactive before it leaves the list, so the listener
                    // receives it already inactive.
                    label.setActive(false);
                    remove(label);

                    if (onRemoveListener != null) {
                        onRemoveListener.onRemove(label);
                    }
                })
                .setNegativeButton(R.string.cancel, null) // 取消
                .show();
    }
}
