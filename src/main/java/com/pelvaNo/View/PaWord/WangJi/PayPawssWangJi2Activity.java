/*
 * Second step of resetting a payment password: it collects a six-character entry from a
 * PswInputView and posts it to the forgetPass endpoint as JSON. The request also carries the
 * stored phone number and the verification code passed in as the "cord" extra. The input callback
 * registered in initView is the only writer of passWord, so the header button always checks the
 * last completed entry. The reply's status decides the outcome: 1 shows success and closes the
 * page, and any other value shows failure and leaves the page open for another try.
 */
package com.pelvaNo.View.PaWord.WangJi;

import android.util.Log;
import android.view.View;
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
import com.pelvaNo.Tool.PawssWord.PswInputView;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.LoginRegister.GsonStatus;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 忘记支付密码第二页
 *
 * 思路：
 *
 *
 *1.获取支付密码
 * 2.发送新的支付密码
 */

public class PayPawssWangJi2Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_paypawss_wangji2;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {

    }


    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.paypwass_wangji2_gpv_normal)
    PswInputView paypwassWangji2GpvNormal;


    /**
     * Last completed entry from the input view; stays null until onInputFinish first fires, which
     * the click handler treats as length 0.
     */
    private String passWord;

    @Override
    protected void initView() {
        //密码输入
        paypwassWangji2GpvNormal.setInputCallBack(new PswInputView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                // Each finished entry replaces the previous one, so a re-entered password wins.
                passWord = result;
            }
        });

    }


    @OnClick({R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();

                break;
            case R.id.head_layout_four_btn:
                // Null-safe length: with no finished input the value is 0 and the else branch
                // shows the prompt. For example "12345" gives 5 and is rejected, while "123456"
                // gives 6 and is sent.
                int length = passWord == null ? 0 : passWord.length();
                Log.e("length",length+"");
                // Only the length is checked here; whether the characters are digits is left to
                // the input view.
                if (length == 6) {
//正常规则密码


                    String cord = getIntent().getStringExtra("cord");
                    String userphone = XTZTool.readData(this, "userphone");
                    // Asynchronous POST; the outcome arrives later in Results_forgetPass, not in
                    // this method.
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.forgetPass)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_forgetPass(userphone, cord,passWord)))
                            .build()
                            .execute(new Results_forgetPass());


                } else {
                    showToast("请输入6位数字的支付密码");
                }

                break;
        }
    }

    /**
     * Gson turns the field names into JSON keys, so the body looks like
     * {"phone":…,"randcode":…,"password":…}, and renaming a field changes the request the server
     * sees.
     */
    private class Bean_forgetPass{

        String phone;
        String randcode;
        String password;

        public Bean_forgetPass(String phone, String randcode, String password) {
            this.phone = phone;
            this.randcode = randcode;
            this.password = password;
        }
    }


    /**
     * Reply handler for forgetPass; onError covers transport failures, while onResponse inspects
     * only the status field of the body.
     */
    private class Results_forgetPass extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_forgetPass",response);
            GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
            if (gsonStatus.getStatus() ==1){

                showToast("修改成功");
                // Closing happens only on status 1, so after a failure the user can enter a new
                // password and press the button again.
                finish();
            }else{
             showToast("修改失败");
            }
        }
    }



}
