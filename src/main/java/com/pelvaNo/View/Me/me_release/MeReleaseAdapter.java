/*
 * Supplies ListView rows from a list of MeReleaseBean objects. Each row shows an image loaded with
 * Glide, three texts and four icon buttons, and their images all come from the bean. Rows are
 * recycled through a ViewHolder kept in the row's tag. Every button uses this adapter as its click
 * listener, and onClick maps the button's id to one of four Callback methods, passing the view
 * whose tag holds the row position.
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
import com.pelvaNo.Tool.Glide.GlideRoundTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

public class MeReleaseAdapter extends BaseAdapter implements View.OnClickListener{
    Context context;
    List<MeReleaseBean> list;
    /**
     * Receives the four button clicks; it must be non-null by the time a button is tapped, because
     * onClick calls it without checking.
     */
    private MeReleaseAdapter.Callback mCallback;

    public MeReleaseAdapter(Context context, List<MeReleaseBean> list, Callback mCallback) {
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;
    }

    /**
     * Reports no autofill options for this adapter.
     */
    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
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
        // The id is only the position, so ids are not stable if items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MeReleaseAdapter.ViewHolder viewHolder;
        // Only a new row inflates the layout and looks up its children; a recycled row reuses the
        // ViewHolder from its tag and skips findViewById.
        if (convertView == null) {
            viewHolder = new MeReleaseAdapter.ViewHolder();

            convertView = View.inflate(context, R.layout.bean_me_release, null);

            viewHolder.imageView1 = (ImageView) convertView.findViewById(R.id.bean_me_release_imv1);
            viewHolder.textView1 = (TextView) convertView.findViewById(R.id.bean_me_release_tv1);
            viewHolder.textView2 = (TextView) convertView.findViewById(R.id.bean_me_release_tv2);
            viewHolder.textView3 = (TextView) convertView.findViewById(R.id.bean_me_release_tv3);

            viewHolder.imageView4 = (ImageView) convertView.findViewById(R.id.bean_me_release_btn1);
            viewHolder.imageView5 = (ImageView) convertView.findViewById(R.id.bean_me_release_btn2);
            viewHolder.imageView6 = (ImageView) convertView.findViewById(R.id.bean_me_release_btn3);
            viewHolder.imageView7 = (ImageView) convertView.findViewById(R.id.bean_me_release_btn4);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MeReleaseAdapter.ViewHolder) convertView.getTag();
        }

        // Runs on every bind, so a recycled ImageView gets a new request for its new position. The
        // placeholder shows until loading ends, and the image passes through GlideRoundTransform
        // with the argument 3.
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1()))
                .placeholder(R.mipmap.me_head)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(context,3)})
                .into(viewHolder.imageView1);
        viewHolder.textView1.setText(list.get(position).getStr1());
        viewHolder.textView2.setText(list.get(position).getStr2());
        viewHolder.textView3.setText(list.get(position).getStr3());

        // getBtn1 to getBtn4 supply drawable resource ids, so each row can show its own set of
        // icons.
        viewHolder.imageView4.setImageResource(list.get(position).getBtn1());
        viewHolder.imageView5.setImageResource(list.get(position).getBtn2());
        viewHolder.imageView6.setImageResource(list.get(position).getBtn3());
        viewHolder.imageView7.setImageResource(list.get(position).getBtn4());

        // All four buttons share this adapter as listener and are told apart only by view id in
        // onClick.
        viewHolder.imageView4.setOnClickListener(this);
        viewHolder.imageView5.setOnClickListener(this);
        viewHolder.imageView6.setOnClickListener(this);
        viewHolder.imageView7.setOnClickListener(this);

        // the row position lets the callback know which item was clicked
        viewHolder.imageView4.setTag(position);
        viewHolder.imageView5.setTag(position);
        viewHolder.imageView6.setTag(position);
        viewHolder.imageView7.setTag(position);


        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Maps btn1 to click, btn2 to click1, btn3 to click2 and btn4 to click3. For example,
        // tapping the third button in row 5 calls click2 with a view whose tag is the Integer 5.
        switch (v.getId()) {
            case R.id.bean_me_release_btn1:
                mCallback.click(v);
                break;
            case R.id.bean_me_release_btn2:
                mCallback.click1(v);
                break;
            case R.id.bean_me_release_btn3:
                mCallback.click2(v);
                break;
            case R.id.bean_me_release_btn4:
                mCallback.click3(v);
                break;


        }
    }

    /**
     * Caches a row's child views so rebinding avoids repeated lookups; it lives in the row view's
     * tag.
     */
    class ViewHolder {
        ImageView imageView1;
        TextView textView1, textView2,textView3;

        ImageView imageView4;
        ImageView imageView5;
        ImageView imageView6;
        ImageView imageView7;

    }

    /**
     * Implemented by the owner of the list; each method handles one of the four row buttons and
     * can read the row position from v.getTag().
     */
    public interface Callback {
        void click(View v);

        void click1(View v);

        void click2(View v);

        void click3(View v);
    }
}
