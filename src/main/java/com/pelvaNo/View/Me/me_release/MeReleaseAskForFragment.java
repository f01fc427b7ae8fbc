/*
 * Shows the current user's published purchase requests in a pull-to-refresh list. Each row can be
 * withdrawn, edited, deleted after a confirmation popup, or opened to see its offers. Every list
 * load posts the user id and a page number as JSON to the mypurchase endpoint. onResume and
 * pull-down reset the page to 0 and replace the rows, while pull-up raises the page and appends.
 * Three StringCallback classes turn each response into MeReleaseBean rows in the shared list, and
 * the first-load and refresh callbacks set a new adapter over it. Row buttons reach this fragment
 * through the MeReleaseAdapter.Callback methods, which use the clicked view's tag as an index into
 * list.
 */
package com.pelvaNo.View.Me.me_release;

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
import com.pelvaNo.View.AskForDetails.AskForDetailsActivity;
import com.pelvaNo.View.Gosn.UserPagesBean;
import com.pelvaNo.View.Me.me_release.me_modify_release.ModifyReleaseAskForActivity;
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
 * Implements the adapter's callback so the four row buttons run click through click3 here; each
 * expects the button's tag to be an Integer row position in list.
 */
public class MeReleaseAskForFragment extends BaseFrament implements MeReleaseAdapter.Callback {


    @BindView(R.id.me_release_list)
    ListView meReleaseList;
    @BindView(R.id.me_release_smartrefresh)
    SmartRefreshLayout meReleaseSmartrefresh;


