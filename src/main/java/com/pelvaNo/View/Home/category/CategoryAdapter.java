/*
 * Adapts a list of CategoryBean to a ListView. The count and items come straight from that list.
 * getView reuses a recycled row or inflates bean_category, then fills the image, the two texts and
 * the arrow icon from the bean at that position.
 */
package com.pelvaNo.View.Home.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

/**
 * Goods rows of a category: picture, name, price and an arrow.
 */
public class CategoryAdapter extends BaseAdapter {
    Context context;
    /**
     * The caller's list is kept by reference, so items added to it later appear once the ListView
     * refreshes.
     */
    List<CategoryBean> list;

    public CategoryAdapter(Context context, List<CategoryBean> list) {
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
        // The position doubles as the id, so an id changes whenever rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bean_category, null);
        }
        // Glide loads the URL through MyGlideUrl into the reused ImageView. This replaces any
        // earlier request a recycled row still had for another position.
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1())).into((ImageView) convertView.findViewById(R.id.bean_category_imv1));
        ((TextView) convertView.findViewById(R.id.bean_category_tv1)).setText(list.get(position).getStr1());
        ((TextView) convertView.findViewById(R.id.bean_category_tv2)).setText(list.get(position).getStr2());
        ((ImageView) convertView.findViewById(R.id.bean_category_imv2)).setImageResource(list.get(position).getImv2());
        return convertView;
    }
}
