/*
 * Lets the user rate an order with stars, write a review message, attach photos, and submit it all
 * as JSON to an endpoint chosen by the "evaluation_type" intent extra. Each batch of photos, from
 * the camera or the image selector, goes through uploadImg_more, which scales a copy of each
 * image, and then through initMoreImv, which uploads the copies in one request. When that reply
 * parses, the local paths fill the grid (photo_datas) and the returned thumbnail URLs are appended
 * to list_web_image, which is what the submission sends. Deleting a grid item asks the server to
 * delete that URL, then drops the same index from both lists. The batch lists file_list and
 * list_local_image are shared, so they are cleared before each new batch.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

import android.Manifest;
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

/**
 * Implements the adapter's Callback so that delete taps on grid images come back through
 * click(View).
 */
public class MeEvaluationActivity extends BaseActivity implements GridViewAddImgesAdpter.Callback {


    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;

    @BindView(R.id.me_evaluation_ratingBar)
    RatingBar meEvaluationRatingBar;
    @BindView(R.id.me_evaluation_tv3)
    TextView meEvaluationTv3;
    @BindView(R.id.me_evaluation_edt)
    EditText meEvaluationEdt;

    @BindView(R.id.release_ask_for_photo)
    MyGridView releaseAskForPhoto;
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    /**
     * Grid items, each a map whose "path" key holds a local image path; entries are only added
     * after an upload reply parses.
     */
    private List<Map<String, Object>> photo_datas;
    private Dialog dialog;
    /**
     * Absolute path of the most recent camera photo, set in getPhotoUri.
     */
    private String picPath;
    /**
     * Media store row created for the camera before Android 7.0; getPhotoUri reads the captured
     * file's path back from it.
     */
    private Uri photoUri;

