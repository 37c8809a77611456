/*
 * QZone share fields: the title is trimmed and cut to 200 characters, and the text to 600.
 */
package com.obvenor.bellerex.jiguang.share.params;

public class QZoneParams extends BaseParams {

    @Override
    public void setTitle(String title) {
        super.setTitle(ShareParamsUtils.trim(title, 200));
    }

    @Override
    public void setText(String text) {
        super.setText(ShareParamsUtils.trim(text, 600));
    }
}
