/*
 * Binds a list of CollectionBean items to rows that each hold an avatar, a button image, five
 * texts and a nested image grid. getView inflates a row only when there is no view to reuse, and
 * caches its children in a ViewHolder stored as the row's tag. On every call it reloads the row's
 * content for the current position. Taps on the bean_collection_imv2 image go to the adapter's own
 * onClick, which passes the view to the Callback. The row position is carried in that view's tag.
 */
package com.pelvaNo.View.Me.collection;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

class CollectionAdapter extends BaseAdapter implements View.OnClickListener {

    Context context;
    List<CollectionBean> list;
    private CollectionAdapter.Callback mCallback;
    /**
     * Passed unchanged to every nested CollectionGridAdapter.
     */
    int nowWith;

    public CollectionAdapter(Context context, List<CollectionBean> list, CollectionAdapter.Callback mCallback, int nowWith) {
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;
        this.nowWith = nowWith;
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
        // Uses the position as the id, so ids follow positions rather than items when the list
        // changes.
        return position;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means nothing can be reused, so children are looked up once and kept
        // in the holder. Later calls reuse the holder through the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.bean_collection, null);
            viewHolder.imageView1 = (ImageView) convertView.findViewById(R.id.bean_collection_imv1);
            viewHolder.imageView2 = (ImageView) convertView.findViewById(R.id.bean_collection_imv2);
            viewHolder.textView1 = (TextView) convertView.findViewById(R.id.bean_collection_tv1);
            viewHolder.textView2 = (TextView) convertView.findViewById(R.id.bean_collection_tv2);
            viewHolder.textView3 = (TextView) convertView.findViewById(R.id.bean_collection_tv3);
            viewHolder.textView4 = (TextView) convertView.findViewById(R.id.bean_collection_tv4);
            viewHolder.textView5 = (TextView) convertView.findViewById(R.id.bean_collection_tv5);
            viewHolder.gridView = (GridView) convertView.findViewById(R.id.bean_collection_grid);
            // Set only when the row is created, because a reused row keeps its grid settings. The
            // value is in pixels.
            viewHolder.gridView.setHorizontalSpacing(3);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //头像
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1())
                )
                .placeholder(R.mipmap.me_head)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                .into(viewHolder.imageView1);




        // Every field is written on each call, so a reused row never shows text from its earlier
        // position.
        viewHolder.textView1.setText(list.get(position).getStr1());
        viewHolder.textView2.setText(list.get(position).getStr2());
        viewHolder.textView3.setText(list.get(position).getStr3());
        viewHolder.textView4.setText(list.get(position).getStr4());
        viewHolder.textView5.setText(list.get(position).getStr5());

        // A fresh grid adapter is built on each bind, because the reused grid may still hold the
        // previous position's images.
        List<String> list_grid = list.get(position).getList();
        CollectionGridAdapter collectionGridAdapter = new CollectionGridAdapter(context, list_grid,nowWith);
        viewHolder.gridView.setAdapter(collectionGridAdapter);
        // Disabling the grid and making it non-focusable and non-clickable keeps it from taking
        // focus or clicks for itself.
        viewHolder.gridView.setEnabled(false);
        viewHolder.gridView.setFocusable(false);
        viewHolder.gridView.setFocusableInTouchMode(false);
        viewHolder.gridView.setActivated(false);
        viewHolder.gridView.setClickable(false);
        viewHolder.gridView.setSelected(false);
        // The position tag is rewritten on every bind, so on a reused view it always names the row
        // now shown, which the callback can read back from the view.
        viewHolder.imageView2.setOnClickListener(this);
        viewHolder.imageView2.setTag(position);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only the imv2 id is forwarded. Any other view that gets this listener is ignored.
        switch (v.getId()) {
            case R.id.bean_collection_imv2:
                mCallback.click(v);
                break;
            default:
                break;
        }
    }

    // 点击条目中按钮时回调
    public interface Callback {
        void click(View view);
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is inflated.
     */
    class ViewHolder {
        ImageView imageView1;
        ImageView imageView2;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        GridView gridView;
    }

}
