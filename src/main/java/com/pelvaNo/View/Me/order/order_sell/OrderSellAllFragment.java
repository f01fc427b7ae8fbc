/*
 * Loads the seller's orders from InterFaces.seller_order_list and shows them as rows of a ListView
 * through OrderSellAdapter. Each request posts Gson JSON of a BeanNewOrderList built from the
 * stored user id and a page number. Me_getList (first load and resume) and Me_getList_X
 * (pull-to-refresh and the retry button) clear the shared list and attach a new adapter over it,
 * while Me_getList_R (load more) appends to the list and notifies the existing adapter. The click
 * handlers and the row listener index that same list, and noOrder, noIntent and normal switch
 * between the list and a placeholder panel.
 */
package com.pelvaNo.View.Me.order.order_sell;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.umeng.socialize.utils.Log;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Gosn.BeanNewOrderList;
import com.pelvaNo.View.Me.order.OrderKD.LookLogisticsActivity;
import com.pelvaNo.View.Me.order.me_evaluation.MeSellEvaluationActivity;
import com.pelvaNo.View.Me.order.me_evaluation.SeeEvaluationActivity;
import com.pelvaNo.View.Me.order.order_sell.deliery.OrderDelieryActivity;
import com.pelvaNo.View.Me.order.refunds.SellRefundsDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Implements OrderSellAdapter.Callback so that row buttons reach click1 to click11; handlers that
 * navigate read the button's Integer tag as an index into list and pass values from that row in a
 * String map to openActivity.
 */
public class OrderSellAllFragment extends BaseFrament implements OrderSellAdapter.Callback{


    @BindView(R.id.fragment_order_all_list)
    ListView fragmentOrderAllList;
    @BindView(R.id.fragment_order_all_smartrefresh)
    SmartRefreshLayout fragmentOrderAllSmartrefresh;
    /**
     * Stays null until Me_getList or Me_getList_X gets a non-zero status; each such reply replaces
     * it with a new adapter over the same list, and Me_getList_R only calls notifyDataSetChanged
     * on it.
     */
    private OrderSellAdapter orderSellAdapter;
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    /**
     * Rows shared by the adapter, the click handlers and the row listener, so an index from a tag
     * or a list position means the same order everywhere; full reloads clear it and load-more
     * appends to it.
     */
    List<OrderSellBean> list = new ArrayList<>();

    /**
     * 记录当前页码
     */
    private int pager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    /**
     * Left empty, so this fragment makes no status bar changes of its own.
     */
    @Override
    protected void intiStatusBar() {
    }

