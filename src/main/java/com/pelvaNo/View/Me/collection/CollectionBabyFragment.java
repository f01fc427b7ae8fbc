/*
 * Shows the collected goods of the user id stored under "userid" as a paged pull-to-refresh list,
 * and lets rows be opened or removed. initView posts the first page request, and the
 * refresh/load-more listener posts page 0 or the next page. Three StringCallback classes turn the
 * JSON reply into CollectionBean rows in the shared list field. Two of them replace the rows and
 * build a new adapter; the third appends rows and notifies the existing adapter. The shared pages
 * field is the page index sent with every request. noOrder, noIntent and normal switch between the
 * list and a placeholder panel whose button reloads page 0.
 */
package com.pelvaNo.View.Me.collection;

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
import com.pelvaNo.View.Gosn.UserPagesBean;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * The fragment itself is passed to every CollectionAdapter it creates as that adapter's Callback.
 */
public class CollectionBabyFragment extends BaseFrament implements CollectionAdapter.Callback {
    @BindView(R.id.smartrefresh_list)
    ListView smartrefreshList;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    private CollectionAdapter collectionAdapter;

    /**
     * Rows behind the adapter; click and the item listener use positions in this list as indices,
     * so it has to stay in step with what the ListView shows.
     */
    List<CollectionBean> list = new ArrayList<>();


    @Override
    protected void intiStatusBar() {

    }

    /**
     * Zero-based page index sent with each list request: load-more raises it before sending,
     * refresh and reloads set it to 0, and an empty later page steps it back.
     */
    int pages = 0;

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {

        // Read once here and captured by the listener below, so refresh and load-more reuse this
        // id rather than reading it again.
        String userid = XTZTool.readData(getActivity(), "userid");
        // First page (pages is 0 at this point); Me_myCollectionGoods clears the rows and builds a
        // fresh adapter from the reply.
        OkHttpUtils.postString()
                .url(InterFaces.myCollectionGoods)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                .build()
                .execute(new Me_myCollectionGoods());

        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request, so after the first load the first load-more asks for
                // page 1; if that reply has status 0, Me_myCollectionGoods_R steps it back to 0
                // and the next attempt asks for page 1 again.
                pages++;
                OkHttpUtils.postString()
                        .url(InterFaces.myCollectionGoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build()
                        .execute(new Me_myCollectionGoods_R());
                // Ends the indicator after a fixed 1000 ms delay, counted from sending the request
                // rather than from the reply.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull refresh restarts at page 0 and goes through Me_myCollectionGoods_X, which
                // clears the rows and rebuilds the adapter instead of appending.
                pages = 0;
                OkHttpUtils.postString()
                        .url(InterFaces.myCollectionGoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build()
                        .execute(new Me_myCollectionGoods_X());
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_baby;
    }

    @Override
    public void click(View v) {
        String userid = XTZTool.readData(getActivity(), "userid");
        // The tag is unboxed as a row index into list; a null tag throws NullPointerException and
        // a non-Integer tag throws ClassCastException.
        int tag = (int) v.getTag();
        String id = list.get(tag).getId();
        // Sends the user id, a fixed type id and the goods id of the tapped row;
        // goods_cancelCollection reloads page 0 when the reply reports success.
        OkHttpUtils.postString()
                .url(InterFaces.cancelCollection)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new addCollectionBean(userid, "1", id)))
                .build()
                .execute(new goods_cancelCollection());
    }

