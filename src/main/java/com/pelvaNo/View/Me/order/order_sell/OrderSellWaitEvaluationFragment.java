/*
 * Lists the seller's orders in a ListView with pull-to-refresh and load-more, each request posting
 * the stored user id, a page index and the fixed filter value "3" to the seller order list
 * endpoint. initView and onResume load page 0 through Me_getList, pull-to-refresh and the retry
 * button reload page 0 through Me_getList_X, and load-more fetches the next page through
 * Me_getList_R. All three callbacks turn each response entry into an OrderSellBean row in the
 * shared list and switch between the list, the no-orders panel and the no-network panel. Row
 * buttons report back through the adapter callback with the row index as the view tag, and each
 * opens another screen with values from that row.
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
 * Receives the adapter's button callbacks; each handler that uses a row reads the clicked view's
 * tag as an int index into list.
 */
public class OrderSellWaitEvaluationFragment extends BaseFrament implements OrderSellAdapter.Callback {
    @BindView(R.id.fragment_order_list)
    ListView fragmentOrderList;
    @BindView(R.id.fragment_order_smartrefresh)
    SmartRefreshLayout fragmentOrderSmartrefresh;


    /**
     * Created anew on each page-0 load over the same list instance; load-more only notifies it, so
     * a page-0 load must have built it first.
     */
    private OrderSellAdapter orderSellAdapter;

    /**
     * Zero-based page index sent with each request. Refresh, retry and resume reset it to 0, and
     * load-more increments it before sending, so two load-mores after a refresh ask for pages 1
     * and then 2.
     */
    private int pager;
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;

