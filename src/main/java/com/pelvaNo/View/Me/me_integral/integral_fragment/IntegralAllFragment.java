/*
 * Shows the signed-in user's points-exchange orders and lets each row's buttons view logistics,
 * cancel, request a refund, pay or review. initView posts the stored userid to
 * exchanges_order_list, and MeExchangesOrderList turns the reply into MeIntegralBean rows in the
 * shared list, then binds a fresh MeIntegralAdapter. The adapter calls back into click1 to click8
 * with a view whose Integer tag is a row position in that list. Cancel and refund replies with
 * status 1 rerun the same list request, so the list is rebuilt from the server after each change.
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
import com.pelvaNo.View.Gosn.BeanNewUserId;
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

public class IntegralAllFragment extends BaseFrament implements MeIntegralAdapter.Callback {
    @BindView(R.id.me_integral_list)
    ListView meIntegralList;
    @BindView(R.id.me_integral_smartrefresh)
    SmartRefreshLayout meIntegralSmartrefresh;
    /**
     * Row models for the adapter, indexed by the same positions used as button tags and ListView
     * item positions; each list response clears and refills it, so it is empty until the first
     * reply arrives.
     */
    List<MeIntegralBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_integral_all;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        // Both gestures only end their indicator after a 1000 ms delay; neither one sends a
        // request.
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
        // The id saved under the key "userid" is wrapped in BeanNewUserId, and Gson writes that
        // object as the JSON request body.
        String userid = XTZTool.readData(getActivity(), "userid");
        // The call returns at once; the rows and the item click listener only appear once
        // MeExchangesOrderList handles the reply.
        OkHttpUtils.postString()
                .url(InterFaces.exchanges_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewUserId(userid)))
                .build()
                .execute(new MeExchangesOrderList());
    }


    @Override
    protected void initData() {
    }

    @Override
    public void click1(View v) {
        // The tag is unboxed as a list index, so a tag that is not an Integer throws
        // ClassCastException and a stale position outside list throws IndexOutOfBoundsException.
        Integer tag = (Integer) v.getTag();
        String kdNumber = list.get(tag).getKDNumber();
        Map<String, String> mapKD = new HashMap<>();
        mapKD.put("number", kdNumber);
        // The express number is passed to LookLogisticsActivity under the key "number".
        openActivity(LookLogisticsActivity.class, mapKD);
    }

    @Override
    public void click2(View v) {
    }

    @Override
    public void click3(View v) {
        Integer tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        // Gson writes NewOrderIdTwoBean as {"order_id": id}, and the reply goes to
        // MeExchangesCancel.
        OkHttpUtils.postString()
                .url(InterFaces.exchanges_cancel)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdTwoBean(id)))
                .build()
                .execute(new MeExchangesCancel());
    }

    /**
     * Handles the exchanges_cancel reply: status 1 shows the success toast and refetches the order
     * list, and any other status shows the failure toast.
     */
    private class MeExchangesCancel extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // The progress dialog is closed on a transport failure as well as on a reply.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsEnd", response);
            try {
                // A malformed body or a null result throws inside the try, and the catch skips
                // straight to endDiaLog without showing any toast.
                GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                if (gsonStatus.getStatus() == 1) {
                    showToast("取消订单成功");
                    // The refetch goes through MeExchangesOrderList, which clears and rebuilds
                    // list and rebinds a new adapter, so the cancelled order's new status is
                    // shown.
                    String userid = XTZTool.readData(getActivity(), "userid");
                    OkHttpUtils.postString()
                            .url(InterFaces.exchanges_order_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewUserId(userid)))
                            .build()
                            .execute(new MeExchangesOrderList());
                } else {
                    showToast("取消订单失败");
                }
            } catch (Exception e) {
            }
            // This runs after both the success and failure paths, and also after a swallowed
            // exception.
            endDiaLog();
        }
    }

    @Override
    public void click4(View v) {
        Integer tag = (Integer) v.getTag();
        String orderId = list.get(tag).getId();
        // The refund request uses the same {"order_id": id} body as cancel, and MeExchangesRefund
        // handles the reply.
        OkHttpUtils.postString()
                .url(InterFaces.exchanges_refund)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdTwoBean(orderId)))
                .build()
                .execute(new MeExchangesRefund());
    }

    /**
     * Handles the exchanges_refund reply. It follows the same refetch-on-status-1 flow as the cancel
     * handler, with refund toasts.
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
                if (gsonStatus.getStatus() == 1) {
                    showToast("申请退款成功");
                    String userid = XTZTool.readData(getActivity(), "userid");
                    OkHttpUtils.postString()
                            .url(InterFaces.exchanges_order_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewUserId(userid)))
                            .build()
                            .execute(new MeExchangesOrderList());
                } else {
                    showToast("申请退款失败");
                }
            } catch (Exception e) {
            }
            // Closes the dialog on every reply path, the same way the cancel handler does.
            endDiaLog();
        }
    }

    @Override
    public void click5(View v) {
        Integer tag = (Integer) v.getTag();
        String orderId = list.get(tag).getId();
        // For rows built by MeExchangesOrderList, money holds eorder_actual_money, because that
        // setter call is the last one to write it.
        String money = list.get(tag).getMoney();
        Map<String, String> map_fk = new HashMap<>();
        // Concatenating with "" turns a null money or id into the text "null" rather than passing
        // null on.
        map_fk.put("money", money + "");
        map_fk.put("orderid", orderId + "");
        // The fixed string "7" is passed under the key "ordertyeps" alongside the amount and order
        // id.
        map_fk.put("ordertyeps", "7");
        openActivity(PaymentOrderActivity.class, map_fk);
    }

    @Override
    public void click6(View v) {
    }

    @Override
    public void click7(View v) {
        Integer tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        // MeEvaluationActivity receives the row's order id under the key "order_id".
        map.put("order_id", id + "");
        openActivity(MeEvaluationActivity.class, map);
    }

    @Override
    public void click8(View v) {
    }

    /**
     * Request body for the cancel and refund calls; Gson uses the field name as the JSON key, so
     * an id of "42" is sent as {"order_id":"42"}.
     */
    private class NewOrderIdTwoBean {
        String order_id;

        public NewOrderIdTwoBean(String order_id) {
            this.order_id = order_id;
        }
    }

    /**
     * Handles the order-list reply by mapping each server entry to a MeIntegralBean, binding the
     * rows and enabling item clicks.
     */
    private class MeExchangesOrderList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("MeExchangesOrderList", response);
            try {
                GsonMeExchangesOrderList gsonMeExchangesOrderList = new Gson().fromJson(response, GsonMeExchangesOrderList.class);
                // The size is read before list is cleared, so if getList() is null the
                // NullPointerException is caught and the old rows stay in place.
                int size = gsonMeExchangesOrderList.getList().size();
                // The list is cleared before it is refilled, so repeated fetches after a cancel or
                // refund do not duplicate rows.
                list.clear();
                for (int i = 0; i < size; i++) {
                    String eorder_actual_money = gsonMeExchangesOrderList.getList().get(i).getEorder_actual_money();
                    gsonMeExchangesOrderList.getList().get(i).getEorder_exchange_id();
                    int eorder_goods_integral = gsonMeExchangesOrderList.getList().get(i).getEorder_goods_integral();
                    int eorder_goods_num = gsonMeExchangesOrderList.getList().get(i).getEorder_goods_num();
                    int eorder_id = gsonMeExchangesOrderList.getList().get(i).getEorder_id();
                    gsonMeExchangesOrderList.getList().get(i).getEorder_num();
                    gsonMeExchangesOrderList.getList().get(i).getEorder_pay_way();
                    int eorder_status = gsonMeExchangesOrderList.getList().get(i).getEorder_status();
                    gsonMeExchangesOrderList.getList().get(i).getEorder_subtime();
                    String exchange_name = gsonMeExchangesOrderList.getList().get(i).getExchange_name();
                    String exchange_thumbnail = gsonMeExchangesOrderList.getList().get(i).getExchange_thumbnail();
                    String express_id = gsonMeExchangesOrderList.getList().get(i).getExpress_id();
                    MeIntegralBean meIntegralBean = new MeIntegralBean();
                    // A missing thumbnail leaves only the ImvPic base; otherwise the path is
                    // appended to it, for example ImvPic + "a.jpg".
                    if (exchange_thumbnail == null) {
                        meIntegralBean.setImv1(InterFaces.ImvPic);
                    } else {
                        meIntegralBean.setImv1(InterFaces.ImvPic + exchange_thumbnail);
                    }
                    meIntegralBean.setStr3(exchange_name);
                    // The point cost fills several fields; for 3 items at 200 points the row shows
                    // "200", "X3", "共3件" and "¥200".
                    meIntegralBean.setStr4(eorder_goods_integral + "");
                    meIntegralBean.setStr6("");
                    meIntegralBean.setStr7("X" + eorder_goods_num);
                    meIntegralBean.setStr8("共" + eorder_goods_num + "件");
                    meIntegralBean.setStr9("¥" + eorder_goods_integral);
                    meIntegralBean.setStr10("");
                    meIntegralBean.setMoney(eorder_goods_integral + "");
                    // The raw status is kept as the row type, and Str2 below only gets its label
                    // from the matching branch.
                    meIntegralBean.setType(eorder_status);
                    meIntegralBean.setId(eorder_id + "");
                    meIntegralBean.setMoney(eorder_actual_money + "");
                    // A null express_id becomes the string "null", which click1 then forwards as
                    // the logistics number.
                    meIntegralBean.setKDNumber(express_id + "");
                    // Statuses 0 to 2 and 4 to 7 each set a label; status 3 and any value outside
                    // 0 to 7 leave Str2 as it was.
                    if (eorder_status == 0) {
                        meIntegralBean.setStr2("待付款");
                    } else if (eorder_status == 1) {
                        meIntegralBean.setStr2("待发货");
                    } else if (eorder_status == 2) {
                        meIntegralBean.setStr2("待收货");
                    } else if (eorder_status == 3) {
                    } else if (eorder_status == 4) {
                        meIntegralBean.setStr2("发起退款");
                    } else if (eorder_status == 5) {
                        meIntegralBean.setStr2("退款成功");
                    } else if (eorder_status == 6) {
                        meIntegralBean.setStr2("退款失败");
                    } else if (eorder_status == 7) {
                        meIntegralBean.setStr2("关闭交易");
                    }
                    list.add(meIntegralBean);
                }
                // A new adapter is created for every reply and bound to the same list, with this
                // fragment as the Callback that receives button clicks.
                MeIntegralAdapter meIntegralAdapter = new MeIntegralAdapter(getActivity(), list, IntegralAllFragment.this);
                meIntegralList.setAdapter(meIntegralAdapter);
                // The item click listener is set again after each successful parse, so it is not
                // attached until the first reply has arrived.
                initClick();
            } catch (Exception e) {
            }
            // This runs on success and after a swallowed parse exception, so the dialog never
            // stays open after a reply.
            endDiaLog();
        }

        private void initClick() {
            meIntegralList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Map<String, String> map = new HashMap<>();
                    // Position i indexes list directly, and the order id is passed to
                    // MeIntegralOrderDetailsActivity under the key "orderId".
                    String order_id = list.get(i).getId();
                    map.put("orderId", order_id);
                    openActivity(MeIntegralOrderDetailsActivity.class, map);
                }
            });
        }
    }
}
