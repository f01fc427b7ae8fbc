/*
 * Shows the customer service screen. initView posts an empty JSON body to the config endpoint, and
 * the GetConfigsindex callback reads the service phone number from the reply, stores it in
 * sitemobile and shows it in customerServiceTv2. A tap on the first row opens the dialer with that
 * number, but only after a reply has filled it in. The second row opens FeedbackActivity, and the
 * back icon closes the screen.
 */
package com.pelvaNo.View.Me.customerservice;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 类名: 客户服务界面
 */
public class CustomerServiceActivity extends BaseActivity {


    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.customer_service_tv1)
    TextView customerServiceTv1;
    @BindView(R.id.customer_service_tv2)
    TextView customerServiceTv2;
    @BindView(R.id.customer_service_line1)
    LinearLayout customerServiceLine1;
    @BindView(R.id.customer_service_tv3)
    TextView customerServiceTv3;
    @BindView(R.id.customer_service_tv4)
    TextView customerServiceTv4;
    @BindView(R.id.customer_service_line2)
    LinearLayout customerServiceLine2;
    /**
     * Stays empty until a reply parses. While it is empty, taps on the dial row do nothing, both
     * before the reply arrives and after a failed request.
     */
    private String sitemobile = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        headLayoutThreeTitle.setText("客户服务");

        // Gson serializes null as the JSON literal null, so the request body carries no
        // parameters.
        String json = new Gson().toJson(null);
        // The request is asynchronous. The result arrives later in GetConfigsindex, so the user
        // can see and tap the rows before sitemobile is set.
        OkHttpUtils
                .postString()
                .url(InterFaces.Configsindex)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .build()
                .execute(new GetConfigsindex());
    }

    @OnClick({R.id.head_layout_three_back, R.id.customer_service_line1, R.id.customer_service_line2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                //  小返回键
                finish();
                break;
            case R.id.customer_service_line1:
                //  拨打电话
                if (!TextUtils.isEmpty(sitemobile)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);               //用户拨号动作
                    // For example, sitemobile "4001234567" gives the URI "tel:4001234567".
                    // ACTION_DIAL only fills in the dialer and does not place the call.
                    Uri data = Uri.parse("tel:" + sitemobile);                    //注意tel电话号码前加冒号
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.customer_service_line2:
                //  跳转意见反馈界面
                openActivity(FeedbackActivity.class);
                break;
        }
    }

    private class GetConfigsindex extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            Log.e("GetConfigsindex", s);
            // Any failure in the steps below is swallowed, including malformed JSON or a missing
            // data object. In that case sitemobile and customerServiceTv2 keep their previous
            // values.
            try {
                //  客服电话配置数据
                GsonGetConfigsindex gsonLookMerchantDetails = new Gson().fromJson(s, GsonGetConfigsindex.class);
                sitemobile = gsonLookMerchantDetails.getData().getSitemobile();
                customerServiceTv2.setText(sitemobile);
            } catch (Exception e) {
                //  解析失败时忽略
            }

        }
    }
}
