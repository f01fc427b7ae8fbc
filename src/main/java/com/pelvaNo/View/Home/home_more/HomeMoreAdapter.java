/*
 * Feeds the More page's grid from MoreBean entries, putting each name into a recycled cell from
 * the bean_home_more layout.
 */
package com.pelvaNo.View.Home.home_more;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * The More page's grid cells: one name each.
 */
public class HomeMoreAdapter extends BaseAdapter {
    Context context;
    List<MoreBean> list;

    public HomeMoreAdapter(Context context, List<MoreBean> list) {
        this.context = context;
        this.list = list;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when no view is offered for reuse; the name is set on every bind so a
        // reused cell never shows its last entry.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bean_home_more, null);
        }
        ((TextView) convertView.findViewById(R.id.bean_home_more_tv)).setText(list.get(position).getName());
        return convertView;
    }
}
