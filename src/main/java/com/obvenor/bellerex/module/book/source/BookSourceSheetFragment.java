/*
 * Shows a bottom sheet listing a book's sources. The list passed to the constructor fills a count
 * label and a recycler view. Tapping a row logs an analytics event, launches that source through
 * BookSourceLauncher and closes the sheet.
 */
package com.obvenor.bellerex.module.book.source;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.base.BottomSheetBaseFragment;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.book.common.BookSourceLauncher;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;
import java.util.Locale;

import bellerex.obvenor.com.R;

public class BookSourceSheetFragment extends BottomSheetBaseFragment<DefaultPresenter> {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @BindView(R.id.tv_book_source_count)
    public TextView tvSourceCount;

    /**
     * Set only by the one-argument constructor. If the fragment is built with the empty
     * constructor, it stays null and onViewCreated leaves the count and list unfilled.
     */
    public List<Book.Source> sources;

    public BookSourceSheetFragment() {
    }

    public BookSourceSheetFragment(List<Book.Source> sources) {
        this.sources = sources;
    }

    @OnClick(R.id.iv_book_source_close)
    public void close() {
        // Allowing state loss lets this dismiss run even after the host has saved its state, where
        // a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme_Gray);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_source_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound before the block below, which reads tvSourceCount and recyclerView.
        ButterKnife.bind(this, view);

        if (sources != null) {
            // The count is formatted with the default locale, so three sources give a label
            // containing 3.
            tvSourceCount.setText(String.format(Locale.getDefault(), "共%d个", sources.size()));

            Context context = requireContext();

            BookSourceSheetAdapter adapter = new BookSourceSheetAdapter();
            adapter.addAll(sources);

            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new XDividerItemDecoration.Builder(context)
                    .setDividerColor(0, Utils.dip2px(context, 10.0F))
                    .build());
            recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
                Book.Source source = adapter.get(position);
                JAnalyticsInterface.onEvent(context, "book_review", source.getName());
                // The event is logged on every tap, but the launch and the dismiss happen only
                // while the host activity is not finishing.
                if (!requireActivity().isFinishing()) {

                    BookSourceLauncher.launch(context, source);
                    dismissAllowingStateLoss();
                }
            });
        }
    }
}
