/*
 * Fragment for my store's evaluations tab. getLayoutId names its layout, and the annotated fields
 * bind the pull-to-refresh container and the list by id.
 */
package com.pelvaNo.View.store.MyShorte;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 用户模块→我的门店→评价rv: my store's evaluations under a pull-to-refresh.
 */
public class MyStoreEvaluationFragment extends BaseFrament {
    @BindView(R.id.my_store_evaluation_smartrefresh)
    SmartRefreshLayout myStoreEvaluationSmartrefresh;
    @BindView(R.id.my_store_evaluation_coordListView)
    RecyclerView myStoreEvaluationCoordListView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_store_evaluation;
    }

    @Override
    protected void intiStatusBar() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // A RecyclerView draws no rows until it has a layout manager, so this vertical one must be
        // set before any adapter content can show.
        myStoreEvaluationCoordListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
