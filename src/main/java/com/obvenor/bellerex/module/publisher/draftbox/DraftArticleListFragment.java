package com.obvenor.bellerex.module.publisher.draftbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.list.ArticleGridFragment;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;

import com.obvenor.bellerex.module.publisher.data.PublishBodyUtils;

import bellerex.obvenor.com.R;

/**
 * Draft box page. Tapping a draft turns it into a PublishBody, opens the editor and closes the
 * hosting activity.
 */
public class DraftArticleListFragment extends ArticleGridFragment<DraftListPresenter> implements DraftListView {

    // Position of the draft whose deletion is in progress, -1 when none
    public int deletePosition = -1;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageStateLayout.setEmptyText("近期没有编辑过内容");
        pageStateLayout.setEmptyImageDrawable(R.drawable.nothing2);
        ((DraftArticleListAdapter) adapter).setOnDeleteListener((position, article) -> {
            // Only one pending delete is tracked. A second tap before the result arrives
            // overwrites this position.
            deletePosition = position;
            // The row is removed only once onDeleteSuccess reports back.
            presenter.deleteDraft(article.getDraftId());
        });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position, long id) {
        PublishBody data = PublishBodyUtils.convertFromArticle((Article) adapter.d(position));
        Intent intent = new Intent(requireContext(), ArticleEditActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        // Finishing the host means Back from the editor does not return to the draft box.
        requireActivity().finish();
    }

    @Override
    public void onDeleteSuccess(String msg) {
        // A success arriving with no pending position leaves the list untouched.
        if (deletePosition != -1) {
            adapter.g(deletePosition);
            deletePosition = -1;
        }
        if (adapter.c()) {
            pageStateLayout.showEmpty();
        }
    }

    @Override
    public void onDeleteFailed(Throwable e) {
        // On failure only the pending position is cleared. The row stays and no message is shown.
        deletePosition = -1;
    }
}
