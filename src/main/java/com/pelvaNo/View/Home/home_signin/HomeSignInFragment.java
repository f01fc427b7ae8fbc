/*
 * Shows a two-column grid of exchange items fetched from the server. The items are filtered by a
 * type string passed in when the fragment is created. newInstance stores two strings as arguments,
 * and initView reads them and starts an asynchronous JSON POST. The Home_exchanges_list callback
 * parses the reply and rebuilds tj_list from it. It then sets up the grid, its adapter and a click
 * listener. The adapter and the click listener share the same tj_list, so a tapped position maps
 * straight back to the exchange id it opens.
 */
package com.pelvaNo.View.Home.home_signin;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.me_integral.MeIntegralDetailsActivity;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class HomeSignInFragment extends BaseFrament {

    Unbinder unbinder;
    @BindView(R.id.fragment_home_sign_in_recy)
    RecyclerView fragmentHomeSignInRecy;

    /**
     * Argument keys: newInstance writes them and initView reads them back, so both must stay
     * identical.
     */
    private static final String KEY1 = "title1";
    private static final String KEY2 = "title2";
    private com.pelvaNo.View.PlatformMall.PlatformMallAdapter  platformMallAdapter;

    @Override
    protected void initView() {
        // Assumes the fragment was created through newInstance; without arguments, getArguments()
        // returns null. Only title2 affects the request, and title1 is just logged.
        String  title1 = getArguments().getString(KEY1);
        String  title2 = getArguments().getString(KEY2);
        Log.e("KEY1",""+title1);
        Log.e("KEY2",""+title2);
        XTZTool.readData(getActivity(), "userid");
        fragmentHomeSignInRecy.setNestedScrollingEnabled(false);
        // Gson serializes the field by name, so a title2 of "2" gives the body {"type":"2"}; a
        // null title2 is omitted by Gson's default settings, giving {}.
        OkHttpUtils
                .postString()
                .url(InterFaces.exchanges_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeantypeId(title2)))
                .build()
                .execute(new Home_exchanges_list());
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void intiStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_sign_in;
    }

    /**
     * Factory that packs both strings into the argument Bundle, which Android keeps across
     * fragment re-creation.
     */
    public static HomeSignInFragment newInstance(String section1,String section2) {
        HomeSignInFragment fragment = new HomeSignInFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY1, section1);
        bundle.putString(KEY2, section2);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Request body whose single field name becomes the JSON key sent to the server.
     */
    private class BeantypeId {
        String type;

        public BeantypeId(String type) {
            this.type = type;
        }
    }


    /**
     * Backing list owned by this fragment: onResponse refills it, the adapter renders it and the
     * click listener indexes into it.
     */
    List<ReferenceBean> tj_list = new ArrayList<>();
    /**
     * Handles the exchange-list reply on the callback that OkHttpUtils invokes. It converts each
     * server item into a ReferenceBean for the grid.
     */
    private class Home_exchanges_list extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed request only logs and shows a toast; the grid is left as it was.
            e.printStackTrace();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Home_exchanges_list", response);
            try {
                    GsonGetCoupon gsonGetCoupon = new Gson().fromJson(response, GsonGetCoupon.class);
                    int status = gsonGetCoupon.getStatus();
                // A status of 0 returns from onResponse entirely, so neither the list nor the grid
                // is touched.
                if (status==0){return;}
                    // Cleared first so a later response replaces the entries instead of appending
                    // to them.
                    tj_list.clear();
                    int size = gsonGetCoupon.getList().size();
                    for (int i = 0; i < size; i++) {
                        gsonGetCoupon.getList().get(i).getExchange_add_time();
                        gsonGetCoupon.getList().get(i).getExchange_description();
                        int exchange_id1 = gsonGetCoupon.getList().get(i).getExchange_id();
                        String  exchange_thumbnail1=gsonGetCoupon.getList().get(i).getExchange_thumbnail();
                        gsonGetCoupon.getList().get(i).getExchange_name();
                        String exchange_price=gsonGetCoupon.getList().get(i).getExchange_price();
                        // Maps one exchange into a grid entry: the price goes to str1 and the
                        // image URL is InterFaces.ImvPic plus the thumbnail. The numeric id
                        // becomes the mall id as text, so an id of 42 becomes "42".
                        ReferenceBean referenceBean =new ReferenceBean();
                        referenceBean.setImv1(InterFaces.ImvPic);
                        referenceBean.setStr1(exchange_price);
                        referenceBean.setPrice_type("1");
                        referenceBean.setStr3("");
                        referenceBean.setImv1(InterFaces.ImvPic+exchange_thumbnail1);
                        referenceBean.setMall_id(""+exchange_id1);
                        tj_list.add(referenceBean);
                    }
            } catch (Exception e) {
            }
            // Reached after parsing even if it threw partway, since the empty catch swallows the
            // error; the grid then shows whatever entries were added before the failure.
            final GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            fragmentHomeSignInRecy.setLayoutManager(gridLayoutManager1);
            // Adds a spacing decoration of 5 between the grid cells.
            fragmentHomeSignInRecy.addItemDecoration(new SpaceItemDecoration(getActivity(), 5));
            fragmentHomeSignInRecy.setHasFixedSize(true);//使RecyclerView保持固定的大小

            // Gets the same tj_list instance, so positions in the adapter match indexes in the
            // list.
            platformMallAdapter = new com.pelvaNo.View.PlatformMall.PlatformMallAdapter(getActivity(), tj_list, gridLayoutManager1);
            fragmentHomeSignInRecy.setAdapter(platformMallAdapter);

            /****************		点击事件		*****************/
            platformMallAdapter.setOnItemClickListener(new com.pelvaNo.View.PlatformMall.PlatformMallAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    // The clicked view's tag carries its position, which is used to look up the
                    // matching entry.
                    Integer position = (Integer) view.getTag();

                    String exchangeID = tj_list.get(position).getMall_id();
                    Map<String, String> map = new HashMap<>();
                    map.put("integral_id",exchangeID);
                    // Opens the details screen with the exchange id passed under the key
                    // "integral_id".
                    openActivity(com.pelvaNo.View.Me.me_integral.MeIntegralDetailsActivity.class,map);
                }
            });
        }
    }
}
