/*
 * Shows the authors the presenter loads and follows the ones the user picks, then moves the
 * interest flow on. onViewCreated binds views, styles the list and calls presenter.start, whose
 * result arrives in showAuthors. The follow button collects the selected ids from the adapter.
 * With some chosen it asks the presenter to follow them and waits for proceed; with none it calls
 * InterestActivity.nextStep at once.
 */
package com.obvenor.bellerex.module.launch.interest.author;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.launch.interest.InterestActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;

import com.obvenor.bellerex.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class InterestAuthorFragment extends BaseFragment<InterestAuthorContract.Presenter> implements InterestAuthorContract.View {

    @BindView(R.id.rv_author_list)
    public RecyclerView rvAuthorList;

    public InterestAuthorFragment() {
        super(R.layout.fragment_interest_author);
    }

    @Override
    public void showAuthors(List<User> authors) {
        // Each call builds a new adapter in check mode and replaces the old one, so earlier
        // selections are dropped.
        InterestAuthorAdapter adapter = new InterestAuthorAdapter(authors, true);
        rvAuthorList.setAdapter(adapter);
    }

    @OnClick(R.id.btn_follow)
    public void follow() {
        List<String> authorIds = new ArrayList<>();
        // Before showAuthors runs, getAdapter is null; getSelectedUserIds then returns an empty
        // list and the else branch skips ahead.
        authorIds.addAll(getSelectedUserIds((InterestAuthorAdapter) rvAuthorList.getAdapter()));
        if (!ArrayUtils.isEmpty(authorIds)) {// 批量关注其他人
            presenter.followUsers(authorIds.toArray(new String[0]));
        } else {// 不关注任何用户
            // getActivity is null once the fragment is detached, and the step change is then
            // skipped.
            InterestActivity activity = (InterestActivity) getActivity();
            if (activity != null) {
                activity.nextStep();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        final Context context = requireContext();
        // With no item animator, rebinding a row after its selection changes shows no change
        // animation.
        rvAuthorList.setItemAnimator(null);
        XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
        // A transparent 1 px gap between rows.
        builder.setDividerColor(0, 1);
        rvAuthorList.addItemDecoration(builder.build());
        // The presenter starts only after the list is bound and decorated, because its callback
        // sets the adapter on rvAuthorList.
        presenter.start();
    }

    @Override
    public void proceed(int followUserCount) {
        InterestActivity activity = (InterestActivity) getActivity();
        if (activity != null) {
            activity.nextStep();
        }
    }

    /**
     * Walks positions 0 to size-1 and collects the id of each selected user in list order. For
     * example, with four rows and rows 1 and 3 selected, it returns those two ids in that order. A
     * null adapter yields an empty list.
     */
    public final List<String> getSelectedUserIds(InterestAuthorAdapter adapter) {
        List<String> authorIds = new ArrayList<>();
        if (adapter != null) {
            int count = adapter.size();
            for (int i = 0; i < count; i++) {
                if (adapter.isSelected(i)) {
                    User item = adapter.get(i);
                    authorIds.add(item.getUserId());
                }
            }
        }
        return authorIds;
    }
}
