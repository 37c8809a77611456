/*
 * Subclasses the push SDK's JCommonService unchanged, giving the app its own service class.
 */
package com.obvenor.bellerex.jiguang.im;

import cn.jpush.android.service.JCommonService;

public class JMessageService extends JCommonService {

}
