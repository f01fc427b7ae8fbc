/*
 * Turns a list of PlatformMallStoreBean rows into bean_platform_mall_store item views, reusing
 * each row's views through a ViewHolder kept in the view tag. Each row gets a rounded image loaded
 * by Glide, a second image from a resource id, two texts, and an inner GridView fed by
 * ImvFilletAdapter with the stored nowWith. Taps on the second image go through this adapter's
 * onClick to the caller's Callback, and the row position is left in the image's tag.
 */
package com.pelvaNo.View.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideRoundTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.View.PlatformMall.PlatformMallStoreBean;
import com.pelvaNo.adapter.ImvFilletAdapter;

import java.util.List;

public class SearchStoreAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<PlatformMallStoreBean> list;
    /**
     * Passed unchanged to each row's ImvFilletAdapter.
     */
    int nowWith;
    private Callback mCallback;


    public SearchStoreAdapter(Context context, List<PlatformMallStoreBean> list,Callback callback,int nowWith) {
        this.context = context;
        this.list = list;
        this.mCallback=callback;
        this.nowWith=nowWith;
    }


    @Override
    public int getCount() {
        // The list is kept by reference, so callers that change it must call notifyDataSetChanged.
        // A null list throws here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Inflation and the findViewById lookups happen only for new rows. Recycled rows take
        // their holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.bean_platform_mall_store, null);
            holder.imageView1 = (ImageView) convertView.findViewById(R.id.bean_platform_mall_store_imv1);
            holder.imageView2 = (ImageView) convertView.findViewById(R.id.bean_platform_mall_store_imv2);
            holder.textView1 = (TextView) convertView.findViewById(R.id.bean_platform_mall_store_tv1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.bean_platform_mall_store_tv2);
            holder.gridView = (GridView) convertView.findViewById(R.id.bean_platform_mall_store_grid);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }

        Glide.with(context).load(new MyGlideUrl((list.get(position).getImv1()))).placeholder(R.mipmap.me_head).
                transform(new GlideRoundTransform(context,6)).into(holder.imageView1);
        holder.imageView2.setImageResource(list.get(position).getImv2());
        holder.textView1.setText(list.get(position).getStr1());
        holder.textView2.setText(list.get(position).getStr2());
        List<String> list_grid = list.get(position).getList();
        // A fresh grid adapter is built on every bind, recycled rows included, so the grid always
        // shows this row's own list.
        ImvFilletAdapter imvFilletAdapter = new ImvFilletAdapter(context, list_grid,nowWith);
        holder.gridView.setAdapter(imvFilletAdapter);
        holder.imageView2.setOnClickListener(this);
        // The tag is rewritten on each bind so a recycled image reports its current position. For
        // example, a view reused from row 0 for row 7 carries 7.
        holder.imageView2.setTag(position);
        return convertView;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    @Override
    public void onClick(View v) {
        // Only the second image gets this listener, so its id matches. A null callback would throw
        // here.
        switch (v.getId()) {
            case R.id.bean_platform_mall_store_imv2:
                mCallback.click(v);
                break;
        }
    }

    class ViewHolder {
        ImageView imageView1;
        ImageView imageView2;
        TextView textView1;
        TextView textView2;
        GridView gridView;

    }
    public interface Callback{
        void click(View view);
    }
}
