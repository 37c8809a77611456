/*
 * Final options step of publishing, shown as a publisher sheet. It marks the publish label as
 * required and, when the status session asks for it, shows a guide over the more-settings row. It
 * also puts a finish action in the toolbar menu. Finish checks that the shared body has a category
 * and at least one label, shows a toast for whatever is missing, and only then tells the view
 * model to publish. The guide is placed after a delay from the row's on-screen position and is
 * removed on tap.
 */
package com.obvenor.bellerex.module.publisher.editor.edit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.module.publisher.sheet.PublisherSheetFragment;
import com.obvenor.bellerex.utils.AppUtils;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.ToastUtils;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.learning.LearningView;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ArticleOptsFragment extends PublisherSheetFragment {

    /**
     * Appends a single "*" whose glyph is drawn as the ic_required drawable, aligned to the text
     * baseline, so "Publish to" becomes "Publish to*" shown with the icon. Existing spans in the
     * label are kept because the builder copies them on append. Each call adds another mark, so
     * calling it twice shows two icons.
     */
    public static void appendRequiredMark(TextView textView) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(textView.getText());
        SpannableString spannableString = new SpannableString("*");
        ImageSpan span = new ImageSpan(textView.getContext(), R.drawable.ic_required, DynamicDrawableSpan.ALIGN_BASELINE);
        // The span covers index 0 to 1, exactly the one asterisk character.
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        textView.setText(spannableStringBuilder);
    }

    @BindView(R.id.tv_publish_label)
    public TextView tvPublishLabel;
    @BindView(R.id.tr_publish_more_settings)
    public TableRow trMoreSettings;
    @Inject
    public StatusSession mStatusSession;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the finish action would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_article_opts, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        appendRequiredMark(tvPublishLabel);

        // The argument is passed to the session as it is; what it means is decided inside
        // StatusSession.
        if (mStatusSession.showMoreSettingsTips(true)) {
            showSettingsTips();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.publisher_finish, menu);
        MenuItem item = menu.findItem(R.id.action_finish);
        // The cast assumes publisher_finish declares a ButtonActionProvider on action_finish.
        // Clicks go to the provider's button, not to onOptionsItemSelected.
        ButtonActionProvider provider = (ButtonActionProvider) MenuItemCompat.getActionProvider(item);
        provider.setOnClickListener(v -> finish());
    }

    public final void showSettingsTips() {
        // Delayed 600 ms so layout has run and the row's on-screen rectangle is real. A fragment no
        // longer added by then (the user has left the options) shows no tip.
        new Handler().postDelayed(() -> {
            if (!isAdded()) {
                return;
            }
            Context context = requireContext();
            Rect rect = new Rect();
            // Screen coordinates of the row. Only rect.top is used, to place the guide above it.
            trMoreSettings.getGlobalVisibleRect(rect);

            Drawable settingsGuide = ContextCompat.getDrawable(context, R.drawable.publish_more_settings_tips2);
            // Centres the guide horizontally: a screen width of 1080 and a guide width of 600 give
            // (1080 - 600) / 2 = 240.
            int offsetLeft = (AppUtils.getScreenWidth(context) - settingsGuide.getIntrinsicWidth()) / 2;
            // Places the guide's bottom 10 dp above the row: rect.top 1500, guide height 300 and
            // 10 dp = 30 px give 1500 - 300 - 30 = 1170.
            int offsetTop = rect.top - settingsGuide.getIntrinsicHeight() - Utils.dip2px(context, 10);

            LearningViewHelper guideOverlay = new LearningViewHelper();
            LearningView.Builder builder = new LearningView.Builder(context);
            builder.setTarget(trMoreSettings);
            builder.setDrawable(settingsGuide);
            builder.setOffset(offsetLeft, offsetTop);
            builder.setCornerRadius(Utils.dip2px(context, 15));
            View learningView = builder.build();
            // Tapping the overlay removes it. The same helper adds and removes it on the host
            // activity, which requireContext returns here.
            learningView.setOnClickListener(v -> guideOverlay.removeView((Activity) context, learningView));
            guideOverlay.addView((Activity) context, learningView);
        }, 600);
    }

    public final void finish() {
        // bodyViewModel comes from the PublisherSheetFragment superclass.
        String sectionId = bodyViewModel.getBody().getCategoryId();
        String[] labels = bodyViewModel.getBody().getLabels();

        // The checks run in order and stop at the first failure, so a body lacking both a category
        // and labels shows only the category toast.
        if (TextUtils.isEmpty(sectionId)) {
            ToastUtils.show(this, R.string.select_one_category_at_least);
            return;
        }
        if (ArrayUtils.isEmpty(labels)) {
            ToastUtils.show(this, R.string.select_one_label_at_least);
            return;
        }
        // Reached only with a non-empty category id and a non-empty label array.
        bodyViewModel.notifyPublished();
    }
}
