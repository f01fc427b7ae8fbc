/*
 * Shows the detail page for one purchase request, whose id arrives as the "purchase_id" intent
 * extra. initView fires four independent JSON POSTs: the detail, the collection check, related
 * requests and the message list. Each StringCallback inner class fills its own views when its
 * response arrives, so the order of responses does not matter. The detail response also stores the
 * numeric purchase id and image URLs in fields, which the banner click, message button and
 * leave-message popup read later. Leaving a message refreshes the message list, while submitting a
 * price offer closes the screen.
 */
package com.pelvaNo.View.AskForDetails;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Banner.GlideImageLoader;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.Scrollview.MyScrollView;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.picViewPager.picbean.ImageInfo;
import com.pelvaNo.Tool.picViewPager.picview.PicShowDialog;
import com.pelvaNo.Tool.popwindow.PopupWindowLeaveMessage;
import com.pelvaNo.View.Gosn.BeanCollection;
import com.pelvaNo.View.Gosn.BeanID;
import com.pelvaNo.View.Gosn.BeanPid;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.adapter.FullImvAdapter;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.bannerlibrary.Banner;
import pelvano.com.bannerlibrary.listener.OnBannerListener;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/*求购详情*/
public class AskForDetailsActivity extends BaseActivity implements OnBannerListener {
    @BindView(R.id.ask_for_details_imv_back)
    ImageView askForDetailsImvBack;
    @BindView(R.id.ask_for_details_message_btn)
    ImageView askForDetailsMessageBtn;
    @BindView(R.id.ask_for_details_banner)
    Banner askForDetailsBanner;
    @BindView(R.id.ask_for_details_line_tv1)
    TextView askForDetailsLineTv1;
    @BindView(R.id.ask_for_details_line_tv2)
    TextView askForDetailsLineTv2;
    @BindView(R.id.ask_for_details_line_tv3)
    TextView askForDetailsLineTv3;
    @BindView(R.id.ask_for_details_tv1)
    TextView askForDetailsTv1;
    @BindView(R.id.ask_for_details_tv2)
    TextView askForDetailsTv2;
    @BindView(R.id.ask_for_details_store_head)
    ImageView askForDetailsStoreHead;
    @BindView(R.id.ask_for_details_store_name)
    TextView askForDetailsStoreName;
    @BindView(R.id.ask_for_details_store_line)
    LinearLayout askForDetailsStoreLine;
    @BindView(R.id.ask_for_details_imv_fx)
    ImageView askForDetailsImvFx;
    @BindView(R.id.ask_for_details_text_buttom_line)
    LinearLayout askForDetailsTextButtomLine;
    @BindView(R.id.ask_for_details_imv_web)
    RecyclerView askForDetailsImvWeb;
    @BindView(R.id.ask_for_details_more_imv)
    ImageView askForDetailsMoreImv;
    @BindView(R.id.ask_for_details_recy)
    RecyclerView askForDetailsRecy;
    @BindView(R.id.ask_for_details_text_scroll)
    MyScrollView askForDetailsTextScroll;
    @BindView(R.id.ask_for_details_ly)
    RadioButton askForDetailsLy;
    @BindView(R.id.ask_for_details_more)
    LinearLayout askForDetailsMore;
    @BindView(R.id.ask_for_details_rela)
    RelativeLayout askForDetailsRela;
    @BindView(R.id.ask_for_details_edt1)
    EditText askForDetailsEdt1;
    @BindView(R.id.ask_for_details_edt2)
    EditText askForDetailsEdt2;
    @BindView(R.id.ask_for_details_buy_now)
    TextView askForDetailsBuyNow;
    @BindView(R.id.ask_for_details_message_head)
    ImageView askForDetailsMessageHead;
    @BindView(R.id.ask_for_details_message_name)
    TextView askForDetailsMessageName;
    @BindView(R.id.ask_for_details_message_time)
    TextView askForDetailsMessageTime;
    @BindView(R.id.ask_for_details_message_content)
    TextView askForDetailsMessageContent;
    @BindView(R.id.ask_for_details_message_title)
    TextView askForDetailsMessageTitle;
    @BindView(R.id.ask_for_details_message_layout)
    LinearLayout askForDetailsMessageLayout;
    /**
     * Full image URLs built by AskDetail, each the InterFaces.ImvPic prefix plus a file name, or
     * the prefix alone when the request has no images; null until that response is parsed.
     */
    private List<String> banner_list;
    /**
     * Filled from the detail response.
     */
    private int purchase_uid;
    /**
     * Numeric id parsed from the detail response; it stays 0 until AskDetail runs, and the
     * leave-message popup and message-list button send whatever value it holds at click time.
     */
    private int purchase_id;
    private int goods_iscollect;
    /**
     * Built in AskPurchaseCorrelation once the related list parses, and stays null if parsing
     * fails.
     */
    private PlatformMallAdapter platformMallAdapter;
    //推荐的求购
    private List<ReferenceBean> tj_list = new ArrayList<>();

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // Nested scrolling is turned off on both lists so neither runs its own nested-scroll
        // exchange with a parent view.
        askForDetailsImvWeb.setNestedScrollingEnabled(false);
        askForDetailsRecy.setNestedScrollingEnabled(false);
        // This local String extra shadows the int field of the same name, so every request started
        // here uses the raw intent value rather than the parsed id.
        String purchase_id = getIntent().getStringExtra("purchase_id");
        //二、采购详情
        OkHttpUtils.postString().url(InterFaces.purchase_info)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(purchase_id)))
                .build().execute(new AskDetail());
        // The user id comes from XTZTool's stored data under the "userid" key.
        String userid = XTZTool.readData(this, "userid");
        initIsCollection(userid, purchase_id);
        initTJ(purchase_id);
        initLY_list(purchase_id);
    }



    /**
     * Asks for the message list of the given purchase; PurchaseMessageList fills the preview
     * block. Goods_addMessage sends the same request again after a successful post.
     */
    private void initLY_list(String purchase_id) {
        //十、采购留言列表
        OkHttpUtils.postString().url(InterFaces.purchase_message_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanPid(purchase_id)))
                .build().execute(new PurchaseMessageList());
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Feeds the same URL list used by the banner into a FullImvAdapter, so every banner image is
     * also listed in the askForDetailsImvWeb RecyclerView.
     */
    private void initWeb(List<String> list) {
        FullImvAdapter fullImvAdapter = new FullImvAdapter(this, list);
        askForDetailsImvWeb.setAdapter(fullImvAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_for_details;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({2131689673, 2131689674, 2131689680, 2131689689, 2131689694, 2131689697})
    public void onViewClicked(View view) {
        // Clicks whose view id has no case below fall out of the switch with no action.
        switch (view.getId()) {
            case R.id.ask_for_details_buy_now:
                // Both prices are taken as raw text and sent as strings; the only check is that
                // neither field is empty, with the minimum checked first.
                String price_min = askForDetailsEdt1.getText().toString();
                String price_max = askForDetailsEdt2.getText().toString();
                if (price_min.length() == 0) {
                    showToast("请输入最低价");
                    return;
                }
                if (price_max.length() == 0) {
                    showToast("请输入最高价");
                    return;
                }
                // Reads the id from the intent again instead of the int field, so the offer can be
                // sent before the detail response has arrived.
                String purchase_id = getIntent().getStringExtra("purchase_id");
                String userid = XTZTool.readData(this, "userid");
                //十一、采购报价
                OkHttpUtils.postString().url(InterFaces.purchase_offer)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanPurchaseOffer(purchase_id, userid, price_min, price_max)))
                        .build().execute(new purchaseOffer());

                break;
            case R.id.ask_for_details_ly:
                //申明弹出 留言 的popupwindow
                showPopupWindowLeaveMessage();
                break;
            case R.id.ask_for_details_message_btn:
                // The next screen receives the id under the key "purchaseId", for example "0" if
                // pressed before the detail loads, or "15" once AskDetail has set the field to 15.
                Map<String, String> map = new HashMap<>();
                map.put("purchaseId", "" + this.purchase_id);
                Log.e("purchase_id", "" + this.purchase_id);
                openActivity(AskForMessageListActivity.class, map);
                break;
            case R.id.ask_for_details_imv_back:
                finish();
                break;

        }
    }

    // 显示留言弹窗的popupwindow
    private void showPopupWindowLeaveMessage() {
        // The popup is final so the anonymous listener can dismiss it after sending.
        final PopupWindowLeaveMessage popupWindow = new PopupWindowLeaveMessage(this);
        popupWindow.setPopupWindowLeaveMessage(new PopupWindowLeaveMessage.LeaveMessageListener() {
            @Override
            public void onSendBtnClicked(String content) {
                Log.e("content", "" + content);
                String userid = XTZTool.readData(AskForDetailsActivity.this, "userid");
                // Here purchase_id resolves to the int field, not a local, so the message targets
                // the id parsed from the detail response.
                OkHttpUtils.postString().url(InterFaces.purchase_message)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanAddMessage(purchase_id, userid, content)))
                        .build().execute(new Goods_addMessage());
                // The popup closes as soon as the request is queued, without waiting for the
                // server's answer.
                popupWindow.dismiss();
            }
        });
        // The banner view serves only as the anchor passed to show.
        popupWindow.show(askForDetailsBanner);

    }

    /**
     * Gson turns the field names into the JSON keys pid, uid and content; pid is an int here,
     * unlike the String pid in BeanPurchaseOffer.
     */
    private class BeanAddMessage {
        int pid;
        String uid;
        String content;

        public BeanAddMessage(int pid, String uid, String content) {
            this.pid = pid;
            this.uid = uid;
            this.content = content;
        }
    }

    /**
     * Sets up the banner with Glide loading and this activity as its click listener; AskDetail
     * always passes 0 as the second argument.
     */
    private void initBanner(List<String> list, int br) {
        askForDetailsBanner.setImages(list, br)
                .setImageLoader(new GlideImageLoader()) //设置图片加载器
                .setOnBannerListener(this)
                .start(); //开始
    }

    /**
     * Opens a full-screen viewer over every banner image, starting at the one tapped. For example,
     * with three URLs and position 1 it starts on the second image. banner_list is already set
     * here because the banner only gets images from AskDetail.
     */
    @Override
    public void OnBannerClick(int position) {
        List<ImageInfo> list_pic_show = new ArrayList<>();
        for (int i = 0; i < banner_list.size(); i++) {
            String urls = banner_list.get(i);
            // Every image is given the same fixed 200 by 200 size regardless of its real size.
            ImageInfo imageInfo = new ImageInfo(urls, 200, 200);
            Log.e("urls", urls);
            list_pic_show.add(imageInfo);
        }
        PicShowDialog dialog = new PicShowDialog(this, list_pic_show, position, getWidth());
        dialog.show();
    }

    //推荐列表
    private void initTJ(String purchase_id) {//九、采购相关列表
        OkHttpUtils.postString().url(InterFaces.purchase_correlation)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(purchase_id)))
                .build().execute(new AskPurchaseCorrelation());

    }

    /**
     * Must run only after platformMallAdapter exists, which the null check in
     * AskPurchaseCorrelation ensures.
     */
    private void initTJClick() {
        platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                //RecyclerView的getChildAdapterPosition()方法，获取的position是将重用屏幕分隔部分看做一个元素，计算所有元素的位置
                //        RecyclerView的getChildPosition()方法，获取的position是根据数据源List，计算所有元素的位置
                int position = askForDetailsRecy.getChildAdapterPosition(view);
                // The adapter was built directly from tj_list, so the adapter position indexes
                // that list. Mall_id holds the related request's id as a string.
                String purchase_id = tj_list.get(position).getMall_id();
                Map<String, String> map = new HashMap<>();
                map.put("purchase_id", purchase_id);
                // Tapping a related request opens a new instance of this same activity with that
                // id as its "purchase_id" extra.
                openActivity(AskForDetailsActivity.class, map);
            }
        });
    }

    /**
     * Builds BeanCollection from the user id, the literal "2" and the purchase id; the response is
     * only logged and changes no view.
     */
    private void initIsCollection(String userid, String purchase_id) {//三、判断收藏的是否收藏
        OkHttpUtils.postString().url(InterFaces.judgeCollection)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanCollection(userid, "2", purchase_id)))
                .build().execute(new AskJudgeCollection());

    }

    //判断收藏的是否收藏 回调
    private class AskJudgeCollection extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Only logs the body; no view or field is updated from it.
            e("AskJudgeCollection", response);
        }
    }

    //相关求购列表
    private class AskPurchaseCorrelation extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Any parse failure or null list ends in the silent catch below, leaving the related
            // grid empty and without a click listener.
            Log.e("AskPurchaseCorrelation", response);
            try {
                GsonAskPurchaseCorrelation gsonAskPurchaseCorrelation = new Gson().fromJson(response, GsonAskPurchaseCorrelation.class);
                int purchase_id;
                String purchase_name;
                String purchase_address;
                String user_name;
                int purchase_collnum;
                int purchase_clicks;
                int purchase_uptime;
                int purchase_uid;
                String user_facepic;
                List<String> img_list;
                // The bean list is read through the getter on each access.
                int size = gsonAskPurchaseCorrelation.getList().size();
                for (int i = 0; i < size; i++) {
                    purchase_address = gsonAskPurchaseCorrelation.getList().get(i).getPurchase_address();
                    purchase_name = gsonAskPurchaseCorrelation.getList().get(i).getPurchase_name();
                    img_list = gsonAskPurchaseCorrelation.getList().get(i).getImg_list();
                    purchase_clicks = gsonAskPurchaseCorrelation.getList().get(i).getPurchase_clicks();
                    purchase_uptime = gsonAskPurchaseCorrelation.getList().get(i).getPurchase_uptime();
                    user_facepic = gsonAskPurchaseCorrelation.getList().get(i).getUser_facepic();
                    purchase_uid = gsonAskPurchaseCorrelation.getList().get(i).getPurchase_uid();
                    purchase_id = gsonAskPurchaseCorrelation.getList().get(i).getPurchase_id();
                    purchase_collnum = gsonAskPurchaseCorrelation.getList().get(i).getPurchase_collnum();
                    user_name = gsonAskPurchaseCorrelation.getList().get(i).getUser_name();
                    ReferenceBean referenceBean = new ReferenceBean();
                    // With no images the card gets the bare ImvPic prefix; otherwise only the
                    // first image is shown, for example prefix plus "a.jpg" when the list is
                    // ["a.jpg","b.jpg"].
                    if (img_list.size() == 0) {
                        referenceBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String s = img_list.get(0).toString();
                        referenceBean.setImv1(InterFaces.ImvPic + s);
                    }
                    // Concatenating with "" turns a null name into the text "null" instead of
                    // throwing.
                    referenceBean.setStr1("" + purchase_name);
                    referenceBean.setStr2("");
                    referenceBean.setPrice_type("1");
                    referenceBean.setStr3(purchase_address + "");
                    referenceBean.setMall_id("" + purchase_id);
                    // Entries are appended to the shared list and never cleared, so the grid shows
                    // everything added since the activity started.
                    tj_list.add(referenceBean);
                }
                // Lays out the related requests in a vertical grid of two columns, with
                // SpaceItemDecoration given 5 as the spacing.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(AskForDetailsActivity.this, 2, GridLayoutManager.VERTICAL, false);
                askForDetailsRecy.setLayoutManager(gridLayoutManager);
                askForDetailsRecy.addItemDecoration(new SpaceItemDecoration(AskForDetailsActivity.this, 5));
                askForDetailsRecy.setHasFixedSize(true);
                platformMallAdapter = new PlatformMallAdapter(AskForDetailsActivity.this, tj_list, gridLayoutManager);
                askForDetailsRecy.setAdapter(platformMallAdapter);

            } catch (Exception e2) {
            }

            // the adapter is only set when the response could be parsed
            if (platformMallAdapter != null) {
                initTJClick();
            }
        }
    }

    //采购详情
    private class AskDetail extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("AskDetail", response);
            try {
                // If the body fails to parse or info is null, the catch below logs the message and
                // none of the views are updated.
                GsonAskDetail gsonAskDetail = new Gson().fromJson(response, GsonAskDetail.class);
                String purchase_address = gsonAskDetail.getInfo().getPurchase_address();
                String purchase_desc = gsonAskDetail.getInfo().getPurchase_desc();
                // Saves the numeric id and owner id in fields, which the message button and the
                // leave-message popup read later.
                purchase_id = gsonAskDetail.getInfo().getPurchase_id();
                String purchase_name = gsonAskDetail.getInfo().getPurchase_name();
                gsonAskDetail.getInfo().getPurchase_school_id();
                purchase_uid = gsonAskDetail.getInfo().getPurchase_uid();
                gsonAskDetail.getInfo().getPurchase_uptime();
                List<String> img_list = gsonAskDetail.getInfo().getImg_list();
                int size = img_list.size();
                banner_list = new ArrayList<>();
                // An empty image list still yields one banner entry, the bare ImvPic prefix, so
                // the banner and image list are never given an empty list.
                if (size == 0) {
                    banner_list.add(InterFaces.ImvPic);
                } else {
                    for (int i = 0; i < size; i++) {
                        String s = img_list.get(i).toString();
                        banner_list.add(InterFaces.ImvPic + s);
                        Log.e("InterFaces.ImvPic + s", InterFaces.ImvPic + s);
                    }
                }
                // Both the banner and the image list are built from the same banner_list instance.
                initBanner(banner_list, 0);
                initWeb(banner_list);
                askForDetailsLineTv3.setText("" + purchase_address);
                askForDetailsTv1.setText("" + purchase_desc);
                // The second text view is hidden, and the request name goes into the store name
                // view.
                askForDetailsTv2.setVisibility(View.GONE);
                askForDetailsStoreName.setText("" + purchase_name);
            } catch (Exception e1) {
                Log.e("Exception", e1.getMessage());
            }


        }
    }

    private class Goods_addMessage extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Goods_addMessage", response);
            // A body that is not valid JSON for GsonStatusMessage throws straight out of this
            // callback.
            GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            int status = gsonStatusMessage.getStatus();
            String message = gsonStatusMessage.getMessage();
            // The server's message is shown as a toast whatever the status is.
            showToast(message);
            // A status of 1 reloads the message list. The parse here sits
            // outside any try block.
            if (status == 1) {
                // The refresh rebuilds the request from the intent extra, the same way initLY_list
                // does at startup.
                String purchase_id = getIntent().getStringExtra("purchase_id");
                OkHttpUtils.postString().url(InterFaces.purchase_message_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanPid(purchase_id)))
                        .build().execute(new PurchaseMessageList());
            }

        }
    }

    /**
     * 十一、采购报价
     */
    private class BeanPurchaseOffer {
        /**
         * All four values are strings; Gson writes them under the keys pid, uid, minprice and
         * maxprice.
         */
        String pid;
        String uid;
        String minprice;
        String maxprice;

        public BeanPurchaseOffer(String pid, String uid, String minprice, String maxprice) {
            this.pid = pid;
            this.uid = uid;
            this.minprice = minprice;
            this.maxprice = maxprice;

        }

    }

    private class purchaseOffer extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // On a parsed reply the message is shown and the screen closes whatever the status
            // value is. A parse failure is only logged, and the screen stays open.
            e("purchaseOffer", response);
            try {
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                showToast(message);
                finish();
            } catch (Exception e1) {
                Log.e("Exception", e1.getMessage());
            }


        }
    }

    /**
     * 十、采购留言列表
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
                GsonPurchaseMessageList gsonPurchaseMessageList = new Gson().fromJson(response, GsonPurchaseMessageList.class);
                // A null list makes size() throw, and the catch only logs the error, leaving the
                // message section as it was.
                List<GsonPurchaseMessageList.ListBean> list = gsonPurchaseMessageList.getList();
                gsonPurchaseMessageList.getMessage();
                gsonPurchaseMessageList.getStatus();
                // The title always shows the total count, for example "宝贝留言(3)" for three
                // messages, but the preview block is shown only when there is at least one.
                if (list.size() == 0) {
                    askForDetailsMessageTitle.setText("宝贝留言(" + 0 + ")");
                    askForDetailsMessageLayout.setVisibility(View.GONE);
                } else {
                    askForDetailsMessageLayout.setVisibility(View.VISIBLE);
                    askForDetailsMessageTitle.setText("宝贝留言(" + list.size() + ")");
                    //预览获取第一个所有的留言
                    String purchase_message_content = list.get(0).getPurchase_message_content();
                    int purchase_message_createtime = list.get(0).getPurchase_message_createtime();
                    list.get(0).getPurchase_message_uid();
                    String user_facepic = list.get(0).getUser_facepic();
                    String user_name = list.get(0).getUser_name();
                    // The creation time comes as an int and is passed as a string to the base
                    // class's date formatter.
                    String time = timesstampToDate_YMDhms("" + purchase_message_createtime);
                    // The avatar URL is the ImvHead prefix plus the stored file name, cropped by
                    // GlideCircleTransform. The me_head image stands in until it loads.
                    Glide.with(AskForDetailsActivity.this).load(InterFaces.ImvHead + user_facepic)
                            .placeholder(R.mipmap.me_head)
                            .transform(new GlideCircleTransform(AskForDetailsActivity.this))
                            .into(askForDetailsMessageHead);
                    askForDetailsMessageName.setText(user_name);
                    askForDetailsMessageContent.setText(purchase_message_content);
                    askForDetailsMessageTime.setText(time);
                }
            } catch (Exception e1) {
                Log.e("Exception", e1.getMessage());
            }


        }
    }

}
