/*
 * Binds Task rows: the icon, the title, the award text with the digits before a slash highlighted
 * in green, the exp gain, and a finish button whose selected state marks a completed task. Tapping
 * the button of an unfinished task navigates to its target URL through Navigator; on a finished
 * task the tap does nothing.
 */
package com.obvenor.bellerex.module.mine.level;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Task;

import com.obvenor.bellerex.common.Navigator;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.utils.UriUtils;

import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class TaskListAdapter extends ObjectAdapter<Task> {

    public StatusSession mStatusSession;

    public TaskListAdapter(StatusSession statusSession, List<Task> list) {
        super(R.layout.item_task_list, list);
        this.mStatusSession = statusSession;
    }

    @Override public void onBindViewHolder(BaseAdapter.BaseViewHolder viewHolder, Task task, int position) {
        Context context = viewHolder.getContext();

        // 加载图标
        ImageView ivTaskIcon = viewHolder.getView(R.id.iv_task_icon);
        ivTaskIcon.setImageURI(UriUtils.parse(task.getIcon()));
        // 加载任务名称
        TextView tvTaskName = viewHolder.getView(R.id.tv_task_name);
        tvTaskName.setText(task.getTitle());
        // 加载奖励描述
        TextView tvTaskValue = viewHolder.getView(R.id.tv_task_value);
        // For task id "1009", the award text is replaced before display with the browsed minutes
        // from StatusSession, capped at 30. For example, 125000 ms becomes 2 minutes by integer
        // division, giving 已浏览2/30分钟. The Task object itself is modified.
        if ("1009".equals(task.getTaskId())) {
            long totalTime = mStatusSession.getTotalTime();
            task.setAward(String.format(Locale.getDefault(), "已浏览%d/30分钟",
                    Math.min(totalTime / 60L / 1000L, 30L)));
        }
        tvTaskValue.setText(highlightAward(context, task.getAward()));
        // 加载经验值
        TextView tvTaskExp = viewHolder.getView(R.id.tv_task_exp);
        // The exp value is truncated to an int and prefixed with a plus sign, so 5.9 shows as +5.
        tvTaskExp.setText("+" + (int) task.getExp());
        // 加载按钮
        TextView tvTaskFinish = viewHolder.getView(R.id.btn_task_finish);
        if (task.isStatus()) {
            tvTaskFinish.setText(R.string.finished);
            tvTaskFinish.setSelected(true);
        } else {
            tvTaskFinish.setText(R.string.finishing);
            tvTaskFinish.setSelected(false);
        }
        tvTaskFinish.setOnClickListener(v -> {
            // The selected state set during bind doubles as the finished flag, so the listener
            // reads the view instead of the task.
            if (!v.isSelected()) {
                Navigator.go(context, task.getTargetUrl());
            }
        });

    }

    /**
     * 高亮显示任务完成进度
     *
     * @param context Context
     * @param award   奖励信息
     */
    public final CharSequence highlightAward(Context context, String award) {
        // Returns award unchanged when it is null or empty, has no slash, has the slash first or
        // last, or lacks a digit on either side of the slash.
        if (!TextUtils.isEmpty(award)) {
            int index = award.indexOf('/');
            if (index > 0 && index < award.length() - 1) {
                // 统计斜杠前连续数字的个数
                int last = 0;
                // Counts digits backward from the slash, and ++last < index stops before index 0
                // is passed. In 已浏览12/30分钟 the slash is at 5 and the digits at 4 and 3 give last =
                // 2, so the span covers 3 to 5, which is "12". In "12/3" the loop stops with last
                // = 2 at the string's start.
                while (Character.isDigit(award.charAt(index - last - 1)) && ++last < index) {
                }
                if (last > 0 && Character.isDigit(award.charAt(index + 1))) {
                    SpannableString spannable = new SpannableString(award);
                    spannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.green)),
                            index - last, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    return spannable;
                }
            }
        }
        return award;
    }
}
