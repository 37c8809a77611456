package com.obvenor.bellerex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvenor.bellerex.module.share.UserActionSheetFragment;
import com.obvenor.bellerex.module.share.complain.ShareComplainActivity;
import com.obvenor.bellerex.module.user.detail.UserInfoFragment;

import org.junit.Test;

import java.util.Arrays;

import bellerex.obvenor.com.R;

public class UserSheetTest extends ShareTestCase {

    /**
     * A user screen's "more": chat, complain, blacklist, remark name (the last two are
     * tried in UserProfileTest); the complaint is about the user. One's own page has no actions.
     */
    @Test
    public void readerReportsAUserAndOwnPageOnlyShares() {
        signIn("13800000002", "bellerex2");
        UserInfoFragment author = user("10001");
        UserActionSheetFragment sheet = more(author);
        assertEquals(Arrays.asList(text(R.string.chat), text(R.string.complain), text(R.string.add_blacklist), "添加备注名"), titles(sheet.actionMenu));
        tapItem(sheet.actionMenu, R.id.action_complain);
        ShareComplainActivity complain = (ShareComplainActivity) next(author.requireActivity());
        assertEquals("10001", complain.getIntent().getStringExtra("articleId"));
        assertEquals(1, complain.getIntent().getIntExtra("type", 0));

        sheet = more(user("10002"));
        assertNull(sheet.actionMenu);
        assertTrue(titles(sheet.shareMenu).contains(text(R.string.share_card)));
    }
}
