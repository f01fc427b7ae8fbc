/*
 * Shows the user's coupon usage record as a list. When the view is set up, it posts the stored
 * user id with the value 2 to the coupon-list endpoint. Its inner callback parses the reply,
 * builds one CouponsnBean per entry labelled "已使用", and sets a new CouponsAdapter on the bound
 * ListView. The fragment is registered with EventBus from attach to destroy and logs each
 * FirstEvent it receives.
 */
package com.pelvaNo.View.Me.coupons;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * @ClassName: RecordUseCouponsFragment
 * @Description: 使用记录
 *
 */

public class RecordUseCouponsFragment extends BaseFrament implements CouponsAdapter.Callback{

    @BindView(R.id.coupons_not_use_list)
    ListView couponsNotUseList;
    @BindView(R.id.coupons_not_use_smartrefresh)
    SmartRefreshLayout couponsNotUseSmartrefresh;



    /**
     * Adapter rows. They are replaced only after an entire reply converts without an exception.
     */
    List<CouponsnBean> list = new ArrayList<>();

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        String  userid = XTZTool.readData(getActivity(),"userid");
        // Sent once per initView call. No refresh listener is attached in this class, so the
        // record does not reload on pull.
        OkHttpUtils
                .postString()
                .url(InterFaces.user_coupon_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserCouponList(userid,2)))
                .build()
                .execute(new MeUserCouponList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupons_record_use;
    }

    @Override
    public void click(View v) {

    }

    /**
     * 订阅事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(FirstEvent event) {
        Log.e("TAG", "even2222222t---->" + event.getMsg());
    }

    /**
     * Registration makes onDataSynEvent a live subscriber, called on the main thread for each
     * posted FirstEvent.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //注册接受者
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering releases the bus's reference to this fragment so no events reach it after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放接受者
        EventBus.getDefault().unregister(this);
    }
    /**
     * Handles the single coupon-list reply and uses the fragment's list, ListView, showToast and
     * endDiaLog.
     */
    private class MeUserCouponList extends StringCallback {


        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("MeUserCouponList",response);

            // Malformed JSON, a missing list or a non-numeric use_num all throw inside this block.
            // The catch logs the exception, and the rows already on screen stay unchanged.
            try{
                GsonMeUserCouponList gsonMeUserCouponList = new Gson().fromJson(response, GsonMeUserCouponList.class);

                int size = gsonMeUserCouponList.getList().size();
                List<CouponsnBean> rows = new ArrayList<>();

                for (int i=0;i<size;i++){
                    String coupontype_name = gsonMeUserCouponList.getList().get(i).getShop_name();
                    gsonMeUserCouponList.getList().get(i).getCreatenum();
                    int end_time = gsonMeUserCouponList.getList().get(i).getEnd_time();
                    gsonMeUserCouponList.getList().get(i).getFull();
                    gsonMeUserCouponList.getList().get(i).getId();
                    String money = gsonMeUserCouponList.getList().get(i).getMoney();
                    // Discarded value, but parsing still throws for text such as "1.5", which
                    // stops the loop and keeps the old rows.
                    Integer.valueOf(gsonMeUserCouponList.getList().get(i).getUse_num());
                    gsonMeUserCouponList.getList().get(i).getUser_coupon_id();
                    int start_time = gsonMeUserCouponList.getList().get(i).getStart_time();
                    String name = gsonMeUserCouponList.getList().get(i).getName();

                    // The int timestamps are passed as text, e.g. 1500 as "1500", and the two
                    // formatted results form Str4 joined by "-".
                    String Stimes = timesstampToDate_YMD(start_time+"");
                    String Etimes = timesstampToDate_YMD(end_time+"");

                    CouponsnBean bean = new CouponsnBean();
                    bean.setImv1(R.mipmap.coupons_scyh);
                    bean.setStr1(money);
                    bean.setStr2(coupontype_name);
                    bean.setStr3(name);
                    bean.setStr4(Stimes+"-"+Etimes);
                    bean.setStr5("已使用");
                    bean.setType(1);

                    rows.add(bean);

                }
                // Rows are swapped only here, after the loop finishes. A reply with an empty list
                // clears the view.
                list.clear();
                list.addAll(rows);
                // A fresh adapter is set for every reply, with this fragment as its
                // CouponsAdapter.Callback.
                CouponsAdapter couponsAdapter = new CouponsAdapter(getActivity(),list,RecordUseCouponsFragment.this);
                couponsNotUseList.setAdapter(couponsAdapter);
            }catch(Exception e){
                Log.e("MeUserCouponList", "parse failed", e);
            }
            // Runs on both the success and the caught-failure paths, just as onError does.
            endDiaLog();
        }
    }
}
