/*
 * Shows a two-column province and district picker as a drop-down popup. The left list is filled
 * from CityDaoImpl once, at construction. Tapping a province fills the right list. Tapping a
 * district passes its name to the listener set with setPopupWindowLeaveMessage, so that listener
 * must be set before any district is tapped. show also hides a caller-supplied background view
 * when the popup closes.
 */
package com.pelvaNo.Tool.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.pelvaNo.R;
import com.pelvaNo.View.CityChoice.CityDaoImpl;
import com.pelvaNo.View.CityChoice.DiscAdapter;
import com.pelvaNo.View.CityChoice.Province;
import com.pelvaNo.View.CityChoice.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopWindowCityTwoList {

    private PopupWindow window;
    Context context;
    LeaveMessageListener listener;
    private final List<Province> provinces;
    /**
     * Holds the district list for the province tapped last; the right list's click handler reads
     * this field, so it resolves positions against the latest list.
     */
    private  List<String> mAllDistrict;

    public PopWindowCityTwoList(final Context context) {
        this.context = context;
        window = new PopupWindow(context);

        window.setFocusable(true);
        // A non-null background lets the focusable popup close on outside taps and Back on older
        // Android releases.
        window.setBackgroundDrawable(new BitmapDrawable());
        // Restores full window opacity on close; show replaces this listener with its own, so once
        // show has run this reset no longer happens.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_city_two_list, null);
        final ListView listViewLeft= (ListView) contentView.findViewById(R.id.popwindow_city_two_list_left);
        final ListView listViewRight= (ListView) contentView.findViewById(R.id.popwindow_city_two_list_right);
        final CityDaoImpl mCityDaoImpl = new CityDaoImpl(context);
        //获取所有省份
        provinces = mCityDaoImpl.queryProvince();
        ProvinceAdapter mProvinceAdapter = new ProvinceAdapter(provinces,context);
        listViewLeft.setAdapter(mProvinceAdapter);
        listViewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The province code picks where the districts come from.
                int  sCode = provinces.get(position).getsCode();
                Log.e("sCode", ""+sCode);
                // Code 10213 gets a fixed list of four names instead of a database query.
                if(sCode == 10213){
                    mAllDistrict = new ArrayList<String>();
                    mAllDistrict.add("万江区");
                    mAllDistrict.add("莞城区");
                    mAllDistrict.add("南城区");
                    mAllDistrict.add("东城区");
                }else {
                    //获取所有市
                    mAllDistrict = new CityDaoImpl(context).queryDistrict(sCode);
                }
                // The right adapter and its click handler are replaced on every province tap, so
                // the right column always shows the chosen province's districts.
                DiscAdapter mDiscAdapter = new DiscAdapter(mAllDistrict,context);
                listViewRight.setAdapter(mDiscAdapter);
                listViewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                       // Position i indexes mAllDistrict as it stands now, which matches the
                       // adapter just built from it.
                       String city_name = mAllDistrict.get(i).toString();
                        Log.e("sCode", ""+city_name);
                        listener.onSendRightClicked(city_name);

                    }
                });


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

        void onSendRightClicked(String mString);
    }


    /**
     * Shows the popup as a drop-down under anchorView, 600 px tall and full width, and keeps
     * backgroundView visible until the popup closes.
     */
    public void show(View anchorView ,final View backgroundView) {
        // Both heights are read only for logging; the size actually used comes from the setters
        // below.
        int height=anchorView.getHeight();
        int height1=window.getHeight();
        Log.e("height",""+height);
        Log.e("height1",""+height1);
        backgroundView.setVisibility(View.VISIBLE);
        window.setHeight(600);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.showAsDropDown(anchorView);
        window.update();
        // Replaces the constructor's dismiss listener: closing now only hides backgroundView and
        // leaves window opacity as it is.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundView.setVisibility(View.GONE);

            }
        });
    }

    public void dismiss() {
        window.dismiss();
    }
}
