/*
 * Lets a fragment keep its view and reuse it when the view is created again. The final
 * onCreateView passes the last created view to a subclass hook. The final onViewCreated tells the
 * subclass whether the view it received is that same cached view, and then remembers it.
 */
package com.obvenor.bellerex.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CachedFragment extends BaseFragment {
	private View mCachedView;

	@Override
	public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
								   Bundle savedInstanceState) {
		return onCreateView(inflater, container, mCachedView, savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 View cachedView, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The comparison runs before mCachedView is replaced, so the flag is true only when the
		// subclass returned the cached view. On the first pass the cache is null and the flag is
		// false.
		onViewCreated(view, savedInstanceState, mCachedView == view);
		mCachedView = view;
	}

	public void onViewCreated(View view, Bundle savedInstanceState, boolean savedView) {
	}
}
