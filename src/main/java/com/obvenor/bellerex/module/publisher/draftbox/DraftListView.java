package com.obvenor.bellerex.module.publisher.draftbox;

/**
 * What DraftListPresenter reports back after a delete.
 */
public interface DraftListView {

    void onDeleteSuccess(String msg);

    void onDeleteFailed(Throwable e);
}