    /**
     * Page number sent with each mypurchase request, where 0 is the first page. Pull-down,
     * onResume and the withdraw/delete reply set it back to 0. Pull-up adds one before sending, so
     * the first load-more asks for page 1.
     */
    int pages = 0;
    /**
     * Rows shared by all three list callbacks and the adapter; item clicks and button tags index
     * into it by position.
     */
    List<MeReleaseBean> list = new ArrayList<>();
    /**
     * This stays null until the first mypurchase response, or the first refresh response. Before
     * that, notifyDataSetChanged in the load-more callback throws, and the empty catch swallows it.
     */
    private MeReleaseAdapter meReleaseAdapter;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {
        // Read once here and captured by the listener, so refresh and load-more keep sending this
        // value, while onResume reads it again on every resume.
        String userid = XTZTool.readData(getActivity(), "userid");
        meReleaseSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                showDiaLog();
                // Incremented before the request body is built, so the JSON carries the new page
                // number.
                pages += 1;

                OkHttpUtils
                        .postString()
                        .url(InterFaces.mypurchase)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build()
                        .execute(new Me_mypurchase_R());


                // Ends the load-more animation after 1000 ms without waiting for the asynchronous
                // request; the loading dialog is closed by the callback instead.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showDiaLog();
                // Back to the first page; Me_mypurchase_X clears list and sets a new adapter from
                // this reply.
                pages = 0;

                OkHttpUtils

                        .postString()
                        .url(InterFaces.mypurchase)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build()
                        .execute(new Me_mypurchase_X());


                refreshlayout.finishRefresh(1000);
            }
        });

    }

    @Override
    protected void initView() {


        meReleaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i is used directly as an index into list, so the adapter's rows must
                // stay in the same order as list.
                String purchase_id = list.get(i).getId();
                Map<String, String> map = new HashMap<String, String>();
                map.put("purchase_id", purchase_id);
                openActivity(AskForDetailsActivity.class, map);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_release_ask_for;
    }


    //*********************************************************************//
    @Override
    public void click(View v) {
        // The button's tag gives the row position; the withdraw reply is handled by
        // Me_undermypurchase, which reloads the list from page 0.
        Integer tag = (Integer) v.getTag();
        String id = list.get(tag).getId();
        showDiaLog();
        OkHttpUtils
                .postString()
                .url(InterFaces.undermypurchase)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanPurchaseidId(id)))
                .build()
                .execute(new Me_undermypurchase());
    }

    @Override
    public void click1(View v) {
        Integer tag = (Integer) v.getTag();
        String purchase_id = list.get(tag).getId();
        Map<String, String> map = new HashMap<String, String>();
        map.put("purchase_id", purchase_id);
        // The id is passed under the key purchase_id, the same key the detail screen receives.
        openActivity(ModifyReleaseAskForActivity.class, map);
    }


    @Override
    public void click2(View v) {
        Integer tag = (Integer) v.getTag();
        final String purchaseId = list.get(tag).getId();
        // Nothing is sent here; deletion waits for the second button of the confirmation popup.
        showPopupWindow_exit(purchaseId);
    }


    @Override
    public void click3(View v) {
        Integer tag = (Integer) v.getTag();
        String purchaseId = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        // This screen gets the id under the key purchaseId, unlike the purchase_id key used for
        // the detail and modify screens.
        map.put("purchaseId", purchaseId);
        openActivity(MeOfferActivity.class, map);
    }
    //**********************************************************************//

    private void showPopupWindow_exit(final String purchaseId) {

        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 70% opacity while the popup is up; onDismiss sets alpha back to
        // 1.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        // 设置布局文件
        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.popwindow_exit, null);
        // 为了避免部分机型不显示，我们需要当popupWindow显示的时候，设置它的宽高
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Views come from the popup's own inflated layout, not from the fragment, so they are
        // looked up on contentView.
        TextView popwindow_de_ca_tv = contentView.findViewById(R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = contentView.findViewById(R.id.popwindow_exit_btn2);
        popwindow_de_ca_tv.setText(getString(R.string.release_ask_delete));
        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the withdraw callback, so a parsed reply shows its message and reloads
                // page 0 into the list.
                showDiaLog();
                OkHttpUtils
                        .postString()
                        .url(InterFaces.deletePurchase)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanPurchaseidId(purchaseId)))
                        .build()
                        .execute(new Me_undermypurchase());
                // Dismissing at once runs onDismiss and restores brightness while the delete
                // request is still in flight.
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popdemo", "onTouch : ");
                // Returning false lets the touch go on to the popup's normal handling instead of
                // consuming it.
                return false;
                // 这里如果返回true的话，touch事件将被拦截
            }
        });

        //添加pop窗口关闭监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复背景亮度
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                getActivity().getWindow().setAttributes(lp);
            }
        });


        // 设置一个透明的背景，不然无法实现点击弹窗外，弹窗消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show,如果没有背景则会被窗体压住
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.me_release_list), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        String userid = XTZTool.readData(getActivity(), "userid");
        // Each return to the fragment reloads from the first page, so changes made in the modify
        // screen show up. No loading dialog is opened for this request, and Me_mypurchase does not
        // close one.
        pages = 0;
        OkHttpUtils
                .postString()
                .url(InterFaces.mypurchase)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                .build()
                .execute(new Me_mypurchase());
    }

    //发布询价下架删除请求
    private class Me_undermypurchase extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Only the dialog is closed and a toast shown; list and pages are left as they were.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_undermypurchase", response);
            try {
                // Only the message field is used. A parse error or a missing activity skips the
                // toast and the reload, and the dialog is still closed after the catch.
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                showToast(message);
                String userid = XTZTool.readData(getActivity(), "userid");
                pages = 0;
                OkHttpUtils

                        .postString()
                        .url(InterFaces.mypurchase)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build()
                        .execute(new Me_mypurchase_X());
            } catch (Exception e) {

            }
            endDiaLog();
        }
    }

    //上拉加载更多
    private class Me_mypurchase_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_mypurchase", response);

            try {
                GosnMypurchase gosnMypurchase = new Gson().fromJson(response, GosnMypurchase.class);
                // Rows are appended without clearing list and without a status check, so the new
                // page's items follow those already shown.
                int size = gosnMypurchase.getPurchaselist().size();//循环长度
                for (int i = 0; i < size; i++) {
                    String purchase_address = gosnMypurchase.getPurchaselist().get(i).getPurchase_address();//地址

                    int purchase_clicks = gosnMypurchase.getPurchaselist().get(i).getPurchase_clicks();//阅览数
                    int purchase_defa = gosnMypurchase.getPurchaselist().get(i).getPurchase_defa();//删除状态
                    String purchase_desc = gosnMypurchase.getPurchaselist().get(i).getPurchase_desc();//描述

                    int purchase_id = gosnMypurchase.getPurchaselist().get(i).getPurchase_id();//询价id

                    String purchase_uptime = "" + gosnMypurchase.getPurchaselist().get(i).getPurchase_uptime();//联网时间
                    int purchase_isnew = gosnMypurchase.getPurchaselist().get(i).getPurchase_isnew();//留言数
                    List<String> pruchase_pic = gosnMypurchase.getPurchaselist().get(i).getPruchase_pic();//图片集合

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    meReleaseBean.setStr1(purchase_desc);
                    // Second text line joins two counts: purchase_isnew 3 and purchase_clicks 10
                    // give "留言 3 . 阅览 10".
                    meReleaseBean.setStr3("留言 " + purchase_isnew + " . " + "阅览 " + purchase_clicks);

                    meReleaseBean.setBtn1(R.mipmap.wdfb_xj);
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    meReleaseBean.setBtn4(R.mipmap.wdfb_ckbj);
                    // The numeric id is stored as text, e.g. 42 becomes "42"; this is the value
                    // the click handlers send or pass on.
                    meReleaseBean.setId(purchase_id+"");
                    // With no pictures the image is the bare ImvPic prefix; otherwise only the
                    // first picture name is appended to it.
                    if (pruchase_pic.size()==0){
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    }else {
                        meReleaseBean.setImv1(InterFaces.ImvPic + pruchase_pic.get(0));
                    }

                    list.add(meReleaseBean);
                }
                meReleaseAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }

            // Closes the dialog opened in onLoadmore whether or not parsing succeeded.
            endDiaLog();

        }
    }


    //下拉
    private class Me_mypurchase_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_mypurchase", response);
            // Cleared before parsing, so a failed parse or a status other than 1 leaves list
            // empty.
            list.clear();
            try {
                GosnMypurchase gosnMypurchase = new Gson().fromJson(response, GosnMypurchase.class);
                int status = gosnMypurchase.getStatus();
                // Returns before a new adapter is set, so the ListView keeps its current adapter
                // over the now-empty list.
                if (status != 1) {
                    endDiaLog();
                    return;
                }
                int size = gosnMypurchase.getPurchaselist().size();//循环长度
                for (int i = 0; i < size; i++) {
                    String purchase_address = gosnMypurchase.getPurchaselist().get(i).getPurchase_address();//地址

                    int purchase_clicks = gosnMypurchase.getPurchaselist().get(i).getPurchase_clicks();//阅览数
                    int purchase_defa = gosnMypurchase.getPurchaselist().get(i).getPurchase_defa();//删除状态
                    String purchase_desc = gosnMypurchase.getPurchaselist().get(i).getPurchase_desc();//描述

                    int purchase_id = gosnMypurchase.getPurchaselist().get(i).getPurchase_id();//询价id

                    String purchase_uptime = "" + gosnMypurchase.getPurchaselist().get(i).getPurchase_uptime();//联网时间
                    int purchase_isnew = gosnMypurchase.getPurchaselist().get(i).getPurchase_isnew();//留言数
                    List<String> pruchase_pic = gosnMypurchase.getPurchaselist().get(i).getPruchase_pic();//图片集合

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    meReleaseBean.setStr1(purchase_desc);
                    meReleaseBean.setStr3("留言 " + purchase_isnew + " . " + "阅览 " + purchase_clicks);

                    meReleaseBean.setBtn1(R.mipmap.wdfb_xj);
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    meReleaseBean.setBtn4(R.mipmap.wdfb_ckbj);
                    meReleaseBean.setId(purchase_id+"");
                    if (pruchase_pic.size()==0){
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    }else {
                        meReleaseBean.setImv1(InterFaces.ImvPic + pruchase_pic.get(0));
                    }

                    list.add(meReleaseBean);
                }
                meReleaseAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            // Reached after the loop or after a caught exception, but not after the early return.
            // Setting a new adapter redraws the list from its first row and also gives
            // meReleaseAdapter a value if this reply comes first.
            meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeReleaseAskForFragment.this);
            meReleaseList.setAdapter(meReleaseAdapter);
            //这里在最后面
            endDiaLog();
        }
    }


    //首先请求
    private class Me_mypurchase extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_mypurchase", response);
            try {
                // Cleared inside the try, so an empty or failed reply or a status other than 1
                // leaves list empty, and the adapter set below then shows no rows.
                list.clear();
                GosnMypurchase gosnMypurchase = new Gson().fromJson(response, GosnMypurchase.class);
                int status = gosnMypurchase.getStatus();
                if (status == 1) {
                    int size = gosnMypurchase.getPurchaselist().size();//循环长度
                    for (int i = 0; i < size; i++) {
                        String purchase_address = gosnMypurchase.getPurchaselist().get(i).getPurchase_address();//地址

                        int purchase_clicks = gosnMypurchase.getPurchaselist().get(i).getPurchase_clicks();//阅览数
                        int purchase_defa = gosnMypurchase.getPurchaselist().get(i).getPurchase_defa();//删除状态
                        String purchase_desc = gosnMypurchase.getPurchaselist().get(i).getPurchase_desc();//描述

                        int purchase_id = gosnMypurchase.getPurchaselist().get(i).getPurchase_id();//询价id

                        String purchase_uptime = "" + gosnMypurchase.getPurchaselist().get(i).getPurchase_uptime();//联网时间
                        int purchase_isnew = gosnMypurchase.getPurchaselist().get(i).getPurchase_isnew();//留言数
                        List<String> pruchase_pic = gosnMypurchase.getPurchaselist().get(i).getPruchase_pic();//图片集合

                        MeReleaseBean meReleaseBean = new MeReleaseBean();
                        meReleaseBean.setStr1(purchase_desc);
                        meReleaseBean.setStr3("留言 " + purchase_isnew + " . " + "阅览 " + purchase_clicks);

                        meReleaseBean.setBtn1(R.mipmap.wdfb_xj);
                        meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                        meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                        meReleaseBean.setBtn4(R.mipmap.wdfb_ckbj);
                        meReleaseBean.setId(purchase_id + "");
                        int size1 = pruchase_pic.size();
                        Log.e("size1", size1 + "");
                        if (pruchase_pic.size() == 0) {
                            meReleaseBean.setImv1(InterFaces.ImvPic);
                        } else {
                            meReleaseBean.setImv1(InterFaces.ImvPic + pruchase_pic.get(0));
                        }

                        list.add(meReleaseBean);
                    }
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
            // Runs even when parsing fails or status is not 1. Unlike the other callbacks, this
            // one does not call endDiaLog, matching onResume, which opens no dialog.
            meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeReleaseAskForFragment.this);
            meReleaseList.setAdapter(meReleaseAdapter);


        }
    }
}
