/*
 * List adapter that turns each StoreBabyBean into one row. getView inflates the row layout only
 * when no recycled view is passed in, then fills the row's picture and three texts from the bean
 * at that position.
 */
package com.pelvaNo.View.store;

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
 * A shop's products: picture, name and price.
 */
public class StoreBabyAdapter extends BaseAdapter {
    private Context context;
    private List<StoreBabyBean> list;

    public StoreBabyAdapter(Context context, List<StoreBabyBean> list) {
        this.context = context;
        // The caller's list is kept as given, so getCount follows its size, and the caller must
        // notify the list view after changing it.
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
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(context, R.layout.bean_store_baby, null);
        }
        // A recycled row still shows its earlier bean, so every field is set again on each call.
        // The price gets a yuan sign in front, so a str2 of "25" shows as ¥25.
        Glide.with(context).load(list.get(position).getImv1()).into((ImageView) view.findViewById(R.id.bean_store_baby_imv1));
        ((TextView) view.findViewById(R.id.bean_store_baby_tv1)).setText(list.get(position).getStr1());
        ((TextView) view.findViewById(R.id.bean_store_baby_tv2)).setText("¥" + list.get(position).getStr2());
        ((TextView) view.findViewById(R.id.bean_store_baby_tv3)).setText(list.get(position).getStr3());
        return view;
    }
}
