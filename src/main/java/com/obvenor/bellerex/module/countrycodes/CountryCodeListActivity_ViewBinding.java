/*
 * Looks up the five views a CountryCodeListActivity needs, stores them in its fields, and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any given root view. Each lookup fails with an error naming the
 * field if the id is missing or the view has the wrong type.
 */
package com.obvenor.bellerex.module.countrycodes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvenor.bellerex.R;
import com.obvenor.bellerex.widget.sidebar.LetterSideBar;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public class CountryCodeListActivity_ViewBinding implements Unbinder {
  private CountryCodeListActivity target;

  public CountryCodeListActivity_ViewBinding(CountryCodeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountryCodeListActivity_ViewBinding(CountryCodeListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.letterBar = Utils.findRequiredViewAsType(source, R.id.letter_bar, "field 'letterBar'", LetterSideBar.class);
    target.letterBarHint = Utils.findRequiredViewAsType(source, R.id.letter_bar_hint, "field 'letterBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryCodeListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null. The fields are cleared
    // after that so the activity keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.recyclerView = null;
    target.letterBar = null;
    target.letterBarHint = null;
  }
}
