/*
 * Shows a refund form prefilled from intent extras. When the header button is pressed, it posts a
 * JSON refund request and closes itself once the server answers with status 1. initView wires the
 * back and submit buttons and fills in the image, the name and an editable money field. submit
 * checks the cause, picks the endpoint from the type extra and sends the request asynchronously,
 * and Refund reads the answer. initData is empty, so everything is loaded from the intent in
 * initView.
 */
package com.pelvaNo.View.Me.order.refunds;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import okhttp3.Call;
import okhttp3.MediaType;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 申请退款: the buyer's refund form for order_id of kind type (1 goods, 2 mall, 3 service, 4 after-sale
 * on the mall endpoints), showing order_face, order_name and order_money.
 */
public class RefundsActivity extends BaseActivity {
    /**
     * These are bound once in initView and read only when submit runs, so the text sent is
     * whatever the user has left in them at that moment.
     */
    private EditText refundsCause;
    private EditText refundsMoney;
    private EditText refundsContent;
    private EditText refundsExpress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refunds;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.head_layout_four_title)).setText("申请退款");
        ((TextView) findViewById(R.id.head_layout_four_btn)).setText("提交");
        refundsCause = (EditText) findViewById(R.id.refunds_cause);
        refundsMoney = (EditText) findViewById(R.id.refunds_money);
        refundsContent = (EditText) findViewById(R.id.refunds_content);
        refundsExpress = (EditText) findViewById(R.id.refunds_express);
        findViewById(R.id.head_layout_four_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.head_layout_four_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        Glide.with(this).load(new MyGlideUrl(getIntent().getStringExtra("order_face"))).into((ImageView) findViewById(R.id.refunds_imv1));
        ((TextView) findViewById(R.id.refunds_name)).setText(getIntent().getStringExtra("order_name"));
        // The order amount is only a starting value; the field stays editable, and submit sends
        // its current text rather than the original extra.
        refundsMoney.setText(getIntent().getStringExtra("order_money"));
    }

    @Override
    protected void initData() {
    }

    private void submit() {
        String cause = refundsCause.getText().toString();
        // Only a zero-length cause is rejected, so a cause made only of spaces passes. Money,
        // content and express are sent even when they are empty.
        if (cause.length() == 0) {
            showToast("请填写退款原因");
            return;
        }
        String type = getIntent().getStringExtra("type");
        // Type "1" goes to goods_refund and "3" goes to server_refund. Every other value,
        // including "2", "4" and a missing extra, goes to mall_refund.
        String url = InterFaces.BASE + ("1".equals(type) ? "goods_refund" : "3".equals(type) ? "server_refund" : "mall_refund");
        // The body is sent as a JSON string, and the outcome arrives later in Refund rather than
        // being returned here.
        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanRefund(getIntent().getStringExtra("order_id"), XTZTool.readData(this, "userid"),
                        cause, refundsMoney.getText().toString(), refundsContent.getText().toString(), refundsExpress.getText().toString())))
                .build()
                .execute(new Refund());
    }

    private class Refund extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Refund", response);
            GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            showToast(gsonStatusMessage.getMessage());
            // Status 1 closes the form. Any other status leaves it open with the server's message
            // shown, so the user can edit the fields and submit again.
            if (gsonStatusMessage.getStatus() == 1) {
                finish();
            }
        }
    }

    /**
     * Gson uses these field names as the JSON keys, so renaming a field changes the request the
     * server receives.
     */
    private class BeanRefund {
        String order_id;
        String uid;
        String cause;
        String money;
        String content;
        String express;

        public BeanRefund(String order_id, String uid, String cause, String money, String content, String express) {
            this.order_id = order_id;
            this.uid = uid;
            this.cause = cause;
            this.money = money;
            this.content = content;
            this.express = express;
        }
    }
}
