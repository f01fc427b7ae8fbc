/*
 * Shows the seller's orders in a pull-to-refresh list, fetching pages of orders from the server
 * through JSON POST requests built from the stored user id and a page number. Three callbacks turn
 * each response into OrderSellBean rows kept in the shared list field: Me_getList and Me_getList_X
 * replace the rows and install a new adapter, while Me_getList_R appends rows and notifies the
 * existing adapter. The page counter pager is reset to 0 on refresh, on resume and by the retry
 * button, and raised by one before each load-more request. Row buttons and item clicks read the
 * tapped row from list and open shipping, refund, logistics, evaluation or detail screens, passing
 * string maps.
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
 * Passed as the OrderSellAdapter.Callback to every adapter it creates, so its clickN methods
 * receive views whose Integer tags are indexes into list.
 */
public class OrderSellWaitPaymentFragment extends BaseFrament implements OrderSellAdapter.Callback{
    @BindView(R.id.fragment_order_smartrefresh)
    SmartRefreshLayout fragmentOrderSmartrefresh;
    @BindView(R.id.fragment_order_list)
    ListView fragmentOrderList;
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    /**
     * Container of the empty/error overlay; noOrder, noIntent and normal switch between it and the
     * order list.
     */
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    /**
     * Replaced by a new instance on every full reload, but only notified, not replaced, on load
     * more.
     */
    private OrderSellAdapter orderSellAdapter;
    /**
     * Rows currently shown, in server order; the response callbacks rebuild or extend it and every
     * click handler indexes into it, so rows must stay at the positions the adapter shows.
     */
    List<OrderSellBean> list = new ArrayList<>();
    /**
     * Page index sent in each request; 0 is the first page.
     */
    private int pager;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initView() {
        // Read once here and captured by the listener below, so later refresh and load-more
        // requests reuse this value rather than re-reading it.
        final String userid = XTZTool.readData(getActivity(), "userid");
        // Requests page 0 and hands the reply to Me_getList, which replaces list and builds the
        // adapter.
        OkHttpUtils
                .postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "1")))
                .build()
                .execute(new Me_getList());

        fragmentOrderSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Incremented before the request, so after the initial page 0 the first load more
                // asks for page 1, the next for page 2, and so on.
                pager++;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.seller_order_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "1")))
                        .build()
                        .execute(new Me_getList_R());
                // Ends the load-more animation after a 1000 ms delay, counted from now rather than
                // from when the response arrives.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A refresh starts over from the first page, so the next load more asks for page 1
                // again.
                pager = 0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.seller_order_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "1")))
                        .build()
                        .execute(new Me_getList_X());
                // Like finishLoadmore above, this ends the refresh animation after 1000 ms whether
                // or not the request has finished.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_wait_payment;
    }

    @Override
    public void click1(View v) {
        Log.e("click1", "click1");
    }

    @Override
    public void click2(View v) {
        Log.e("click2", "click2");
        // The view's tag must be an Integer row index into list; a tag of another type makes the
        // cast throw.
        Integer itemp = (Integer) v.getTag();
        String order_id = list.get(itemp).getId();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", "" + order_id);
        // Opens the shipping screen for this order, keyed "order_id".
        openActivity(OrderDelieryActivity.class, map);
    }

    @Override
    public void click3(View v) {
        Log.e("click3", "click3");
    }

    @Override
    public void click4(View v) {
        Log.e("click4", "click4");
    }

    @Override
    public void click5(View v) {
        Log.e("click5", "click5");
    }

    @Override
    public void click6(View v) {
        // Same Integer-tag rule as click2; the row at that index supplies all three values below.
        Integer itemp = (Integer) v.getTag();
        String order_id = list.get(itemp).getId();
        String imv1 = list.get(itemp).getImv1();
        String str11 = list.get(itemp).getStr11();
        Map<String, String> mapTK = new HashMap<>();
        mapTK.put("orderId", "" + order_id);
        // Str11 holds the buyer's id copied from order_buy_uid in the response callbacks, sent
        // under the key "userid".
        mapTK.put("userid", "" + str11);
        // Imv1 is the full image URL built in the callbacks, either InterFaces.ImvPic alone or
        // ImvPic plus the first image name.
        mapTK.put("faceimv", imv1);
        openActivity(SellRefundsDetailsActivity.class, mapTK);
    }

    @Override
    public void click7(View v) {
    }

    @Override
    public void click8(View v) {
    }

    @Override
    public void click10(View v) {
        Integer itemp = (Integer) v.getTag();
        // KDnumber was filled from order_express_id, so this passes the order's express id under
        // the key "number".
        String kDnumber = list.get(itemp).getKDnumber();
        Map<String, String> map = new HashMap<>();
        map.put("number", kDnumber);
        openActivity(LookLogisticsActivity.class, map);
    }


    @Override
    public void click11(View v) {
        Integer itemp = (Integer) v.getTag();
        String order_id = list.get(itemp).getId();
        Map<String, String> mapPJ = new HashMap<>();
        mapPJ.put("order_id", "" + order_id);
        // Opens the evaluation screen for this order, keyed "order_id" like click2 but unlike the
        // "orderId" key used in click6 and the item click.
        openActivity(MeSellEvaluationActivity.class, mapPJ);
    }

    //列表项点击打开订单详情
    private void intClick() {
        // Each full reload and each load more calls this again; setOnItemClickListener replaces
        // the previous listener, so only one is active at a time.
        fragmentOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                // The clicked position is used directly as the index into list.
                String order_id = list.get(position).getId();
                map.put("orderId", order_id);
                openActivity(OrderSellDetailsActivity.class, map);
            }
        });
    }

    //按钮监听
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        // Re-read from storage here, unlike the value captured in initView.
        String userid = XTZTool.readData(getActivity(), "userid");
        pager = 0;
        // Posts to InterFaces.getMySold, not seller_order_list, and sends the reply to
        // Me_getList_X, which clears and rebuilds list and the adapter.
        OkHttpUtils.postString()
                .url(InterFaces.getMySold)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "1")))
                .build()
                .execute(new Me_getList_X());
    }

    /**
     * Shown when the server reports status 0; the retry button is hidden in this state and shown
     * only by noIntent.
     */
    public void noOrder(){
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Called from every callback's onError, and it shows the retry button wired to onViewClicked.
     */
    public void noIntent(){
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Only swaps visibility; the overlay's text and image keep whatever noOrder or noIntent set
     * last.
     */
    public void normal(){
        popwindowNoRela.setVisibility(View.GONE);
        fragmentOrderList.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the first page each time the fragment resumes, so changes made in the activities it
     * opened are shown. It also resets pager to 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        pager = 0;
        // Re-read on every resume, so a changed stored id takes effect here; page 0 is sent as a
        // literal, matching the reset above.
        final String userid = XTZTool.readData(getActivity(), "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "1")))
                .build()
                .execute(new Me_getList());
    }

    /**
     * Handles a first-page load from initView and onResume: clears list, then either shows the
     * no-order view or rebuilds rows and installs a new adapter.
     */
    private class Me_getList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On any network error the dialog is closed, the retry overlay is shown and a toast
            // reports that the server request failed; list is left unchanged.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);
            // Any exception while parsing or building rows is caught below and nothing more is
            // done, so list may already be cleared while the old adapter is still set.
            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                // Cleared before the status check, so a status 0 reply leaves list empty under the
                // no-order view.
                list.clear();
                int status = gsonMeMySold.getStatus();
                // Status 0 means the reply carries no orders; any other value is treated as having
                // a list to read.
                if (status == 0) {
                    //没有订单
                    noOrder();
                } else {
                    //有订单
                    normal();
                    int size = gsonMeMySold.getList().size();
                    for (int i = 0; i < size; i++) {
                        String goods_name = gsonMeMySold.getList().get(i).getGoods_name();
                        String order_actual_money = gsonMeMySold.getList().get(i).getOrder_actual_money();

                        // Prefixing with an empty string turns the buyer id into a String whatever
                        // its type, so a null becomes "null".
                        String order_buy_uid = ""+gsonMeMySold.getList().get(i).getOrder_buy_uid();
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
                        // An empty image list gives the base URL alone; otherwise only the first
                        // image is used, e.g. ["a.jpg"] gives ImvPic + "a.jpg".
                        if (img_list.size() == 0) {
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String s = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + s);
                        }
                        // Maps order_status to the label in Str2: 0 awaiting payment, 1 awaiting
                        // shipment, 2 awaiting receipt, 3 awaiting review or reviewed, 4 refund
                        // requested, 5 refund succeeded, 6 refund failed, 7 trade closed; any
                        // other value leaves Str2 unset.
                        if (order_status == 0) {
                            //待付款
                            orderSellBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            //待发货
                            orderSellBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            //待收货
                            orderSellBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            // Status 3 splits on order_bid_assess: 0 gives the awaiting-review
                            // label, any other value the reviewed label.
                            if (order_bid_assess == 0) {
                                // 待评价
                                orderSellBean.setStr2("待评价");
                            } else {
                                // 已评价
                                orderSellBean.setStr2("已评价");
                            }
                        } else if (order_status == 4) {
                            // 发起退款
                            orderSellBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            // 退款成功
                            orderSellBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            // 退款失败
                            orderSellBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            // 关闭交易
                            orderSellBean.setStr2("关闭交易");
                        }
                        // Display strings are built from raw values, e.g. order_goods_num 2, price
                        // "10" and freight "5" give "¥10", "X2", "共2件" and "(运费 5)".
                        orderSellBean.setStr1(user_name);
                        orderSellBean.setStr3(goods_name);
                        orderSellBean.setStr4("¥" + order_goods_price);
                        orderSellBean.setStr5("");
                        orderSellBean.setStr6(goods_oldprice);
                        orderSellBean.setStr7("X" + order_goods_num);
                        orderSellBean.setStr8("共" + order_goods_num + "件");
                        orderSellBean.setStr9("¥" + order_total_money);
                        orderSellBean.setStr10("(运费 " + order_freight + ")");
                        orderSellBean.setStr11(order_buy_uid);
                        // The int order id is stored as a String; click2, click6, click11 and the
                        // item click read it back with getId.
                        orderSellBean.setId(order_id + "");
                        // Type keeps the raw order_status, separate from the label in Str2.
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }
                    // A new adapter is built over list on every first-page load and attached to
                    // the ListView.
                    orderSellAdapter = new OrderSellAdapter(getActivity(), list, OrderSellWaitPaymentFragment.this);
                    fragmentOrderList.setAdapter(orderSellAdapter);
                    // Item clicks are wired only once rows exist, so a status 0 reply installs no
                    // item click listener.
                    intClick();
                }
            } catch (Exception ex) {
            }
        }
    }
   /**
    * Handles a load-more reply: rows are appended to list rather than replacing it, and the
    * existing adapter is notified instead of being rebuilt.
    */
   private class Me_getList_R extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // Same error handling as Me_getList: the retry overlay hides the list even if earlier
            // pages loaded.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);
            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                // Unlike the other callbacks, list is not cleared here, so earlier pages stay in
                // place.
                int status = gsonMeMySold.getStatus();
                if (status == 0) {
                    //没有订单
                    if (list.isEmpty()) {
                        noOrder();
                    }
                } else {
                    //有订单
                    normal();
                    // Each order in the reply is converted exactly as in Me_getList and added
                    // after the existing rows.
                    int size = gsonMeMySold.getList().size();
                    for (int i = 0; i < size; i++) {
                        String goods_name = gsonMeMySold.getList().get(i).getGoods_name();
                        String order_actual_money = gsonMeMySold.getList().get(i).getOrder_actual_money();

                        String order_buy_uid = ""+gsonMeMySold.getList().get(i).getOrder_buy_uid();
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
                        if (img_list.size() == 0) {
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String s = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + s);
                        }
                        if (order_status == 0) {
                            //待付款
                            orderSellBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            //待发货
                            orderSellBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            //待收货
                            orderSellBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            if (order_bid_assess == 0) {
                                // 待评价
                                orderSellBean.setStr2("待评价");
                            } else {
                                // 已评价
                                orderSellBean.setStr2("已评价");
                            }
                        } else if (order_status == 4) {
                            // 发起退款
                            orderSellBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            // 退款成功
                            orderSellBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            // 退款失败
                            orderSellBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            // 关闭交易
                            orderSellBean.setStr2("关闭交易");
                        }
                        orderSellBean.setStr1(user_name);
                        orderSellBean.setStr3(goods_name);
                        orderSellBean.setStr4("¥" + order_goods_price);
                        orderSellBean.setStr5("");
                        orderSellBean.setStr6(goods_oldprice);
                        orderSellBean.setStr7("X" + order_goods_num);
                        orderSellBean.setStr8("共" + order_goods_num + "件");
                        orderSellBean.setStr9("¥" + order_total_money);
                        orderSellBean.setStr10("(运费 " + order_freight + ")");
                        orderSellBean.setStr11(order_buy_uid);
                        orderSellBean.setId(order_id + "");
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }
                    // Relies on orderSellAdapter having been created by an earlier first-page
                    // load; it is only notified here, not recreated.
                    orderSellAdapter.notifyDataSetChanged();
                    // Re-registers the item listener; it reads list at click time, so appended
                    // rows are clickable too.
                    intClick();
                }
            } catch (Exception ex) {
            }
        }
    }
  /**
   * Handles replies from pull-to-refresh and the retry button: clears list and rebuilds rows and
   * the adapter, like Me_getList.
   */
  private class Me_getList_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // Same error path as the other callbacks: close the dialog, show the retry overlay and
            // toast the failure.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);
            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                // Cleared before parsing the status, so a refresh that returns status 0 empties
                // list and shows the no-order view.
                list.clear();
                int status = gsonMeMySold.getStatus();
                // Status 0 means the server has no orders for this request.
                if (status == 0) {
                    //没有订单
                    noOrder();
                } else {
                    //有订单
                    normal();
                    int size = gsonMeMySold.getList().size();
                    for (int i = 0; i < size; i++) {
                        String goods_name = gsonMeMySold.getList().get(i).getGoods_name();
                        String order_actual_money = gsonMeMySold.getList().get(i).getOrder_actual_money();

                        String order_buy_uid = ""+gsonMeMySold.getList().get(i).getOrder_buy_uid();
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
                        // Same image rule as Me_getList: base URL alone for an empty image list,
                        // otherwise base URL plus the first image name.
                        if (img_list.size() == 0) {
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String s = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + s);
                        }
                        if (order_status == 0) {
                            //待付款
                            orderSellBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            //待发货
                            orderSellBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            //待收货
                            orderSellBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            if (order_bid_assess == 0) {
                                // 待评价
                                orderSellBean.setStr2("待评价");
                            } else {
                                // 已评价
                                orderSellBean.setStr2("已评价");
                            }
                        } else if (order_status == 4) {
                            // 发起退款
                            orderSellBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            // 退款成功
                            orderSellBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            // 退款失败
                            orderSellBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            // 关闭交易
                            orderSellBean.setStr2("关闭交易");
                        }
                        orderSellBean.setStr1(user_name);
                        orderSellBean.setStr3(goods_name);
                        orderSellBean.setStr4("¥" + order_goods_price);
                        // Str5 is a single space here, while the other two callbacks set it to an
                        // empty string.
                        orderSellBean.setStr5(" ");
                        orderSellBean.setStr6(goods_oldprice);
                        orderSellBean.setStr7("X" + order_goods_num);
                        orderSellBean.setStr8("共" + order_goods_num + "件");
                        orderSellBean.setStr9("¥" + order_total_money);
                        orderSellBean.setStr10("(运费 " + order_freight + ")");
                        orderSellBean.setStr11(order_buy_uid);
                        orderSellBean.setId(order_id + "");
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }
                    // Replaces the adapter so the ListView shows the rebuilt list from the first
                    // row.
                    orderSellAdapter = new OrderSellAdapter(getActivity(), list, OrderSellWaitPaymentFragment.this);
                    fragmentOrderList.setAdapter(orderSellAdapter);
                    // Wires item clicks again after the rebuild, replacing any earlier listener.
                    intClick();
                }
            } catch (Exception ex) {
            }
        }
    }
}
