/*
 * Shows the signed-in user's purchase orders for one of four categories held in ordertyeps (goods,
 * mall, service, after-sale) and routes each row button to the matching follow-up screen or server
 * request. Every list request is a JSON POST of BeanNewOrderList(userid, page, "") to
 * nowInterFaces. The reply goes to one of three callback families per format. The plain and _X
 * callbacks clear the shared list and build a new adapter. The _R callbacks append a further page
 * to the same list and only notify the existing adapter. ordertyeps, order_type, the three
 * endpoint fields and pager are switched by BuyEvent, onResume, pull-to-refresh and load-more, and
 * all callbacks and click handlers read them at the time they run.
 */
package com.pelvaNo.View.Me.order.order_buy;

import android.content.Context;
import android.util.Log;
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
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.GoodsDetails.PaymentOrderActivity;
import com.pelvaNo.View.Gosn.BeanNewOrderList;
import com.pelvaNo.View.Gosn.NewOrderIdBean;
import com.pelvaNo.View.Gosn.OrderBuyBean;
import com.pelvaNo.View.LoginRegister.GsonStatus;
import com.pelvaNo.View.Me.order.OrderKD.LookLogisticsActivity;
import com.pelvaNo.View.Me.order.me_evaluation.MeEvaluationActivity;
import com.pelvaNo.View.Me.order.me_evaluation.SeeEvaluationActivity;
import com.pelvaNo.View.Me.order.refunds.BuyRefundsDetailsActivity;
import com.pelvaNo.View.Me.order.refunds.RefundsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 *
 * 我的订单-item--我的购买
 */
public class OrderBuyAllFragment extends BaseFrament implements OrderBuyAdapter.Callback{

    /**
     * The layout must contain the ListView, SmartRefreshLayout and popwindow_no_* views bound
     * below, since the fields annotated with BindView are looked up in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    //===============监听事件==========Start
    @Override
    public void click1(View v) {//查看物流
        // Every click handler reads the view tag as the row's index into list, so it must be the
        // Integer position of a row that still exists. If list was cleared or reloaded in between,
        // get throws or returns a different order.
        Integer tag = (Integer) v.getTag();
        // Goods rows store the raw express id, which may be null. Mall rows store KDnumber+"", so
        // a missing mall express id reaches the logistics screen as the text "null".
        String kDnumber = list.get(tag).getKDnumber();
        Map<String, String> map = new HashMap<>();
        map.put("number",kDnumber);
        // The logistics screen receives only the express number, under the key number.
        openActivity(LookLogisticsActivity.class,map);
    }

    @Override
    public void click2(View v) {//确认收货
        // The progress dialog opened here is closed only by MeInterFacesEnd, in onError or at the
        // end of onResponse.
        showDiaLog();
        // The user id is read fresh from stored data under the key userid each time the button is
        // pressed.
        String userid = XTZTool.readData(getActivity(), "userid");
        int tag = (int) v.getTag();
        String id = list.get(tag).getId();
        // nowInterFacesEnd follows the category: goods_end for category 1 and mall_end for
        // categories 2, 3 and 4, as set by onDataSynEvent and onResume. On success MeInterFacesEnd
        // reloads page 0 of the current category.
        OkHttpUtils.postString().url(nowInterFacesEnd).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new NewOrderIdBean(userid,id))).build().execute(new MeInterFacesEnd());
    }

    @Override
    public void click3(View v) {//取消订单
        // No dialog is shown before this request; MeGoodsCancel still calls endDiaLog when the
        // reply arrives.
        int tag = (int) v.getTag();
        String orderId = list.get(tag).getId();
        // The body carries only the order id as {"order_id": id}, built from the private
        // NewOrderIdTwoBean. nowInterFacesCancel is switched only by onDataSynEvent; onResume
        // leaves it unchanged. MeGoodsCancel reloads page 0 with the plain callbacks.
        OkHttpUtils.postString().url(nowInterFacesCancel).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new NewOrderIdTwoBean(orderId))).build().execute(new MeGoodsCancel());
    }

    @Override
    public void click4(View v) {//申请售后
        int tag = (int) v.getTag();
        // Type is the raw order_status (or morder_status or sorder_status) copied into the row by
        // the parser. Its meaning depends on the category: mall rows only use 0 to 2.
        int type = list.get(tag).getType();//订单状态
        String nowId = list.get(tag).getId();//订单ID
        String money = list.get(tag).getMoney();//金额
        String imv1 = list.get(tag).getImv1();//产品图
        // Service parsers set Str3 to a single space and put the service name in Str1, so category
        // 3 reads Str1. The other categories read the goods or mall name from Str3.
        String now_name = ordertyeps == 3 ? list.get(tag).getStr1() : list.get(tag).getStr3();//服务订单的名字在Str1
        Map<String, String> map1 = new HashMap<>();
        // Each value is prefixed with "" so that a null field is passed as the text "null" rather
        // than failing. For example, a missing money becomes "null".
        map1.put("order_id",""+nowId);
        map1.put("now_status",""+type);
        map1.put("order_money",""+money);
        // Unlike click5 and click7, this passes the integer ordertyeps rather than order_type. The
        // two only differ if a BuyEvent outside 1 to 4 changed ordertyeps without touching
        // order_type.
        map1.put("type",""+ordertyeps);
        // Imv1 is already a full image address: InterFaces.ImvPic followed by the first picture
        // path, or ImvPic alone when the order has no picture.
        map1.put("order_face",""+imv1);
        map1.put("order_name",""+now_name);
        openActivity(RefundsActivity.class,map1);
    }

    @Override
    public void click5(View v) {//立即支付
        int tag = (int) v.getTag();
        String id = list.get(tag).getId();
        // Money holds the order total (order_total_money, morder_total_money or
        // sorder_total_money), not the actual-paid amount, which the parsers read but never store.
        String money = list.get(tag).getMoney();
        Map<String, String> map = new HashMap<>();
        map.put("money",""+money);
        map.put("orderid",""+id);
        // order_type is the string form of the current category, for example "2" for mall orders,
        // so the payment screen can pick the matching payment request.
        map.put("ordertyeps",""+order_type);
        // Both log lines use the tag orderid even though the second prints the category.
        Log.e("orderid",""+id);
        Log.e("orderid",""+order_type);
        openActivity(PaymentOrderActivity.class,map);
    }

    @Override
    public void click6(View v) {

    }

    @Override
    public void click7(View v) {//去评价
        int tag = (int) v.getTag();
        String id = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        map.put("order_id",""+id);
        // The evaluation screen is told the category through order_type under the key
        // evaluation_type.
        map.put("evaluation_type",""+order_type);
        openActivity(MeEvaluationActivity.class,map);
    }

    @Override
    public void click8(View v) {//退货/售后详情
        int tag = (int) v.getTag();
        String id = list.get(tag).getId();
        String imv1 = list.get(tag).getImv1();
        Map<String, String> mapTK = new HashMap<>();
        // The refund details screen keys the order as orderId, while the after-sale request screen
        // in click4 uses order_id.
        mapTK.put("orderId",id);
        mapTK.put("type",""+ordertyeps);
        // The same image address built by the parsers is passed so the details screen can show the
        // product picture.
        mapTK.put("faceimv",""+imv1);
        openActivity(BuyRefundsDetailsActivity.class,mapTK);
    }

    @Override
    public void click10(View v) {//查看评价
        int tag = (int) v.getTag();
        String nowId = list.get(tag).getId();
        Map<String, String> mapPJ = new HashMap<>();
        // Only the order id is passed; the category is not, unlike the other follow-up screens.
        mapPJ.put("orderId",""+nowId);
        openActivity(SeeEvaluationActivity.class,mapPJ);
    }
    //===============监听事件==========End

    @Override
    protected void initView() {
        // This user id is captured by the refresh listener below, so every later load-more and
        // pull-to-refresh sends the id that was stored when initView ran.
        String userid = XTZTool.readData(getActivity(),"userid");
        //http请求显示
        OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                .parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid,0,"")))
                .build()
                .execute(new Me_good_getList());

        // One listener handles both gestures. Load-more appends the next page through the _R
        // callbacks; refresh reloads page 0 through the _X callbacks, which replace the list.
        fragmentOrderAllSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
               // pager is raised before the request, so the first load-more after start or refresh
               // asks for page 1. After two load-mores pager is 2.
               pager++;
               if (ordertyeps == 1) {//商品订单

                   order_type="1";
                   OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                           .parse("application/json; charset=utf-8"))
                           .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                           .build()
                           .execute(new Me_good_getList_R());
               }
               else if (ordertyeps == 2) {//商城订单

                   order_type="2";
                   OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                           .parse("application/json; charset=utf-8"))
                           .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                           .build()
                           .execute(new Me_shop_getList_R());
               }else if (ordertyeps == 3) {//服务订单

                   order_type="3";
                   OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                           .parse("application/json; charset=utf-8"))
                           .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                           .build()
                           .execute(new Me_service_getList_R());
               }else if (ordertyeps == 4) {//售后服务

                   order_type="4";
                   OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                           .parse("application/json; charset=utf-8"))
                           .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                           .build()
                           .execute(new Me_shop_getList_R());
               }
                // The loading indicator is closed after a fixed 1000 ms delay, independent of when
                // or whether the request returns.
                refreshlayout.finishLoadmore(1000);
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 keeps load-more numbering in step: the next load-more requests
                // page 1.
                pager=0;
                if (ordertyeps == 1) {//1.商品订单

                    order_type="1";
                    OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                            .parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                            .build()
                            .execute(new Me_good_getList_X());
                }
                else if (ordertyeps == 2) {//2.商城订单

                    order_type="2";
                    OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                            .parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                            .build()
                            .execute(new Me_shop_getList_X());
                }else if (ordertyeps == 3) {//3.服务订单

                    order_type="3";
                    OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                            .parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                            .build()
                            .execute(new Me_service_getList_X());
                }else if (ordertyeps == 4) {//4.售后

                    order_type="4";
                    OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                            .parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                            .build()
                            .execute(new Me_shop_getList_X());
                }
                // As with load-more, the refresh header closes after 1000 ms whatever the request
                // outcome.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initData() {}

    @Override
    protected void intiStatusBar() {}
    /**
     * 订单列表
     */
    List<OrderBuyBean> list = new ArrayList<>();//订单列表
    /**
     * Assigned only by the plain and _X callbacks after a non-empty response. The _R callbacks
     * only call notifyDataSetChanged on it, so a full load must have produced it first.
     */
    private OrderBuyAdapter orderBuyAdapter;
    @BindView(R.id.fragment_order_all_list)
    ListView fragmentOrderAllList;
    @BindView(R.id.fragment_order_all_smartrefresh)
    SmartRefreshLayout fragmentOrderAllSmartrefresh;


