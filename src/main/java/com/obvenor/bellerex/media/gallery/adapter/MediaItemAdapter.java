package com.obvenor.bellerex.media.gallery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.bean.Media;
import com.obvenor.bellerex.media.gallery.bean.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The gallery's media: a grid of images or videos (with a camera tile first when enabled), or a
 * list of audio files. A tap selects or unselects; at most maxCount items (one: a new choice
 * replaces the old), none larger than maxSize. Selection order is kept.
 */
public class MediaItemAdapter extends ObjectAdapter<MediaItem> {

    private static final int VIEW_TYPE_MEDIA = 0;
    private static final int VIEW_TYPE_CAMERA = 1;

    public interface OnSelectedChangeListener {
        void onSelected(int pos);

        void onUnselected(int pos);
    }

    private final int mediaType;
    private int maxCount = 1;
    private long maxSize = Long.MAX_VALUE;
    private boolean cameraEnabled;
    private boolean selectable = true;
    private final List<MediaItem> selectedItems = new ArrayList<>();
    private OnSelectedChangeListener listener;

    /**
     * @param mediaType 1 image, 2 audio, 3 video
     */
    public MediaItemAdapter(int mediaType) {
        super(0);
        this.mediaType = mediaType;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Adds the camera tile in front (images and videos only).
     */
    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled && mediaType != 2;
        notifyDataSetChanged();
    }

    /**
     * While false, taps are ignored.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The chosen media, in the order they were chosen.
     */
    public List<Media> getSelectedItems() {
        List<Media> list = new ArrayList<>();
        for (MediaItem item : selectedItems) {
            list.add(item.getMedia());
        }
        return list;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public void unselectAll() {
        for (MediaItem item : selectedItems) {
            item.setSelected(false);
        }
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Items already chosen (the same media from an earlier page or album) stay chosen; items
     * marked selected (preselected ids) are added to the choice.
     */
    @Override
    public void addAll(java.util.Collection<? extends MediaItem> collection) {
        for (MediaItem item : collection) {
            int index = indexOfMedia(item.getMedia());
            if (index >= 0) {
                selectedItems.set(index, item);
                item.setSelected(true);
            } else if (item.isSelected()) {
                selectedItems.add(item);
            }
        }
        super.addAll(collection);
        notifyDataSetChanged();
    }

    private int indexOfMedia(Media media) {
        for (int i = 0; i < selectedItems.size(); i++) {
            Media selected = selectedItems.get(i).getMedia();
            if (selected != null && media != null && selected.getMediaId() == media.getMediaId()
                    && String.valueOf(selected.getMediaPath()).equals(String.valueOf(media.getMediaPath()))) {
                return i;
            }
        }
        return -1;
    }

    private int offset() {
        return cameraEnabled ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + offset();
    }

    @Override
    public int getItemViewType(int position) {
        return position < offset() ? VIEW_TYPE_CAMERA : VIEW_TYPE_MEDIA;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (mediaType == 2) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = dp(context, 12);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(context);
            title.setId(android.R.id.text1);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setSingleLine(true);
            TextView info = new TextView(context);
            info.setId(android.R.id.text2);
            info.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            info.setTextColor(Color.GRAY);
            row.addView(title);
            row.addView(info);
            return row;
        }
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setId(android.R.id.icon);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(0xFFEEEEEE);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView label = new TextView(context);
        label.setId(android.R.id.text1);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        label.setTextColor(Color.WHITE);
        label.setShadowLayer(2, 0, 0, Color.BLACK);
        int padding = dp(context, 4);
        label.setPadding(padding, padding, padding, padding);
        cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        TextView check = new TextView(context);
        check.setId(android.R.id.checkbox);
        check.setGravity(Gravity.CENTER);
        check.setTextColor(Color.WHITE);
        check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int size = dp(context, 22);
        FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        checkParams.setMargins(padding, padding, padding, padding);
        cell.addView(check, checkParams);
        return cell;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (getItemViewType(position) == VIEW_TYPE_CAMERA) {
            ImageView image = holder.getView(android.R.id.icon);
            image.setImageResource(android.R.drawable.ic_menu_camera);
            image.setScaleType(ImageView.ScaleType.CENTER);
            TextView label = holder.getView(android.R.id.text1);
            label.setText(null);
            TextView check = holder.getView(android.R.id.checkbox);
            check.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (selectable && context instanceof GalleryActivity) {
                    ((GalleryActivity) context).requestCameraPermission();
                }
            });
            return;
        }
        int index = position - offset();
        MediaItem item = get(index);
        Media media = item.getMedia();
        if (mediaType == 2) {
            TextView title = holder.getView(android.R.id.text1);
            title.setText(media.getMediaTitle());
            TextView info = holder.getView(android.R.id.text2);
            info.setText(String.format(Locale.getDefault(), "%s  %s", formatDuration(media.getDuration()),
                    Formatter.formatFileSize(context, media.getMediaSize())));
            holder.itemView.setBackgroundColor(item.isSelected() ? 0x2000C853 : Color.TRANSPARENT);
        } else {
            ImageView image = holder.getView(android.R.id.icon);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (media.getMediaPath() != null) {
                Glide.with(image).load(Uri.fromFile(new File(media.getMediaPath()))).into(image);
            } else {
                image.setImageDrawable(null);
            }
            TextView label = holder.getView(android.R.id.text1);
            label.setText(mediaType == 3 ? formatDuration(media.getDuration()) : null);
            TextView check = holder.getView(android.R.id.checkbox);
            check.setVisibility(View.VISIBLE);
            int order = selectedItems.indexOf(item);
            check.setText(order >= 0 && maxCount > 1 ? String.valueOf(order + 1) : null);
            check.setBackgroundColor(item.isSelected() ? 0xFF00C853 : 0x66000000);
        }
        holder.itemView.setOnClickListener(v -> toggle(context, item, holder.getAdapterPosition()));
    }

    private void toggle(Context context, MediaItem item, int position) {
        if (!selectable) {
            return;
        }
        if (item.isSelected()) {
            item.setSelected(false);
            selectedItems.remove(item);
            notifyDataSetChanged();
            if (listener != null) {
                listener.onUnselected(position);
            }
            return;
        }
        if (item.getMedia().getMediaSize() > maxSize) {
            Toast.makeText(context, "文件过大，最大" + Formatter.formatFileSize(context, maxSize),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (maxCount == 1 && !selectedItems.isEmpty()) {
            MediaItem old = selectedItems.remove(0);
            old.setSelected(false);
            if (listener != null) {
                listener.onUnselected(position);
            }
        } else if (selectedItems.size() >= maxCount) {
            Toast.makeText(context, "最多选择" + maxCount + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        item.setSelected(true);
        selectedItems.add(item);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    private static String formatDuration(long durationMs) {
        long seconds = durationMs / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
