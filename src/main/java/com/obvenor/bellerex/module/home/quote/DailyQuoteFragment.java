/*
 * Shows an Article's daily quote as a dialog. The caller sets article before showing it, and
 * onViewCreated fills the card from it along with today's day and month. The card, detail, share
 * and close clicks each end by dismissing this dialog. Sharing hands the same article to
 * DailyQuoteShareFragment, which draws the card again for export.
 */
package com.obvenor.bellerex.module.home.quote;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Content;
import com.obvenor.bellerex.data.model.URL;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.BaseDialogFragment;
import com.obvenor.bellerex.module.home.quote.share.DailyQuoteShareFragment;

import com.obvenor.bellerex.module.base.DefaultPresenter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class DailyQuoteFragment extends BaseDialogFragment<DefaultPresenter> {


    @BindView(R.id.iv_daily_quote_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_daily_quote_content)
    public TextView tvContent;
    @BindView(R.id.tv_daily_quote_day)
    public TextView tvDay;
    @BindView(R.id.tv_daily_quote_month)
    public TextView tvMonth;
    @BindView(R.id.tv_daily_quote_name)
    public TextView tvName;

    /**
     * The caller sets this before show. It is not saved with the fragment state, so an instance
     * recreated by the system sees null here.
     */
    public Article article;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DailyQuoteDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_quote, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Closing on null keeps the bindings below from dereferencing a missing article.
        // dismissAllowingStateLoss still works if the state has already been saved.
        if (article == null) {
            dismissAllowingStateLoss();
            return;
        }

        tvName.setText(String.format(Locale.getDefault(), "- 《%s》", article.getTitle()));
        Content content = article.getContent();
        if (content != null) {
            tvContent.setText(content.getText());
        }
        URL coverURL = article.getCoverURL();
        ivCover.setImageURI(coverURL != null ? coverURL.toUri() : null);
        Date date = new Date();
        // "dd" gives a two-digit day of the month, and "MMM yyyy" gives a short month name and a
        // four-digit year, both in the default locale.
        tvDay.setText(new SimpleDateFormat("dd").format(date));
        tvMonth.setText(new SimpleDateFormat("MMM yyyy").format(date));
    }

    @OnClick(R.id.btn_daily_quote_share)
    public void dailyQuoteShare() {
        // The share dialog goes onto the parent fragment manager, so it outlives this dialog,
        // which dismisses itself right after.
        new DailyQuoteShareFragment(article).show(getParentFragmentManager(), "daily_quote_share");
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.cl_daily_quote_card, R.id.btn_daily_quote_detail})
    public void dailyQuoteDetail() {
        // Both the card and the detail button land here, and the article id travels under
        // "articleId".
        Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
        intent.putExtra("articleId", article.getId());
        startActivity(intent);
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.iv_daily_quote_close)
    public void close() {
        dismissAllowingStateLoss();
    }
}
