/*
 * Feeds a ListView from ReferenceBean rows, binding imv1 to the picture and str1 to str3 to the
 * three texts in order. A ViewHolder stored in each row's tag keeps the four child views, so the
 * lookups run only when a row is first inflated.
 */
package com.pelvaNo.View.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.List;

/**
 * Goods search rows: first picture, name, price and address.
 */
public class SearchAdapter extends BaseAdapter {
    Context context;
    /**
     * Stored as given and read on every getView, so changes the owner makes show after the list
     * view is refreshed.
     */
    List<ReferenceBean> list;

    public SearchAdapter(Context context, List<ReferenceBean> list) {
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
        ViewHolder holder;
        // Only a new row is inflated and given a holder. A recycled row brings its holder back
        // from the tag, which works because every row here uses the same layout.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.bean_search_goods, null);
            holder.imageView1 = (ImageView) convertView.findViewById(R.id.bean_search_goods_imv);
            holder.textView1 = (TextView) convertView.findViewById(R.id.bean_search_goods_tv1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.bean_search_goods_tv2);
            holder.textView3 = (TextView) convertView.findViewById(R.id.bean_search_goods_tv3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReferenceBean bean = list.get(position);
        // The address is wrapped in MyGlideUrl before loading, and me_head shows until the picture
        // arrives. Glide replaces any earlier request into the same ImageView, so a recycled row
        // does not keep loading its old picture.
        Glide.with(context).load(new MyGlideUrl(bean.getImv1())).placeholder(R.mipmap.me_head).into(holder.imageView1);
        holder.textView1.setText(bean.getStr1());
        holder.textView2.setText(bean.getStr2());
        holder.textView3.setText(bean.getStr3());
        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder {
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;
    }
}
