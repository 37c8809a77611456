package com.obvenor.bellerex.module.publisher.sheet.tags;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * View of the label sheet of the publisher: hot labels and search results.
 */
public interface SelectLabelsView extends BaseView<SelectLabelsPresenter>, LifecycleProvider<FragmentEvent> {

    void showHotLabels(List<String> topics);

    void showSearchResults(List<Circle> items);
}
