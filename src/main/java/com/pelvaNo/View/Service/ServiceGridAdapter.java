/*
 * A GridView adapter that reuses a cell when one is passed in and fills it from the list entry at
 * the same position. The list is stored as given, not copied.
 */
package com.pelvaNo.View.Service;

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
 * Cells of the service category grid: an icon size pixels square above the category name.
 */
public class ServiceGridAdapter extends BaseAdapter {
    Context context;
    List<ServiceGridBean> list;
    /**
     * Pixel length used for both icon width and height. ServiceMoreActivity passes getWidth() / 5
     * - 60; for example, 1080 / 5 - 60 = 156.
     */
    int size;

    public ServiceGridAdapter(Context context, List<ServiceGridBean> list, int size) {
        this.context = context;
        this.list = list;
        this.size = size;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new cell is inflated only for a null view. A recycled cell keeps its child views and
        // is overwritten below, and findViewById runs on every call because no holder is kept.
        if (view == null) {
            view = View.inflate(context, R.layout.bean_service_grid, null);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.bean_service_grid_imv);
        TextView textView = (TextView) view.findViewById(R.id.bean_service_grid_tv);
        // Writes into the icon's existing layout params; the new size takes effect at the cell's
        // next layout pass.
        imageView.getLayoutParams().width = size;
        imageView.getLayoutParams().height = size;
        Glide.with(context).load(list.get(position).getImv1()).into(imageView);
        textView.setText(list.get(position).getStr1());
        return view;
    }
}
