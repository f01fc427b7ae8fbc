/*
 * Shows the signed-in seller's sold orders in a pull-to-refresh list, fetched page by page from a
 * JSON POST endpoint with the user id read from local storage. Three response callbacks share one
 * list of OrderSellBean rows: Me_getList and Me_getList_X clear it and bind a fresh adapter for
 * the first page, while Me_getList_R appends a later page and notifies the existing adapter. The
 * pager field counts pages; refresh, resume and retry reset it to 0 and each load-more adds 1.
 * Several row button callbacks and the item tap read a position in the list and open follow-up
 * screens with the order id, buyer id, image or tracking number as extras. One overlay swaps
 * places with the list to show either a no-orders message or a network error with a retry button.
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
 * Implements OrderSellAdapter.Callback so the adapter can route row button taps back here; each
 * clickN handler that acts reads the tapped view's tag as a position in list.
 */
public class OrderSellWaitReceivingFragment extends BaseFrament implements OrderSellAdapter.Callback {
    @BindView(R.id.fragment_order_list)
    ListView fragmentOrderList;
    private OrderSellAdapter orderSellAdapter;
    /**
     * Zero-based page index sent with each list request. It starts at 0, is reset to 0 by refresh,
     * resume and retry, and is raised by one before each load-more request, so the first load-more
     * asks for page 1.
     */
    private int pager;
    @BindView(R.id.fragment_order_smartrefresh)
    SmartRefreshLayout fragmentOrderSmartrefresh;
    /**
     * Rows backing the adapter. The first-page callbacks clear and refill it, load-more appends to
     * it, and every click handler indexes into it, so its order must match the rows on screen.
     */
    List<OrderSellBean> list = new ArrayList<>();
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    /**
     * This overlay is what noOrder, noIntent and normal toggle against the list; the image, text
     * and button views above sit inside it and are reconfigured for each case.
     */
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;

    @Override
    protected void initData() {
    }

