package com.obvenor.bellerex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.module.zxing.ZXingActivity;
import com.obvenor.bellerex.module.zxing.ZXingLoginActivity;
import com.obvenor.bellerex.module.zxing.ZXingResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import bellerex.obvenor.com.R;

public class QrLoginTest extends AppTestCase {

    /** Mine's scan reads a web page's login code; the app confirms and the page is signed in. */
    @Test
    public void webPageIsSignedInByScanning() throws Exception {
        signIn("13800000002", "bellerex2");
        String serialId = backend.store().newWebAuth();
        ZXingActivity scanner = openScanner();

        // The scanner hands what it read to its delegate, as the camera would.
        scanner.onScanQRCodeSuccess("bellerex://web-auth?serialId=" + serialId);
        waitUntil(scanner::isFinishing);
        ZXingLoginActivity confirm = (ZXingLoginActivity) next(scanner);
        assertEquals(serialId, confirm.serialId);
        // The scan alone already marks the page as scanned, before any confirm.
        assertTrue(webPage(serialId).contains("已扫码"));

        tap(confirm.btnLogin);
        waitUntil(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(webPage(serialId).contains("已登录：阿青"));

        // The same code again: spent, the scanner says so and stays.
        ZXingActivity again = openScanner();
        again.onScanQRCodeSuccess("bellerex://web-auth?serialId=" + serialId);
        waitUntil(() -> "二维码已失效".equals(ShadowToast.getTextOfLatestToast()));
        // A spent code leaves the scanner open so another code can be scanned.
        assertFalse(again.isFinishing());
    }

    /** Text that is no link is shown as it is. */
    @Test
    public void plainTextIsShown() {
        ZXingActivity scanner = openScanner();
        scanner.onScanQRCodeSuccess("hello 123");
        ZXingResultActivity result = (ZXingResultActivity) next(scanner);
        assertEquals("hello 123", ((TextView) result.findViewById(R.id.tv_scan_result)).getText().toString());
    }

    private ZXingActivity openScanner() {
        // Camera permission is granted up front so the scanner starts without a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(app(), ZXingActivity.class);
        intent.putExtra("userId", app().getPreference().getAccountId());
        return start(ZXingActivity.class, intent);
    }

    private String webPage(String serialId) throws Exception {
        // The page is decoded as UTF-8 so its Chinese status text can be matched.
        try (InputStream in = new URL(backend.baseUrl() + "/web/login?serialId=" + serialId).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
