/*
 * Turns MeReleaseBean rows into list items with an avatar image and three texts, reusing item
 * views through a ViewHolder kept in each view's tag. The adapter is also the click listener for
 * the third text. getView stores the row position in that text's tag, and onClick passes the view
 * to the Callback, whose click reads the tag back to find the row.
 */
package com.pelvaNo.View.Me.me_release;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

class MeOfferAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<MeReleaseBean> list;
    private Callback mCallback;
    public MeOfferAdapter(Context context, List<MeReleaseBean> list, Callback callback) {
        this.context = context;
        // Keeps the caller's list rather than a copy, so getCount and getItem reflect that same
        // list.
        this.list = list;
        this.mCallback = callback;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;//创建内部类对象
        // A null view means there is no recycled item to reuse; otherwise the holder stored in its
        // tag is taken back.
        if (view == null) {
            holder = new ViewHolder();//创建内部类对象
            view = View.inflate(context, R.layout.bean_me_offer, null);
            holder.imageView1 = (ImageView) view.findViewById(R.id.bean_me_offer_imv1);
            holder.textView1 = (TextView) view.findViewById(R.id.bean_me_offer_tv1);
            holder.textView2 = (TextView) view.findViewById(R.id.bean_me_offer_tv2);
            holder.textView3= (TextView) view.findViewById(R.id.bean_me_offer_tv3);
            view.setTag(holder);
        } else {
            // 取出holder
            holder = (ViewHolder) view.getTag();
        }
        Glide.with(context)//上下文
                .load(new MyGlideUrl(list.get(i).getImv1()))
                .placeholder(R.mipmap.me_head)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                .into(holder.imageView1);
        holder.textView1.setText(list.get(i).getStr1());
        holder.textView2.setText(list.get(i).getStr2());
        holder.textView3.setText(list.get(i).getStr3());
        // The listener and the tag are set on every bind, because a recycled view still carries
        // the previous row's position until it is overwritten.
        holder.textView3.setOnClickListener(this);
        holder.textView3.setTag(i);

        return view;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        // Returns an empty array, so items offer no autofill options.
        return new CharSequence[0];
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only the third text's id is forwarded; clicks from any other view are ignored.
            case R.id.bean_me_offer_tv3:mCallback.click(view);
                break;
        }
    }
    class ViewHolder {//内部类
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;
    }


    // 自定义接口，用于回调按钮点击事件到Activity
    public interface Callback {
        /**
         * Implemented by MeOfferActivity; receives the tapped view, whose tag holds the row index
         * as an Integer.
         */
        public void click(View v);
    }
}
