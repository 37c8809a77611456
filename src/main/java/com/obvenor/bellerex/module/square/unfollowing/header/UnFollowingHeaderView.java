/*
 * Header view that inflates the unfollowing header layout into itself and opens LoginActivity when
 * its login button is tapped.
 */
package com.obvenor.bellerex.module.square.unfollowing.header;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UnFollowingHeaderView extends FrameLayout{
    public static ChangeQuickRedirect changeQuickRedirect;
    public UnFollowingHeaderView(Context context) {
        super(context);
        inflate(context,R.layout.unfollowing_header_view,this);
        ((Button) findViewById(R.id.btn_login)).setOnClickListener((view ) -> {
            // The click uses the context passed to the constructor and adds no task flags, so that
            // context should be an Activity. If a Robust patch claims the call through PatchProxy,
            // it returns before the login screen starts.
            if (PatchProxy.proxy(new Object[]{context,view},null,changeQuickRedirect,true,6307,new Class[]{Context.class,View.class},Void.TYPE).isSupported){
                return;
            }
        context.startActivity(new Intent(context, LoginActivity.class));
        });
    }
}
