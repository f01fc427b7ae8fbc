/*
 * Shows a grid of entries with a back button. initView fills the grid with eight fixed MoreBean
 * items, named "测试0" to "测试7", through HomeMoreAdapter; no network data feeds the grid. The back
 * button, wired by ButterKnife, closes the activity.
 */
package com.pelvaNo.View.Home.home_more;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.gridView.SodukuGridView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pelvano.com.okhttplibrary.callback.StringCallback;

public class HomeMoreActivity extends BaseActivity {


    @BindView(R.id.home_more_back)
    ImageView homeMoreBack;
    @BindView(R.id.home_more_gridview)
    SodukuGridView homeMoreGridview;
    private HomeMoreAdapter homeMoreAdapter;

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        List<MoreBean> Listitem = new ArrayList<MoreBean>();
        // The bound is fixed at eight, and changing it changes how many cells the grid shows.
        for (int i=0;i<8;i++){
            MoreBean moreBean=new MoreBean();
            moreBean.setName("测试"+i);
            Listitem.add(moreBean);
        }
        homeMoreAdapter = new HomeMoreAdapter(this, Listitem);
        homeMoreGridview.setAdapter(homeMoreAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_more;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    private class Home_newsgetlist extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_newsgetlist", response);
        }
    }


    @OnClick(R.id.home_more_back)
    public void onViewClicked() {
        // finish() returns to whichever screen launched this one.
        finish();
    }
}
