/*
 * Handles an incoming intent whose data URI carries an article id. It reads the "id" query
 * parameter, opens ArticleDetailActivity with that value as the "articleId" extra, then finishes
 * itself. When the intent has no data URI, nothing is started and the activity stays open.
 */
package com.obvenor.bellerex.module.share.redirect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ShareDirectArticleActivity extends AppCompatActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "ShareDirectArticle";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6026, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");

        Uri uri = getIntent().getData();
        if (uri != null) {
            // getQueryParameter returns null when the key is absent. In that case a null articleId
            // extra is passed on unchanged.
            String id = uri.getQueryParameter("id");
            Log.i(TAG, "direct id:" + id);

            Intent intent = new Intent(ShareDirectArticleActivity.this, ArticleDetailActivity.class);
            intent.putExtra("articleId", id);
            startActivity(intent);
            // Finishing here removes this activity from the back stack, so pressing back from the
            // article skips it.
            finish();
        }
    }
}
