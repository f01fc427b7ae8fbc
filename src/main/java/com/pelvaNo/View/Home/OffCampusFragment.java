/*
 * Fills the off-campus list with 20 sample CampusBean entries and shows them through CampusAdapter
 * in a MyListView. Each entry has the same avatar address, three icon resource ids and placeholder
 * text. initView builds the data once; initData and intiStatusBar do nothing here. The fragment
 * passes itself to the adapter as CampusAdapter.Callback, but its click does nothing.
 */
package com.pelvaNo.View.Home;

import android.view.View;

import butterknife.BindView;

import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Listview.MyListView;

import java.util.ArrayList;
import java.util.List;

public class OffCampusFragment extends BaseFrament implements CampusAdapter.Callback{


    /**
     * ButterKnife fills this field from the fragment_home_off_campus_list id through
     * OffCampusFragment_ViewBinding, so it is null before binding and after unbind.
     */
    @BindView(R.id.fragment_home_off_campus_list)
    MyListView fragmentHomeOffCampusList;
    private CampusAdapter campusAdapter;
    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        List<CampusBean> list = new ArrayList<>();
        // Twenty identical entries are built, so the list always has exactly 20 rows with the same
        // content.
        for (int i=0;i<20;i++){
            CampusBean campusBean = new CampusBean();
            campusBean.setImv1("http://img1.gtimg.com/comic/pics/hv1/215/216/2174/141419645.jpg");
            campusBean.setImv2(R.mipmap.home_xh_off);
            campusBean.setImv3(R.mipmap.home_ly);
            campusBean.setImv4(R.mipmap.home_sc_off);
            List<String> list_grid = new ArrayList<>();
            list_grid.add("http://img1.gtimg.com/comic/pics/hv1/215/216/2174/141419645.jpg");
            list_grid.add("http://img4.imgtn.bdimg.com/it/u=2806773810,1697881484&fm=27&gp=0.jpg");
            list_grid.add("http://img0.imgtn.bdimg.com/it/u=2194916235,2886789227&fm=214&gp=0.jpg");
            list_grid.add("http://img5.niutuku.com/phone/1212/3752/3752-niutuku.com-22310.jpg");
            list_grid.add("http://pic32.nipic.com/20130805/7487939_095953023000_2.jpg");
            campusBean.setStr1("姓名");
            campusBean.setStr2("时间");
            campusBean.setStr3("价格");
            campusBean.setStr4("介绍介绍介绍介绍介绍介绍");
            campusBean.setStr5("地址");
            campusBean.setStr6("111");
            campusBean.setStr7("111");
            campusBean.setStr8("111");
            list.add(campusBean);
        }
        // The fragment registers itself as the callback, so adapter events arrive in click below.
        campusAdapter = new CampusAdapter(getActivity(), list,this);
        fragmentHomeOffCampusList.setAdapter(campusAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_off_campus;
    }

    @Override
    public void click(View v) {

    }
}
