/*
 * Lists the signed-in user's buy orders of one kind in a pull-to-refresh list, and sends each
 * row's buttons to logistics, payment, evaluation, refund, confirm-receipt and cancel actions. The
 * kind arrives as an integer in an EventBus BuyEvent and is applied again in onResume: 1 picks the
 * goods list URL and goods parser, 2 and 4 the mall list with the shop parser, and 3 the server
 * list with the service parser. Every list request posts BeanNewOrderList with the stored user id,
 * a page number and a third field. Its StringCallback turns the JSON rows into OrderBuyBean
 * entries in the shared list, which the adapter and the click handlers index by position.
 * Callbacks ending in _X rebuild the list from page 0, those ending in _R append a later page, and
 * the confirm and cancel callbacks reload page 0 afterwards.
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
 * The adapter calls back into the clickN methods of OrderBuyAdapter.Callback, and each of those
 * reads the clicked view's tag as an index into list. The fragment keeps one list object for its
 * whole life and swaps adapters around it, so a tag is valid only while list still holds the rows
 * the adapter drew.
 */
public class OrderBuyWaitEvaluationFragment extends BaseFrament implements OrderBuyAdapter.Callback {

    /**
     * Shows list through orderBuyAdapter; noOrder and noIntent hide it and normal shows it again,
     * so it is never visible at the same time as the empty-state overlay.
     */
    @BindView(R.id.fragment_order_list)
    ListView fragmentOrderList;
    /**
     * Its listener, installed in initView, drives the refresh (page 0) and load-more (next page)
     * requests.
     */
    @BindView(R.id.fragment_order_smartrefresh)
    SmartRefreshLayout fragmentOrderSmartrefresh;
    /**
     * Every page-0 callback replaces this adapter with a new one built over list. The _R callbacks
     * only call notifyDataSetChanged on it, so they depend on an adapter made by an earlier page-0
     * reply.
     */
    private OrderBuyAdapter orderBuyAdapter;
    /**
     * Kind from the last BuyEvent. It starts at 0, and for 0 the onResume, onRefresh and
     * onLoadmore branches send nothing, while initView and the retry button fall back to the goods
     * parser.
     */
    private int ordertyeps;
    /**
     * Overlay container that noOrder and noIntent show and normal hides; it sits in place of the
     * list view.
     */
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    /**
     * Image of the overlay, set differently for the no-orders state and the failed-request state.
     */
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    /**
     * Message of the overlay, taken from a string resource by noOrder or noIntent.
     */
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    /**
     * Retry button; only noIntent makes it visible, and a tap runs onViewClicked.
     */
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;

    /**
     * The rows on screen. Every adapter gets this same instance, so clearing or appending here
     * changes what the list draws once the adapter is replaced or notified. A row's position in
     * the ListView is the index every click handler reads.
     */
    List<OrderBuyBean> list = new ArrayList<>();
    /**
     * List URL for refresh, load-more, retry and the reloads after confirm or cancel.
     * onDataSynEvent and onResume set it per kind; until then it is the goods list URL.
     */
    private String nowInterFaces = InterFaces.goods_order_list;//default
    /**
     * Text form of the kind, passed to the payment, evaluation and details screens. Each per-kind
     * branch rewrites it to match ordertyeps, e.g. kind 3 gives "3".
     */
    private String order_type="1";
    /**
     * Confirm-receipt URL used by click2. Kind 1 uses goods_end, and kinds 2, 3 and 4 all use
     * mall_end.
     */
    private String nowInterFacesEnd= InterFaces.goods_end;

    /**
     * Page index of the last list request. Refresh, resume, retry and the confirm and cancel
     * reloads reset it to 0, and each load-more raises it before sending: two load-mores after a
     * page-0 load ask for pages 1 and 2.
     */
    int pager=0;

    /**
     * Left empty; this fragment makes no status bar changes of its own.
     */
    @Override
    protected void intiStatusBar() {

    }

    /**
     * No data setup here. List loading starts from initView, onResume, the BuyEvent handler, the
     * refresh listener and the retry button.
     */
    @Override
    protected void initData() {

    }