    /**
     * Rows backing the adapter. A row's index here is both its ListView position and the tag the
     * adapter callbacks carry.
     */
    List<OrderSellBean> list = new ArrayList<>();

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Read once here and captured by the listener below, so refresh and load-more keep using
        // this value, while retry and onResume read it again.
        String userid = XTZTool.readData(getActivity(), "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "3")))
                .build()
                .execute(new Me_getList());

        fragmentOrderSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the first load-more after page 0 asks for
                // page 1.
                pager++;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.seller_order_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "3")))
                        .build()
                        .execute(new Me_getList_R());
                // The loading indicator closes after a fixed 1000 ms delay, independent of when or
                // whether the response arrives.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pager = 0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.seller_order_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "3")))
                        .build()
                        .execute(new Me_getList_X());
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_wait_evaluation;
    }

    @Override
    public void click1(View v) {
        Log.e("click1", "click1");
    }

    @Override
    public void click2(View v) {
        Log.e("click2", "click2");
        // The tag must be an Integer holding the row index, or the cast throws.
        int i = ((int) v.getTag());
        String order_id = list.get(i).getId();
        Map<String, String> map = new HashMap<>();
        // String concatenation turns a null id into the text "null" rather than a null value.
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

    @Override
    public void click6(View v) {
        //退款详情
        int i = ((int) v.getTag());
        String order_id = list.get(i).getId();
        // The full image URL built by the loaders: the image base plus the first picture, or the
        // base alone when the order has no pictures.
        String imv1 = list.get(i).getImv1();
        String str11 = list.get(i).getStr11();
        Map<String, String> mapTK = new HashMap<>();
        mapTK.put("orderId", order_id + "");
        // The value sent under "userid" comes from str11, the buyer's id set by the loaders.
        mapTK.put("userid", str11 + "");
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
        int i = ((int) v.getTag());
        // Holds the order_express_id copied from the response entry.
        String kDnumber = list.get(i).getKDnumber();
        Map<String, String> map = new HashMap<>();
        map.put("number", kDnumber);
        openActivity(LookLogisticsActivity.class, map);
    }

    @Override
    public void click11(View v) {
        //评价商品
        int i = ((int) v.getTag());
        // The id is the order_id number converted to text by the loaders.
        String order_id = list.get(i).getId();
        Map<String, String> mapPJ = new HashMap<>();
        mapPJ.put("order_id", order_id + "");
        openActivity(MeSellEvaluationActivity.class, mapPJ);
    }

    /**
     * A ListView holds a single item listener, so the repeated calls after each load replace it
     * rather than stacking listeners.
     */
    private void intClick() {
        //item点击
        fragmentOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                // The position is used directly as an index into list, so it stays valid only
                // while the rows and the adapter contents match.
                String order_id = list.get(position).getId();
                map.put("orderId", order_id);
                openActivity(OrderSellDetailsActivity.class, map);
            }
        });
    }

    /**
     * 无订单
     */
    public void noOrder() {
        // Shows the empty panel without its retry button, so the user can recover only through
        // pull-to-refresh or by resuming the fragment.
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * 无网络
     */
    public void noIntent() {
        // Shows the retry button, whose click runs onViewClicked to reload page 0.
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 有订单
     */
    public void normal() {
        popwindowNoRela.setVisibility(View.GONE);
        fragmentOrderList.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新
     */

    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        // Reads the id again, resets the page and reloads through Me_getList_X, so the current
        // rows are replaced, not appended to.
        String userid = XTZTool.readData(getActivity(), "userid");
        pager = 0;
        OkHttpUtils
                .postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "3")))
                .build()
                .execute(new Me_getList_X());
    }

    /**
     * Handles the page-0 request from initView and onResume, replacing all rows and rebuilding the
     * adapter.
     */
    private class Me_getList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            // Any request failure hides the list and shows the no-network panel, whatever rows
            // were loaded before.
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);
            // Gson parsing runs inside the try block, so a malformed body is handled by the catch.
            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                // Cleared before the status check, so a status of 0 leaves no rows behind while
                // the no-orders panel is shown.
                list.clear();
                int status = gsonMeMySold.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    // Each row is built from one response entry in order, so row i matches entry
                    // i.
                    int size = gsonMeMySold.getList().size();
                    for (int i = 0; i < size; i++) {
                        String goods_name = gsonMeMySold.getList().get(i).getGoods_name();
                        String order_actual_money = gsonMeMySold.getList().get(i).getOrder_actual_money();
                        // Concatenating with the empty string turns the buyer id into text
                        // whatever type the getter returns.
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
                        // With an image list of ["a.jpg"] the row gets the image base followed by
                        // "a.jpg"; an empty list leaves only the base.
                        if (img_list.size() == 0) {
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        //未支付状态    待支付:0   待发货:1   待收货:2   待评价:3   发起退款:4  退款成功 5  退款失败:6   关闭交易:7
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

                        orderSellBean.setStr1(user_name);//昵称
                        orderSellBean.setStr3(goods_name);//名称
                        // For a price of "10.00" and a count of 2, the row shows "¥10.00", "X2"
                        // and "共2件".
                        orderSellBean.setStr4("¥" + order_goods_price);//价格
                        orderSellBean.setStr5("");
                        orderSellBean.setStr6(goods_oldprice);//原价
                        orderSellBean.setStr7("X" + order_goods_num);//数量
                        orderSellBean.setStr8("共" + order_goods_num + "件");//总数量
                        orderSellBean.setStr9("¥" + order_total_money);//总价格
                        orderSellBean.setStr10("(运费 " + order_freight + ")");//总运费
                        // Click6 passes Str11 on as the refund screen's user id.
                        orderSellBean.setStr11(order_buy_uid);
                        orderSellBean.setId(order_id + "");//ID
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }
                    // The adapter is built only after all rows are added, and the item listener is
                    // registered after the adapter is set.
                    orderSellAdapter = new OrderSellAdapter(getActivity(), list, OrderSellWaitEvaluationFragment.this);
                    fragmentOrderList.setAdapter(orderSellAdapter);
                    intClick();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles a refresh or retry. It replaces the list with page 0, just like Me_getList, and
     * builds the same row fields.
     */
    private class Me_getList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Logs the raw response under the same tag as the other two loaders.
            e("Home_getList0", response);
            try {
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                // Clearing here makes a refresh replace earlier pages instead of appending to
                // them.
                list.clear();
                int status = gsonMeMySold.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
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
                        if (img_list.size() == 0) {
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        //未支付状态    待支付:0   待发货:1   待收货:2   待评价:3   发起退款:4  退款成功 5  退款失败:6   关闭交易:7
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
                        orderSellBean.setStr1(user_name);//昵称
                        orderSellBean.setStr3(goods_name);//名称
                        orderSellBean.setStr4("¥" + order_goods_price);//价格
                        orderSellBean.setStr5("");
                        orderSellBean.setStr6(goods_oldprice);//原价
                        orderSellBean.setStr7("X" + order_goods_num);//数量
                        orderSellBean.setStr8("共" + order_goods_num + "件");//总数量
                        orderSellBean.setStr9("¥" + order_total_money);//总价格
                        orderSellBean.setStr10("(运费 " + order_freight + ")");//总运费
                        orderSellBean.setStr11(order_buy_uid);
                        orderSellBean.setId(order_id + "");//ID
                        orderSellBean.setType(order_status);
                        list.add(orderSellBean);
                    }
                    // A new adapter over the same list resets the ListView to the reloaded page-0
                    // rows.
                    orderSellAdapter = new OrderSellAdapter(getActivity(), list, OrderSellWaitEvaluationFragment.this);
                    fragmentOrderList.setAdapter(orderSellAdapter);
                    intClick();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles load-more pages; it appends to list without clearing it and reuses the existing
     * adapter.
     */
    private class Me_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            // A failed load-more also switches to the no-network panel and hides rows that were
            // already loaded.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getList0", response);
            try {
                // Earlier rows stay in list, so new rows are indexed after them and the view tags
                // stay valid.
                GsonMeMySold gsonMeMySold = new Gson().fromJson(response, GsonMeMySold.class);
                int status = gsonMeMySold.getStatus();
                // A status of 0 on a later page shows the no-orders state only when the list holds
                // no earlier pages.
                if (status == 0) {
                    if (list.isEmpty()) {
                        noOrder();
                    }
                } else {
                    // Any non-zero status shows the list again, even when this page brings no
                    // entries.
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

                        // Same image rule as the other loaders: the image base alone when there
                        // are no pictures, otherwise the base plus the first picture.
                        if (img_list.size() == 0) {
                            orderSellBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderSellBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        //未支付状态    待支付:0   待发货:1   待收货:2   待评价:3   发起退款:4  退款成功 5  退款失败:6   关闭交易:7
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
                        orderSellBean.setStr1(user_name);//昵称
                        orderSellBean.setStr3(goods_name);//名称
                        orderSellBean.setStr4("¥" + order_goods_price);//价格
                        orderSellBean.setStr5("");
                        orderSellBean.setStr6(goods_oldprice);//原价
                        orderSellBean.setStr7("X" + order_goods_num);//数量
                        orderSellBean.setStr8("共" + order_goods_num + "件");//总数量
                        orderSellBean.setStr9("¥" + order_total_money);//总价格
                        orderSellBean.setStr10("(运费 " + order_freight + ")");//总运费
                        orderSellBean.setStr11(order_buy_uid);
                        orderSellBean.setId(order_id + "");//ID
                        orderSellBean.setType(order_status);
                        // Appending keeps positions 0 to n-1 for earlier pages, so existing click
                        // indexes still point at the same orders.
                        list.add(orderSellBean);
                    }
                    // Works only because the adapter wraps this same list instance; it throws if
                    // no page-0 load has built the adapter yet.
                    orderSellAdapter.notifyDataSetChanged();
                    intClick();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reloads page 0 each time the fragment resumes. Returning from a detail or evaluation screen
     * therefore shows the current states, and the page counter is reset to 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reads the id again on every resume, so it picks up a changed stored user id.
        String userid = XTZTool.readData(getActivity(), "userid");
        pager = 0;
        // Uses Me_getList, so the resumed view replaces its rows and rebuilds the adapter.
        OkHttpUtils
                .postString()
                .url(InterFaces.seller_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "3")))
                .build()
                .execute(new Me_getList());
    }
}
