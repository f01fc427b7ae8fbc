/*
 * Adapter over a caller-owned list of maps, each read only through its "path" key. getView decides
 * by position alone whether a cell shows a picture or the trailing add cell. Removing or adding
 * pictures is left to the callback and the caller, who must change the list and then notify the
 * adapter.
 */
package com.pelvaNo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;

import java.util.List;
import java.util.Map;

/**
 * The photo grid of the publish / evaluation / feedback screens: each picture (its "path", a file
 * path or an address) with a delete mark, then an "add" cell while fewer than six are chosen.
 * A tap on a delete mark reaches Callback.click with the picture's position as the view's tag.
 */
public class GridViewAddImgesAdpter extends BaseAdapter {

    private static final int MAX = 6;
    private final List<Map<String, Object>> datas;
    private final Context context;
    private final Callback callback;

    public GridViewAddImgesAdpter(List<Map<String, Object>> datas, Context context, Callback callback) {
        this.datas = datas;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // Three pictures give four cells, the last one for adding. Six give six cells and no add
        // cell. A list longer than MAX shows every entry, again with no add cell.
        return datas.size() < MAX ? datas.size() + 1 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no data entry, so it answers null.
        return position < datas.size() ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_add_images, null);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.item_add_images_imv);
        ImageView delete = (ImageView) convertView.findViewById(R.id.item_add_images_delete);
        if (position < datas.size()) {
            // String.valueOf turns a missing "path" into the text "null" instead of throwing.
            Glide.with(context).load(String.valueOf(datas.get(position).get("path"))).centerCrop().into(image);
            delete.setVisibility(View.VISIBLE);
            // The tag is the position boxed as an Integer, and Callback.click reads it from the
            // tapped view to know which picture the mark belongs to.
            delete.setTag(position);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.click(v);
                }
            });
        } else {
            // A reused cell may still have a picture load running, and clearing it keeps that load
            // from replacing the add icon.
            Glide.clear(image);
            image.setImageResource(android.R.drawable.ic_input_add);
            delete.setVisibility(View.GONE);
        }
        return convertView;
    }

    public interface Callback {
        void click(View v);
    }
}
