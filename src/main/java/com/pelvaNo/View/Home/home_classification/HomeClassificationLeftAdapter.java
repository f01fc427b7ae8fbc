/*
 * Feeds the left column of the classification screen from a list of HomeClassificationLeftBean,
 * showing each entry's str1 as the row text. The caller marks one row through setSelectItem, and
 * getView compares every position against that index to choose the orange text on white or the
 * dark text on grey look.
 */
package com.pelvaNo.View.Home.home_classification;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * Left list of top-level goods types; the selected row is drawn highlighted.
 */
public class HomeClassificationLeftAdapter extends BaseAdapter {
    Context context;
    List<HomeClassificationLeftBean> list;
    /**
     * Position of the highlighted row; the starting -1 matches no position, so every row is drawn
     * unselected until a row is set.
     */
    private int selectItem = -1;

    public HomeClassificationLeftAdapter(Context context, List<HomeClassificationLeftBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the index and does not redraw; rows change colour only when getView runs again,
     * so the caller needs notifyDataSetChanged after this call.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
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
        // A recycled row is reused as is, so text and both colours are set on every call to clear
        // what the row's last position left behind.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bean_home_classification_left, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.bean_home_classification_left_tv);
        textView.setText(list.get(position).getStr1());
        // Both colours are set on each bind; e.g. with selectItem 2, row 2 gets the orange text
        // and row 3 falls back to #333333 even if its view was last drawn as the selected one.
        textView.setTextColor(Color.parseColor(position == selectItem ? "#fe933e" : "#333333"));
        convertView.setBackgroundColor(Color.parseColor(position == selectItem ? "#ffffff" : "#f5f5f5"));
        return convertView;
    }
}
