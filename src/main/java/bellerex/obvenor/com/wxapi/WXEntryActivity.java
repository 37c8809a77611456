/*
 * Supplies the WeChat callback activity in the app-ID wxapi package, inheriting all behavior from
 * AbsWXCallbackActivity.
 */
package bellerex.obvenor.com.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
