/*
 * Adapts the shared article rows to a profile's article list. After the parent binding it hides
 * the author bar and push button. It shows a status line chosen from the article's status and
 * scope, either a scheduled publish time or the short creation time, and a sticky mark. For paid
 * articles by the logged-in account it appends a pay tag to the title. The more icon opens
 * ArticleActionSheetFragment. Delete and sticky results update this row first and are then
 * forwarded to the listeners the fragment set; the edit listener is passed straight to the sheet.
 */
package com.obvenor.bellerex.module.user.detail.articles;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.share.ArticleActionSheetFragment;
import com.obvenor.bellerex.module.share.ArticleActionType;
import com.obvenor.bellerex.widget.articlepush.ArticlePushTextView;

import com.obvenor.bellerex.common.SyncTime;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.common.textspan.RadiusBackgroundSpan;
import com.obvenor.bellerex.utils.TimeUtils;
import com.obvenor.bellerex.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class UserArticleListAdapter extends ArticleListAdapter {

    /**
     * Provides the logged-in account id that decides whether a title gets the pay tag.
     */
    public Preferences mPreferences;
    /**
     * Passed unchanged to each action sheet as its edit listener; may be null.
     */
    public ArticleActionSheetFragment.EditListener sheetListener;
    /**
     * Told of every sticky result, success or failure, after a successful weight has already been
     * stored; may be null.
     */
    public ArticleActionSheetFragment.StickyListener weightListener;
    /**
     * Told of every delete result, after a successful delete has already removed the row; may be
     * null.
     */
    public ArticleActionSheetFragment.DeleteListener checkListener;

    public UserArticleListAdapter(Preferences preferences) {
        super(preferences);
        this.mPreferences = preferences;
    }

    public void setSheetListener(ArticleActionSheetFragment.EditListener sheetListener) {
        this.sheetListener = sheetListener;
    }

    public void setCheckListener(ArticleActionSheetFragment.DeleteListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setWeightListener(ArticleActionSheetFragment.StickyListener weightListener) {
        this.weightListener = weightListener;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, final Article item, final int position) {
        super.onBindViewHolder(holder, item, position);
        final Context context = holder.getContext();

        LinearLayout llAuthor = holder.getView(R.id.ll_article_author);
        llAuthor.setVisibility(View.GONE);

        TextView tvAudit = holder.getView(R.id.tv_audit_denied);
        // Status 0 uses red text and status 1 grey, and each picks one of two messages by scope,
        // where scope 0 takes the first. Statuses 2 and 3 show fixed red messages, and any other
        // status hides the line.
        switch (item.getStatus()) {
            case 0:
                tvAudit.setVisibility(View.VISIBLE);
                tvAudit.setTextColor(0xFFFF7B7B);
                if (item.getScope() == 0) {
                    tvAudit.setText(R.string.article_auditing_msg);
                } else {
                    tvAudit.setText(R.string.article_auditing_msg2);
                }
                break;
            case 1:
                tvAudit.setVisibility(View.VISIBLE);
                tvAudit.setTextColor(0xFF999999);
                if (item.getScope() == 0) {
                    tvAudit.setText("所有人可见");
                } else {
                    tvAudit.setText("仅自己可见");
                }
                break;
            case 2:
                tvAudit.setVisibility(View.VISIBLE);
                tvAudit.setText(R.string.article_audit_denied);
                tvAudit.setTextColor(0xFFFF7B7B);
                break;
            case 3:
                tvAudit.setVisibility(View.VISIBLE);
                tvAudit.setText(R.string.article_reedit_auditing_msg);
                tvAudit.setTextColor(0xFFFF7B7B);
                break;
            default:
                tvAudit.setVisibility(View.GONE);
                break;
        }

        TextView tvTime = holder.getView(R.id.tv_article_time);
        // 是否为定时发布
        if (item.getTiming() > SyncTime.getInstance().getTime()) {
            // Always formats with a Chinese locale and a 12-hour clock; for example, a time on
            // March 5 at 14:30 gives 3-5, the locale's afternoon marker, then 02:30.
            String time = new SimpleDateFormat("M-d a hh:mm", Locale.CHINESE)
                    .format(item.getTiming() * 1000L);
            tvTime.setText(time + " 定时发布");
            // The clock icon is set here and cleared in the else branch, so a reused row never
            // keeps it.
            tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_timing, 0, 0, 0);
        } else {
            String time = TimeUtils.getShortTime(item.getCreateTimeInMs(), true);
            tvTime.setText(time);
            tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }

        TextView tvStickyMark = holder.getView(R.id.tv_article_sticky);
        // Any positive weight counts as sticky; a successful sticky change in the sheet stores the
        // new weight and redraws this row.
        if (item.getWeight() > 0) {
            tvStickyMark.setVisibility(View.VISIBLE);
        } else {
            tvStickyMark.setVisibility(View.GONE);
        }

        ArticlePushTextView btnPush = holder.getView(R.id.tv_action_push);
        btnPush.setVisibility(View.GONE);

        ImageView ivMore = holder.getView(R.id.iv_action_more);
        ivMore.setVisibility(View.VISIBLE);
        // item and position are captured at bind time, and remove and notifyItemChanged below use
        // that position as it was then.
        ivMore.setOnClickListener(v -> {
            ArticleActionSheetFragment fragment = new ArticleActionSheetFragment(item, ArticleActionType.INFO);
            // On success the row is removed before the listener runs, so the listener can check
            // whether the list is now empty.
            fragment.setDeleteListener(success -> {
                if (success) {
                    remove(position);
                }
                if (checkListener != null) {
                    checkListener.onDeleteResult(success);
                }
            });
            fragment.setEditListener(sheetListener);
            // On success the returned weight is written into the article and the row is redrawn,
            // so the sticky mark updates before the listener is called.
            fragment.setStickyListener((success, weight) -> {
                if (success) {
                    item.setWeight(weight);
                    notifyItemChanged(position);
                }
                if (weightListener != null) {
                    weightListener.onStickyChanged(success, weight);
                }
            });
            // The holder's context must be a FragmentActivity, since the sheet is shown through
            // its support fragment manager, with an empty tag.
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "");
        });

        TextView title = holder.getView(R.id.tv_article_title);
        // The tag needs unlock coins above 0 and an author equal to the logged-in account; the
        // author null check guards the getUserId call.
        if (item.getUnlockCoins() > 0 && item.getAuthor() != null && TextUtils.equals(mPreferences.getAccountId(), item.getAuthor().getUserId())) {
            SpannableString spannableString = new SpannableString(context.getString(R.string.pay));
            RadiusBackgroundSpan roundedBackgroundSpan = new RadiusBackgroundSpan(
                    Utils.sp2px(context, 11),
                    Utils.dip2px(context, 10),
                    Utils.dip2px(context, 5),
                    Utils.dip2px(context, 5),
                    ContextCompat.getColor(context, R.color.white),
                    ContextCompat.getColor(context, R.color.green));
            // The span covers characters 0 to 2 of the pay string, so that string needs at least
            // two characters; the colors passed are white then green.
            spannableString.setSpan(roundedBackgroundSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            title.append(spannableString);
        }

        final LinearLayout llArticle = holder.getView(R.id.ll_article_container);
        // Sets the top padding to 0 and keeps the current left, right and bottom padding.
        llArticle.setPadding(llArticle.getPaddingLeft(), 0, llArticle.getPaddingRight(), llArticle.getPaddingBottom());
    }

    @Override
    public int getLayoutResource(int viewType) {
        // Rows inflate item_user_article_list instead of the parent's layout, so every id looked
        // up in onBindViewHolder must exist in it.
        return R.layout.item_user_article_list;
    }
}
