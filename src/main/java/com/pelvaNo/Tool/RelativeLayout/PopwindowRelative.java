/*
 * A compound view holding a text, an image and a clickable image button. Callers can swap the text
 * and image, and button clicks go to a registered listener. Each constructor runs init, so the
 * child views are looked up right after inflation.
 */
package com.pelvaNo.Tool.RelativeLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvaNo.R;

public class PopwindowRelative extends RelativeLayout {
    Context context;
    PopwindowRelativeListener listener;
    private TextView textView;
    private ImageView imageView;
    private ImageView btn;
    public PopwindowRelative(Context context) {
        super(context);
        init(context , null);
    }

    public PopwindowRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context , attrs);
    }

    public PopwindowRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context , attrs);
    }
    private void init(Context context , AttributeSet attrs){
        this.context = context;
        // Inflated into this view itself, so the lookups below search its own children.
        LayoutInflater.from(context).inflate(R.layout.popwindow_no,this);
        textView = (TextView) findViewById(R.id.popwindow_no_tv);
        imageView = (ImageView)findViewById(R.id.popwindow_no_imv1);
        btn = (ImageView)findViewById(R.id.popwindow_no_btn);
        // The listener is read when the click happens, so one set after init still gets clicks;
        // with none set, clicks are ignored.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.setPopwindowRelativeClick(view);
                }
            }
        });
    }

    /**
     * 动态设置里面的图片和文字
     * @param tvContent 里面的文字
     * @param imv 里面的图片
     */
    public void setTypes(String tvContent,int imv){
        // imv must be a drawable resource id, which setImageResource resolves.
        textView.setText(tvContent);
        imageView.setImageResource(imv);
    }

    /**
     * 接口回调
     * 接口的点击事件
     * @param listener
     */
    public void setPopwindowRelativeListener(PopwindowRelativeListener listener){
        // Replaces any previous listener; passing null stops forwarding clicks.
        this.listener = listener;
    }
    public interface PopwindowRelativeListener{
        void setPopwindowRelativeClick(View v);
    }
}
