/*
 * Shows a user's store page: a header with avatar, name, school and registration date, plus two
 * tabbed lists, one of goods and one of evaluations. Each part is filled from a JSON POST that
 * carries the stored userid. Each tab load sends its request and then installs a fresh adapter
 * over a shared list field. The matching StringCallback later rebuilds that list from the reply
 * and notifies the adapter on the RecyclerView. A pull-to-refresh reruns all three loads, and the
 * tab bar moves between two containers as the scroll passes the top of myStoreTab1.
 */
package com.pelvaNo.View.store.MyShorte;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.Log;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.RecyclerView.ScrollLinearLayoutManager;
import com.pelvaNo.Tool.Scrollview.HoveringScrollview;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Gosn.BeanID;
import com.pelvaNo.View.Gosn.BeanUserId;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class MyStoreActivity extends BaseActivity implements HoveringScrollview.OnScrollListener {
    @BindView(R.id.my_store_back)
    ImageView myStoreBack;
    @BindView(R.id.my_store_head)
    ImageView myStoreHead;
    @BindView(R.id.my_store_tv1)
    TextView myStoreTv1;
    @BindView(R.id.my_store_tv3)
    TextView myStoreTv3;
    @BindView(R.id.my_store_tv2)
    TextView myStoreTv2;
    @BindView(R.id.my_store_rela)
    RelativeLayout myStoreRela;
    @BindView(R.id.my_store_tab1_text1)
    TextView myStoreTab1Text1;
    @BindView(R.id.my_store_tab1_tv1)
    TextView myStoreTab1Tv1;
    @BindView(R.id.my_store_tab1_line1)
    LinearLayout myStoreTab1Line1;
    @BindView(R.id.my_store_tab1_tv2)
    TextView myStoreTab1Tv2;
    @BindView(R.id.my_store_tab1_line2)
    LinearLayout myStoreTab1Line2;
    @BindView(R.id.my_store_tab1_text2)
    TextView myStoreTab1Text2;
    @BindView(R.id.my_store_tab1)
    LinearLayout myStoreTab1;
    @BindView(R.id.my_store_tab2)
    LinearLayout myStoreTab2;
    @BindView(R.id.my_store_tab_recycle1)
    RecyclerView myStoreTabRecycle1;
    @BindView(R.id.my_store_tab_recycle2)
    RecyclerView myStoreTabRecycle2;
    @BindView(R.id.my_store_tab_smartrefresh)
    SmartRefreshLayout myStoreTabSmartrefresh;
    @BindView(R.id.my_store_scroll)
    HoveringScrollview myStoreScroll;
    @BindView(R.id.my_store_line_tab)
    LinearLayout myStoreLineTab;


    /**
     * These lists are shared between the adapters and the response callbacks. The callbacks clear
     * and refill these same objects, so adapters built over them see new data after a notify.
     */
    List<MyStoreBabyBean> tab_baby_list = new ArrayList<>();
    List<MyStoreEvaluationBean> tab_evaluation_list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store;

    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();

    }

    @Override
    protected void initData() {
        // Each refresh sends all three requests again and rebuilds both adapters.
        // finishRefresh(1000) closes the header after a fixed delay, not when the replies arrive.
        myStoreTabSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initUserInfo();
                initTab_Evaluation();
                initTab_BaBy();
                //加载完成
                refreshlayout.finishRefresh(1000);
            }
        });
        // The header load starts from initView, so this first load covers only the two tabs.
        initTab_Evaluation();
        initTab_BaBy();
    }

    @Override
    protected void initView() {
        initUserInfo();
        initScrollListen();


    }

    private void initUserInfo() {
        // The stored userid is sent as a JSON body built from BeanID, and the reply is handled by
        // Home_userInfo.
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.user_info)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(userid)))
                .build()
                .execute(new Home_userInfo());
    }

    private void initTab_Evaluation() {
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.user_assess)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserId(userid)))
                .build()
                .execute(new Home_user_assess());
        // Every call replaces the layout manager and the adapter, both built over
        // tab_evaluation_list. The callback's getAdapter() call therefore reaches the adapter
        // installed here.
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        scrollLinearLayoutManager.setScrollEnabled(false);
        myStoreTabRecycle2.setLayoutManager(scrollLinearLayoutManager);
        MyStoreEvaluationAdapter myStoreBabyAdapter = new MyStoreEvaluationAdapter(this, tab_evaluation_list);
        myStoreTabRecycle2.setAdapter(myStoreBabyAdapter);
        myStoreTabRecycle2.getAdapter().notifyDataSetChanged();
    }

    private void initTab_BaBy() {
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.user_goods)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserId(userid)))
                .build()
                .execute(new HomeuserGoods());

        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
        scrollLinearLayoutManager.setScrollEnabled(false);
        myStoreTabRecycle1.setLayoutManager(scrollLinearLayoutManager);
        // getWidth_third() is passed to the adapter as its width argument.
        MyStoreBabyAdapter myStoreBabyAdapter = new MyStoreBabyAdapter(this, tab_baby_list, getWidth_third());
        myStoreTabRecycle1.setAdapter(myStoreBabyAdapter);
        myStoreTabRecycle1.getAdapter().notifyDataSetChanged();
        myStoreBabyAdapter.setOnItemClickListener(new MyStoreBabyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The adapter stores the row position as an Integer tag on the clicked view.
                Integer tag = (Integer) view.getTag();
                Log.e("tag", tag + "");
                Map<String, String> map = new HashMap<>();
                // The clicked position picks the row. For example, tag 2 sends
                // tab_baby_list.get(2).getGoodId() as goods_id to the opened activity, so this
                // list must still match what the adapter shows.
                map.put("goods_id", tab_baby_list.get(tag).getGoodId());
                openActivity(SecondhandGoodsActivity.class, map);
            }

            @Override
            public void onItemInternalClick(View view) {
                // Internal clicks only log the tag and show a toast with the tag appended.
                Integer tag = (Integer) view.getTag();
                Log.e("tag", tag + "");
                Toast.makeText(MyStoreActivity.this, "电解铝1111" + tag, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Top of myStoreTab1 within its parent, recorded after the first layout. It stays 0 until
     * then, so an early scroll event treats any scrollY as past the tab.
     */
    private int myStoreTabTop;

    private void initScrollListen() {
        ViewTreeObserver vto = myStoreTab1.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the top is read once and later
                // layout changes do not update it.
                myStoreTab1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                myStoreTab1.getHeight();
                myStoreTab1.getWidth();
                myStoreTabTop = myStoreTab1.getTop();
            }
        });
        // Scroll events come back to this activity's onScroll.
        myStoreScroll.setOnScrollListener(this);
    }

    @OnClick({R.id.my_store_back, R.id.my_store_tab1_line1, R.id.my_store_tab1_line2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_store_back:
                finish();
                break;
            case R.id.my_store_tab1_line1:
                // NowTabType must be set before initShowHide, which reads it. initShowHide hides
                // both indicator texts, so the chosen indicator is shown only after it returns.
                NowTabType = NowTabLeft;
                initShowHide();
                myStoreTab1Text1.setVisibility(View.VISIBLE);
                break;
            case R.id.my_store_tab1_line2:
                NowTabType = NowTabRight;
                initShowHide();
                myStoreTab1Text2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Tab codes: 1 selects the goods list and 2 the evaluation list. The page starts on the goods
     * tab.
     */
    int NowTabLeft = 1;
    int NowTabRight = 2;
    int NowTabType = NowTabLeft;

    private void initShowHide() {
        myStoreTab1Text1.setVisibility(View.INVISIBLE);
        myStoreTab1Text2.setVisibility(View.INVISIBLE);
        if (NowTabType == NowTabLeft) {
            myStoreTabRecycle1.setVisibility(View.VISIBLE);
            myStoreTabRecycle2.setVisibility(View.GONE);
        } else {
            myStoreTabRecycle2.setVisibility(View.VISIBLE);
            myStoreTabRecycle1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScroll(int scrollY) {
        Log.e("myStoreTabTop","myStoreTabTop");
        Log.e("myStoreTabTop",""+myStoreTabTop);
        Log.e("myStoreTabTop",""+scrollY);
        // Example: with myStoreTabTop at 480, scrollY 500 moves the tab bar into myStoreTab2, and
        // scrollY 300 moves it back to myStoreTab1.
        if (scrollY >= myStoreTabTop) {
            // The parent check stops the bar from being added where it already sits, since addView
            // throws when a view already has a parent. It also skips the remove and add on most
            // scroll events.
            if (myStoreLineTab.getParent() != myStoreTab2) {
                myStoreTab1.removeView(myStoreLineTab);
                myStoreTab2.addView(myStoreLineTab);
            }
        } else {
            if (myStoreLineTab.getParent() != myStoreTab1) {
                myStoreTab2.removeView(myStoreLineTab);
                myStoreTab1.addView(myStoreLineTab);
            }
        }
    }

    /**
     * The three callbacks show the same toast on failure; on success they fill the evaluations,
     * the goods and the header.
     */
    private class Home_user_assess extends StringCallback {

        /**
         * On error the list and its adapter stay as they were.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Home_user_assess", response);
            try {
                // A reply without a list array throws here, before the clear, so the old entries
                // stay. A failure inside the loop leaves only the entries added so far and skips
                // the notify.
                JSONArray array = new JSONObject(response).getJSONArray("list");
                tab_evaluation_list.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    MyStoreEvaluationBean myStoreEvaluationBean = new MyStoreEvaluationBean();
                    myStoreEvaluationBean.setStr1(o.optString("user_name"));
                    myStoreEvaluationBean.setStr2(o.optString("order_uid_assess_message"));
                    // A missing assess_time falls back to "0", which is formatted like any other
                    // timestamp.
                    myStoreEvaluationBean.setStr3(timesstampToDate_YMD(o.optString("assess_time", "0")));
                    // Image paths in the reply are relative and are joined to the
                    // InterFaces.ImvHead prefix.
                    myStoreEvaluationBean.setImv1(InterFaces.ImvHead + o.optString("user_facepic"));
                    tab_evaluation_list.add(myStoreEvaluationBean);
                }
                myStoreTabRecycle2.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    private class HomeuserGoods extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("HomeuserGoods", response);
            try {
                JSONArray array = new JSONObject(response).getJSONArray("list");
                tab_baby_list.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    List<String> liststr = new ArrayList<>();
                    // goods_pic is required: getJSONArray throws if it is missing, and the parse
                    // ends at that item. The other fields use opt calls with defaults.
                    JSONArray pics = o.getJSONArray("goods_pic");
                    for (int j = 0; j < pics.length(); j++) {
                        // Each picture path is prefixed with InterFaces.ImvPic, so a path p
                        // becomes ImvPic + p.
                        liststr.add(InterFaces.ImvPic + pics.getString(j));
                    }
                    MyStoreBabyBean myStoreBabyBean = new MyStoreBabyBean();
                    myStoreBabyBean.setImv1(InterFaces.ImvHead + o.optString("user_facepic"));
                    // The three icons are fixed resource ids, the same for every item.
                    myStoreBabyBean.setImv2(R.mipmap.home_xh_off);
                    myStoreBabyBean.setImv3(R.mipmap.home_ly);
                    myStoreBabyBean.setImv4(R.mipmap.home_sc_off);
                    myStoreBabyBean.setStr1(o.optString("user_name"));
                    myStoreBabyBean.setStr2(timesstampToDate_YMD(o.optString("uptime", "0")));
                    myStoreBabyBean.setStr3(o.optString("goods_price"));
                    myStoreBabyBean.setStr4(o.optString("goods_name"));
                    myStoreBabyBean.setStr5(o.optString("goods_address"));
                    // Counts are read as ints and turned into strings, so a missing or non-numeric
                    // count shows as 0.
                    myStoreBabyBean.setStr6(o.optInt("goods_clicks") + "");
                    myStoreBabyBean.setStr7(o.optInt("goods_assnum") + "");
                    myStoreBabyBean.setStr8(o.optInt("goods_collnum") + "");
                    // goods_id also defaults to 0 when absent, and it is the value the item click
                    // passes on.
                    myStoreBabyBean.setGoodId(o.optInt("goods_id") + "");
                    myStoreBabyBean.setList(liststr);
                    tab_baby_list.add(myStoreBabyBean);
                }
                myStoreTabRecycle1.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
    }

    private class Home_userInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Home_userInfo", response);
            try {
                // Every header value comes from the info object. If that object is missing,
                // nothing in the header is updated.
                JSONObject info = new JSONObject(response).getJSONObject("info");
                // GlideCircleTransform draws the avatar round, and me_head is shown until the
                // image loads.
                Glide.with(MyStoreActivity.this)
                        .load(new MyGlideUrl(InterFaces.ImvHead + info.optString("user_facepic")))
                        .placeholder(R.mipmap.me_head)
                        .transform(new GlideCircleTransform(MyStoreActivity.this))
                        .into(myStoreHead);
                myStoreTv1.setText(info.optString("user_name"));
                myStoreTv2.setText(info.optString("school_name"));
                myStoreTv3.setText(timesstampToDate_YMD(info.optString("user_regtime", "0")));
            } catch (Exception e) {
            }
        }
    }
}
