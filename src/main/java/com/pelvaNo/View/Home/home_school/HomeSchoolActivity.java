/*
 * Lets the user pick a school and saves the choice both locally and on the server. initView posts
 * to the school endpoint, and Results_getSchool turns the reply into MeSchoolBean rows, with the
 * name in Str1 and the id text in Str2, then enables item clicks. A click stores the chosen id
 * locally under "school_id", keeps the id and name in fields, and posts them with the stored user
 * id to the edit endpoint. Results_editSchool shows the server message and, on status 1, returns
 * the name and id with result code 2141 and closes.
 */
package com.pelvaNo.View.Home.home_school;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.View.Me.personal.me_school.MeSchoolAdapter;
import com.pelvaNo.View.Me.personal.me_school.MeSchoolBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class HomeSchoolActivity extends BaseActivity {

    @BindView(R.id.head_layout_two_back)
    ImageView headLayoutTwoBack;
    @BindView(R.id.head_layout_two_title)
    TextView headLayoutTwoTitle;
    @BindView(R.id.head_layout_two_text_rela)
    RelativeLayout headLayoutTwoTextRela;
    @BindView(R.id.head_layout_two_line)
    LinearLayout headLayoutTwoLine;
    @BindView(R.id.head_layout_two_rela)
    LinearLayout headLayoutTwoRela;
    @BindView(R.id.me_school_list)
    ListView meSchoolList;
    private MeSchoolAdapter meSchoolAdapter;
    /**
     * Rows are appended without clearing, which works because initView sends the list request only
     * once per activity instance.
     */
    List<MeSchoolBean> school_list = new ArrayList<MeSchoolBean>();
    /**
     * Set by the click handler and read later by Results_editSchool, so these fields hold the most
     * recent tap; a second tap before the first reply arrives overwrites them.
     */
    private String school_id;
    private String school_name;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        headLayoutTwoTitle.setText("选择学校");
        // Gson serializes null as the JSON literal null, so the request body carries no
        // parameters.
        OkHttpUtils.postString()
                .url(InterFaces.getSchool)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Results_getSchool());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_school;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }


    @OnClick(R.id.head_layout_two_back)
    public void onViewClicked() {
        finish();
    }

    private class Results_getSchool extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_getSchool", response);
            // Unlike the news list, a malformed response here throws out of the callback with no
            // catch.
            GsonResultsGetSchool gsonResultsGetSchool = new Gson().fromJson(response, GsonResultsGetSchool.class);
            // Gson returns null for an empty body; that case and a missing school array both stop
            // here, leaving the list empty and clicks unwired.
            if (gsonResultsGetSchool == null || gsonResultsGetSchool.getSchool() == null) {
                return;
            }
            int len = gsonResultsGetSchool.getSchool().size();
            for (int i = 0; i < len; i++) {
                int school_id = gsonResultsGetSchool.getSchool().get(i).getSchool_id();
                String school_name = gsonResultsGetSchool.getSchool().get(i).getSchool_name();
                MeSchoolBean meSchoolBean = new MeSchoolBean();
                meSchoolBean.setStr1(school_name);
                // The numeric id is kept as text, for example 7 becomes "7", because the click
                // handler sends it back as a string.
                meSchoolBean.setStr2("" + school_id);
                school_list.add(meSchoolBean);
            }
            meSchoolAdapter = new MeSchoolAdapter(HomeSchoolActivity.this, school_list);
            meSchoolList.setAdapter(meSchoolAdapter);
            // Clicks are wired only after rows exist, so a failed load never reaches the click
            // handler.
            initclick();
        }
    }

    private void initclick() {
        meSchoolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                school_id = school_list.get(position).getStr2();
                school_name = school_list.get(position).getStr1();
                // The id is saved locally before the server confirms it, so a rejected edit still
                // leaves this new value stored.
                XTZTool.writeData(HomeSchoolActivity.this, "school_id", "" + school_id);
                String userid = XTZTool.readData(HomeSchoolActivity.this,"userid");
                OkHttpUtils.postString()
                        .url(InterFaces.editSchool)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanGetSchool(userid,school_id)))
                        .build()
                        .execute(new Results_editSchool());
            }
        });
    }


    /**
     * Gson maps these field names straight to JSON keys, so renaming them changes the request body
     * the edit endpoint receives.
     */
    class BeanGetSchool {
        String userid;
        String school_id;

        public BeanGetSchool(String userid, String school_id) {
            this.userid = userid;
            this.school_id = school_id;
        }

    }

    private class Results_editSchool extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_editSchool", response);
            GsonStatusMessage gsonStatus = new Gson().fromJson(response, GsonStatusMessage.class);
            // The server message is shown whatever the status, and only status 1 counts as a
            // successful save.
            int status = gsonStatus.getStatus();
            String message = gsonStatus.getMessage();
            showToast(message);
            if (status == 1) {
                // Repeats the local write made at tap time, using the same school_id field.
                XTZTool.writeData(HomeSchoolActivity.this, "school_id", "" + school_id);
                Intent intent = new Intent();
                intent.putExtra("citytype", "1");
                intent.putExtra("school_name", school_name);
                intent.putExtra("school_id", school_id);
                // Result code 2141 and the extras "citytype", "school_name" and "school_id" are
                // what the launching screen receives.
                setResult(2141, intent);
                finish();
            }
        }
    }
}
