/*
 * Shows the offers made on one purchase request and opens a chat with an offerer. initView reads
 * the purchaseId extra and posts it as JSON to the offer-list endpoint. PurchaseMessageList then
 * turns each returned offer into a MeReleaseBean, appends it to the shared list and sets a new
 * MeOfferAdapter over that list. When a row's third text is tapped, the adapter calls back into
 * click. click uses the view's tag to pick the row's user id and looks that user up in JMessage.
 * On status 0 it starts ChatActivity, creating the conversation first if none exists.
 */
package com.pelvaNo.View.Me.me_release;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.JGIM.ChatActivity;
import com.pelvaNo.JGIM.entity.Event;
import com.pelvaNo.JGIM.entity.EventType;
import com.pelvaNo.JGIM.model.InfoModel;
import com.pelvaNo.JGIM.utils.ToastUtil;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 报价
 */
public class MeOfferActivity extends BaseActivity  implements MeOfferAdapter.Callback{
    /**
     * Assigned by MeOfferActivity_ViewBinding, which is why these fields are package-private
     * rather than private.
     */
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.me_offer_list)
    ListView meOfferList;
    @BindView(R.id.me_offer_smartrefresh)
    SmartRefreshLayout meOfferSmartrefresh;
    @Override
    protected void initData() {

    }

 /**
  * Rows shown by the adapter; onResponse appends to it and click reads from it by position, so row
  * i is element i. Nothing clears it, so each further response would append after the rows already
  * there.
  */
 List<MeReleaseBean> list=new ArrayList<>();
    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("报价");
        // Load-more fetches nothing; it only ends the loading indicator after 1000 ms.
        meOfferSmartrefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1000);
            }
        });
        // May be null if the extra is missing. Gson leaves null fields out by default, so in that
        // case the request body becomes {} instead of carrying a pid.
        String purchaseid = getIntent().getStringExtra("purchaseId");
        //获取报价list
        OkHttpUtils.postString().url(InterFaces.purchase_offer_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).
                content(new Gson().toJson(new BeanPid(purchaseid))).build()
                .execute(new PurchaseMessageList());
    }
    /**
     * Called by MeOfferAdapter.onClick; the tapped view's tag holds the row position that getView
     * set on it.
     */
    @Override
    public void click(View view) {
        // 根据点击按钮的位置判断是列表中的哪一项
        int index = (Integer) view.getTag();
        // The offerer's uid as text, copied into the bean by onResponse.
        final String user_id = list.get(index).getId();
        Intent intent_jg=new Intent();
        // The chat account name is xtz followed by the uid, so uid 42 becomes xtz42. The result
        // arrives later in the callback, which is why the intent is filled inside it.
        JMessageClient.getUserInfo("xtz"+user_id, new GetUserInfoCallback() {
            @Override
            public void gotResult(int status, String desc, UserInfo userInfo) {
                Log.e("responseMessage",""+desc);
                Log.e("responseCode",""+status);
                // Status 0 means the lookup found the user; any other status shows a not-found
                // toast and opens nothing.
                if (status==0){
                    // The found user is stored on the InfoModel singleton, and the target id and
                    // app key extras are read back from there.
                    InfoModel.getInstance().friendInfo= userInfo;
                    Log.e("InfoModel",""+userInfo.getUserName());
                    Log.e("InfoModel",""+userInfo.getAppKey());
                    intent_jg.setClass(MeOfferActivity.this, ChatActivity.class);
                    intent_jg.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                    intent_jg.putExtra("targetAppKey", InfoModel.getInstance().friendInfo.getAppKey());
                    // The title falls back from note name to nickname to user name, taking the
                    // first that is not empty.
                    String title = userInfo.getNotename();
                    if (TextUtils.isEmpty(title)) {
                        title = userInfo.getNickname();
                        if (TextUtils.isEmpty(title)) {
                            title = userInfo.getUserName();
                        }
                    }
                    intent_jg.putExtra("conv_title", title);
                    Conversation conv = JMessageClient.getSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                    // When no single conversation exists yet, one is created and a
                    // createConversation event carrying it is posted on the default EventBus
                    // before ChatActivity starts.
                    if(conv == null){
                        conv = Conversation.createSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                        EventBus.getDefault().post(new Event.Builder()
                                .setType(EventType.createConversation)
                                .setConversation(conv)
                                .build());
                    }
                    startActivity(intent_jg);
                }else {
                    ToastUtil.shortToast(MeOfferActivity.this,"该用户不存在");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_offer;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * 获取报价列表
     */
    private class PurchaseMessageList extends StringCallback {
        /**
         * Any request failure only shows a toast, and the list stays empty.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("PurchaseMessageList", response);
            // Gson fills the response object, and the loop below maps each offer to one row in
            // order.
            GsonPurchaseMessageList gsonPurchaseMessageList = new Gson().fromJson(response, GsonPurchaseMessageList.class);
            int size = gsonPurchaseMessageList.getList().size();
            for (int i = 0; i < size; i++) {
                gsonPurchaseMessageList.getList().get(i).getPurchase_offer_createtime();
                String purchase_offer_maxprice=gsonPurchaseMessageList.getList().get(i).getPurchase_offer_maxprice();
                String purchase_offer_minprice=gsonPurchaseMessageList.getList().get(i).getPurchase_offer_minprice();
                int purchase_offer_uid=gsonPurchaseMessageList.getList().get(i).getPurchase_offer_uid();
                String user_facepic=gsonPurchaseMessageList.getList().get(i).getUser_facepic();
                String user_name=gsonPurchaseMessageList.getList().get(i).getUser_name();
                MeReleaseBean meReleaseBean= new MeReleaseBean();
                // The avatar URL is InterFaces.ImvHead with the returned picture path appended.
                meReleaseBean.setImv1(InterFaces.ImvHead+user_facepic);
                meReleaseBean.setStr1(user_name);
                // The prices are joined exactly as returned, so a min of 10 and a max of 20 give
                // the text 报价 10-20.
                meReleaseBean.setStr2("报价 "+purchase_offer_minprice+"-"+purchase_offer_maxprice);
                meReleaseBean.setStr3("私信");
                // The uid is kept as text so that click can build the chat account name from it.
                meReleaseBean.setId(""+purchase_offer_uid);
                list.add(meReleaseBean);
            }
            // The adapter is created only after all rows are added, over the same list, with this
            // activity as its click callback.
            MeOfferAdapter meOfferAdapter = new MeOfferAdapter(MeOfferActivity.this, list,MeOfferActivity.this);
            meOfferList.setAdapter(meOfferAdapter);

        }
    }
    /**
     * Gson serializes this as {"pid": value}, which is the request body for the offer list.
     */
    private class BeanPid {
        String pid;

        public BeanPid(String id) {
            pid = id;
        }
    }

    /**
     * Tapping the back icon closes the activity.
     */
    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        this.finish();
    }
}
