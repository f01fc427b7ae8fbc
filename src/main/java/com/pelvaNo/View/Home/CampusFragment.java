/*
 * Supplies the layout for the in-campus list page and leaves every setup hook empty, so it adds no
 * behavior of its own.
 */
package com.pelvaNo.View.Home;

import butterknife.BindView;

import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.MyListView;

/**
 * The in-campus list page; its rows are set by whoever fills fragmentHomeCampusList.
 */
public class CampusFragment extends BaseFrament {

    /**
     * Set by ButterKnife view binding, so it is null until the layout has been bound.
     */
    @BindView(R.id.fragment_home_campus_list)
    MyListView fragmentHomeCampusList;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_campus;
    }
}
