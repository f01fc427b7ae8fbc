/*
 * Shows the user's points detail screen. initView reads the saved user id and posts it as JSON.
 * The Results_itgInfo callback fills the two summary text views from numlimit and limittime. It
 * turns each itginfo record into a Trace row and hands the rows to a TraceAdapter in a vertical
 * list. The back arrow closes the screen.
 */
package com.pelvaNo.View.Home.home_signin;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.BeanUserid;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class HomeSignInTwoActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.home_sign_in_Rv)
    RecyclerView homeSignInRv;
    private TraceAdapter mAdapter;
    private List<Trace> mTraceList = new ArrayList<>();
    @BindView(R.id.home_sign_in_two_tv1)
    TextView homeSignInTwoTv1;
    @BindView(R.id.home_sign_in_two_tv2)
    TextView homeSignInTwoTv2;

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("积分明细");
        // The user id is read from local storage under "userid" and sent as the request body
        // through BeanUserid.
        String userid = XTZTool.readData(HomeSignInTwoActivity.this, "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.itgInfo)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Results_itgInfo());
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void intiStatusBar() {
        // Status bar styling comes from the base class helper.
        StatusBarImvAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_sign_in_two;
    }

    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        /**返回按钮*/
        finish();
    }

    /**
     * Parses the points reply and updates the screen; any exception stops the remaining updates
     * without a message.
     */
    private class Results_itgInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_itgInfo", response);

            try {
                GsonResultsItgInfo gsonResultsItgInfo = new Gson().fromJson(response, GsonResultsItgInfo.class);
                int size = gsonResultsItgInfo.getItginfo().size();
                int numlimit = gsonResultsItgInfo.getNumlimit();
                int limittime = gsonResultsItgInfo.getLimittime();
                // The Unix-style integer is turned into a string before the base class formats it
                // as a date.
                String s = timesstampToDate_YMD(""+limittime);
                homeSignInTwoTv1.setText(""+numlimit);
                // For example, a numlimit of 120 with a formatted date d reads "120积分将在d过期".
                homeSignInTwoTv2.setText(numlimit+"积分将在"+s+"过期");

                for (int i = 0; i < size; i++) {

                    int useritg_sign_time = gsonResultsItgInfo.getItginfo().get(i).getUseritg_sign_time();
                    int useritg_num = gsonResultsItgInfo.getItginfo().get(i).getUseritg_num();
                    String time2 = timesstampToDate_YMDhm(""+useritg_sign_time);

                    Trace trace=new Trace();
                    // The first record gets type 0 and all later records get type 1, matching the
                    // head and middle row styles noted in Trace.
                    if (i==0){
                        trace.setType(0);
                    }else {
                        trace.setType(1);
                    }
                    trace.setAcceptTime1("????");
                    trace.setAcceptTime2(time2);
                    // Points earned are shown with a plus sign, so 5 becomes "+5".
                    trace.setAcceptStation("+"+useritg_num);
                    // Rows are appended; mTraceList is not cleared before this loop.
                    mTraceList.add(trace);
                }

                //创建布局管理
                final LinearLayoutManager layoutManager = new LinearLayoutManager(HomeSignInTwoActivity.this, LinearLayoutManager.VERTICAL, false);
                // The adapter is built only after every row has been added.
                mAdapter = new TraceAdapter(HomeSignInTwoActivity.this, mTraceList);
                 //展示列表
                homeSignInRv.setLayoutManager(layoutManager);
                 //设置适配器
                homeSignInRv.setAdapter(mAdapter);
            } catch (Exception e) {

            }
        }
    }
}
