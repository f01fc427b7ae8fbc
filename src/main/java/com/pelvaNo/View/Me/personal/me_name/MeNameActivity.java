/*
 * Lets the user edit their name and save it to the server, then copy it to the JMessage chat
 * profile. Clicks on the clear icon, the back arrow and the header button all go to onViewClicked,
 * which switches on the view id. The header button posts the stored user id and the typed name as
 * JSON to the editInfo endpoint. Results_editInfo handles the reply, and only a status of 1 pushes
 * the nickname to JMessage and closes the screen.
 */
package com.pelvaNo.View.Me.personal.me_name;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.JGIM.utils.ThreadUtil;
import com.pelvaNo.JGIM.utils.ToastUtil;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * @description:姓名
 *
 */
public class MeNameActivity extends BaseActivity {

    @BindView(R.id.head_layout_one_back)
    ImageView headLayoutOneBack;
    @BindView(R.id.head_layout_one_title)
    TextView headLayoutOneTitle;
    @BindView(R.id.head_layout_one_btn)
    TextView headLayoutOneBtn;
    @BindView(R.id.head_layout_one_text_rela)
    RelativeLayout headLayoutOneTextRela;
    @BindView(R.id.head_layout_one_line)
    LinearLayout headLayoutOneLine;
    @BindView(R.id.head_layout_one_rela)
    LinearLayout headLayoutOneRela;
    @BindView(R.id.me_name_close)
    ImageView meNameClose;
    @BindView(R.id.me_name_edt)
    EditText meNameEdt;

    /**
     * Both setup hooks do nothing here, so the name field starts with whatever the layout gives
     * it.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_name;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }


    /**
     * One handler serves all three clickable views; each view is told apart by its id.
     */
    @OnClick({R.id.me_name_close, R.id.head_layout_one_back, R.id.head_layout_one_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_name_close:
                meNameEdt.setText("");
                break;
            case R.id.head_layout_one_back:
                finish();
                break;
            case R.id.head_layout_one_btn:
                // The text is sent exactly as typed, with no trimming or length check, so an empty
                // string is posted too.
                String name = meNameEdt.getText().toString();
                // The user id comes from local storage under the key "userid" and is sent as a
                // string.
                String userid = XTZTool.readData(MeNameActivity.this, "userid");
                // Gson turns the bean's field names into JSON keys: userid "7" and name "Li" give
                // {"userid":"7","username":"Li"}. By default Gson leaves out a null field, so a
                // missing stored id drops the "userid" key.
                OkHttpUtils.postString()
                        .url(InterFaces.editInfo)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new Bean_editInfo(userid, name)))
                        .build()
                        .execute(new Results_editInfo());
                break;
        }
    }

    /**
     * The field names are the JSON keys the server receives, so renaming either field changes the
     * request body.
     */
    class Bean_editInfo {
        String userid;
        String username;

        public Bean_editInfo(String userid, String username) {
            this.userid = userid;
            this.username = username;
        }
    }


    private class Results_editInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // A network failure only shows a toast and leaves the screen open, so the user can
            // press save again.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_editInfo", response);
            // The reply is expected to carry a status and a message, and the message is shown
            // whatever the status is.
            GsonStatusMessage gsonStatus = new Gson().fromJson(response, GsonStatusMessage.class);
            final int status = gsonStatus.getStatus();
            String message = gsonStatus.getMessage();
            showToast(message);
            // Only status 1 counts as success; any other value keeps the screen open with the
            // server's message shown.
            if (status == 1) {
                // The name is read again from the field here rather than taken from the request,
                // so it is whatever the field holds when the reply arrives.
                final String nick = meNameEdt.getText().toString();
                final UserInfo myInfo = JMessageClient.getMyInfo();
                try {
                    myInfo.setNickname(nick);
                    // The JMessage update runs on a thread from ThreadUtil, and its callback shows
                    // "updated" on result code 0 and a failure toast on any other code.
                    ThreadUtil.runInThread(new Runnable() {
                        @Override
                        public void run() {
                            myInfo.setNickname(nick);
                            JMessageClient.updateMyInfo(UserInfo.Field.nickname, myInfo, new BasicCallback() {
                                @Override
                                public void gotResult(int i, String s) {
                                    if (i == 0) {
                                        ToastUtil.shortToast(MeNameActivity.this, "更新成功");
                                    } else {
                                        ToastUtil.shortToast(MeNameActivity.this, "更新失败,请正确输入");
                                    }
                                }
                            });
                        }
                    });

                } catch (Exception e) {

                }
                // The activity closes right after the JMessage update is scheduled, without
                // waiting for it, so the toast from gotResult can appear after this screen is
                // gone.
                finish();
            }
        }
    }
}
