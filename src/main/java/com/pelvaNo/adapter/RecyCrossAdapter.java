/*
 * RecyclerView adapter that builds each item in code as a width-by-width ImageView. It loads the
 * address at that position through MyGlideUrl, center-cropped to fill the square.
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
 * A sideways row of square pictures (addresses), each width px wide.
 */
public class RecyCrossAdapter extends RecyclerView.Adapter<RecyCrossAdapter.Holder> {

    private final Context context;
    private final List<String> list;
    private final int width;

    public RecyCrossAdapter(Context context, List<String> list, int width) {
        this.context = context;
        this.list = list;
        this.width = width;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, width);
        // The 8 px right margin spaces neighbouring pictures, so each item takes width plus 8 px
        // of the row. For example, a width of 100 gives a step of 108 px.
        params.rightMargin = 8;
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Binding only reloads the picture, because the size and scale set at creation hold for
        // every position.
        Glide.with(context).load(new MyGlideUrl(list.get(position))).centerCrop().into((ImageView) holder.itemView);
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
