/*
 * Each loadData call builds one RxJava stream, chosen from the label and the refresh flag, and
 * hands its list to the attached view. takeView must run before loadData, because the stream is
 * composed with the view's lifecycle and refresh-layout transformers. mPageIndex is the only state
 * kept between calls: a refresh resets it, and each delivered page moves it on.
 */
package com.obvenor.bellerex.module.home.section;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Ads;
import com.obvenor.bellerex.data.model.MixArticle;
import com.obvenor.bellerex.data.model.Pagination;
import com.obvenor.bellerex.data.model.Section;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.list.mix.MixArticleListContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Loads one tab of a home section: the section's newest articles ("all" tab, empty label) or those
 * of one label, 20 a page. The first page of the "all" tab comes as a SectionList carrying the
 * section, with what its header needs in Section.extra: the album sorts for section 1, and the
 * ads split into (banners, others) for section 3.
 */
public class SectionListPresenter implements MixArticleListContract.Presenter {

    private ApiService mApiService;
    private String mCategoryId;
    private String mLabel;
    private MixArticleListContract.View mView;

    /**
     * Next page to request, starting at 1. A failed load leaves it unchanged, so the next call
     * asks for the same page again.
     */
    private int mPageIndex = 1;
    private final int mPageSize = 20;

    @Inject
    SectionListPresenter(ApiService apiService,
                         @Named("categoryId") String categoryId,
                         @Named("label") String label) {
        mApiService = apiService;
        mCategoryId = categoryId;
        mLabel = label;
    }

    @Override
    public void takeView(MixArticleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(final boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        Observable<List<MixArticle>> articles;
        if (TextUtils.isEmpty(mLabel)) {
            Observable<Pagination<MixArticle>> page = mApiService.getCategoryArticleList(mPageIndex, mPageSize, mCategoryId, 1);
            if (refresh) {
                // On a refresh, zip waits for both the first page and the section, then emits one
                // SectionList. If either request fails, the whole load fails and goes to the error
                // callback.
                articles = Observable.zip(page, loadSection(), (pagination, section) ->
                        new SectionList(pagination.getData(), section));
            } else {
                // Later pages of the all tab skip the section request and pass on only the page's
                // data.
                articles = page.map(Pagination::getData);
            }
        } else {
            articles = mApiService.getCircleArticleList(mPageIndex, mPageSize, "0", mLabel, mCategoryId, 1)
                    .map(Pagination::getData);
        }
        articles.compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(list -> {
                    mView.setData(list, refresh);
                    // Advanced only after setData, so after a refresh loads page 1, the next call
                    // asks for page 2.
                    mPageIndex++;
                }, e -> {
                    ThrowableHandler.handle(e);
                    mView.setDataError(e, refresh);
                });
    }

    private Observable<Section> loadSection() {
        Observable<Section> section = mApiService.getSectionInfo(mCategoryId);
        // Section 1 waits for both the section and the album sorts, and an error in either fails
        // the zipped result.
        if ("1".equals(mCategoryId)) {
            return Observable.zip(section, mApiService.getAlbumSorts().map(Pagination::getData), (s, sorts) -> {
                s.setExtra(sorts);
                return s;
            });
        }
        if ("3".equals(mCategoryId)) {
            return section.map(s -> {
                List<Ads> banners = new ArrayList<>();
                List<Ads> others = new ArrayList<>();
                // A null ad list still ends in a Pair of two empty lists, so section 3 always gets
                // two lists in its extra, possibly empty.
                if (s.getAds() != null) {
                    for (Ads ads : s.getAds()) {
                        if (ads.getAdsType() == 2) {
                            banners.add(ads);
                        } else {
                            others.add(ads);
                        }
                    }
                }
                s.setExtra(Pair.create(banners, others));
                return s;
            });
        }
        return section;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
