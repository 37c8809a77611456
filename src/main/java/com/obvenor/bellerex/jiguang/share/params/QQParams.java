/*
 * QQ share fields: the title is trimmed and cut to 30 characters, and the text to 40.
 */
package com.obvenor.bellerex.jiguang.share.params;

public class QQParams extends BaseParams {

    @Override
    public void setTitle(String title) {
        super.setTitle(ShareParamsUtils.trim(title, 30));
    }

    @Override
    public void setText(String text) {
        super.setText(ShareParamsUtils.trim(text, 40));
    }
}