    /**
     * 接口
     * ordertyeps
     * 1.商品订单
     * 2.商城订单
     * 3.服务订单
     * 4.售后服务
     *
     * pager:页码，自己判断进行+1操作
     */
    private int ordertyeps = 1;//订单类型--1.商品订单；2.商城订单；3.服务订单；4.售后服务--默认商品订单
    /**
     * The list endpoint used by every list request. Categories 2 and 4 both use mall_order_list,
     * and category 3 uses server_order_list.
     */
    private String nowInterFaces=InterFaces.goods_order_list;  //当前接口--根据事件--进行切换
    /**
     * The confirm-receipt endpoint used by click2. Only category 1 uses goods_end; all others use
     * mall_end.
     */
    private String nowInterFacesEnd = InterFaces.goods_end; //当前接口--根据事件--进行切换
    private String nowInterFacesCancel =InterFaces.goods_cancel; //当前接口--根据事件--进行切换
    /**
     * Only load-more increments pager, and only refresh, MeInterFacesEnd and MeGoodsCancel reset
     * it to 0. Other page-0 loads leave its value as it was.
     */
    int pager =0;//页码，自己判断进行+1操作
    /**
     * Always assigned together with ordertyeps in the category branches, as its string form ("1"
     * to "4"). It is passed to the details, payment and evaluation screens.
     */
    private String order_type = "1";

