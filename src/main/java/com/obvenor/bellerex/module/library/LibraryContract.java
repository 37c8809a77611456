package com.obvenor.bellerex.module.library;

import com.obvenor.bellerex.common.loading.PageStateProvider;
import com.obvenor.bellerex.data.model.LibraryType;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

/**
 * The library screen loads its types (each with its sub types) once; the list below follows the
 * chosen type, sub type and order.
 */
public interface LibraryContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, PageStateProvider {

        void onTypesLoaded(List<LibraryType> types);

        void onError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void loadTypes();
    }
}
