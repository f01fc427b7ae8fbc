// Replacement for the outside library com.donkingliang.imageselector (not served by any
// registry), written from its callers: a small picker over the images on the device
// (MediaStore), newest first, in a grid; it asks for leave to read them if not given yet.
// Tapping an image selects or deselects it (single mode: returns it at once); "确定" returns the
// chosen paths as the extra "select_result" with RESULT_OK. Back returns RESULT_CANCELED, no data.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends Activity {
    public static final String SINGLE = "single";
    public static final String MAX = "max_select_count";
    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean single;
    private int max;
    private TextView count;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        single = getIntent().getBooleanExtra(SINGLE, false);
        max = getIntent().getIntExtra(MAX, 9);
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        count = new TextView(this);
        count.setTextSize(16);
        count.setPadding(24, 0, 0, 0);
        bar.addView(count, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(selected);
            }
        });
        if (!single) bar.addView(ok);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageSelectorActivity.this);
                int size = getResources().getDisplayMetrics().widthPixels / 3;
                view.setLayoutParams(new GridView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = images.get(position);
                view.setAlpha(selected.contains(path) ? 0.4f : 1f);
                view.setBackgroundColor(selected.contains(path) ? Color.parseColor("#FF6E40") : Color.TRANSPARENT);
                Glide.with(ImageSelectorActivity.this).load(new File(path)).into(view);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position);
                if (single) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(path);
                    finishWith(one);
                    return;
                }
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() < max) {
                    selected.add(path);
                }
                showCount();
                adapter.notifyDataSetChanged();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
        // the images can be read only with the user's leave: asked here if not given yet
        String read = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(read) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{read}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            images.clear();
            loadImages();
            showCount();
            adapter.notifyDataSetChanged();
        }
    }

    private void showCount() {
        count.setText(images.isEmpty() ? "没有图片" : selected.size() + "/" + max);
    }

    /**
     * Images come in one flat list, with no folder switching or preview, which the ImageSelector
     * library offers.
     */
    private void loadImages() {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) images.add(path);
            }
        } catch (SecurityException e) {
            // no permission to read the images: the picker shows none
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelectorUtils.SELECT_RESULT, paths));
        finish();
    }
}
