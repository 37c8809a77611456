package com.obvenor.bellerex.publisher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.publisher.PublisherActivity;
import com.obvenor.bellerex.module.publisher.editor.ArticleEditActivity;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleEditFragment;
import com.obvenor.bellerex.module.publisher.editor.edit.ArticleOptsFragment;
import com.obvenor.bellerex.module.publisher.result.PublishResultActivity;
import com.obvenor.bellerex.module.publisher.sheet.album.SelectAlbumSheetFragment;
import com.obvenor.bellerex.module.publisher.sheet.label.SelectLabelsSheetFragment;
import com.obvenor.bellerex.widget.menu.provider.ButtonActionProvider;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class PublishTest extends AppTestCase {

    @Test
    public void publishButtonOpensChooserThenEditorAfterPolicy() {
        signIn("13800000001", "bellerex1");
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        main.ivPublish.performClick();
        PublisherActivity chooser = (PublisherActivity) next(main);

        chooser.findViewById(R.id.ll_publish_works).performClick();
        waitUntil(() -> chooser.getSupportFragmentManager().findFragmentByTag("policy_tag") != null);
        DialogFragment policy = (DialogFragment) chooser.getSupportFragmentManager().findFragmentByTag("policy_tag");
        policy.getDialog().findViewById(R.id.btn_ok).performClick();

        ArticleEditActivity editor = (ArticleEditActivity) next(chooser);
        assertTrue(chooser.isFinishing());
        assertEquals("1", editor.bodyViewModel.getBody().getCategoryId());
    }

    @Test
    public void writeTextArticleAndPublishWithAlbumAndLabel() {
        signIn("13800000001", "bellerex1");
        ArticleEditActivity editor = openEditor("1");
        ArticleEditFragment edit = editFragment(editor);
        edit.etTitle.setText("春天的信");
        type(edit, "<p>花开了，风也软了。</p>");

        clickMenu(editor, R.id.action_next_step);
        waitUntil(() -> current(editor) instanceof ArticleOptsFragment && current(editor).getView() != null);
        ArticleOptsFragment opts = (ArticleOptsFragment) current(editor);

        opts.getView().findViewById(R.id.tr_publish_album).performClick();
        SelectAlbumSheetFragment albums = (SelectAlbumSheetFragment) sheet(opts, "add_album");
        waitUntil(() -> albums.adapter.e() > 1);
        clickItem(albums.recyclerView, 1);
        assertEquals("1", editor.bodyViewModel.getBody().getAlbumId());

        opts.getView().findViewById(R.id.tr_publish_label).performClick();
        SelectLabelsSheetFragment labels = (SelectLabelsSheetFragment) sheet(opts, "add_labels");
        labels.addLabel("读书");
        labels.getView().findViewById(R.id.btn_ensure).performClick();

        clickMenu(editor, R.id.action_finish);
        waitUntil(editor::isFinishing);
        PublishResultActivity result = (PublishResultActivity) next(editor);
        assertEquals(1, result.viewSwitcher.getDisplayedChild());

        Article article = latest("10001");
        assertEquals("春天的信", article.getTitle());
        assertEquals(2, article.getType());
        assertArrayEquals(new String[]{"读书"}, article.getLabels());
        assertEquals("1", article.getAlbum().getId());
    }

    /** The newest article of the user, as the server now serves it. */
    Article latest(String userId) {
        String id = app().getApiService().getUserArticles(1, 20, userId).blockingFirst().getData().get(0).getId();
        return app().getApiService().getArticleDetail(id).blockingFirst();
    }

    static ArticleEditActivity openEditor(String categoryId) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleEditActivity.class);
        intent.putExtra("categoryId", categoryId);
        ArticleEditActivity editor = start(ArticleEditActivity.class, intent);
        ArticleEditFragment edit = editFragment(editor);
        // The editor page has loaded (a WebView page does not run here).
        shadowOf(edit.richEditor).getWebViewClient().onPageFinished(edit.richEditor, "file:///android_asset/richeditor/editor.html");
        return editor;
    }

    static ArticleEditFragment editFragment(ArticleEditActivity editor) {
        waitUntil(() -> current(editor) instanceof ArticleEditFragment && current(editor).getView() != null);
        return (ArticleEditFragment) current(editor);
    }

    /** What the editor page reports after the user typed. */
    static void type(ArticleEditFragment edit, String html) {
        edit.richEditor.javascriptInterface.onTextChanged(html);
        waitUntil(() -> html.equals(edit.publishBodyViewModel.getBody().getContent()));
    }

    static Fragment current(ArticleEditActivity editor) {
        return editor.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void clickMenu(Activity activity, int itemId) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        ((ButtonActionProvider) MenuItemCompat.getActionProvider(menu.findItem(itemId))).button.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Fragment sheet(Fragment host, String tag) {
        waitUntil(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null
                && host.getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return host.getChildFragmentManager().findFragmentByTag(tag);
    }

    static void clickItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
