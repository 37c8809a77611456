/*
 * Shows the current publish settings (labels, album, unlock price and extra options) as a summary
 * and opens an editor for each. The body comes from a view model scoped to the hosting activity,
 * and renderBody redraws it on each emission. The label, album and payment editors open as sheets
 * in the child fragment manager. The extra options replace the container in the parent manager and
 * add a back stack entry.
 */
package com.obvenor.bellerex.module.publisher.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.label.RichLabelAdapter;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyViewModel;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsMoreFragment;
import com.obvenor.bellerex.module.publisher.sheet.album.SelectAlbumSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.label.SelectLabelsSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.payment.SelectPaymentSheetFragment;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.utils.ArrayUtils;
import com.obvenor.bellerex.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bellerex.obvenor.com.R;

public class PublisherSheetFragment extends BaseFragment<DefaultPresenter> {

    @BindView(R.id.tv_publish_label_right)
    public TextView tvLabel;
    @BindView(R.id.rv_publish_label)
    public XRecyclerView rvLabel;
    @BindView(R.id.tv_publish_album_right)
    public TextView tvAlbum;
    @BindView(R.id.tv_publish_payment_right)
    public TextView tvPayment;
    @BindView(R.id.tv_publish_more_settings_right)
    public TextView tvMoreSettings;

    public PublishBodyViewModel bodyViewModel;

    public PublisherSheetFragment() {
        super(R.layout.fragment_publisher_sheet);
    }

    /**
     * Runs on every body emission, so it builds a fresh label adapter each time and must not
     * repeat one-time setup such as the divider.
     */
    public final void renderBody(PublishBody body) {
        // label
        ObjectAdapter labelAdapter = new RichLabelAdapter();
        List<String> labels = new ArrayList<>();
        String[] labelArr = body.getLabels();
        if (!ArrayUtils.isEmpty(labelArr)) {
            labels.addAll(Arrays.asList(labelArr));
            // Labels are shown in the reverse of their stored order, so [a, b, c] displays as c,
            // b, a. When ArrayUtils reports the array empty, nothing is added.
            Collections.reverse(labels);
        }
        labelAdapter.addAll(labels);
        // The hint shows only when there are no labels, so the hint and the labels do not appear
        // together.
        if (labelAdapter.getItemCount() == 0) {
            tvLabel.setHint(R.string.publish_label_hint);
        } else {
            tvLabel.setHint(null);
        }
        // Added only once; without this check every new body would stack another decoration.
        if (rvLabel.getItemDecorationCount() == 0) {
            Context context = requireContext();
            XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
            builder.setDividerColor(0, Utils.dip2px(context, 5.0F));
            builder.setDividerColor(0);
            rvLabel.addItemDecoration(builder.build());
        }
        rvLabel.setAdapter(labelAdapter);
        // Tapping a label opens the same label picker as the row click.
        rvLabel.setOnItemClickListener((parent, view, position, id) -> {
            SelectLabelsSheetFragment fragment = new SelectLabelsSheetFragment();
            fragment.show(getChildFragmentManager(), "add_labels");
        });

        // album
        tvAlbum.setText(body.getAlbumName());

        // payment
        if (body.getUnlockCoins() > 0) {
            tvPayment.setText(getString(R.string.unlock_coins, body.getUnlockCoins()));
        } else {
            // payment = free
            tvPayment.setText(R.string.payment_free);
        }

        // more settings
        if (body.getTime() > 0 || body.getScope() != 0 || body.getCopyright() != 1) {
            tvMoreSettings.setText("已设置");
        } else {
            tvMoreSettings.setText(null);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Activity scope makes this fragment share the view model with other fragments in the same
        // activity.
        bodyViewModel = new ViewModelProvider(requireActivity()).get(PublishBodyViewModel.class);
        // Tying updates to the view lifecycle stops them once the view is destroyed, so renderBody
        // never touches stale bound views.
        bodyViewModel.getBodyLiveData().observe(getViewLifecycleOwner(), PublisherSheetFragment.this::renderBody);
    }

    @OnClick({R.id.rv_publish_label, R.id.tr_publish_label})
    public void trPublishLabel() {
        SelectLabelsSheetFragment fragment = new SelectLabelsSheetFragment();
        fragment.show(getChildFragmentManager(), "add_labels");
    }

    @OnClick(R.id.tr_publish_album)
    public void trPublishAlbum() {
        SelectAlbumSheetFragment fragment = new SelectAlbumSheetFragment();
        fragment.show(getChildFragmentManager(), "add_album");
    }

    @OnClick(R.id.tr_publish_payment)
    public void trPublishPayment() {
        SelectPaymentSheetFragment fragment = new SelectPaymentSheetFragment();
        fragment.show(getChildFragmentManager(), "payment");
    }

    @OnClick(R.id.tr_publish_more_settings)
    public void trPublishCopyright() {
        ArticleOptsMoreFragment fragment = new ArticleOptsMoreFragment();
        // Uses the parent's manager so the options page replaces the whole container, and the back
        // stack entry lets back return here. Allowing state loss avoids a throw when the commit
        // comes after state is saved.
        FragmentManager fm = requireFragmentManager();
        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right)
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