    /**
     * Called after every full or appended load. Each call replaces the previous item listener, so
     * repeated calls leave exactly one. The listener reads list and order_type at click time, so
     * it follows the latest data.
     */
    private  void initClick(){//item点击事件--进入订单详情
        fragmentOrderAllList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Map<String, String> map = new HashMap<>();
                // The ListView position i is used directly as the index into list.
                String order_id = list.get(i).getId();
                map.put("orderId",order_id);
                // The details screen gets the category string under order_type, so it can choose
                // which order details request to make.
                map.put("order_type",order_type);
                Log.e("order_type",order_type);
                openActivity(OrderBuyDetailsActivity.class,map);
            }
        });
    }
    //===========无数据显示===========Start
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;

    /**
     * The retry button is only visible in the no-network view set by noIntent. It reloads page 0
     * for the current category with a fresh user id, using the _X callbacks so the list is
     * replaced.
     */
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        String userid = XTZTool.readData(getActivity(),"userid");
        OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                .parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid,0,"")))
                .build()
                .execute(ordertyeps == 1 ? new Me_good_getList_X() : ordertyeps == 3 ? new Me_service_getList_X() : new Me_shop_getList_X());
    }
    /**
     * 订单json字符串解析--无数据
     */
    public void noOrder(){
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderAllList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }
    /**
     * 无网络
     */
    public void noIntent(){
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderAllList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }
    /**
     * 正常显示
     */
    public void normal(){
        popwindowNoRela.setVisibility(View.GONE);
        fragmentOrderAllList.setVisibility(View.VISIBLE);
    }
    //===========无数据显示===========End
    //--------------接口刷新----Start
    /**
     * 接收订单类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BuyEvent event) {
        Log.e("TAG", "event---->" + event.getType());
        // ordertyeps changes even for types outside 1 to 4, in which case no branch runs and no
        // request is sent.
        ordertyeps = event.getType();
        String userid = XTZTool.readData(getActivity(), "userid");

        if (ordertyeps == 1) {//     1.商品订单
            nowInterFaces = InterFaces.goods_order_list;
            nowInterFacesEnd = InterFaces.goods_end;
            nowInterFacesCancel = InterFaces.goods_cancel;
            order_type = "1";
            OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                    .parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "")))
                    .build()
                    .execute(new Me_good_getList_X());
        }
        else if (ordertyeps == 2) {//  2.商城订单
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            nowInterFacesCancel = InterFaces.mall_cancel;
            order_type = "2";
            OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                    .parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "")))
                    .build()
                    .execute(new Me_shop_getList_X());
        }
        else if (ordertyeps == 3) {//  3.服务订单
            nowInterFaces = InterFaces.server_order_list;
            // Service orders use server_order_list for listing and server_cancel for cancelling,
            // but confirm receipt still goes to mall_end.
            nowInterFacesEnd = InterFaces.mall_end;
            nowInterFacesCancel = InterFaces.server_cancel;
            order_type = "3";
            OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                    .parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "")))
                    .build()
                    .execute(new Me_service_getList_X());
        }
        else if (ordertyeps == 4) {//  4.售后
            // The after-sale category reuses every mall endpoint and the mall parser; only
            // order_type "4" distinguishes it when rows are opened.
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            nowInterFacesCancel = InterFaces.mall_cancel;
            order_type = "4";
            OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                    .parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "")))
                    .build()
                    .execute(new Me_shop_getList_X());
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration must happen before any BuyEvent is posted for the tab choice to reach this
        // fragment. EventBus requires the Subscribe-annotated onDataSynEvent for register to
        // succeed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the onAttach registration, so no events are delivered to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page 0 of the current category every time the fragment resumes, for example after
     * returning from payment, evaluation or refund screens, so the row statuses reflect what
     * changed there.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Endpoints are reassigned here as in onDataSynEvent, except nowInterFacesCancel, which
        // keeps whatever the last BuyEvent set.
        String userid = XTZTool.readData(getActivity(),"userid");
        if (ordertyeps == 1) {//     1.商品订单
            nowInterFaces = InterFaces.goods_order_list;
            nowInterFacesEnd = InterFaces.goods_end;

            order_type = "1";
            OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                    .parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "")))
                    .build()
                    .execute(new Me_good_getList_X());
        }
        else if (ordertyeps == 2) {//  2.商城订单
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;

            order_type = "2";
            OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                    .parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "")))
                    .build()
                    .execute(new Me_shop_getList_X());
        }
        else if (ordertyeps == 3) {//  3.服务订单
            nowInterFaces = InterFaces.server_order_list;
            nowInterFacesEnd = InterFaces.mall_end;

            order_type = "3";
            OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                    .parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "")))
                    .build()
                    .execute(new Me_service_getList_X());
        }
        else if (ordertyeps == 4) {//  4.售后
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;

            order_type = "4";
            OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                    .parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "")))
                    .build()
                    .execute(new Me_shop_getList_X());
        }
    }
//--------------接口刷新----End


    private class Me_good_getList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            // A failed request replaces the list with the no-network view and its retry button.
            noIntent();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Me_good_getList", response);
            try {
                // Clearing first means a reply that fails to parse still empties the data behind
                // the current adapter, without notifying it.
                list.clear();
                //---------------------------------------------解析Start
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {//无订单
                    // Status 0 means the server has no orders for this page. The list stays
                    // cleared and the empty placeholder is shown.
                    noOrder();
                }else {
                    normal();
                    // Each entry is fetched again from getList() for every field. The loop builds
                    // exactly one OrderBuyBean per entry, in server order.
                    int size = gsonMeMyBuy.getList().size();
                    for (int i = 0; i < size; i++) {
                        List<String> img_list = gsonMeMyBuy.getList().get(i).getImg_list();//图片
                        String order_actual_money = gsonMeMyBuy.getList().get(i).getOrder_actual_money();//实际款
                        int order_id = gsonMeMyBuy.getList().get(i).getOrder_id();//订单id

                        int order_goods_num = gsonMeMyBuy.getList().get(i).getOrder_goods_num();//商品数量
                        String goods_name = gsonMeMyBuy.getList().get(i).getGoods_name();//商品名字
                        String order_goods_price = gsonMeMyBuy.getList().get(i).getOrder_goods_price();//商品价格
                        int order_status = gsonMeMyBuy.getList().get(i).getOrder_status();//订单状态--0待付款，1待发货，2待收货，3交易成功（已评价/待评价），4-7退款/关闭
                        String user_name = gsonMeMyBuy.getList().get(i).getUser_name();//商家名字
                        String order_freight = gsonMeMyBuy.getList().get(i).getOrder_freight();//运费
                        String goods_oldprice = gsonMeMyBuy.getList().get(i).getGoods_oldprice();//市场价（原价）
                        String order_total_money = gsonMeMyBuy.getList().get(i).getOrder_total_money();//总额
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();//是否评价--(0未评价，其他已评价）
                        String order_express_id = gsonMeMyBuy.getList().get(i).getOrder_express_id();//快递编号

                        Log.e("order_status",order_status+"");

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //加载图片
                        if (img_list.size() == 0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic+first_pic);
                        }
                        //订单状态
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");//状态名称
                        }else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");//状态名称
                        }else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");//状态名称
                        }else if (order_status == 3) {
                            if (order_uid_assess==0) {
                                orderBuyBean.setStr2("待评价");//状态名称
                            }else {
                                orderBuyBean.setStr2("已评价");//状态名称
                            }
                        }else if (order_status == 4) {
                                orderBuyBean.setStr2("发起退款");
                        }else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        }else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        }else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }

                        orderBuyBean.setKDnumber(order_express_id);//快递编号
                        orderBuyBean.setStr1(user_name);//商家名字
                        orderBuyBean.setStr3(goods_name);//商品名字
                        orderBuyBean.setStr4(order_goods_price);//商品价格--红色
                        orderBuyBean.setStr6(goods_oldprice);//--黑色
                        // For order_goods_num 2, total "59.00" and freight "10", the row texts
                        // become "X2", "共2件", "¥59.00" and "(运费 10)".
                        orderBuyBean.setStr7("X"+order_goods_num); //商品数量
                        orderBuyBean.setStr8("共"+order_goods_num+"件"); //商品数量
                        orderBuyBean.setStr9("¥"+order_total_money); //总价格
                        orderBuyBean.setStr10("(运费 "+order_freight+")"); //运费
                        orderBuyBean.setType(order_status);//订单状态
                        // Goods rows store the raw assess flag (0 or other). Mall and service rows
                        // add 100, so the two ranges can be told apart from PJType alone.
                        orderBuyBean.setPJType(order_uid_assess);//评价状态
                        // The numeric order id is turned into text because row ids are passed
                        // around as Strings by the click handlers.
                        orderBuyBean.setId(order_id+"");
                        orderBuyBean.setMoney(order_total_money+"");
                        list.add(orderBuyBean);
                    }
                    // A new adapter is built on every full load, with this fragment as its
                    // Callback, so the row buttons call click1 to click10 here.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyAllFragment.this);
                    fragmentOrderAllList.setAdapter(orderBuyAdapter);
                    // Item clicks are rebound only after rows exist. The no-orders path never
                    // reaches this.
                    initClick();
                }
                //---------------------------------------------解析End
            } catch (Exception e) {
                // Parsing errors are only logged. Rows added before the failure stay in list, but
                // no adapter is set for them.
                String message = e.getMessage();
                Log.e("Exception",""+message);
            }
        }
    }
    /**
     * Full reload for goods orders, used by refresh, BuyEvent, onResume, MeInterFacesEnd and the
     * retry button.
     */
    private class Me_good_getList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Unlike the other list callbacks, a failure here keeps the current rows visible and
            // shows only a toast.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_good_getList_X", response);
            try {
             //---------------解析Start
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);
                // Clearing after fromJson means a reply that cannot be parsed leaves the previous
                // list intact.
                list.clear();//需要清空
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {//无订单
                    noOrder();
                }else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int i = 0; i < size; i++) {
                        List<String> img_list = gsonMeMyBuy.getList().get(i).getImg_list();//图片
                        String order_actual_money = gsonMeMyBuy.getList().get(i).getOrder_actual_money();//实际款
                        int order_id = gsonMeMyBuy.getList().get(i).getOrder_id();//订单id

                        int order_goods_num = gsonMeMyBuy.getList().get(i).getOrder_goods_num();//商品数量
                        String goods_name = gsonMeMyBuy.getList().get(i).getGoods_name();//商品名字
                        String order_goods_price = gsonMeMyBuy.getList().get(i).getOrder_goods_price();//商品价格
                        int order_status = gsonMeMyBuy.getList().get(i).getOrder_status();//订单状态--0待付款，1待发货，2待收货，3交易成功（已评价/待评价），4-7退款/关闭
                        String user_name = gsonMeMyBuy.getList().get(i).getUser_name();//商家名字
                        String order_freight = gsonMeMyBuy.getList().get(i).getOrder_freight();//运费
                        String goods_oldprice = gsonMeMyBuy.getList().get(i).getGoods_oldprice();//市场价（原价）
                        String order_total_money = gsonMeMyBuy.getList().get(i).getOrder_total_money();//总额
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();//是否评价--(0未评价，其他已评价）

                        Log.e("order_status",order_status+"");

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        // The express id is stored as returned, so a null stays null here, whereas
                        // the mall parsers store KDnumber+"".
                        orderBuyBean.setKDnumber(gsonMeMyBuy.getList().get(i).getOrder_express_id());//快递编号
                        //加载图片
                        if (img_list.size() == 0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic+first_pic);
                        }
                        //订单状态
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");//状态名称
                        }else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");//状态名称
                        }else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");//状态名称
                        }else if (order_status == 3) {
                            if (order_uid_assess==0) {
                                orderBuyBean.setStr2("待评价");//状态名称
                            }else {
                                orderBuyBean.setStr2("已评价");//状态名称
                            }
                        }else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        }else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        }else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        }else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }


                        orderBuyBean.setStr1(user_name);//商家名字
                        orderBuyBean.setStr3(goods_name);//商品名字
                        orderBuyBean.setStr4(order_goods_price);//商品价格--红色
                        orderBuyBean.setStr6(goods_oldprice);//--黑色
                        orderBuyBean.setStr7("X"+order_goods_num); //商品数量
                        orderBuyBean.setStr8("共"+order_goods_num+"件"); //商品数量
                        orderBuyBean.setStr9("¥"+order_total_money); //总价格
                        orderBuyBean.setStr10("(运费 "+order_freight+")"); //运费
                        orderBuyBean.setType(order_status);//订单状态
                        orderBuyBean.setPJType(order_uid_assess);//评价状态
                        orderBuyBean.setId(order_id+"");
                        orderBuyBean.setMoney(order_total_money+"");

                        list.add(orderBuyBean);
                    }
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyAllFragment.this);
                    fragmentOrderAllList.setAdapter(orderBuyAdapter);
                    // Exceptions during parsing are discarded without logging. Rows added before
                    // the failure remain in list without a new adapter.
                    initClick();
                }
                //---------------解析End
            } catch (Exception e) {
            }
        }
    }

    /**
     * Appends the next goods page for load-more. It never clears list and reuses the existing
     * adapter.
     */
    private class Me_good_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            // A failed page request switches to the no-network view even though earlier pages are
            // still in list.
            noIntent();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Me_good_getList_R", response);
            try {
                //---------------------------------------------解析Start
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {//无订单
                    noOrder();
                }else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();

                    for (int i = 0; i < size; i++) {
                        List<String> img_list = gsonMeMyBuy.getList().get(i).getImg_list();//图片
                        String order_actual_money = gsonMeMyBuy.getList().get(i).getOrder_actual_money();//实际款
                        int order_id = gsonMeMyBuy.getList().get(i).getOrder_id();//订单id

                        int order_goods_num = gsonMeMyBuy.getList().get(i).getOrder_goods_num();//商品数量
                        String goods_name = gsonMeMyBuy.getList().get(i).getGoods_name();//商品名字
                        String order_goods_price = gsonMeMyBuy.getList().get(i).getOrder_goods_price();//商品价格
                        int order_status = gsonMeMyBuy.getList().get(i).getOrder_status();//订单状态--0待付款，1待发货，2待收货，3交易成功（已评价/待评价），4-7退款/关闭
                        String user_name = gsonMeMyBuy.getList().get(i).getUser_name();//商家名字
                        String order_freight = gsonMeMyBuy.getList().get(i).getOrder_freight();//运费
                        String goods_oldprice = gsonMeMyBuy.getList().get(i).getGoods_oldprice();//市场价（原价）
                        String order_total_money = gsonMeMyBuy.getList().get(i).getOrder_total_money();//总额
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();//是否评价--(0未评价，其他已评价）

                        Log.e("order_status",order_status+"");

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        orderBuyBean.setKDnumber(gsonMeMyBuy.getList().get(i).getOrder_express_id());//快递编号
                        //加载图片
                        if (img_list.size() == 0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic+first_pic);
                        }
                        //订单状态
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");//状态名称
                        }else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");//状态名称
                        }else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");//状态名称
                        }else if (order_status == 3) {
                            if (order_uid_assess==0) {
                                orderBuyBean.setStr2("待评价");//状态名称
                            }else {
                                orderBuyBean.setStr2("已评价");//状态名称
                            }
                        }else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        }else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        }else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        }else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }

                        orderBuyBean.setStr1(user_name);//商家名字
                        orderBuyBean.setStr3(goods_name);//商品名字
                        orderBuyBean.setStr4(order_goods_price);//商品价格--红色
                        orderBuyBean.setStr6(goods_oldprice);//--黑色
                        orderBuyBean.setStr7("X"+order_goods_num); //商品数量
                        orderBuyBean.setStr8("共"+order_goods_num+"件"); //商品数量
                        orderBuyBean.setStr9("¥"+order_total_money); //总价格
                        orderBuyBean.setStr10("(运费 "+order_freight+")"); //运费
                        orderBuyBean.setType(order_status);//订单状态
                        orderBuyBean.setPJType(order_uid_assess);//评价状态
                        orderBuyBean.setId(order_id+"");
                        orderBuyBean.setMoney(order_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // Only notifies the adapter built by an earlier full load. It must already
                    // exist for the appended rows to appear.
                    orderBuyAdapter.notifyDataSetChanged();
                    // Rebinding keeps the item listener in place; it reads list at click time, so
                    // the new rows are covered too.
                    initClick();
                }
                //---------------------------------------------结束End
            } catch (Exception e) {
            }
        }
    }

    //--------------------------------------------------------------商城订单接口
    private class Me_shop_getList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Me_shop_getList", response);
            try {
                list.clear();
                //---------------------------------------------解析Start
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);
                int status = gsonShopGetList.getStatus();
                if (status == 0) {//无订单
                    noOrder();
                }else {
                    normal();
                    int size = gsonShopGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        // Mall orders carry a single thumbnail string instead of an image list.
                        String mall_thumb = gsonShopGetList.getList().get(i).getMall_thumb();
                        String order_actual_money = gsonShopGetList.getList().get(i).getMorder_actual_money();//实际款
                        int order_id = gsonShopGetList.getList().get(i).getMorder_id();//订单id

                        int order_goods_num = gsonShopGetList.getList().get(i).getMorder_goods_num();//商品数量
                        String order_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//商品价格
                        // Mall orders only use status 0 to 2. Any other code leaves Str2 unset.
                        int order_status = gsonShopGetList.getList().get(i).getMorder_status();//订单状态--0待付款，1待收货，2待评价
                        String order_freight = gsonShopGetList.getList().get(i).getMorder_freight();//运费
                        // Despite its name, goods_oldprice holds the shop name from getShop_name
                        // and ends up in Str1.
                        String goods_oldprice = gsonShopGetList.getList().get(i).getShop_name();//商铺名字
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();//商品名字
                        // goods_price comes from the same getter as order_goods_price, so Str4 and
                        // Str6 show the same amount for mall rows.
                        String goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//商品金额
                        String KDnumber = gsonShopGetList.getList().get(i).getMorder_express_id();//快递编号
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();//总额

                        Log.e("order_status",order_status+"");

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //加载图片
                        if (mall_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+mall_thumb);
                        }
                        //订单状态
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");//状态名称
                        }else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");//状态名称
                        }else if (order_status == 2) {
                            orderBuyBean.setStr2("待评价");//状态名称
                        }

                        orderBuyBean.setStr1(goods_oldprice);//商铺名字
                        // Concatenation turns a null express id into the text "null", which is
                        // what click1 then passes on.
                        orderBuyBean.setKDnumber(KDnumber+"");//快递编号
                        orderBuyBean.setStr3(mall_name);//商品名字
                        orderBuyBean.setStr4(order_goods_price);//商品价格--红色
                        orderBuyBean.setStr6(goods_price);//--黑色
                        orderBuyBean.setStr7("X"+order_goods_num); //商品数量
                        orderBuyBean.setStr8("共"+order_goods_num+"件"); //商品数量
                        orderBuyBean.setStr9("¥"+morder_total_money); //总价格
                        orderBuyBean.setStr10("(运费 "+order_freight+")"); //运费
                        orderBuyBean.setType(order_status);//订单状态
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        // The assess flag is offset by 100. For example, morder_assess 0 is stored
                        // as 100 and 1 as 101, which keeps mall values apart from the raw 0/other
                        // goods values.
                        orderBuyBean.setPJType(morder_assess+100);//评价状态
                        orderBuyBean.setId(order_id+"");
                        // Money is the mall total, used later by click4 and click5.
                        orderBuyBean.setMoney(morder_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // As in the goods parser, a new adapter with this fragment as Callback
                    // replaces the old one.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyAllFragment.this);
                    fragmentOrderAllList.setAdapter(orderBuyAdapter);
                    initClick();
                }
                //---------------------------------------------解析End
            } catch (Exception e) {
                String message = e.getMessage();
                Log.e("Exception",""+message);
            }
        }
    }
    /**
     * Full reload for the mall format, used by refresh, BuyEvent, onResume, retry and
     * MeInterFacesEnd for categories 2 and 4.
     */
    private class Me_shop_getList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            // Unlike Me_good_getList_X, a failure here replaces the list with the no-network view.
            noIntent();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Me_shop_getList_X", response);
            try {
                //---------------------------------------------解析Start
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);
                // Parsing comes before the clear, so a reply that fails to parse leaves the
                // previous rows in place.
                list.clear();//需要清空
                int status = gsonShopGetList.getStatus();
                if (status == 0) {//无订单
                    noOrder();
                }else {
                    normal();
                    int size = gsonShopGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String mall_thumb = gsonShopGetList.getList().get(i).getMall_thumb();
                        String order_actual_money = gsonShopGetList.getList().get(i).getMorder_actual_money();//实际款
                        int order_id = gsonShopGetList.getList().get(i).getMorder_id();//订单id

                        int order_goods_num = gsonShopGetList.getList().get(i).getMorder_goods_num();//商品数量
                        String order_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//商品价格
                        int order_status = gsonShopGetList.getList().get(i).getMorder_status();//订单状态--0待付款，1待收货，2待评价
                        String order_freight = gsonShopGetList.getList().get(i).getMorder_freight();//运费
                        String goods_oldprice = gsonShopGetList.getList().get(i).getShop_name();//商铺名字
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();//商品名字
                        String goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//商品金额
                        String KDnumber = gsonShopGetList.getList().get(i).getMorder_express_id();//快递编号
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();//总额

                        Log.e("order_status",order_status+"");

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //加载图片
                        if (mall_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+mall_thumb);
                        }
                        //订单状态
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");//状态名称
                        }else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");//状态名称
                        }else if (order_status == 2) {
                            orderBuyBean.setStr2("待评价");//状态名称
                        }

                        orderBuyBean.setStr1(goods_oldprice);//商铺名字
                        orderBuyBean.setKDnumber(KDnumber+"");//快递编号
                        orderBuyBean.setStr3(mall_name);//商品名字
                        orderBuyBean.setStr4(order_goods_price);//商品价格--红色
                        orderBuyBean.setStr6(goods_price);//--黑色
                        orderBuyBean.setStr7("X"+order_goods_num); //商品数量
                        orderBuyBean.setStr8("共"+order_goods_num+"件"); //商品数量
                        orderBuyBean.setStr9("¥"+morder_total_money); //总价格
                        orderBuyBean.setStr10("(运费 "+order_freight+")"); //运费
                        orderBuyBean.setType(order_status);//订单状态
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        // Same offset of 100 on the assess flag as the other mall parsers.
                        orderBuyBean.setPJType(morder_assess+100);//评价状态
                        orderBuyBean.setId(order_id+"");
                        orderBuyBean.setMoney(morder_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // Rebuilding the adapter here is what later _R appends rely on, since they
                    // only notify it.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyAllFragment.this);
                    fragmentOrderAllList.setAdapter(orderBuyAdapter);
                    initClick();
                }
                //---------------------------------------------解析End
            } catch (Exception e) {
            }
        }
    }
    /**
     * Appends the next mall page for load-more in categories 2 and 4, without clearing list.
     */
    private class Me_shop_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Me_shop_getList_R", response);
            try {
                //---------------------------------------------解析Start
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);
                int status = gsonShopGetList.getStatus();
                if (status == 0) {//无订单
                    noOrder();
                }else {
                    normal();
                    int size = gsonShopGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String mall_thumb = gsonShopGetList.getList().get(i).getMall_thumb();
                        String order_actual_money = gsonShopGetList.getList().get(i).getMorder_actual_money();//实际款
                        int order_id = gsonShopGetList.getList().get(i).getMorder_id();//订单id

                        int order_goods_num = gsonShopGetList.getList().get(i).getMorder_goods_num();//商品数量
                        String order_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//商品价格
                        int order_status = gsonShopGetList.getList().get(i).getMorder_status();//订单状态--0待付款，1待收货，2待评价
                        String order_freight = gsonShopGetList.getList().get(i).getMorder_freight();//运费
                        String goods_oldprice = gsonShopGetList.getList().get(i).getShop_name();//商铺名字
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();//商品名字
                        String goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//商品金额
                        String KDnumber = gsonShopGetList.getList().get(i).getMorder_express_id();//快递编号
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();//总额

                        Log.e("order_status",order_status+"");

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //加载图片
                        if (mall_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+mall_thumb);
                        }
                        //订单状态
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");//状态名称
                        }else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");//状态名称
                        }else if (order_status == 2) {
                            orderBuyBean.setStr2("待评价");//状态名称
                        }

                        orderBuyBean.setStr1(goods_oldprice);//商铺名字
                        orderBuyBean.setKDnumber(KDnumber+"");//快递编号
                        orderBuyBean.setStr3(mall_name);//商品名字
                        orderBuyBean.setStr4(order_goods_price);//商品价格--红色
                        orderBuyBean.setStr6(goods_price);//--黑色
                        orderBuyBean.setStr7("X"+order_goods_num); //商品数量
                        orderBuyBean.setStr8("共"+order_goods_num+"件"); //商品数量
                        orderBuyBean.setStr9("¥"+morder_total_money); //总价格
                        orderBuyBean.setStr10("(运费 "+order_freight+")"); //运费
                        orderBuyBean.setType(order_status);//订单状态
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        orderBuyBean.setPJType(morder_assess+100);//评价状态
                        orderBuyBean.setId(order_id+"");
                        orderBuyBean.setMoney(morder_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // Only notifies the adapter created by the last plain or _X mall or goods
                    // load.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();
                }
                //---------------------------------------------解析End
            } catch (Exception e) {
            }
        }
    }
    //--------------------------------------------------------------
    //-----------------服务订单接口
    private class Me_service_getList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Me_service_getList_X", response);
            try {
                //---------------------------------------------解析Start
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);
                // Parse first, then clear, so an unparsable reply keeps the current rows.
                list.clear();//需要清空
                int status = gsonServiceGetList.getStatus();
                if (status == 0) {//无订单
                    noOrder();
                }else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {

                        // Service rows have a single thumbnail string instead of an image list.
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();//图片
                        String sorder_actual_money = gsonServiceGetList.getList().get(i).getSorder_actual_money();//实际款
                        String shopName = gsonServiceGetList.getList().get(i).getServe_name();
                        int sorder_id = gsonServiceGetList.getList().get(i).getSorder_id();//订单id
                        // Fields such as submit time, order number, pay way and service id are
                        // read but not stored in the row.
                        int sorder_status = gsonServiceGetList.getList().get(i).getSorder_status();//订单状态--0待付款，1待发货，2待收货，3交易成功，4-7退款/关闭
                        String sorder_subtime = ""+gsonServiceGetList.getList().get(i).getSorder_subtime();//下单时间
                        String sorder_num = gsonServiceGetList.getList().get(i).getSorder_num();//订单编号
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();//服务金额
                        String sorder_pay_way = ""+gsonServiceGetList.getList().get(i).getSorder_pay_way();//支付方式
                        String sorder_serve_id = ""+gsonServiceGetList.getList().get(i).getSorder_serve_id();//服务id
                        String sorder_total_money = gsonServiceGetList.getList().get(i).getSorder_total_money();//总额
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //订单状态
                        if (sorder_status == 0) {
                            orderBuyBean.setStr2("待付款");//状态名称
                        }else if (sorder_status == 1) {
                            orderBuyBean.setStr2("待发货");//状态名称
                        }else if (sorder_status == 2) {
                            orderBuyBean.setStr2("待收货");//状态名称
                        }else if (sorder_status == 3) {
                            //此处不设置状态名称
                        }else if (sorder_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        }else if (sorder_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        }else if (sorder_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        }else if (sorder_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        //加载图片
                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+serve_thumb);
                        }

                        // The service name goes into Str1, which is why click4 reads Str1 for
                        // category 3.
                        orderBuyBean.setStr1(shopName);//商家名字
                        // A single space stands in for the goods name, so Str3 is never null for
                        // service rows.
                        orderBuyBean.setStr3(" ");//商品名字
                        // The service price fills Str4, Str6 and Str9, while the total goes only
                        // into Money. With price "30", quantity "2" and total "60", the row shows
                        // "¥30" and the payment screen receives "60".
                        orderBuyBean.setStr4(sorder_serve_price);//商品价格--红色
                        orderBuyBean.setStr6(sorder_serve_price);//--黑色
                        orderBuyBean.setStr7("X"+sorder_serve_num); //商品数量
                        orderBuyBean.setStr8("共"+sorder_serve_num+"件"); //商品数量
                        orderBuyBean.setStr9("¥"+sorder_serve_price); //服务金额
                        // Service orders have no freight, so the freight text is empty rather than
                        // "(运费 ...)".
                        orderBuyBean.setStr10(""); //运费
                        orderBuyBean.setType(sorder_status);//订单状态
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        // The assess flag gets the same offset of 100 as mall rows. For example,
                        // sorder_assess 1 is stored as 101.
                        orderBuyBean.setPJType(sorder_assess+100);//评价状态
                        orderBuyBean.setId(sorder_id+"");
                        orderBuyBean.setMoney(sorder_total_money+"");
                        list.add(orderBuyBean);
                    }
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyAllFragment.this);
                    fragmentOrderAllList.setAdapter(orderBuyAdapter);
                    initClick();
                }
                //---------------------------------------------解析End
            } catch (Exception e) {
            }
        }
    }
    /**
     * Appends the next service page for load-more, without clearing list.
     */
    private class Me_service_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Me_service_getList_R", response);
            try {
                //---------------------------------------------解析Start
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);
                int status = gsonServiceGetList.getStatus();
                if (status == 0) {//无订单
                    noOrder();
                }else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();//图片
                        String sorder_actual_money = gsonServiceGetList.getList().get(i).getSorder_actual_money();//实际款
                        String shopName = gsonServiceGetList.getList().get(i).getServe_name();
                        int sorder_id = gsonServiceGetList.getList().get(i).getSorder_id();//订单id
                        int sorder_status = gsonServiceGetList.getList().get(i).getSorder_status();//订单状态--0待付款，1待发货，2待收货，3交易成功，4-7退款/关闭
                        String sorder_subtime = ""+gsonServiceGetList.getList().get(i).getSorder_subtime();//下单时间
                        String sorder_num = gsonServiceGetList.getList().get(i).getSorder_num();//订单编号
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();//服务金额
                        String sorder_pay_way = ""+gsonServiceGetList.getList().get(i).getSorder_pay_way();//支付方式
                        String sorder_serve_id = ""+gsonServiceGetList.getList().get(i).getSorder_serve_id();//服务id
                        String sorder_total_money = gsonServiceGetList.getList().get(i).getSorder_total_money();//总额
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //订单状态
                        if (sorder_status == 0) {
                            orderBuyBean.setStr2("待付款");//状态名称
                        }else if (sorder_status == 1) {
                            orderBuyBean.setStr2("待发货");//状态名称
                        }else if (sorder_status == 2) {
                            orderBuyBean.setStr2("待收货");//状态名称
                        }else if (sorder_status == 3) {
                            //此处不设置状态名称
                        }else if (sorder_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        }else if (sorder_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        }else if (sorder_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        }else if (sorder_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        //加载图片
                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+serve_thumb);
                        }

                        orderBuyBean.setStr1(shopName);//商家名字
                        orderBuyBean.setStr3(" ");//商品名字
                        orderBuyBean.setStr4(sorder_serve_price);//商品价格--红色
                        orderBuyBean.setStr6(sorder_serve_price);//--黑色
                        orderBuyBean.setStr7("X"+sorder_serve_num); //商品数量
                        orderBuyBean.setStr8("共"+sorder_serve_num+"件"); //商品数量
                        orderBuyBean.setStr9("¥"+sorder_serve_price); //服务金额
                        orderBuyBean.setStr10(""); //运费
                        orderBuyBean.setType(sorder_status);//订单状态
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        orderBuyBean.setPJType(sorder_assess+100);//评价状态
                        orderBuyBean.setId(sorder_id+"");
                        orderBuyBean.setMoney(sorder_total_money+"");
                        list.add(orderBuyBean);
                    }
                    // Requires the adapter from an earlier full load; only that adapter is
                    // notified.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();
                }
                //---------------------------------------------解析End
            } catch (Exception e) {
            }
        }
    }
    /**
     * Full reload for service orders after a cancel. The list is cleared before parsing, like the
     * other plain callbacks.
     */
    private class Me_service_getList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Me_service_getList", response);
            try {
                // Clearing before fromJson means even an unparsable reply leaves list empty.
                list.clear();
                //---------------------------------------------解析Start
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);
                int status = gsonServiceGetList.getStatus();
                if (status == 0) {//无订单
                    noOrder();
                }else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();//图片
                        String sorder_actual_money = gsonServiceGetList.getList().get(i).getSorder_actual_money();//实际款
                        String shopName = gsonServiceGetList.getList().get(i).getServe_name();
                        int sorder_id = gsonServiceGetList.getList().get(i).getSorder_id();//订单id
                        int sorder_status = gsonServiceGetList.getList().get(i).getSorder_status();//订单状态--0待付款，1待发货，2待收货，3待评价，4-7退款/关闭
                        String sorder_subtime = ""+gsonServiceGetList.getList().get(i).getSorder_subtime();//下单时间
                        String sorder_num = gsonServiceGetList.getList().get(i).getSorder_num();//订单编号
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();//服务金额
                        String sorder_pay_way = ""+gsonServiceGetList.getList().get(i).getSorder_pay_way();//支付方式
                        String sorder_serve_id = ""+gsonServiceGetList.getList().get(i).getSorder_serve_id();//服务id
                        String sorder_total_money = gsonServiceGetList.getList().get(i).getSorder_total_money();//总额
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();//服务数量

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //订单状态
                        if (sorder_status == 0) {
                            orderBuyBean.setStr2("待付款");//订单状态
                        } else if (sorder_status == 1) {
                            orderBuyBean.setStr2("待发货");//订单状态
                        } else if (sorder_status == 2) {
                            orderBuyBean.setStr2("待收货");//订单状态
                        } else if (sorder_status == 3) {
                            orderBuyBean.setStr2("待评价");//订单状态
                        } else if (sorder_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (sorder_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (sorder_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (sorder_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        //加载图片
                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + serve_thumb);
                        }

                        orderBuyBean.setStr1(shopName);//商家名字
                        orderBuyBean.setStr3(" ");//商品名字
                        orderBuyBean.setStr4(sorder_serve_price);//商品价格--红色
                        orderBuyBean.setStr6(sorder_serve_price);//--黑色
                        orderBuyBean.setStr7("X" + sorder_serve_num); //商品数量
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件"); //商品数量
                        orderBuyBean.setStr9("¥" + sorder_serve_price); //服务金额
                        orderBuyBean.setStr10(""); //运费
                        orderBuyBean.setType(sorder_status);//订单状态
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        orderBuyBean.setPJType(sorder_assess+100);//评价状态
                        orderBuyBean.setId(sorder_id + "");
                        orderBuyBean.setMoney(sorder_total_money + "");

                        list.add(orderBuyBean);
                    }

                    // A fresh adapter with this fragment as Callback replaces the previous one
                    // after a cancel.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyAllFragment.this);
                    fragmentOrderAllList.setAdapter(orderBuyAdapter);
                    initClick();

                }
                //---------------------------------------------解析End
            } catch (Exception e) {
                // Only this and the other plain callbacks log parse errors; the _X and _R
                // callbacks discard them silently.
                String message = e.getMessage();
                Log.e("Exception", "" + message);
            }
        }
    }
    //确认收货
    private class MeInterFacesEnd extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            // Closes the dialog that click2 opened before sending.
            endDiaLog();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("MeInterFacesEnd", response);
            try {
                 GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                int status = gsonStatus.getStatus();
                // Any status other than 1 is treated as failure and leaves the list unchanged.
                if (status == 1) {
                    showToast("确定收货成功");
                    String userid = XTZTool.readData(getActivity(), "userid");
                    // pager is reset so that the next load-more after this reload asks for page 1.
                    pager = 0;
                    if (ordertyeps == 1) {//1.商品订单
                        order_type = "1";
                        OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                                .parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "")))
                                .build()
                                .execute(new Me_good_getList_X());
                    }
                    else if (ordertyeps == 2) {//2.商城订单
                        order_type = "2";
                        OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                                .parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "")))
                                .build()
                                .execute(new Me_shop_getList_X());
                    }
                    else if (ordertyeps == 3) {//3.服务订单
                        order_type = "3";
                        OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                                .parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "")))
                                .build()
                                .execute(new Me_service_getList_X());
                    }
                    else if (ordertyeps == 4) {//4.售后
                        order_type = "4";
                        OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                                .parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "")))
                                .build()
                                .execute(new Me_shop_getList_X());
                    }
                }else {
                    showToast("确定收货失败");
                }
                // Runs for both status outcomes, after the reload request has been queued but
                // before its reply arrives.
                endDiaLog();
            } catch (Exception e) {

            }

        }
    }
    //取消订单接口
    private class MeGoodsCancel extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsCancel", response);
            e("ordertyeps",""+ordertyeps);
            // The user id is read again here rather than reused from click3.
            String userid = XTZTool.readData(getActivity(), "userid");
            // Resetting pager keeps load-more in step with the reloaded first page.
            pager = 0;
            try {
            if (ordertyeps == 1) {//1.商品订单
                order_type="1";
                OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                        .parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                        .build()
                        .execute(new Me_good_getList());
            }
            else if (ordertyeps == 2) {//2.商城订单
                order_type="2";
                OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                        .parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                        .build()
                        .execute(new Me_shop_getList());
            }
            else if (ordertyeps == 3) {//3.服务订单
                order_type="3";
                OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                        .parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                        .build()
                        .execute(new Me_service_getList());
            }
            else if (ordertyeps == 4) {//4.售后
                order_type="4";
                OkHttpUtils.postString().url(nowInterFaces).mediaType(MediaType
                        .parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                        .build()
                        .execute(new Me_shop_getList());
            }
            } catch (Exception e) {
                String message = e.getMessage();
                Log.e("Exception",""+message);
            }
            // Called outside the try, so it runs even if queuing a reload request throws.
            endDiaLog();

        }
    }
    //=====================自用类
    private class NewOrderIdTwoBean {
        String order_id;
        public NewOrderIdTwoBean(String order_id) {
            this.order_id = order_id;
        }
    }

}
