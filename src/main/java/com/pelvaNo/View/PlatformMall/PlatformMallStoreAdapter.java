/*
 * ListView or GridView adapter that fills one store card per PlatformMallStoreBean: a round avatar
 * loaded by URL, a second image from a resource id, two text lines, and an inner grid of images.
 * Row views are reused through a tagged ViewHolder, but every call to getView rebuilds the inner
 * grid's adapter from the row's string list. Taps on the second image come back to this adapter,
 * which forwards them to the Callback given at construction; the tapped view carries its row
 * position as a tag.
 */
package com.pelvaNo.View.PlatformMall;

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
import com.pelvaNo.adapter.ImvFilletAdapter;

import java.util.List;

public class PlatformMallStoreAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<PlatformMallStoreBean> list;
    private PlatformMallStoreAdapter.Callback mCallback;
    /**
     * Passed unchanged to each row's ImvFilletAdapter; nothing in this class reads it otherwise.
     */
    int nowWith;
    /**
     * Gives no autofill choices, as an empty array.
     */
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    public PlatformMallStoreAdapter(Context context, List<PlatformMallStoreBean> list,PlatformMallStoreAdapter.Callback callback,int nowWith) {
        this.context=context;
        this.list=list;
        this.mCallback = callback;
        this.nowWith=nowWith;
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
        // The row's position doubles as its id, so ids are not stable if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout once and stores its looked-up views in a ViewHolder tag; a
        // reused row reads them back from the tag without calling findViewById again.
        if (convertView==null){
            holder=new ViewHolder();
            convertView=View.inflate(context, R.layout.bean_platform_mall_store,null);
            holder.imageView1= (ImageView) convertView.findViewById(R.id.bean_platform_mall_store_imv1);
            holder.imageView2=(ImageView)convertView.findViewById(R.id.bean_platform_mall_store_imv2);
            holder.textView1=(TextView)convertView.findViewById(R.id.bean_platform_mall_store_tv1);
            holder.textView2=(TextView)convertView.findViewById(R.id.bean_platform_mall_store_tv2);
            holder.gridView=(GridView) convertView.findViewById(R.id.bean_platform_mall_store_grid);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }

        //加载圆形头像
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1())).placeholder(R.mipmap.me_head).transform(new BitmapTransformation[]{new GlideCircleTransform(context)}).into(holder.imageView1);
        // getImv2 yields a drawable resource id, not a URL, so this image is set directly instead
        // of loaded.
        holder.imageView2.setImageResource(list.get(position).getImv2());
        holder.textView1.setText(list.get(position).getStr1());
        holder.textView2.setText(list.get(position).getStr2());
        // A fresh ImvFilletAdapter is made on every call, so a reused row's grid always shows the
        // current item's images.
        List<String> list_grid=list.get(position).getList();

        ///适配
        ImvFilletAdapter imvFilletAdapter=new ImvFilletAdapter(context,list_grid,nowWith);
        holder.gridView.setAdapter(imvFilletAdapter);
        ///设置点击事件
        holder.imageView2.setOnClickListener(this);
        // The position tag is what tells the callback which row was tapped, since all rows share
        // this one listener.
        holder.imageView2.setTag(position);

        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only the second image is registered here, but the id check keeps clicks from any other
        // view out of the callback.
        switch (v.getId()) {
            case R.id.bean_platform_mall_store_imv2:
                mCallback.click(v);
                break;
            default:
                break;
        }
    }

    /**
     * Caches one row's views so reused rows skip the lookups.
     */
    class ViewHolder{
        ImageView imageView1;
        ImageView imageView2;
        TextView textView1;
        TextView textView2;
        GridView gridView;
    }
    /**
     * Implemented by the owner of the list to handle taps on a row's second image; the row
     * position is in the view's tag.
     */
    public interface Callback{
        public void click(View v);
    }
}
