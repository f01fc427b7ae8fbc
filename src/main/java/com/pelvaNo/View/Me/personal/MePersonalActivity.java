/*
 * Shows and edits the signed-in user's profile: each time the screen resumes it posts the stored
 * user id to the user-detail endpoint and fills the avatar, name, sex and school rows from the
 * JSON reply, while the phone row comes from local storage. Tapping a row opens a name, school or
 * address screen, or a popup for sex or avatar. Choosing a sex posts it to the edit endpoint. An
 * avatar from the album or camera comes back through onActivityResult, is scaled into a copy and
 * uploaded. Both edit paths end by fetching the details again so the rows show what the server now
 * holds. The camera Uri and photo path fields carry state from starting a picker to receiving its
 * result.
 */
package com.pelvaNo.View.Me.personal;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.OkHttp.OkHttp;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.picturesPhoto.MiPictureHelper;
import com.pelvaNo.View.Me.BeanUserid;
import com.pelvaNo.View.Me.GsonGetUserDetail;
import com.pelvaNo.View.Me.personal.me_address.AddressActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.View.Me.personal.me_name.MeNameActivity;
import com.pelvaNo.View.Me.personal.me_school.MeSchoolActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class MePersonalActivity extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult; getPhotoUri compares the returned code
     * against these two values (1 for the album, 2 for the camera) to choose how to find the image
     * file.
     */
    private static int SELECT_PIC_BY_PICK_PHOTO = 1;
    private static int SELECT_PIC_BY_TACK_PHOTO = 2;
    /**
     * Scaled copy that is uploaded; kept in a field so the asynchronous upload callbacks can
     * delete it after either outcome.
     */
    private File file1;
    private String picPath;
    /**
     * Target Uri for the camera on versions below 24; in this file it is assigned only in that
     * branch, and getPhotoUri reads it when the camera result arrives.
     */
    private Uri photoUri;

    @BindView(R.id.head_layout_two_back)
    ImageView headLayoutTwoBack;
    @BindView(R.id.head_layout_two_title)
    TextView headLayoutTwoTitle;
    @BindView(R.id.head_layout_two_text_rela)
    RelativeLayout headLayoutTwoTextRela;
    @BindView(R.id.head_layout_two_rela)
    LinearLayout headLayoutTwoRela;
    @BindView(R.id.head_layout_two_line)
    LinearLayout headLayoutTwoLine;
    @BindView(R.id.me_personal_head)
    ImageView mePersonalHead;
    @BindView(R.id.me_personal_more1)
    ImageView mePersonalMore1;
    @BindView(R.id.me_personal_rela1)
    RelativeLayout mePersonalRela1;
    @BindView(R.id.me_personal_name_tv)
    TextView mePersonalNameTv;
    @BindView(R.id.me_personal_more2)
    ImageView mePersonalMore2;
    @BindView(R.id.me_personal_rela2)
    RelativeLayout mePersonalRela2;
    @BindView(R.id.me_personal_sex_tv)
    TextView mePersonalSexTv;
    @BindView(R.id.me_personal_more3)
    ImageView mePersonalMore3;
    @BindView(R.id.me_personal_rela3)
    RelativeLayout mePersonalRela3;
    @BindView(R.id.me_personal_school_name_tv)
    TextView mePersonalSchoolNameTv;
    @BindView(R.id.me_personal_more4)
    ImageView mePersonalMore4;
    @BindView(R.id.me_personal_rela4)
    RelativeLayout mePersonalRela4;
    @BindView(R.id.me_personal_address_tv)
    TextView mePersonalAddressTv;
    @BindView(R.id.me_personal_more5)
    ImageView mePersonalMore5;
    @BindView(R.id.me_personal_rela5)
    RelativeLayout mePersonalRela5;
    @BindView(R.id.me_personal_phone_tv)
    TextView mePersonalPhoneTv;
    @BindView(R.id.me_personal_more6)
    ImageView mePersonalMore6;
    @BindView(R.id.me_personal_line)
    LinearLayout mePersonalLine;

    @Override
    protected void initData() {
        String userphone = XTZTool.readData(MePersonalActivity.this, "userphone");
        // Concatenating with an empty string turns a null read into the text "null" instead of
        // throwing; the phone row is filled only here, not from the detail response.
        mePersonalPhoneTv.setText(userphone + "");

    }

    @Override
    protected void initView() {
        headLayoutTwoTitle.setText("个人资料");
        // Asks for storage and camera access as soon as the view is set up, before the user can
        // open the camera or album.
        initPermissions();
    }

    private void initPermissions() {
        // Runtime permissions exist only from API 23, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};
            boolean checkPermissionAllGranted = true;
            // Stops at the first permission not granted, so the flag ends true only when both are
            // granted; for example, storage granted and camera denied ends the loop false on the
            // second pass.
            for (String permission : permissions) {
                checkPermissionAllGranted = (checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED);
                if (!checkPermissionAllGranted) {
                    break;
                }
            }
            if (checkPermissionAllGranted) {
                return;
            }
            int REQUEST_CODE_CONTACT = 101;
            // Both permissions are requested together even if one was already granted; the system
            // skips prompting for those already held.
            requestPermissions(permissions, REQUEST_CODE_CONTACT);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_me_personal;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below to the views of this activity.
        ButterKnife.bind(MePersonalActivity.this);
    }

    @OnClick({R.id.me_personal_rela1, R.id.me_personal_rela2, R.id.me_personal_rela3,
            R.id.me_personal_rela4, R.id.me_personal_rela5, R.id.head_layout_two_back})
    public void onViewClicked(View view) {
        // Each row either opens its own editing screen or shows a popup; the child screens save on
        // their own, and onResume reloads the details when the user comes back.
        switch (view.getId()) {
            case R.id.me_personal_rela1:
                //头像
                showPopupWindow_Head();
                break;
            case R.id.me_personal_rela2:
                //姓名
                openActivity(MeNameActivity.class);
                break;
            case R.id.me_personal_rela3:
                //性别
                showPopupWindow_Sex();
                break;
            case R.id.me_personal_rela4:
                //学校
                openActivity(MeSchoolActivity.class);
                break;
            case R.id.me_personal_rela5:
                //地址
                openActivity(AddressActivity.class);
                break;

            case R.id.head_layout_two_back:
                finish();
                break;
        }
    }

    private void showPopupWindow_Head() {

        //设置背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 0.7 while the popup is open; the dismiss listener
        // below sets it back to 1.0.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_head, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView popwindow_head_camera = (TextView) contentView.findViewById(R.id.popwindow_head_tv1);
        TextView popwindow_head_album = (TextView) contentView.findViewById(R.id.popwindow_head_tv2);
        TextView popwindow_head_close = (TextView) contentView.findViewById(R.id.popwindow_head_close);

        popwindow_head_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // From API 24 the camera is started through openCamera, and getPhotoUri then reads
                // the file from getPhotoFile instead of photoUri.
                if (Build.VERSION.SDK_INT >= 24) {
                    openCamera(MePersonalActivity.this);
                } else {
                    // When external storage is not mounted nothing is started, so the popup just
                    // closes with no feedback.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues values = new ContentValues();
                        // Inserting an empty ContentValues creates a new MediaStore image entry
                        // whose Uri is handed to the camera as EXTRA_OUTPUT, so the photo is
                        // written there rather than returned in the result Intent.
                        photoUri = getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
                    }
                }
            }
        });
        popwindow_head_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // The picker returns the chosen image's content Uri in the result Intent's data,
                // which getPhotoUri resolves to a file path.
                startActivityForResult(intent, SELECT_PIC_BY_PICK_PHOTO);
                popupWindow.dismiss();
            }
        });
        popwindow_head_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用
            }
        });
        //关闭时恢复背景不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // Giving the focusable popup a background drawable lets touches outside it and the back
        // key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the page's root layout and centred; the anchor only supplies the window
        // token.
        popupWindow.showAtLocation(findViewById(R.id.me_personal_line), Gravity.CENTER, 0, 0);
    }

    private void showPopupWindow_Sex() {

        //设置背景半透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_sex, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView popwindow_sex_tv1 = (TextView) contentView.findViewById(R.id.popwindow_sex_tv1);
        TextView popwindow_sex_tv2 = (TextView) contentView.findViewById(R.id.popwindow_sex_tv2);
        TextView popwindow_sex_close = (TextView) contentView.findViewById(R.id.popwindow_sex_close);

        // Read once when the popup opens and captured by both choice listeners.
        final String userid = XTZTool.readData(MePersonalActivity.this, "userid");

        popwindow_sex_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //"1" 男      "2" 女
                OkHttpUtils.postString()
                        .url(InterFaces.editInfo)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new SexBean(userid, "1")))
                        .build().execute(new Results_editInfo());
                popupWindow.dismiss();

            }
        });
        popwindow_sex_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkHttpUtils.postString()
                        .url(InterFaces.editInfo)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new SexBean(userid, "2")))
                        .build().execute(new Results_editInfo());
                popupWindow.dismiss();
            }
        });
        popwindow_sex_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用
            }
        });

        //关闭时恢复背景不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(findViewById(R.id.me_personal_line), Gravity.CENTER, 0, 0);
    }

    /**
     * Request body for the edit endpoint; Gson uses the field names as JSON keys, so SexBean("42",
     * "2") becomes {"userid":"42","sex":"2"}.
     */
    class SexBean {
        String userid;
        String sex;

        public SexBean(String userid, String sex) {
            this.userid = userid;
            this.sex = sex;
        }
    }

    /**
     * Handles the reply to the sex edit: shows the server's message, then starts a fresh
     * user-detail request so the sex row reflects what was stored.
     */
    private class Results_editInfo extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On a network error only a toast is shown and no refresh is made, so the sex row
            // keeps its old value.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_editInfo", response);
            try {
                Gson gson = new Gson();
                // The reply is expected to hold status and message; any parse failure is
                // swallowed, so no toast appears but the refresh below still runs.
                GsonStatusMessage gsonStatus = gson.fromJson(response, GsonStatusMessage.class);
                gsonStatus.getStatus();
                String message = gsonStatus.getMessage();
                showToast(message);
            } catch (Exception e) {
            }
            // Runs whether or not parsing succeeded, so every successful HTTP reply triggers a
            // reload of the details.
            String userid = XTZTool.readData(MePersonalActivity.this, "userid");
            OkHttpUtils.postString()
                    .url(InterFaces.getUserDetail)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanUserid(userid)))
                    .build().execute(new Results_getUserDetail());
        }
    }

    private void uploadImg(File file, String img_path) {
        long file_size = file.length() / 1024 / 1024;

        int imvint = 0;
        // The scaled copy's path is the source path with "0.jpg" appended, e.g.
        // "/sdcard/DCIM/a.jpg" becomes "/sdcard/DCIM/a.jpg0.jpg", so it sits beside the original
        // without overwriting it.
        String img_path1 = img_path + imvint + ".jpg";

        // Sends the original, unscaled file as the chat account's avatar; the result is only
        // logged and does not affect the server upload below.
        JMessageClient.updateUserAvatar(file, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                Log.e("gotResult   message ", s + "");
                Log.e("gotResult  code  ", i + "");
            }
        });

        try {
            String brand = Build.BRAND;
            // On devices whose brand is exactly "samsung" the image at the copy path is rotated by
            // a fixed 90 degrees and saved back; any exception here is swallowed so the upload
            // still proceeds.
            if (brand.equals("samsung")) {
                Log.e("只有三星手机走这里", "只有三星手机走这里只有三星手机走这里");
                int i = readPictureDegree(img_path1);
                Log.e("i", i + "");
                Bitmap bmp = BitmapFactory.decodeFile(img_path1);
                Log.e("bmp", bmp + "");
                Bitmap bitmap = rotateBitmap(bmp, 90);
                saveBmpToPath(bitmap, img_path1);
                File image2 = new File(img_path1);
                Log.e("img_path", img_path1 + "");
            }
        } catch (Exception e) {
        }

        // Writes a copy of the source scaled to at most 500 by 500 at img_path1; this copy, not
        // the original, is what the server receives.
        equalRatioScale(img_path, img_path1, 500, 500);
        file1 = new File(img_path1);
        Map<String, String> map = new HashMap<String, String>();
        String userid = XTZTool.readData(MePersonalActivity.this, "userid");
        map.put("userid", userid);
        // Multipart upload of the copy under the form field "facepic" together with the userid
        // field.
        OkHttp.dopostimv(map, file1, "facepic", InterFaces.editFace, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the temporary copy is removed and the user gets no message or
                // refresh.
                deleteFile(file1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                Log.e("上传成功", string);
                deleteFile(file1);
                // OkHttp callbacks run off the main thread, so the detail refresh, whose callback
                // updates views, is started from the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String userid = XTZTool.readData(MePersonalActivity.this, "userid");
                        OkHttpUtils.postString()
                                .url(InterFaces.getUserDetail)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanUserid(userid)))
                                .build().execute(new Results_getUserDetail());
                    }
                });
            }
        });
    }

    private void getPhotoUri(int requestCode, int resultCode, Intent data) {
        // Album results carry the image Uri in data; a cancelled or empty result has none, so
        // nothing is uploaded.
        if (requestCode == SELECT_PIC_BY_PICK_PHOTO) {
            if (data == null) {
                return;
            }
            String photo_img_path;
            // Only the brand string "Xiaomi" goes through MiPictureHelper; other devices look up
            // the file path in the MediaStore DATA column.
            if (Build.BRAND.equals("Xiaomi")) {
                Uri uri = data.getData();
                photo_img_path = MiPictureHelper.getPath(MePersonalActivity.this, uri);
            } else {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // managedQuery ties the cursor to the activity's lifecycle; a null cursor, no row
                // or no DATA column leaves the path null.
                Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
                photo_img_path = null;
                if (actualimagecursor != null && actualimagecursor.moveToFirst()) {
                    int actual_image_column_index = actualimagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (actual_image_column_index >= 0) {
                        photo_img_path = actualimagecursor.getString(actual_image_column_index);
                    }
                }
            }
            // Without a readable file path there is nothing to upload, so the result is dropped
            // silently.
            if (photo_img_path == null) {
                return;
            }
            File file = new File(photo_img_path);
            uploadImg(file, photo_img_path);

        } else if (requestCode == SELECT_PIC_BY_TACK_PHOTO) {
            // The camera result is not read from data: the photo was written to a known location,
            // found through getPhotoFile from API 24 and through the stored photoUri below it.
            if (Build.VERSION.SDK_INT >= 24) {
                picPath = getPhotoFile().getAbsolutePath();
                Log.e("photoUri", photoUri + "");
                Log.e("picPath", picPath);
                File file = new File(picPath);
                uploadImg(file, picPath);
            } else {
                picPath = getRealFilePath(this, photoUri);
                Log.e("photoUri", photoUri + "");
                Log.e("picPath", picPath);
                File file = new File(picPath);
                uploadImg(file, picPath);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("pic", "从相册返回的数据");
        // Only RESULT_OK results are processed, so cancelling the camera or album skips the
        // upload.
        if (resultCode == RESULT_OK) {
            getPhotoUri(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog opened here is closed by Results_getUserDetail on both success and
        // error.
        showDiaLog();
        // Runs on every resume, including the return from the name, school and address screens and
        // from the camera or album, so the rows always show the server's current data.
        String userid = XTZTool.readData(MePersonalActivity.this, "userid");
        OkHttpUtils.postString()
                .url(InterFaces.getUserDetail)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build().execute(new Results_getUserDetail());
    }

    /**
     * Fills the avatar, name, sex and school rows from the user-detail reply; used by onResume,
     * the sex edit and the avatar upload.
     */
    private class Results_getUserDetail extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_getUserDetail", response);
            try {
                Gson gson = new Gson();
                GsonGetUserDetail gsonGetUserDetail = gson.fromJson(response, GsonGetUserDetail.class);
                // If the reply has no userdetails object, the NullPointerException is caught
                // below, so the rows keep their previous values and only the dialog is closed.
                String user_facepic = gsonGetUserDetail.getUserdetails().getUser_facepic();
                String user_name = gsonGetUserDetail.getUserdetails().getUser_name();
                String user_phone = gsonGetUserDetail.getUserdetails().getUser_phone();
                String user_school = gsonGetUserDetail.getUserdetails().getUser_school();
                String school_name = gsonGetUserDetail.getUserdetails().getSchool_name();
                int user_sex = gsonGetUserDetail.getUserdetails().getUser_sex();
                Glide.with(MePersonalActivity.this)
                        .load(InterFaces.ImvHead + user_facepic)
                        .error(R.mipmap.me_head)
                        .placeholder(R.mipmap.me_head)
                        .transform(new GlideCircleTransform(MePersonalActivity.this))
                        .into(mePersonalHead);
                mePersonalNameTv.setText(user_name);
                // Sex code 1 shows male; every other value, including 2 or a missing field parsed
                // as 0, shows female.
                if (user_sex == 1) {
                    mePersonalSexTv.setText("男");
                } else {
                    mePersonalSexTv.setText("女");
                }
                mePersonalSchoolNameTv.setText(school_name);
            } catch (Exception e) {
            }
            // Runs after both a successful parse and a swallowed exception, so the dialog is
            // always closed once a reply arrives.
            endDiaLog();
        }
    }
}
