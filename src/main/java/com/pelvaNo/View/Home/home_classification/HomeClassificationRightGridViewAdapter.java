/*
 * Feeds the grid inside one right-hand row from a list of HomeClassificationRightGridViewBean,
 * drawing each entry's icon and name into a recycled cell. The constructor also takes the index of
 * the row the grid belongs to and a Callback for clicks, both kept in fields for the life of the
 * adapter.
 */
package com.pelvaNo.View.Home.home_classification;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;

import java.util.List;

/**
 * Grid of third-level goods types (icon and name) inside one right-hand row.
 */
public class HomeClassificationRightGridViewAdapter extends BaseAdapter {
    Context context;
    List<HomeClassificationRightGridViewBean> list;
    /**
     * Index of the enclosing right-hand row, fixed at construction.
     */
    int row;
    /**
     * Listener handed in by the creator of the adapter.
     */
    private Callback mCallback;

    /**
     * Contract for click handling: ItemClick receives the view that was clicked.
     */
    public interface Callback {
        public void ItemClick(View v);
    }

    public HomeClassificationRightGridViewAdapter(Context context, List<HomeClassificationRightGridViewBean> list, int row, Callback mCallback) {
        this.context = context;
        this.list = list;
        this.row = row;
        this.mCallback = mCallback;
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
        // Cells are reused across positions, so the icon and text below are set on every bind
        // rather than only when the cell is first inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bean_home_classification_right_grid, null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.bean_home_classification_right_grid_imv);
        TextView textView = (TextView) convertView.findViewById(R.id.bean_home_classification_right_grid_tv);
        // Glide clears any earlier request bound to this ImageView before starting the new one, so
        // a recycled cell does not keep loading the icon of the position it showed before.
        Glide.with(context).load(list.get(position).getImv1()).into(imageView);
        textView.setText(list.get(position).getStr1());
        return convertView;
    }
}
