/*
 * Reuses SquareLabelListAdapter unchanged as its own type for injection.
 */
package com.obvenor.bellerex.module.morelist.label;

import com.obvenor.bellerex.module.square.label.SquareLabelListAdapter;

public class MoreLabelListAdapter extends SquareLabelListAdapter {
}
