/*
 * Shows a ListView inside a SmartRefreshLayout, backed by the field list and by a MeReleaseAdapter
 * that reports row clicks through the Callback methods. Rows arrive through StringCallback
 * subclasses. Me_underMygoodsList creates the adapter after its reply, while Me_underMygoodsList_X
 * and Me_underMygoodsList_S append to the same list and only notify that adapter, so they must run
 * after it. Me_underMygoodsList_S also parses the reply as GsonMeUnderMygoodsList. The popup built
 * in showPopupWindow_exit dims the host window while it is shown and restores it on dismiss.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;

import java.util.ArrayList;
import java.util.List;
import com.pelvaNo.View.Me.me_release.MeReleaseShelves.GsonMeUnderMygoodsList;

import okhttp3.Call;

import pelvano.com.okhttplibrary.callback.StringCallback;

public class MeReleaseShelvesFragment extends BaseFrament implements MeReleaseAdapter.Callback {
    @BindView(R.id.me_release_list)
    ListView meReleaseList;
    @BindView(R.id.me_release_smartrefresh)
    SmartRefreshLayout meReleaseSmartrefresh;

    private MeReleaseAdapter meReleaseAdapter;
    /**
     * Shared by every callback and by click. The callbacks here only append to it, so each reply
     * adds to the rows earlier replies loaded.
     */
    List<MeReleaseBean> list = new ArrayList<>();
    int pages = 0;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_release_shelves;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

    }

    @Override
    public void click(View v) {
        // Reads the row index that the adapter stored as the clicked view's tag. The tag must be
        // an Integer within the bounds of list, or the cast or the get throws.
        int position = (int) v.getTag();
        MeReleaseBean meReleaseBean = list.get(position);
        meReleaseBean.getId();
        meReleaseBean.getType();


    }

    @Override
    public void click1(View v) {

    }

    @Override
    public void click2(View v) {

    }

    @Override
    public void click3(View v) {

    }


    /**
     * Dims the whole activity window to 0.7 alpha before showing the popup. Only the dismiss
     * listener below puts it back to 1, so every way of closing the popup must go through
     * dismissal.
     */
    private void showPopupWindow_exit() {
        //设置背景色
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_exit, null);
        // The last argument makes the popup focusable, so it takes key and touch focus from the
        // window beneath it.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView view1 = contentView.findViewById(R.id.popwindow_exit_tv);

        TextView popwindow_de_ca_btn1 = contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = contentView.findViewById(R.id.popwindow_exit_btn2);
        // Both buttons only dismiss, and dismissal then runs the listener that restores the window
        // alpha.
        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


        //设置PopupWindow的触摸处理:均可点击popwindow外面消失
        popupWindow.setTouchable(true);
        // Returning false lets every touch continue to the popup's normal handling. The
        // interceptor itself only logs.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popuser", "onTouch : ");
                return false;
            }
        });


        // Runs on any dismissal, whether from a button or an outside touch, and resets alpha to 1.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                getActivity().getWindow().setAttributes(lp);
            }
        });


        // A non-null background lets touches outside the popup, and Back, dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The list view only supplies the window token, and Gravity.CENTER with zero offsets
        // places the popup at the centre. The id is looked up on the activity, so this fragment's
        // layout must be attached when this runs.
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.me_release_list), Gravity.CENTER, 0, 0);
    }

    /**
     * First-load callback: appends ten rows with fixed text and image, then builds a new adapter
     * over list and sets it on the ListView.
     */
    private class Me_underMygoodsList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // A network failure only shows a toast and leaves list and the adapter as they were.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMygoodsList", response);
            for (int i = 0; i < 10; i++) {
                MeReleaseBean meReleaseBean = new MeReleaseBean();
                meReleaseBean.setStr1("内容内容内容内容内容内容");
                meReleaseBean.setStr2("500");
                meReleaseBean.setStr3("留言 12 . 阅览 12");
                meReleaseBean.setStr4("下架");
                meReleaseBean.setImv1("http://pic32.nipic.com/20130805/7487939_095953023000_2.jpg");
                list.add(meReleaseBean);
            }
            meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeReleaseShelvesFragment.this);
            meReleaseList.setAdapter(meReleaseAdapter);
        }
    }

    /**
     * Later-load callback: appends the same ten fixed rows and calls notifyDataSetChanged on the
     * existing adapter. This requires Me_underMygoodsList to have created that adapter first.
     */
    private class Me_underMygoodsList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMygoodsList", response);
            for (int i = 0; i < 10; i++) {
                MeReleaseBean meReleaseBean = new MeReleaseBean();
                meReleaseBean.setStr1("内容内容内容内容内容内容");
                meReleaseBean.setStr2("500");
                meReleaseBean.setStr3("留言 12 . 阅览 12");
                meReleaseBean.setStr4("下架");
                meReleaseBean.setImv1("http://pic32.nipic.com/20130805/7487939_095953023000_2.jpg");
                list.add(meReleaseBean);
            }
            meReleaseAdapter.notifyDataSetChanged();
        }
    }

    private class Me_underMygoodsList_S extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_underMygoodsList", response);

            // Gson maps the reply by key names. If undergoodslist is missing, the list is null and
            // size() below throws. Malformed JSON throws before that.
            GsonMeUnderMygoodsList gsonMeUnderMygoodsList = new Gson().fromJson(response, GsonMeUnderMygoodsList.class);

            int size = gsonMeUnderMygoodsList.getUndergoodslist().size();

            for (int i = 0; i < size; i++) {

            }


            for (int i = 0; i < 10; i++) {
                MeReleaseBean meReleaseBean = new MeReleaseBean();
                meReleaseBean.setStr1("内容内容内容内容内容内容");
                meReleaseBean.setStr2("500");
                meReleaseBean.setStr3("留言 12 . 阅览 12");
                meReleaseBean.setStr4("下架");
                meReleaseBean.setImv1("http://pic32.nipic.com/20130805/7487939_095953023000_2.jpg");
                list.add(meReleaseBean);
            }
            meReleaseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only logs the reply and changes neither list nor the adapter.
     */
    private class Me_upmy extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_undermygoods", response);
        }
    }


}
