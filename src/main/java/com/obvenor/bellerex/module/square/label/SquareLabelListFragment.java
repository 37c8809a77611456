/*
 * Square-page variant of the label (circle) list built on LabelListFragment. It reports page start
 * and end to analytics and styles the empty-state button. It also appends a footer row. The button
 * and the footer both log "square_label_more" and open MoreLabelListActivity. A tap on an item
 * clears that circle's update badge in the adapter, asks the presenter to clear the count for the
 * circle id, and then hands over to the base click handling.
 */
package com.obvenor.bellerex.module.square.label;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.label.list.LabelListContract;
import com.obvenor.bellerex.module.label.list.LabelListFragment;
import com.obvenor.bellerex.module.morelist.label.MoreLabelListActivity;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.pullrefresh.PullRefreshFooter;

import bellerex.obvenor.com.R;

public class SquareLabelListFragment extends LabelListFragment<LabelListContract.Presenter> {

    @Override
    public void onFragmentVisible() {
        // Start and end both use the simple class name, so each visible/invisible pair is recorded
        // under the same page name.
        JAnalyticsInterface.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onFragmentInvisible() {
        JAnalyticsInterface.onPageEnd(getClass().getSimpleName());
    }

    /**
     * setSupportBackgroundTintList is a restricted MaterialButton API, so the lint check is
     * suppressed for this method.
     */
    @SuppressLint("RestrictedApi")
    public final void setupMoreButton() {
        Context context = requireContext();
        // Depends on pageStateLayout keeping the empty-state view as its third child (index 2),
        // with a button1 inside it. Any other child order yields null here.
        MaterialButton btnMore = pageStateLayout.getChildAt(2).findViewById(android.R.id.button1);
        ViewGroup.MarginLayoutParams moreLayoutParams = (ViewGroup.MarginLayoutParams) btnMore.getLayoutParams();
        // Sizes are in dp and converted with dip2px. For example, 160 dp at density 2.0 becomes
        // 320 px.
        moreLayoutParams.width = Utils.dip2px(context, 160.0F);
        moreLayoutParams.height = Utils.dip2px(context, 36.0F);
        moreLayoutParams.topMargin = Utils.dip2px(context, 100.0F);

        btnMore.setVisibility(View.VISIBLE);
        btnMore.setText("发现更多Tag");
        btnMore.setTextColor(ContextCompat.getColor(context, R.color.gray20));
        // The single-argument setTextSize takes sp units.
        btnMore.setTextSize(13);
        btnMore.setTypeface(null, Typeface.BOLD);
        btnMore.setCornerRadius(Utils.dip2px(context, 18.0F));
        btnMore.setIconResource(R.drawable.ic_next);
        btnMore.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END);
        btnMore.setIconPadding(Utils.dip2px(context, 5.0F));
        btnMore.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray20)));
        btnMore.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray97)));
        // The context is captured when setupMoreButton runs. Each click logs the analytics event
        // before it starts the activity.
        btnMore.setOnClickListener(e -> {
            JAnalyticsInterface.onEvent(context, "square_label_more");
            startActivity(new Intent(context, MoreLabelListActivity.class));
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 修改上拉加载样式
        refreshLayout.setRefreshFooter(new PullRefreshFooter(requireContext(), R.layout.pull_refresh_footer_with_navi));
        pageStateLayout.setEmptyText("哈？随地一坐，标签空空");
        // Runs on every view creation, so a recreated view gets the styled button again.
        setupMoreButton();

        // 添加更多列表项
        View moreListView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_square_morelist, recyclerView, false);
        TextView textView = moreListView.findViewById(android.R.id.text1);
        textView.setText("发现更多Tag");
        // requireContext is called at click time and throws if the fragment is no longer attached.
        textView.setOnClickListener(e -> {
            Context context = requireContext();
            JAnalyticsInterface.onEvent(context, "square_label_more");
            startActivity(new Intent(context, MoreLabelListActivity.class));
        });
        recyclerView.addFooterView(moreListView, "morelist");
    }

    @Override
    public void onCircleItemClick(RecyclerView parent, View view, int position,
            long id) {
        // The count is reset on the item and the row is rebound first, so the badge disappears at
        // once through the adapter's count-zero branch, before the presenter call.
        Circle item = adapter.get(position);
        item.setUpdateCount(0);
        adapter.notifyItemChanged(position);
        ((CircleUpdatePresenter) presenter).clearUpdateCount(item.getCircleId());
        super.onCircleItemClick(parent, view, position, id);
    }
}
