/*
 * Reuses the audio article detail screen as a read-only preview. After the parent fragment sets up
 * its views, this class turns off the options menu, makes the toolbar's navigation button close
 * the activity, and hides the statement list, the comment container and the comment divider.
 */
package com.obvenor.bellerex.module.publisher.preview;

import android.os.Bundle;
import android.view.View;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AudioArticlePreviewFragment extends AudioArticleDetailFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5311, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5311, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        // Runs first so that the parent's view setup is complete before these overrides are
        // applied, and so that setup cannot undo them.
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(false);
        // setNavigationOnClickListener replaces any listener the parent installed, so the
        // navigation button only calls closeActivity(); the patch check inside receives the
        // fragment as its target.
        toolbar.setNavigationOnClickListener(v -> {
            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 5312, new Class[]{View.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 5312, new Class[]{View.class}, Void.TYPE);
                return;
            }
            closeActivity();
        });
        // findViewById returns null for an id that is absent from the layout, so all three ids
        // must exist in the parent's layout or setVisibility throws.
        view.findViewById(R.id.rv_article_statement).setVisibility(View.GONE);
        view.findViewById(R.id.comment_container).setVisibility(View.GONE);
        view.findViewById(R.id.div_article_comment).setVisibility(View.GONE);
    }
}
