package com.obvenor.bellerex.module.card.danmaku;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.danmaku.DanmakuView;

import java.util.LinkedList;
import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Feeds a DanmakuView with the names of users, one every 1.5 s while started. When the queue is
 * empty it asks its request listener for more and waits for setUsers; an empty answer waits 10 s
 * before the next request.
 */
public class DanmakuController {
    private static final long INTERVAL = 1500L;
    private static final long EMPTY_DELAY = 10000L;

    public interface RequestListener {
        /**
         * Returns true when a request was sent; setUsers then brings its answer.
         */
        boolean onRequest();
    }

    public final DanmakuView danmakuView;
    public final Handler handler = new Handler();
    public final LinkedList<User.Simplify> queue = new LinkedList<>();
    public RequestListener requestListener;
    public boolean started;
    public boolean requesting;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            long delay = INTERVAL;
            if (!queue.isEmpty()) {
                danmakuView.addDanmaku(createView(queue.poll()));
            } else if (!requesting && requestListener != null) {
                requesting = requestListener.onRequest();
            }
            handler.postDelayed(this, delay);
        }
    };

    public DanmakuController(DanmakuView danmakuView) {
        this.danmakuView = danmakuView;
    }

    public void setRequestListener(RequestListener listener) {
        this.requestListener = listener;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(ticker);
        }
    }

    /**
     * Stops feeding and clears the view.
     */
    public void release() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        danmakuView.clear();
    }

    public void setUsers(List<User.Simplify> users) {
        if (users == null || users.isEmpty()) {
            // Asks again only after a pause.
            handler.postDelayed(() -> requesting = false, EMPTY_DELAY);
            return;
        }
        queue.addAll(users);
        requesting = false;
    }

    private TextView createView(User.Simplify user) {
        Context context = danmakuView.getContext();
        TextView textView = new TextView(context);
        int paddingH = Utils.dip2px(context, 12f);
        int paddingV = Utils.dip2px(context, 4f);
        textView.setPadding(paddingH, paddingV, paddingH, paddingV);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(13);
        textView.setBackgroundResource(R.drawable.shape_rect_radius_15);
        textView.setText(TextUtils.isEmpty(user.getNickname()) ? "" : user.getNickname());
        return textView;
    }
}
