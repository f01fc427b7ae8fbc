/*
 * Shows a list of picture addresses as square grid cells. getView inflates a bean_collection_grid
 * cell when none is recycled, then has Glide load the address at that position into its image.
 */
package com.pelvaNo.View.Me.collection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;

import java.util.List;

/**
 * The pictures of one collected item, as square cells nowWith pixels wide.
 */
public class CollectionGridAdapter extends BaseAdapter {
    Context context;
    List<String> list;
    int nowWith;

    public CollectionGridAdapter(Context context, List<String> list, int nowWith) {
        this.context = context;
        this.list = list;
        this.nowWith = nowWith;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        return list == null ? 0 : list.size();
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
        if (view == null) {
            view = View.inflate(context, R.layout.bean_collection_grid, null);
            // Size is applied only when a cell is first inflated. With nowWith 240, each cell is
            // 240 by 240 pixels, and recycled cells keep the size they got then.
            view.setLayoutParams(new AbsListView.LayoutParams(nowWith, nowWith));
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.bean_collection_grid_imv);
        // The image view is looked up on every call, recycled or not, and me_head shows until
        // loading ends.
        Glide.with(context).load(list.get(position)).placeholder(R.mipmap.me_head).into(imageView);
        return view;
    }
}
