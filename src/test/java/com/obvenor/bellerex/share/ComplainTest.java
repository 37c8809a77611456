/*
 * Drives the report screen for article 2 and checks its validation and the report the backend
 * receives. Both incomplete submissions must be stopped before anything is posted.
 */
package com.obvenor.bellerex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import com.obvenor.bellerex.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bellerex.obvenor.com.R;

public class ComplainTest extends AppTestCase {

    /**
     * Reporting an article (the sheet's intent): a reason must be chosen, "infringement"
     * needs its text; the report reaches the server.
     */
    @Test
    public void reportNeedsAReasonAndReachesTheServer() {
        signIn("13800000002", "bellerex2");
        ShareComplainActivity complain = start(ShareComplainActivity.class,
                new Intent(app(), ShareComplainActivity.class).putExtra("articleId", "2"));
        tap(complain.findViewById(R.id.btn_ensure));
        assertEquals("请选择举报内容", ShadowToast.getTextOfLatestToast());

        // Choosing the fourth option shows the reason field, which then becomes required.
        tap(complain.findViewById(R.id.rb_complain_option_4));
        assertEquals(View.VISIBLE, complain.etReason.getVisibility());
        tap(complain.findViewById(R.id.btn_ensure));
        assertEquals("请填写侵权原因", ShadowToast.getTextOfLatestToast());
        // Neither refused submit may have posted a complaint.
        assertTrue(backend.store().complaints().isEmpty());

        complain.etReason.setText("图片是我拍的");
        tap(complain.findViewById(R.id.btn_ensure));
        waitUntil(complain::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The screen finishes with RESULT_OK, so the screen that started it gets a success result.
        assertEquals(Activity.RESULT_OK, shadowOf(complain).getResultCode());
        List<JsonObject> received = backend.store().complaints();
        assertEquals("2", received.get(0).get("articleId").getAsString());
        // The fourth radio button is sent as type 3, with the typed reason in about and source 0.
        assertEquals("3", received.get(0).get("type").getAsString());
        assertEquals("图片是我拍的", received.get(0).get("about").getAsString());
        assertEquals("0", received.get(0).get("source").getAsString());
    }
}
