/*
 * Shows the user's collected goods in a pull-to-refresh list that is filled from a paged server
 * endpoint. The first page is requested when the view is set up. Pull-down resets the page counter
 * to zero and reloads, while pull-up adds one to it and appends the results. Three callback
 * classes parse the same reply shape but treat the shared list differently: two rebuild it and
 * install a new adapter, and one appends to it and notifies the existing adapter. The shared
 * fields list and pages link everything else, since row positions index list and the counter
 * decides which page the retry button fetches.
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
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Acts as the CollectionAdapter.Callback handed to every new adapter. Its click(View) receives a
 * view whose tag holds the row position.
 */
public class CollectionGoodsFragment extends BaseFrament implements CollectionAdapter.Callback {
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
     * Rows currently shown. Every adapter is built over this same instance, so clearing or
     * appending here changes what the adapter shows once it is notified. Item-click positions and
     * view tags both index into it.
     */
    List<CollectionBean> list = new ArrayList<>();
    /**
     * Zero-based page number sent in UserPagesBean. Refresh and a successful cancel reset it to 0,
     * and load-more adds 1 before it sends its request.
     */
    int pages = 0;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {
        // The user id is read once here and captured by both listener methods, so their later
        // requests reuse this value.
        String userid = XTZTool.readData(getActivity(), "userid");
        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // The counter is incremented before the request, so after the first page (0) the
                // next pull-up asks for page 1, then 2, and so on.
                pages++;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.myCollectionMall)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build()
                        .execute(new Me_myCollectionMall_R());
                // Stops the load-more animation after a 1000 ms delay, whether or not the response
                // has arrived yet.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Resetting to 0 before the body is built makes refresh fetch the first page,
                // which Me_myCollectionMall_X then uses to replace the whole list.
                pages = 0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.myCollectionMall)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages))).build()
                        .execute(new Me_myCollectionMall_X());
                refreshlayout.finishRefresh(1000);
            }
        });

    }

    @Override
    protected void initView() {
        String userid = XTZTool.readData(getActivity(), "userid");
        // The initial load uses pages, which is still 0 here. Me_myCollectionMall clears list and
        // installs a fresh adapter.
        OkHttpUtils
                .postString().url(InterFaces.myCollectionMall)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages))).build().execute(new Me_myCollectionMall());
        smartrefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                // The click position is used directly as an index into list, so list must match
                // the adapter's rows. The stored id is the mall_id string set during parsing.
                String mall_id = list.get(position).getId();
                map.put("mall_id", mall_id);
                // Passes the id to the detail screen under the key mall_id.
                openActivity(PlatformMallBabyDetailActivity.class, map);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_goods;
    }

    @Override
    public void click(View v) {
        String userid = XTZTool.readData(getActivity(), "userid");
        // The tag must be an Integer row position; any other tag type throws ClassCastException on
        // this cast.
        Integer i = (Integer) v.getTag();
        String id = list.get(i).getId();
        // Sends userid, type "3" and the row's id to the cancel endpoint. goods_cancelCollection
        // then reloads page 0 if the server reports success.
        OkHttpUtils
                .postString().url(InterFaces.cancelCollection)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new addCollectionBean(userid, "3", id))).build()
                .execute(new goods_cancelCollection());
    }

    /**
     * Handles the cancel reply. It toasts the server's message and, on status 1, refetches the
     * first page through Me_myCollectionMall_X, so the removed item disappears and paging
     * restarts.
     */
    private class goods_cancelCollection extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection", response);
            GsonStatusMessage gsonAddCollection = new Gson().fromJson(response, GsonStatusMessage.class);
            int status = gsonAddCollection.getStatus();
            String message = gsonAddCollection.getMessage();
            showToast(message);
            if (status == 1) {
                String userid = XTZTool.readData(getActivity(), "userid");
                pages = 0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.myCollectionMall)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build()
                        .execute(new Me_myCollectionMall_X());

            }
        }
    }

    /**
     * Request body for the cancel endpoint. Gson writes the three fields under their Java names
     * userid, typeid and dataid.
     */
    private class addCollectionBean {
        String userid;
        String typeid;
        String dataid;

        public addCollectionBean(String userid, String typeid, String dataid) {
            this.userid = userid;
            this.typeid = typeid;
            this.dataid = dataid;
        }
    }

    /**
     * Retry button shown by noIntent(). With pages at 0 it repeats the initial load; otherwise it
     * refetches the current page and appends it through Me_myCollectionMall_R.
     */
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        String userid = XTZTool.readData(getActivity(), "userid");
        OkHttpUtils
                .postString().url(InterFaces.myCollectionMall)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages))).build()
                .execute(pages == 0 ? new Me_myCollectionMall() : new Me_myCollectionMall_R());
    }

    /**
     * Load-more callback. It appends the parsed rows to list and notifies the existing adapter
     * without checking status, so it relies on an adapter already installed by an earlier full
     * load.
     */
    private class Me_myCollectionMall_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // A network failure hides the list behind the no-network panel and its retry button.
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_myCollectionMall_R", response);
            // Any parse or null-field error is caught and only logged. Rows appended before the
            // failure stay in list.
            try {
                GosnMyCollectionMall gosn = new Gson().fromJson(response, GosnMyCollectionMall.class);

                normal();
                int length = gosn.getMalllist().size();
                for (int i = 0; i < length; i++) {
                    String mall_price = gosn.getMalllist().get(i).getMall_price();
                    List<String> mall_pic = gosn.getMalllist().get(i).getMall_pic();
                    String mall_desc = gosn.getMalllist().get(i).getMall_desc();
                    int mall_id = gosn.getMalllist().get(i).getMall_id();
                    String shop_facepic = gosn.getMalllist().get(i).getShop_facepic();
                    String shop_name = gosn.getMalllist().get(i).getShop_name();
                    int mall_uptime = gosn.getMalllist().get(i).getMall_uptime();

                    // The integer upload time is turned into its decimal string for the base-class
                    // formatter.
                    String time = timesstampToDate_YMDhm(mall_uptime + "");
                    List<String> liststr = new ArrayList<>();
                    for (int j = 0; j < mall_pic.size(); j++) {
                        // Each picture name is prefixed with InterFaces.ImvPic to form the full
                        // image address.
                        liststr.add(InterFaces.ImvPic + mall_pic.get(j));
                    }
                    CollectionBean collectionBean = new CollectionBean();
                    // The shop's face picture is prefixed with InterFaces.ImvHead in the same way.
                    collectionBean.setImv1(InterFaces.ImvHead + shop_facepic);
                    collectionBean.setList(liststr);
                    collectionBean.setStr1(shop_name);
                    collectionBean.setStr2(time);
                    collectionBean.setStr3(mall_price);
                    collectionBean.setStr4(mall_desc + "");
                    // Goods rows never use the fifth text, so it is set to an empty string.
                    collectionBean.setStr5("");
                    // The numeric id becomes a string, for example 42 becomes "42". Item clicks
                    // and click(View) read it back from here.
                    collectionBean.setId(mall_id + "");
                    list.add(collectionBean);
                }
                collectionAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }
    }

    /**
     * Empty-state panel used when the server reports status 0. It hides the list, shows the
     * no-collection text and image, and hides the retry button.
     */
    public void noOrder() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        smartrefreshList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoService_collection));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Network-error panel. It uses the same layout as noOrder() but shows the no-network text and
     * image, and makes the retry button visible so onViewClicked() can request again.
     */
    public void noIntent() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        smartrefreshList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Hides whichever panel is showing and restores the list. Every successful parse path calls it
     * before filling rows.
     */
    public void normal() {
        popwindowNoRela.setVisibility(View.GONE);
        smartrefreshList.setVisibility(View.VISIBLE);
    }

    /**
     * Refresh callback. Status 0 switches to the empty panel; any other status clears list,
     * rebuilds it from malllist and installs a new adapter. The clear happens only in the non-zero
     * branch, so on status 0 the old rows remain in list while the list view is hidden.
     */
    private class Me_myCollectionMall_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_myCollectionMall_X", response);
            try {
                GosnMyCollectionMall gosn = new Gson().fromJson(response, GosnMyCollectionMall.class);
                int status = gosn.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    list.clear();
                    int length = gosn.getMalllist().size();
                    for (int i = 0; i < length; i++) {
                        String mall_price = gosn.getMalllist().get(i).getMall_price();
                        List<String> mall_pic = gosn.getMalllist().get(i).getMall_pic();
                        String mall_desc = gosn.getMalllist().get(i).getMall_desc();
                        int mall_id = gosn.getMalllist().get(i).getMall_id();
                        String shop_facepic = gosn.getMalllist().get(i).getShop_facepic();
                        String shop_name = gosn.getMalllist().get(i).getShop_name();
                        int mall_uptime = gosn.getMalllist().get(i).getMall_uptime();
                        String time = timesstampToDate_YMDhm(mall_uptime + "");
                        List<String> liststr = new ArrayList<>();
                        for (int j = 0; j < mall_pic.size(); j++) {
                            liststr.add(InterFaces.ImvPic + mall_pic.get(j));
                        }
                        CollectionBean collectionBean = new CollectionBean();
                        collectionBean.setImv1(InterFaces.ImvHead + shop_facepic);
                        collectionBean.setList(liststr);
                        collectionBean.setStr1(shop_name);
                        collectionBean.setStr2(time);
                        collectionBean.setStr3(mall_price);
                        collectionBean.setStr4(mall_desc + "");
                        collectionBean.setStr5("");
                        collectionBean.setId(mall_id + "");
                        list.add(collectionBean);
                    }

                    // A new adapter is built over the same list, with this fragment as its
                    // callback and the one-third width from the base class.
                    collectionAdapter = new CollectionAdapter(getActivity(), list, CollectionGoodsFragment.this, getWidth_third());
                    smartrefreshList.setAdapter(collectionAdapter);
                }
            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }

    }

    /**
     * Initial-load callback. It matches Me_myCollectionMall_X except that list is cleared before
     * the status check, so status 0 also empties the stored rows.
     */
    private class Me_myCollectionMall extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_myCollectionMall", response);
            try {
                list.clear();
                GosnMyCollectionMall gosn = new Gson().fromJson(response, GosnMyCollectionMall.class);
                int status = gosn.getStatus();
                if (status == 0) {
                    noOrder();
                } else {
                    normal();
                    int length = gosn.getMalllist().size();
                    for (int i = 0; i < length; i++) {
                        String mall_price = gosn.getMalllist().get(i).getMall_price();
                        List<String> mall_pic = gosn.getMalllist().get(i).getMall_pic();
                        String mall_desc = gosn.getMalllist().get(i).getMall_desc();
                        int mall_id = gosn.getMalllist().get(i).getMall_id();
                        String shop_facepic = gosn.getMalllist().get(i).getShop_facepic();
                        String shop_name = gosn.getMalllist().get(i).getShop_name();
                        int mall_uptime = gosn.getMalllist().get(i).getMall_uptime();
                        String time = timesstampToDate_YMDhm(mall_uptime + "");
                        List<String> liststr = new ArrayList<>();
                        for (int j = 0; j < mall_pic.size(); j++) {
                            liststr.add(InterFaces.ImvPic + mall_pic.get(j));
                        }
                        CollectionBean collectionBean = new CollectionBean();
                        collectionBean.setImv1(InterFaces.ImvHead + shop_facepic);
                        collectionBean.setList(liststr);
                        collectionBean.setStr1(shop_name);
                        collectionBean.setStr2(time);
                        collectionBean.setStr3(mall_price);
                        collectionBean.setStr4(mall_desc + "");
                        collectionBean.setStr5("");
                        collectionBean.setId(mall_id + "");
                        list.add(collectionBean);
                    }

                    collectionAdapter = new CollectionAdapter(getActivity(), list, CollectionGoodsFragment.this, getWidth_third());
                    smartrefreshList.setAdapter(collectionAdapter);
                }
            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }

    }
}
