/*
 * Exercises ProfileEditActivity reached from settings. Fields are edited, gender and birthday are
 * picked through dialog fragments found by tag, the avatar comes back as a gallery result, and the
 * action_ok menu item saves. The saved profile is then read from the server through the api
 * service to check what reached it. The second test recreates the activity while a picker is open,
 * to check the fragment manager restores the sheet under the same tag.
 */
package com.obvenor.bellerex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cncoderx.wheelview.WheelView;
import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.bean.Media;
import com.obvenor.bellerex.module.settings.SettingsActivity;
import com.obvenor.bellerex.module.user.edit.ChooseDateDialog;
import com.obvenor.bellerex.module.user.edit.ChooseGenderDialog;
import com.obvenor.bellerex.module.user.edit.ProfileEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import bellerex.obvenor.com.R;

public class ProfileEditTest extends AppTestCase {

    /** Settings → edit profile: nickname, gender, birthday, intro and a new avatar from the gallery. */
    @Test
    public void profileIsEditedAndSaved() throws Exception {
        User me = signIn("13800000002", "bellerex2");
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        tap(settings.findViewById(R.id.ll_profile_edit));
        // The edit screen opens asynchronously from settings, so the test waits for the start
        // before taking it with next.
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        ProfileEditActivity edit = (ProfileEditActivity) next(settings);
        EditText name = edit.findViewById(R.id.et_personal_name);
        // The form starts with the signed-in user's current nickname.
        assertEquals("阿青", name.getText().toString());

        // An empty nickname is refused before any call; a taken one by the server (402).
        name.setText("");
        // Save is a menu item, clicked through the shadow since there is no view to tap.
        shadowOf(edit).clickMenuItem(R.id.action_ok);
        // Checked at once without waiting: the empty nickname is refused locally, before any
        // request.
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        name.setText("夏木");
        shadowOf(edit).clickMenuItem(R.id.action_ok);
        // A taken name is refused by the server, so this toast has to be awaited.
        waitUntil(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));

        name.setText("青青");
        ((EditText) edit.findViewById(R.id.et_personal_info)).setText("爱读书");
        tap(edit.findViewById(R.id.tv_personal_gender));
        // The gender sheet is a DialogFragment under tag choose_gender; its views live in its
        // dialog, not in the activity.
        DialogFragment gender = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("choose_gender");
        ((WheelView) gender.getDialog().findViewById(R.id.wheel_view)).setCurrentIndex(1);
        tap(gender.getDialog().findViewById(R.id.btn_ensure));
        assertEquals(edit.getString(R.string.felmale), ((TextView) edit.findViewById(R.id.tv_personal_gender)).getText().toString());

        tap(edit.findViewById(R.id.tv_personal_birthday));
        DialogFragment date = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("choose_date");
        // Confirming without moving the wheels accepts whatever date the sheet starts on, so only
        // the yyyy-MM-dd shape is checked.
        tap(date.getDialog().findViewById(R.id.btn_ensure));
        String birthday = ((TextView) edit.findViewById(R.id.tv_personal_birthday)).getText().toString();
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));

        tap(edit.findViewById(R.id.iv_personal_head));
        // The avatar tap starts the gallery for a result and asks for cropping through the crop
        // extra.
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        assertTrue(gallery.getBooleanExtra("crop", false));
        // Feeds the gallery's answer back as if an image had been picked and cropped.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, pickedImage());

        shadowOf(edit).clickMenuItem(R.id.action_ok);
        waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Reads the profile from the server, not from the screen, so the assertions check what was
        // saved.
        User saved = app().getApiService().getUserInfo(me.getUserId()).blockingFirst();
        assertEquals("青青", saved.getNickname());
        assertEquals("爱读书", saved.getIntro());
        assertEquals(2, saved.getGender());
        assertTrue(saved.getBirthday() > 0);
        // The avatar url must point under the test backend's /upload/ path, showing the picked
        // file went through the upload.
        assertTrue(saved.getAvatarUrl(), saved.getAvatarUrl().startsWith(backend.baseUrl() + "/upload/"));
    }

    /** A turn of the screen while the gender or the birthday sheet is open keeps the sheet. */
    @Test
    public void aTurnOfTheScreenKeepsAnOpenPicker() {
        signIn("13800000002", "bellerex2");
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        tap(settings.findViewById(R.id.ll_profile_edit));
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        // Launched with the intent settings sent, so it carries the same extras as a real start,
        // but through a controller that can recreate it.
        ActivityController<ProfileEditActivity> controller = Robolectric.buildActivity(ProfileEditActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().visible();

        tap(controller.get().findViewById(R.id.tv_personal_gender));
        // Recreated with the sheet open: the sheet must come back from the fragment manager, found
        // again by its tag.
        controller.recreate();
        idle();
        DialogFragment gender = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("choose_gender");
        assertTrue(gender instanceof ChooseGenderDialog);
        // Cancelled before opening the date sheet, so the two sheets are checked one at a time.
        tap(gender.getDialog().findViewById(R.id.btn_cancel));

        tap(controller.get().findViewById(R.id.tv_personal_birthday));
        controller.recreate();
        idle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("choose_date") instanceof ChooseDateDialog);
    }

    /** The gallery's answer: one cropped image under "data". */
    private Intent pickedImage() throws Exception {
        // A real 8×8 PNG in the cache dir, so anything that reads the returned path finds an
        // image.
        File file = new File(app().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Media media = new Media();
        media.setMediaPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<Media> list = new ArrayList<>();
        list.add(media);
        // A list of one Media under key data, the shape the edit screen reads back from the
        // gallery.
        return new Intent().putParcelableArrayListExtra("data", list);
    }
}
