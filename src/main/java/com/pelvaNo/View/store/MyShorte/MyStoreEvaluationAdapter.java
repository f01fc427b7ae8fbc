/*
 * Shows MyStoreEvaluationBean rows, each as a circular avatar loaded with Glide and three text
 * fields. onCreateViewHolder inflates one row layout, registers the adapter as its click listener
 * and wraps it in MyViewHolder, which finds the four views once. onBindViewHolder fills them from
 * the bean at the given position. Clicks go to the OnItemClickListener set through
 * setOnItemClickListener and are dropped when none is set.
 */
package com.pelvaNo.View.store.MyShorte;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

/**
 * 评价适配器
 **/

class MyStoreEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>implements View.OnClickListener {

    private Context context;
    private OnItemClickListener onItemClickListener;
    List<MyStoreEvaluationBean> list;

    public MyStoreEvaluationAdapter(Context context, List<MyStoreEvaluationBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bean_my_store_evaluation, parent, false);
        // No position tag is set on bind here, so the listener gets the row view but cannot read
        // its position from a tag.
        view.setOnClickListener(this);
        return new MyViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder stays in place while the MyGlideUrl request loads, then the image is
        // cropped to a circle.
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1())).placeholder(R.mipmap.me_head).transform(new GlideCircleTransform(context)).into(((MyViewHolder) holder).imageView1);
        ((MyViewHolder) holder).textView1.setText(list.get(position).getStr1());
        ((MyViewHolder) holder).textView2.setText(list.get(position).getStr2());
        ((MyViewHolder) holder).textView3.setText(list.get(position).getStr3());
    }

    @Override
    public int getItemCount() {
        // Size of the shared list; changes to it appear only after the adapter is notified.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView1;
        TextView textView1,textView2,textView3;

        public MyViewHolder(View itemView, int viewType) {
            super(itemView);
            textView1 = (TextView) itemView.findViewById(R.id.bean_my_store_evaluation_tv1);
            textView2 = (TextView) itemView.findViewById(R.id.bean_my_store_evaluation_tv2);
            textView3 = (TextView) itemView.findViewById(R.id.bean_my_store_evaluation_tv3);
            imageView1 = (ImageView) itemView.findViewById(R.id.bean_my_store_evaluation_imv1);
        }
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {

        void onItemClick(View view);

    }
}
