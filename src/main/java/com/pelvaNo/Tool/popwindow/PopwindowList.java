/*
 * Shows a drop-down list of PopwindowListBean items under an anchor view and reports the picked
 * item's getStr1 value and id to a listener. show makes the caller's background layout visible,
 * and the dismiss listener hides the layout given to the constructor. Unlike the other popups, it
 * leaves window opacity alone.
 */
package com.pelvaNo.Tool.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pelvaNo.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PopwindowList {

    private PopupWindow window;
    Context context;
    LeaveMessageListener listener;
    public PopwindowList(final Context context, final List<PopwindowListBean> list, final RelativeLayout platformMallBabyBackground) {
        this.context = context;
        window = new PopupWindow(context);

        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_list, null);
        ListView popwindow_list_list = (ListView)contentView.findViewById(R.id.popwindow_list_list);


        PopwindowListAdapter popwindowCouponsListAdapter = new PopwindowListAdapter(context,list);
        popwindow_list_list.setAdapter(popwindowCouponsListAdapter);
        popwindow_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // str1 goes first and id second, matching the interface's parameter order.
                String id = list.get(i).getId();
                String str1 = list.get(i).getStr1();
                listener.onSendBtnClicked(str1,id);
                // Dismissing after the callback triggers the listener below, which hides the
                // background layout.
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                platformMallBabyBackground.setVisibility(View.GONE);
            }
        });
        window.setContentView(contentView);
    }

    /**
     * 设置按钮的监听
     *
     * @param listener
     */
    public void setPopupWindowLeaveMessage(LeaveMessageListener listener) {
        this.listener = listener;
    }

    public interface LeaveMessageListener {

        void onSendBtnClicked(String str, String id);
    }




    /**
     * The background becomes visible before the popup appears; the width fills the parent and the
     * height wraps the list.
     */
    public void show(View anchorView,RelativeLayout platformMallBabyBackground) {
        platformMallBabyBackground.setVisibility(View.VISIBLE);
        window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.showAsDropDown(anchorView);
        window.update();
    }

    public void dismiss() {
        window.dismiss();
    }




    /**
     * Rounds a numeric string to two decimals through a US-locale DecimalFormat, so "7.456"
     * becomes 7.46; a non-numeric string throws NumberFormatException.
     */
    public double StringToDouble(String cny_value){
        Double cny = Double.parseDouble(cny_value);
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        String CNY= df.format(cny);
        return Double.parseDouble(CNY);
    }

}
