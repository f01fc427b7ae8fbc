/*
 * Shows the list of schools from the server and saves the one the user taps. When the view is set
 * up, it posts a request to getSchool, and Results_getSchool turns each returned school into a
 * MeSchoolBean, with the name in str1 and the id as text in str2. It then puts the list into a
 * MeSchoolAdapter and attaches the item-click listener. A tap stores the school id locally, posts
 * it with the user id to editSchool, and closes the screen when the server answers with status 1.
 */
package com.pelvaNo.View.Me.personal.me_school;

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
import com.pelvaNo.View.Home.home_school.GsonResultsGetSchool;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * @describtion:添加学校
 *
 */
public class MeSchoolActivity extends BaseActivity {
    @BindView(R.id.me_school_list)
    ListView meSchoolList;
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

    /**
     * Rows are only ever appended, so a list position maps straight to an index here, and the
     * click handler relies on that.
     */
    List<MeSchoolBean> school_list = new ArrayList<MeSchoolBean>();
    private MeSchoolAdapter meSchoolAdapter;

    @Override
    protected void initView() {
        headLayoutTwoTitle.setText("选择学校");

        // Gson.toJson(null) yields the text "null", which is the body this request sends; the
        // reply arrives later through Results_getSchool.
        OkHttpUtils.postString()
                .url(InterFaces.getSchool)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Results_getSchool());

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_school;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * The back arrow only closes the screen and sends nothing.
     */
    @OnClick(R.id.head_layout_two_back)
    public void onViewClicked() {
        finish();
    }

    private class Results_getSchool extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure no adapter is set, so the list stays empty and only the toast appears.
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_getSchool", response);
            // Any exception while parsing or building rows is caught and ignored, and then no
            // adapter or click listener gets attached.
            try {

                GsonResultsGetSchool gsonResultsGetSchool = new Gson().fromJson(response, GsonResultsGetSchool.class);
                int size = gsonResultsGetSchool.getSchool().size();
                for (int i = 0; i < size; i++) {
                    int school_id = gsonResultsGetSchool.getSchool().get(i).getSchool_id();
                    String school_name = gsonResultsGetSchool.getSchool().get(i).getSchool_name();
                    MeSchoolBean meSchoolBean = new MeSchoolBean();
                    // For example, school_id 12 named "A" becomes a bean with str1 "A" and str2
                    // "12", and the click handler later sends that str2 back.
                    meSchoolBean.setStr1(school_name);
                    meSchoolBean.setStr2(school_id + "");
                    school_list.add(meSchoolBean);
                }
                // The adapter is created after every row is added, and the click listener is
                // attached only after the adapter is in place.
                meSchoolAdapter = new MeSchoolAdapter(MeSchoolActivity.this, school_list);
                meSchoolList.setAdapter(meSchoolAdapter);
                initclick();
            } catch (Exception e) {

            }
        }
        private void initclick() {
            meSchoolList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes straight into school_list, because the adapter was built
                    // from that same list.
                    String schoolId = school_list.get(i).getStr2();
                    // The chosen id is saved under "school_id" before the server replies, so it
                    // stays stored even if the update fails.
                    XTZTool.writeData(MeSchoolActivity.this,"school_id",""+schoolId);
                    String userid = XTZTool.readData(MeSchoolActivity.this,"userid");
                    //修改信息
                    OkHttpUtils.postString()
                            .url(InterFaces.editSchool)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanGetSchool(userid,schoolId)))
                            .build()
                            .execute(new Results_editSchool());
                }
            });
        }
        /**
         * The field names are the JSON keys sent to editSchool, so renaming them changes the
         * request.
         */
        class BeanGetSchool {
            String userid ;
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
                int status = gsonStatus.getStatus();
                String message = gsonStatus.getMessage();
                // The server's message is always shown, and only status 1 closes the screen;
                // otherwise the list stays up so the user can tap again.
                showToast(message);
                if (status == 1){
                    finish();
                }
            }
        }
    }
}
