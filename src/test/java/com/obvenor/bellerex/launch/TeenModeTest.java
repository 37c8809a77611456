package com.obvenor.bellerex.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.home.HomeFragment;
import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.teenmode.TeenModeForgotPwdActivity;
import com.obvenor.bellerex.module.teenmode.TeenModeOpenActivity;
import com.obvenor.bellerex.module.teenmode.TeenModePwdActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListActivity;
import com.obvenor.bellerex.module.teenmode.article.TeenModeArticleListFragment;
import com.obvenor.bellerex.widget.learning.LearningView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import bellerex.obvenor.com.R;

/**
 * Teen mode, from the home tab's prompt: a password set twice turns it on and leaves the
 * restricted feed; the same password (not another) turns it off again.
 */
public class TeenModeTest extends ShellTestCase {

    @Test
    public void promptTurnsTeenModeOnAndThePasswordTurnsItOff() {
        signIn("13800000002", "bellerex2");
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) main.currentFragment;
        // The first-run tips end with the teen mode prompt.
        for (int step = 0; step < 4; step++) {
            idle();
            find(main.getWindow().getDecorView(), LearningView.class).get(0).performClick();
        }
        idle();
        DialogFragment prompt = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("teen_mode");
        idle();
        // Wide enough to read, not a strip two characters wide.
        assertTrue(prompt.getDialog().getWindow().getDecorView().getWidth() > main.getWindow().getDecorView().getWidth() / 2);
        prompt.getDialog().findViewById(R.id.tv_enter).performClick();
        TeenModeOpenActivity open = start(TeenModeOpenActivity.class, started(main));
        settle();
        open.btnOk.performClick();
        waitUntil(() -> shadowOf(open).peekNextStartedActivity() != null);

        // Set: the password twice; a different second entry is asked for again.
        TeenModePwdActivity set = start(TeenModePwdActivity.class, started(open));
        assertEquals(0, set.pwdType);
        type(set, "1234");
        assertEquals("确认密码", set.tvTitle.getText().toString());
        type(set, "9999");
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        type(set, "1234");
        waitUntil(set::isFinishing);
        assertTrue(app().getPreference().isTeenMode());
        assertEquals("1", teenMode().get("teenMode"));

        // The restricted feed: free articles of the teen labels only.
        TeenModeArticleListActivity feed = start(TeenModeArticleListActivity.class, started(set));
        TeenModeArticleListFragment list = (TeenModeArticleListFragment) feed.getSupportFragmentManager().findFragmentById(R.id.container);
        waitUntil(() -> list.adapter != null && list.adapter.size() > 0);
        for (int i = 0; i < list.adapter.size(); i++) {
            Article article = list.adapter.get(i);
            List<String> labels = Arrays.asList(article.getLabels());
            assertTrue(labels.toString(), labels.contains("读书") || labels.contains("摄影") || labels.contains("旅行"));
        }

        // Leaving asks for the password: a wrong one keeps teen mode on.
        settle();
        feed.findViewById(R.id.tv_exit).performClick();
        TeenModeOpenActivity close = start(TeenModeOpenActivity.class, started(feed));
        assertEquals("关闭青少年模式", close.btnOk.getText().toString());
        settle();
        close.btnOk.performClick();
        waitUntil(() -> shadowOf(close).peekNextStartedActivity() != null);
        TeenModePwdActivity off = start(TeenModePwdActivity.class, started(close));
        assertEquals(2, off.pwdType);
        type(off, "4321");
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", off.inputPwd.getPassword());
        assertTrue(app().getPreference().isTeenMode());
        assertEquals("1", teenMode().get("teenMode"));

        // The password was forgotten? There is a page that says what to do.
        settle();
        off.tvForgotPwd.performClick();
        assertEquals(TeenModeForgotPwdActivity.class.getName(), startedClass(off));
        start(TeenModeForgotPwdActivity.class, new Intent(app(), TeenModeForgotPwdActivity.class));

        type(off, "1234");
        waitUntil(() -> !app().getPreference().isTeenMode() && shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("0", teenMode().get("teenMode"));
        // The app starts again on its main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(off.isFinishing());
    }

    private static void type(TeenModePwdActivity activity, String digits) {
        activity.inputPwd.inputField.setText(digits);
        idle();
    }

    private Map<String, String> teenMode() {
        return app().getApiService().getTeenMode().blockingFirst();
    }
}
