/*
 * Stand-in for DCloud's AbsWXCallbackActivity (vendor SDK, no registry serves it), written from
 * the app's caller (wxapi/WXEntryActivity extends it): the activity WeChat opens with its answer.
 * No WeChat app or payment exists here, so there is never an answer to hand on: the activity
 * closes at once and nothing is paid.
 */
package io.dcloud.feature.payment.weixin;

import android.app.Activity;
import android.os.Bundle;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
