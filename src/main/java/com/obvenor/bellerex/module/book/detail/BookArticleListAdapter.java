/*
 * Lists the articles for one book and adds that book's star rating to each row of the parent
 * article list. onCreateView replaces the author line with a star layout once per row view.
 * onBindViewHolder then fills the stars and a text label from the rating that the article gives to
 * the book whose id was passed in.
 */
package com.obvenor.bellerex.module.book.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cncoderx.recyclerviewhelper.adapter.BaseAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.utils.Utils;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * 书库中的文章
 */
public class BookArticleListAdapter extends ArticleListAdapter {

    /**
     * Id matched against each article's books to choose which rating the row shows.
     */
    public String bookId;

    public BookArticleListAdapter(Preferences preferences, String bookId) {
        super(preferences);
        this.bookId = bookId;
    }

    /**
     * Scans the article's books and returns the rating of the first one whose id equals bookId;
     * when none matches, the row shows the full 5 stars.
     */
    public final float getBookRating(Article article) {
        List<Book> books = article.getBooks();
        for (Book book : books) {
            if (TextUtils.equals(book.getId(), bookId)) {
                return book.getRating();
            }
        }
        return 5F;
    }

    @Override
    public void onBindViewHolder(BaseAdapter.BaseViewHolder holder, Article article, int position) {
        super.onBindViewHolder(holder, article, position);
        float rating = getBookRating(article);
        // A failure while finding the star views or reading the label array is printed, and the
        // row keeps what the parent binding already set.
        try {
            Context context = holder.getContext();
            RatingBar ratingBar = holder.getView(R.id.rb_book_star);
            ratingBar.setRating(rating);
            String[] bookEvals = context.getResources().getStringArray(R.array.book_rating_eval);
            TextView textView = holder.getView(R.id.tv_book_star);
            // The rating is truncated to a whole star and used as a 1-based index, so 4.5 picks
            // entry 3 and 5 picks entry 4. The array needs one entry per star, and an index
            // outside it leaves the label empty.
            int evalIndex = (int) rating - 1;
            textView.setText(evalIndex >= 0 && evalIndex < bookEvals.length ? bookEvals[evalIndex] : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The star layout is added here, once per created row view, so rebinding a recycled row
        // only updates its values.
        View itemView = super.onCreateView(inflater, parent, viewType);
        TextView tvAuthorName = itemView.findViewById(R.id.tv_author_info);
        ViewGroup layout = (ViewGroup) tvAuthorName.getParent();
        // Without a parent for the author text there is nowhere to put the stars, and the row
        // keeps the parent's layout.
        if (layout != null) {
            tvAuthorName.setVisibility(View.GONE);
            Context context = parent.getContext();
            View view = inflater.inflate(R.layout.book_star_layout, layout, false);
            // The cast needs the author text's parent to be a LinearLayout, because inflating
            // against that parent with attachToRoot false gives the view that parent's layout
            // params.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            ((LinearLayout.LayoutParams) lp).topMargin = Utils.dip2px(context, 2.5F);

            layout.addView(view);
        }
        return itemView;
    }

}
