/*
 * Walks through the album signing application end to end. From the signed-in author's own profile,
 * the album tab's action button opens ApplySignActivity. Its three steps are an agreement gated by
 * a ten-second countdown, author details with two ID card photos, and album details with an
 * outline length check. The countdown runs on a TestScheduler installed as RxJava's computation
 * scheduler just before the tap, and resetClock removes that handler after each test. At the end
 * the sign result is replayed to the profile, and both the row and the server report contract 1.
 */
package com.obvenor.bellerex.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvenor.bellerex.ShadowFileImageDecoder;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.media.gallery.bean.Media;
import com.obvenor.bellerex.mine.ScreenTestCase;
import com.obvenor.bellerex.module.album.list.AlbumListFragment;
import com.obvenor.bellerex.module.author.applysign.ApplySignActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import bellerex.obvenor.com.R;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@Config(shadows = ShadowFileImageDecoder.class)
public class ApplySignTest extends ScreenTestCase {

    /** The agreement's reading countdown runs on this clock. */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetClock() {
        // Without the reset, the computation handler pointing at this clock would stay installed.
        // Later tests would then see their computation work stall until someone advanced the
        // clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void applyToSignAnAlbum() throws IOException {
        signIn("13800000001", "bellerex1");
        // 夏木's own profile, album tab: the album's sign button.
        UserInfoActivity own = start(UserInfoActivity.class, new Intent(app(), UserInfoActivity.class).putExtra("userId", "10001"));
        UserInfoFragment profile = (UserInfoFragment) own.getSupportFragmentManager().findFragmentById(android.R.id.content);
        waitUntil(() -> profile.viewModel != null && profile.viewModel.getUserLiveData().getValue() != null);
        // Page 2 of the profile pager is the album tab.
        profile.viewPager.setCurrentItem(2);
        AlbumListFragment<?> albums = (AlbumListFragment<?>) profile.pagerAdapter.pages.get(2).getFragment();
        // Below the "create album" header, the album's row.
        waitUntil(() -> albums.adapter != null && albums.adapter.size() == 1 && albums.recyclerView.getChildCount() > 1);
        View row = albums.recyclerView.getChildAt(1);
        // The handler is installed just before the tap, so the countdown the sign screen starts is
        // scheduled on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        tap(row.findViewById(R.id.btn_action));
        waitUntil(() -> shadowOf(own).peekNextStartedActivity() != null);
        // peek leaves the intent queued for next(own) while keeping it to replay the result later.
        Intent signIntent = shadowOf(own).peekNextStartedActivity();
        ApplySignActivity sign = (ApplySignActivity) next(own);

        // The agreement must be read for ten seconds first.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        // This always-true wait gives work posted during the first five seconds a turn before the
        // button is checked.
        waitUntil(() -> true);
        assertFalse(sign.btnNextStep.isEnabled());
        // Five plus five makes the ten seconds the agreement requires, so the button enables.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        waitUntil(sign.btnNextStep::isEnabled);
        tap(sign.btnNextStep);

        // Author details come from the author's record; the rest is typed, the ID card photos picked.
        waitUntil(() -> sign.step2Fragment.getView() != null && "夏木".contentEquals(sign.step2Fragment.tvAuthorName.getText()));
        sign.step2Fragment.etAuthorQQ.setText("10001");
        sign.step2Fragment.etContactName.setText("林编辑");
        sign.step2Fragment.etContactPhone.setText("13900000000");
        // With only the text fields filled the button stays disabled; the two photos are needed
        // too.
        assertFalse(sign.btnNextStep.isEnabled());
        pick(sign, sign.step2Fragment.ivIdcard0, "idcard-front.png");
        pick(sign, sign.step2Fragment.ivIdcard1, "idcard-back.png");
        waitUntil(sign.btnNextStep::isEnabled);
        tap(sign.btnNextStep);

        waitUntil(() -> sign.step3Fragment.getView() != null);
        assertEquals("城市漫步", sign.step3Fragment.tvAlbumName.getText().toString());
        sign.step3Fragment.etAlbumInfo.setText("城市里的小事。");
        sign.step3Fragment.etAlbumFeature.setText("每周一篇");
        sign.step3Fragment.etAlbumInnovation.setText("散文");
        sign.step3Fragment.etAlbumFocus.setText("老街与人");
        // The button enables once all four fields have text. The outline length is checked only on
        // submit.
        waitUntil(sign.btnNextStep::isEnabled);
        // The outline is too short.
        tap(sign.btnNextStep);
        // The first outline is 7 characters, under the 50 required. The replacement below is well
        // over 50.
        assertEquals("文章简纲不能少于50字", ShadowToast.getTextOfLatestToast());
        sign.step3Fragment.etAlbumInfo.setText("第一篇写清晨的书店，第二篇写旧城的巷子，第三篇写雨夜的口琴，第四篇写菜市场里的早点摊，第五篇写公园里下棋的老人，第六篇写夜里最后一班公交车。");
        tap(sign.btnNextStep);
        waitUntil(sign::isFinishing);
        assertEquals("申请已提交，请耐心等待编辑评估！", ShadowToast.getTextOfLatestToast());

        // The row shows the application in review; the server holds it too.
        shadowOf(own).receiveResult(signIntent, shadowOf(sign).getResultCode(), null);
        waitUntil(() -> albums.adapter.get(0).getContract() == 1);
        Album album = app().getApiService().getUserAlbums(1, 30, "10001").blockingFirst().getData().get(0);
        assertEquals(1, album.getContract());
    }

    /** Taps the image view and answers the gallery with a picked photo, as GalleryActivity does. */
    private void pick(Activity activity, View imageView, String name) throws IOException {
        tap(imageView);
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        File file = new File(app().getCacheDir(), name);
        // An 8x8 RGB image is enough to give the picked file real PNG content.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        Media media = new Media();
        media.setMediaPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<Media> picked = new ArrayList<>();
        picked.add(media);
        // The result carries a one-element list of Media under the "data" extra, with the file's
        // path and mime type.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", picked));
        waitUntil(() -> true);
    }
}
