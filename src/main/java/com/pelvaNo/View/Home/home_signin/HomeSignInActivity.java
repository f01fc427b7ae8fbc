/*
 * A sign-in screen with a weekly grid of point cells and a tabbed pager of exchange types.
 * initData works out today's weekday in GMT+8, and initView sizes the grid and requests the week's
 * list; when the response arrives, Results_itgList marks each day as past, today or future against
 * that weekday, fills the grid and attaches a click handler that posts a sign-in only for today's
 * cell. initVP requests the exchange types and builds one fragment per type, shown through two
 * TabLayouts bound to one pager. initScroll swaps between these tab bars as the content scrolls
 * past the in-content bar. week_day_id must already be set when the list response is handled, or
 * every cell is compared against 0.
 */
package com.pelvaNo.View.Home.home_signin;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.Scrollview.HoveringScrollview;
import com.pelvaNo.Tool.ViewPager.CustomViewPager;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.BeanUserid;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.adapter.TabNestViewpager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class HomeSignInActivity extends BaseActivity {
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.home_sign_in_imv)
    ImageView homeSignInImv;
    @BindView(R.id.home_sign_in_tv1)
    TextView homeSignInTv1;
    @BindView(R.id.home_sign_in_grid)
    GridView homeSignInGrid;
    @BindView(R.id.home_sign_in_tab)
    TabLayout homeSignInTab;
    @BindView(R.id.home_sign_in_vp)
    CustomViewPager homeSignInVp;
    @BindView(R.id.home_sign_in_tab_top)
    TabLayout homeSignInTabTop;
    @BindView(R.id.home_sign_in_hoveringScrollview)
    HoveringScrollview homeSignInHoveringScrollview;


    /**
     * Calendar.DAY_OF_WEEK value, 1 for Sunday through 7 for Saturday, the same scale the server's
     * integral_id is compared against.
     */
    int week_day_id;
    /**
     * Chinese weekday label picked from week_day_id in initData.
     */
    String week_day;




    @Override
    protected void initData()
    {
        Calendar c = Calendar.getInstance();
        // Pins the weekday to GMT+8 whatever the device zone is; for example, Saturday 20:00 UTC
        // is Sunday 04:00 there, so week_day_id becomes 1.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        week_day_id = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK only yields 1 to 7, so the seven cases cover every value and week_day is
        // always set.
        switch (week_day_id){
            case 1:
                week_day="周日";
                break;

            case 2:
                week_day="周一";
                break;

            case 3:
                week_day="周二";
                break;

            case 4:
                week_day="周三";
                break;
            case 5:
                week_day="周四";
                break;
            case 6:
                week_day="周五";
                break;
            case 7:
                week_day="周六";
                break;

        }
    }

    @Override
    protected void initView()
    {

        // The stored user id is sent as the body of the week-list request.
        String userid = XTZTool.readData(this, "userid");

        //动态设置gridview宽度
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        float density = dm.density;

        int widthDp = (int) (width / density);
        ViewGroup.LayoutParams params = homeSignInGrid.getLayoutParams();

        // Grid width is the screen width minus 24dp converted to pixels; for example, 1080px at
        // density 3 gives 1080 - 72 = 1008px.
        params.width = width - ((int) (24 * density));    //利用屏幕宽度动态设置宽度


        homeSignInGrid.setLayoutParams(params);
        // The request is asynchronous, so the grid stays empty until Results_itgList receives the
        // response.
        OkHttpUtils.postString()
                .url(InterFaces.itgList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content
                        (new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Results_itgList());


        initSingin();
        initVP();
        initScroll();



    }

    private void initSingin() {
    }

    /**
     * Written by Results_itgList and read by the grid click handler by position; the same list
     * backs the adapter, so cell positions index it directly. Each response replaces it.
     */
    private List<HomeSignInBean> list;

    private class Results_itgList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_itgList", response);
            // Any parse failure, or a missing itg key, is caught here, and the grid then gets no
            // adapter or click handler.
            try {
                GsonResultsItgList gson = new Gson().fromJson(response, GsonResultsItgList.class);
                int size = gson.getItg().size();
                list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    int info = gson.getItg().get(i).getInfo();
                    int integral_id = gson.getItg().get(i).getIntegral_id();
                    String itg_name = gson.getItg().get(i).getIntegral_week();
                    int itg_num = gson.getItg().get(i).getIntegral_itg();

                    HomeSignInBean signInBean = new HomeSignInBean();
                    // Classifies by day id; for example, on Wednesday (4) an id of 2 is past, 4 is
                    // today and 6 is future. On Sunday (1) every other day counts as future.
                    if (week_day_id == integral_id) {
                        signInBean.setType(1);//当天
                    }else if (week_day_id>integral_id){
                        signInBean.setType(2);//过去
                    }else{
                        signInBean.setType(3);//未来
                    }
                    // For itg_num 5 and integral_id 3 this stores "+5" for display, and "5" and
                    // "3", which a click posts as num and useritg_type_id.
                    signInBean.setStr1("+"+itg_num);
                    signInBean.setStr2(itg_name);
                    signInBean.setStr3(""+itg_num);
                    signInBean.setStr4(""+integral_id);


                    list.add(signInBean);

                }
                homeSignInAdapter = new HomeSignInAdapter(HomeSignInActivity.this, list);

                homeSignInGrid.setAdapter(homeSignInAdapter);

                // The handler is attached only after list is assigned, so a click never reads it
                // as null.
                initGridClick();

            } catch (Exception e) {

            }
        }
    }

    private HomeSignInAdapter homeSignInAdapter;
    private void initGridClick(){
        homeSignInGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Values come from the clicked cell's bean, and the user id is read again at click
                // time.
                String str3 = list.get(position).getStr3();
                String str4 = list.get(position).getStr4();
                String userid = XTZTool.readData(HomeSignInActivity.this,"userid");
                int type = list.get(position).getType();
                // Signing is sent only for today's cell, with the cell's day id and amount.
                if (type==1){
                    OkHttpUtils.postString()
                            .url(InterFaces.signItg)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_signItg(userid, str4, str3)))
                            .build()
                            .execute(new Results_signItg());
                }

            }
        });
    }

    /**
     * Request body for signing in; a JSON serializer writes the field names as keys, and all three
     * are strings, so the numbers go out quoted, for example "3" and "5".
     */
    private class Bean_signItg {
        public Bean_signItg(String userid, String useritg_type_id, String num) {
            this.userid = userid;
            this.useritg_type_id = useritg_type_id;
            this.num = num;
        }

        String userid;    //	用户ID
        String useritg_type_id ;
        String num ;
    }

    /**
     * Shows the server's message as a toast without reading its status, so success and refusal
     * both appear only through that text.
     */
    private class Results_signItg extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_signItg", response);
            GsonStatusMessage gson = new Gson().fromJson(response,GsonStatusMessage.class);
            String message = gson.getMessage();
            showToast(message);

        }
    }

    private void initScroll() {

        ViewTreeObserver vto = homeSignInTab.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout pass so myTabTop is read once, after the tab
                // has a real position; until then myTabTop is 0, and any scroll event takes the
                // pinned-bar branch.
                homeSignInTab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = homeSignInTab.getHeight();
                int width = homeSignInTab.getWidth();
                myTabTop = homeSignInTab.getTop();
            }
        });

        homeSignInHoveringScrollview.setOnScrollListener(new HoveringScrollview.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                Log.e("scrollY", "" + scrollY);
                Log.e("myTabTop", "" + myTabTop);

                // Once scrollY reaches the in-content bar's top, the pinned copy replaces it; for
                // example, with myTabTop 600, scrollY 650 shows the pinned bar and 500 shows the
                // in-content one.
                if (scrollY >= myTabTop) {
                    homeSignInTab.setVisibility(View.GONE);
                    homeSignInTabTop.setVisibility(View.VISIBLE);
                } else {
                    homeSignInTab.setVisibility(View.VISIBLE);
                    homeSignInTabTop.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Top offset of the in-content tab bar within its parent, in pixels, captured in initScroll.
     */
    private int myTabTop;

    //获取兑换类型
    private void initVP() {
        // Gson.toJson(null) yields the text "null", which is posted as the body.
        OkHttpUtils.postString()
                .url(InterFaces.exchanges_type_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null)).build().execute(new HomeExchangesTypeList());
    }

    private class HomeExchangesTypeList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("HomeExchangesTypeList", response.toString());
            try {
                List<String> list_titles = new ArrayList<>();
                ArrayList<Fragment> fragments_ist = new ArrayList<>();
                GsonHomeExchangesTypeList gson = new Gson().fromJson(response, GsonHomeExchangesTypeList.class);
                int size = gson.getList().size();
                // Titles and fragments are added at the same index, so tab i and page i refer to
                // the same exchange type; each fragment gets its title and the type id as a
                // string.
                for (int i = 0; i < size; i++) {
                    String g_type_name = gson.getList().get(i).getExchange_type_name();
                    int g_type_id = gson.getList().get(i).getExchange_type_id();
                    list_titles.add(g_type_name);

                    HomeSignInFragment fragment = HomeSignInFragment.newInstance(list_titles.get(i), ""+g_type_id);
                    fragments_ist.add(fragment);
                }
                // Reached only if every entry parsed; otherwise neither tab bar nor pager is set
                // up.
                initTabFragmet(list_titles, fragments_ist);


            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }
    }

    //初始化fragment
    private void initTabFragmet(List<String> list_titles, ArrayList<Fragment> fragments_list) {
        for (int i = 0; i < list_titles.size(); i++) {
            Log.e("list_titles", "" + i);
            homeSignInTab.addTab(homeSignInTab.newTab().setText(list_titles.get(i)));
            homeSignInTabTop.addTab(homeSignInTabTop.newTab().setText(list_titles.get(i)));
        }

        // One adapter drives the pager, and both tab bars are bound to it below, so whichever bar
        // is visible shows and changes the same current page.
        TabNestViewpager mAdapter = new TabNestViewpager(getSupportFragmentManager(), fragments_list, list_titles);

        homeSignInVp.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        homeSignInVp.setOffscreenPageLimit(2);
        homeSignInVp.setCurrentItem(0);
        homeSignInTab.setupWithViewPager(homeSignInVp);
        homeSignInTab.setTabsFromPagerAdapter(mAdapter);

        homeSignInTabTop.setupWithViewPager(homeSignInVp);
        homeSignInTabTop.setTabsFromPagerAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {


        return R.layout.activity_home_sign_in;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * Both ids are wired to this method by HomeSignInActivity_ViewBinding through a debounced
     * listener.
     */
    @OnClick({R.id.head_layout_three_back,  R.id.home_sign_in_imv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_sign_in_imv:
                openActivity(HomeSignInTwoActivity.class);
                break;
            case R.id.head_layout_three_back://返回
                finish();
                break;


        }
    }
}
