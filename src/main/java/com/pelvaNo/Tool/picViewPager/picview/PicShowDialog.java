/*
 * Builds a full-screen black dialog holding a ViewPager whose adapter makes one ImageView per
 * ImageInfo on demand. Each page loads its picture with Glide, sized from the given width. Tapping
 * any page dismisses the dialog, and the adapter reads the caller's list directly.
 */
package com.pelvaNo.Tool.picViewPager.picview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.picViewPager.picbean.ImageInfo;

import java.util.List;

/**
 * Full-screen picture viewer: swipes through the pictures starting at position; a tap closes it.
 */
public class PicShowDialog extends Dialog {

    public PicShowDialog(Context context, final List<ImageInfo> list, int position, final int width) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                Glide.with(container.getContext()).load(new MyGlideUrl(list.get(i).url)).fitCenter()
                        .override(width, width * list.get(i).height / Math.max(1, list.get(i).width)).into(imageView);
                // The page is added to the container before it is returned; destroyItem removes
                // the same view.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter, since ViewPager clamps the index to the adapter's count.
        pager.setCurrentItem(position);
        setContentView(pager, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));
    }
}
