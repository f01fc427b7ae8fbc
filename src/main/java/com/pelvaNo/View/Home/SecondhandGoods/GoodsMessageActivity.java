/*
 * Shows and sends messages for a second-hand goods item. initView posts the item's id, taken from
 * the intent extra "goods_id", as JSON to goods_message_list. Goods_addMessage_List turns each
 * returned entry into a GoodsMessageBean, appends it to the activity's list field and sets a new
 * GoodsMessageAdapter on the list view. showPopupWindowLeaveMessage opens a popup whose send
 * button posts a BeanAddMessage to addMessage. Goods_addMessage then requests the message list
 * again with the same intent id.
 */
package com.pelvaNo.View.Home.SecondhandGoods;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.popwindow.PopupWindowLeaveMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class GoodsMessageActivity extends BaseActivity {
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.goods_message_list)
    ListView goodsMessageList;
    @BindView(R.id.goods_message_smartrefresh)
    SmartRefreshLayout goodsMessageSmartrefresh;
    private GoodsMessageAdapter goodsMessageAdapter;
    /**
     * Shared by every list response, since entries are appended to it and it lives as long as the
     * activity.
     */
    private List<GoodsMessageBean> list = new ArrayList<>();

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {

    }

    private int goods_id;

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("留言");
        goodsMessageSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }
        });
        // This local holds the intent's string extra and is what the request sends as gid.
        String goods_id = getIntent().getStringExtra("goods_id");
        // Gson turns BeanGid into a JSON object with the single key gid. If the extra is null,
        // Gson leaves out nulls by default and the body becomes an empty object.
        OkHttpUtils.postString().url(InterFaces.goods_message_list).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanGid(goods_id)))
                .build().execute(new Goods_addMessage_List());
    }

    /**
     * Exists only to give the request body its gid key, so renaming the field changes what the
     * server receives.
     */
    private class BeanGid{
        String gid;

        public BeanGid(String gid) {
            this.gid = gid;
        }
    }
    /**
     * Handles both the first load in initView and the reload after a message is posted.
     */
    private class Goods_addMessage_List extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // endDiaLog is called here on failure, while the success path never calls it.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_inschooldetail", response);
            // Parsing happens outside the try, but any exception while reading the entries, such
            // as a null list, is swallowed. The list view is then left without a new adapter.
            GoodsAddMessageList goodsAddMessageList = new Gson().fromJson(response, GoodsAddMessageList.class);
            try {
                int size = goodsAddMessageList.getList().size();
                for (int i=0;i<size;i++){
                    int goods_message_createtime = goodsAddMessageList.getList().get(i).getGoods_message_createtime();
                    String goods_message_content = goodsAddMessageList.getList().get(i).getGoods_message_content();
                    String user_facepic = goodsAddMessageList.getList().get(i).getUser_facepic();
                    String user_name = goodsAddMessageList.getList().get(i).getUser_name();
                    int goods_message_uid = goodsAddMessageList.getList().get(i).getGoods_message_uid();
                    // The int creation time is turned into a string before it goes to the base
                    // class's formatter.
                    String time = timesstampToDate_YMDhms(""+goods_message_createtime);
                    GoodsMessageBean goodsMessageBean = new GoodsMessageBean();
                    // The bean's id is the message author's user id, not a message id.
                    goodsMessageBean.setId(goods_message_uid);
                    // The avatar address is InterFaces.ImvHead with the returned user_facepic
                    // appended.
                    goodsMessageBean.setImv1(InterFaces.ImvHead+user_facepic);
                    goodsMessageBean.setStr1(user_name);
                    goodsMessageBean.setStr2(goods_message_content);
                    goodsMessageBean.setStr3(time);
                    list.add(goodsMessageBean);
                }
                // A new adapter is built over the whole list on each response, not notified of
                // changes.
                goodsMessageAdapter = new GoodsMessageAdapter(GoodsMessageActivity.this,list);
                goodsMessageList.setAdapter(goodsMessageAdapter);
                goodsMessageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    }
                });
            }catch (Exception e){

            }
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_message;
    }

    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * Anchors the popup to the message list. On send, it reads the stored "userid" through
     * XTZTool.readData and posts the message with typeid "1". Here pid is goodId, lid is the user
     * id, uid is goods_uid and parentid is messageId.
     */
    private void showPopupWindowLeaveMessage(int goods_uid, int goodId, int messageId) {
            PopupWindowLeaveMessage popupWindow = new PopupWindowLeaveMessage(this);
            popupWindow.setPopupWindowLeaveMessage(new PopupWindowLeaveMessage.LeaveMessageListener() {
                @Override
                public void onSendBtnClicked(String content) {
                    Log.e("content",""+content);
                    String userid = XTZTool.readData(GoodsMessageActivity.this, "userid");
                    OkHttpUtils.postString().url(InterFaces.addMessage).mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanAddMessage("1", goodId, userid, goods_uid, content, messageId)))
                            .build().execute(new Goods_addMessage());
                }
            });
        popupWindow.show(goodsMessageList);
    }

    /**
     * Gson uses these field names as the JSON keys for addMessage, so they must match what the
     * server expects.
     */
    private class BeanAddMessage {
        String typeid;
        int pid;
        String lid;
        int uid;
        String content;
        int parentid;

        public BeanAddMessage(String typeid, int pid, String lid, int uid, String content,int parentid) {
            this.typeid = typeid;
            this.pid = pid;
            this.lid = lid;
            this.uid = uid;
            this.content = content;
            this.parentid= parentid;
        }
    }

    /**
     * On success the response body is only logged, and the message list is requested again using
     * the same intent extra.
     */
    private class Goods_addMessage extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only shows a toast, without the endDiaLog call made on list errors.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Goods_addMessage", response);
            String goods_id = getIntent().getStringExtra("goods_id");
            OkHttpUtils.postString().url(InterFaces.goods_message_list).mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanGid(goods_id)))
                    .build().execute(new Goods_addMessage_List());
        }
    }
}
