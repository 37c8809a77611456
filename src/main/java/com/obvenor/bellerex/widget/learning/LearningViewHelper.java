package com.obvenor.bellerex.widget.learning;

import android.app.Activity;
import android.view.View;

import com.obvenor.bellerex.common.floatwindow.ActivityWindowManager;

/**
 * Puts a learning (guide) overlay over an activity's whole window and takes it away again. It
 * keeps no state, so one instance serves any activity. A null activity, as from a detached
 * fragment, does nothing.
 */
public class LearningViewHelper {

    public void addView(Activity activity, View learningView) {
        if (activity != null) {
            new ActivityWindowManager(activity).addView(learningView);
        }
    }

    public void removeView(Activity activity, View learningView) {
        if (activity != null) {
            new ActivityWindowManager(activity).removeView(learningView);
        }
    }
}
