/*
 * Lists draft articles so they can be reopened in the editor. onCreate binds the views, wires the
 * injected adapter into the recycler view, sets the empty-state text and image, and registers
 * item-click and delete handlers before asking the presenter to load; the presenter answers
 * through setData. Tapping a draft converts it to a PublishBody, opens ArticleEditActivity with it
 * as the "data" extra and closes this screen. Deleting asks the presenter to remove the draft and
 * drops the row locally at once.
 */
package com.obvenor.bellerex.module.publisher.draftbox;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.SpringBaseActivity;
import com.obvenor.bellerex.module.publisher.data.PublishBody;
import com.obvenor.bellerex.module.publisher.data.PublishBodyUtils;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class DraftBoxActivity extends SpringBaseActivity<DraftBoxContract.Presenter> implements DraftBoxContract.View {
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public DraftBoxAdapter adapter;

    @Inject
    public DraftBoxContract.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_box);
        ButterKnife.bind(this);

        adapter.bind(this, recyclerView, false);

        pageStateLayout.setEmptyText("近期没有编辑过内容");
        pageStateLayout.setEmptyImageDrawable(R.drawable.nothing2);

        recyclerView.setAdapter(adapter);

        recyclerView.setOnItemClickListener((parent, view, position, id) -> {
            Article data = this.adapter.get(position);
            PublishBody publish = PublishBodyUtils.convertFromArticle(data);
            Intent intent = new Intent(DraftBoxActivity.this, ArticleEditActivity.class);
            intent.putExtra("data", publish);
            startActivity(intent);
            finish();
        });

        // The row is removed without waiting on any result from the presenter, and the empty state
        // appears once the last row is gone.
        adapter.setOnDeleteListener((position, data) -> {
            presenter.deleteDraft(data.getId());
            adapter.remove(position);
            if (adapter.isEmpty()) {
                pageStateLayout.showEmpty();
            }
        });
        // Started last so that any setData callback finds the adapter and listeners already set
        // up.
        presenter.loadData();
    }

    /**
     * Replaces the current rows with the given list: a list of 0 articles shows the empty state,
     * and 1 or more show the content.
     */
    @Override
    public void setData(List<Article> list) {
        if (!adapter.isEmpty()) {
            adapter.clear();
        }
        adapter.addAll(list);

        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }
}