    private void initClick() {
        // The listener reads list when a row is tapped, so rows appended by load-more resolve too;
        // each call replaces the listener set before.
        smartrefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String goodId = list.get(i).getId();
                Map<String, String> map = new HashMap<>();
                map.put("goods_id", goodId);
                // Hands the tapped goods id to SecondhandGoodsActivity under the key "goods_id".
                openActivity(SecondhandGoodsActivity.class, map);
            }
        });

    }

    /**
     * Reached from the placeholder's button, which noIntent makes visible after a failed request.
     */
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {


        String userid = XTZTool.readData(getActivity(), "userid");
        // Restarts paging so the reload replaces the list through Me_myCollectionGoods_X.
        pages = 0;
        OkHttpUtils.postString()
                .url(InterFaces.myCollectionGoods)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                .build()
                .execute(new Me_myCollectionGoods_X());

    }

    /**
     * Request body for the cancel call; Gson writes its three fields under their field names.
     */
    private class addCollectionBean {
        public addCollectionBean(String userid, String typeid, String dataid) {
            this.userid = userid;
            this.typeid = typeid;
            this.dataid = dataid;
        }

        String userid;
        String typeid;
        String dataid;

    }

    /**
     * Handles the cancel reply: the server message is shown whatever the status, and only status 1
     * triggers a reload.
     */
    private class goods_cancelCollection extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection", response);
            GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            int status = gsonStatusMessage.getStatus();
            String message = gsonStatusMessage.getMessage();
            showToast(message);
            if (status == 1) {
                String userid = XTZTool.readData(getActivity(), "userid");
                // Reloading from page 0 drops the removed row and re-bases the row positions that
                // click relies on.
                pages = 0;
                OkHttpUtils.postString()
                        .url(InterFaces.myCollectionGoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build()
                        .execute(new Me_myCollectionGoods_X());
            }
        }
    }


    /**
     * Handles the first page sent from initView.
     */
    private class Me_myCollectionGoods extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            // Switches to the failure panel, whose visible button lets the user retry through
            // onViewClicked.
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_myCollectionGoods", response);
            // Any exception while parsing or building rows goes to the empty catch below, so the
            // UI keeps whatever state it had been switched to before the failure.
            try {
                // Cleared before parsing, so this reply replaces the rows rather than extending
                // them.
                list.clear();
                GosnMeMyCollectionBaby gosnMeMyCollectionBaby = new Gson().fromJson(response, GosnMeMyCollectionBaby.class);
                int status = gosnMeMyCollectionBaby.getStatus();
                // Status 0 means nothing to list: the empty-result panel replaces the list.
                if (status == 0) {
                    noOrder();
                    endDiaLog();
                } else {
                    normal();
                    int size = gosnMeMyCollectionBaby.getGoodslist().size();
                    for (int i = 0; i < size; i++) {
                        String goods_name = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_name();
                        int goods_id = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_id();
                        String goods_desc = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_desc();
                        List<String> goods_pic = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_pic();
                        String goods_price = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_price();
                        int uptime = gosnMeMyCollectionBaby.getGoodslist().get(i).getUptime();
                        gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_type();
                        List<String> liststr = new ArrayList<>();
                        // Each picture path gets InterFaces.ImvPic as a prefix; a reply with two
                        // paths gives two full picture strings in the same order.
                        for (int j = 0; j < goods_pic.size(); j++) {
                            String s = goods_pic.get(j);
                            liststr.add(InterFaces.ImvPic + s);
                        }
                        // uptime is passed as a decimal string to the base class's timestamp
                        // formatter to get the displayed time.
                        String time = timesstampToDate_YMDhm(uptime + "");
                        String goods_address = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_address();
                        String user_facepic = gosnMeMyCollectionBaby.getGoodslist().get(i).getUser_facepic();
                        String user_name = gosnMeMyCollectionBaby.getGoodslist().get(i).getUser_name();
                        // Row fields: Imv1 avatar (ImvHead + face picture), List pictures, Str1
                        // user name, Str2 time, Str3 price, Str4 description, Str5 address, Id the
                        // goods id as text.
                        CollectionBean collectionBean = new CollectionBean();
                        collectionBean.setImv1(InterFaces.ImvHead + user_facepic);
                        collectionBean.setList(liststr);
                        collectionBean.setStr1(user_name);
                        collectionBean.setStr2(time);
                        collectionBean.setStr3(goods_price);
                        collectionBean.setStr4(goods_desc);
                        collectionBean.setStr5(goods_address);
                        collectionBean.setId(goods_id + "");
                        list.add(collectionBean);
                    }
                    // A new adapter is built on the same list field, with the value from
                    // getWidth_third(), and the item listener is attached again.
                    collectionAdapter = new CollectionAdapter(getActivity(), list, CollectionBabyFragment.this, getWidth_third());
                    smartrefreshList.setAdapter(collectionAdapter);
                    initClick();
                }
            } catch (Exception x) {

            }
        }
    }

    /**
     * Handles load-more pages: rows are appended to list, never cleared.
     */
    private class Me_myCollectionGoods_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_myCollectionGoods", response);
            try {
                GosnMeMyCollectionBaby gosnMeMyCollectionBaby = new Gson().fromJson(response, GosnMeMyCollectionBaby.class);
                int status = gosnMeMyCollectionBaby.getStatus();
                // On a later page, status 0 keeps the rows already shown and steps the page index
                // back; the empty placeholder is used only when nothing is listed.
                if (status == 0) {
                    pages--;
                    if (list.isEmpty()) {
                        noOrder();
                    }
                    endDiaLog();
                } else {
                    normal();

                    int size = gosnMeMyCollectionBaby.getGoodslist().size();
                    // New rows follow the existing ones; with 10 rows shown and a page of 10,
                    // these become positions 10 to 19.
                    for (int i = 0; i < size; i++) {
                        String goods_name = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_name();
                        int goods_id = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_id();
                        String goods_desc = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_desc();
                        List<String> goods_pic = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_pic();
                        String goods_price = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_price();
                        int uptime = gosnMeMyCollectionBaby.getGoodslist().get(i).getUptime();
                        gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_type();
                        String time = timesstampToDate_YMDhm(uptime + "");
                        List<String> liststr = new ArrayList<>();
                        for (int j = 0; j < goods_pic.size(); j++) {
                            String s = goods_pic.get(j);
                            liststr.add(InterFaces.ImvPic + s);
                        }
                        String goods_address = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_address();
                        String user_facepic = gosnMeMyCollectionBaby.getGoodslist().get(i).getUser_facepic();
                        String user_name = gosnMeMyCollectionBaby.getGoodslist().get(i).getUser_name();
                        CollectionBean collectionBean = new CollectionBean();
                        collectionBean.setImv1(InterFaces.ImvHead + user_facepic);
                        collectionBean.setList(liststr);
                        collectionBean.setStr1(user_name);
                        collectionBean.setStr2(time);
                        collectionBean.setStr3(goods_price);
                        collectionBean.setStr4(goods_desc);
                        collectionBean.setStr5(goods_address);
                        collectionBean.setId(goods_id + "");
                        list.add(collectionBean);
                    }
                    // Expects collectionAdapter from an earlier page-0 load, since no adapter is
                    // created here.
                    collectionAdapter.notifyDataSetChanged();
                    initClick();
                }
            } catch (Exception x) {

            }
        }
    }

    /**
     * Handles page-0 reloads from refresh, the retry button and a successful cancel; it clears and
     * rebuilds like the first load.
     */
    private class Me_myCollectionGoods_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_myCollectionGoods", response);
            // Cleared outside the try, so the rows are emptied even when the reply cannot be
            // parsed.
            list.clear();
            try {

                GosnMeMyCollectionBaby gosnMeMyCollectionBaby = new Gson().fromJson(response, GosnMeMyCollectionBaby.class);
                int status = gosnMeMyCollectionBaby.getStatus();
                if (status == 0) {
                    noOrder();
                    endDiaLog();
                } else {
                    normal();

                    int size = gosnMeMyCollectionBaby.getGoodslist().size();
                    for (int i = 0; i < size; i++) {
                        String goods_name = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_name();
                        int goods_id = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_id();
                        String goods_desc = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_desc();
                        List<String> goods_pic = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_pic();
                        String goods_price = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_price();
                        int uptime = gosnMeMyCollectionBaby.getGoodslist().get(i).getUptime();
                        gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_type();
                        String time = timesstampToDate_YMDhm(uptime + "");
                        List<String> liststr = new ArrayList<>();
                        for (int j = 0; j < goods_pic.size(); j++) {
                            String s = goods_pic.get(j);
                            liststr.add(InterFaces.ImvPic + s);
                        }
                        String goods_address = gosnMeMyCollectionBaby.getGoodslist().get(i).getGoods_address();
                        String user_facepic = gosnMeMyCollectionBaby.getGoodslist().get(i).getUser_facepic();
                        String user_name = gosnMeMyCollectionBaby.getGoodslist().get(i).getUser_name();
                        CollectionBean collectionBean = new CollectionBean();
                        collectionBean.setImv1(InterFaces.ImvHead + user_facepic);
                        collectionBean.setList(liststr);
                        collectionBean.setStr1(user_name);
                        collectionBean.setStr2(time);
                        collectionBean.setStr3(goods_price);
                        // Here the fourth text slot gets the goods name, where the other two
                        // callbacks put the description.
                        collectionBean.setStr4(goods_name);
                        collectionBean.setStr5(goods_address);
                        collectionBean.setId(goods_id + "");
                        list.add(collectionBean);
                    }
                    collectionAdapter = new CollectionAdapter(getActivity(), list, CollectionBabyFragment.this, getWidth_third());
                    smartrefreshList.setAdapter(collectionAdapter);
                    initClick();
                }
            } catch (Exception x) {
                // Unlike the other two list callbacks, a failure here is logged with the exception
                // message.
                Log.e("Exception", x.getMessage());
            }
        }
    }

    /**
     * Empty-result state: the placeholder replaces the list and its retry button is hidden.
     */
    public void noOrder() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        smartrefreshList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Request-failure state: same panel with another text and image, and the retry button shown so
     * onViewClicked can reload page 0.
     */
    public void noIntent() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        smartrefreshList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Shown by every callback before it fills rows, so a successful reply hides any earlier
     * placeholder.
     */
    public void normal() {
        popwindowNoRela.setVisibility(View.GONE);
        smartrefreshList.setVisibility(View.VISIBLE);
    }
}
