/*
 * Fills the share info from a Circle: its name, info text and icon, linked to the site's
 * /indexs/tags/ page for the circle id. User name and avatar are never set, so both stay null.
 */
package com.obvenor.bellerex.module.share;

import android.content.Context;

import com.obvenor.bellerex.common.Constants;
import com.obvenor.bellerex.data.model.Circle;

/**
 * 标签分享信息
 */
public class LabelShareInfo extends BaseShareInfo {

    public LabelShareInfo(Context context, Circle circle) {
        super(context);
        id = circle.getCircleId();
        title = circle.getCircleName();
        text = circle.getCircleInfo();
        imageUrl = circle.getCircleIcon();
        url = Constants.WEBSITE + "/indexs/tags/" + circle.getCircleId();
    }
}