    @Override
    protected void initView() {

        // A captured local variable, so the refresh and load-more handlers below keep using the id
        // read here for as long as the listener lives.
        String userid= XTZTool.readData(getActivity(),"userid");

        // Requests page 0 with an empty third argument; Me_getList handles the reply by clearing
        // list and rebuilding the adapter.
        OkHttpUtils
                .postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid,0,""
                ))) .build().execute(new Me_getList());

        // One listener serves both gestures, and both reuse the userid captured above.
        fragmentOrderAllSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so that it names the next page: after a load at
                // 0, two load-mores ask for pages 1 and 2.
                pager++;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.seller_order_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid,pager,""
                        ))) .build().execute(new Me_getList_R());

                // Ends the load-more spinner after 1000 ms whether or not the reply has come; rows
                // are added later, whenever Me_getList_R runs.
                refreshlayout.finishLoadmore(1000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 0 lets later load-mores continue from page 1; Me_getList_X
                // clears list before filling it.
                pager=0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.seller_order_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid,pager,""
                        ))) .build().execute(new Me_getList_X());

                // Ends the refresh spinner on a fixed 1000 ms delay, apart from the reply.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Only logs; click3 and click5 do the same, and click7 and click8 do nothing.
     */
    @Override
    public void click1(View view) {
            Log.e("click1", "click1");
    }

    @Override
    public void click2(View view) {
        Log.e("click2", "click2");
        // The tag must be an Integer within the bounds of list; unboxing a null tag or an index
        // outside list throws.
        Integer tag = (Integer) view.getTag();
        String order_id = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        // This handler and click11 use the key order_id, while click4, click6 and the row listener
        // use orderId, so a renamed key changes what the opened screen receives. The id is already
        // a String, and adding "" only turns a null id into the text null.
        map.put("order_id",order_id+"");
        openActivity(OrderDelieryActivity.class,map);
    }

    @Override
    public void click3(View view) {
        Log.e("click3", "click3");
    }

    @Override
    public void click4(View view) {
        Log.e("click4", "click4");
        Integer tag = (Integer) view.getTag();
        String order_id = list.get(tag).getId();
        Map<String, String> mapPJ = new HashMap<>();
        mapPJ.put("orderId",order_id+"");
        // Opens SeeEvaluationActivity for the tagged row's order under the key orderId.
        openActivity(SeeEvaluationActivity.class,mapPJ);
    }

    @Override
    public void click5(View view) {
        Log.e("click5", "click5");
    }


    @Override
    public void click6(View view) {
        //查看退款按钮
        Integer tag = (Integer) view.getTag();
        // Collects the row's order id, the buyer id kept in Str11 and the first-image URL kept in
        // Imv1, all set by the reply callbacks.
        String order_id = list.get(tag).getId();
        String imv1 = list.get(tag).getImv1();
        String str11 = list.get(tag).getStr11();

        Map<String, String> mapTK = new HashMap<>();
        mapTK.put("orderId",order_id+"");
        // userid here carries the buyer's id from order_buy_uid, not the id of the signed-in
        // seller.
        mapTK.put("userid",str11+"");
        // faceimv is the URL built in the callbacks: the ImvPic prefix, followed by the first
        // image name when there is one.
        mapTK.put("faceimv",imv1);
        openActivity(SellRefundsDetailsActivity.class,mapTK);
    }

    @Override
    public void click7(View view) {

    }

    @Override
    public void click8(View view) {

    }

    @Override
    public void click10(View view) {
        //查看物流

        Integer tag = (Integer) view.getTag();
        // KDnumber holds order_express_id from the reply and is passed on as number.
        String kDnumber = list.get(tag).getKDnumber();

        Map<String, String> map = new HashMap<>();
        map.put("number",kDnumber);
        openActivity(LookLogisticsActivity.class,map);
    }

    @Override
    public void click11(View view) {
        Integer tag = (Integer) view.getTag();
        // Opens MeSellEvaluationActivity with the tagged row's id under order_id.
        String order_id = list.get(tag).getId();

        Map<String, String> mapPJ = new HashMap<>();
        mapPJ.put("order_id",order_id+"");
        openActivity(MeSellEvaluationActivity.class,mapPJ);
    }

    /**
     * Called after each non-empty reply; setOnItemClickListener replaces the earlier listener, so
     * repeated calls leave one listener. Position i is used directly as the index into list.
     */
    private void intClick(){
        fragmentOrderAllList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Map<String, String> map = new HashMap<>();
                String order_id = list.get(i).getId();
                map.put("orderId",order_id);
                openActivity(OrderSellDetailsActivity.class,map);
            }
        });
    }

    /**
     * Shown when the reply status is 0: the no-order text and icon, with the retry button hidden.
     */
    public void noOrder(){
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderAllList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Shown when a request fails: the no-network text and icon, with the retry button visible so
     * that onViewClicked can reload.
     */
    public void noIntent(){
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderAllList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the placeholder and shows the list; the text and icon from the last placeholder state
     * stay set but unseen.
     */
    public void normal(){
        popwindowNoRela.setVisibility(View.GONE);
        fragmentOrderAllList.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        // Reads the stored id again instead of the one captured in initView, then reloads page 0
        // through Me_getList_X, which replaces list and adapter.
        String userid= XTZTool.readData(getActivity(),"userid");
        pager=0;
        OkHttpUtils
                .postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid,pager,""
                ))) .build().execute(new Me_getList_X());
    }


    /***
     *
     *分页加载的网络请求
     */
    private class Me_getList_R extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed next page also hides the rows already loaded and shows the retry panel;
            // pager keeps its raised value until a refresh, retry or resume sets it to 0.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            // Logs the raw reply under the same tag that the other two callbacks use.
            e("Home_getList0", response);

            try {
                // Any exception in parsing or in building rows is caught and ignored below, so the
                // adapter is then not notified and intClick is not called.
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                int status = gsonMeMySold.getStatus();
                // A status of 0 switches to the empty page only when no earlier pages are on
                // screen.
                if (status == 0) {
                    //没有订单，显示无订单页面
                    if (list.isEmpty()) {
                        noOrder();
                    }
                } else {
                    normal();
                    // Each order in the reply becomes one row, in reply order, appended after the
                    // rows of earlier pages.
                    int size = gsonMeMySold.getList().size();

                    for (int i = 0; i < size; i++) {
                        String goods_name = gsonMeMySold.getList().get(i).getGoods_name();
                        gsonMeMySold.getList().get(i).getOrder_actual_money();
                        int order_buy_uid = gsonMeMySold.getList().get(i).getOrder_buy_uid();
                        List<String> img_list = gsonMeMySold.getList().get(i).getImg_list();
                        String order_freight = gsonMeMySold.getList().get(i).getOrder_freight();
                        int order_id = gsonMeMySold.getList().get(i).getOrder_id();
                        int order_goods_num = gsonMeMySold.getList().get(i).getOrder_goods_num();
                        String order_goods_price = gsonMeMySold.getList().get(i).getOrder_goods_price();
                        int order_status = gsonMeMySold.getList().get(i).getOrder_status();
                        String user_name = gsonMeMySold.getList().get(i).getUser_name();
                        int order_bid_assess = gsonMeMySold.getList().get(i).getOrder_bid_assess();
                        String goods_oldprice = gsonMeMySold.getList().get(i).getGoods_oldprice();
                        String order_total_money = gsonMeMySold.getList().get(i).getOrder_total_money();
                        String order_express_id = gsonMeMySold.getList().get(i).getOrder_express_id();

                        OrderSellBean orderSellBean = new OrderSellBean();
                        orderSellBean.setKDnumber(order_express_id);
                        // An empty img_list gives the bare ImvPic prefix; otherwise the first
                        // entry is appended, so ["a.jpg","b.jpg"] gives ImvPic + "a.jpg".
                        if(img_list.size()==0){
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        }else {
                            String first_pic = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        // Maps the status code to a label: 0 awaiting payment, 1 awaiting
                        // shipment, 2 awaiting receipt, 3 awaiting review or reviewed depending on
                        // whether order_bid_assess is 0, 4 refund requested, 5 refund succeeded, 6
                        // refund failed, 7 trade closed. Any other code leaves Str2 unset.
                        if(order_status==0){
                            orderSellBean.setStr2("待付款");
                        }else if (order_status==1){
                            orderSellBean.setStr2("待发货");
                        }else if (order_status==2){
                            orderSellBean.setStr2("待收货");
                        }else if (order_status==3){
                            if(order_bid_assess==0){
                                orderSellBean.setStr2("待评价");
                            }else{
                                orderSellBean.setStr2("已评价");
                            }
                        }else if (order_status==4){
                            orderSellBean.setStr2("发起退款");
                        }else if (order_status==5){
                            orderSellBean.setStr2("退款成功");
                        }else if (order_status==6){
                            orderSellBean.setStr2("退款失败");
                        }else if (order_status==7){
                            orderSellBean.setStr2("关闭交易");
                        }
                        //买家昵称
                        orderSellBean.setStr1(user_name);
                        // Worked example with order_goods_num 2, order_goods_price "9.90" and
                        // order_freight "0.00": Str4 becomes ¥9.90, Str7 X2, Str8 共2件 and Str10
                        // (运费 0.00).
                        orderSellBean.setStr3(goods_name);
                        orderSellBean.setStr4("¥" + order_goods_price);
                        orderSellBean.setStr5(  "");
                        orderSellBean.setStr6( goods_oldprice);
                        orderSellBean.setStr7("X" + order_goods_num);
                        orderSellBean.setStr8("共"+ order_goods_num +"件");
                        orderSellBean.setStr9("¥" + order_total_money);
                        orderSellBean.setStr10("(运费 " + order_freight + ")");
                        // The buyer id is kept as text so that click6 can pass it on as userid.
                        orderSellBean.setStr11(order_buy_uid + "");

                        // The numeric order id becomes text for the click handlers and the row
                        // listener, and Type keeps the raw status code beside its label.
                        orderSellBean.setId(order_id +"");
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }

                    // list is the instance the adapter already holds, so notifying it shows the
                    // new rows without building a new adapter.
                    orderSellAdapter.notifyDataSetChanged();
                    // Sets the row listener again so that it covers the appended rows.
                    intClick();
                }
            } catch (Exception e) {
            }
        }
    }

    /***
     *
     *点击刷新的网络请求
     */
    private class Me_getList_X extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            // Same handling as the load-more failure: spinner dialog ended, list hidden, retry
            // panel shown and a toast.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);

            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                // Cleared only after the reply parses, and before the status check, so a status 0
                // reply empties the rows as well as showing noOrder.
                list.clear();
                int status = gsonMeMySold.getStatus();
                if (status == 0) {
                    //没有订单，显示无订单页面
                    noOrder();
                } else {
                    normal();
                    // Builds rows exactly as Me_getList_R does, except that the list starts empty.
                    int size = gsonMeMySold.getList().size();

                    for (int i = 0; i < size; i++) {
                        String goods_name = gsonMeMySold.getList().get(i).getGoods_name();
                        gsonMeMySold.getList().get(i).getOrder_actual_money();
                        int order_buy_uid = gsonMeMySold.getList().get(i).getOrder_buy_uid();
                        List<String> img_list = gsonMeMySold.getList().get(i).getImg_list();
                        String order_freight = gsonMeMySold.getList().get(i).getOrder_freight();
                        int order_id = gsonMeMySold.getList().get(i).getOrder_id();
                        int order_goods_num = gsonMeMySold.getList().get(i).getOrder_goods_num();
                        String order_goods_price = gsonMeMySold.getList().get(i).getOrder_goods_price();
                        int order_status = gsonMeMySold.getList().get(i).getOrder_status();
                        String user_name = gsonMeMySold.getList().get(i).getUser_name();
                        int order_bid_assess = gsonMeMySold.getList().get(i).getOrder_bid_assess();
                        String goods_oldprice = gsonMeMySold.getList().get(i).getGoods_oldprice();
                        String order_total_money = gsonMeMySold.getList().get(i).getOrder_total_money();
                        String order_express_id = gsonMeMySold.getList().get(i).getOrder_express_id();

                        OrderSellBean orderSellBean = new OrderSellBean();
                        orderSellBean.setKDnumber(order_express_id);
                        if(img_list.size()==0){
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        }else {
                            String first_pic = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        if(order_status==0){
                            orderSellBean.setStr2("待付款");
                        }else if (order_status==1){
                            orderSellBean.setStr2("待发货");
                        }else if (order_status==2){
                            orderSellBean.setStr2("待收货");
                        }else if (order_status==3){
                            if(order_bid_assess==0){
                                orderSellBean.setStr2("待评价");
                            }else{
                                orderSellBean.setStr2("已评价");
                            }
                        }else if (order_status==4){
                            orderSellBean.setStr2("发起退款");
                        }else if (order_status==5){
                            orderSellBean.setStr2("退款成功");
                        }else if (order_status==6){
                            orderSellBean.setStr2("退款失败");
                        }else if (order_status==7){
                            orderSellBean.setStr2("关闭交易");
                        }
                        //买家昵称
                        orderSellBean.setStr1(user_name);
                        orderSellBean.setStr3(goods_name);
                        orderSellBean.setStr4("¥" + order_goods_price);
                        // Str5 is a single space here, while the other two callbacks set it to an
                        // empty string.
                        orderSellBean.setStr5(" ");
                        orderSellBean.setStr6( goods_oldprice);
                        orderSellBean.setStr7("X" + order_goods_num);
                        orderSellBean.setStr8("共"+ order_goods_num +"件");
                        orderSellBean.setStr9("¥" + order_total_money);
                        orderSellBean.setStr10("(运费 " + order_freight + ")");
                        orderSellBean.setStr11(order_buy_uid + "");

                        orderSellBean.setId(order_id +"");
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }

                    // A fresh adapter over the same list takes the place of the previous one, so
                    // this path also works before any adapter exists.
                    orderSellAdapter=new OrderSellAdapter(getActivity(),list,OrderSellAllFragment.this);
                    fragmentOrderAllList.setAdapter(orderSellAdapter);

                    // Sets the row listener again so that it reads the refilled list.
                    intClick();
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Every return to this fragment, for example from a detail or delivery screen, reloads page 0
     * and replaces the list. The pager field is reset to match.
     */
    @Override
    public void onResume() {
        super.onResume();
        pager=0;

        // Read on each resume, so a change to the stored id is used by the next reload; the reply
        // goes to Me_getList.
        String userid= XTZTool.readData(getActivity(),"userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid,0,""
                ))) .build().execute(new Me_getList());

    }
    /***
     *
     *第一次加载的网络请求
     */
    private class Me_getList extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed first load or resume hides the list and shows the retry panel, whose button
            // reloads through Me_getList_X.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);

            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                // Emptied after a successful parse, so the rows on screen always come from a
                // single page-0 reply.
                list.clear();
                int status = gsonMeMySold.getStatus();
                // Unlike the load-more callback, status 0 always shows the empty page, since the
                // list has just been cleared.
                if (status == 0) {
                    //没有订单，显示无订单页面
                    noOrder();
                } else {
                    normal();
                    // The same row-building loop as the other callbacks; a change to labels or
                    // fields has to be made in all three.
                    int size = gsonMeMySold.getList().size();

                    for (int i = 0; i < size; i++) {
                        String goods_name = gsonMeMySold.getList().get(i).getGoods_name();
                        gsonMeMySold.getList().get(i).getOrder_actual_money();
                        int order_buy_uid = gsonMeMySold.getList().get(i).getOrder_buy_uid();
                        List<String> img_list = gsonMeMySold.getList().get(i).getImg_list();
                        String order_freight = gsonMeMySold.getList().get(i).getOrder_freight();
                        int order_id = gsonMeMySold.getList().get(i).getOrder_id();
                        int order_goods_num = gsonMeMySold.getList().get(i).getOrder_goods_num();
                        String order_goods_price = gsonMeMySold.getList().get(i).getOrder_goods_price();
                        int order_status = gsonMeMySold.getList().get(i).getOrder_status();
                        String user_name = gsonMeMySold.getList().get(i).getUser_name();
                        int order_bid_assess = gsonMeMySold.getList().get(i).getOrder_bid_assess();
                        String goods_oldprice = gsonMeMySold.getList().get(i).getGoods_oldprice();
                        String order_total_money = gsonMeMySold.getList().get(i).getOrder_total_money();
                        String order_express_id = gsonMeMySold.getList().get(i).getOrder_express_id();

                        OrderSellBean orderSellBean = new OrderSellBean();
                        orderSellBean.setKDnumber(order_express_id);
                        if(img_list.size()==0){
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        }else {
                            String first_pic = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        if(order_status==0){
                            orderSellBean.setStr2("待付款");
                        }else if (order_status==1){
                            orderSellBean.setStr2("待发货");
                        }else if (order_status==2){
                            orderSellBean.setStr2("待收货");
                        }else if (order_status==3){
                            if(order_bid_assess==0){
                                orderSellBean.setStr2("待评价");
                            }else{
                                orderSellBean.setStr2("已评价");
                            }
                        }else if (order_status==4){
                            orderSellBean.setStr2("发起退款");
                        }else if (order_status==5){
                            orderSellBean.setStr2("退款成功");
                        }else if (order_status==6){
                            orderSellBean.setStr2("退款失败");
                        }else if (order_status==7){
                            orderSellBean.setStr2("关闭交易");
                        }
                        //买家昵称
                        orderSellBean.setStr1(user_name);
                        orderSellBean.setStr3(goods_name);
                        orderSellBean.setStr4("¥" + order_goods_price);
                        orderSellBean.setStr5(  "");
                        orderSellBean.setStr6( goods_oldprice);
                        orderSellBean.setStr7("X" + order_goods_num);
                        orderSellBean.setStr8("共"+ order_goods_num +"件");
                        orderSellBean.setStr9("¥" + order_total_money);
                        orderSellBean.setStr10("(运费 " + order_freight + ")");
                        orderSellBean.setStr11(order_buy_uid + "");
                        orderSellBean.setId(order_id +"");
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }

                    // A new adapter is made here because this can be the first reply, when
                    // orderSellAdapter is still null.
                    orderSellAdapter=new OrderSellAdapter(getActivity(),list,OrderSellAllFragment.this);
                    fragmentOrderAllList.setAdapter(orderSellAdapter);

                    // Attaches the row listener once rows exist; a status 0 reply skips it and
                    // leaves the listener already set.
                    intClick();
                }
            } catch (Exception e) {
            }
        }
    }

}
