/*
 * Shows the stored user's purchase orders in a pull-to-refresh ListView, and lets each row open
 * follow-up screens or calls for paying, cancelling, confirming receipt, refunding, reviewing and
 * tracking shipment. A BuyEvent or onResume sets the order kind in ordertyeps (1 to 4), and that
 * kind fixes the list endpoint in nowInterFaces, the receipt endpoint in nowInterFacesEnd and the
 * string order_type passed on to other screens. Each request posts a Gson-built BeanNewOrderList
 * and hands the reply to a StringCallback inner class. The plain and _X callbacks rebuild the
 * shared list and a new OrderBuyAdapter, while the _R callbacks append a later page and notify the
 * existing adapter. Row buttons call back through OrderBuyAdapter.Callback with the row index in
 * the view's tag, so list must stay in the order the adapter shows it.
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

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 类描述：个人中心-我的订阅-我的购买-待付款
 */

public class OrderBuyWaitPaymentFragment extends BaseFrament implements OrderBuyAdapter.Callback {

    /**
     * Holds the order rows. noOrder and noIntent hide it in favour of the empty panel, and normal
     * shows it again.
     */
    @BindView(R.id.fragment_order_list)
    ListView fragmentOrderList;
    /**
     * Its refresh and load-more listener is installed once in initView and captures the user id
     * read there.
     */
    @BindView(R.id.fragment_order_smartrefresh)
    SmartRefreshLayout fragmentOrderSmartrefresh;
    /**
     * A new instance is made on every full load. The _R page callbacks only call
     * notifyDataSetChanged on it, so they rely on an earlier full load having set it.
     */
    private OrderBuyAdapter orderBuyAdapter;
    /**
     * Shared row model for the adapter and every click handler. Full loads clear it and _R loads
     * append to it. Handlers turn a view tag or a position into an index here, so it has to match
     * what the adapter currently shows.
     */
    List<OrderBuyBean> list = new ArrayList<>();
    //订单类型：：1 商品 2商城 3服务 4直播
    private int ordertyeps;

    //页码，刷新时归零，加载更多时递增
    int pager = 0;
    /**
     * Panel that replaces the list when there are no orders (noOrder) or when a request fails
     * (noIntent).
     */
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    /**
     * Kept in step with ordertyeps as "1" to "4" wherever a type branch runs. It starts at "1", so
     * screens opened before any event or resume get "1". It is sent as ordertyeps to the payment
     * screen, as evaluation_type to the review screen and as order_type to the details screen.
     */
    private String order_type="1";


