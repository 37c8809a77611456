/*
 * Shows the images of a post being published in a grid that the user can reorder, extend and
 * preview. Starting paths come from the "urls" argument; when there are none, the gallery opens
 * automatically once the activity is created. Gallery results come back through onActivityResult
 * and are appended to the injected adapter, which holds the list read by getImageCount,
 * getImageUrl and getImageUrls. Once the list reaches two images, a one-time hint about swapping
 * images may be shown.
 */
package com.obvenor.bellerex.module.publisher.image;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.core.IMediaParser;
import com.obvenor.bellerex.media.preview.ImagesPreviewActivity;
import com.obvenor.bellerex.module.album.detail.ItemDragCallback;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.publisher.learning.SwapImageLearningView;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;
import com.obvenor.bellerex.widget.learning.LearningViewHelper;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ImagePublisherFragment extends BaseFragment<ImagePublisherContract.Presenter>
        implements ImagePublisherContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    /**
     * Holds the image path strings; every count, lookup and append in this fragment goes through
     * it.
     */
    @Inject
    ImagePreviewAdapter mAdapter;
    @Inject
    StatusSession mStatusSession;

    /**
     * Hint view currently on screen, kept so its own click can remove it again.
     */
    View mLearningView;
    LearningViewHelper mLearningViewHelper = new LearningViewHelper();

    public ImagePublisherFragment() {
        super(R.layout.fragment_image_publisher);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5244, new Class[]{View.class, Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Three items per row with 10 dp between them, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new SpacingBetweenItemDecoration(3, Utils.dip2px(getContext(), 10f), false));
        // Moves are allowed only when both source and target index are below the adapter size.
        // Example: with 3 images, moving from 2 to 3 is refused, so the trailing add item can
        // never be dragged or swapped.
        new ItemTouchHelper(new ItemDragCallback((fromIndex, toIndex) -> {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(fromIndex), new Integer(toIndex)}, this, changeQuickRedirect, false, 5255, new Class[]{int.class, int.class},
                    Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            int size = mAdapter.size();
            return fromIndex < size && toIndex < size;
        })).attachToRecyclerView(recyclerView);

        // Images passed in as arguments are added before the adapter is attached. That makes the
        // list non-empty by the time onActivityCreated checks it, so the gallery does not open on
        // its own.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String[] urls = arguments.getStringArray("urls");
            if (urls != null) {
                mAdapter.addAll(Arrays.asList(urls));
                if (mAdapter.size()>=2) {
                    showSwapLearningView();
                }
            }
        }
        recyclerView.setAdapter(mAdapter);

        // Add item appended after the images. Tapping it opens the gallery for up to 99 items, and
        // request code 1 is what onActivityResult accepts.
        View addView = LayoutInflater.from(getContext()).inflate(R.layout.item_image_add, recyclerView, false);
        addView.setOnClickListener(v -> {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5254, new Class[]{View.class},
                    Void.TYPE).isSupported) {
                return;
            }
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            intent.putExtra("mediaType", 1);
            intent.putExtra("maxCount", 99);
            startActivityForResult(intent, 1);
        });
        recyclerView.addFooterView(addView, false, "plus");

        // Opens the preview at the tapped image and passes a copy of the whole list, so the
        // preview can page through every image.
        recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
            if (PatchProxy.proxy(new Object[]{parent, view1, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 5253, new Class[]{RecyclerView.class, View.class, int.class, long.class},
                    Void.TYPE).isSupported) {
                return;
            }
            Intent intent = new Intent(getContext(), ImagesPreviewActivity.class);
            intent.putExtra("url", getImageUrl(position));
            intent.putExtra("urls", getImageUrls());
            startActivity(intent);
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5245, new Class[]{Bundle.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so only a fragment started without any images sends the user
        // straight to the gallery.
        if (mAdapter.isEmpty()) {
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            intent.putExtra("mediaType", 1);
            intent.putExtra("maxCount", 99);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * The hint appears only when the session call returns true. Tapping the hint removes it from
     * the activity.
     */
    private void showSwapLearningView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5246, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (mStatusSession.showSwapImageLearning(true)) {
            mLearningView = new SwapImageLearningView(getContext());
            mLearningView.setOnClickListener(v -> {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5252, new Class[]{View.class},
                        Void.TYPE).isSupported) {
                    return;
                }
                mLearningViewHelper.removeView(getActivity(), mLearningView);
            });
            mLearningViewHelper.addView(getActivity(), mLearningView);
        }
    }

    public int getImageCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5247, new Class[0],
                Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mAdapter.size();
    }

    /**
     * Reads straight from the adapter; the index must lie between 0 and getImageCount() - 1.
     */
    public String getImageUrl(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 5248, new Class[]{int.class},
                String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return mAdapter.get(index);
    }

    /**
     * Builds a fresh array in list order. An empty list gives a zero-length array, not null.
     */
    public String[] getImageUrls() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5249, new Class[0],
                String[].class);
        if (result.isSupported) {
            return (String[]) result.result;
        }
        int size = mAdapter.size();
        String[] urls = new String[size];
        for (int i = 0; i < size; i++) {
            urls[i] = mAdapter.get(i);
        }
        return urls;
    }

    /**
     * Appends one path to the end of the list. Unlike the gallery path, it never triggers the swap
     * hint.
     */
    @Override
    public void insertImage(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 5250, new Class[]{String.class},
                Void.TYPE).isSupported) {
            return;
        }
        mAdapter.add(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5251, new Class[]{int.class, int.class, Intent.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled. A cancelled pick or another
        // request code leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // A null result is ignored. Otherwise each Uri is stored in its string form, in the
            // order returned, after the existing images.
            Uri[] uris = IMediaParser.parseMediaUris(data);
            if (uris != null) {
                List<String> urls = new ArrayList<>();
                for (Uri uri : uris) {
                    urls.add(uri.toString());
                }
                mAdapter.addAll(urls);
                // The hint check runs again because picking images can bring the list from fewer
                // than two images up to two or more.
                if (mAdapter.size()>=2) {
                    showSwapLearningView();
                }
            }
        }
    }


}
