/*
 * Shows the signed-in user's expired coupons in a list. When the view is set up, it posts a JSON
 * body built from the stored user id and the value 3 to the coupon-list endpoint. The inner
 * callback parses the reply into GsonMeUserCouponList, turns each entry into a CouponsnBean row
 * labelled "已过期", and installs a new CouponsAdapter on the bound ListView. From attach until
 * destroy, the fragment also listens on EventBus and logs each FirstEvent it receives.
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
 * @ClassName: ExpiredCouponsFragment
 * @Description: 过期优惠券
 *
 */

public class ExpiredCouponsFragment extends BaseFrament implements CouponsAdapter.Callback{

    @BindView(R.id.coupons_not_use_list)
    ListView couponsNotUseList;
    @BindView(R.id.coupons_not_use_smartrefresh)
    SmartRefreshLayout couponsNotUseSmartrefresh;

    /**
     * Rows backing the adapter. They are replaced as a whole only after every entry in a reply
     * converts, so a half-built result is never shown.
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
        // This is the only request this class sends. No refresh listener is set on
        // couponsNotUseSmartrefresh here, so the list loads only when initView runs.
        OkHttpUtils
                .postString()
                .url(InterFaces.user_coupon_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserCouponList(userid,3)))
                .build()
                .execute(new MeUserCouponList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupons_expired;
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
        Log.e("TAG", "even111111t---->" + event.getMsg());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //注册接受者
        EventBus.getDefault().register(this);
    }

    /**
     * Unregistering stops the bus from holding this fragment and delivering events to it after it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放接受者
        EventBus.getDefault().unregister(this);
    }
    /**
     * Callback for the coupon-list request. It calls the fragment's showToast and endDiaLog and
     * writes to its list and ListView, so it is tied to this fragment instance.
     */
    private class MeUserCouponList extends StringCallback {


        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            // Any parse failure, null list or number format error is logged by the catch,
            // leaving the old rows in place.
            Log.e("MeUserCouponList",response);

            try{
                GsonMeUserCouponList gsonMeUserCouponList = new Gson().fromJson(response, GsonMeUserCouponList.class);
                List<CouponsnBean> rows = new ArrayList<>();
                int size = gsonMeUserCouponList.getList().size();
                for (int i=0;i<size;i++){
                    String coupontype_name = gsonMeUserCouponList.getList().get(i).getShop_name();
                    gsonMeUserCouponList.getList().get(i).getCreatenum();
                    int end_time = gsonMeUserCouponList.getList().get(i).getEnd_time();
                    gsonMeUserCouponList.getList().get(i).getFull();
                    gsonMeUserCouponList.getList().get(i).getId();
                    String money = gsonMeUserCouponList.getList().get(i).getMoney();
                    // The result is not kept, but the conversion still runs. A use_num such as
                    // "5.0" or "" throws here, and the rows built so far are dropped along with
                    // the rest.
                    Integer.valueOf(gsonMeUserCouponList.getList().get(i).getUse_num());
                    gsonMeUserCouponList.getList().get(i).getUser_coupon_id();
                    int start_time = gsonMeUserCouponList.getList().get(i).getStart_time();
                    String name = gsonMeUserCouponList.getList().get(i).getName();

                    // Each int timestamp becomes decimal text before it is passed to
                    // timesstampToDate_YMD, e.g. 1500 becomes "1500". The two results are then
                    // joined with "-" into Str4.
                    String Stimes = timesstampToDate_YMD(start_time+"");
                    String Etimes = timesstampToDate_YMD(end_time+"");
                    CouponsnBean bean = new CouponsnBean();
                    bean.setImv1(R.mipmap.coupons_scyh);
                    bean.setStr1(money);
                    bean.setStr2(coupontype_name);
                    bean.setStr3(name);
                    bean.setStr4(Stimes+"-"+Etimes);
                    // This label is what sets this tab apart. The other coupon tabs use "立即使用" and
                    // "已使用".
                    bean.setStr5("已过期");
                    bean.setType(1);

                    rows.add(bean);
                }
                // If the reply holds an empty list, the loop adds nothing, and these two steps
                // leave the ListView empty.
                list.clear();
                list.addAll(rows);
                // Each reply gets a fresh adapter instead of a notify on the old one. The fragment
                // is passed as the CouponsAdapter.Callback.
                CouponsAdapter couponsAdapter = new CouponsAdapter(getActivity(),list,ExpiredCouponsFragment.this);
                couponsNotUseList.setAdapter(couponsAdapter);
            }catch(Exception e){
                Log.e("MeUserCouponList", "parse failed", e);
            }
            // Runs whether parsing succeeded or was caught, matching onError, so every completed
            // request reaches endDiaLog.
            endDiaLog();
        }
    }
}
