/*
 * Shows the coupons of one category in a list and lets the user claim them. newInstance stores the
 * category title and id as arguments. initView reads them and posts the stored user id with the
 * category id, and Home_getcouponlist rebuilds the shared list from the reply and attaches a new
 * HomeCouponAdapter. A claim tap returns through click, which posts a claim for unclaimed rows
 * only. HomeGetCoupon reloads the list after a successful claim so button states and progress
 * refresh, and the list field is both what the adapter shows and what click indexes by position.
 */
package com.pelvaNo.View.Home.home_coupon;

import android.os.Bundle;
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
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class HomeCouponFragment extends BaseFrament implements HomeCouponAdapter.Callback {

    /**
     * Argument keys for the category title and the category id; both values are stored as strings.
     */
    private static final String KEY1 = "title1";
    private static final String KEY2 = "title2";
    @BindView(R.id.fragment_home_campus_list)
    ListView fragmentHomeCampusList;
    @BindView(R.id.fragment_home_campus_smartrefresh)
    SmartRefreshLayout fragmentHomeCampusSmartrefresh;

    /**
     * Category id read from the arguments, reused by every reload so the list stays on the same
     * category.
     */
    private String coupon_id;

    List<HomeCouponBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_campus;
    }

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Arguments are set only by newInstance, so a fragment created any other way has none and
        // this line throws.
        String strKey1 = getArguments().getString(KEY1);
        coupon_id = getArguments().getString(KEY2);

        Log.e("KEY1", strKey1 + "");
        Log.e("KEY2", coupon_id + "");

        String userid = XTZTool.readData(getActivity(), "userid");
        OkHttpUtils.postString().url(InterFaces.getcouponlist)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanCoupon(userid, coupon_id)))
                .build()
                .execute(new Home_getcouponlist());
    }

    public static HomeCouponFragment newInstance(String strKey1, String coupon_id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY1, strKey1);
        bundle.putString(KEY2, coupon_id);

        HomeCouponFragment fragment = new HomeCouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private class BeanCoupon {
        public BeanCoupon(String uid, String id) {
            this.uid = uid;
            this.id = id;
        }

        String uid;
        String id;
    }

    private class Home_getcouponlist extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Clearing first makes each reply replace the rows instead of appending to them,
            // including the reload after a claim.
            list.clear();
            Log.e("Home_getcouponlist", response);

            try {
                GsonHomeGetcouponlist gsonHomeGetcouponlist = new Gson().fromJson(response, GsonHomeGetcouponlist.class);
                int status = gsonHomeGetcouponlist.getStatus();
                // Status 0 attaches an adapter over the cleared list and returns, so the list view
                // shows an empty list.
                if (status == 0) {
                    fragmentHomeCampusList.setAdapter(new HomeCouponAdapter(HomeCouponFragment.this.getActivity(), list, HomeCouponFragment.this));
                    return;
                }


                int size = gsonHomeGetcouponlist.getMalllist().size();
                List<GsonHomeGetcouponlist.MalllistBean> malllist = gsonHomeGetcouponlist.getMalllist();
                for (int i = 0; i < size; i++) {

                    int end_time = malllist.get(i).getEnd_time();
                    String money = malllist.get(i).getMoney();
                    String mall_type_name = malllist.get(i).getMall_type_name();
                    int start_time = malllist.get(i).getStart_time();
                    String name = malllist.get(i).getName();
                    int use_num = malllist.get(i).getUse_num();
                    int createnum = malllist.get(i).getCreatenum();
                    int is_rob = malllist.get(i).getIs_rob();
                    String full = malllist.get(i).getFull();

                    // Worked example: 1 claimed of 3 gives 33.33 and 2 of 3 gives 66.67, which the
                    // adapter later rounds to a gauge value of 67.
                    String string = initBFB(use_num, createnum);//已领/总数  百分比


                    HomeCouponBean homeCouponBean = new HomeCouponBean();
                    String timesstampToDate_ymDhm = timesstampToDate_YMD(end_time + "");

                    homeCouponBean.setStr1(money + "");
                    homeCouponBean.setStr2("满" + full + "元可用");
                    homeCouponBean.setStr3(name);

                    homeCouponBean.setStr4("有效期至" + timesstampToDate_ymDhm);
                    homeCouponBean.setStr5(mall_type_name);
                    homeCouponBean.setIsRob(is_rob);

                    // The same percentage string feeds both the label, for example 66.67%, and the
                    // gauge.
                    homeCouponBean.setStr7(string + "%");//Progress 已抢百分比
                    homeCouponBean.setProgress(string);
                    // This local int shadows the coupon_id field only inside the loop; the field
                    // keeps the category id used for reloads.
                    int coupon_id = malllist.get(i).getId();
                    homeCouponBean.setId(coupon_id + "");

                    list.add(homeCouponBean);

                }

            } catch (Exception e) {

            }

            // Reached after the loop or after any exception swallowed above, so a failure partway
            // through still shows the rows built before it.
            HomeCouponAdapter mAdapter = new HomeCouponAdapter(HomeCouponFragment.this.getActivity(), list, HomeCouponFragment.this);
            fragmentHomeCampusList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Returns the percentage as text with a dot decimal separator and at most 2 decimal places. A createnum
     * of 0 gives an infinity or NaN string, not an exception.
     */
    private String initBFB(int num1, int num2) {

        // Locale.US keeps the decimal separator a dot whatever the device locale, which lets the
        // adapter's BigDecimal parse accept the result.
        NumberFormat nf = NumberFormat.getInstance(Locale.US); // 创建一个数值格式化对象
        // num1除以num2的百分比为:
        // 设置精确到小数点后2位
        nf.setMaximumFractionDigits(2);
        // Float division avoids integer truncation; 1 / 3 in ints would give 0 before scaling.
        String s = nf.format((float) num1 / (float) num2 * 100);
        System.out.println("num1和num2的百分比为:" + s + "%");

        return s;
    }

    @Override
    public void click(View v) {
        // The tag is the row position set by the adapter, and it indexes this same list because
        // the adapter was built over it.
        Integer tag = (Integer) v.getTag();

        String id = list.get(tag).getId();
        int isRob = list.get(tag).getIsRob();

        String userid = XTZTool.readData(getActivity(), "userid");
        // Claimed rows already have a disabled button, and this check also ignores them here.
        if (isRob == 0) {
            OkHttpUtils.postString().url(InterFaces.get_coupon)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new Beancouponlist(userid, id)))
                    .build()
                    .execute(new HomeGetCoupon());
        }
    }

    private class Beancouponlist {
        public Beancouponlist(String uid, String coupon_id) {
            this.uid = uid;
            this.coupon_id = coupon_id;
        }

        String uid;
        String coupon_id;
    }

   private class HomeGetCoupon extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("HomeGetCoupon", response);
            // The reply's message is toasted whether or not the claim succeeded.
            GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            String message = gsonStatusMessage.getMessage();
            int status = gsonStatusMessage.getStatus();
            showToast(message);
            // Only status 1 reloads. The reload repeats initView's request with the same category
            // id and replaces the rows through Home_getcouponlist.
            if (status == 1) {

                String userid = XTZTool.readData(getActivity(), "userid");
                OkHttpUtils.postString().url(InterFaces.getcouponlist)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanCoupon(userid, coupon_id)))
                        .build()
                        .execute(new Home_getcouponlist());
            }

        }
    }
}
