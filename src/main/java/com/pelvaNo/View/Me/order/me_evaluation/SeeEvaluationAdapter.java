/*
 * Turns a list of BeanSeeEvaluation into ListView rows. Each getView call inflates a new row,
 * loads the avatar with Glide, sets two texts and appends one square image per photo address. The
 * list is held by reference, so changes to it show after notifyDataSetChanged.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

/**
 * Rows of SeeEvaluationActivity: avatar, name, message and a strip of photos of thumbPx squares.
 */
public class SeeEvaluationAdapter extends BaseAdapter {
    private List<BeanSeeEvaluation> list;
    private Context context;
    private int thumbPx;

    public SeeEvaluationAdapter(List<BeanSeeEvaluation> list, Context context, int thumbPx) {
        this.list = list;
        this.context = context;
        this.thumbPx = thumbPx;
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
        // The position serves as the id, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A fresh row every time means the photo strip starts empty; reusing the recycled view
        // would append this row's photos after the previous row's photos.
        view = LayoutInflater.from(context).inflate(R.layout.bean_see_evaluation, viewGroup, false);
        BeanSeeEvaluation bean = list.get(position);
        Glide.with(context).load(new MyGlideUrl(bean.getImv1())).into((ImageView) view.findViewById(R.id.bean_see_evaluation_imv1));
        ((TextView) view.findViewById(R.id.bean_see_evaluation_tv1)).setText(bean.getStr1());
        ((TextView) view.findViewById(R.id.bean_see_evaluation_tv2)).setText(bean.getStr2());
        LinearLayout pics = (LinearLayout) view.findViewById(R.id.bean_see_evaluation_pics);
        for (String url : bean.getList()) {
            ImageView imageView = new ImageView(context);
            // LayoutParams take pixels, so thumbPx must already be converted from dp; with 200,
            // each photo is a 200 by 200 pixel square.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(thumbPx, thumbPx));
            // CENTER_CROP scales the picture to cover the square and cuts off what overflows, so a
            // wide photo loses its sides.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(new MyGlideUrl(url)).into(imageView);
            pics.addView(imageView);
        }
        return view;
    }
}
