/*
 * Shows a coupon list over a dimmed activity and lets the user pick a coupon whose threshold the
 * current price meets. The constructor stores the price and a height that show uses to place the
 * popup. A tap on a row compares the price with that coupon's full_money, parsed by
 * StringToDouble. If the price is high enough, the listener gets breaks_money, full_money and id
 * and the popup closes; otherwise a toast is shown. Closing restores full window opacity.
 */
package com.pelvaNo.Tool.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.pelvaNo.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PopwindowCouponsList implements View.OnClickListener {

    private PopupWindow window;
    Context context;
    LeaveMessageListener listener;
    /**
     * Total height in px, from which show derives the popup's top offset.
     */
    private int hight;
    /**
     * Price compared against each coupon's full_money threshold.
     */
    private double current_price;


    public PopwindowCouponsList(final Context context, final List<CouponsListBean> list, int hight, final double current_price) {
        this.context = context;
        this.hight = hight;
        this.current_price = current_price;
        window = new PopupWindow(context);


        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_coupons_list, null);
        ImageView popwindow_coupons_list_imv = (ImageView)contentView.findViewById(R.id.popwindow_coupons_list_imv);
        ListView popwindow_coupons_list_list = (ListView)contentView.findViewById(R.id.popwindow_coupons_list_list);
        popwindow_coupons_list_imv.setOnClickListener(this);

        PopwindowCouponsListAdapter popwindowCouponsListAdapter = new PopwindowCouponsListAdapter(context,list);
        popwindow_coupons_list_list.setAdapter(popwindowCouponsListAdapter);
        popwindow_coupons_list_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String breaks_money = list.get(i).getBreaks_money();
                String full_money = list.get(i).getFull_money();
                int id = list.get(i).getId();
                // full_money must parse as a number; a non-numeric string throws
                // NumberFormatException here.
                double full_pic = StringToDouble(full_money);
                // Equal counts as reaching the threshold: price 100.0 with full_money "100" calls
                // the listener, while price 80.0 shows the toast and keeps the popup open.
                if(current_price >= full_pic){
                    // The id is passed on as a string.
                    listener.onSendBtnClicked(breaks_money,full_money,id+"");
                    window.dismiss();
                }else{
                    Toast.makeText(context, "当前的价格还没到减免的价格", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Sets the same opacity reset again; it replaces the listener set above, so behavior on
        // close is unchanged.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        window.setContentView(contentView);
    }

    @Override
    public void onClick(View view) {
        window.dismiss();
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

        void onSendBtnClicked(String breaks_money, String full_money, String id);
    }


    public void show(View anchorView) {
        window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        // Integer division: hight 1920 gives 1920 - 640*2 = 640, and hight 1000 gives 1000 - 333*2
        // = 334, so the top offset is about a third of hight.
        int  nowH = hight - hight / 3 * 2;
        Log.e("nowH/2*3",""+nowH);
        // With NO_GRAVITY the offset is measured from the top-left of the decor view, so
        // anchorView itself plays no part in placement.
        window.showAtLocation(((Activity)context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, nowH);
        window.update();
    }

    public void dismiss() {
        window.dismiss();
    }




    /**
     * Rounds a numeric string to two decimals and returns it as a double: "50.126" becomes
     * "50.13", then 50.13. US symbols keep the dot as the decimal separator, so the second parse
     * works on any device locale.
     */
    public double StringToDouble(String cny_value){
        Double cny = Double.parseDouble(cny_value);
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        String CNY= df.format(cny);
        return Double.parseDouble(CNY);
    }

}