    /**
     * Issues the first page-0 request and wires pull-to-refresh and load-more. The user id is read
     * once here and captured as final by the listener, so later refreshes and load-mores keep
     * sending that same id.
     */
    @Override
    protected void initView() {
        final String userid = XTZTool.readData(getActivity(), "userid");
        // Posts a JSON body built by Gson from BeanNewOrderList(userid, page, "2"); the requests
        // to seller_order_list in this class all send the same "2" and differ only in page and
        // callback.
        OkHttpUtils.postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                .build()
                .execute(new Me_getList());
        //刷新加载
        fragmentOrderSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before sending so the request asks for the next unseen page; with
                // pages 0 and 1 already loaded, this sends 2.
                pager += 1;
                OkHttpUtils.postString()
                        .url(InterFaces.seller_order_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                        .build()
                        .execute(new Me_getList_R());
                // The load-more indicator closes after a fixed 1000 ms delay, independent of
                // whether the response has arrived; appended rows appear whenever Me_getList_R
                // runs.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting here makes later load-more pages count from 1 again once the list has
                // been replaced.
                pager = 0;
                OkHttpUtils.postString()
                        .url(InterFaces.seller_order_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                        .build()
                        .execute(new Me_getList_X());
                // Same fixed-delay close as load-more; Me_getList_X replaces the list contents
                // when it answers.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Handles load-more responses: parses the page and appends its rows to list without clearing
     * it, then notifies the existing adapter instead of creating a new one.
     */
    private class Me_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure noIntent hides the list behind the error overlay with a retry button and
            // a toast reports it; rows already in list stay there, only hidden.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);
            try {
                // Parsing and row building run inside one try block; any exception, such as
                // unparsable JSON, ends the handler silently, keeping rows appended so far but
                // skipping the adapter notify.
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                int status = gsonMeMySold.getStatus();
                // A status of 0 is treated as having no more orders. On load-more the empty view
                // is shown only when no earlier pages are loaded.
                if (status == 0) {
                    if (list.isEmpty()) noOrder();
                } else {
                    // Hides the overlay and shows the list again, undoing an earlier noIntent or
                    // noOrder.
                    normal();
                    // Every server order in this page becomes one OrderSellBean, added in the
                    // order the server sent them.
                    int size = gsonMeMySold.getList().size();
                    for (int i = 0; i < size; i++) {
                        String goods_name = gsonMeMySold.getList().get(i).getGoods_name();//商品名
                        gsonMeMySold.getList().get(i).getOrder_actual_money();//买家实际付款金额
                        String order_buy_uid = "" + gsonMeMySold.getList().get(i).getOrder_buy_uid();//买家id
                        List<String> img_list = gsonMeMySold.getList().get(i).getImg_list();
                        String order_freight = gsonMeMySold.getList().get(i).getOrder_freight();//订单运费
                        int order_id = gsonMeMySold.getList().get(i).getOrder_id();//订单id
                        int order_goods_num = gsonMeMySold.getList().get(i).getOrder_goods_num();//商品数量
                        String order_goods_price = gsonMeMySold.getList().get(i).getOrder_goods_price();//几个商品的价钱
                        int order_status = gsonMeMySold.getList().get(i).getOrder_status();//订单状态
                        String user_name = gsonMeMySold.getList().get(i).getUser_name();
                        int order_bid_assess = gsonMeMySold.getList().get(i).getOrder_bid_assess();//卖家是否发出评价0代表未评价，1代表以评价
                        String goods_oldprice = gsonMeMySold.getList().get(i).getGoods_oldprice();
                        String order_total_money = gsonMeMySold.getList().get(i).getOrder_total_money();//一共价钱
                        String order_express_id = gsonMeMySold.getList().get(i).getOrder_express_id();//快递单号
                        OrderSellBean orderSellBean = new OrderSellBean();
                        orderSellBean.setKDnumber(order_express_id);
                        // With no images the row gets InterFaces.ImvPic alone; otherwise ImvPic is
                        // prefixed to the first entry, so ["a.jpg", "b.jpg"] yields ImvPic +
                        // "a.jpg" and later images are ignored.
                        if (img_list.size() == 0) {
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        // Maps order_status 0 to 7 to a label in Str2; any other value leaves Str2
                        // unset. Status 3 is split by order_bid_assess: status 3 with assess 0
                        // shows 待评价, with any other assess value 已评价.
                        if (order_status == 0) {
                            orderSellBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderSellBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            orderSellBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            if (order_bid_assess == 0) {
                                orderSellBean.setStr2("待评价");
                            } else {
                                orderSellBean.setStr2("已评价");
                            }
                        } else if (order_status == 4) {
                            orderSellBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderSellBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderSellBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderSellBean.setStr2("关闭交易");

                        }
                        // Display strings are preformatted here: for price "12.50", quantity 3,
                        // total "42.50" and freight "5", Str4 is "¥12.50", Str7 "X3", Str8 "共3件",
                        // Str9 "¥42.50" and Str10 "(运费 5)".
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
                        // The int order id is stored as text; the click handlers and the item
                        // listener pass this string on as the order extra.
                        orderSellBean.setId(order_id + "");
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }
                    // Relies on orderSellAdapter having been created by Me_getList or Me_getList_X
                    // over this same list object, so the notify redraws with the appended rows.
                    orderSellAdapter.notifyDataSetChanged();
                    // Sets the same item listener again; it looks up list at tap time, so
                    // repeating it only replaces an identical listener.
                    intClick();
                }
            } catch (Exception e) {

            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_wait_receiving;
    }

    /**
     * Only logs; click3, click4 and click5 below do the same.
     */
    @Override
    public void click1(View v) {
        Log.e("click1", "click1");
    }

    /**
     * Opens OrderDelieryActivity for the tapped row, passing its order id under the key
     * "order_id"; the view's tag must be an Integer position that exists in list.
     */
    @Override
    public void click2(View v) {
        Log.e("click2", "click2");
        Integer tag = (Integer) v.getTag();
        String order_id = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id + "");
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

    /**
     * Opens SellRefundsDetailsActivity with the row's order id, buyer id and image URL under
     * "orderId", "userid" and "faceimv"; note the order key is spelled differently from click2's
     * "order_id".
     */
    @Override
    public void click6(View v) {
        Integer tag = (Integer) v.getTag();
        String order_id = list.get(tag).getId();
        String imv1 = list.get(tag).getImv1();
        // Str11 holds the buyer's user id, set by this fragment's callbacks.
        String str11 = list.get(tag).getStr11();
        Map<String, String> mapTK = new HashMap<>();
        mapTK.put("orderId", order_id + "");
        mapTK.put("userid", str11 + "");
        mapTK.put("faceimv", imv1);
        openActivity(SellRefundsDetailsActivity.class, mapTK);
    }

    /**
     * Required by the callback interface; click7 and click8 do nothing here.
     */
    @Override
    public void click7(View v) {
    }

    @Override
    public void click8(View v) {
    }

    /**
     * Opens LookLogisticsActivity with the row's tracking number, taken from order_express_id,
     * under the key "number".
     */
    @Override
    public void click10(View v) {
        Integer tag = (Integer) v.getTag();
        String kDnumber = list.get(tag).getKDnumber();
        Map<String, String> mapKD = new HashMap<>();
        mapKD.put("number", kDnumber);
        openActivity(LookLogisticsActivity.class, mapKD);
    }

    /**
     * Opens MeSellEvaluationActivity with the row's order id under "order_id".
     */
    @Override
    public void click11(View v) {
        Integer tag = (Integer) v.getTag();
        String order_id = list.get(tag).getId();
        Map<String, String> mapPJ = new HashMap<>();
        mapPJ.put("order_id", order_id + "");
        openActivity(MeSellEvaluationActivity.class, mapPJ);
    }

    /**
     * Tapping a row opens OrderSellDetailsActivity with that row's order id under "orderId"; the
     * row position i is used directly as the index into list.
     */
    private void intClick() {
        fragmentOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Map<String, String> map = new HashMap<>();
                String order_id = list.get(i).getId();
                map.put("orderId", order_id);
                openActivity(OrderSellDetailsActivity.class, map);
            }
        });
    }

    /**
     * Handles refresh and retry responses: clears list, then either shows the no-orders overlay
     * when status is 0 or rebuilds all rows and binds a new adapter. Rows match Me_getList except
     * that Str5 is a single space here rather than empty.
     */
    private class Me_getList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Same failure handling as load-more: error overlay with retry, existing rows kept but
            // hidden.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);
            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
            // Clearing comes after Gson parsing, so a response Gson cannot parse throws before
            // this line and leaves the previous rows in place.
            list.clear();
            int status = gsonMeMySold.getStatus();
            // Unlike load-more, status 0 here calls noOrder unconditionally, since list was just
            // emptied.
            if (status == 0) {
                noOrder();
            } else {
                normal();
                int size = gsonMeMySold.getList().size();
                for (int i = 0; i < size; i++) {
                    String goods_name = gsonMeMySold.getList().get(i).getGoods_name();//商品名
                    gsonMeMySold.getList().get(i).getOrder_actual_money();//买家实际付款金额
                    String order_buy_uid = "" + gsonMeMySold.getList().get(i).getOrder_buy_uid();//买家id
                    List<String> img_list = gsonMeMySold.getList().get(i).getImg_list();
                    String order_freight = gsonMeMySold.getList().get(i).getOrder_freight();//订单运费
                    int order_id = gsonMeMySold.getList().get(i).getOrder_id();//订单id
                    int order_goods_num = gsonMeMySold.getList().get(i).getOrder_goods_num();//商品数量
                    String order_goods_price = gsonMeMySold.getList().get(i).getOrder_goods_price();//几个商品的价钱
                    int order_status = gsonMeMySold.getList().get(i).getOrder_status();//订单状态
                    String user_name = gsonMeMySold.getList().get(i).getUser_name();
                    int order_bid_assess = gsonMeMySold.getList().get(i).getOrder_bid_assess();//卖家是否发出评价0代表未评价，1代表以评价
                    String goods_oldprice = gsonMeMySold.getList().get(i).getGoods_oldprice();
                    String order_total_money = gsonMeMySold.getList().get(i).getOrder_total_money();//一共价钱
                    String order_express_id = gsonMeMySold.getList().get(i).getOrder_express_id();//快递单号
                    OrderSellBean orderSellBean = new OrderSellBean();
                    orderSellBean.setKDnumber(order_express_id);
                    if (img_list.size() == 0) {
                        orderSellBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String first_pic = img_list.get(0).toString();
                        orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                    }
                    if (order_status == 0) {
                        orderSellBean.setStr2("待付款");
                    } else if (order_status == 1) {
                        orderSellBean.setStr2("待发货");
                    } else if (order_status == 2) {
                        orderSellBean.setStr2("待收货");
                    } else if (order_status == 3) {
                        if (order_bid_assess == 0) {
                            orderSellBean.setStr2("待评价");
                        } else {
                            orderSellBean.setStr2("已评价");
                        }
                    } else if (order_status == 4) {
                        orderSellBean.setStr2("发起退款");
                    } else if (order_status == 5) {
                        orderSellBean.setStr2("退款成功");
                    } else if (order_status == 6) {
                        orderSellBean.setStr2("退款失败");
                    } else if (order_status == 7) {
                        orderSellBean.setStr2("关闭交易");

                    }
                    orderSellBean.setStr1(user_name);
                    orderSellBean.setStr3(goods_name);
                    orderSellBean.setStr4("¥" + order_goods_price);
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
                // A new adapter is built on the shared list and attached, replacing any earlier
                // one; later load-more pages notify this instance.
                orderSellAdapter = new OrderSellAdapter(getActivity(), list, OrderSellWaitReceivingFragment.this);
                fragmentOrderList.setAdapter(orderSellAdapter);

                intClick();
            }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles the page-0 load from initView and onResume, following the same clear, status check,
     * row building and adapter binding as Me_getList_X.
     */
    private class Me_getList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);
            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
            list.clear();
            int status = gsonMeMySold.getStatus();
            if (status == 0) {
                noOrder();
            } else {
                normal();
                int size = gsonMeMySold.getList().size();
                for (int i = 0; i < size; i++) {
                    String goods_name = gsonMeMySold.getList().get(i).getGoods_name();//商品名
                    gsonMeMySold.getList().get(i).getOrder_actual_money();//买家实际付款金额
                    String order_buy_uid = "" + gsonMeMySold.getList().get(i).getOrder_buy_uid();//买家id
                    List<String> img_list = gsonMeMySold.getList().get(i).getImg_list();
                    String order_freight = gsonMeMySold.getList().get(i).getOrder_freight();//订单运费
                    int order_id = gsonMeMySold.getList().get(i).getOrder_id();//订单id
                    int order_goods_num = gsonMeMySold.getList().get(i).getOrder_goods_num();//商品数量
                    String order_goods_price = gsonMeMySold.getList().get(i).getOrder_goods_price();//几个商品的价钱
                    int order_status = gsonMeMySold.getList().get(i).getOrder_status();//订单状态
                    String user_name = gsonMeMySold.getList().get(i).getUser_name();
                    int order_bid_assess = gsonMeMySold.getList().get(i).getOrder_bid_assess();//卖家是否发出评价0代表未评价，1代表以评价
                    String goods_oldprice = gsonMeMySold.getList().get(i).getGoods_oldprice();
                    String order_total_money = gsonMeMySold.getList().get(i).getOrder_total_money();//一共价钱
                    String order_express_id = gsonMeMySold.getList().get(i).getOrder_express_id();//快递单号
                    OrderSellBean orderSellBean = new OrderSellBean();
                    orderSellBean.setKDnumber(order_express_id);
                    if (img_list.size() == 0) {
                        orderSellBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String first_pic = img_list.get(0).toString();
                        orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                    }
                    if (order_status == 0) {
                        orderSellBean.setStr2("待付款");
                    } else if (order_status == 1) {
                        orderSellBean.setStr2("待发货");
                    } else if (order_status == 2) {
                        orderSellBean.setStr2("待收货");
                    } else if (order_status == 3) {
                        if (order_bid_assess == 0) {
                            orderSellBean.setStr2("待评价");
                        } else {
                            orderSellBean.setStr2("已评价");
                        }
                    } else if (order_status == 4) {
                        orderSellBean.setStr2("发起退款");
                    } else if (order_status == 5) {
                        orderSellBean.setStr2("退款成功");
                    } else if (order_status == 6) {
                        orderSellBean.setStr2("退款失败");
                    } else if (order_status == 7) {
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
                orderSellAdapter = new OrderSellAdapter(getActivity(), list, OrderSellWaitReceivingFragment.this);
                fragmentOrderList.setAdapter(orderSellAdapter);

                intClick();
            }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Shows the overlay with the no-orders text and image and hides the retry button, which only
     * noIntent makes visible.
     */
    public void noOrder() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Shows the overlay with the network-error text and image and makes the retry button visible;
     * tapping it runs onViewClicked.
     */
    public void noIntent() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    public void normal() {
        popwindowNoRela.setVisibility(View.GONE);
        fragmentOrderList.setVisibility(View.VISIBLE);
    }

    /**
     * Retry from the error overlay: resets pager to 0 and requests the first page again, handled
     * by Me_getList_X. This request posts to InterFaces.getMySold, whereas the other requests here
     * post to seller_order_list.
     */
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        // The user id is read from storage again on each tap rather than taken from initView.
        String userid = XTZTool.readData(getActivity(), "userid");
        //刷新加载
        pager = 0;
        OkHttpUtils.postString()
                .url(InterFaces.getMySold)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                .build()
                .execute(new Me_getList_X());
    }

    @Override
    protected void intiStatusBar() {

    }

    /**
     * Reloads page 0 every time the fragment resumes, for example after returning from a detail or
     * delivery screen. It resets pager, so a later load-more continues from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        pager = 0;
        final String userid = XTZTool.readData(getActivity(), "userid");
        // Handled by Me_getList, which clears list and binds a new adapter, so rows from earlier
        // load-more pages are dropped each time the fragment resumes.
        OkHttpUtils.postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                .build()
                .execute(new Me_getList());
    }
}
