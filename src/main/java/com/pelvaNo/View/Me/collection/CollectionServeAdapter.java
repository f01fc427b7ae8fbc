/*
 * Builds each row from a CollectionBean: a thumbnail from imv1 sized nowWith square, and str1 and
 * str2 as text. The adapter is also the click listener for every row's second image. onClick hands
 * the clicked view straight to the Callback, which reads the row from the view's tag.
 */
package com.pelvaNo.View.Me.collection;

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
 * Rows of collected services: thumbnail (nowWith pixels wide), name, price and a cancel mark whose
 * click goes to the Callback with the row position as the view's tag.
 */
public class CollectionServeAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<CollectionBean> list;
    private Callback mCallback;
    int nowWith;

    public CollectionServeAdapter(Context context, List<CollectionBean> list, Callback mCallback, int nowWith) {
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;
        this.nowWith = nowWith;
    }

    @Override
    public int getCount() {
        // There is no null check here, so list must be set before the adapter is used.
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
        if (view == null) {
            view = View.inflate(context, R.layout.bean_collection_serve, null);
        }
        ImageView imageView1 = (ImageView) view.findViewById(R.id.bean_collection_serve_imv1);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.bean_collection_serve_imv2);
        TextView textView1 = (TextView) view.findViewById(R.id.bean_collection_serve_tv1);
        TextView textView2 = (TextView) view.findViewById(R.id.bean_collection_serve_tv2);
        // Width and height are set on every bind, so a recycled row always takes the current
        // nowWith; with 180, the thumbnail is 180 by 180.
        imageView1.getLayoutParams().width = nowWith;
        imageView1.getLayoutParams().height = nowWith;
        Glide.with(context).load(list.get(position).getImv1()).placeholder(R.mipmap.me_head).into(imageView1);
        textView1.setText(list.get(position).getStr1());
        textView2.setText(list.get(position).getStr2());
        // Listener and tag are reset on every bind because rows are recycled. A row reused for
        // position 5 must report 5, not the position it showed before.
        imageView2.setOnClickListener(this);
        imageView2.setTag(position);
        return view;
    }

    @Override
    public void onClick(View v) {
        // mCallback must be non-null; the view's tag is an Integer row position for the Callback
        // to read.
        mCallback.click(v);
    }

    public interface Callback {
        void click(View view);
    }
}