    /**
     * Request code given to the camera intent and matched in onActivityResult.
     */
    private static int SELECT_PIC_BY_TACK_PHOTO = 2;
    private static int SELECT_PIC_BY_PICK_PHOTO = 1;
    /**
     * Request code given to ImageSelectorUtils; its result arrives under the "select_result"
     * extra.
     */
    private static final int REQUEST_CODE = 17;
    @BindView(R.id.me_evaluation_imv2)
    ImageView meEvaluationImv2;
    @BindView(R.id.me_evaluation_line)
    LinearLayout meEvaluationLine;
    @BindView(R.id.me_evaluation_num)
    TextView meEvaluationNum;
    /**
     * Toggle behind the me_evaluation_line row: starts true, and each tap flips it and swaps the
     * icon between xuanze1_off and xuanze1_on.
     */
    boolean Now = true;
    @BindView(R.id.me_evaluation_tv2)
    TextView meEvaluationTv2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_me_evaluation;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        headLayoutFourBtn.setText("提交");
        headLayoutFourTitle.setText("评价");
        // The rating listener is attached after this call, so setting the default of 5 stars does
        // not run it and does not change the label text.
        meEvaluationRatingBar.setRating(5);
        initPhoto();
        meEvaluationRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("ratingBar", ratingBar.getNumStars() + "");
                Log.e("ratingBar", ratingBar.getRating() + "");
                Log.e("rating", rating + "");
                // Thresholds on the star value: 3.5 to 5 show 好评, 0 to 1.5 show 差评, and 2 to 3
                // inclusive show 中评.
                if (rating > 3) {
                    meEvaluationTv3.setText("好评");
                } else if (rating < 2) {
                    meEvaluationTv3.setText("差评");
                } else {
                    meEvaluationTv3.setText("中评");
                }
            }
        });
        meEvaluationEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the total character count after every edit, pastes and
                // deletions included, for example "12".
                int length = editable.length();
                meEvaluationNum.setText(length + "");
            }
        });

    }


    @OnClick({R.id.me_evaluation_line, R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_evaluation_line:
                if (Now) {
                    Now = false;
                    meEvaluationImv2.setImageResource(R.mipmap.xuanze1_off);
                } else {
                    Now = true;
                    meEvaluationImv2.setImageResource(R.mipmap.xuanze1_on);
                }
                break;
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                // The float becomes text by concatenation, so 4 stars is sent as "4.0" and 3.5
                // stars as "3.5".
                float rating = meEvaluationRatingBar.getRating();
                String userid = XTZTool.readData(this, "userid");
                Intent intent = getIntent();
                String evaluation_type = intent.getStringExtra("evaluation_type");
                String order_id = intent.getStringExtra("order_id");
                String content = meEvaluationEdt.getText().toString();
                // Endpoint by type: "1" posts to goods_assess_u (GoodsAssessU), "2" and "4" post
                // to mall_assess (GoodsAssessB), and "3" posts to server_assess (Mallassess). Any
                // other value sends nothing. The body is always the same BeanGoodsAssess JSON,
                // whose image list holds server URLs, not local paths.
                if (evaluation_type.equals("1")) {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.goods_assess_u)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanGoodsAssess(order_id, userid, rating + "", content, list_web_image)))
                            .build()
                            .execute(new GoodsAssessU());
                } else if (evaluation_type.equals("2")) {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.mall_assess)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanGoodsAssess(order_id, userid, rating + "", content, list_web_image)))
                            .build()
                            .execute(new GoodsAssessB());
                } else if (evaluation_type.equals("4")) {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.mall_assess)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanGoodsAssess(order_id, userid, rating + "", content, list_web_image)))
                            .build()
                            .execute(new GoodsAssessB());
                } else if (evaluation_type.equals("3")) {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.server_assess)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanGoodsAssess(order_id, userid, rating + "", content, list_web_image)))
                            .build()
                            .execute(new Mallassess());
                }
                break;
        }

    }

    /**
     * Gson uses the field names as the JSON keys (order_id, uid, assess, assess_message,
     * assess_img), so renaming a field changes the request the server receives.
     */
    private class BeanGoodsAssess {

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


    /**
     * Runs the permission check first, then binds an empty list to the grid adapter. A tap on any
     * grid position opens the same picture source dialog.
     */
    private void initPhoto() {
        addPlus();
        photo_datas = new ArrayList<>();
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(photo_datas, MeEvaluationActivity.this, MeEvaluationActivity.this);
        releaseAskForPhoto.setAdapter(gridViewAddImgesAdpter);
        releaseAskForPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showdialog();
            }
        });
    }


    /**
     * The tapped view's tag must be its grid position as text; Integer.parseInt throws
     * NumberFormatException for a non-numeric or null tag.
     */
    @Override
    public void click(View v) {
        Log.e("aaaa", v.getTag() + "");
        Object tag = v.getTag();
        int index = Integer.parseInt(String.valueOf(tag));
        initDeletaImv(index);

    }

    /**
     * Sends the server URL at this index for deletion. The status in the reply is not checked: any
     * response removes the entry, while onFailure leaves both lists unchanged. An index at or
     * beyond list_web_image.size() throws before any request is made.
     */
    private void initDeletaImv(final int index) {
        int size1 = list_web_image.size();
        Log.e("list_web_image", size1 + "");
        final String path = list_web_image.get(index).toString();
        Map<String, String> parms = new HashMap<>();
        parms.put("pic", path);
        OkHttp.dopost(parms, InterFaces.PJdeleteImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on OkHttp's background thread; only the list changes and the
                // adapter refresh are posted to the UI thread.
                final String string = response.body().string();
                MeEvaluationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int size2 = list_web_image.size();
                        Log.e("list_web_image", size2 + "");
                        e("response", string);
                        // Removing the same index from photo_datas and list_web_image keeps grid
                        // position i paired with URL i.
                        photo_datas.remove(index);
                        list_web_image.remove(index);
                        gridViewAddImgesAdpter.notifyDataSetChanged();
                        int size3 = list_web_image.size();
                        Log.e("list_web_image", size3 + "");
                    }
                });
            }
        });
    }

    //图片选择
    public void showdialog() {
        // Builds a dialog with camera, gallery and cancel options. Each option dismisses it before
        // acting.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        TextView tv_camera = (TextView) inflate.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) inflate.findViewById(R.id.tv_gallery);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width; together with bottom gravity it sits
        // along the bottom edge.
        lp.width = defaultDisplay.getWidth();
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
            public void onClick(View view) {
                dialog.dismiss();
                // From Android 7.0 the camera is opened through openCamera. Below that, an empty
                // media store row is inserted so that its Uri can be passed as EXTRA_OUTPUT. That
                // only happens when external storage reports "mounted"; otherwise the tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    openCamera(MeEvaluationActivity.this);
                } else {
                    if (Environment.getExternalStorageState().equals("mounted")) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues values = new ContentValues();
                        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
                    }
                }
            }
        });
        //图库
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The selector cap is 6 minus the photos already in the grid; for example, 2 shown
                // photos allow up to 4 more.
                int size = photo_datas.size();
                Log.e("photo_datas", size + "");

                ImageSelectorUtils.openPhoto(MeEvaluationActivity.this, REQUEST_CODE, false,6 - size);

            }
        });
    }


    //拍照返回图片路径
    private void getPhotoUri(int requestCode, int resultCode, Intent data) {
        // On Android 7.0 and above the file comes from getPhotoFile. On older versions the photo
        // is written to photoUri and its file path is read from the media store.
        if (requestCode == SELECT_PIC_BY_TACK_PHOTO) {
            // From Android 7.0 the captured file comes from getPhotoFile instead of photoUri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0
                File picPathFile = getPhotoFile();
                picPath = picPathFile.getAbsolutePath();
                Log.e("photoUri", photoUri + "");
                Log.e("picPath", picPath);
                // Clearing both batch lists first makes the camera shot upload as a batch of one.
                file_list.clear();
                list_local_image.clear();
                uploadImg_more(picPath);
                initMoreImv();
            } else if (photoUri != null) {
                String capturedPath = null;
                // Reads the DATA column of the inserted row; the first row's value is the captured
                // file's path.
                Cursor cursor = getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        capturedPath = cursor.getString(0);
                    }
                    cursor.close();
                }
                // When the query yields no path, the photo is not uploaded and the grid does not
                // change.
                if (capturedPath != null) {
                    picPath = capturedPath;
                    file_list.clear();
                    list_local_image.clear();
                    uploadImg_more(picPath);
                    initMoreImv();
                }
            }
        }
    }

    /**
     * 检查存储和相机权限，未授予时申请
     */
    private void addPlus() {
        // Runtime permissions apply only from Android 6.0. The loop stops at the first permission
        // not granted and requests the whole array once; request code 101 is not handled in this
        // class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = 101;
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            //验证是否许可权限
            for (String str : permissions) {
                if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }

    /**
     * Scaled copies in the current batch; they are uploaded together and deleted after a reply
     * that parses.
     */
    List<File> file_list = new ArrayList<>();

    /**
     * Thumbnail URLs returned by the server, in upload order, sent as assess_img on submit.
     */
    List<String> list_web_image = new ArrayList<>();
    /**
     * Original paths of the current batch, held until the upload reply moves them into
     * photo_datas.
     */
    List<String> list_local_image = new ArrayList<>();

    /**
     * 压缩图片并加入待上传列表
     */
    private void uploadImg_more(final String img_path) {
        list_local_image.add(img_path);
        int imvint = 1;
        String img_path1 = img_path + imvint + ".jpg";
        try {
            if (Build.BRAND.equals("samsung")) {
                Log.e("只有三星手机走这里", "只有三星手机走这里只有三星手机走这里");
                int i = readPictureDegree(img_path);
                Log.e("i", i + "");
                Bitmap bmp = BitmapFactory.decodeFile(img_path);
                Log.e("bmp", bmp + "");
                Bitmap bitmap = rotateBitmap(bmp, i);
                saveBmpToPath(bitmap, img_path);
            }
        } catch (Exception e) {
        }
        // equalRatioScale gets the source path, the copy path and bounds of 500 by 500. The File
        // built on the copy path is what gets uploaded.
        equalRatioScale(img_path, img_path1, 500, 500);
        File file = new File(img_path1);
        file_list.add(file);
        // photo_datas is unchanged at this point; the grid only gains the new images once
        // initMoreImv's reply parses.
        gridViewAddImgesAdpter.notifyDataSetChanged();
    }


    /**
     * Shows the progress dialog and uploads every file in file_list in one call. On failure it
     * hides the dialog and shows a toast, leaving the batch lists as they are; the next batch
     * clears them.
     */
    private void initMoreImv() {
        showDiaLog();
        OkHttp.dopostimv_more(file_list, InterFaces.PJuploadImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MeEvaluationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endDiaLog();
                        showToast("服务器请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read off the main thread; parsing and all list changes happen on the
                // UI thread.
                final String string = response.body().string();
                e("response", string);
                MeEvaluationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            GsonNewUploadImages gsonUploadImages = new Gson().fromJson(string, GsonNewUploadImages.class);

                            String message = gsonUploadImages.getMessage();
                            List<String> thumbpic = gsonUploadImages.getThumbpic();
                            int size = list_local_image.size();
                            Log.e("list_local_image", size + "");
                            // photo_datas only grows once an upload batch gets a reply that
                            // parses. The pending local paths are then moved into the grid and
                            // cleared. Paths left by a failed or unparsable reply are dropped
                            // when the next batch starts.
                            for (int i = 0; i < list_local_image.size(); i++) {
                                Map<String, Object> datas_temp = new HashMap<>();
                                datas_temp.put("path", list_local_image.get(i));
                                photo_datas.add(datas_temp);
                                gridViewAddImgesAdpter.notifyDataSetChanged();
                            }
                            list_local_image.clear();
                            // A reply without thumbpic leaves the list null, so the loop throws.
                            // The catch logs it and the dialog is still closed, while the local
                            // paths already added to the grid stay there.
                            for (int i = 0; i < thumbpic.size(); i++) {
                                String s = thumbpic.get(i);
                                list_web_image.add(s);
                            }
                            // Only the scaled copies are deleted; the user's original images stay
                            // where they are.
                            for (int i = 0; i < file_list.size(); i++) {
                                File file = file_list.get(i);
                                deleteFile(file);
                            }

                        } catch (Exception e) {
                            Log.e("Exception", "" + e.getMessage());
                        }
                        // Runs whether or not parsing succeeded, so the progress dialog started in
                        // initMoreImv is always dismissed after a reply.
                        endDiaLog();
                    }
                });
            }
        });
    }


    /**
     * A camera result is used only with RESULT_OK. The selector result is used whenever data is
     * non-null, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PIC_BY_TACK_PHOTO) { //拍照
                getPhotoUri(requestCode, resultCode, data);
            }
        }

        if (requestCode == REQUEST_CODE && data != null) {
            List<String> images = data.getStringArrayListExtra("select_result");
            int size = images.size();
            Log.e("size",size+"");
            // Starts a fresh batch: every selected path is scaled and queued by uploadImg_more,
            // then sent in a single initMoreImv request.
            file_list.clear();
            list_local_image.clear();
            for (int i = 0; i < size; i++) {
                String img_path = images.get(i).toString();
                uploadImg_more(img_path);
            }
            initMoreImv();
        }
    }

    /**
     * Handles replies for types "2" and "4". It toasts the server message and closes the screen
     * only when status is 1. A reply that fails to parse is ignored, and the dialog is always
     * dismissed.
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
     * Handles replies for type "1", with the same rules: toast the message, finish only when
     * status is 1, always dismiss the dialog.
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
     * Handles replies for type "3" from server_assess, with the same status 1 rule for finishing.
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

}