    /**
     * Sends the first page-0 request and installs the refresh and load-more listener that reuses
     * nowInterFaces and ordertyeps on every gesture.
     */
    @Override
    protected void initView() {
        // The user id is read once here. The anonymous listener below captures this local, so
        // later refreshes and load-mores keep sending this value even if the stored id changes.
        String userid = XTZTool.readData(getActivity(), "userid");
        // This first request uses whatever nowInterFaces holds (the goods list URL unless a
        // BuyEvent has already changed it) and always the goods parser Me_good_getList, whatever
        // ordertyeps is.
        OkHttpUtils.postString().url(nowInterFaces)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid,0,"3")))
                .build()
                .execute(new Me_good_getList());
        // One listener serves both gestures. Both read ordertyeps and nowInterFaces at gesture
        // time, so they follow the latest BuyEvent.
        fragmentOrderSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            // Appends the next page: pager is raised first, so the first load-more after a page-0
            // load asks for page 1. With ordertyeps outside 1..4 the counter still rises but no
            // request is sent.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                //下拉到底部加载数据

                pager++;
                // Each branch pairs the kind with its _R parser. Kinds 2 and 4 share the shop
                // parser, and the URL is the one onDataSynEvent or onResume chose for the kind.
                if (ordertyeps==1){
                    // order_type is written again so the row taps and click handlers pass the text
                    // that matches ordertyeps.
                    order_type="1";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                            .build()
                            .execute(new Me_good_getList_R());
                }else if (ordertyeps==2){
                    // Kind 2 appends with the shop parser, like kind 4 below.
                    order_type="2";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                            .build()
                            .execute(new Me_shop_getList_R());
                }else if (ordertyeps==3){
                    // Kind 3 appends with the service parser, whose rows carry service names and
                    // prices.
                    order_type="3";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                            .build()
                            .execute(new Me_service_getList_R());
                }else if (ordertyeps==4){
                    // Kind 4 reuses the shop parser and the mall list URL, but keeps its own
                    // order_type "4".
                    order_type="4";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                            .build()
                            .execute(new Me_shop_getList_R());
                }

                // Closes the load-more indicator after 1000 ms whether or not the reply has
                // arrived. The rows appear whenever the _R callback runs.
                refreshlayout.finishLoadmore(1000);
            }

            // Reloads from page 0 with the _X parsers, which replace list instead of appending to
            // it.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so the next load-more asks for page 1 again.
                pager=0;
                // Same kind-to-parser mapping as load-more: 1 goods, 2 and 4 shop, 3 service.
                if (ordertyeps==1){
                    order_type="1";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                            .build()
                            .execute(new Me_good_getList_X());
                }else if (ordertyeps==2){
                    order_type="2";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                            .build()
                            .execute(new Me_shop_getList_X());
                }else if (ordertyeps==3){
                    order_type="3";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                            .build()
                            .execute(new Me_service_getList_X());
                }else if (ordertyeps==4){
                    order_type="4";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                            .build()
                            .execute(new Me_shop_getList_X());
                }

                // Closes the refresh indicator after 1000 ms, independent of the request's
                // outcome.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_wait_evaluation;
    }

    /**
     * Opens the logistics screen with the row's express number under the key "number". The tag is
     * cast to Integer, so a tag of any other type throws ClassCastException.
     */
    @Override
    public void click1(View v) {
        Integer tag = (Integer) v.getTag();
        // KDnumber comes from the express id that the parsers copy into the row.
        String kDnumber = list.get(tag).getKDnumber();
        Map<String,String> map=new HashMap();
        map.put("number",kDnumber);
        openActivity(LookLogisticsActivity.class,map);
    }

    /**
     * Confirms receipt for the clicked row. It shows the dialog, posts the user id and order id to
     * nowInterFacesEnd, and leaves MeInterFacesEnd to close the dialog and reload.
     */
    @Override
    public void click2(View v) {
        showDiaLog();
        // Read fresh on each click, unlike the id captured by the refresh listener.
        String userid = XTZTool.readData(getActivity(), "userid");
        int tag = (int) v.getTag();
        // Order ids are kept as strings in OrderBuyBean; NewOrderIdBean carries this one and the
        // user id as the JSON body.
        String id = list.get(tag).getId();
        OkHttpUtils.postString().url(nowInterFacesEnd)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdBean(userid,id)))
                .build()
                .execute(new MeInterFacesEnd());
    }

    /**
     * Posts only the order id, wrapped in NewOrderIdTwoBean, to the cancel endpoint of the
     * current kind. MeGoodsCancel then reloads page 0 whatever the server returned.
     */
    @Override
    public void click3(View v) {
        // The tag is unboxed to int, so a null tag throws before any request is sent.
        int tag = (int) v.getTag();
        String orderId = list.get(tag).getId();
        // URL by kind: 1 uses goods_cancel, 3 uses server_cancel, and any other value, including
        // 2, 4 and the initial 0, uses mall_cancel.
        OkHttpUtils.postString()
                .url(ordertyeps == 1 ? InterFaces.goods_cancel : ordertyeps == 3 ? InterFaces.server_cancel : InterFaces.mall_cancel)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdTwoBean(orderId)))
                .build()
                .execute(new MeGoodsCancel());
    }


    /**
     * Starts payment for the row, passing its total money, its order id and the kind text. All
     * three values are strings, so a null money becomes "null".
     */
    @Override
    public void click5(View v) {
        // The row's money is the total stored by its parser, not the unit price shown in Str4.
        int tag = (int) v.getTag();
       String id = list.get(tag).getId();
        String money = list.get(tag).getMoney();
        Map<String,String> map=new HashMap();
        map.put("money",""+money);
        map.put("orderid",""+id);
        // The key is "ordertyeps", but the value is order_type, e.g. "2" for kind 2.
        map.put("ordertyeps",""+order_type);
        Log.e("orderid",""+id);
        Log.e("orderid",""+order_type);
        openActivity(PaymentOrderActivity.class,map);
    }

    /**
     * click6 does nothing in this fragment.
     */
    @Override
    public void click6(View v) {

    }

    /**
     * Opens the evaluation screen for the row, with evaluation_type set to the current kind text,
     * e.g. "3" when the rows came from the server list.
     */
    @Override
    public void click7(View v) {
        int tag = (int) v.getTag();
        String id = list.get(tag).getId();
        Map<String,String> map=new HashMap();
        map.put("order_id",""+id);
        map.put("evaluation_type",""+order_type);
        openActivity(MeEvaluationActivity.class,map);

    }

    /**
     * Opens refund details for the row, with the kind as text under "type" and the row's full
     * image URL under "faceimv".
     */
    @Override
    public void click8(View v) {
        int tag = (int) v.getTag();
        String id = list.get(tag).getId();
        // imv1 already holds the ImvPic prefix plus the image name, or the bare prefix when the
        // row had no image.
        String imv1 = list.get(tag).getImv1();
        Map<String,String> mapTK=new HashMap<>();
        mapTK.put("orderId",id);
        mapTK.put("type",""+ordertyeps);
        mapTK.put("faceimv",""+imv1);
        openActivity(BuyRefundsDetailsActivity.class,mapTK);
    }

    /**
     * Opens the refund request screen with the row's id, money, image and name.
     */
    @Override
    public void click4(View v) {
        int tag = (int) v.getTag();
        // getType is the raw numeric status the parser stored, e.g. 2, not the label in Str2.
        int type = list.get(tag).getType();
        String nowId = list.get(tag).getId();
        String money = list.get(tag).getMoney();
        String imv1 = list.get(tag).getImv1();
        // Str1 holds the user name for goods rows, the shop name for shop rows and the service
        // name for service rows, so order_name depends on the kind.
        String now_name = list.get(tag).getStr1();
        Map<String,String> map1=new HashMap();
        map1.put("order_id",""+nowId);
        map1.put("now_status",""+type);
        map1.put("order_money",""+money);
        map1.put("type",""+ordertyeps);
        map1.put("order_face",""+imv1);
        map1.put("order_name",""+now_name);
        openActivity(RefundsActivity.class,map1);
    }

    /**
     * Opens the evaluation view screen for the row, with only its order id under "orderId".
     */
    @Override
    public void click10(View v) {
        int tag = (int) v.getTag();
        String nowId = list.get(tag).getId();
        Map<String,String> mapPJ =new HashMap<>();
        mapPJ.put("orderId",""+nowId);
        openActivity(SeeEvaluationActivity.class,mapPJ);
    }

    /**
     * Called after each rebuild or append. setOnItemClickListener replaces the earlier listener,
     * so repeated calls leave one. The listener reads list and order_type at tap time, so each tap
     * uses the current rows and kind.
     */
    private void initClick() {

        fragmentOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The details screen gets the row's id under "orderId" and the kind text under
                // "order_type".
                Map<String ,String >map=new HashMap();
                // The position is the row index in list, which matches the adapter only because
                // the adapter was built over this same list.
                String order_id = list.get(position).getId();
                map.put("orderId",order_id);
                map.put("order_type",order_type);
                Log.e("order_type", order_type);
                openActivity(OrderBuyDetailsActivity.class,map);
            }
        });

    }


    /**
     * Retry button on the no-network view. It uses the parser of the selected kind and reloads
     * page 0.
     */
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        // Reads the user id on every tap and resets pager, so later load-mores continue from page
        // 1.
        String userid = XTZTool.readData(getActivity(), "userid");
        pager=0;
        // A kind of 0 falls through to the goods parser, matching initView's first load, while 2
        // and 4 use the shop parser and 3 the service parser.
        OkHttpUtils.postString().url(nowInterFaces)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                .build()
                .execute(ordertyeps == 3 ? new Me_service_getList_X() : ordertyeps == 2 || ordertyeps == 4 ? new Me_shop_getList_X() : new Me_good_getList_X());
    }

    /**
     * Result state for a status-0 reply: the overlay with the no-orders text and image, the list
     * hidden, and the retry button hidden.
     */
    public void noOrder() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Failure state used by every list onError: the same overlay with the no-network text and
     * image, and the retry button visible so onViewClicked can reload page 0.
     */
    public void noIntent() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        fragmentOrderList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the overlay and shows the list again. Each callback with a nonzero status calls it
     * before filling rows; the overlay's text and image stay as they were.
     */
    public void normal() {
        popwindowNoRela.setVisibility(View.GONE);
        fragmentOrderList.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread, so the fields changed here never race the UI callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(BuyEvent event) {
        Log.e("TAG", "event---->" + event.getType());
        // The kind is stored before branching, so later clicks, refreshes and load-mores see it.
        // Any value other than 1..4 is stored but loads nothing, and leaves the URLs and
        // order_type of the previous kind in place.
        ordertyeps = event.getType();
        String userid = XTZTool.readData(getActivity(), "userid");

        // Each branch sets the list URL, the confirm URL and order_type, then fetches page 0 with
        // the matching _X parser. Page 0 is written directly, and pager is not touched.
        if (ordertyeps==1){
            nowInterFaces = InterFaces.goods_order_list;
            nowInterFacesEnd= InterFaces.goods_end;
            order_type="1";

            OkHttpUtils.postString().url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid,0,"3")))
                    .build()
                    .execute(new Me_good_getList_X());

        }else if (ordertyeps==2){
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd=InterFaces.mall_end;
            order_type="2";

            OkHttpUtils.postString().url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid,0,"3")))
                    .build()
                    .execute(new Me_shop_getList_X());

        }else if (ordertyeps==3){
            // Kind 3 pairs the server list URL with the mall confirm URL.
            nowInterFaces = InterFaces.server_order_list;
            nowInterFacesEnd=InterFaces.mall_end;
            order_type="3";

            OkHttpUtils.postString().url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid,0,"3")))
                    .build()
                    .execute(new Me_service_getList_X());

        }else if (ordertyeps==4){
            // Kind 4 uses the same URLs and parser as kind 2; only order_type differs.
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd=InterFaces.mall_end;
            order_type="4";

            OkHttpUtils.postString().url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid,0,"3")))
                    .build()
                    .execute(new Me_shop_getList_X());

        }


    }

    /**
     * Registration lasts from onAttach to onDestroy, so a BuyEvent can arrive at any point in
     * between, including while the fragment is paused.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no registration, onDataSynEvent would never run and the kind would stay 0.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after the superclass teardown, so no BuyEvent reaches the fragment after
        // this.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Resets pager and reloads page 0. The _X callbacks then replace the whole list with that
     * page.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userid = XTZTool.readData(getActivity(), "userid");
        pager=0;
        // Applies the URLs and order_type again for the stored kind. While ordertyeps is still 0
        // nothing is requested here, and the screen shows whatever initView's load produced.
        if (ordertyeps==1){
            nowInterFaces = InterFaces.goods_order_list;
            nowInterFacesEnd= InterFaces.goods_end;
            order_type="1";

            // Kind 1 reloads with the goods _X parser, which replaces list with page 0.
            OkHttpUtils.postString().url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                    .build()
                    .execute(new Me_good_getList_X());

        }else if (ordertyeps==2){
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd=InterFaces.mall_end;
            order_type="2";

            OkHttpUtils.postString().url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                    .build()
                    .execute(new Me_shop_getList_X());

        }else if (ordertyeps==3){
            nowInterFaces = InterFaces.server_order_list;
            nowInterFacesEnd=InterFaces.mall_end;
            order_type="3";

            OkHttpUtils.postString().url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                    .build()
                    .execute(new Me_service_getList_X());

        }else if (ordertyeps==4){
            nowInterFaces = InterFaces.mall_order_list;
            nowInterFacesEnd=InterFaces.mall_end;
            order_type="4";

            OkHttpUtils.postString().url(nowInterFaces)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                    .build()
                    .execute(new Me_shop_getList_X());

        }

    }

    /**
     * Handles the reply to click2's confirm-receipt request and closes the dialog that click2
     * opened.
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
                // Only status 1 counts as success. Any other status gives the failure toast and
                // keeps the current rows.
                GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                int status = gsonStatus.getStatus();
                if (status == 1) {//正确
                    showToast("确定收货成功");
                    String userid = XTZTool.readData(getActivity(), "userid");
                    // On success, page 0 is reloaded with the kind's _X parser so the confirmed
                    // order's new status shows. pager is reset so later load-mores start from page
                    // 1.
                    pager=0;
                    // Same kind-to-parser mapping as onRefresh; a kind of 0 sends no reload.
                    if (ordertyeps==1){
                        order_type="1";
                        OkHttpUtils.postString().url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                                .build()
                                .execute(new Me_good_getList_X());

                    }else if (ordertyeps==2){
                        order_type="2";
                        OkHttpUtils.postString().url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                                .build()
                                .execute(new Me_shop_getList_X());

                    }else if (ordertyeps==3){
                        order_type="3";
                        OkHttpUtils.postString().url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                                .build()
                                .execute(new Me_service_getList_X());

                    }else if (ordertyeps==4){
                        order_type="4";
                        OkHttpUtils.postString().url(nowInterFaces)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"3")))
                                .build()
                                .execute(new Me_shop_getList_X());

                    }
                } else {//失败
                    showToast("确定收货失败");
                }
                // Closes the dialog for both status outcomes.
                endDiaLog();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handles the reply to click3's cancel request without reading its body: any response leads to
     * a page-0 reload for the current kind.
     */
    private class MeGoodsCancel extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsCancel", response);
            // The reload uses the user id stored at reply time.
            String userid = XTZTool.readData(getActivity(), "userid");
            pager=0;
            try {

                // Same per-kind choice of _X parser as the other reloads. This request body passes
                // an empty third field to BeanNewOrderList instead of "3".
                if (ordertyeps==1){
                    order_type="1";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                            .build()
                            .execute(new Me_good_getList_X());

                }else if (ordertyeps==2){
                    order_type="2";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                            .build()
                            .execute(new Me_shop_getList_X());

                }else if (ordertyeps==3){
                    order_type="3";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                            .build()
                            .execute(new Me_service_getList_X());

                }else if (ordertyeps==4){
                    order_type="4";
                    OkHttpUtils.postString().url(nowInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanNewOrderList(userid,pager,"")))
                            .build()
                            .execute(new Me_shop_getList_X());

                }
            } catch (Exception e) {

            }
            // Runs after the reload is sent; the reload's own reply arrives later through the _X
            // callback.
            endDiaLog();
        }
    }
    /**
     * Page-0 parser for kind 1, used by onRefresh, onDataSynEvent, onResume, retry, and the
     * confirm and cancel reloads. It replaces list with the reply's rows and installs a new
     * adapter.
     */
    private class Me_good_getList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_good_getList_X", response);

            try {
                // Parsing happens before the clear, so a reply Gson cannot read throws here and
                // the previous rows survive.
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);
                list.clear();
                int status = gsonMeMyBuy.getStatus();
                // Status 0 shows the empty overlay with list already cleared. Any other status is
                // taken as success, and getList() is read for rows.
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonMeMyBuy.getList().size();
                    for (int i = 0; i < size; i++) {
                        // Image names for the row; only the first one is used.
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
                        //Bean数据设置
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();
                        Log.e("order_status", order_status + "");



                        // Each reply row becomes one OrderBuyBean, appended in reply order so the
                        // list positions follow the server's order.
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //商品图片
                        if (img_list.size() == 0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        // Status label: 0 to 7 each map to a fixed label, and status 3 is split by
                        // order_uid_assess (0 gives the first of its two labels, any other value
                        // the second). A status outside 0..7 leaves Str2 unset.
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
                        // Str1 is the user name, Str3 the goods name, Str4 the unit price and Str6
                        // the old price.
                        orderBuyBean.setStr1(user_name);
                        orderBuyBean.setStr3(goods_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setKDnumber(gsonMeMyBuy.getList().get(i).getOrder_express_id());
                        orderBuyBean.setStr6(goods_oldprice);
                        // Counts and totals become display text: 2 items with a total of 59.00 and
                        // freight of 10.00 give "X2", "共2件", "¥59.00" and "(运费 10.00)".
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        orderBuyBean.setStr9("¥" + order_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        //订单状态
                        orderBuyBean.setType(order_status);
                        //评价
                        orderBuyBean.setPJType(order_uid_assess);
                        // The id and money are kept as strings, and the click handlers read them
                        // back by row index.
                        orderBuyBean.setId("" + order_id);
                        orderBuyBean.setMoney("" + order_total_money);

                        list.add(orderBuyBean);
                    }
                    // A new adapter over the same list, plus a fresh item listener, makes the view
                    // show exactly the rows just built.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitEvaluationFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }


            } catch (Exception e) {

            }
        }
    }
    /**
     * Same as Me_good_getList_X, except that it clears the list before parsing. Only initView uses
     * it.
     */
    private class Me_good_getList extends StringCallback {
        /**
         * Failure leaves the retry state, just as the _X parsers do.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {

            e("Me_good_getList", response);

            try {
                // Clearing before parsing means a reply Gson cannot read leaves list empty, and
                // the catch below only logs the message.
                list.clear();
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);

                int status = gsonMeMyBuy.getStatus();
                // Status 0 shows the empty overlay; any other status builds rows from page 0.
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
                        //Bean数据设置
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();
                        // The express id is read into a local here and stored as KDnumber for
                        // click1.
                        String order_express_id = gsonMeMyBuy.getList().get(i).getOrder_express_id();
                        Log.e("order_status", order_status + "");

                        // Same row mapping as Me_good_getList_X: image prefix, status labels,
                        // display strings, id and money.
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //商品图片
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
                        //订单状态
                        orderBuyBean.setType(order_status);
                        //评价
                        orderBuyBean.setPJType(order_uid_assess);
                        orderBuyBean.setId("" + order_id);
                        orderBuyBean.setMoney("" + order_total_money);

                        list.add(orderBuyBean);
                    }
                    // A new adapter and item listener are installed over the rebuilt list.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitEvaluationFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }

            } catch (Exception e) {
                // Only the message is logged; the overlay and rows stay as left above.
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }
    /**
     * Load-more parser for kind 1. It appends the reply's rows to list and notifies the existing
     * adapter instead of creating one, so it needs the adapter made by an earlier page-0 reply.
     */
    private class Me_good_getList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_good_getList_R", response);

            try {
                // No clear here, so rows from earlier pages stay and the new ones follow them: 10
                // existing rows plus 10 new give indices 0 to 19 for the click handlers.
                GsonGoodGetList gsonMeMyBuy = new Gson().fromJson(response, GsonGoodGetList.class);

                int status = gsonMeMyBuy.getStatus();
                // An empty later page shows the empty state only when no earlier rows are in the
                // list.
                if (status == 0) {
                    if (list.isEmpty()) {
                        noOrder();
                    }
                } else {
                    // Called again so a list that was hidden by an earlier empty state comes back.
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
                        //Bean数据设置
                        int order_uid_assess = gsonMeMyBuy.getList().get(i).getOrder_uid_assess();
                        Log.e("order_status", order_status + "");



                        // Row mapping as in the page-0 goods parser, for display text, labels, id
                        // and money.
                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //商品图片
                        if (img_list.size() == 0) {
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        } else {
                            String first_pic = img_list.get(0).toString();
                            orderBuyBean.setImv1(InterFaces.ImvPic + first_pic);
                        }
                        // Statuses 0 to 7 get labels, and status 3 is split by order_uid_assess.
                        // Other values leave Str2 unset.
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
                        //订单状态
                        orderBuyBean.setType(order_status);
                        //评价
                        orderBuyBean.setPJType(order_uid_assess);
                        orderBuyBean.setId("" + order_id);
                        orderBuyBean.setMoney("" + order_total_money);

                        list.add(orderBuyBean);
                    }
                    // Notifying the existing adapter keeps the scroll position, unlike the page-0
                    // parsers, which set a new adapter.
                    orderBuyAdapter.notifyDataSetChanged();
                    // Re-installs the item listener, which replaces the earlier one.
                    initClick();
                }


            } catch (Exception e) {

            }
        }
    }

    /**
     * Shop-reply parser that clears list before parsing, like Me_good_getList. It reads
     * GsonShopGetList rows, whose fields carry the morder_ and mall_ prefixes.
     */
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
                // Clearing first means a parse failure leaves list empty; the catch below only
                // logs.
                list.clear();
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);

                int status = gsonShopGetList.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonShopGetList.getList().size();
                    for (int i = 0; i < size; i++) {


                        // The thumbnail is a single image name instead of a list.
                        String mall_thumb = gsonShopGetList.getList().get(i).getMall_thumb();
                        gsonShopGetList.getList().get(i).getMorder_actual_money();
                        int order_id = gsonShopGetList.getList().get(i).getMorder_id();
                        int order_goods_num = gsonShopGetList.getList().get(i).getMorder_goods_num();
                        String order_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();
                        int order_status = gsonShopGetList.getList().get(i).getMorder_status();
                        String order_freight = gsonShopGetList.getList().get(i).getMorder_freight();
                        String shop_name = gsonShopGetList.getList().get(i).getShop_name();
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();
                        String morder_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();
                        String morder_express_id = gsonShopGetList.getList().get(i).getMorder_express_id();
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();



                        Log.e("order_status", order_status + "");



                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //商品图片
                        if (mall_thumb==null){
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+mall_thumb);
                        }

                        // Shop statuses map only 0, 1 and 2 to labels. Any other status leaves
                        // Str2 unset.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 2){
                            orderBuyBean.setStr2("待评价");
                        }

                        // Str1 holds the shop name and Str3 the mall item name for shop rows.
                        orderBuyBean.setStr1(shop_name);
                        // Concatenating with "" turns a null express id into the text "null",
                        // which click1 then passes on.
                        orderBuyBean.setKDnumber(morder_express_id+"");
                        orderBuyBean.setStr3(mall_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setStr6(morder_goods_price);
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        // Here Str9 shows the goods price, while the _X and _R shop parsers put
                        // the order total in Str9.
                        orderBuyBean.setStr9("¥" + morder_goods_price);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        //订单状态
                        orderBuyBean.setType(order_status);
                        //评价
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        // The assessment value is offset by 100 before it is stored: morder_assess
                        // 1 becomes 101, while goods rows store theirs unchanged. The adapter
                        // receives the value as it is.
                        orderBuyBean.setPJType(morder_assess+100);
                        orderBuyBean.setId(order_id + "");
                        // Money is the order total as a string; a null total becomes "null".
                        orderBuyBean.setMoney(morder_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // A new adapter over the rebuilt list, as in the other page-0 parsers.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitEvaluationFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }

            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }
    /**
     * Page-0 parser for kinds 2 and 4, used by onRefresh, onDataSynEvent, onResume, retry, and the
     * confirm and cancel reloads.
     */
    private class Me_shop_getList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_shop_getList_X", response);

            try {

                // Parsing happens before the clear, so an unreadable reply keeps the previous
                // rows.
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);
                list.clear();

                int status = gsonShopGetList.getStatus();
                // Status 0 shows the empty overlay; any other status rebuilds the rows from
                // getList().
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
                        String shop_name = gsonShopGetList.getList().get(i).getShop_name();
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();
                        String morder_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();
                        String morder_express_id = gsonShopGetList.getList().get(i).getMorder_express_id();
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();



                        Log.e("order_status", order_status + "");



                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //商品图片
                        if (mall_thumb==null){
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+mall_thumb);
                        }

                        // Only statuses 0, 1 and 2 get labels for shop rows.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 2){
                            orderBuyBean.setStr2("待评价");
                        }

                        orderBuyBean.setStr1(shop_name);
                        // A null express id becomes the text "null" through the concatenation.
                        orderBuyBean.setKDnumber(morder_express_id+"");
                        orderBuyBean.setStr3(mall_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setStr6(morder_goods_price);
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        // Str9 is the order total, so "120.00" shows as "¥120.00".
                        orderBuyBean.setStr9("¥" + morder_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        //订单状态
                        orderBuyBean.setType(order_status);
                        //评价
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        // Offset by 100, so morder_assess 0 is stored as 100.
                        orderBuyBean.setPJType(morder_assess+100);
                        orderBuyBean.setId(order_id + "");
                        orderBuyBean.setMoney(morder_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // The new adapter and listener cover exactly the rows just parsed.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitEvaluationFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }

            } catch (Exception e) {

            }
        }
    }
    /**
     * Load-more parser for kinds 2 and 4. It appends the shop rows and notifies the adapter from
     * the last page-0 reply.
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
                GsonShopGetList gsonShopGetList = new Gson().fromJson(response, GsonShopGetList.class);

                int status = gsonShopGetList.getStatus();
                // A status-0 reply leaves pager raised, so the next load-more asks for the page
                // after it. The empty overlay appears only when no earlier rows are held.
                if (status == 0) {
                    if (list.isEmpty()) {
                        noOrder();
                    }
                } else {
                    normal();
                    int size = gsonShopGetList.getList().size();
                    for (int i = 0; i < size; i++) {

                        // Fields are read exactly as in the page-0 shop parser, so appended rows
                        // look the same as the first page.
                        String mall_thumb = gsonShopGetList.getList().get(i).getMall_thumb();
                        gsonShopGetList.getList().get(i).getMorder_actual_money();
                        int order_id = gsonShopGetList.getList().get(i).getMorder_id();
                        int order_goods_num = gsonShopGetList.getList().get(i).getMorder_goods_num();
                        String order_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();
                        int order_status = gsonShopGetList.getList().get(i).getMorder_status();
                        String order_freight = gsonShopGetList.getList().get(i).getMorder_freight();
                        String shop_name = gsonShopGetList.getList().get(i).getShop_name();
                        String mall_name = gsonShopGetList.getList().get(i).getMall_name();
                        String morder_goods_price = gsonShopGetList.getList().get(i).getMorder_goods_price();
                        String morder_express_id = gsonShopGetList.getList().get(i).getMorder_express_id();
                        String morder_total_money = gsonShopGetList.getList().get(i).getMorder_total_money();



                        Log.e("order_status", order_status + "");



                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        //商品图片
                        if (mall_thumb==null){
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+mall_thumb);
                        }

                        // Labels only for statuses 0, 1 and 2; other statuses leave Str2 unset.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 2){
                            orderBuyBean.setStr2("待评价");
                        }

                        orderBuyBean.setStr1(shop_name);
                        orderBuyBean.setKDnumber(morder_express_id+"");
                        orderBuyBean.setStr3(mall_name);
                        orderBuyBean.setStr4(order_goods_price);
                        orderBuyBean.setStr6(morder_goods_price);
                        orderBuyBean.setStr7("X" + order_goods_num);
                        orderBuyBean.setStr8("共" + order_goods_num + "件");
                        orderBuyBean.setStr9("¥" + morder_total_money);
                        orderBuyBean.setStr10("(运费 " + order_freight + ")");
                        //订单状态
                        orderBuyBean.setType(order_status);
                        //评价
                        int morder_assess = gsonShopGetList.getList().get(i).getMorder_assess();
                        // Same offset of 100 as the other shop parsers, keeping appended rows
                        // consistent with page 0.
                        orderBuyBean.setPJType(morder_assess+100);
                        orderBuyBean.setId(order_id + "");
                        orderBuyBean.setMoney(morder_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // Notifies the current adapter, which reads the same list object that was
                    // appended to above.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Service-reply parser that clears list before parsing, with GsonServiceGetList rows mapped
     * onto the same OrderBuyBean fields.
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
                // Clearing first leaves list empty if parsing throws, and the catch below only
                // logs the message.
                list.clear();
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);

                int status = gsonServiceGetList.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        //服务订单
                        //Bean数据
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();
                        gsonServiceGetList.getList().get(i).getSorder_actual_money();
                        String serve_name = gsonServiceGetList.getList().get(i).getServe_name();
                        int order_id = gsonServiceGetList.getList().get(i).getSorder_id();
                        int order_status = gsonServiceGetList.getList().get(i).getSorder_status();
                        gsonServiceGetList.getList().get(i).getSorder_subtime();
                        gsonServiceGetList.getList().get(i).getSorder_num();
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();
                        gsonServiceGetList.getList().get(i).getSorder_pay_way();
                        gsonServiceGetList.getList().get(i).getSorder_serve_id();
                        String sorder_total_money = gsonServiceGetList.getList().get(i).getSorder_total_money();
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();


                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        // Service status labels cover 0 to 7 except 3, which sets no label. Values
                        // outside that range leave Str2 unset too.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            // 可评论
                        } else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }

                        // A null service thumbnail gives the bare ImvPic prefix.
                        if (serve_thumb==null){
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+serve_thumb);
                        }
                        // Str1 holds the service name, Str3 a single space and Str10 an empty
                        // string.
                        orderBuyBean.setStr1(serve_name);
                        orderBuyBean.setStr3(" ");
                        // Str4, Str6 and Str9 all come from the serve price: price 30 with count 2
                        // gives "30", "30", "X2", "共2件" and "¥30".
                        orderBuyBean.setStr4(sorder_serve_price);
                        orderBuyBean.setStr6(sorder_serve_price);
                        orderBuyBean.setStr7("X" + sorder_serve_num);
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");
                        orderBuyBean.setStr9("¥" + sorder_serve_price);
                        orderBuyBean.setStr10("");
                        //订单状态
                        orderBuyBean.setType(order_status);

                        //评价
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        // Offset by 100, like the shop rows, so sorder_assess 0 is stored as 100.
                        orderBuyBean.setPJType(sorder_assess+100);

                        orderBuyBean.setId(order_id+"");
                        // Money is the order total, not the serve price shown in Str9.
                        orderBuyBean.setMoney(sorder_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // A new adapter and item listener over the rebuilt service rows.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitEvaluationFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);
                    initClick();
                }

            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }
    /**
     * Page-0 parser for kind 3, used by onRefresh, onDataSynEvent, onResume, retry, and the
     * confirm and cancel reloads.
     */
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

                // Parsing before the clear keeps the previous rows when the reply cannot be read.
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);
                list.clear();


                int status = gsonServiceGetList.getStatus();
                // Status 0 shows the empty overlay over the now-empty list.
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        //服务订单
                        //Bean数据
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();
                        gsonServiceGetList.getList().get(i).getSorder_actual_money();
                        String serve_name = gsonServiceGetList.getList().get(i).getServe_name();
                        int order_id = gsonServiceGetList.getList().get(i).getSorder_id();
                        int order_status = gsonServiceGetList.getList().get(i).getSorder_status();
                        gsonServiceGetList.getList().get(i).getSorder_subtime();
                        gsonServiceGetList.getList().get(i).getSorder_num();
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();
                        gsonServiceGetList.getList().get(i).getSorder_pay_way();
                        gsonServiceGetList.getList().get(i).getSorder_serve_id();
                        String sorder_total_money = gsonServiceGetList.getList().get(i).getSorder_total_money();
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();


                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        // Status 3 sets no label here; values outside 0 to 7 leave Str2 unset as
                        // well.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            // 可评论
                        } else if (order_status == 4) {
                            orderBuyBean.setStr2("发起退款");
                        } else if (order_status == 5) {
                            orderBuyBean.setStr2("退款成功");
                        } else if (order_status == 6) {
                            orderBuyBean.setStr2("退款失败");
                        } else if (order_status == 7) {
                            orderBuyBean.setStr2("关闭交易");
                        }

                        // A null thumbnail gives the bare ImvPic prefix.
                        if (serve_thumb==null){
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+serve_thumb);
                        }
                        // Display fields come from the serve name, serve price and serve count,
                        // with the same layout as Me_service_getList.
                        orderBuyBean.setStr1(serve_name);
                        orderBuyBean.setStr3(" ");
                        orderBuyBean.setStr4(sorder_serve_price);
                        orderBuyBean.setStr6(sorder_serve_price);
                        orderBuyBean.setStr7("X" + sorder_serve_num);
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");
                        orderBuyBean.setStr9("¥" + sorder_serve_price);
                        orderBuyBean.setStr10("");
                        //订单状态
                        orderBuyBean.setType(order_status);

                        //评价
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        // Stores sorder_assess plus 100 for the adapter.
                        orderBuyBean.setPJType(sorder_assess+100);

                        orderBuyBean.setId(order_id+"");
                        orderBuyBean.setMoney(sorder_total_money+"");

                        list.add(orderBuyBean);
                    }
                    // The new adapter replaces the old one, so rows from earlier load-mores are no
                    // longer shown.
                    orderBuyAdapter = new OrderBuyAdapter(getActivity(), list, OrderBuyWaitEvaluationFragment.this);
                    fragmentOrderList.setAdapter(orderBuyAdapter);

                    initClick();
                }

            } catch (Exception e) {

            }
        }
    }
    /**
     * Load-more parser for kind 3. It appends service rows and notifies the adapter from the last
     * page-0 reply.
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
                GsonServiceGetList gsonServiceGetList = new Gson().fromJson(response, GsonServiceGetList.class);

                int status = gsonServiceGetList.getStatus();
                // An empty later page shows the overlay only when list holds no rows, and pager
                // stays raised.
                if (status == 0) {
                    if (list.isEmpty()) {
                        noOrder();
                    }
                } else {
                    normal();
                    int size = gsonServiceGetList.getList().size();
                    for (int i = 0; i < size; i++) {
                        //服务订单
                        //Bean数据
                        String serve_thumb = gsonServiceGetList.getList().get(i).getServe_thumb();
                        gsonServiceGetList.getList().get(i).getSorder_actual_money();
                        String serve_name = gsonServiceGetList.getList().get(i).getServe_name();
                        int order_id = gsonServiceGetList.getList().get(i).getSorder_id();
                        int order_status = gsonServiceGetList.getList().get(i).getSorder_status();
                        gsonServiceGetList.getList().get(i).getSorder_subtime();
                        gsonServiceGetList.getList().get(i).getSorder_num();
                        String sorder_serve_price = gsonServiceGetList.getList().get(i).getSorder_serve_price();
                        gsonServiceGetList.getList().get(i).getSorder_pay_way();
                        gsonServiceGetList.getList().get(i).getSorder_serve_id();
                        String sorder_total_money = gsonServiceGetList.getList().get(i).getSorder_total_money();
                        String sorder_serve_num = gsonServiceGetList.getList().get(i).getSorder_serve_num();


                        OrderBuyBean orderBuyBean = new OrderBuyBean();
                        // Same labels as the page-0 service parser; status 3 sets none.
                        if (order_status == 0) {
                            orderBuyBean.setStr2("待付款");
                        } else if (order_status == 1) {
                            orderBuyBean.setStr2("待发货");
                        } else if (order_status == 2) {
                            orderBuyBean.setStr2("待收货");
                        } else if (order_status == 3) {
                            // 可评论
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
                        if (serve_thumb==null){
                            orderBuyBean.setImv1(InterFaces.ImvPic);
                        }else {
                            orderBuyBean.setImv1(InterFaces.ImvPic+serve_thumb);
                        }
                        orderBuyBean.setStr1(serve_name);
                        orderBuyBean.setStr3(" ");
                        orderBuyBean.setStr4(sorder_serve_price);
                        orderBuyBean.setStr6(sorder_serve_price);
                        orderBuyBean.setStr7("X" + sorder_serve_num);
                        orderBuyBean.setStr8("共" + sorder_serve_num + "件");
                        orderBuyBean.setStr9("¥" + sorder_serve_price);
                        orderBuyBean.setStr10("");
                        //订单状态
                        orderBuyBean.setType(order_status);


                        //评价
                        int sorder_assess = gsonServiceGetList.getList().get(i).getSorder_assess();
                        // Same offset of 100 as the page-0 service rows.
                        orderBuyBean.setPJType(sorder_assess+100);

                        orderBuyBean.setId(order_id+"");
                        orderBuyBean.setMoney(sorder_total_money+"");


                        list.add(orderBuyBean);
                    }
                    // Notifies the existing adapter so the appended service rows appear after the
                    // earlier ones.
                    orderBuyAdapter.notifyDataSetChanged();
                    initClick();
                }

            } catch (Exception e) {

            }
        }
    }

    /**
     * Request body for click3. Gson names the JSON key after the field, so an id "42" is sent as
     * {"order_id":"42"}, with the id as a string.
     */
    private class NewOrderIdTwoBean {
        String order_id;

        public NewOrderIdTwoBean(String orderId) {
            this.order_id = orderId;
        }
    }
}
