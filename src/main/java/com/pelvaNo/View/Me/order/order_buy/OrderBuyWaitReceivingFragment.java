/*
 * Shows the signed-in user's orders of one kind as a list that can be pulled down to refresh and
 * pulled up to load more, and acts on a row when the adapter calls back. The kind arrives as a
 * BuyEvent over EventBus, which sets ordertyeps, the list and end endpoints and order_type, then
 * posts a JSON page request through OkHttpUtils. Each reply goes to a StringCallback that turns
 * goods, mall or service records into OrderBuyBean rows in the shared list. Replacing parsers
 * clear that list and bind a new OrderBuyAdapter, while appending parsers add rows and notify the
 * adapter already bound, so an appending parse needs a replacing one to have run first.
 * Confirm-receipt and cancel replies end by reloading page 0 of the current kind.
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
 * Implements OrderBuyAdapter.Callback, so the adapter built with this fragment as its third
 * argument routes each row button to one of the clickN methods. Each of those reads the pressed
 * view's tag as an Integer index into list and looks up the row from there.
 */
public class OrderBuyWaitReceivingFragment extends BaseFrament implements OrderBuyAdapter.Callback {
    /**
     * Its adapter is replaced by every replacing parser. noOrder and noIntent hide it and normal
     * shows it again.
     */
    @BindView(R.id.fragment_order_list)
    ListView fragmentOrderList;
    /**
     * Pulling down calls onRefresh and pulling up calls onLoadmore. The listener holding both is
     * set once in initView.
     */
    @BindView(R.id.fragment_order_smartrefresh)
    SmartRefreshLayout fragmentOrderSmartrefresh;
    /**
     * Retry button of the message panel. Only noIntent makes it visible, and a tap reaches
     * onViewClicked.
     */
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    /**
     * Panel holding the message text, image and retry button. It is shown in place of the list by
     * noOrder and noIntent.
     */
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;

    /**
     * Null until the first replacing parser binds one. The appending parsers call
     * notifyDataSetChanged on it, so one of the replacing parses has to have finished before a
     * load-more reply arrives.
     */
    private OrderBuyAdapter orderBuyAdapter;
    /**
     * Backing rows handed to each new adapter by reference. The clickN methods and the item
     * listener index into it by position, so its order has to match what the list view shows.
     */
    List<OrderBuyBean> list = new ArrayList<>();
    /**
     * Current order kind, 0 until the first BuyEvent. 1 selects the goods endpoints and parsers
     * and 3 the service ones, while 2 and 4 both use the mall endpoints and shop parsers. With 0,
     * no branch in onRefresh, onLoadmore, onResume or the confirm and cancel reloads matches, so
     * none of them sends a request.
     */
    private int ordertyeps;
    /**
     * List endpoint of the current kind. It starts as the goods list, so initView's first request
     * has a URL before any event has arrived.
     */
    private String nowInterFaces = InterFaces.goods_order_list;
    /**
     * Page index sent in every list request. onLoadmore raises it before sending, so the first
     * load-more after a refresh asks for page 1. Refresh, confirm and cancel set it back to 0.
     */
    int pager = 0;
    /**
     * Kind as a string, passed to the payment, evaluation and detail screens. Each branch that
     * chooses a kind sets it to match ordertyeps, so kind 4 gives "4" even though it shares the
     * mall endpoint and parser with kind 2.
     */
    private String order_type = "1";
    /**
     * Endpoint that click2 posts to. onDataSynEvent and onResume set it to goods_end for kind 1
     * and to mall_end for kinds 2, 3 and 4.
     */
    private String nowInterFacesEnd = InterFaces.goods_end;


    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Sends the first page request and installs the refresh and load-more listener. The request
     * uses whatever nowInterFaces holds at this point, which is goods_order_list unless an event
     * has already changed it. Its reply is handed to the goods parser Me_good_getList.
     */
    @Override
    protected void initView() {

        // Read once into a final local so the listener below can capture it. A later change to the
        // stored id is not seen by refresh or load-more.
        final String userid = XTZTool.readData(getActivity(), "userid");
        // Uses Me_good_getList, which copies the express number into KDnumber; click1 needs it to
        // open logistics.
        OkHttpUtils
                .postString()
                .url(nowInterFaces)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                .build()
                .execute(new Me_good_getList());

        // Both handlers branch on ordertyeps only to pick the parser for the kind. The URL is
        // always nowInterFaces, so it comes from the last event or onResume rather than from the
        // branch itself.
        fragmentOrderSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request is sent. Starting from page 0, the first pull asks for
                // page 1, and an _R parser appends that page so the earlier rows stay in list.
                pager++;
                if (ordertyeps == 1) {
                    order_type = "1";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                            .build()
                            .execute(new Me_good_getList_R());
                } else if (ordertyeps == 2) {
                    // Kinds 2 and 4 share Me_shop_getList_R; only the order_type string set here
                    // tells them apart.
                    order_type = "2";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                            .build()
                            .execute(new Me_shop_getList_R());
                } else if (ordertyeps == 3) {
                    // Service pages append through their own parser, which reads service records
                    // and labels their statuses with its own mapping.
                    order_type = "3";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                            .build()
                            .execute(new Me_service_getList_R());
                } else if (ordertyeps == 4) {
                    order_type = "4";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                            .build()
                            .execute(new Me_shop_getList_R());
                }
                // Closes the footer after a 1000 ms delay, counted from right after the request is
                // sent. It does not wait for the reply, which updates list whenever it arrives.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so that the next load-more continues from page 1 of the fresh rows.
                pager = 0;
                // Page 0 goes to an _X parser, which clears list and binds a new adapter instead
                // of appending.
                if (ordertyeps == 1) {
                    order_type = "1";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                            .build()
                            .execute(new Me_good_getList_X());
                } else if (ordertyeps == 2) {
                    order_type = "2";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                            .build()
                            .execute(new Me_shop_getList_X());
                } else if (ordertyeps == 3) {
                    order_type = "3";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                            .build()
                            .execute(new Me_service_getList_X());
                } else if (ordertyeps == 4) {
                    order_type = "4";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                            .build()
                            .execute(new Me_shop_getList_X());
                }
                // Closes the header with the same fixed delay as load-more, independent of the
                // reply.
                refreshlayout.finishRefresh(1000);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_wait_receiving;
    }


