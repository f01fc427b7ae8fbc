/*
 * Shows the tracking history for one waybill. initView reads the number from the intent, shows it
 * in the header and posts it as JSON to the address in InterFaces.express. The OrderExpress
 * callback parses the reply into GsonOrderExpress and fills the list with one two-line entry per
 * tracking line, or with a single placeholder entry when status is -1. A failed request only calls
 * showToast, and the list stays empty.
 */
package com.pelvaNo.View.Me.order.OrderKD;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 查看物流: the logistics lines of the express number given as extra "number".
 */
public class LookLogisticsActivity extends BaseActivity {
    private TextView lookLogisticsNumber;
    private ListView lookLogisticsList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_logistics;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("查看物流");
        findViewById(R.id.head_layout_three_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lookLogisticsNumber = (TextView) findViewById(R.id.look_logistics_number);
        lookLogisticsList = (ListView) findViewById(R.id.look_logistics_list);
        // A missing extra gives null, which the header shows as text, and which is sent as an
        // empty JSON object because Gson leaves out null fields by default.
        String number = getIntent().getStringExtra("number");
        lookLogisticsNumber.setText("运单号：" + number);
        // The body is BeanExpress serialized by Gson; for example, number 123 gives
        // {"number":"123"}. Gson skips the inner class's synthetic outer reference, so only number
        // is sent.
        OkHttpUtils.postString()
                .url(InterFaces.express)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanExpress(number)))
                .build()
                .execute(new OrderExpress());
    }

    @Override
    protected void initData() {
    }

    private class OrderExpress extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("OrderExpress", response);
            GsonOrderExpress gsonOrderExpress = new Gson().fromJson(response, GsonOrderExpress.class);
            List<String> lines = new ArrayList<>();
            // Status -1 leads to a single placeholder row; any other value, including 0, is taken
            // to carry an info list.
            if (gsonOrderExpress.getStatus() == -1) {
                lines.add("暂无物流信息");
            } else {
                for (GsonOrderExpress.InfoBean info : gsonOrderExpress.getInfo()) {
                    // Each row joins ftime and context with a newline: ftime A and context B give
                    // A, a line break, then B. The time field is not used.
                    lines.add(info.getFtime() + "\n" + info.getContext());
                }
            }
            // simple_list_item_1 is a single TextView, so the embedded newline makes each entry
            // two lines.
            lookLogisticsList.setAdapter(new ArrayAdapter<>(LookLogisticsActivity.this, android.R.layout.simple_list_item_1, lines));
        }
    }

    private class BeanExpress {
        String number;

        public BeanExpress(String number) {
            this.number = number;
        }
    }
}
