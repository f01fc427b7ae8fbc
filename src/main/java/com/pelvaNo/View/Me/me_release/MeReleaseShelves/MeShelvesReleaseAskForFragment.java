/*
 * Shows the signed-in user's purchase-request listings in a pull-to-refresh ListView and lets the
 * user act on each row. Rows come from the underMypurchaseList endpoint, which receives JSON
 * holding the stored user id and the page number in pages. onResume and pull-to-refresh load page
 * 0 and replace the adapter, while load-more raises pages and appends to the shared list. The
 * adapter reports row button taps through the Callback methods, with the row index as the view
 * tag. The first button posts upmypurchase and the third deletes after a confirmation popup; both
 * responses show the server message and reload page 0.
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
import com.pelvaNo.View.Me.me_release.BeanGoodsId;
import com.pelvaNo.View.Me.me_release.BeanPurchaseidId;
import com.pelvaNo.View.Me.me_release.MeReleaseAdapter;
import com.pelvaNo.View.Me.me_release.MeReleaseBean;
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

public class MeShelvesReleaseAskForFragment extends BaseFrament implements MeReleaseAdapter.Callback {
    @BindView(R.id.me_release_list)
    ListView meReleaseList;
    @BindView(R.id.me_release_smartrefresh)
    SmartRefreshLayout meReleaseSmartrefresh;
    /**
     * Every page-0 load creates a new one, while the load-more callback only calls
     * notifyDataSetChanged on it, so it must already exist when a load-more response arrives.
     */
    private MeReleaseAdapter meReleaseAdapter;
    /**
     * Zero-based page index sent with each list request. For example, after a page-0 load, two
     * load-more gestures send 1 and then 2, and the next refresh or resume resets it to 0.
     */
    int pages = 0;
    /**
     * Backing rows shared by every list callback and by the adapter; positions here are the
     * indexes the adapter puts in the button tags.
     */
    List<MeReleaseBean> list = new ArrayList();

    @Override
    protected void intiStatusBar() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_release_ask_for;
    }

    @Override
    protected void initData() {
        // Read once when the listener is installed and captured by both handlers, whereas onResume
        // reads it again on every resume.
        final String userid = XTZTool.readData(getActivity(), "userid");

        meReleaseSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                showDiaLog();
                // Raised before sending so the request carries the next page number;
                // Me_underMypurchaseList_S appends the rows from the response.
                pages++;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.underMypurchaseList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(
                                new Gson().toJson(new UserPagesBean(userid, pages))
                        )
                        .build()
                        .execute(new Me_underMypurchaseList_S());
                // Ends the load-more indicator after 1000 ms whatever the timing of the response;
                // the progress dialog stays until the response arrives.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showDiaLog();
                // Reset to 0 so a refresh always fetches the first page again, and later load-more
                // requests continue from page 1.
                pages = 0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.underMypurchaseList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(
                                new Gson().toJson(new UserPagesBean(userid, pages))
                        )
                        .build()
                        .execute(new Me_underMypurchaseList_X());
                refreshlayout.finishRefresh(1000);
            }
        });

    }

    @Override
    protected void initView() {

    }


    @Override
    public void click(View v) {
        // The tag is the row position set by the adapter and is unboxed to index list, so a tag
        // that is missing, not an Integer, or outside the list throws.
        Integer tag = (Integer) v.getTag();
        String purchaseId = list.get(tag).getId();
        showDiaLog();
        // Posts the row's purchase id to upmypurchase; the response handler shows the server
        // message and reloads page 0.
        OkHttpUtils
                .postString()
                .url(InterFaces.upmypurchase)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(
                        new Gson().toJson(new BeanPurchaseidId(purchaseId))
                )
                .build()
                .execute(new Me_upunderMypurchaseList());
    }

    @Override
    public void click1(View v) {
        Integer tag = (Integer) v.getTag();
        String purchaseId = list.get(tag).getId();
        Map<String, String> map = new HashMap<>();
        map.put("purchase_id", purchaseId);
        // Opens the edit screen with the purchase id under the purchase_id key; nothing reloads
        // here, but onResume fetches page 0 again when the fragment resumes.
        openActivity(ModifyReleaseAskForActivity.class, map);
    }

    @Override
    public void click2(View v) {
        Integer tag = (Integer) v.getTag();
        String purchaseId = list.get(tag).getId();
        // Deletion waits for confirmation in the popup, so no request is sent here.
        showPopupWindow_exit(purchaseId);
    }

    @Override
    public void click3(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 0 from scratch, which also refreshes the rows after returning
        // from the edit screen.
        showDiaLog();
        String userid = XTZTool.readData(getActivity(), "userid");
        // Resetting here keeps load-more numbering in step with the freshly replaced list.
        pages = 0;
        OkHttpUtils
                .postString()
                .url(InterFaces.underMypurchaseList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(
                        new Gson().toJson(new UserPagesBean(userid, pages))
                )
                .build()
                .execute(new Me_underMypurchaseList());
    }

    /**
     * Initial load: clears the list and installs a new adapter. On a parse error it is logged and
     * the adapter is rebuilt over whatever rows were added before the error.
     */
    private class Me_underMypurchaseList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // A network failure only closes the dialog and shows the toast; list and adapter keep
            // their previous contents.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMypurchaseList", response);
            try {
                list.clear();
                Gson gson = new Gson();
                GsonMeUnderMypurchaseList gsonMeUnderMypurchaseList = gson.fromJson(response, GsonMeUnderMypurchaseList.class);
                // If the response lacks the list field, Gson leaves it null and this call throws
                // into the catch below.
                int size = gsonMeUnderMypurchaseList.getUnderpurchaselist().size();
                for (int i = 0; i < size; i++) {
                    List<String> pruchase_pic = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPruchase_pic();
                    String purchase_address = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_address();
                    int purchase_clicks = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_clicks();
                    String purchase_desc = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_desc();
                    int purchase_id = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_id();
                    String purchase_name = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_name();
                    String purchase_uptime = "" + gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_uptime();
                    String purchase_type = "" + gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_type();

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    meReleaseBean.setStr1(purchase_desc);
                    // The view-count label is a fixed prefix plus the number, so 15 clicks gives
                    // "阅览 15".
                    meReleaseBean.setStr3("阅览 " + purchase_clicks);
                    meReleaseBean.setBtn1(R.mipmap.wdfb_sj);
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    // Stored as text, which the click handlers read back to post or pass along the
                    // purchase id; for example, 42 becomes "42".
                    meReleaseBean.setId(purchase_id + "");
                    // With no pictures, the image is the bare ImvPic prefix; otherwise only the
                    // first picture name is appended to it.
                    if (pruchase_pic.size() == 0) {
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String pic = pruchase_pic.get(0);
                        meReleaseBean.setImv1(InterFaces.ImvPic + pic);
                    }
                    list.add(meReleaseBean);
                }
                // Installing a fresh adapter also makes it the one that later load-more responses
                // notify.
                meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeShelvesReleaseAskForFragment.this);
                meReleaseList.setAdapter(meReleaseAdapter);
            } catch (Exception e) {
                Log.e("Exception", String.valueOf(e));
                showToast("服务器请求失败");
                meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeShelvesReleaseAskForFragment.this);
                meReleaseList.setAdapter(meReleaseAdapter);
            }
            endDiaLog();
        }
    }

    /**
     * Load-more response: appends the page's rows to list without clearing it and refreshes the
     * current adapter. On a parse failure the dialog still closes, and any rows added before the
     * failure stay in list.
     */
    private class Me_underMypurchaseList_S extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMypurchaseList", response);
            try {
                Gson gson = new Gson();
                GsonMeUnderMypurchaseList gsonMeUnderMypurchaseList = gson.fromJson(response, GsonMeUnderMypurchaseList.class);
                int size = gsonMeUnderMypurchaseList.getUnderpurchaselist().size();
                for (int i = 0; i < size; i++) {
                    List<String> pruchase_pic = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPruchase_pic();
                    String purchase_address = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_address();
                    int purchase_clicks = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_clicks();
                    String purchase_desc = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_desc();
                    int purchase_id = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_id();
                    String purchase_name = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_name();
                    String purchase_uptime = "" + gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_uptime();
                    String purchase_type = "" + gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_type();


                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    meReleaseBean.setStr1(purchase_desc);
                    meReleaseBean.setStr3("阅览 " + purchase_clicks);
                    meReleaseBean.setBtn1(R.mipmap.wdfb_sj);
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    meReleaseBean.setId(purchase_id + "");
                    if (pruchase_pic.size() == 0) {
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String pic = pruchase_pic.get(0);
                        meReleaseBean.setImv1(InterFaces.ImvPic + pic);
                    }
                    list.add(meReleaseBean);
                }
                // Relies on an adapter installed by an earlier page-0 load, since this path never
                // creates one.
                meReleaseAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
            // Runs after the try, so the dialog closes whether parsing succeeded or not.
            endDiaLog();
        }
    }

    /**
     * Response for pull-to-refresh and for the reload after an action: replaces the list with page
     * 0 and installs a new adapter even when parsing fails, so the ListView shows exactly what was
     * parsed.
     */
    private class Me_underMypurchaseList_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMypurchaseList", response);
            // Cleared before parsing, so a failed parse leaves only the rows added before the
            // failure, possibly none, and the new adapter shows just those.
            list.clear();
            try {
                Gson gson = new Gson();
                GsonMeUnderMypurchaseList gsonMeUnderMypurchaseList = gson.fromJson(response, GsonMeUnderMypurchaseList.class);
                int size = gsonMeUnderMypurchaseList.getUnderpurchaselist().size();
                for (int i = 0; i < size; i++) {
                    List<String> pruchase_pic = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPruchase_pic();
                    String purchase_address = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_address();
                    int purchase_clicks = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_clicks();
                    String purchase_desc = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_desc();
                    int purchase_id = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_id();
                    String purchase_name = gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_name();
                    String purchase_uptime = "" + gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_uptime();
                    String purchase_type = "" + gsonMeUnderMypurchaseList.getUnderpurchaselist().get(i).getPurchase_type();

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    meReleaseBean.setStr1(purchase_desc);
                    meReleaseBean.setStr3("阅览 " + purchase_clicks);
                    meReleaseBean.setBtn1(R.mipmap.wdfb_sj);
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    meReleaseBean.setId(purchase_id + "");
                    if (pruchase_pic.size() == 0) {
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        String pic = pruchase_pic.get(0);
                        meReleaseBean.setImv1(InterFaces.ImvPic + pic);
                    }
                    list.add(meReleaseBean);
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }

            meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeShelvesReleaseAskForFragment.this);
            meReleaseList.setAdapter(meReleaseAdapter);
            endDiaLog();
        }
    }

    /**
     * Handles both the upmypurchase and the deletePurchase responses: shows the server's message
     * and, if the reply parsed, starts a page-0 reload handled by Me_underMypurchaseList_X.
     */
    private class Me_upunderMypurchaseList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underunderMypurchaseList", response);
            try {
                Gson gson = new Gson();
                GsonStatusMessage gsonStatusMessage = gson.fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                showToast(message);
                String userid = XTZTool.readData(getActivity(), "userid");
                // Reset before reloading so that later load-more requests start again at page 1.
                pages = 0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.underMypurchaseList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(
                                new Gson().toJson(new UserPagesBean(userid, pages))
                        )
                        .build()
                        .execute(new Me_underMypurchaseList_X());
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
            // Closes the dialog as soon as the reload is queued, without waiting for its response;
            // the reload's own callback closes it again.
            endDiaLog();
        }
    }

    /**
     * Shows a centered confirmation popup for deleting purchaseId and dims the activity window
     * while it is open; the confirm button posts deletePurchase, and both buttons dismiss the
     * popup.
     */
    private void showPopupWindow_exit(final String purchaseId) {

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity to 70% opacity; the dismiss listener below sets it back to 1,
        // however the popup closes.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(getActivity()).inflate(
                R.layout.popwindow_exit, null);
        // The last argument makes the popup focusable, so it takes key and touch focus and Back or
        // an outside touch can close it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView popwindow_de_ca_tv = (TextView) contentView.findViewById(R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn2);

        popwindow_de_ca_tv.setText(getString(R.string.release_ask_delete));


        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });

        // 确认删除
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDiaLog();
                OkHttpUtils
                        .postString()
                        .url(InterFaces.deletePurchase)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(
                                new Gson().toJson(new BeanPurchaseidId(purchaseId))
                        )
                        .build()
                        .execute(new Me_upunderMypurchaseList());

                // Dismissed right after the request is queued, since the request runs
                // asynchronously; Me_upunderMypurchaseList reports the result.
                popupWindow.dismiss();

            }
        });
        //点击其他地方消失
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        // A background drawable is set so outside touches reach the popup's dismiss handling; an
        // empty BitmapDrawable draws nothing visible.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popwindow显示位置
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.me_release_list), Gravity.CENTER, 0, 0);
    }
}
