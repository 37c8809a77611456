/*
 * Robolectric checks of the about and help screens reached from settings, run against the local
 * test backend held in backend. Each test starts a screen, taps through it, and then asserts on
 * the next started activity or on the views that the server reply fills. The last test stops the
 * backend first, so the screen has to show its own values.
 */
package com.obvenor.bellerex.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.obvenor.bellerex.module.settings.SettingsActivity;
import com.obvenor.bellerex.module.settings.about.AboutUsActivity;
import com.obvenor.bellerex.module.settings.feedback.FeedbackActivity;
import com.obvenor.bellerex.module.settings.help.HelpActivity;
import com.obvenor.bellerex.module.web.WebActivity;
import com.obvenor.bellerex.AppTestCase;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class AboutAndHelpTest extends AppTestCase {

    /** Settings → about us: the server's three lines; the agreement links open their pages. */
    @Test
    public void aboutUsShowsTheServersTextAndLinks() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        tap(settings.findViewById(R.id.ll_about_us));
        AboutUsActivity about = (AboutUsActivity) next(settings);
        // The server reply arrives asynchronously, so the test waits until tvPhone is filled
        // before reading either field.
        waitUntil(() -> about.tvPhone.length() > 0);
        assertEquals("bellerex 是一个写作与分享的社区。", about.tvQQ.getText().toString());
        assertEquals("版本 6.2.0", about.tvPhone.getText().toString());

        // The agreement text is a Spanned with two clickable spans. Index 1 is the second link,
        // and its click must start WebActivity with the page address as the intent data.
        ClickableSpan[] links = ((Spanned) about.tvUserAgr.getText()).getSpans(0, about.tvUserAgr.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(about.tvUserAgr);
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://app.community.example/act/info/11", page.getData().toString());
    }

    /** Settings → help: each question opens its page; the last button opens the feedback form. */
    @Test
    public void helpOpensItsPagesAndFeedback() {
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        tap(settings.findViewById(R.id.ll_help_and_feedback));
        HelpActivity help = (HelpActivity) next(settings);
        tap(help.findViewById(R.id.ll_publish_questions));
        WebActivity page = (WebActivity) next(help);
        // The help question's page is checked through the web view's last loaded URL, not through
        // the intent.
        assertEquals("http://app.example/act/info/9", shadowOf(page.mWebView).getLastLoadedUrl());
        tap(help.findViewById(R.id.btn_feedback));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    /** Without an answer from the server the screen keeps its own contact lines. */
    @Test
    public void aboutUsFallsBackWhenTheServerIsDown() {
        // With the backend stopped the request fails, so tvQQ keeps the screen's built-in value
        // instead of the server text asserted in the first test.
        backend.stop();
        AboutUsActivity about = start(AboutUsActivity.class, new Intent(app(), AboutUsActivity.class));
        waitUntil(() -> about.tvQQ.length() > 0);
        assertEquals("100000000", about.tvQQ.getText().toString());
    }
}