    /**
     * Opens logistics with the row's express number. Only rows built by Me_good_getList,
     * Me_good_getList_X or the shop parsers carry KDnumber; goods rows from the _R parser leave it
     * unset.
     */
    @Override
    public void click1(View v) {
        // Treats the view's tag as the row's position in list, so the express number is read from
        // whatever row sits at that position when the button is pressed.
        Integer tag = (Integer) v.getTag();
        String kDnumber = list.get(tag).getKDnumber();
        Map<String, String> map = new HashMap<>();
        map.put("number", kDnumber);
        openActivity(LookLogisticsActivity.class, map);
    }

    /**
     * Confirms receipt for the row. It shows the dialog, then posts the stored user id and the
     * row's order id to nowInterFacesEnd. MeInterFacesEnd closes the dialog and, on status 1,
     * reloads page 0 of the current kind.
     */
    @Override
    public void click2(View v) {
        showDiaLog();
        String userid = XTZTool.readData(getActivity(), "userid");
        int tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        OkHttpUtils
                .postString()
                .url(nowInterFacesEnd)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdBean(userid, id)))
                .build()
                .execute(new MeInterFacesEnd());
    }

    /**
     * Posts the cancel endpoint of the current kind, with a bean holding only order_id.
     * No dialog is shown here, yet MeGoodsCancel still calls endDiaLog.
     */
    @Override
    public void click3(View v) {
        int tag = (Integer) v.getTag();
        String orderId = list.get(tag).getId();
        // Chooses the cancel URL from ordertyeps: 1 goes to the goods endpoint and 3 to the
        // service endpoint. Every other value, including 0 before any event, falls through to the
        // mall endpoint.
        OkHttpUtils
                .postString()
                .url(ordertyeps == 1 ? InterFaces.goods_cancel : ordertyeps == 3 ? InterFaces.server_cancel : InterFaces.mall_cancel)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdTwoBean(orderId)))
                .build()
                .execute(new MeGoodsCancel());
    }

    /**
     * Opens payment for the row with its total money, id and kind. The kind goes under the key
     * ordertyeps but holds the string order_type, for example "4" for kind 4. A null money or id
     * becomes the text "null" through the string concatenation.
     */
    @Override
    public void click5(View v) {
        int tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        String money = list.get(tag).getMoney();
        Map<String, String> map = new HashMap<>();
        map.put("money", money + "");
        map.put("orderid", id + "");
        map.put("ordertyeps", order_type + "");
        Log.e("orderid", id + "");
        Log.e("orderid", order_type + "");
        openActivity(PaymentOrderActivity.class, map);

    }

    @Override
    public void click6(View v) {

    }

    /**
     * Opens the evaluation screen for the row. It passes order_type as evaluation_type, so this
     * screen gets the same kind string as the payment screen.
     */
    @Override
    public void click7(View v) {
        int tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        map.put("order_id", id + "");
        map.put("evaluation_type", order_type + "");
        openActivity(MeEvaluationActivity.class, map);
    }

    /**
     * Opens the refund details for the row. The kind is sent as the number in ordertyeps rather
     * than order_type, and the row's built image URL is sent as faceimv.
     */
    @Override
    public void click8(View v) {
        int tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        String imv1 = list.get(tag).getImv1();
        Map<String, String> mapTK = new HashMap<>();
        mapTK.put("orderId", id);
        mapTK.put("type", ordertyeps + "");
        mapTK.put("faceimv", imv1 + "");
        openActivity(BuyRefundsDetailsActivity.class, mapTK);
    }

    /**
     * Opens the refund request. It passes the row's raw status as now_status, total money, first
     * image and the row's name as order_name: the goods or mall name in Str3, or for service rows
     * the serve name in Str1.
     */
    @Override
    public void click4(View v) {
        int tag = (Integer) v.getTag();
        int type = list.get(tag).getType();
        String nowId = list.get(tag).getId();
        String money = list.get(tag).getMoney();
        String imv1 = list.get(tag).getImv1();
        String now_name = ordertyeps == 3 ? list.get(tag).getStr1() : list.get(tag).getStr3();
        Map<String, String> map1 = new HashMap<>();
        map1.put("order_id", "" + nowId);
        map1.put("now_status", type + "");
        map1.put("order_money", money + "");
        map1.put("type", ordertyeps + "");
        map1.put("order_face", imv1 + "");
        map1.put("order_name", now_name + "");
        openActivity(RefundsActivity.class, map1);

    }

    /**
     * Opens the screen showing an existing evaluation of the row. Only the order id is passed; no
     * kind goes with it.
     */
    @Override
    public void click10(View v) {
        int tag = (Integer) v.getTag();
        String nowId = list.get(tag).getId();
        Map<String, String> mapPJ = new HashMap<>();
        mapPJ.put("orderId", "" + nowId);
        openActivity(SeeEvaluationActivity.class, mapPJ);
    }

    /**
     * Sets a single item listener on the list. Every parser calls this again after filling list,
     * and setOnItemClickListener replaces the previous listener rather than adding another. The
     * listener reads list and order_type at tap time, so it uses the kind current when tapped, not
     * when set up.
     */
    private void initClick() {
        fragmentOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Map<String, String> map = new HashMap<>();
                // The tapped position is used as the index into list, the same mapping the
                // adapter's buttons rely on through their tags.
                String order_id = list.get(i).getId();
                map.put("orderId", order_id);
                map.put("order_type", order_type + "");
                Log.e("order_type", order_type + "");
                openActivity(OrderBuyDetailsActivity.class, map);
            }
        });
    }

    /**
     * Retry button shown by noIntent. It reloads page 0 of the current kind from nowInterFaces
     * with that kind's replacing parser; goods orders are the default.
     */
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        // Leaves pager as it is. The replacing parser clears list and calls normal, which hides
        // this panel again once rows come back. A reply with status 0 moves to the no-order panel
        // instead.
        String userid = XTZTool.readData(getActivity(), "userid");
        OkHttpUtils
                .postString()
                .url(nowInterFaces)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                .build()
                .execute(ordertyeps == 3 ? new Me_service_getList_X()
                        : ordertyeps == 2 || ordertyeps == 4 ? new Me_shop_getList_X() : new Me_good_getList_X());
    }

    /**
     * 无订单 状态
     */
    public void noOrder() {
        // Only changes the views; list and the adapter keep whatever rows they held.
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        // The retry button is hidden here because the server did reply; only noIntent shows it.
        popwindowNoBtn.setVisibility(View.GONE);
    }


    /**
     * 服务器挂了 样式 状态
     */
    public void noIntent() {
        // Called from the onError of every list parser except Me_good_getList. MeInterFacesEnd and
        // MeGoodsCancel only show a toast when their request fails.
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 有订单状态
     */
    public void normal() {
        // Only switches visibility. The text, image and button state left by noOrder or noIntent
        // stay set, just hidden.
        popwindowNoRela.setVisibility(View.GONE);
        fragmentOrderList.setVisibility(View.VISIBLE);
    }


    /**
     * Appends a later page of goods orders to list. It reuses the adapter bound by a replacing
     * parser and only notifies it, so rows already shown keep their positions and the new ones
     * follow. An error switches to the failure panel, which hides the rows loaded so far.
     */
    private class Me_good_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_good_getList_R", response);
            try {
                // Everything sits inside a try with an empty catch. A body Gson rejects, a missing
                // list or a null image list ends the handler quietly; the rows added before that
                // point stay in list and the adapter is not notified.
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);
                int status = gsonMeMyBuy.getStatus();
                // Status 0 switches to the no-order panel without touching list. Any other status
                // shows the list and walks getList() from first to last.
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int i = 0; i < size; i++) {

                        List<String> img_list = gsonMeMyBuy.getList().get(i).getImg_list();
                        gsonMeMyBuy.getList().get(i).getOrder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(i).getOrder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(i).getOrder_goods_num();
                        String goods_name = gsonMeMyBuy.getList().get(i).getGoods_name();
                        String order_goods_price = gsonMeMyBuy.getList().get(i).getOrder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(i).getOrder_status();
                        String user_name = gsonMeMyBuy.getList().get(i).getUser_name();
                        String order_freight = gsonMeMyBuy.getList().get(i).getOrder_freight();
                        String goods_oldprice = gsonMeMyBuy.getList().get(i).getGoods_oldprice();
                        String order_total_money = gsonMeMyBuy.getList().get(i).getOrder_total_money();
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();
                        Log.e("order_status", order_status + "");
                        OrderBuyBean orderBuyBean = new OrderBuyBean();

                        // The image URL is InterFaces.ImvPic followed by the first entry of
                        // img_list, so ["a.jpg","b.jpg"] gives ImvPic + "a.jpg" and later entries
                        // are ignored. An empty list leaves ImvPic on its own.
                        if (img_list.size() == 0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic + first_pic);
                        }

                        // Sets the label in Str2 from order_status: 0 awaiting payment, 1 awaiting
                        // shipment, 2 awaiting receipt, and 3 awaiting or done with evaluation.
                        // Then 4 is refund requested, 5 refund succeeded, 6 refund failed and 7
                        // trade closed. Any other value leaves Str2 unset.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            // For status 3, order_uid_assess 0 gives the awaiting-evaluation label
                            // and any other value the evaluated label. The same raw number is also
                            // kept in PJType.
                            if (order_uid_assess == 0) {
                                orderBuyBean.setStr2("待评价");
                            } else {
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
                        orderBuyBean.setStr1(user_name);
                        orderBuyBean.setStr3(goods_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setStr6(goods_oldprice);
                        // Str7 and Str8 show the same count two ways, so 3 gives "X3" and "共3件".
                        // Str9 puts ¥ before the total, and Str10 wraps the freight, so "10" gives
                        // "(运费 10)".
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        orderBuyBean.setStr9("¥" + order_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        // Type keeps the raw status number, which click4 passes on as now_status,
                        // while Str2 holds only its label.
                        orderBuyBean.setType(order_status);
                        orderBuyBean.setPJType(order_uid_assess);
                        orderBuyBean.setId(order_id + "");
                        // Money is the total as received, and click5 and click4 pass it on.
                        // Concatenating "" turns a null total into the text "null".
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);


                    }
                    // Notifies the adapter bound earlier, since it holds this same list object.
                    // The item listener is then set again.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();


                }
            } catch (Exception e) {
            }

        }
    }


    /**
     * Replaces list with page 0 of goods orders and binds a fresh adapter over it. Refresh, retry,
     * the kind-1 event, onResume and the confirm and cancel reloads all send their replies here.
     */
    private class Me_good_getList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_good_getList_X", response);
            try {
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);

                // Clearing happens after fromJson, so a body Gson rejects leaves the previous rows
                // in list. Once parsing succeeds, even a status 0 reply empties list before the
                // no-order panel shows.
                list.clear();
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int i = 0; i < size; i++) {
                        List<String> img_list = gsonMeMyBuy.getList().get(i).getImg_list();
                        gsonMeMyBuy.getList().get(i).getOrder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(i).getOrder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(i).getOrder_goods_num();
                        String goods_name = gsonMeMyBuy.getList().get(i).getGoods_name();
                        String order_goods_price = gsonMeMyBuy.getList().get(i).getOrder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(i).getOrder_status();
                        String user_name = gsonMeMyBuy.getList().get(i).getUser_name();
                        String order_freight = gsonMeMyBuy.getList().get(i).getOrder_freight();
                        String goods_oldprice = gsonMeMyBuy.getList().get(i).getGoods_oldprice();
                        String order_total_money = gsonMeMyBuy.getList().get(i).getOrder_total_money();
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();
                        Log.e("order_status", order_status + "");
                        OrderBuyBean orderBuyBean = new OrderBuyBean();

                        if (img_list.size() == 0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic + first_pic);
                        }

                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            if (order_uid_assess == 0) {
                                orderBuyBean.setStr2("待评价");
                            } else {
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
                        orderBuyBean.setStr1(user_name);
                        orderBuyBean.setStr3(goods_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setStr6(goods_oldprice);
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        orderBuyBean.setStr9("¥" + order_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        orderBuyBean.setType(order_status);
                        orderBuyBean.setPJType(order_uid_assess);
                        orderBuyBean.setId(order_id + "");
                        orderBuyBean.setMoney(order_total_money + "");
                        // The express id is copied as received, so a row without one keeps a null
                        // KDnumber, which click1 would pass on under "number".
                        orderBuyBean.setKDnumber(gsonMeMyBuy.getList().get(i).getOrder_express_id());
                        list.add(orderBuyBean);

                    }

                    // A new adapter is built on every replacing load instead of notifying the old
                    // one. It takes list by reference, so a following _R parser can append to it
                    // and notify.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitReceivingFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();

                }
            } catch (Exception e) {
            }

        }
    }


    /**
     * Goods orders, first load from initView. It fills KDnumber, and unlike the others its onError
     * does not switch to the failure view.
     */
    private class Me_good_getList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_good_getList", response);
            try {


                // Here list is cleared before parsing, so even a body Gson rejects leaves it
                // empty. Unlike the _X parser, the catch logs the exception message.
                list.clear();
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);
                int status = gsonMeMyBuy.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int i = 0; i < size; i++) {
                        List<String> img_list = gsonMeMyBuy.getList().get(i).getImg_list();
                        gsonMeMyBuy.getList().get(i).getOrder_actual_money();
                        int order_id = gsonMeMyBuy.getList().get(i).getOrder_id();
                        int order_goods_num = gsonMeMyBuy.getList().get(i).getOrder_goods_num();
                        String goods_name = gsonMeMyBuy.getList().get(i).getGoods_name();
                        String order_goods_price = gsonMeMyBuy.getList().get(i).getOrder_goods_price();
                        int order_status = gsonMeMyBuy.getList().get(i).getOrder_status();
                        String user_name = gsonMeMyBuy.getList().get(i).getUser_name();

                        String order_freight = gsonMeMyBuy.getList().get(i).getOrder_freight();
                        String goods_oldprice = gsonMeMyBuy.getList().get(i).getGoods_oldprice();
                        String order_total_money = gsonMeMyBuy.getList().get(i).getOrder_total_money();
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();
                        String order_express_id = gsonMeMyBuy.getList().get(i).getOrder_express_id();
                        Log.e("order_status", order_status + "");
                        OrderBuyBean orderBuyBean = new OrderBuyBean();

                        if (img_list.size() == 0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic + first_pic);
                        }

                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            if (order_uid_assess == 0) {
                                orderBuyBean.setStr2("待评价");
                            } else {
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
                        orderBuyBean.setKDnumber(order_express_id);
                        orderBuyBean.setStr1(user_name);
                        orderBuyBean.setStr3(goods_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setStr6(goods_oldprice);
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        orderBuyBean.setStr9("¥" + order_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        orderBuyBean.setType(order_status);
                        orderBuyBean.setPJType(order_uid_assess);
                        orderBuyBean.setId(order_id + "");
                        orderBuyBean.setMoney(order_total_money + "");
                        list.add(orderBuyBean);

                    }

                    // Binds the first adapter when initView's request comes back, giving the _R
                    // parsers an adapter to notify on a later load-more.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitReceivingFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();

                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }

        }
    }

    /**
     * Handles the confirm-receipt reply from click2. Status 1 shows a success toast, resets pager
     * and reloads page 0 of the current kind with that kind's replacing parser. Any other status
     * only shows a failure toast, and the dialog opened by click2 is closed after either branch.
     */
    private class MeInterFacesEnd extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeInterFacesEnd", response);
            try {
                GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                int status = gsonStatus.getStatus();
                if (status == 1) {
                    showToast("确定收货成功");
                    final String userid = XTZTool.readData(getActivity(), "userid");
                    // Reset because the reload replaces list, so a later load-more asks for page 1
                    // again.
                    pager = 0;
                    // Repeats onRefresh's choice of parser for each kind. With ordertyeps 0 no
                    // reload is sent, although the success toast has already shown.
                    if (ordertyeps == 1) {
                        order_type = "1";
                        OkHttpUtils
                                .postString()
                                .url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                                .build()
                                .execute(new Me_good_getList_X());
                    } else if (ordertyeps == 2) {
                        order_type = "2";
                        OkHttpUtils
                                .postString()
                                .url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                                .build()
                                .execute(new Me_shop_getList_X());
                    } else if (ordertyeps == 3) {
                        order_type = "3";
                        OkHttpUtils
                                .postString()
                                .url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                                .build()
                                .execute(new Me_service_getList_X());
                    } else if (ordertyeps == 4) {
                        order_type = "4";
                        OkHttpUtils
                                .postString()
                                .url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                                .build()
                                .execute(new Me_shop_getList_X());
                    }

                } else {
                    showToast("确定收货失败");
                }
                endDiaLog();
            } catch (Exception e) {
            }
        }
    }


    /**
     * Handles the cancel reply from click3 without reading its content. Any reply that reaches
     * onResponse resets pager and reloads page 0 of the current kind, so the list then shows the
     * server's state whether or not the cancel took effect.
     */
    private class MeGoodsCancel extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("MeGoodsCancel", response);
            String userid = XTZTool.readData(getActivity(), "userid");
            pager = 0;
            try {
                if (ordertyeps == 1) {
                    order_type = "1";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                            .build()
                            .execute(new Me_good_getList_X());
                } else if (ordertyeps == 2) {
                    order_type = "2";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                            .build()
                            .execute(new Me_shop_getList_X());
                } else if (ordertyeps == 3) {
                    order_type = "3";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                            .build()
                            .execute(new Me_service_getList_X());
                } else if (ordertyeps == 4) {
                    order_type = "4";
                    OkHttpUtils
                            .postString()
                            .url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid, pager, "2")))
                            .build()
                            .execute(new Me_shop_getList_X());
                }
            } catch (Exception e) {
            }
            // Runs once the reload has been sent, without waiting for its answer. Because it sits
            // after the try, it still runs if building a request throws.
            endDiaLog();
        }
    }


    /**
     * Request body for click3. Gson writes its one declared field, so an id of "57" is sent as
     * {"order_id":"57"}.
     */
    private class NewOrderIdTwoBean {
        String order_id;

        public NewOrderIdTwoBean(String orderId) {
            this.order_id = orderId;
        }
    }

    /**
     * 易卖家式， 易卖家bean
     */
    private class Me_shop_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_shop_getList_R", response);
            try {

                // Appends a later page of mall orders for kinds 2 and 4, reading the morder_
                // fields. The rows go into list and the adapter already bound is notified, as in
                // Me_good_getList_R.
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);
                int status = gsonShopGetList.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonShopGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String mall_thumb = gsonShopGetList.getList().get(i).getMall_thumb();
                        gsonShopGetList.getList().get(i).getMorder_actual_money();
                        int order_id = gsonShopGetList.getList().get(i).getMorder_id();
                        int order_goods_num = gsonShopGetList.getList().get(i).getMorder_goods_num();
                        String order_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();
                        int order_status = gsonShopGetList.getList().get(i).getMorder_status();
                        String order_freight = gsonShopGetList.getList().get(i).getMorder_freight();

                        String shop_name = gsonShopGetList.getList().get(i).getShop_name();//类别
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();//内容
                        String morder_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//全款
                        String morder_express_id = gsonShopGetList.getList().get(i).getMorder_express_id();//快递
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();//全款
                        Log.e("order_status", order_status + "");
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        // Uses mall_thumb as the only image and checks it for null, not for
                        // emptiness. A null thumb gives ImvPic alone, and an empty string gives
                        // ImvPic plus nothing, which is the same text.
                        if (mall_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + mall_thumb);
                        }

                        // Only three statuses get a label here: 0 awaiting payment, 1 awaiting
                        // receipt and 2 awaiting evaluation. Other values leave Str2 unset, while
                        // Type still keeps the number.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待评价");
                        }

                        orderBuyBean.setStr1(shop_name);
                        // Concatenation turns a null express id into the text "null", so KDnumber
                        // is never null on mall rows.
                        orderBuyBean.setKDnumber(morder_express_id + "");
                        orderBuyBean.setStr3(mall_name);
                        orderBuyBean.setStr4(order_goods_price);
                        // Str4 and Str6 both come from getMorder_goods_price, so the second price
                        // on a mall row repeats the first.
                        orderBuyBean.setStr6(morder_goods_price);
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        orderBuyBean.setStr9("¥" + morder_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        orderBuyBean.setType(order_status);
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        // The assess value is shifted by 100, so 0 becomes 100 and 1 becomes 101.
                        // Goods rows keep order_uid_assess unchanged, so PJType differs between
                        // kinds for the same assess value.
                        orderBuyBean.setPJType(morder_assess + 100);
                        orderBuyBean.setId(order_id + "");
                        orderBuyBean.setMoney(morder_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // Needs the adapter bound by a replacing parse, as in the goods appending
                    // parser.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 易卖家式， 易卖家bean
     */
    private class Me_shop_getList_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_shop_getList_X", response);
            try {
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);

                // Replacing parser for kinds 2 and 4. Refresh, retry, an event, onResume, confirm
                // and cancel send their replies here. It clears list only after fromJson succeeds,
                // as Me_good_getList_X does, then rebuilds the rows with the same mapping as
                // Me_shop_getList_R.
                list.clear();
                int status = gsonShopGetList.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonShopGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String mall_thumb = gsonShopGetList.getList().get(i).getMall_thumb();
                        gsonShopGetList.getList().get(i).getMorder_actual_money();
                        int order_id = gsonShopGetList.getList().get(i).getMorder_id();
                        int order_goods_num = gsonShopGetList.getList().get(i).getMorder_goods_num();
                        String order_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();
                        int order_status = gsonShopGetList.getList().get(i).getMorder_status();
                        String order_freight = gsonShopGetList.getList().get(i).getMorder_freight();

                        String shop_name = gsonShopGetList.getList().get(i).getShop_name();//类别
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();//内容
                        String morder_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//全款
                        String morder_express_id = gsonShopGetList.getList().get(i).getMorder_express_id();//快递
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();//全款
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

                        orderBuyBean.setStr1(shop_name);
                        orderBuyBean.setKDnumber(morder_express_id + "");
                        orderBuyBean.setStr3(mall_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setStr6(morder_goods_price);
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        orderBuyBean.setStr9("¥" + morder_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        orderBuyBean.setType(order_status);
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        orderBuyBean.setPJType(morder_assess + 100);
                        orderBuyBean.setId(order_id + "");
                        orderBuyBean.setMoney(morder_total_money + "");
                        list.add(orderBuyBean);
                    }
                    // Binds a new adapter over list, so a following load-more for kind 2 or 4
                    // appends to these rows.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitReceivingFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 易卖家式， 易卖家bean
     */
    private class Me_shop_getList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_shop_getList", response);
            try {

                // Clears before parsing, unlike Me_shop_getList_X, and logs the exception message
                // in its catch. Rows are built the same way as in the other shop parsers.
                list.clear();
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);
                int status = gsonShopGetList.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonShopGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String mall_thumb = gsonShopGetList.getList().get(i).getMall_thumb();
                        gsonShopGetList.getList().get(i).getMorder_actual_money();
                        int order_id = gsonShopGetList.getList().get(i).getMorder_id();
                        int order_goods_num = gsonShopGetList.getList().get(i).getMorder_goods_num();
                        String order_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();
                        int order_status = gsonShopGetList.getList().get(i).getMorder_status();
                        String order_freight = gsonShopGetList.getList().get(i).getMorder_freight();

                        String shop_name = gsonShopGetList.getList().get(i).getShop_name();//类别
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();//内容
                        String morder_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();//全款
                        String morder_express_id = gsonShopGetList.getList().get(i).getMorder_express_id();//快递
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();//全款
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
                        orderBuyBean.setStr1(shop_name);
                        orderBuyBean.setKDnumber(morder_express_id + "");
                        orderBuyBean.setStr3(mall_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setStr6(morder_goods_price);
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        orderBuyBean.setStr9("¥" + morder_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        orderBuyBean.setType(order_status);
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        orderBuyBean.setPJType(morder_assess + 100);
                        orderBuyBean.setId(order_id + "");
                        orderBuyBean.setMoney(morder_total_money + "");
                        list.add(orderBuyBean);
                    }
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitReceivingFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }


    /**
     * 服务式 服务式 bean----返回订单
     */
    private class Me_service_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_service_getList_R", response);
            try {

                // Appends a later page of service orders for kind 3, reading the serve_ and
                // sorder_ fields into the same OrderBuyBean layout.
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);
                int status = gsonServiceGetList.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();
                        gsonServiceGetList.getList().get(i).getSorder_actual_money();
                        String serve_name = gsonServiceGetList.getList().get(i).getServe_name();
                        int sorder_id = gsonServiceGetList.getList().get(i).getSorder_id();
                        int sorder_status = gsonServiceGetList.getList().get(i).getSorder_status();

                        gsonServiceGetList.getList().get(i).getSorder_subtime();
                        gsonServiceGetList.getList().get(i).getSorder_num();
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();
                        gsonServiceGetList.getList().get(i).getSorder_pay_way();
                        gsonServiceGetList.getList().get(i).getSorder_serve_id();
                        String sorderTotalMoney = gsonServiceGetList.getList().get(i).getSorder_total_money();
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
//                        0: 未付款 1: 已付款（待确认）2: 服务中（）3: 待评价 4：退款申请中 5: 退款成功
//                    6: 退款失败 7：关闭交易
                        if (sorder_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (sorder_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (sorder_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (sorder_status == 3) {
                            // status 3 gets no label
                        } else if (sorder_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (sorder_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (sorder_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (sorder_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        // serve_thumb is null-checked like mall_thumb. A null thumb leaves ImvPic
                        // alone and any other value is appended after it.
                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + serve_thumb);
                        }
                        orderBuyBean.setStr1(serve_name);
                        // Str3 holds a single space and Str10 an empty string, so service rows
                        // carry no second name and no freight text; the serve name sits in Str1.
                        orderBuyBean.setStr3(" ");
                        orderBuyBean.setStr4(sorder_serve_price);
                        orderBuyBean.setStr6(sorder_serve_price);
                        // The count comes from sorder_serve_num, a string, so "2" gives "X2" and
                        // "共2件".
                        orderBuyBean.setStr7("X" + sorder_serve_num);
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");
                        // Str9 and Money come from different fields. Str9 shows ¥ before the serve
                        // price, while Money holds sorder_total_money, which click5 and click4
                        // pass on.
                        orderBuyBean.setStr9("¥" + sorder_serve_price);
                        orderBuyBean.setStr10("");
                        orderBuyBean.setType(sorder_status);
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        // Shifted by 100 like the mall rows, so an assess value of 1 is stored as
                        // 101.
                        orderBuyBean.setPJType(sorder_assess + 100);
                        orderBuyBean.setId(sorder_id + "");
                        orderBuyBean.setMoney(sorderTotalMoney + "");
                        list.add(orderBuyBean);
                    }

                    // Relies on the adapter from an earlier replacing parse, like the other
                    // appending parsers.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * 服务式，服务式 bean----刷新的订单
     */
    private class Me_service_getList_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_service_getList_X", response);
            try {
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);

                // Replacing parser for kind 3. Refresh, retry, events, onResume, confirm and
                // cancel send their replies here. It clears after parsing and rebuilds the
                // adapter, with the same row layout as Me_service_getList_R.
                list.clear();
                int status = gsonServiceGetList.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();
                        gsonServiceGetList.getList().get(i).getSorder_actual_money();
                        String serve_name = gsonServiceGetList.getList().get(i).getServe_name();
                        int sorder_id = gsonServiceGetList.getList().get(i).getSorder_id();
                        int sorder_status = gsonServiceGetList.getList().get(i).getSorder_status();

                        gsonServiceGetList.getList().get(i).getSorder_subtime();
                        gsonServiceGetList.getList().get(i).getSorder_num();
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();
                        gsonServiceGetList.getList().get(i).getSorder_pay_way();
                        gsonServiceGetList.getList().get(i).getSorder_serve_id();
                        String sorderTotalMoney = gsonServiceGetList.getList().get(i).getSorder_total_money();
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
//                        0: 未付款 1: 已付款（待确认）2: 服务中（）3: 待评价 4：退款申请中 5: 退款成功
//                    6: 退款失败 7：关闭交易
                        if (sorder_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (sorder_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (sorder_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (sorder_status == 3) {
                            // status 3 gets no label
                        } else if (sorder_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (sorder_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (sorder_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (sorder_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + serve_thumb);
                        }
                        orderBuyBean.setStr1(serve_name);
                        orderBuyBean.setStr3(" ");
                        orderBuyBean.setStr4(sorder_serve_price);
                        orderBuyBean.setStr6(sorder_serve_price);
                        orderBuyBean.setStr7("X" + sorder_serve_num);
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");
                        orderBuyBean.setStr9("¥" + sorder_serve_price);
                        orderBuyBean.setStr10("");
                        orderBuyBean.setType(sorder_status);
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        orderBuyBean.setPJType(sorder_assess + 100);
                        orderBuyBean.setId(sorder_id + "");
                        orderBuyBean.setMoney(sorderTotalMoney + "");
                        list.add(orderBuyBean);
                    }
                    // The new adapter lets a following kind-3 load-more append to these rows.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitReceivingFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * 服务式，服务式 bean
     */
    private class Me_service_getList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            e("Me_service_getList", response);
            try {
                // Clears before parsing and logs the message in its catch. Otherwise it builds
                // service rows just like Me_service_getList_X.
                list.clear();
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);
                int status = gsonServiceGetList.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();
                        gsonServiceGetList.getList().get(i).getSorder_actual_money();
                        String serve_name = gsonServiceGetList.getList().get(i).getServe_name();
                        int sorder_id = gsonServiceGetList.getList().get(i).getSorder_id();
                        int sorder_status = gsonServiceGetList.getList().get(i).getSorder_status();

                        gsonServiceGetList.getList().get(i).getSorder_subtime();
                        gsonServiceGetList.getList().get(i).getSorder_num();
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();
                        gsonServiceGetList.getList().get(i).getSorder_pay_way();
                        gsonServiceGetList.getList().get(i).getSorder_serve_id();
                        String sorderTotalMoney = gsonServiceGetList.getList().get(i).getSorder_total_money();
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();

                        OrderBuyBean orderBuyBean = new OrderBuyBean();
//                        0: 未付款 1: 已付款（待确认）2: 服务中（）3: 待评价 4：退款申请中 5: 退款成功
//                    6: 退款失败 7：关闭交易
                        if (sorder_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (sorder_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (sorder_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (sorder_status == 3) {
                            // status 3 gets no label
                        } else if (sorder_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (sorder_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (sorder_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (sorder_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }
                        if (serve_thumb == null) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            orderBuyBean.setImv1(InterFaces.ImvPic + serve_thumb);
                        }
                        orderBuyBean.setStr1(serve_name);
                        orderBuyBean.setStr3(" ");
                        orderBuyBean.setStr4(sorder_serve_price);
                        orderBuyBean.setStr6(sorder_serve_price);
                        orderBuyBean.setStr7("X" + sorder_serve_num);
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");
                        orderBuyBean.setStr9("¥" + sorder_serve_price);
                        orderBuyBean.setStr10("");
                        orderBuyBean.setType(sorder_status);
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        orderBuyBean.setPJType(sorder_assess + 100);
                        orderBuyBean.setId(sorder_id + "");
                        orderBuyBean.setMoney(sorderTotalMoney + "");
                        list.add(orderBuyBean);
                    }
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitReceivingFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }


    /**
     * eventBus 事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BuyEvent event) {
        // Runs on the main thread, as its annotation asks. It sets the kind and both endpoints,
        // then requests page 0 with the kind's replacing parser.
        Log.e("TAG", "event---->" + event.getType());
        // The event's type is stored as given. A value outside 1 to 4 matches no branch, so the
        // endpoints and order_type stay as they were and nothing is requested.
        ordertyeps = event.getType();
        String userid = XTZTool.readData(getActivity(), "userid");
        if (ordertyeps == 1) {
            nowInterFaces = InterFaces.goods_order_list;
            nowInterFacesEnd = InterFaces.goods_end;
            order_type = "1";
            OkHttpUtils
                    .postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                    .build()
                    .execute(new Me_good_getList_X());
        } else if (ordertyeps == 2) {
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            order_type = "2";
            OkHttpUtils
                    .postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                    .build()

                    .execute(new Me_shop_getList_X());
        } else if (ordertyeps == 3) {
            nowInterFaces = InterFaces.server_order_list;
            // Kind 3 lists from server_order_list but sets the end endpoint to mall_end, which
            // click2 then posts to.
            nowInterFacesEnd = InterFaces.mall_end;
            order_type = "3";
            OkHttpUtils
                    .postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                    .build()
                    .execute(new Me_service_getList_X());
        } else if (ordertyeps == 4) {
            // Kind 4 takes the same endpoints and parser as kind 2; only the order_type "4" sets
            // it apart.
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            order_type = "4";
            OkHttpUtils
                    .postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                    .build()
                    .execute(new Me_shop_getList_X());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDestroy. Between those two calls, each posted
        // BuyEvent reaches onDataSynEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Repeats onDataSynEvent's setup for the stored kind, so coming back to the fragment
        // reloads page 0 of that kind. With ordertyeps 0, as before any event, nothing is sent
        // here and the rows come from initView's request.
        super.onResume();
        String userid = XTZTool.readData(getActivity(), "userid");
        if (ordertyeps == 1) {
            nowInterFaces = InterFaces.goods_order_list;
            nowInterFacesEnd = InterFaces.goods_end;
            order_type = "1";
            OkHttpUtils
                    .postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                    .build()
                    .execute(new Me_good_getList_X());
        } else if (ordertyeps == 2) {
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            order_type = "2";
            OkHttpUtils
                    .postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                    .build()
                    .execute(new Me_shop_getList_X());
        } else if (ordertyeps == 3) {
            nowInterFaces = InterFaces.server_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            order_type = "3";
            OkHttpUtils
                    .postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                    .build()
                    .execute(new Me_service_getList_X());
        } else if (ordertyeps == 4) {
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd = InterFaces.mall_end;
            order_type = "4";
            OkHttpUtils
                    .postString()
                    .url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid, 0, "2")))
                    .build()
                    .execute(new Me_shop_getList_X());
        }
    }
}
