/*
 * WeChat share fields: the title is trimmed and cut to 500 characters, and the text to 1000.
 */
package com.obvenor.bellerex.jiguang.share.params;

public class WechatParams extends BaseParams {

    @Override
    public void setTitle(String title) {
        super.setTitle(ShareParamsUtils.trim(title, 500));
    }

    @Override
    public void setText(String text) {
        super.setText(ShareParamsUtils.trim(text, 1000));
    }
}
