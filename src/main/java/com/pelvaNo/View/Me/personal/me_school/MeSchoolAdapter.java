/*
 * Feeds a list view from a list of MeSchoolBean rows, showing str1 of each row in a single
 * TextView and reusing recycled row views.
 */
package com.pelvaNo.View.Me.personal.me_school;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * Shows the school names of a list of MeSchoolBean rows.
 */
public class MeSchoolAdapter extends BaseAdapter {
    Context context;
    /**
     * The list is held by reference, so the view reflects changes to the caller's list only after
     * it is notified that the data changed.
     */
    List<MeSchoolBean> list;

    public MeSchoolAdapter(Context context, List<MeSchoolBean> list) {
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
        // The position doubles as the id, so an item's id changes whenever the list is reordered
        // or items are removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is offered; a recycled view keeps its
        // layout and gets its text overwritten below.
        if (view == null) {
            view = View.inflate(context, R.layout.bean_me_school, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.bean_me_school_tv1);
        textView.setText(list.get(position).getStr1());
        return view;
    }
}
