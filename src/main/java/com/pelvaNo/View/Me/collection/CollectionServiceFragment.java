/*
 * Shows the user's collected services in a pull-to-refresh list, lets them page through it, open a
 * service's detail screen, and remove a service from the collection. Every load posts the stored
 * user id and a page index as JSON to the same collection endpoint. The callback that handles the
 * reply decides what happens to list: first load and retry rebuild it with a new adapter, pull to
 * refresh and removal replace it in place, and load more appends to it. All reply handlers share
 * list, pages and the adapter with the click handlers, while noOrder, noIntent and normal switch
 * between the list and a placeholder panel.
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
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;


/**
 * Implements the adapter's Callback, so the remove control on each row reaches click(View) with
 * the row's view.
 */
public class CollectionServiceFragment extends BaseFrament implements CollectionServeAdapter.Callback {


    @BindView(R.id.smartrefresh_list)
    ListView smartrefreshList;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Holds the rows in display order. Item clicks and click(View) index into it by position, and
     * every reply handler fills it in place with clear and add.
     */
    List<CollectionBean> list = new ArrayList<>();
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    /**
     * Stays null until Me_myCollectionServe or Me_myCollectionServe_X handles a reply with a
     * nonzero status.
     */
    private CollectionServeAdapter collectionServeAdapter;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Zero-based page index sent with each request. Example: the first load sends 0, two
     * load-mores send 1 and then 2, and a pull to refresh sends 0 again.
     */
    int pages = 0;

