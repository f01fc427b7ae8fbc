/*
 * Lists the user's points-exchange orders, requested with status 2, and lets the user act on them.
 * initView posts the user id and status as JSON to the order-list endpoint. MeExchangesOrderList
 * rebuilds the shared list field from the reply, attaches a fresh MeIntegralAdapter that calls
 * back into the click methods, and wires row taps to the order details screen. The click methods
 * read a row index from the clicked view's tag to pick an entry from list. They then either open
 * another screen or post a cancel or refund request, and a successful reply re-requests the order
 * list so list and adapter are rebuilt.
 */
package com.pelvaNo.View.Me.me_integral.integral_fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.GoodsDetails.PaymentOrderActivity;
import com.pelvaNo.View.LoginRegister.GsonStatus;
import com.pelvaNo.View.Me.me_integral.GsonMeExchangesOrderList;
import com.pelvaNo.View.Me.me_integral.MeIntegralAdapter;
import com.pelvaNo.View.Me.me_integral.MeIntegralBean;
import com.pelvaNo.View.Me.me_integral.MeIntegralOrderDetailsActivity;
import com.pelvaNo.View.Me.order.OrderKD.LookLogisticsActivity;
import com.pelvaNo.View.Me.order.me_evaluation.MeEvaluationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Implementing MeIntegralAdapter.Callback lets the adapter route its per-row buttons to click1
 * through click8 on this fragment.
 */
public class IntegralDSHFragment extends BaseFrament implements MeIntegralAdapter.Callback {
    @BindView(R.id.me_integral_list)
    ListView meIntegralList;
    @BindView(R.id.me_integral_smartrefresh)
    SmartRefreshLayout meIntegralSmartrefresh;


