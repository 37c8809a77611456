/*
 * Supplies the level cards for a banner. buildLevels reads three parallel resource arrays (names,
 * thresholds, backgrounds) into LevelItems and keeps only levels from the user's current one
 * upward; onBindView then draws each card against the single exp value. Because the list starts at
 * the current level, page position 0 is the current level and later positions are levels not yet
 * reached, and the bind logic depends on that order.
 */
package com.obvenor.bellerex.module.mine.level;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class LevelCardAdapter extends BannerAdapter<LevelCardAdapter.LevelItem, BaseAdapter.BaseViewHolder> {

    /**
     * Shared by every card; each bind compares it with that item's threshold or nextThreshold.
     */
    public final float exp;

    public LevelCardAdapter(Context context, int level, float exp) {
        super(buildLevels(context, level, exp));
        this.exp = exp;
    }

    public static List<LevelItem> buildLevels(Context context, int level, float exp) {
        TypedArray levels = context.getResources().obtainTypedArray(R.array.levels);
        TypedArray values = context.getResources().obtainTypedArray(R.array.levels_value);
        TypedArray backgrounds = context.getResources().obtainTypedArray(R.array.levels_bg);

        // Iterating only to the shortest array length means that, if the resource arrays differ in
        // length, the trailing levels are dropped rather than read past an end.
        int size = Math.min(Math.min(levels.length(), values.length()), backgrounds.length());

        List<LevelItem> list = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            LevelItem item = new LevelItem();
            item.levelName = levels.getString(i);
            item.threshold = values.getInteger(i, 0);
            item.background = backgrounds.getDrawable(i);

            // The last entry leaves nextThreshold at 0, which onBindView reads as "no next level".
            // A real next threshold of 0 would be read the same way.
            if (i < size - 1) {
                item.nextThreshold = values.getInteger(i + 1, 0);
            }

            // level is 1-based: with level 3 and five entries, indices 2 to 4 are kept, so the
            // current level comes first. A level of 0 or less keeps every entry.
            if (i >= level - 1) {
                list.add(item);
            }
        }

        // The TypedArrays are recycled once reading is done; the drawables already taken stay held
        // by the items.
        levels.recycle();
        values.recycle();
        backgrounds.recycle();

        return list;
    }

    @Override
    public BaseAdapter.BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_level_card, parent, false);
        return new BaseAdapter.BaseViewHolder(itemView);
    }

    @Override
    public void onBindView(BaseAdapter.BaseViewHolder holder, LevelItem data, int position, int pageSize) {
        TextView tvLevelName = holder.getView(R.id.tv_level_name);
        tvLevelName.setText(data.levelName);

        TextView tvLevelProgress = holder.getView(R.id.tv_level_progress);
        ProgressBar pbLevelBar = holder.getView(R.id.pb_level_bar);
        TextView tvLevelInfo = holder.getView(R.id.tv_level_info);
        TextView tvLevelReach = holder.getView(R.id.tv_level_reach);

        // 如果下一级别的阈值为0（即下一级别不存在），则隐藏进度条
        if (data.nextThreshold == 0) {
            tvLevelProgress.setVisibility(View.INVISIBLE);
            pbLevelBar.setVisibility(View.INVISIBLE);

            if (position == 0) {
                // 如果这一页是当前级别，则显示 “当前等级”
                tvLevelReach.setText("当前等级");
                // 显示当前豆气
                tvLevelInfo.setVisibility(View.VISIBLE);
                tvLevelInfo.setText(String.format(Locale.getDefault(), "当前豆气值: %d", (int) exp));
            } else {
                // 否则就是没达到，则显示 “还未达到该等级”
                tvLevelReach.setText("还未达到该等级");
                // 显示还需要达到该等级的豆气数（还需XX豆气值，可升级）
                tvLevelInfo.setVisibility(View.VISIBLE);
                // For example, threshold 500 and exp 320 shows 还需180豆气值; the int cast truncates
                // the float difference toward zero.
                tvLevelInfo.setText(String.format(Locale.getDefault(), "还需%d豆气值，可升级",
                        (int) (data.threshold - exp)));
            }
        } else {
            // 如果下一级别存在，则显示进度条
            // 格式化，显示当前豆气值与下一级别的阈值
            tvLevelProgress.setText(String.format(Locale.getDefault(), "%d/%d 豆气值", (int) exp, (int) data.nextThreshold));
            // Progress is measured against the next threshold from zero, not from this level's
            // threshold: exp 150 with nextThreshold 300 gives 50. A result above 100 is passed
            // straight to setProgress.
            float percent = exp * 100.f / data.nextThreshold;
            pbLevelBar.setProgress((int) percent);

            // Visibility is set in both branches because the banner reuses holders across cards of
            // different kinds.
            if (position == 0) {
                // 如果这一页是当前级别，则显示 “当前等级”
                tvLevelReach.setText("当前等级");
                // 显示进度条
                tvLevelProgress.setVisibility(View.VISIBLE);
                pbLevelBar.setVisibility(View.VISIBLE);
                // 显示还需要达到下一等级的的豆气数（还需XX豆气值，可升级）
                tvLevelInfo.setVisibility(View.VISIBLE);
                tvLevelInfo.setText(String.format(Locale.getDefault(), "还需%d豆气值，可升级",
                        (int) (data.nextThreshold - exp)));
            } else {
                // 否则就是没达到，则显示 “还未达到该等级”
                tvLevelReach.setText("还未达到该等级");
                // 隐藏进度条
                tvLevelProgress.setVisibility(View.INVISIBLE);
                pbLevelBar.setVisibility(View.INVISIBLE);
                // 显示还需要达到该级别的豆气数（还需XX豆气值，可升级）
                tvLevelInfo.setVisibility(View.VISIBLE);
                tvLevelInfo.setText(String.format(Locale.getDefault(), "还需%d豆气值，可升级",
                        (int) (data.threshold - exp)));
            }
        }

        // 设置卡片背景
        LinearLayout linearLayout = holder.getView(R.id.ll_level_card);
        // Each item holds one Drawable from buildLevels, and that same instance is set on every
        // bind of that card.
        linearLayout.setBackground(data.background);
    }

    public static class LevelItem {
        public String levelName;

        public float threshold;
        public float nextThreshold;

        public Drawable background;
    }
}
