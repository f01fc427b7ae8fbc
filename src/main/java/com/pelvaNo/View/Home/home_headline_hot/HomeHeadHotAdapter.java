/*
 * Feeds the headline list from HomeHeadHotBean entries, setting the title and summary and showing
 * the first picture at a width passed in by the caller. Rows without pictures hide the picture
 * view, so text rows and picture rows share one layout.
 */
package com.pelvaNo.View.Home.home_headline_hot;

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
 * Headline rows: title, summary and the first picture, item_with pixels wide.
 */
public class HomeHeadHotAdapter extends BaseAdapter {
    Context context;
    List<HomeHeadHotBean> list;
    /**
     * Pixel width given to each row's picture view, set once at construction and applied on every
     * bind.
     */
    int item_with;

    public HomeHeadHotAdapter(Context context, List<HomeHeadHotBean> list, int item_with) {
        this.context = context;
        this.list = list;
        this.item_with = item_with;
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bean_home_head_hot, null);
        }
        ((TextView) convertView.findViewById(R.id.bean_home_head_hot_tv1)).setText(list.get(position).getStr1());
        ((TextView) convertView.findViewById(R.id.bean_home_head_hot_tv2)).setText(list.get(position).getStr2());
        ImageView imageView = (ImageView) convertView.findViewById(R.id.bean_home_head_hot_imv);
        // The width is changed on the existing layout params before the picture loads, so Glide
        // sizes the image to this width; e.g. item_with 300 gives a 300 px wide view whatever the
        // layout file says.
        imageView.getLayoutParams().width = item_with;
        // Must not be null: size() is called on it for every row, so a bean built with no picture
        // list would crash the bind.
        List<String> pics = list.get(position).getPic_list();
        // Visibility is set both ways because cells are recycled; a row with no pictures would
        // otherwise keep the view shown by its last position.
        imageView.setVisibility(pics.size() == 0 ? View.GONE : View.VISIBLE);
        if (pics.size() > 0) {
            // Only the first address is used, wrapped in MyGlideUrl before it goes to Glide.
            Glide.with(context).load(new MyGlideUrl(pics.get(0))).into(imageView);
        }
        return convertView;
    }
}
