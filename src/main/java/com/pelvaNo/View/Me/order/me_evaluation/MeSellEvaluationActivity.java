/*
 * Lets a user rate an order with a star bar, write a comment and attach photos, then posts the
 * review as JSON. Each photo is taken or picked, compressed into a new file and uploaded at once.
 * The server's paths go into list_web_image, and the local paths are shown in the grid through
 * photo_datas. Deleting a grid item asks the server to remove that path and then drops the same
 * index from both lists. That only works while the two lists stay aligned one-to-one. Submitting
 * sends list_web_image together with the order id from the intent and the stored user id.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.OkHttp.OkHttp;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.gridView.MyGridView;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.adapter.GridViewAddImgesAdpter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class MeSellEvaluationActivity extends BaseActivity implements GridViewAddImgesAdpter.Callback {
    /**
     * Holds the state of the anonymous toggle on me_evaluation_line. It starts true and flips on
     * each click together with the check image.
     */
    boolean Now = true;
    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.me_evaluation_tv2)
    TextView meEvaluationTv2;
    @BindView(R.id.me_evaluation_ratingBar)
    RatingBar meEvaluationRatingBar;
    @BindView(R.id.me_evaluation_tv3)
    TextView meEvaluationTv3;
    @BindView(R.id.me_evaluation_edt)
    EditText meEvaluationEdt;
    @BindView(R.id.me_evaluation_num)
    TextView meEvaluationNum;
    @BindView(R.id.release_ask_for_photo)
    MyGridView releaseAskForPhoto;
    @BindView(R.id.me_evaluation_imv2)
    ImageView meEvaluationImv2;
    @BindView(R.id.me_evaluation_line)
    LinearLayout meEvaluationLine;


    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    private List<Map<String, Object>> photo_datas;
    private Dialog dialog;
    /**
     * Request code for the gallery picker. onActivityResult checks for this code to read the
     * picked paths.
     */
    private static final int REQUEST_CODE = 0x00000011;
    private String picPath;
    private Uri photoUri;
    private static int SELECT_PIC_BY_PICK_PHOTO = 1;
    private static int SELECT_PIC_BY_TACK_PHOTO = 2;
    /**
     * Compressed files for the current upload batch. It is cleared before each batch and its files
     * are deleted after a successful upload.
     */
    List<File> file_list = new ArrayList<>();
    /**
     * Server-side image paths in upload order. Deletion and submission both read it by the same
     * index as photo_datas.
     */
    List<String> list_web_image = new ArrayList<>();
    /**
     * Local paths that were compressed but are still waiting for the upload response. A successful
     * response moves them into photo_datas, and a failure discards them.
     */
    List<String> list_local_image = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_evaluation;
    }

    @Override
    protected void initView() {
        headLayoutFourBtn.setText("提交");
        headLayoutFourTitle.setText("评价");
        // The listener is attached only after this call, so setting the initial rating here does
        // not update the label in meEvaluationTv3.
        meEvaluationRatingBar.setRating(5);
        initPhoto();

        //评分监听器
        meEvaluationRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("ratingBar", "" + ratingBar.getNumStars());
                Log.e("ratingBar", "" + ratingBar.getRating());
                Log.e("rating", "" + rating);

                // A rating above 3 (4 or 5 stars) shows 好评, one below 2 shows 差评, and anything
                // from 2 to 3 shows 中评. For example, 3.0 is neither above 3 nor below 2, so it
                // shows 中评.
                if (rating > 3) {
                    meEvaluationTv3.setText("好评");
                } else if (rating < 2) {
                    meEvaluationTv3.setText("差评");
                } else {
                    meEvaluationTv3.setText("中评");
                }
            }
        });

        //输入字数监听器
        meEvaluationEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                //获取字数
                int length = s.length();
                // Shows the current character count of the comment. No maximum is enforced here.
                meEvaluationNum.setText("" + length);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({R.id.head_layout_four_back, R.id.me_evaluation_line, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                // The user id is read from the app's stored data under "userid", and the order id
                // comes from the "order_id" intent extra.
                String userid = XTZTool.readData(this, "userid");
                String order_id = getIntent().getStringExtra("order_id");
                String rank_message = meEvaluationEdt.getText().toString();
                OkHttpUtils
                        .postString()
                        .url(InterFaces.goods_assess_b)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson()
                                .toJson(new BeanGoodsAssess(order_id, userid,
                                        "" + meEvaluationRatingBar.getRating(), rank_message, list_web_image)))
                        .build()
                        .execute(new GoodsAssessU());

                break;
            case R.id.me_evaluation_line://是否匿名
                if (Now) {
                    Now = false;
                    meEvaluationImv2.setImageResource(R.mipmap.xuanze1_off);
                } else {
                    Now = true;
                    meEvaluationImv2.setImageResource(R.mipmap.xuanze1_on);
                }
                break;
        }
    }

    private void initPhoto() {
        // Asks for storage and camera permission without waiting for the answer, so the grid is
        // set up whatever the user decides.
        addPlus();

        photo_datas = new ArrayList<>();
        //  初始化适配器
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(photo_datas, this, this);
        releaseAskForPhoto.setAdapter(gridViewAddImgesAdpter);
        releaseAskForPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any grid item opens the add-photo dialog. No count limit is checked here.
                showdialog();
            }
        });

    }


    @Override
    public void click(View v) {
        //删除图片
        Log.e("aaaa", "" + v.getTag());
        Object tag = v.getTag();
        // The tag must be a numeric string holding the grid position. Otherwise parseInt throws
        // NumberFormatException.
        int i = Integer.parseInt(String.valueOf(tag));


        initDeletaImv(i);

    }

    private void initDeletaImv(final int position) {
        //删除图片
        int size = list_web_image.size();
        Log.e("list_web_image", "" + size);


        // The position must be a valid index into list_web_image. The server path at that index,
        // not the local path, is what gets deleted.
        final String list_web_image_path = list_web_image.get(position).toString();

        Map<String, String> params = new HashMap<>();
        params.put("pic", list_web_image_path);
        // Nothing changes locally on a failed request, so the image stays in both lists.
        OkHttp.dopost(params, InterFaces.PJdeleteImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's background thread, and the list and adapter changes
                // are posted to the UI thread.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int size = list_web_image.size();
                        Log.e("list_web_image", "" + size);

                        e("response", string);
                        // Removing the same index from both lists keeps each grid entry paired
                        // with its server path.
                        photo_datas.remove(position);
                        list_web_image.remove(position);
                        gridViewAddImgesAdpter.notifyDataSetChanged();

                        int size1 = list_web_image.size();
                        Log.e("list_web_image", "" + size1);
                    }
                });

            }
        });

    }


    /**
     * 点击 + 号，弹出的对话框
     */
    public void showdialog() {
        // A new dialog is built on every call. It is placed at the bottom and its width is set to
        // the full display width.
        View localView = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        TextView tv_camera = (TextView) localView.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) localView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = (TextView) localView.findViewById(R.id.tv_cancel);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(localView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);


        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //相机
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // On API 24 and above the capture goes through openCamera. Below that, an empty
                // MediaStore row supplies the output URI that the camera writes into. If external
                // storage is not mounted, nothing is launched.
                if (Build.VERSION.SDK_INT >= 24) {
                    openCamera(MeSellEvaluationActivity.this);
                } else {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues values = new ContentValues();
                        photoUri = MeSellEvaluationActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
                    }
                }
            }
        });

        //相册
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                int size = photo_datas.size();
                Log.e("photo_datas", "" + size);
                // Single-select gallery pick with a limit of one; the result comes back under
                // REQUEST_CODE.
                ImageSelectorUtils.openPhoto(MeSellEvaluationActivity.this, REQUEST_CODE, false, 1);

            }
        });


    }

    /**
     * 得到图片的uri
     */
    private void getPhotoUri(int requestCode, int resultCode, Intent data) {
        // Only camera results are handled here; the gallery path is handled separately in
        // onActivityResult.
        if (requestCode == SELECT_PIC_BY_TACK_PHOTO) {
            //适配Android7.0
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and above the captured image is located through getPhotoFile, not
                // through photoUri.
                picPath = getPhotoFile().getAbsolutePath();
                Log.e("photoUri", "" + photoUri);
                Log.e("picPath", "" + picPath);
                // The batch is cleared first so that only this capture is compressed and uploaded.
                file_list.clear();
                uploadImg_more(picPath);

                initMoreImv();
            } else if (photoUri != null) {
                picPath = null;
                // Resolves the content URI to a file path through the DATA column. If the cursor
                // is empty, picPath stays null and nothing is uploaded.
                Cursor cursor = getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        picPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                    cursor.close();
                }
                if (picPath != null) {
                    file_list.clear();
                    uploadImg_more(picPath);
                    initMoreImv();
                }
            }
        }
    }

    /**
     * 请求存储和相机权限
     */
    private void addPlus() {

        // Runtime permissions exist only from API 23 (M). At the first missing permission, both
        // are requested together and the loop stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            int REQUEST_CODE_CONTACT = 101;
            for (String str : permission) {
                if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permission, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }


    /**
     * 压缩图片并加入待上传列表
     */
    private void uploadImg_more(String img_path) {
        list_local_image.add(img_path);
        int index = 1;
        // The compressed copy is written next to the source by appending "1.jpg" to the full path.
        // For example, /x/a.jpg becomes /x/a.jpg1.jpg.
        String path1 = img_path + index + ".jpg";
        try {

            // On Samsung devices the original is rotated by its recorded degree and overwritten
            // before scaling. Any exception is swallowed, so scaling then works on the unrotated
            // file.
            if (Build.BRAND.equals("samsung")) {
                Log.e("只有三星手机走这里", "只有三星手机走这里" + "只有三星手机走这里");
                int i = readPictureDegree(img_path);
                Log.e("i", "" + i);
                Bitmap bmp = BitmapFactory.decodeFile(img_path);
                Log.e("bmp", "" + bmp);
                Bitmap bitmap = rotateBitmap(bmp, i);
                saveBmpToPath(bitmap, img_path);
            }
        } catch (Exception e) {
        }


        // Produces the file at path1 that is added to the upload batch below. The two 500 values
        // are passed as given.
        equalRatioScale(img_path, path1, 500, 500);

        final File file = new File(path1);
        file_list.add(file);
        gridViewAddImgesAdpter.notifyDataSetChanged();
    }

    /**
     * 批量图片上传请求
     */
    private void initMoreImv() {
        // The progress dialog shown here is closed in both the failure and the response callbacks.
        showDiaLog();
        // Failure closes the progress dialog, shows a toast and drops the pending local paths, so
        // they never reach the grid without a matching server path.
        OkHttp.dopostimv_more(file_list, InterFaces.PJuploadImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        list_local_image.clear();
                        endDiaLog();
                        showToast("服务器请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                e("response", string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The message is read but not shown. Only thumbpic is used, as the
                            // list of server paths for the uploaded files.
                            GsonNewUploadImages data = new Gson().fromJson(string, GsonNewUploadImages.class);
                            String message = data.getMessage();
                            List<String> thumbpic = data.getThumbpic();

                            //把本地图片加进去
                            Log.e("list_local_image", "" + list_local_image.size());
                            // Local paths are added to the grid only after a response. The lists
                            // stay aligned only if thumbpic holds one path per uploaded file.
                            for (int i = 0; i < list_local_image.size(); i++) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("path", list_local_image.get(i));

                                photo_datas.add(map);
                                gridViewAddImgesAdpter.notifyDataSetChanged();

                            }

                            //清空list_local_image
                            list_local_image.clear();

                            for (int i = 0; i < thumbpic.size(); i++) {
                                list_web_image.add(thumbpic.get(i));
                            }
                            // Each compressed temporary file is passed to deleteFile once the
                            // upload has been answered.
                            for (int i = 0; i < file_list.size(); i++) {
                                File file = file_list.get(i);
                                deleteFile(file);
                            }

                        } catch (Exception e) {
                            Log.e("Exception", "" + e.getMessage());
                        }
                        endDiaLog();

                    }
                });

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked only for the camera path. The gallery branch below runs
        // whenever data is non-null.
        if (resultCode == Activity.RESULT_OK) { //是否选择，没选择就不会继续
            getPhotoUri(requestCode, resultCode, data);
        }

        // The picker returns its paths under "select_result".
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                int size = images.size();
                Log.e("size", "" + size);

                // All picked paths are compressed into one batch, which is then uploaded in a
                // single request.
                file_list.clear();
                for (int i = 0; i < size; i++) {
                    final String s = images.get(i).toString();
                    uploadImg_more(s);
                }


                // 然后就可以跟服务器进行一些通信操作了
                initMoreImv();
            }
        }


    }

    /**
     * Parses the status and message, shows the message and closes the screen when the status is 1.
     * A parse failure is ignored, and the progress dialog is closed in every case.
     */
    private class GoodsAssessB extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("GoodsAssessB", response);
            try {
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                int status = gsonStatusMessage.getStatus();

                showToast(message);
                if (status == 1) {
                    finish();
                }

            } catch (Exception e) {

            }
            endDiaLog();
        }
    }

    /**
     * The callback used by the submit button. It handles the response the same way as the other
     * two callbacks.
     */
    private class GoodsAssessU extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("GoodsAssessU", response);
            try {
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                int status = gsonStatusMessage.getStatus();

                showToast(message);
                if (status == 1) {
                    finish();
                }

            } catch (Exception e) {

            }
            endDiaLog();
        }
    }

    /**
     * Handles the response the same way as GoodsAssessB: it shows the message, finishes when the
     * status is 1 and always closes the progress dialog.
     */
    private class Mallassess extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Mallassess", response);
            try {
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                int status = gsonStatusMessage.getStatus();

                showToast(message);
                if (status == 1) {
                    finish();
                }

            } catch (Exception e) {

            }
            endDiaLog();
        }
    }

    //评价
    private class BeanGoodsAssess {
        /**
         * Gson uses these field names as the JSON keys: order_id, uid, assess, assess_message and
         * assess_img.
         */
        String order_id;
        String uid;
        String assess;
        String assess_message;
        List<String> assess_img;

        public BeanGoodsAssess(String order_id, String uid, String assess, String assess_message, List<String> assess_img) {
            this.order_id = order_id;
            this.uid = uid;
            this.assess = assess;
            this.assess_message = assess_message;
            this.assess_img = assess_img;
        }

    }

}