    /**
     * Backing data shared by the adapter, the click methods and the item-click listener. Each
     * reply to the order-list request clears and refills it, so a row index stays valid only until
     * the next reload.
     */
    List<MeIntegralBean> list = new ArrayList<MeIntegralBean>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_integral_all;
    }

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initView() {


        // Both gestures only close their indicator after 1000 ms and neither reloads orders. The
        // data changes only through the request below or through the reloads after a cancel or
        // refund.
        meIntegralSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
            }
        });


        // The stored user id and status 2 are serialized by Gson as an object with uid and status
        // keys. The reply is handled asynchronously by MeExchangesOrderList.
        String userid = XTZTool.readData(getActivity(), "userid");
        BeanExchangs beanExchangs = new BeanExchangs(userid, 2);
        OkHttpUtils.postString()
                .url(InterFaces.exchanges_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(beanExchangs))
                .build()
                .execute(new MeExchangesOrderList());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void click1(View v) {
        // The tag must be an Integer holding the row's position in list. It picks the entry whose
        // express number is passed as "number" to the logistics screen.
        Integer tag = (Integer) v.getTag();
        String kdNumber = list.get(tag).getKDNumber();
        Map<String, String> mapKD = new HashMap<>();
        mapKD.put("number", kdNumber);
        openActivity(LookLogisticsActivity.class, mapKD);
    }

    @Override
    public void click2(View v) {

    }

    /**
     * 取消订单
     */
    @Override
    public void click3(View v) {
        // Posts the row's order id wrapped as an object with one order_id key. MeExchangesCancel
        // shows the outcome and reloads the list on success.
        Integer tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        OkHttpUtils.postString()
                .url(InterFaces.exchanges_cancel)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdTwoBean(id)))
                .build()
                .execute(new MeExchangesCancel());
    }

    @Override
    public void click4(View v) {
        // Uses the same request shape as cancel but sends it to the refund endpoint, with
        // MeExchangesRefund handling the reply.
        Integer tag = (Integer) v.getTag();
        String orderId = list.get(tag).getId();
        OkHttpUtils.postString()
                .url(InterFaces.exchanges_refund)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdTwoBean(orderId)))
                .build()
                .execute(new MeExchangesRefund());
    }

    @Override
    public void click5(View v) {
        Integer tag = (Integer) v.getTag();
        String orderId = list.get(tag).getId();
        // Money holds the actual paid amount, because the second setMoney in MeExchangesOrderList
        // wins. Prefixing "" turns a null into the text "null".
        String money = list.get(tag).getMoney();
        Map<String, String> map_fk = new HashMap<>();
        map_fk.put("money", "" + money);
        map_fk.put("orderid", "" + orderId);
        openActivity(PaymentOrderActivity.class, map_fk);
    }

    @Override
    public void click6(View v) {

    }


    @Override
    public void click7(View v) {
        // Opens the evaluation screen with the row's order id under the key "order_id".
        Integer tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", "" + id);
        openActivity(MeEvaluationActivity.class, map);
    }

    @Override
    public void click8(View v) {

    }

    /**
     * Request body for the order-list endpoint; Gson writes uid and status as its JSON keys.
     */
    private class BeanExchangs {
        String uid;
        int status;

        public BeanExchangs(String uid, int status) {
            this.uid = uid;
            this.status = status;
        }
    }

    /**
     * request，获取积分订单列表
     */
    private class MeExchangesOrderList extends StringCallback {

        /**
         * On failure it only toasts and closes the dialog, so list and adapter keep their previous
         * contents.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("MeExchangesOrderList", response);
            try {
                // Parsing, the loop and the adapter setup share one try block. A malformed reply
                // or a null list stops the rebuild part-way with no message, and endDiaLog below
                // still runs.
                GsonMeExchangesOrderList gsonMeExchangesOrderList = new Gson().fromJson(response, GsonMeExchangesOrderList.class);

                int size = gsonMeExchangesOrderList.getList().size();
                // Clearing first makes list reflect only this reply. Entries are appended in reply
                // order, and that order is the index used by row tags and item clicks.
                list.clear();
                for (int i = 0; i < size; i++) {
                    String eorder_actual_money = gsonMeExchangesOrderList.getList().get(i).getEorder_actual_money();
                    // Concatenating with "" turns the value into text, and a null object becomes
                    // "null".
                    String eorder_exchange_id = ""+gsonMeExchangesOrderList.getList().get(i).getEorder_exchange_id();
                    int eorder_goods_integral = gsonMeExchangesOrderList.getList().get(i).getEorder_goods_integral();
                    int eorder_goods_num = gsonMeExchangesOrderList.getList().get(i).getEorder_goods_num();
                    int eorder_id = gsonMeExchangesOrderList.getList().get(i).getEorder_id();
                    String eorder_num = gsonMeExchangesOrderList.getList().get(i).getEorder_num();
                    String eorder_pay_way = ""+gsonMeExchangesOrderList.getList().get(i).getEorder_pay_way();
                    int eorder_status = gsonMeExchangesOrderList.getList().get(i).getEorder_status();
                    String eorder_subtime = ""+gsonMeExchangesOrderList.getList().get(i).getEorder_subtime();
                    String exchange_name = gsonMeExchangesOrderList.getList().get(i).getExchange_name();
                    String exchange_thumbnail = gsonMeExchangesOrderList.getList().get(i).getExchange_thumbnail();
                    String express_id = gsonMeExchangesOrderList.getList().get(i).getExpress_id();


                    MeIntegralBean meIntegralBean = new MeIntegralBean();
                    // A null thumbnail leaves just the ImvPic prefix; otherwise the thumbnail path
                    // is appended to it.
                    if (exchange_thumbnail == null) {
                        meIntegralBean.setImv1(InterFaces.ImvPic);
                    } else {
                        meIntegralBean.setImv1(InterFaces.ImvPic + exchange_thumbnail);
                    }
                    meIntegralBean.setStr3(exchange_name);//商品名称
                    // Str4, Str9 and the first money value all come from eorder_goods_integral.
                    // For 30 points and 2 items, Str7 is "X2", Str8 is "共2件" and Str9 is "¥30".
                    meIntegralBean.setStr4(eorder_goods_integral + "");//单价积分
                    meIntegralBean.setStr6("");//规格
                    meIntegralBean.setStr7("X" + eorder_goods_num);//数量
                    meIntegralBean.setStr8("共" + eorder_goods_num + "件");//小计
                    meIntegralBean.setStr9("¥" + eorder_goods_integral);//积分总计
                    meIntegralBean.setStr10("");//优惠金额
                    meIntegralBean.setMoney(eorder_goods_integral + "");


                    meIntegralBean.setType(eorder_status);//订单状态
                    meIntegralBean.setId(eorder_id + "");//订单id
                    // This second setMoney replaces the integral value set above, so money ends as
                    // the actual paid amount that click5 sends to payment.
                    meIntegralBean.setMoney(eorder_actual_money + "");//订单实付金额
                    // A null express_id is stored as the text "null", which click1 then passes on
                    // as the express number.
                    meIntegralBean.setKDNumber(express_id + "");//订单物流单号

                    // Status labels: 0 awaiting payment, 1 awaiting shipment, 2 awaiting receipt,
                    // 4 refund requested, 5 refund succeeded, 6 refund failed, 7 closed. Status 3
                    // and any other value set no label.
                    if (eorder_status == 0) {
                        meIntegralBean.setStr2("待付款");
                    } else {
                        if (eorder_status == 1) {
                            meIntegralBean.setStr2("待发货");
                        } else {
                            if (eorder_status == 2) {
                                meIntegralBean.setStr2("待收货");
                            } else {
                                if (eorder_status == 3) {
                                    //暂无
                                } else {
                                    if (eorder_status == 4) {
                                        meIntegralBean.setStr2("发起退款");
                                    } else {
                                        if (eorder_status == 5) {
                                            meIntegralBean.setStr2("退款成功");
                                        } else {
                                            if (eorder_status == 6) {
                                                meIntegralBean.setStr2("退款失败");
                                            } else {
                                                if (eorder_status == 7) {
                                                    meIntegralBean.setStr2("关闭交易");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    list.add(meIntegralBean);
                }

                // A new adapter is created on every reply and given this fragment as its callback,
                // so button clicks reach click1 to click8.
                MeIntegralAdapter meIntegralAdapter = new MeIntegralAdapter(getActivity(), list, IntegralDSHFragment.this);
                meIntegralList.setAdapter(meIntegralAdapter);


                // The listener is set again on each reply. It reads list at tap time, so it always
                // sees the latest contents.
                initClick();
            } catch (Exception e) {

            }
            endDiaLog();
        }

        private void initClick() {
            meIntegralList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Map<String, String> map = new HashMap<>();
                    // Row position i indexes list directly, and the entry's id is passed as
                    // "orderId" to the details screen.
                    String order_id = list.get(i).getId();
                    map.put("orderId", order_id);
                    openActivity(MeIntegralOrderDetailsActivity.class, map);
                }
            });
        }
    }

    /**
     * Request body for cancel and refund; Gson writes it as an object with one order_id key.
     */
    private class NewOrderIdTwoBean {
        String order_id;

        public NewOrderIdTwoBean(String order_id) {
            this.order_id = order_id;
        }
    }

    /**
     * request，取消积分订单
     */
    private class MeExchangesCancel extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure it closes the dialog and toasts, without reloading.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsEnd", response);
            try {
                GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                // Only status 1 counts as success. It then requests the order list again with the
                // same uid and status 2, so list and adapter are rebuilt from the server's current
                // data.
                if (gsonStatus.getStatus() == 1) {
                    showToast("取消订单成功");
                    String userid = XTZTool.readData(getActivity(), "userid");
                    BeanExchangs beanExchangs = new BeanExchangs(userid, 2);
                    OkHttpUtils.postString()
                            .url(InterFaces.exchanges_order_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(beanExchangs))
                            .build()
                            .execute(new MeExchangesOrderList());
                } else {
                    showToast("取消订单失败");
                }
            } catch (Exception e) {

            }
            // Runs after the success branch, the failure branch, or a parse error caught above.
            endDiaLog();
        }
    }

    /**
     * request 申请退款，退货
     */
    private class MeExchangesRefund extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsEnd", response);
            try {
                GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                // Handles the reply as cancel does: status 1 toasts success and reloads the list,
                // and any other status toasts failure.
                if (gsonStatus.getStatus() == 1) {
                    showToast("申请退款成功");
                    String userid = XTZTool.readData(getActivity(), "userid");
                    BeanExchangs beanExchangs = new BeanExchangs(userid, 2);
                    OkHttpUtils.postString()
                            .url(InterFaces.exchanges_order_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(beanExchangs))
                            .build()
                            .execute(new MeExchangesOrderList());
                } else {
                    showToast("申请退款失败");
                }
            } catch (Exception e) {

            }
            endDiaLog();
        }
    }
}
