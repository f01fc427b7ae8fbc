/*
 * Shows the signed-in user's taken-down goods in a paged list, where each row can be put back up,
 * edited or deleted. onResume and pull-to-refresh fetch page 0 and replace the rows, while
 * load-more raises pages and appends to the same list, then notifies the adapter that a page-0
 * callback created. The list field backs both the adapter and the click handlers, which turn a
 * button's tag into a position in it. Putting up and deleting share one callback that toasts the
 * server message and reloads page 0. Most requests open a loading dialog first, and every callback
 * closes it.
 */
package com.pelvaNo.View.Me.me_release.MeReleaseShelves;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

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
import com.pelvaNo.View.Me.me_release.BeanGoodsId;
import com.pelvaNo.View.Me.me_release.MeReleaseAdapter;
import com.pelvaNo.View.Me.me_release.MeReleaseBean;
import com.pelvaNo.View.Me.me_release.me_modify_release.ModifyReleaseGoodsActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;
import pelvano.com.okhttplibrary.request.RequestCall;

/**
 * 我的发布中已下架商品的界面
 */

public class MeShelvesReleaseGoodsFragment extends BaseFrament implements MeReleaseAdapter.Callback {
    @BindView(R.id.me_release_list)
    ListView meReleaseList;
    @BindView(R.id.me_release_smartrefresh)
    SmartRefreshLayout meReleaseSmartrefresh;
    private MeReleaseAdapter meReleaseAdapter;
    /**
     * Page index sent with each list request, 0 being the first page. Refresh, onResume and the
     * put-up/delete reload reset it to 0, and load-more raises it before sending, so after two
     * load-mores the request carries 2.
     */
    int pages = 0;

    @Override
    protected void intiStatusBar() {
    }

    @Override
    protected void initView() {
    }

