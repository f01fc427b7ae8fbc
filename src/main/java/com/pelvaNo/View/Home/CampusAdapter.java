/*
 * Feeds a list of CampusBean rows into an AdapterView, one row per list element, and passes taps
 * on one image in each row to the Callback given at construction. getView inflates
 * R.layout.bean_home_campus only when no recycled view is offered. It caches the child views in a
 * ViewHolder stored as the row's tag, then rebinds every image and text from the bean at that
 * position. The adapter reads the caller's list directly, so after changing that list the caller
 * must call notifyDataSetChanged.
 */
package com.pelvaNo.View.Home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

public class CampusAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    /**
     * Backing rows; getCount and getItem read this list live, so its size at call time sets the
     * row count, and an index past the end throws IndexOutOfBoundsException.
     */
    List<CampusBean> list;
    /**
     * onClick calls this without a null check, so it must be set before any tap reaches the
     * adapter.
     */
    private CampusAdapter.Callback mCallback;

    public CampusAdapter(Context context, List<CampusBean> list, CampusAdapter.Callback mCallback) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the id, so an id follows the slot rather than the bean when rows
        // are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and searched; a recycled row reuses the holder kept in its
        // tag, which skips all the findViewById calls while scrolling.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.bean_home_campus, null);
            holder.imageView1 = (ImageView) convertView.findViewById(R.id.bean_home_campus_imv1);
            holder.imageView2 = (ImageView) convertView.findViewById(R.id.bean_home_campus_text_imv1);
            holder.imageView3 = (ImageView) convertView.findViewById(R.id.bean_home_campus_text_imv2);
            holder.imageView4 = (ImageView) convertView.findViewById(R.id.bean_home_campus_text_imv3);
            holder.textView1 = (TextView) convertView.findViewById(R.id.bean_home_campus_tv1);
            holder.textView2 = (TextView) convertView.findViewById(R.id.bean_home_campus_tv2);
            holder.textView3 = (TextView) convertView.findViewById(R.id.bean_home_campus_tv3);
            holder.textView4 = (TextView) convertView.findViewById(R.id.bean_home_campus_tv4);
            holder.textView5 = (TextView) convertView.findViewById(R.id.bean_home_campus_tv5);
            holder.textView6 = (TextView) convertView.findViewById(R.id.bean_home_campus_text1);
            holder.textView7 = (TextView) convertView.findViewById(R.id.bean_home_campus_text2);
            holder.textView8 = (TextView) convertView.findViewById(R.id.bean_home_campus_text3);
            holder.gridView = (GridView) convertView.findViewById(R.id.bean_collection_grid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The row's imv1 string is loaded through MyGlideUrl, with R.mipmap.me_head shown until
        // the load completes and GlideCircleTransform applied to the result.
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1())).placeholder(R.mipmap.me_head).transform(new GlideCircleTransform(context)).into(holder.imageView1);
        // imv2 to imv4 go to setImageResource, so they must be drawable resource ids, not URLs.
        holder.imageView2.setImageResource(list.get(position).getImv2());
        holder.imageView3.setImageResource(list.get(position).getImv3());
        holder.imageView4.setImageResource(list.get(position).getImv4());
        // Every text is rewritten on each bind because a recycled row still shows the previous
        // bean's values.
        holder.textView1.setText(list.get(position).getStr1());
        holder.textView2.setText(list.get(position).getStr2());
        holder.textView3.setText(list.get(position).getStr3());
        holder.textView4.setText(list.get(position).getStr4());
        holder.textView5.setText(list.get(position).getStr5());
        holder.textView6.setText(list.get(position).getStr6());
        holder.textView7.setText(list.get(position).getStr7());
        holder.textView8.setText(list.get(position).getStr8());

        try {
            list.get(position).getList();

            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
        } catch (Exception e) {
        }

        // One adapter instance listens for every row, so the position tag is what identifies the
        // row; it is reset on each bind because a recycled view moves to a new position.
        holder.imageView2.setOnClickListener(this);
        holder.imageView2.setTag(Integer.valueOf(position));

        return convertView;
    }

    /**
     * Offers no autofill options: returns an empty array, not null.
     */
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    /**
     * Only a view with id bean_home_campus_text_imv1 (holder.imageView2) reaches the callback; any
     * other id falls through the switch and is ignored. The callback can recover the row with
     * (Integer) v.getTag().
     */
    @Override
    public void onClick(View v) {// 设置里面的点击事件
        switch (v.getId()) {
            case R.id.bean_home_campus_text_imv1:
                mCallback.click(v);// 接口回调机制
                break;
        }

    }

    /**
     * Implemented by the owner to handle image taps; click receives the tapped view, whose tag is
     * the row position as an Integer.
     */
    public interface Callback {
        // 设置按钮点击事件
        public void click(View v);
    }

    /**
     * Caches a row's child views so that rebinding needs no lookups; it lives as the tag of the
     * row view.
     */
    class ViewHolder {
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        ImageView imageView2;
        GridView gridView;
        ImageView imageView3;
        ImageView imageView4;
        ImageView imageView5;
        ImageView imageView6;

        TextView textView6;
        TextView textView7;
        TextView textView8;
    }
}
