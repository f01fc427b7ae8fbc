/*
 * List adapter that shows each Province's name in a bean_city row. FirstActivity gives it the list
 * from queryProvince and resolves taps by position in that same list.
 */
package com.pelvaNo.View.CityChoice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * Rows of the region list: one of the provinces, by name.
 */
public class ProvinceAdapter extends BaseAdapter {
    private List<Province> list;
    private Context context;

    public ProvinceAdapter(List<Province> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when one is given and always sets the name, so a reused row shows the
     * right province.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bean_city, null);
        }
        ((TextView) convertView.findViewById(R.id.bean_city_name)).setText(list.get(position).getProName());
        return convertView;
    }
}
