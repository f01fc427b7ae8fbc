/*
 * Fills each row from the caller's list, which the adapter keeps by reference, so later changes
 * show after notifyDataSetChanged.
 */
package com.pelvaNo.Tool.popwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * Rows of a PopwindowList: each shows its bean's str1.
 */
public class PopwindowListAdapter extends BaseAdapter {

    Context context;
    List<PopwindowListBean> list;

    public PopwindowListAdapter(Context context, List<PopwindowListBean> list) {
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
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled row is given; reused rows just get new text.
            convertView = View.inflate(context, R.layout.bean_popwindow_list, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.bean_popwindow_list_tv);
        // A null str1 shows an empty row.
        textView.setText(list.get(position).getStr1());
        return convertView;
    }
}
