/*
 * Weibo share fields: any title is dropped without being stored, and the text is trimmed and cut
 * to 1000 characters.
 */
package com.obvenor.bellerex.jiguang.share.params;

public class SinaWeiboParams extends BaseParams {

    @Override
    public void setTitle(String title) {
        // 不支持 Title
    }

    @Override
    public void setText(String text) {
        super.setText(ShareParamsUtils.trim(text, 1000));
    }
}
