/*
 * Fragment for my store's goods tab. getLayoutId names its layout, and the two annotated fields
 * bind the pull-to-refresh container and the list by id. initView gives the list a vertical linear
 * layout manager, which a RecyclerView needs before it can lay out any rows.
 */
package com.pelvaNo.View.store.MyShorte;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 用户模块→我的门店→商品rv: my store's goods list under a pull-to-refresh.
 */
public class MyStoreBabyFragment extends BaseFrament {
    @BindView(R.id.my_store_baby_smartrefresh)
    SmartRefreshLayout myStoreBabySmartrefresh;
    @BindView(R.id.my_store_baby_coordListView)
    RecyclerView myStoreBabyCoordListView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_store_baby;
    }

    @Override
    protected void intiStatusBar() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        myStoreBabyCoordListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
