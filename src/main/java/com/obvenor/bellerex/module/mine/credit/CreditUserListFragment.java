/*
 * Returns the tapped user from a user list to the calling activity: the user's id and nickname go
 * back as "userId" and "userName" extras with RESULT_OK, and the host activity then closes.
 */
package com.obvenor.bellerex.module.mine.credit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.user.list.UserListContract;
import com.obvenor.bellerex.module.user.list.UserListFragment;

public class CreditUserListFragment extends UserListFragment<UserListContract.Presenter> {
    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        User.Simplify item = adapter.get(position);

        Intent intent = new Intent();
        intent.putExtra("userId", item.getUserId());
        intent.putExtra("userName", item.getNickname());
        Activity activity = getActivity();
        // getActivity() is null once the fragment is detached, so in that case the result is
        // dropped.
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
