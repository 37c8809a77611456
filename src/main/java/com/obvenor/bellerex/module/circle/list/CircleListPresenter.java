/*
 * Loads the circles for one group from the local database and hands them to the attached view.
 */
package com.obvenor.bellerex.module.circle.list;

import com.obvenor.bellerex.data.local.CircleDao;
import com.obvenor.bellerex.data.local.DaoSession;

import javax.inject.Inject;

public class CircleListPresenter implements CircleListContract.Presenter {
    private DaoSession mDaoSession;
    private String mGroupId;
    private CircleListContract.View mView;

    @Inject
    CircleListPresenter(DaoSession daoSession, String groupId) {
        mDaoSession = daoSession;
        mGroupId = groupId;
    }

    @Override
    public void takeView(CircleListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean refresh) {
        // Queries the circle table for rows whose group id equals mGroupId. The call runs on the
        // caller's thread and always reports as a refresh, so the view replaces its rows each time
        // whatever the argument. takeView must come first.
        mView.setData(mDaoSession.getCircleDao()
                .queryBuilder()
                .where(CircleDao.Properties.GroupId.eq(mGroupId))
                .list(), true);
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
