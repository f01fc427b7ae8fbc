/*
 * Shows the messages left under one purchase request. initView sets up the header, then posts the
 * id from the "purchaseId" extra as JSON to purchase_message_list. The PurchaseMessageList
 * callback parses the answer and maps each message onto a GoodsMessageBean: its id, its avatar
 * address, its author, its text and its time. It then sets a GoodsMessageAdapter on the list. The
 * list stays empty until that answer arrives, and a failed request only shows a toast.
 */
package com.pelvaNo.View.AskForDetails;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.View.Gosn.BeanPid;
import com.pelvaNo.View.Home.SecondhandGoods.GoodsMessageAdapter;
import com.pelvaNo.View.Home.SecondhandGoods.GoodsMessageBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * All messages left under one purchase request, whose id comes from the "purchaseId" extra.
 */
public class AskForMessageListActivity extends BaseActivity {
    /**
     * Found in initView before the request is sent, so it is already set when the callback sets
     * the adapter.
     */
    private ListView listView;

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("留言");
        findViewById(R.id.head_layout_three_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.ask_for_message_list);
        // The body is the BeanPid built from the extra, turned into JSON by Gson. The extra is
        // passed on as it is, so a missing one gives BeanPid a null id.
        OkHttpUtils.postString().url(InterFaces.purchase_message_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanPid(getIntent().getStringExtra("purchaseId"))))
                .build().execute(new PurchaseMessageList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_for_message_list;
    }

    /**
     * Callback for the message-list request: onResponse builds and shows the rows, and onError
     * only reports the failure.
     */
    private class PurchaseMessageList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("PurchaseMessageList", response);
            try {
                // Gson matches the JSON keys to the field names of GsonPurchaseMessageList, so
                // only getList is read from the answer.
                List<GsonPurchaseMessageList.ListBean> messages = new Gson().fromJson(response, GsonPurchaseMessageList.class).getList();
                List<GoodsMessageBean> list = new ArrayList<>();
                for (GsonPurchaseMessageList.ListBean m : messages) {
                    GoodsMessageBean bean = new GoodsMessageBean();
                    // The message's uid becomes the row id.
                    bean.setId(m.getPurchase_message_uid());
                    // user_facepic holds a path, and prefixing InterFaces.ImvHead gives the full
                    // image address stored in the row.
                    bean.setImv1(InterFaces.ImvHead + m.getUser_facepic());
                    bean.setStr1(m.getUser_name());
                    bean.setStr2(m.getPurchase_message_content());
                    // The int creation time is made a String by concatenating it with "" before it
                    // is formatted; for example 123 becomes "123".
                    bean.setStr3(timesstampToDate_YMDhms("" + m.getPurchase_message_createtime()));
                    list.add(bean);
                }
                // A new adapter is set on each answer, so it replaces any earlier rows instead of
                // adding to them.
                listView.setAdapter(new GoodsMessageAdapter(AskForMessageListActivity.this, list));
            } catch (Exception e) {
            }
        }
    }
}