    @Override
    protected void initView() {
        // The first request uses Me_myCollectionServe, the only callback that creates the adapter.
        // The R callback calls notifyDataSetChanged on it, so it assumes this first
        // response arrived with a nonzero status.
        final String userid = XTZTool.readData(getActivity(), "userid");
        OkHttpUtils.postString().url(InterFaces.myCollectionServe)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                .build().execute(new Me_myCollectionServe());
        // The clicked position is used as an index into list, and that row's id is passed to
        // openActivity under the key "service_id" to open the detail screen.
        smartrefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, String> map = new HashMap<>();
                String service_id = list.get(position).getId();
                map.put("service_id", service_id);
                openActivity(PlatformMallServiceDetailActivity.class, map);
            }
        });

        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before sending, so the first load-more asks for page 1 while page 0
                // is already on screen.
                pages++;
                OkHttpUtils.postString().url(InterFaces.myCollectionServe)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build().execute(new Me_myCollectionServe_R());
                // Called right after the request is queued, so the indicator closes after 1000 ms
                // whether or not the reply has arrived.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so that the next load-more continues from page 1 after the refreshed page
                // 0.
                pages = 0;
                OkHttpUtils.postString().url(InterFaces.myCollectionServe)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build().execute(new Me_myCollectionServe_X());
                // Like finishLoadmore above, this ends the refresh indicator on a fixed 1000 ms
                // delay, not on the reply.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_service;
    }


    /**
     * Load-more handler. It appends the parsed rows to list without clearing it and without
     * reading the status field, then redraws the existing adapter.
     */
    private class Me_myCollectionServe_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // On a request failure, closes the dialog and shows the no-connection placeholder with
            // its retry button, then shows a server-failure toast. The other two load handlers do
            // the same.
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_myCollectionServe", response);
            // Any exception during parsing or row building is caught and dropped. Rows added
            // before the throw stay in list.
            try {
                GosnMeMyCollectionServe gosn = new Gson().fromJson(response, GosnMeMyCollectionServe.class);
                normal();
                int size = gosn.getList().size();
                for (int i = 0; i < size; i++) {
                    String name = gosn.getList().get(i).getServe_name();
                    String school = gosn.getList().get(i).getSchool_name();
                    int serveid = gosn.getList().get(i).getServe_id();
                    int typeid = gosn.getList().get(i).getServe_type_id();
                    String money = gosn.getList().get(i).getServe_price();
                    int sales = gosn.getList().get(i).getServer_sales();
                    String imv1 = gosn.getList().get(i).getServe_thumb();
                    String type = gosn.getList().get(i).getServe_type_name();
                    CollectionBean collectionBean = new CollectionBean();
                    // Only name, price, id and thumbnail reach the row. Example: thumb "a.png"
                    // becomes InterFaces.ImvHead + "a.png", price "19.90" becomes "¥19.90", and
                    // serve_id 42 is stored as "42", which the item click and click(View) read
                    // back.
                    collectionBean.setImv1(InterFaces.ImvHead + imv1);
                    collectionBean.setStr1(name);
                    collectionBean.setStr2("¥" + money);
                    collectionBean.setId(serveid + "");
                    list.add(collectionBean);
                }

                collectionServeAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

        }
    }

    /**
     * The retry button shown by noIntent. It resets pages to 0 and sends the first-load request
     * again.
     */
    @OnClick(R.id.popwindow_no_btn)
    public void onViewClicked() {
        String userid = XTZTool.readData(getActivity(), "userid");
        pages = 0;
        OkHttpUtils.postString().url(InterFaces.myCollectionServe)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                .build().execute(new Me_myCollectionServe());
    }

    /**
     * Refresh handler: status 0 shows the "no order" placeholder. Any other status replaces the
     * list and reuses the existing adapter, creating it if the first load left none.
     */
    private class Me_myCollectionServe_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_myCollectionServe", response);
            try {
                GosnMeMyCollectionServe gosn = new Gson().fromJson(response, GosnMeMyCollectionServe.class);
                int status = gosn.getStatus();
                // With status 0 the empty placeholder is shown, but list is not cleared on this
                // path, so the old rows stay in it while the list view is hidden.
                if (status == 0) {
                    noOrder();
                    endDiaLog();
                } else {
                    // List is cleared only after a nonzero status, so a refresh leaves only page 0
                    // in the list.
                    list.clear();
                    normal();
                    int size = gosn.getList().size();
                    for (int i = 0; i < size; i++) {
                        String name = gosn.getList().get(i).getServe_name();
                        String school = gosn.getList().get(i).getSchool_name();
                        int serveid = gosn.getList().get(i).getServe_id();
                        int typeid = gosn.getList().get(i).getServe_type_id();
                        String money = gosn.getList().get(i).getServe_price();
                        int sales = gosn.getList().get(i).getServer_sales();
                        String imv1 = gosn.getList().get(i).getServe_thumb();
                        String type = gosn.getList().get(i).getServe_type_name();
                        CollectionBean collectionBean = new CollectionBean();
                        collectionBean.setImv1(InterFaces.ImvHead + imv1);
                        collectionBean.setStr1(name);
                        collectionBean.setStr2("¥" + money);
                        collectionBean.setId(serveid + "");
                        list.add(collectionBean);
                    }
                    if (collectionServeAdapter == null) {
                        collectionServeAdapter = new CollectionServeAdapter(getActivity(), list
                                , CollectionServiceFragment.this, getWidth_third());
                        smartrefreshList.setAdapter(collectionServeAdapter);
                    } else {
                        collectionServeAdapter.notifyDataSetChanged();
                    }

                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * First-load handler: clears the list before parsing, then builds a new adapter and attaches
     * it. A fresh adapter is needed here because the R callback only notifies an existing one.
     */
    private class Me_myCollectionServe extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            noIntent();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_myCollectionServe", response);
            try {
                list.clear();
                GosnMeMyCollectionServe gosn = new Gson().fromJson(response, GosnMeMyCollectionServe.class);
                int status = gosn.getStatus();
                // List was already cleared above, so a status 0 reply leaves it empty behind the
                // placeholder.
                if (status == 0) {
                    noOrder();
                    endDiaLog();
                } else {
                    normal();
                    int size = gosn.getList().size();
                    for (int i = 0; i < size; i++) {
                        String name = gosn.getList().get(i).getServe_name();
                        String school = gosn.getList().get(i).getSchool_name();
                        int serveid = gosn.getList().get(i).getServe_id();
                        int typeid = gosn.getList().get(i).getServe_type_id();
                        String money = gosn.getList().get(i).getServe_price();
                        int sales = gosn.getList().get(i).getServer_sales();
                        String imv1 = gosn.getList().get(i).getServe_thumb();
                        String type = gosn.getList().get(i).getServe_type_name();
                        CollectionBean collectionBean = new CollectionBean();
                        collectionBean.setImv1(InterFaces.ImvHead + imv1);
                        collectionBean.setStr1(name);
                        collectionBean.setStr2("¥" + money);
                        collectionBean.setId(serveid + "");
                        list.add(collectionBean);
                    }
                    // Runs on every successful first load or retry, replacing any adapter set
                    // earlier.
                    collectionServeAdapter = new CollectionServeAdapter(getActivity(), list
                            , CollectionServiceFragment.this, getWidth_third());
                    smartrefreshList.setAdapter(collectionServeAdapter);

                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Placeholder for a status 0 reply. It shows the no-order text and image and hides the retry
     * button.
     */
    public void noOrder() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        smartrefreshList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoMOrder_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Placeholder for a failed request. It is the only state that shows the retry button, so retry
     * is reachable only after an error.
     */
    public void noIntent() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        smartrefreshList.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the placeholder and shows the list. Each success path calls it before filling list.
     */
    public void normal() {
        popwindowNoRela.setVisibility(View.GONE);
        smartrefreshList.setVisibility(View.VISIBLE);
    }


    /**
     * Adapter callback for removing a row. The view's tag must hold the row position as an
     * Integer, which the cast unboxes. A request is then sent with typeid "4" and that row's id.
     */
    @Override
    public void click(View v) {
        final String userid = XTZTool.readData(getActivity(), "userid");

        int postion = (int) v.getTag();
        final String id = list.get(postion).getId();
        Log.e("tagtagtagtagtag", postion + "");
        OkHttpUtils.postString().url(InterFaces.cancelCollection)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new addCollectionBean(userid, "4", id)))
                .build()
                .execute(new goods_cancelCollection());

    }

    /**
     * Gson serialises these three fields under their own names, for example
     * {"userid":…,"typeid":"4","dataid":"42"}.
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
     * Removal reply handler. It always shows the server's message. Only on status 1 does it reset
     * pages and reload page 0 through Me_myCollectionServe_X, which replaces list so the removed
     * row disappears.
     */
    private class goods_cancelCollection extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure it only shows a toast. The list, the placeholder and pages are left
            // unchanged.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(final String response, int id) {
            Log.e("goods_addCollection", response);
            GsonStatusMessage gson_sm = new Gson().fromJson(response, GsonStatusMessage.class);
            int status = gson_sm.getStatus();
            String message = gson_sm.getMessage();
            showToast(message);
            if (status == 1) {
                String userid = XTZTool.readData(getActivity(), "userid");
                pages = 0;
                OkHttpUtils.postString().url(InterFaces.myCollectionServe)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build().execute(new Me_myCollectionServe_X());
            }
        }
    }
}
