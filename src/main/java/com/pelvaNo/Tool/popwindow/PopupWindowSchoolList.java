/*
 * Shows a full-screen school chooser over a dimmed activity. The caller's list of MeSchoolBean
 * feeds the adapter. A tap on a row passes that school's getStr1 value as the name and getStr2 as
 * the id to the listener, then closes the popup. The header back image also closes it, and the
 * dismiss listener restores full opacity either way.
 */
package com.pelvaNo.Tool.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvaNo.R;
import com.pelvaNo.View.Me.personal.me_school.MeSchoolAdapter;
import com.pelvaNo.View.Me.personal.me_school.MeSchoolBean;

import java.util.List;

public class PopupWindowSchoolList implements View.OnClickListener{

    private PopupWindow window;
    Context context;
    LeaveMessageListener listener;


    public PopupWindowSchoolList(final Context context, final List<MeSchoolBean> school_list) {
        this.context = context;
        window = new PopupWindow(context);

        // The size is fixed once here, so show only has to dim and place the window.
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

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
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_school_list, null);
        ListView me_school_list = (ListView)contentView.findViewById(R.id.me_school_list);
        ImageView popwindow_coupons_list_imv = (ImageView)contentView.findViewById(R.id.head_layout_two_back);
        TextView title = (TextView)contentView.findViewById(R.id.head_layout_two_title);
        title.setText("选择院校");
        // The back image in the header routes to onClick, which closes the popup.
        popwindow_coupons_list_imv.setOnClickListener(this);

        MeSchoolAdapter meSchoolAdapter = new MeSchoolAdapter(context,school_list);
        me_school_list.setAdapter(meSchoolAdapter);
        me_school_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row index i reads school_list directly; the adapter and this handler share the
                // same list instance, so the list must not change between showing and tapping.
                String schoolName = school_list.get(i).getStr1();
                String schoolId = school_list.get(i).getStr2();

                // The listener runs before dismiss, so the opacity reset in onDismiss happens
                // after the callback.
                listener.onSendBtnClicked(schoolName,schoolId);
                window.dismiss();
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

        void onSendBtnClicked(String schoolName, String schoolId);
    }

    @Override
    public void onClick(View view) {
       window.dismiss();
    }


    public void show(View anchorView) {
        // Dims the activity to 0.7; onDismiss restores it to 1.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        window.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        window.update();
    }

    public void dismiss() {
        window.dismiss();
    }




}
