package com.obvenor.bellerex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obvenor.bellerex.module.main.MainActivity;
import com.obvenor.bellerex.module.mine.MineFragment;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class MineTest extends ScreenTestCase {

    @Test
    public void mineTabShowsOwnProfile() {
        signIn("13800000001", "bellerex1");
        // As PublishResultActivity opens it: MainActivity on tab 3, Mine.
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("tab", 3));
        waitUntil(() -> main.mineFragment != null && main.mineFragment.viewModel != null
                && main.mineFragment.viewModel.getUserLiveData().getValue() != null);
        MineFragment mine = main.mineFragment;
        assertEquals("夏木", mine.tvTitleUserName.getText().toString());
        assertTrue(mine.isVisible());
    }
}
