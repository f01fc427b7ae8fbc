/*
 * Shows the user's exchange orders, requested with status 1, as a list, and sends each row's
 * buttons to logistics, payment, evaluation, cancel or refund. initView sends the list request,
 * and MeExchangesOrderList parses the reply into MeIntegralBean rows kept in the shared list
 * field. It then installs a fresh adapter and a row-click handler. Button handlers read the
 * button's tag as an index into that same list, so they depend on a list reply having arrived
 * first. Successful cancel and refund replies send the list request again, so the rows match the
 * server.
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

public class IntegralDFKFragment extends BaseFrament implements MeIntegralAdapter.Callback {
    @BindView(R.id.me_integral_smartrefresh)
    SmartRefreshLayout meIntegralSmartrefresh;
    @BindView(R.id.me_integral_list)
    ListView meIntegralList;

    /**
     * Rows behind the adapter. They are rebuilt on each list reply and indexed by position from
     * button tags and item clicks.
     */
    List<MeIntegralBean> list = new ArrayList<>();
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both gestures only close their indicator after 1000 ms and neither sends a new request,
        // so the rows change only through the list request calls in this class.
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

        // Gson builds the body from BeanExchangs field names, giving {"uid": userid, "status": 1}.
        // With Gson's default settings a null userid is left out of the JSON.
        String userid = XTZTool.readData(getActivity(), "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.exchanges_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanExchangs(userid, 1)))
                .build()
                .execute(new MeExchangesOrderList());

    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_all_integral_all;
    }

    @Override
    protected void intiStatusBar() {

    }

    @Override
    public void click1(View v) {//查看物流
        // The tag is cast to Integer and used as a position in list, so tag 2 reads the third row
        // built by the last list reply.
        Integer tag = (Integer) v.getTag();
        String kdNumber = list.get(tag).getKDNumber();
        Map<String, String> mapKD = new HashMap<>();
        // The tracking number comes from express_id and is passed under the key "number".
        mapKD.put("number",kdNumber);
        openActivity(LookLogisticsActivity.class, mapKD);
    }

    @Override
    public void click2(View v) {

    }

    @Override
    public void click3(View v) {//取消订单
        Integer tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        // Sends {"order_id": id}. MeExchangesCancel handles the reply and reloads the list when
        // the status is 1.
        OkHttpUtils
                .postString()
                .url(InterFaces.exchanges_cancel)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdTwoBean(id)))
                .build()
                .execute(new MeExchangesCancel());
    }

    @Override
    public void click4(View v) {//退款
        Integer tag = (Integer) v.getTag();
        String orderId =  list.get(tag).getId();
        // Uses the same body shape as cancel. MeExchangesRefund reloads the list when the status
        // is 1.
        OkHttpUtils
                .postString()
                .url(InterFaces.exchanges_refund)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdTwoBean(orderId)))
                .build()
                .execute(new MeExchangesRefund());
    }

    @Override
    public void click5(View v) {//去付款
        Integer tag = (Integer) v.getTag();
        String orderId =  list.get(tag).getId();
        // getMoney returns eorder_actual_money, because the second setMoney call in onResponse
        // replaced the points value.
        String money =  list.get(tag).getMoney();
        Map<String, String> map_fk = new HashMap<>();
        map_fk.put("money",""+money);
        map_fk.put("orderid",""+orderId);
        // The payment screen receives the amount, the order id and the fixed value "7" under
        // "ordertyeps".
        map_fk.put("ordertyeps", "7");
        openActivity(PaymentOrderActivity.class, map_fk);
    }

    @Override
    public void click6(View v) {

    }

    @Override
    public void click7(View v) {//评价
        Integer tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        // The evaluation screen receives the order id under the key "order_id".
        map.put("order_id", ""+id);
        openActivity(MeEvaluationActivity.class,map);
    }

    @Override
    public void click8(View v) {
    }


    /**
     * Request body for the list call. Gson uses the field names as JSON keys, so renaming uid or
     * status changes what the server receives.
     */
    private class BeanExchangs{
        String uid;
        int status;

        public BeanExchangs(String uid, int status) {
            this.uid = uid;
            this.status = status;
        }
    }

    //兑换订单列表
    private class MeExchangesOrderList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            // Logs the whole raw reply at error level under the tag MeExchangesOrderList.
            Log.e("MeExchangesOrderList", response);
            try {
                final GsonMeExchangesOrderList gsonMeExchangesOrderList = new Gson().fromJson(response, GsonMeExchangesOrderList.class);
                // size is read before list.clear(). If parsing or getList() throws, the catch runs
                // with the old rows still in place, and endDiaLog() still runs.
                int size = gsonMeExchangesOrderList.getList().size();
                list.clear();
                for (int i = 0; i < size; i++) {
                    String eorder_actual_money = gsonMeExchangesOrderList.getList().get(i).getEorder_actual_money();
                    int eorder_goods_integral = gsonMeExchangesOrderList.getList().get(i).getEorder_goods_integral();
                    int eorder_goods_num = gsonMeExchangesOrderList.getList().get(i).getEorder_goods_num();
                    int eorder_id = gsonMeExchangesOrderList.getList().get(i).getEorder_id();
                    int eorder_status = gsonMeExchangesOrderList.getList().get(i).getEorder_status();
                    String exchange_name = gsonMeExchangesOrderList.getList().get(i).getExchange_name();
                    String exchange_thumbnail = gsonMeExchangesOrderList.getList().get(i).getExchange_thumbnail();
                    String express_id = gsonMeExchangesOrderList.getList().get(i).getExpress_id();

                    MeIntegralBean meIntegralBean = new MeIntegralBean();
                    // A null thumbnail gives the bare ImvPic prefix. Otherwise the thumbnail path
                    // is appended to that prefix.
                    if (exchange_thumbnail == null){
                        meIntegralBean.setImv1(InterFaces.ImvPic);//图片
                    }else {
                        meIntegralBean.setImv1(InterFaces.ImvPic + exchange_thumbnail);//图片
                    }
                    meIntegralBean.setStr3( exchange_name);//商品名称
                    meIntegralBean.setStr4(eorder_goods_integral+"");//积分
                    meIntegralBean.setStr6("");
                    // With eorder_goods_num 3 and eorder_goods_integral 50, the rows read "X3",
                    // "共3件" and "¥50". The ¥ text is built from the points value.
                    meIntegralBean.setStr7("X" + eorder_goods_num);//件数
                    meIntegralBean.setStr8("共" + eorder_goods_num +"件");//总件数
                    meIntegralBean.setStr9("¥" + eorder_goods_integral );
                    meIntegralBean.setStr10("");
                    // Three lines below, setMoney is called again with eorder_actual_money, which
                    // replaces this value.
                    meIntegralBean.setMoney(eorder_goods_integral+"");
                    meIntegralBean.setType(eorder_status);//类型  0待付款1 待发货2待收货（已发货）3待评价4发起退款，5成功退款，6失败退款，7关闭交易
                    meIntegralBean.setId(eorder_id+"");
                    meIntegralBean.setMoney(eorder_actual_money+"");//现金
                    meIntegralBean.setKDNumber(express_id+"");//物流单号
                    // Status 3, and any value outside 0 to 7, leaves Str2 unset.
                    if (eorder_status == 0 ){
                        meIntegralBean.setStr2("待付款");
                    }else  if (eorder_status == 1 ){
                        meIntegralBean.setStr2("待发货");
                    }else  if (eorder_status == 2 ){
                        meIntegralBean.setStr2("待收货");
                    }else  if (eorder_status == 3 ){
                    }else  if (eorder_status == 4 ){
                        meIntegralBean.setStr2("发起退款");
                    }else  if (eorder_status == 5 ){
                        meIntegralBean.setStr2("退款成功");
                    }else  if (eorder_status == 6 ){
                        meIntegralBean.setStr2("退款失败");
                    }else  if (eorder_status == 7 ){
                        meIntegralBean.setStr2("关闭交易");
                    }
                    list.add(meIntegralBean);
                }

                // Every reply builds a new adapter over the same list and replaces the previous
                // one. initClick then attaches the row listener again.
                MeIntegralAdapter meIntegralAdapter = new MeIntegralAdapter(getActivity(), list, IntegralDFKFragment.this);
                meIntegralList.setAdapter(meIntegralAdapter);
                initClick();
            }catch (Exception e1){

            }
            endDiaLog();
        }

        private void initClick() {
            meIntegralList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Map<String,String> map = new HashMap<String, String>();
                    // Position i indexes list directly. The chosen order's id goes to the details
                    // screen under the key "orderId".
                    String order_id = list.get(i).getId();
                    map.put("orderId",order_id);

                    openActivity(MeIntegralOrderDetailsActivity.class,map);
                }
            });
        }
    }
    /**
     * Body {"order_id": ...} shared by the cancel and refund requests.
     */
    private class NewOrderIdTwoBean {
        String order_id;

        public NewOrderIdTwoBean(String order_id) {
            this.order_id = order_id;
        }
    }
    //发起退款
    private class MeExchangesRefund extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Here endDiaLog() runs before the toast, the reverse of the list callback's order.
            endDiaLog();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsEnd", response);
            try {
                com.pelvaNo.View.LoginRegister.GsonStatus gsonStatus = new Gson().fromJson(response, com.pelvaNo.View.LoginRegister.GsonStatus.class);
                int status = gsonStatus.getStatus();
                // Only status 1 counts as success. It resends the same status-1 list request as
                // initView, and that reply rebuilds the rows.
                if (status == 1){
                    showToast("申请退款成功");
                    String userid = XTZTool.readData(getActivity(), "userid");
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.exchanges_order_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new IntegralDFKFragment.BeanExchangs(userid, 1)))
                            .build()
                            .execute(new IntegralDFKFragment.MeExchangesOrderList());
                }else {
                    showToast("申请退款失败");
                }
            }catch (Exception e){
            }
            // Runs after either branch and after a parse failure caught above.
            endDiaLog();
        }
    }
    //取消订单
    private class MeExchangesCancel extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsEnd", response);
            try {
                com.pelvaNo.View.LoginRegister.GsonStatus gsonStatus = new Gson().fromJson(response, com.pelvaNo.View.LoginRegister.GsonStatus.class);
                int status = gsonStatus.getStatus();
                // Success is status 1, as for refund, and it triggers the same list reload.
                if (status == 1){
                    showToast("取消订单成功");
                    String userid = XTZTool.readData(getActivity(), "userid");
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.exchanges_order_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new IntegralDFKFragment.BeanExchangs(userid, 1)))
                            .build()
                            .execute(new IntegralDFKFragment.MeExchangesOrderList());
                }else {
                    showToast("取消订单失败");
                }
            }catch (Exception e){
            }
            // Runs after either branch and after a caught parse failure.
            endDiaLog();
        }
    }

}
