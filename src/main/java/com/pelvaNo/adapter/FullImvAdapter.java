/*
 * RecyclerView adapter that builds each item in code as a bare ImageView and loads the address at
 * that position through MyGlideUrl. The holder keeps no view references, since the item view is
 * itself the image.
 */
package com.pelvaNo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

/**
 * The detail pictures (addresses) one under another, each as wide as the list.
 */
public class FullImvAdapter extends RecyclerView.Adapter<FullImvAdapter.Holder> {

    private final Context context;
    private final List<String> list;

    public FullImvAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Match-parent width plus wrap-content height with adjusted bounds makes each picture take
        // the list's width at its own aspect ratio. For example, an 800x400 picture in a 400 px
        // wide list is drawn 200 px tall.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(new MyGlideUrl(list.get(position))).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
