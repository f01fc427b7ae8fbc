/*
 * Shows collected entries in a ListView inside a SmartRefreshLayout. initView builds ten identical
 * sample CollectionBean items and hands them to a CollectionAdapter with this fragment as the
 * callback. initData registers pull-to-refresh and load-more handlers. These only reset or advance
 * the page counter and then end the animation after a delay; the list itself does not change. Taps
 * on a row's imv2 button reach click, which does nothing.
 */
package com.pelvaNo.View.Me.collection;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;

import java.util.ArrayList;
import java.util.List;

public class CollectionAskForFragment extends BaseFrament implements CollectionAdapter.Callback {
    @BindView(R.id.smartrefresh_list)
    ListView smartrefreshList;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private CollectionAdapter collectionAdapter;
    /**
     * Set to 0 by refresh and raised by one on each load-more, so after a refresh and two
     * load-mores it is 2.
     */
    int pages = 0;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {
        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pages += 1;

                // Ends the load-more animation after a 1000 ms delay. No items are added.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pages = 0;


                refreshlayout.finishRefresh(1000);
            }
        });

    }

    @Override
    protected void initView() {
        List<CollectionBean> list = new ArrayList<>();

        // All ten beans share this one list instance, so any change to it shows in every row's
        // grid.
        List<String> liststr = new ArrayList<>();
        liststr.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1508575534424&di=22ebaa48a27dc4ec474233e31a0f4886&imgtype=0&src=http%3A%2F%2Fdl.bizhi.sogou.com%2Fimages%2F2012%2F01%2F19%2F211614.png");
        liststr.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1508575534424&di=3e74a903750b65bfeae934ad516ab4c1&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fimage%2Fc0%253Dshijue1%252C0%252C0%252C294%252C40%2Fsign%3D9f9dec00ba51f819e5280b09b2dd2098%2F8718367adab44aed88fcd4cfb91c8701a18bfb6f.jpg");
        liststr.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1508575596598&di=022ea753d128496c3338c95d2482e8df&imgtype=jpg&src=http%3A%2F%2Fimg4.imgtn.bdimg.com%2Fit%2Fu%3D928730363%2C1881984966%26fm%3D214%26gp%3D0.jpg");
        liststr.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1508575622988&di=2bfde2093f3f15bb2fe39beefd5512df&imgtype=0&src=http%3A%2F%2Fimg2.niutuku.com%2Fdesk%2F130126%2F28%2F28-niutuku.com-2400.jpg");
        liststr.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1508575622988&di=617755cb8bf7bd1d76d053feebe4cbda&imgtype=0&src=http%3A%2F%2Fimg2.niutuku.com%2Fdesk%2F1208%2F1440%2Fntk-1440-10966.jpg");


        // Builds ten beans with the same avatar, texts and image list, so every row looks the
        // same.
        for (int i = 0; i < 10; i++) {
            CollectionBean collectionBean = new CollectionBean();
            collectionBean.setImv1("http://img0.imgtn.bdimg.com/it/u=1957881289,574272653&fm=27&gp=0.jpg");
            collectionBean.setList(liststr);
            collectionBean.setStr1("名字");
            collectionBean.setStr2("2天前来过");
            collectionBean.setStr3("51000");
            collectionBean.setStr4("穿越火线CF点充值");
            collectionBean.setStr5("来自真贱");
            list.add(collectionBean);
        }


        // Passing this as the callback routes each row's imv2 taps to click below.
        collectionAdapter = new CollectionAdapter(getActivity(), list, this, getWidth_third());
        smartrefreshList.setAdapter(collectionAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_ask_for;
    }

    @Override
    public void click(View view) {
    }

}
