/*
 * Grid adapter that creates each cell in code as a width-by-width ImageView. It loads the address
 * at that position through MyGlideUrl, center-cropped and then rounded by GlideRoundTransform.
 */
package com.pelvaNo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvaNo.Tool.Glide.GlideRoundTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

/**
 * A grid of square pictures (addresses) with rounded corners, each width px wide.
 */
public class ImvFilletAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;
    private final int width;

    public ImvFilletAdapter(Context context, List<String> list, int width) {
        this.context = context;
        this.list = list;
        this.width = width;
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
        // A recycled cell is always an ImageView built below with the same size and scale, so it
        // is reused as is and only the picture is loaded again.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(width, width));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The crop runs before the rounding, so the corners are cut from the square picture that
        // already fills the cell.
        Glide.with(context).load(new MyGlideUrl(list.get(position))).centerCrop()
                .transform(new GlideRoundTransform(context, 4)).into(imageView);
        return imageView;
    }
}