    /**
     * Only registers the pull handlers; the first page is fetched in onResume. userid is read once
     * here and captured by both handlers.
     */
    @Override
    protected void initData() {

        //得用户ID
        final String userid = XTZTool.readData(getActivity(), "userid");
        //刷新加载
        meReleaseSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The dialog is closed by the callback, while finishLoadmore below only stops the
                // pull animation after one second, whatever the reply.
                showDiaLog();
                // Raised before the request and not lowered on error, so the next load-more asks
                // for the page after this one.
                pages++;
                RequestCall requestCall = OkHttpUtils
                        .postString()
                        .url(InterFaces.underMygoodsList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build();
                // Appending callback: its rows go after the ones already in list.
                requestCall.execute(new Me_underMygoodsList_S());
                //结束刷新
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showDiaLog();
                // Refresh restarts at page 0, and the request body passes the literal 0 to match.
                pages = 0;
                RequestCall requestCall = OkHttpUtils
                        .postString()
                        .url(InterFaces.underMygoodsList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, 0)))
                        .build();
                // Replacing callback: it clears list before filling it and sets a new adapter.
                requestCall.execute(new Me_underMygoodsList_X());
                //结束刷新
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must hold me_release_list and me_release_smartrefresh; the popup is also
        // anchored to me_release_list.
        return R.layout.fragment_me_release_goods;
    }

    //上只的点击事件
    @Override
    public void click(View v) {
        // The tag holds the row position as an Integer, and it indexes list, the same list the
        // adapter was given.
        Integer position = (Integer) v.getTag();
        String id = list.get(position).getId();

        //上只商品
        showDiaLog();
        RequestCall requestCall = OkHttpUtils
                .postString()
                .url(InterFaces.upmygoods)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanGoodsId(id)))
                .build();
        // Shares the delete callback, which toasts the server message and reloads page 0.
        requestCall.execute(new Me_upunderMygoodsList());

    }

    //修改的点击事件
    @Override
    public void click1(View v) {

        Integer position = (Integer) v.getTag();
        String goods_id = list.get(position).getId();
        Map<String, String> map = new HashMap<>();
        // The edit screen receives the good's id as a string under the key goods_id.
        map.put("goods_id", goods_id);
        openActivity(ModifyReleaseGoodsActivity.class, map);
    }

    //删除的点击事件
    @Override
    public void click2(View v) {
        Integer position = (Integer) v.getTag();
        String goods_id = list.get(position).getId();
        // Nothing is deleted until the user confirms in the popup.
        showPopupWindow_exit(goods_id);
    }

    @Override
    public void click3(View v) {

    }

    /**
     * Rows shown by the list view: replaced on page-0 loads, appended to on load-more. Each row's
     * id is the server goods_id as a string.
     */
    List<MeReleaseBean> list = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        //得到用户ID
        String userid = XTZTool.readData(getActivity(), "userid");
        //从新刷新
        pages = 0;
        // Reloads page 0 on every return to the fragment, for instance back from the edit screen.
        // No dialog is opened here, though the callback closes one.
        OkHttpUtils.postString()
                .url(InterFaces.underMygoodsList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                .build()
                .execute(new Me_underMygoodsList());


    }

    //请求下架商品的网
    private class Me_underMygoodsList extends StringCallback {
        /**
         * A network failure leaves the current rows shown; the dialog closes and a toast reports
         * it.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMygoodsList", response);
            try {
                // A malformed body throws here, before list.clear, and the empty catch leaves the
                // old rows in place.
                GsonMeUnderMygoodsList gsonMeUnderMygoodsList = new Gson().fromJson(response, GsonMeUnderMygoodsList.class);
                // Any status other than 1 keeps the old rows and adapter as they were.
                if (gsonMeUnderMygoodsList.getStatus() != 1) {
                    endDiaLog();
                    return;
                }
                //重新加载第一页前清空列表
                list.clear();

                //计算总共有多少下架商品
                int length = gsonMeUnderMygoodsList.getUndergoodslist().size();
                // Only description, price, click count, id and first picture reach a row; the
                // other getter calls in this loop discard their results.
                for (int i = 0; i < length; i++) {
                    //得到商品名称
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_name();
                    //定义商品ID
                    int id1 = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_id();
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getDefa();
                    //浏览数量
                    int goods_clicks = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_clicks();
                    //描述
                    String goods_desc = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_desc();
                    //地址
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_address();
                    //上只时间
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getUptime();
                    //商品图片集合
                    List<String> goods_pic = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_pic();
                    //商品的价格
                    String goods_price = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_price();

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    meReleaseBean.setStr1(goods_desc);
                    // Example: goods_price "12.5" shows as ¥12.5, and goods_clicks 30 shows as 阅览
                    // 30.
                    meReleaseBean.setStr2("¥" + goods_price);
                    meReleaseBean.setStr3("阅览 " + goods_clicks);
                    meReleaseBean.setBtn1(R.mipmap.wdfb_sj);
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    // Example: goods_id 42 becomes "42", which the click handlers read back and
                    // send to the server.
                    meReleaseBean.setId(id1 + "");
                    // With no pictures the image URL is the bare ImvPic prefix; otherwise the
                    // first picture path is appended, e.g. "a.jpg" gives ImvPic + "a.jpg".
                    if (goods_pic.size() == 0) {
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String s = goods_pic.get(0);
                        meReleaseBean.setImv1(InterFaces.ImvPic + s);
                    }
                    list.add(meReleaseBean);
                }
                //listview加载数据
                meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeShelvesReleaseGoodsFragment.this);
                meReleaseList.setAdapter(meReleaseAdapter);
            } catch (Exception e) {
            }
            // Reached after success and after any swallowed exception, so the dialog closes either
            // way.
            endDiaLog();
        }

        //点击listView的某项进入详情界面
        private void initclick() {
            meReleaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    list.get(i).getId();
                    // Opens the detail screen for the tapped row, passing its id under goods_id.
                    String goodId = list.get(i).getId();
                    Map<String, String> map = new HashMap<>();
                    map.put("goods_id", goodId);
                    openActivity(SecondhandGoodsActivity.class, map);
                }
            });
        }
    }

    //上拉加载的逻辑
    private class Me_underMygoodsList_S extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");

        }
        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMygoodsList", response);
            try {
                GsonMeUnderMygoodsList gsonMeUnderMygoodsList = new Gson().fromJson(response, GsonMeUnderMygoodsList.class);
                // Like the first-page callback, this status check sits inside the try block, so a
                // null parse result is swallowed here.
                if (gsonMeUnderMygoodsList.getStatus() != 1) {
                    endDiaLog();
                    return;
                }

                //计算总共有多少下架商品
                int length = gsonMeUnderMygoodsList.getUndergoodslist().size();
                // Rows are built as in the first-page callback but added after the existing ones,
                // so list grows by the page length: 10 rows plus a page of 10 gives 20. The
                // adapter already holds this list, so notifying it is enough and no new adapter is
                // set.
                for (int i = 0; i < length; i++) {
                    //得到商品名称
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_name();
                    //定义商品ID
                    int id1 = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_id();
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getDefa();
                    //浏览数量
                    int goods_clicks = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_clicks();
                    //描述
                    String goods_desc = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_desc();
                    //地址
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_address();
                    //上只时间
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getUptime();
                    //商品图片集合
                    List<String> goods_pic = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_pic();
                    //商品的价格
                    String goods_price = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_price();

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    meReleaseBean.setStr1(goods_desc);
                    meReleaseBean.setStr2("¥" + goods_price);
                    meReleaseBean.setStr3("阅览 " + goods_clicks);
                    meReleaseBean.setBtn1(R.mipmap.wdfb_sj);
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    meReleaseBean.setId(id1 + "");
                    if (goods_pic.size() == 0) {
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String s = goods_pic.get(0);
                        meReleaseBean.setImv1(InterFaces.ImvPic + s);
                    }
                    list.add(meReleaseBean);
                }
                //listview加载数据
                meReleaseAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            endDiaLog();
        }
    }

    //刷新
    private class Me_underMygoodsList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMygoodsList", response);
            try {
                // A parse failure here throws before list.clear, so the rows stay as they were.
                GsonMeUnderMygoodsList gsonMeUnderMygoodsList = new Gson().fromJson(response, GsonMeUnderMygoodsList.class);
                if (gsonMeUnderMygoodsList.getStatus() != 1) {
                    endDiaLog();
                    return;
                }
                //清空ListView

                list.clear();

                //计算总共有多少下架商品
                int length = gsonMeUnderMygoodsList.getUndergoodslist().size();
                // Same row building as the first-page callback, into the list just cleared.
                for (int i = 0; i < length; i++) {
                    //得到商品名称
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_name();
                    //定义商品ID
                    int id1 = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_id();
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getDefa();
                    //浏览数量
                    int goods_clicks = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_clicks();
                    //描述
                    String goods_desc = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_desc();
                    //地址
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_address();
                    //上只时间
                    gsonMeUnderMygoodsList.getUndergoodslist().get(i).getUptime();
                    //商品图片集合
                    List<String> goods_pic = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_pic();
                    //商品的价格
                    String goods_price = gsonMeUnderMygoodsList.getUndergoodslist().get(i).getGoods_price();

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    meReleaseBean.setStr1(goods_desc);
                    meReleaseBean.setStr2("¥" + goods_price);
                    meReleaseBean.setStr3("阅览 " + goods_clicks);
                    meReleaseBean.setBtn1(R.mipmap.wdfb_sj);
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    meReleaseBean.setId(id1 + "");
                    if (goods_pic.size() == 0) {
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String s = goods_pic.get(0);
                        meReleaseBean.setImv1(InterFaces.ImvPic + s);
                    }
                    list.add(meReleaseBean);
                }
            } catch (Exception e) {

            }
            //listview加载数据
            meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeShelvesReleaseGoodsFragment.this);
            // The adapter is rebuilt outside the try, so after a swallowed exception the view is
            // still rebound to whatever list holds, whether untouched, cleared or partly filled. A
            // non-1 status returns earlier and skips this.
            meReleaseList.setAdapter(meReleaseAdapter);
            endDiaLog();
        }
    }

    //请求上下架商品的网
    private class Me_upunderMygoodsList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underunderMygoodsList", response);
            try {
                // The status is not read: any reply that parses has its message shown and triggers
                // a page-0 reload.
                GsonStatusMessage gsonUpList = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonUpList.getMessage();
                showToast(message);
                //得到用户ID
                String userid = XTZTool.readData(getActivity(), "userid");
                //从新刷新
                pages = 0;
                // The reload goes through the refresh callback, which clears and rebuilds the
                // list. Its own endDiaLog runs later, after the one below.
                OkHttpUtils.postString()
                        .url(InterFaces.underMygoodsList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, 0)))
                        .build()
                        .execute(new Me_underMygoodsList_X());
            } catch (Exception e) {

            }
            // Closes the dialog opened by the put-up click or the delete confirmation, before the
            // reload answers.
            endDiaLog();

        }
    }

    //PopupWindow
    private void showPopupWindow_exit(final String goodsId) {

        // Dims the activity window to 0.7 alpha while the popup is open; onDismiss sets it back to
        // 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_exit, null);
        // 设置按钮的点击事件

        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView popwindow_de_ca_tv = (TextView) contentView.findViewById(R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn2);
        // The shared exit layout is reused with the delete prompt text.
        popwindow_de_ca_tv.setText(getString(R.string.release_goods_delete));

        //取消
        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        //确定
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is closed by Me_upunderMygoodsList, and the popup is dismissed right
                // after sending, without waiting for the reply.
                showDiaLog();
                //执行删除请求
                RequestCall requestCall = OkHttpUtils.postString()
                        .url(InterFaces.deleteGoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanGoodsId(goodsId)))
                        .build();
                requestCall.execute(new Me_upunderMygoodsList());
                popupWindow.dismiss();
            }
        });
        // 设置可触摸
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popupTouch", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        //popwindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether by cancel, confirm or an outside tap, and
                // restores full window opacity.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // 设置好参数之后再show
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is centred over the window that holds me_release_list, so the fragment's view
        // must be attached when delete is tapped.
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.me_release_list), Gravity.CENTER, 0, 0);
    }


}
