/*
 * A BottomSheetDialog whose constructor is protected, so only subclasses or code in the same
 * package can create one.
 */
package com.obvenor.bellerex.widget.bottomsheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SimpleBottomSheet extends BottomSheetDialog {

    protected SimpleBottomSheet(Context context) {
        super(context);
    }
}