    /**
     * Runs the first load and wires refresh and load-more. At this point ordertyeps is normally
     * still 0, so the first request always asks the goods list endpoint for page 0 and parses the
     * reply as goods orders, whatever tab is chosen later.
     */
    @Override
    protected void initView() {
        // Read once here and captured by the listener below, so later refreshes and page loads
        // reuse this id instead of reading it again.
        String userid = XTZTool.readData(getActivity(), "userid");
        // Uses the plain Me_good_getList callback, which clears list before parsing, so a reply
        // that cannot be parsed leaves the list empty.
        OkHttpUtils.postString()
                .url(InterFaces.goods_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                .build()
                .execute(new Me_good_getList());

        //刷新
        fragmentOrderSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            //加载更多
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so right after a full load at page 0 the first
                // load-more asks for page 1 and the next for page 2. It is incremented even when
                // ordertyeps matches no branch and nothing is sent.
                pager++;
                // Kind 1 uses the goods parser and kind 3 the service parser, while kinds 2 and 4
                // both use the shop parser. Every branch posts to nowInterFaces, which the last
                // BuyEvent or onResume set for that kind.
                if (ordertyeps == 1) {
                    order_type="1";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_good_getList_R());
                } else if (ordertyeps == 2) {
                    order_type="2";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_shop_getList_R());
                } else if (ordertyeps == 3) {
                    order_type="3";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_service_getList_R());
                }else if (ordertyeps == 4) {
                    order_type="4";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_shop_getList_R());
                }

                // Closes the load-more indicator after 1000 ms, whatever the request returns or
                // how long it takes.
                refreshlayout.finishLoadmore(1000);
            }

            //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Set back to 0 so the refreshed list starts at page 0 and the next load-more asks
                // for page 1.
                pager = 0;
                // Same type switch as load-more, but with the _X callbacks, which replace the list
                // instead of appending to it.
                if (ordertyeps == 1) {
                    order_type="1";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_good_getList_X());

                } else if (ordertyeps == 2) {
                    order_type="2";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_shop_getList_X());
                } else if (ordertyeps == 3) {
                    order_type="3";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_service_getList_X());
                } else if (ordertyeps == 4) {
                    order_type="4";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_shop_getList_X());
                }

                // Closes the refresh indicator after 1000 ms, however long the request takes.
                refreshlayout.finishRefresh(1000);
            }
        });


    }

    @Override
    protected void intiStatusBar() {

    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base fragment. It must hold every @BindView id used above, or
        // binding fails.
        return R.layout.fragment_order_wait_payment;
    }

    @Override
    protected void initData() {

    }

    /**
     * 物流信息
     * @param i
     */
   @Override
    public void click1(View i) {
        // The adapter must have stored the row's index in list as an Integer tag on this view. Any
        // other tag type fails this cast.
        int tag = (int) i.getTag();
        // For shop and kind-4 rows this value was built with + "", so an order without a tracking
        // number arrives as the text "null" rather than as null.
        String KDnumber = list.get(tag).getKDnumber();
        Map<String, String> map = new HashMap<>();
        map.put("number", KDnumber);
        // Opens the tracking screen with the number under the key number, through the base-class
        // openActivity helper.
        openActivity(LookLogisticsActivity.class, map);
    }

    /**
     * 确认收货
     * @param i
     */
    @Override
    public void click2(View i) {
        // The progress dialog stays open until MeInterFacesEnd handles the reply, and that
        // callback closes it on error and after a parsed reply.
        showDiaLog();
        String userid = XTZTool.readData(getActivity(), "userid");
        int tag = (int) i.getTag();
        // Order id as text, kept from the reply's integer id with + "".
        String id = list.get(tag).getId();
        // Posts to nowInterFacesEnd, which is goods_end until an event or resume picks kind 2, 3
        // or 4, and mall_end after that.
        OkHttpUtils.postString()
                .url(nowInterFacesEnd)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content((new Gson().toJson(new NewOrderIdBean(userid, id))))
                .build()
                .execute(new MeInterFacesEnd());
    }

    /**
     * 取消订单
     * @param i
     */
    @Override
    public void click3(View i) {
        // Row index from the tag, as in the other click handlers.
        int tag = (int) i.getTag();
        String orderId = list.get(tag).getId();
        // Kind 1 cancels through goods_cancel and kind 3 through server_cancel. Every other value,
        // including 2, 4 and the initial 0, goes to mall_cancel.
        OkHttpUtils.postString()
                .url(ordertyeps == 1 ? InterFaces.goods_cancel : ordertyeps == 3 ? InterFaces.server_cancel : InterFaces.mall_cancel)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content((new Gson().toJson(new NewOrderIdTwoBean(orderId))))
                .build()
                .execute(new MeGoodsCancel());
    }
    /**
     * Null until onDataSynEvent or onResume handles kind 1 to 4. onViewClicked falls back to
     * goods_order_list while it is null.
     */
    private String nowInterFaces;
    /**
     * Starts at goods_end so confirm receipt has an endpoint before any event arrives.
     */
    private String nowInterFacesEnd=InterFaces.goods_end;
    /**
     * Handles the cancel reply. It never reads the reply's status, so it reloads page 0 for the
     * current kind after any successful HTTP response, whether or not the order was cancelled.
     */
    private class MeGoodsCancel extends StringCallback {

        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            // Closes the dialog even though click3 does not open one. Only a toast is shown on
            // failure, and the list stays as it is.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("MeGoodsCancel", s);
            String userid = XTZTool.readData(getActivity(), "userid");
            // Resets paging so the reload replaces the list, and the next load-more asks for page
            // 1.
            pager = 0;
            // Each branch matches onRefresh: kind 1 goods, kind 3 service, kinds 2 and 4 shop, all
            // with the _X replacing callbacks.
            try {
                if (ordertyeps == 1) {
                    order_type="1";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_good_getList_X());

                } else if (ordertyeps == 2) {
                    order_type="2";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_shop_getList_X());
                } else if (ordertyeps == 3) {
                    order_type="3";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_service_getList_X());
                } else if (ordertyeps == 4) {
                    order_type="4";
                    OkHttpUtils.postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                            .build()
                            .execute(new Me_shop_getList_X());
                }
            } catch (Exception e) {
            }
            // Runs after the reload has been queued, not after it finishes, so the dialog closes
            // before the new rows arrive.
            endDiaLog();
        }
    }

    @Override
    public void click5(View i) {
        // Pay: reads the row's id and total money from list using the tag index.
        int tag = (int) i.getTag();
        String id = list.get(tag).getId();
        String money = list.get(tag).getMoney();

        Map<String, String> map = new HashMap<>();
        // Both values are strings already. + "" turns a null into the text "null" instead of
        // passing null.
        map.put("money", money + "");
        map.put("orderid", id + "");
        // The payment screen gets the kind as a string, for example "3" for a service order.
        map.put("ordertyeps", order_type + "");
        Log.e("orderid",id+"");
        Log.e("orderid",order_type+"");
        // Opens the payment screen with money, orderid and ordertyeps. Logging above writes the id
        // and kind under the same tag.
        openActivity(PaymentOrderActivity.class, map);
    }

    @Override
    public void click6(View i) {
    }

    /**
     * 评价
     * @param i
     */
    @Override
    public void click7(View i) {
        // Row index from the tag picks the order to review.
        int tag = (int) i.getTag();
        String id = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", id + "");
        // The review screen gets the current kind string, so a goods order sends "1".
        map.put("evaluation_type",OrderBuyWaitPaymentFragment.this.order_type + "");
        openActivity(MeEvaluationActivity.class, map);
    }

    /**
     * 退款
     * @param i
     */
    @Override
    public void click8(View i) {
        // Refund details: reads the row's id and image address.
        int tag = (int) i.getTag();
        String id = list.get(tag).getId();
        String imv1 = list.get(tag).getImv1();
        Map<String, String> mapTK = new HashMap<>();
        mapTK.put("orderId", id);
        // Here the kind goes as the integer ordertyeps turned into text, not as order_type. The
        // two only match after a type branch has run.
        mapTK.put("type", ordertyeps + "");
        // imv1 is the full image address built in the list callbacks, such as ImvPic followed by
        // the thumbnail path.
        mapTK.put("faceimv", imv1 + "");
        openActivity(BuyRefundsDetailsActivity.class, mapTK);
    }

    /**
     * 申请退款
     * @param i
     */
    @Override
    public void click4(View i) {
        // Refund request: collects the row's status, id, total, image and display name for the
        // refund form.
        int tag = (int) i.getTag();
        // getType holds the numeric order status stored by setType in the list callbacks, for
        // example 2 for an order awaiting receipt.
        int type = list.get(tag).getType();
        String nowId = list.get(tag).getId();
        String money = list.get(tag).getMoney();
        String imv1 = list.get(tag).getImv1();
        // Str1 is the shop name for shop rows, the service name for service rows and the user name
        // for goods rows.
        String now_name = list.get(tag).getStr1();
        Map<String, String> map1 = new HashMap<>();
        map1.put("order_id", nowId + "");
        map1.put("now_status", type + "");
        map1.put("order_money", money + "");
        map1.put("type", ordertyeps + "");
        map1.put("order_face", imv1 + "");
        map1.put("order_name", now_name + "");
        // All values are turned into text with + "", so a missing field reaches the refund screen
        // as "null".
        openActivity(RefundsActivity.class, map1);
    }

    /**
     * 点击评价
     * @param i
     */
    @Override
    public void click10(View i) {
        // Opens the existing review for the row, identified only by its order id.
        int tag = (int) i.getTag();
        String nowId = list.get(tag).getId();
        Map<String, String> mapPJ = new HashMap<>();
        mapPJ.put("orderId", nowId + "");
        openActivity(SeeEvaluationActivity.class, mapPJ);
    }

    /**
     * Called after every load. setOnItemClickListener replaces the previous listener, so repeated
     * calls leave exactly one in place.
     */
    private void initClick() {
        //点击
        fragmentOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                // The ListView position is used directly as an index into list. This holds as long
                // as the list has no header views.
                String order_id = list.get(position).getId();
                map.put("orderId", order_id);
                // Sends the current order_type string, so the details screen reads the order as
                // the same kind shown here.
                map.put("order_type", OrderBuyWaitPaymentFragment.this.order_type);
                Log.e("order_type",OrderBuyWaitPaymentFragment.this.order_type);
                // Opens the order details screen with orderId and order_type.
                openActivity(OrderBuyDetailsActivity.class, map);
            }
        });
    }


    //点击刷新
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        // Retry button from the network-error panel. It reloads page 0 but leaves pager unchanged.
        String userid = XTZTool.readData(getActivity(), "userid");
        // Uses goods_order_list while nowInterFaces is still null, which is the case before any
        // event or resume has chosen a kind.
        OkHttpUtils.postString()
                .url(nowInterFaces != null ? nowInterFaces : InterFaces.goods_order_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                .build()
                .execute(ordertyeps == 3 ? new Me_service_getList_X() : (ordertyeps == 2 || ordertyeps == 4) ? new Me_shop_getList_X() : new Me_good_getList_X());
    }

    /**
     * Empty state for a reply with status 0. The retry button is hidden because the request itself
     * succeeded.
     */
    public void noOrder() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Error state from every onError. The retry button is shown so onViewClicked can reload page
     * 0.
     */
    public void noIntent() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Back to the list view after a reply with a non-zero status.
     */
    public void normal() {
        popwindowNoRela.setVisibility(View.GONE);
        fragmentOrderList.setVisibility(View.VISIBLE);
    }

    /**
     * Delivered on the main thread, so the view changes in the callbacks it starts touch the UI
     * from the right thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BuyEvent event) {
        Log.e("TAG", "event---->" + event.getType());
        // The new kind takes effect at once for later clicks, refreshes and page loads. A value
        // outside 1 to 4 changes ordertyeps but sends nothing and leaves both endpoints as they
        // were.
        ordertyeps = event.getType();
        /*
         点击顶部状态栏的时候更新数据
         */
        String userid = XTZTool.readData(getActivity(), "userid");
        // Kind 1 uses the goods endpoints. Kinds 2 and 4 share mall_order_list, and kind 3 lists
        // from server_order_list. Every kind other than 1 confirms receipt through mall_end.
        if (ordertyeps == 1) {
            nowInterFaces = InterFaces.goods_order_list;
            nowInterFacesEnd = InterFaces.goods_end;
            this.order_type ="1";
            // Loads page 0 with an _X callback, which replaces the current rows, but pager is not
            // reset here.
            OkHttpUtils.postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                    .build()
                    .execute(new Me_good_getList_X());
        } else if (ordertyeps == 2) {
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            this.order_type ="2";
            OkHttpUtils.postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                    .build()
                    .execute(new Me_shop_getList_X());
        } else if (ordertyeps == 3) {
            nowInterFaces = InterFaces.server_order_list;
            // Service orders list from their own endpoint but still confirm receipt through
            // mall_end.
            nowInterFacesEnd = InterFaces.mall_end;
            this.order_type ="3";
            OkHttpUtils.postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                    .build()
                    .execute(new Me_service_getList_X());
        }else if (ordertyeps == 4) {
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            this.order_type ="4";
            OkHttpUtils.postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                    .build()
                    .execute(new Me_shop_getList_X());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered in onAttach and removed in onDestroy, so BuyEvents reach this fragment for
        // its whole life between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, the matching end of the onAttach registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Reloads page 0 for the current kind every time the fragment becomes visible again, for
        // example after returning from the payment screen. While ordertyeps is still 0, none of
        // the branches runs and nothing is reloaded here.
        super.onResume();
           /*
         回到页面时按当前订单类型重新加载数据
         */
        String userid = XTZTool.readData(getActivity(), "userid");
        // Sets the same endpoints and order_type as onDataSynEvent for each kind, so resuming and
        // switching tabs leave the same state.
        if (ordertyeps == 1) {
            nowInterFaces = InterFaces.goods_order_list;
            nowInterFacesEnd = InterFaces.goods_end;
            this.order_type ="1";
            OkHttpUtils.postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                    .build()
                    .execute(new Me_good_getList_X());
        } else if (ordertyeps == 2) {
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            this.order_type ="2";
            OkHttpUtils.postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                    .build()
                    .execute(new Me_shop_getList_X());
        } else if (ordertyeps == 3) {
            nowInterFaces = InterFaces.server_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            this.order_type ="3";

            OkHttpUtils.postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                    .build()
                    .execute(new Me_service_getList_X());
        }else if (ordertyeps == 4) {
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            this.order_type ="4";
            OkHttpUtils.postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content((new Gson().toJson(new BeanNewOrderList(userid, 0, "1"))))
                    .build()
                    .execute(new Me_shop_getList_X());
        }
    }

    /**
     * Request body for cancelling. Gson writes its one field under the key order_id, for example
     * {"order_id":"57"}.
     */
    private class NewOrderIdTwoBean {
        String order_id;

        public NewOrderIdTwoBean(String order_id) {
            this.order_id = order_id;
        }


    }

    //商城
    private class Me_shop_getList extends StringCallback {
        /**
         * Shop-order parser for a full load: clears list before parsing, so a reply that cannot be
         * parsed leaves an empty list behind. On a failed request it hides the list and shows the
         * retry panel.
         */
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_shop_getList", s);
            try {
                // Cleared before parsing, unlike the _X variant, so any exception below leaves
                // list empty while the old adapter is still attached.
                list.clear();
                GsonShopGetList gsonMeMyBuy = new Gson().fromJson(s, GsonShopGetList.class);
                int status = gsonMeMyBuy.getStatus();
                // Status 0 means no orders. Any other status is treated as data and its list is
                // read.
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        String mall_thumb = gsonMeMyBuy.getList().get(j).getMall_thumb();
                        // The actual money is read but not used. Only the total money is kept for
                        // payment.
                        gsonMeMyBuy.getList().get(j).getMorder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(j).getMorder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(j).getMorder_goods_num();
                        // Str4 and Str6 both take Morder_goods_price, so they show the same value.
                        String goods_name = gsonMeMyBuy.getList().get(j).getMorder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(j).getMorder_status();
                        String order_freight = gsonMeMyBuy.getList().get(j).getMorder_freight();
                        String shop_name = gsonMeMyBuy.getList().get(j).getShop_name();
                        String mall_name = gsonMeMyBuy.getList().get(j).getMall_name();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getMorder_goods_price();
                        //物流信息
                        String order_express_id = gsonMeMyBuy.getList().get(j).getMorder_express_id();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getMorder_total_money();
                        Log.e("order_status", order_status + "");
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        // Without a thumbnail the row gets the bare ImvPic prefix. Otherwise the
                        // thumbnail path is appended to it.
                        if (mall_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + mall_thumb);
                        }

                        // Only statuses 0, 1 and 2 get a label here. Any other status leaves Str2
                        // unset, while setType below still stores the number.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待评价");
                        }
                        orderBuyBean.setStr1(shop_name);          //店铺名字
                        // + "" keeps a missing tracking number as the text "null" instead of null.
                        orderBuyBean.setKDnumber(order_express_id+"");         //物流单号
                        orderBuyBean.setStr3(mall_name);          //商品的名字
                        orderBuyBean.setStr4(goods_name);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        // Quantity 3 gives "X3" here and "共3件" on the next line.
                        orderBuyBean.setStr7("X" + order_goods_num);  //x 个数
                        orderBuyBean.setStr8("共" + order_goods_num + "件");//共几件
                        // Shows the unit price with a ¥ sign, for example "¥12.50". Goods rows
                        // show the order total here instead.
                        orderBuyBean.setStr9("¥" + goods_oldprice);  //多少钱
                        // Freight "5.00" gives "(运费 5.00)". A null freight shows as "(运费 null)".
                        orderBuyBean.setStr10("(运费 " + order_freight + ")"); //运费
                        orderBuyBean.setType(order_status);
                        int morder_assess = gsonMeMyBuy.getList().get(j).getMorder_assess();
                        // Shop review flags are moved up by 100 before being stored, so flag 0
                        // becomes 100 and 1 becomes 101. Goods rows keep their flag as it is.
                        orderBuyBean.setPJType(morder_assess + 100);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // A new adapter over the same list object, so later appends followed by
                    // notifyDataSetChanged show up on it.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitPaymentFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
                // A parse or field failure is only logged, and the rows added before it stay in
                // list.
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    private class Me_shop_getList_X extends StringCallback {
        /**
         * Full-load shop parser used by refresh, tab events, resume, retry and the reloads after
         * cancel or receipt. On a failed request the rows are kept in memory but hidden behind the
         * retry panel.
         */
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_shop_getList_X", s);
            try {
                GsonShopGetList gsonMeMyBuy = new Gson().fromJson(s, GsonShopGetList.class);
                // Cleared only after parsing succeeds, so an unparseable reply keeps the previous
                // rows and adapter.
                list.clear();
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    // The list is already cleared at this point, so the hidden ListView has no
                    // rows left for clicks to index into.
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        String mall_thumb = gsonMeMyBuy.getList().get(j).getMall_thumb();
                        gsonMeMyBuy.getList().get(j).getMorder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(j).getMorder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(j).getMorder_goods_num();
                        String goods_name = gsonMeMyBuy.getList().get(j).getMorder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(j).getMorder_status();
                        String order_freight = gsonMeMyBuy.getList().get(j).getMorder_freight();
                        String shop_name = gsonMeMyBuy.getList().get(j).getShop_name();
                        String mall_name = gsonMeMyBuy.getList().get(j).getMall_name();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getMorder_goods_price();
                        //物流信息
                        String order_express_id = gsonMeMyBuy.getList().get(j).getMorder_express_id();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getMorder_total_money();
                        Log.e("order_status", order_status + "");
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        if (mall_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + mall_thumb);
                        }

                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待评价");
                        }
                        orderBuyBean.setStr1(shop_name);          //店铺名字
                        orderBuyBean.setKDnumber(order_express_id+"");         //物流单号
                        orderBuyBean.setStr3(mall_name);          //商品的名字
                        // Same field mapping as the shop parser above: shop name in Str1, goods
                        // name in Str3, unit price with ¥ in Str9.
                        orderBuyBean.setStr4(goods_name);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        orderBuyBean.setStr7("X" + order_goods_num);  //x 个数
                        orderBuyBean.setStr8("共" + order_goods_num + "件");//共几件
                        orderBuyBean.setStr9("¥" + goods_oldprice);  //多少钱
                        orderBuyBean.setStr10("(运费 " + order_freight + ")"); //运费
                        orderBuyBean.setType(order_status);
                        int morder_assess = gsonMeMyBuy.getList().get(j).getMorder_assess();
                        // Same +100 shift of the review flag as the other shop parsers, so flag 1
                        // is stored as 101.
                        orderBuyBean.setPJType(morder_assess + 100);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // A fresh adapter is set even when only the contents changed, which scrolls
                    // the list back to the top.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitPaymentFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }

    private class Me_shop_getList_R extends StringCallback {
        /**
         * Page-append shop parser for load-more. An error still switches to the retry panel and
         * hides the rows already loaded.
         */
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_shop_getList_R", s);
            try {
                GsonShopGetList gsonMeMyBuy = new Gson().fromJson(s, GsonShopGetList.class);
                int status = gsonMeMyBuy.getStatus();
                // A status of 0 on a later page means no more rows. The empty view is shown only
                // when no rows are loaded.
                if (status == 0) {
                    // No rows arrive on this path, so pager keeps its higher value. Another
                    // load-more asks for the page after it.
                    if (list.isEmpty()) { noOrder(); }
                } else {
                    // Appends each parsed row to the end of list, after the rows of earlier pages.
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        String mall_thumb = gsonMeMyBuy.getList().get(j).getMall_thumb();
                        gsonMeMyBuy.getList().get(j).getMorder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(j).getMorder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(j).getMorder_goods_num();
                        String goods_name = gsonMeMyBuy.getList().get(j).getMorder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(j).getMorder_status();
                        String order_freight = gsonMeMyBuy.getList().get(j).getMorder_freight();
                        String shop_name = gsonMeMyBuy.getList().get(j).getShop_name();
                        String mall_name = gsonMeMyBuy.getList().get(j).getMall_name();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getMorder_goods_price();
                        //物流信息
                        String order_express_id = gsonMeMyBuy.getList().get(j).getMorder_express_id();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getMorder_total_money();
                        Log.e("order_status", order_status + "");
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        if (mall_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + mall_thumb);
                        }

                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待评价");
                        }
                        orderBuyBean.setStr1(shop_name);          //店铺名字
                        orderBuyBean.setKDnumber(order_express_id+"");         //物流单号
                        orderBuyBean.setStr3(mall_name);          //商品的名字
                        orderBuyBean.setStr4(goods_name);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        orderBuyBean.setStr7("X" + order_goods_num);  //x 个数
                        orderBuyBean.setStr8("共" + order_goods_num + "件");//共几件
                        orderBuyBean.setStr9("¥" + goods_oldprice);  //多少钱
                        orderBuyBean.setStr10("(运费 " + order_freight + ")"); //运费
                        orderBuyBean.setType(order_status);
                        int morder_assess = gsonMeMyBuy.getList().get(j).getMorder_assess();
                        orderBuyBean.setPJType(morder_assess + 100);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // Uses the adapter from the last full load. If no full load has set one yet,
                    // this throws and the catch below drops the reply.
                    orderBuyAdapter.notifyDataSetChanged();
                    // Sets the row click listener again. It replaces the existing one, so nothing
                    // changes for the user.
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }

    //服务
    private class Me_service_getList extends StringCallback {
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_service_getList", s);
            try {
                // Cleared first, so an exception while parsing leaves no rows.
                list.clear();
                GsonServiceGetList gsonMeMyBuy = new Gson().fromJson(s, GsonServiceGetList.class);
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        String serve_thumb = gsonMeMyBuy.getList().get(j).getServe_thumb();
                        // Several service fields are read and discarded here. Only name, id,
                        // status, thumbnail, price, count, total and the review flag reach the
                        // row.
                        gsonMeMyBuy.getList().get(j).getSorder_actual_money();
                        String goods_name = gsonMeMyBuy.getList().get(j).getServe_name();
                        int order_id = gsonMeMyBuy.getList().get(j).getSorder_id();
                        int order_status = gsonMeMyBuy.getList().get(j).getSorder_status();
                        gsonMeMyBuy.getList().get(j).getSorder_subtime();
                        gsonMeMyBuy.getList().get(j).getSorder_num();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getSorder_serve_price();
                        gsonMeMyBuy.getList().get(j).getSorder_pay_way();
                        gsonMeMyBuy.getList().get(j).getSorder_serve_id();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getSorder_total_money();
                        // The service count comes as a string, so Str7 and Str8 below use it
                        // unchanged, for example "X2" and "共2件".
                        String sorder_serve_num = gsonMeMyBuy.getList().get(j).getSorder_serve_num();
                        //微服务状态.0待支付(未付款) 1待发货(已付款)  2待收货(已发货) 3待评价(已收货) 4申请退款中  5退款成功 6退款失败  7已关闭
                        OrderBuyBean orderBuyBean = new OrderBuyBean();

                        // Labels cover statuses 0, 1, 2 and 4 to 7. Status 3 and any value outside
                        // 0 to 7 leave Str2 unset.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        }  else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }

                        // A null thumbnail falls back to the bare ImvPic prefix.
                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + serve_thumb);
                        }

                        // The service name goes in Str1, where shop rows keep the shop name.
                        orderBuyBean.setStr1(goods_name);          //店铺名字
                        // A single space rather than an empty string, so the second name field
                        // shows as blank.
                        orderBuyBean.setStr3(" ");          //商品的名字
                        // The service price fills both Str4 and Str6.
                        orderBuyBean.setStr4(goods_oldprice);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        orderBuyBean.setStr7("X" + sorder_serve_num);  //x 个数
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");//共几件
                        orderBuyBean.setStr9("¥" + goods_oldprice);  //多少钱
                        // Empty freight text, because no freight value is read for service orders.
                        orderBuyBean.setStr10(""); //运费
                        orderBuyBean.setType(order_status);

                        int gsorder_assess=gsonMeMyBuy.getList().get(j).getSorder_assess();
                        // Review flag shifted by 100, as for shop rows, so 0 is stored as 100.
                        orderBuyBean.setPJType(gsorder_assess+100);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // Replaces the adapter over the refilled list, like the other full-load
                    // parsers.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitPaymentFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
                // Failures are only logged, and whatever rows were added before the failure stay.
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    private class Me_service_getList_X extends StringCallback {
        /**
         * Full-load service parser used by refresh, kind-3 events, resume, retry and the reloads
         * after cancel or receipt.
         */
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_service_getList_X", s);
            try {
                GsonServiceGetList gsonMeMyBuy = new Gson().fromJson(s, GsonServiceGetList.class);
                // Cleared only after a successful parse, so a malformed reply keeps the previous
                // rows.
                list.clear();
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        String serve_thumb = gsonMeMyBuy.getList().get(j).getServe_thumb();
                        gsonMeMyBuy.getList().get(j).getSorder_actual_money();
                        String goods_name = gsonMeMyBuy.getList().get(j).getServe_name();
                        int order_id = gsonMeMyBuy.getList().get(j).getSorder_id();
                        int order_status = gsonMeMyBuy.getList().get(j).getSorder_status();
                        gsonMeMyBuy.getList().get(j).getSorder_subtime();
                        gsonMeMyBuy.getList().get(j).getSorder_num();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getSorder_serve_price();
                        gsonMeMyBuy.getList().get(j).getSorder_pay_way();
                        gsonMeMyBuy.getList().get(j).getSorder_serve_id();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getSorder_total_money();
                        String sorder_serve_num = gsonMeMyBuy.getList().get(j).getSorder_serve_num();
                        //微服务状态.0待支付(未付款) 1待发货(已付款)  2待收货(已发货) 3待评价(已收货) 4申请退款中  5退款成功 6退款失败  7已关闭
                        OrderBuyBean orderBuyBean = new OrderBuyBean();

                        // Same status labels as the other service parsers: status 3 gets no label
                        // here.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        }  else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }

                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + serve_thumb);
                        }

                        orderBuyBean.setStr1(goods_name);          //店铺名字
                        orderBuyBean.setStr3(" ");          //商品的名字
                        orderBuyBean.setStr4(goods_oldprice);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        orderBuyBean.setStr7("X" + sorder_serve_num);  //x 个数
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");//共几件
                        orderBuyBean.setStr9("¥" + goods_oldprice);  //多少钱
                        orderBuyBean.setStr10(""); //运费
                        orderBuyBean.setType(order_status);

                        int gsorder_assess=gsonMeMyBuy.getList().get(j).getSorder_assess();
                        // Same +100 review flag shift as the other service and shop parsers.
                        orderBuyBean.setPJType(gsorder_assess+100);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // New adapter over the refilled list. The row click listener is set again
                    // right after.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitPaymentFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }

    private class Me_service_getList_R extends StringCallback {
        /**
         * Page-append service parser for load-more. An error hides the list and shows the retry
         * panel, even though earlier pages stay in list.
         */
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_service_getList_R", s);
            try {
                GsonServiceGetList gsonMeMyBuy = new Gson().fromJson(s, GsonServiceGetList.class);
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    // An empty later page keeps the rows already shown. The empty panel appears
                    // only if nothing has been loaded.
                    if (list.isEmpty()) { noOrder(); }
                } else {
                    // Rows from this page are appended after the earlier pages, in the order the
                    // reply lists them.
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        String serve_thumb = gsonMeMyBuy.getList().get(j).getServe_thumb();
                        gsonMeMyBuy.getList().get(j).getSorder_actual_money();
                        String goods_name = gsonMeMyBuy.getList().get(j).getServe_name();
                        int order_id = gsonMeMyBuy.getList().get(j).getSorder_id();
                        int order_status = gsonMeMyBuy.getList().get(j).getSorder_status();
                        gsonMeMyBuy.getList().get(j).getSorder_subtime();
                        gsonMeMyBuy.getList().get(j).getSorder_num();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getSorder_serve_price();
                        gsonMeMyBuy.getList().get(j).getSorder_pay_way();
                        gsonMeMyBuy.getList().get(j).getSorder_serve_id();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getSorder_total_money();
                        String sorder_serve_num = gsonMeMyBuy.getList().get(j).getSorder_serve_num();
                        //微服务状态.0待支付(未付款) 1待发货(已付款)  2待收货(已发货) 3待评价(已收货) 4申请退款中  5退款成功 6退款失败  7已关闭
                        OrderBuyBean orderBuyBean = new OrderBuyBean();

                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        }  else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }

                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + serve_thumb);
                        }

                        orderBuyBean.setStr1(goods_name);          //店铺名字
                        orderBuyBean.setStr3(" ");          //商品的名字
                        orderBuyBean.setStr4(goods_oldprice);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        orderBuyBean.setStr7("X" + sorder_serve_num);  //x 个数
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");//共几件
                        orderBuyBean.setStr9("¥" + goods_oldprice);  //多少钱
                        orderBuyBean.setStr10(""); //运费
                        orderBuyBean.setType(order_status);

                        int gsorder_assess=gsonMeMyBuy.getList().get(j).getSorder_assess();
                        orderBuyBean.setPJType(gsorder_assess+100);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // Relies on orderBuyAdapter set by an earlier full load over the same list
                    // object.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }

    //商品
    private class Me_good_getList extends StringCallback {
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_good_getList", s);
            try {
                // Cleared before parsing, so nothing from an earlier load survives a failure here.
                list.clear();
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(s, GsonGoodGetList.class);
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        // Goods orders carry a list of images, and only the first one is used as
                        // the row picture.
                        List<String> img_list = gsonMeMyBuy.getList().get(j).getImg_list();
                        // Read and discarded. The row's money comes from the order total below.
                        gsonMeMyBuy.getList().get(j).getOrder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(j).getOrder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(j).getOrder_goods_num();
                        String goods_name = gsonMeMyBuy.getList().get(j).getGoods_name();
                        String goods_price = gsonMeMyBuy.getList().get(j).getOrder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(j).getOrder_status();
                        String user_name = gsonMeMyBuy.getList().get(j).getUser_name();
                        String order_freight = gsonMeMyBuy.getList().get(j).getOrder_freight();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getGoods_oldprice();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getOrder_total_money();
                        // A flag of 0 means the buyer has not reviewed yet. It both picks the
                        // label for status 3 and is stored as PJType without any shift.
                        int order_uid_assess=gsonMeMyBuy.getList().get(j).getOrder_uid_assess();
                        //物流信息
                        String order_express_id = gsonMeMyBuy.getList().get(j).getOrder_express_id();
                        Log.e("order_status", order_status + "");
                        //0待付款 1待发货 2待收货 3待评价 4发起退款 5退款成功 6退款失败 7关闭交易
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        // An empty image list gives the bare ImvPic prefix. A null list throws
                        // here and is caught below, which stops the loop after the rows already
                        // added.
                        if (img_list.size()==0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic + first_pic);
                        }

                        // Labels cover statuses 0 to 7. Only status 3 splits on the review flag,
                        // and values above 7 leave Str2 unset.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        }  else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        }  else if (order_status == 3) {
                            //待评价
                            if (order_uid_assess==0){
                                orderBuyBean.setStr2("待评价");
                            }else{
                                orderBuyBean.setStr2("已评价");
                            }
                        } else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        // Unlike the shop parsers, the tracking number is stored as it is, so a
                        // missing one stays null.
                        orderBuyBean.setKDnumber(order_express_id);         //物流单号
                        // For goods rows the first name field holds the user name from the reply.
                        orderBuyBean.setStr1(user_name);          //店铺名字
                        orderBuyBean.setStr3(goods_name);          //商品的名字
                        // Str4 takes the order's goods price, and Str6 takes the separate old
                        // price field.
                        orderBuyBean.setStr4(goods_price);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        orderBuyBean.setStr7("X" + order_goods_num);  //x 个数
                        orderBuyBean.setStr8("共" + order_goods_num + "件");//共几件
                        // Goods rows show the order total after ¥, where shop rows show the unit
                        // price.
                        orderBuyBean.setStr9("¥" + order_total_money);  //多少钱
                        orderBuyBean.setStr10("(运费 " + order_freight + ")"); //运费
                        orderBuyBean.setType(order_status);
                        // Stored without the +100 shift used for shop and service rows, so a
                        // reviewed goods order keeps its raw flag, for example 1.
                        orderBuyBean.setPJType(order_uid_assess);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // New adapter over the rebuilt list, then the item click listener is set
                    // again.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitPaymentFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
                // A failure is only logged, and the rows added before it stay.
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    private class Me_good_getList_X extends StringCallback {
        /**
         * Full-load goods parser used by refresh, kind-1 events, resume, retry and the reloads
         * after cancel or receipt. An error keeps the rows in memory but hides them.
         */
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_good_getList_X", s);
            try {
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(s, GsonGoodGetList.class);
                // Cleared after a successful parse only, so an unparseable reply keeps the old
                // rows and adapter.
                list.clear();
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        List<String> img_list = gsonMeMyBuy.getList().get(j).getImg_list();
                        gsonMeMyBuy.getList().get(j).getOrder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(j).getOrder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(j).getOrder_goods_num();
                        String goods_name = gsonMeMyBuy.getList().get(j).getGoods_name();
                        String goods_price = gsonMeMyBuy.getList().get(j).getOrder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(j).getOrder_status();
                        String user_name = gsonMeMyBuy.getList().get(j).getUser_name();
                        String order_freight = gsonMeMyBuy.getList().get(j).getOrder_freight();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getGoods_oldprice();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getOrder_total_money();
                        int order_uid_assess=gsonMeMyBuy.getList().get(j).getOrder_uid_assess();
                        Log.e("order_status", order_status + "");
                        //0待付款 1待发货 2待收货 3待评价 4发起退款 5退款成功 6退款失败 7关闭交易
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                         // Same image choice as the initial goods parser: first image, or the bare
                         // prefix when the list is empty.
                         if (img_list.size()==0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic + first_pic);
                        }

                        // Same labels as the initial goods parser, with status 3 split into 待评价
                        // when the flag is 0 and 已评价 otherwise.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        }  else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        }  else if (order_status == 3) {
                            //待评价
                            if (order_uid_assess==0){
                                orderBuyBean.setStr2("待评价");
                            }else{
                                orderBuyBean.setStr2("已评价");
                            }
                        } else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        // The tracking number is read straight from the reply item and stored
                        // unchanged, so it may be null.
                        orderBuyBean.setKDnumber(gsonMeMyBuy.getList().get(j).getOrder_express_id());         //物流单号
                        orderBuyBean.setStr1(user_name);          //店铺名字
                        orderBuyBean.setStr3(goods_name);          //商品的名字
                        orderBuyBean.setStr4(goods_price);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        orderBuyBean.setStr7("X" + order_goods_num);  //x 个数
                        orderBuyBean.setStr8("共" + order_goods_num + "件");//共几件
                        orderBuyBean.setStr9("¥" + order_total_money);  //多少钱
                        orderBuyBean.setStr10("(运费 " + order_freight + ")"); //运费
                        orderBuyBean.setType(order_status);
                        // Raw review flag, without the +100 shift used by the shop and service
                        // parsers.
                        orderBuyBean.setPJType(order_uid_assess);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // Replacing the adapter resets the scroll position to the top after a refresh.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitPaymentFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }

    private class Me_good_getList_R extends StringCallback {
        /**
         * Page-append goods parser for load-more. A failed request shows the retry panel over the
         * rows already loaded.
         */
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Me_good_getList_R", s);

            try {
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(s, GsonGoodGetList.class);
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    // A later page with status 0 adds nothing. The empty panel appears only when
                    // no earlier page put rows in list.
                    if (list.isEmpty()) { noOrder(); }
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int j = 0; j < size; j++) {
                        List<String> img_list = gsonMeMyBuy.getList().get(j).getImg_list();
                        gsonMeMyBuy.getList().get(j).getOrder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(j).getOrder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(j).getOrder_goods_num();
                        String goods_name = gsonMeMyBuy.getList().get(j).getGoods_name();
                        String goods_price = gsonMeMyBuy.getList().get(j).getOrder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(j).getOrder_status();
                        String user_name = gsonMeMyBuy.getList().get(j).getUser_name();
                        String order_freight = gsonMeMyBuy.getList().get(j).getOrder_freight();
                        String goods_oldprice = gsonMeMyBuy.getList().get(j).getGoods_oldprice();
                        String order_total_money = gsonMeMyBuy.getList().get(j).getOrder_total_money();
                        int order_uid_assess=gsonMeMyBuy.getList().get(j).getOrder_uid_assess();
                        Log.e("order_status", order_status + "");
                        //0待付款 1待发货 2待收货 3待评价 4发起退款 5退款成功 6退款失败 7关闭交易
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        // Picks the first image for the row picture, or the bare prefix when the
                        // order has no images.
                        if (img_list.size()==0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic + first_pic);
                        }

                        // Same status labels as the other goods parsers, with the review flag
                        // deciding the status-3 text.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        }  else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        }  else if (order_status == 3) {
                            //待评价
                            if (order_uid_assess==0){
                                orderBuyBean.setStr2("待评价");
                            }else{
                                orderBuyBean.setStr2("已评价");
                            }
                        } else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        orderBuyBean.setKDnumber(gsonMeMyBuy.getList().get(j).getOrder_express_id());         //物流单号
                        orderBuyBean.setStr1(user_name);          //店铺名字
                        orderBuyBean.setStr3(goods_name);          //商品的名字
                        orderBuyBean.setStr4(goods_price);         //总价格
                        orderBuyBean.setStr6(goods_oldprice);     //单个商品价格
                        orderBuyBean.setStr7("X" + order_goods_num);  //x 个数
                        orderBuyBean.setStr8("共" + order_goods_num + "件");//共几件
                        orderBuyBean.setStr9("¥" + order_total_money);  //多少钱
                        orderBuyBean.setStr10("(运费 " + order_freight + ")"); //运费
                        orderBuyBean.setType(order_status);
                        // Stored as it is, matching the other goods parsers rather than the
                        // shifted shop and service values.
                        orderBuyBean.setPJType(order_uid_assess);
                        orderBuyBean.setId(order_id + "");    //订单id号
                        //总的价格
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // New rows show up on the existing adapter because it shares this list object.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }

    //确认收货
    private class MeInterFacesEnd extends StringCallback {
        @Override
        public void onError(okhttp3.Call call, Exception e, int i) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("MeInterFacesEnd", s);
            try {
                // GsonStatus carries the numeric result. Only 1 counts as success, and any other
                // value shows the failure toast.
                GsonStatus gsonStatus = new Gson().fromJson(s, GsonStatus.class);
                int status = gsonStatus.getStatus();
                if (status == 1) {
                    showToast("确定收货成功");
                    String userid = XTZTool.readData(getActivity(), "userid");
                    // Paging restarts so the reload replaces the rows, and the next load-more asks
                    // for page 1.
                    pager = 0;
                    // Reloads page 0 for the current kind with the _X callbacks, so the confirmed
                    // order shows its new state.
                    if (ordertyeps == 1) {
                        order_type="1";
                        OkHttpUtils.postString()
                                .url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                                .build()
                                .execute(new Me_good_getList_X());
                    } else if (ordertyeps == 2) {
                        order_type="2";
                        OkHttpUtils.postString()
                                .url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                                .build()
                                .execute(new Me_shop_getList_X());
                    } else if (ordertyeps == 3) {
                        order_type="3";
                        OkHttpUtils.postString()
                                .url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                                .build()
                                .execute(new Me_service_getList_X());
                    }else if (ordertyeps == 4) {
                        order_type="4";
                        OkHttpUtils.postString()
                                .url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content((new Gson().toJson(new BeanNewOrderList(userid, pager,"1"))))
                                .build()
                                .execute(new Me_shop_getList_X());
                    }
                } else {
                    showToast("确定收货失败");
                }
                // Reached after both outcomes. If parsing throws, the catch skips this line and
                // the dialog stays open.
                endDiaLog();
            } catch (Exception e) {
            }
        }
    }

}
