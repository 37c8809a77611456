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

import java.util.ArrayDeque;
import java.util.Queue;

import bellerex.obvenor.com.R;

/**
 * Draft box page. Tapping a draft turns it into a PublishBody, opens the editor and closes the
 * hosting activity.
 */
public class DraftArticleListFragment extends ArticleGridFragment<DraftListPresenter> implements DraftListView {

    // Drafts whose deletion is in progress, in the order of the taps
    public final Queue<Article> pendingDeletes = new ArrayDeque<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageStateLayout.setEmptyText("近期没有编辑过内容");
        pageStateLayout.setEmptyImageDrawable(R.drawable.nothing2);
        ((DraftArticleListAdapter) adapter).setOnDeleteListener((position, article) -> {
            // Each tap queues its draft; results are taken in the order of the taps.
            pendingDeletes.add(article);
            // The row is removed only once onDeleteSuccess reports back.
            presenter.deleteDraft(article.getDraftId());
        });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position, long id) {
        PublishBody data = PublishBodyUtils.convertFromArticle(adapter.get(position));
        Intent intent = new Intent(requireContext(), ArticleEditActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        // Finishing the host means Back from the editor does not return to the draft box.
        requireActivity().finish();
    }

    @Override
    public void onDeleteSuccess(String msg) {
        // A success arriving with no pending draft leaves the list untouched.
        Article article = pendingDeletes.poll();
        if (article != null) {
            adapter.remove(article);
        }
        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        }
    }

    @Override
    public void onDeleteFailed(Throwable e) {
        // On failure only the pending draft is dropped. The row stays and no message is shown.
        pendingDeletes.poll();
    }
}
