/*
 * First step of resetting a payment password: it sends an SMS code to the stored phone number,
 * then checks the code the user types. paypwass_xuigai_btn starts a 60-second countdown on itself
 * and posts to sendCodeMsg. paypwass_xuigai_btn2 posts the phone and typed code to validateCode.
 * Replies arrive in the inner StringCallback subclasses. On status 1 the code is handed to
 * PayPawssWangJi2Activity as the "cord" extra, and this page closes after any validation reply,
 * success or not.
 */
package com.pelvaNo.View.PaWord.WangJi;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.CountDownTimerUtils;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Gosn.BeanSendCodeMsg;
import com.pelvaNo.View.LoginRegister.GsonSendCodeMsg;
import com.pelvaNo.View.LoginRegister.GsonStatus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 忘记支付密码
 *
 * 思路：
 * 1.发送验证码
 * 2.验证验证码
 * 3.设置密码
 */

public class PayPawssWangJiActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_paypawss_wangji;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {

    }


    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.paypwass_xuigai_btn)
    TextView paypwassXuigaiBtn;
    @BindView(R.id.paypwass_xuigai_edt)
    EditText paypwassXuigaiEdt;
    @BindView(R.id.paypwass_xuigai_tv1)
    TextView paypwassXuigaiTv1;
    @BindView(R.id.paypwass_xuigai_btn2)
    TextView paypwassXuigaiBtn2;

    @Override
    protected void initView() {

    }

    @OnClick({R.id.head_layout_three_back, R.id.paypwass_xuigai_btn, R.id.paypwass_xuigai_btn2})
    public void onViewClicked(View view) {
        // Read on every click, including back, so the send and validate branches share the same
        // stored phone number.
        String userphone = XTZTool.readData(this, "userphone");
        XTZTool.readData(this, "userid");
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.paypwass_xuigai_btn: {
                // 60秒倒计时，每秒更新一次按钮
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(paypwassXuigaiBtn, 60000, 1000);
                mCountDownTimerUtils.start();
                // The reply's message text is shown as-is by Results_SendCodeMsg, whatever the
                // outcome.
                OkHttpUtils
                        .postString()
                        .url(InterFaces.sendCodeMsg)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanSendCodeMsg(userphone)))
                        .build()
                        .execute(new Results_SendCodeMsg());
                break;
            }
//            验证验证码
            case R.id.paypwass_xuigai_btn2: {


                // Raw text with no trimming; the only check is for emptiness, so a single space is
                // still sent.
                String code = paypwassXuigaiEdt.getText().toString();

                // An empty field never reaches the server; the user sees a prompt instead.
                if (code.length() == 0) {
                    showToast("请输入验证码");
                } else {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.validateCode)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_validateCode(userphone, code)))
                            .build()
                            .execute(new Results_validateCode());
                }


                break;
            }
        }
    }

    private class Bean_forgetPass {

        /**
         * userid : 用户ID
         * payPassword : 支付密码
         * phone : 手机号码
         * randcode : 短信验证码
         */

        String userid;
        String payPassword;
        String phone;
        String randcode;

        public Bean_forgetPass(String userid, String payPassword, String phone, String randcode) {
            this.userid = userid;
            this.payPassword = payPassword;
            this.phone = phone;
            this.randcode = randcode;
        }
    }


    /**
     * Serialized by Gson with phone and randcode as JSON keys.
     */
    private class Bean_validateCode {
        String phone;
        String randcode;

        public Bean_validateCode(String phone, String randcode) {
            this.phone = phone;
            this.randcode = randcode;
        }
    }

    private class Results_validateCode extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_forgetPass", response);
            GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
            // Status 1 means the server accepted the code; any other value counts as failure.
            if (gsonStatus.getStatus() == 1) {

                showToast("验证成功");
                // The code is read again from the field and passed on as "cord", which the second
                // page sends as randcode in the reset request.
                String cord = paypwassXuigaiEdt.getText().toString();
                Map<String, String> maps = new HashMap<>();
                maps.put("cord", cord);
                // PayPawssWangJi2Activity reads this value with getStringExtra("cord").
                openActivity(PayPawssWangJi2Activity.class, maps);
            } else {
                showToast("验证失败");
            }
            // Runs after both branches. On success only the second page remains; on failure the
            // user is returned to the previous screen rather than left here to retry.
            finish();

        }
    }

    /**
     * Reply handler for sendCodeMsg; transport errors print the stack trace and show a generic
     * toast.
     */
    private class Results_SendCodeMsg extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_SendCodeMsg", response);
            GsonSendCodeMsg gson = new Gson().fromJson(response, GsonSendCodeMsg.class);
            String message = gson.getMessage();


            // Any message from the server is surfaced directly, so success and rejection are told
            // apart only by the text.
            showToast(message);

        }
    }


}
