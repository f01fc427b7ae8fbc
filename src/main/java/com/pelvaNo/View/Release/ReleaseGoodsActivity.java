/*
 * Lets a user publish a goods listing: it gathers a title, description, price, original price,
 * freight, quantity, a new/used flag, a category, an address and photos, then posts them as one
 * JSON body. Photos come from the camera or a multi-select gallery. Each one is scaled into a
 * temporary file, the files are uploaded together, and the server paths that come back are kept in
 * list_web_image, index by index alongside the local-path entries in photo_datas that the grid
 * adapter displays. Coordinates start from a one-shot AMap location fix and are replaced by
 * forward geocoding when the city chooser returns an address. Category and address come back
 * through onActivityResult under request codes 2110 and 1101.
 */
package com.pelvaNo.View.Release;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.OkHttp.OkHttp;
import com.pelvaNo.Tool.Photo.GlideImageLoader;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.gridView.MyGridView;
import com.pelvaNo.View.CityChoice.FirstActivity;
import com.pelvaNo.adapter.GridViewAddImgesAdpter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Acts as the grid adapter's Callback for delete taps, as the AMap location listener for the
 * initial fix, and as the geocode listener that turns a chosen address into coordinates.
 */
public class ReleaseGoodsActivity extends BaseActivity implements GridViewAddImgesAdpter.Callback,
        AMapLocationListener,GeocodeSearch.OnGeocodeSearchListener {


    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.release_goods_line1)
    LinearLayout releaseGoodsLine1;
    @BindView(R.id.release_goods_imv1)
    ImageView releaseGoodsImv1;
    @BindView(R.id.release_goods_imv2)
    ImageView releaseGoodsImv2;
    @BindView(R.id.release_goods_edt1)
    EditText releaseGoodsEdt1;
    @BindView(R.id.release_goods_tv1)
    TextView releaseGoodsTv1;
    @BindView(R.id.release_goods_address)
    TextView releaseGoodsAddress;
    @BindView(R.id.release_goods_edt2)
    EditText releaseGoodsEdt2;
    @BindView(R.id.release_goods_photo)
    MyGridView releaseGoodsPhoto;
    @BindView(R.id.release_goods_text_line)
    LinearLayout releaseGoodsTextLine;
    @BindView(R.id.release_goods_line2)
    RelativeLayout releaseGoodsLine2;
    @BindView(R.id.release_goods_line2_tv)
    TextView releaseGoodsLine2Tv;
    @BindView(R.id.release_goods_line3)
    RelativeLayout releaseGoodsLine3;
    @BindView(R.id.release_goods_line4)
    RelativeLayout releaseGoodsLine4;
    @BindView(R.id.release_goods_line4_text)
    TextView releaseGoodsLine4Text;
    @BindView(R.id.release_goods_edt3)
    EditText releaseGoodsEdt3;
    @BindView(R.id.release_goods_edt4)
    EditText releaseGoodsEdt4;
    @BindView(R.id.release_goods_edt5)
    EditText releaseGoodsEdt5;
    @BindView(R.id.release_goods_edt6)
    EditText releaseGoodsEdt6;
    @BindView(R.id.release_goods_address_line)
    LinearLayout releaseGoodsAddressLine;
    /**
     * Built in initPhoto over photo_datas, so it shows whatever maps are in that list;
     * notifyDataSetChanged must follow every change to the list.
     */
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    /**
     * Each entry is a map with key "path" holding a local image path; entry i describes the same
     * photo as list_web_image entry i.
     */
    private List<Map<String, Object>> photo_datas;
    /**
     * ImagePicker singleton configured in initView; the gallery flow here goes through
     * ImageSelectorUtils instead.
     */
    private ImagePicker imagePicker;

    private Dialog dialog;
    /**
     * Request code for the camera intent; getPhotoUri acts only on this code.
     */
    private static int SELECT_PIC_BY_TACK_PHOTO = 2;
    private String picPath;


    /**
     * Request code for the gallery selector; 0x11 is 17, the same value as IMAGE_PICKER.
     */
    private static final int REQUEST_CODE = 0x00000011;
    /**
     * Keeps releaseGoodsTv1 showing how many of 30 title characters are left; the first two
     * callbacks only log.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Log.e("onTextChanged", "CharSequence  :" + charSequence + "   i   " + i + "   i 1   " + i1 + "   i2   " + i2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Log.e("onTextChanged", "CharSequence  :" + charSequence + "   i   " + i + "   i 1   " + i1 + "   i2   " + i2);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            int length = editable.length();
            Log.e("onTextChanged", "Editable  :" + length + "  editable   " + editable);
            // Remaining count is 30 minus the current length, e.g. a 12-character title shows
            // "18"; a title longer than 30 would show a negative number.
            releaseGoodsTv1.setText(30 - length + "");
        }
    };

    /**
     * Starts the photo grid and then the location request; the location result is what later
     * closes the dialog opened in initView.
     */
    @Override
    protected void initData() {
        initPhoto();
        initGDMap();
    }

    /**
     * Sets up the picker, opens a dialog that onLocationChanged closes, sets the header texts,
     * asks for permissions, attaches the title counter and prepares geocoding.
     */
    @Override
    protected void initView() {
        // Cropping and the 800x800 frame apply to ImagePicker only, and per its own comment
        // cropping works only in single-select mode.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);                        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(6);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        imagePicker.setFocusWidth(800);                   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

        showDiaLog();
        headLayoutFourTitle.setText("发布");
        headLayoutFourBtn.setText("发布商品");
        initPermissions();
        releaseGoodsEdt1.addTextChangedListener(textWatcher);
        // initMap must run before any city-chooser result, because setSearchAddress uses
        // geocoderSearch.
        initMap();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_goods;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }


    /**
     * addPlus runs before the adapter is built, so the permission prompt may still be open when
     * the grid appears.
     */
    private void initPhoto() {

        addPlus();
        photo_datas = new ArrayList<>();
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(photo_datas, this, ReleaseGoodsActivity.this);
        releaseGoodsPhoto.setAdapter(gridViewAddImgesAdpter);

        // A tap on any grid item opens the add-photo sheet; deleting goes through the adapter's
        // Callback instead.
        releaseGoodsPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                showdialog();
            }
        });

    }

    /**
     * 申请存储和相机权限
     */
    private void addPlus() {
        // Runtime permissions exist only from API 23, so older devices skip the check.
        if (Build.VERSION.SDK_INT >= 23) {
            int REQUEST_CODE_CONTACT = 101;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            //验证是否许可权限
            for (String str : permissions) {
                // As soon as one permission is missing, both are requested in a single call and
                // the loop ends, so at most one request goes out per call.
                if (checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }

    /**
     * Gets the tapped photo's position from the view's tag, which must hold an integer string such
     * as "2" (the third photo); any other tag makes parseInt throw.
     */
    @Override
    public void click(View v) {
        Log.e("aaaa", "" + v.getTag());
        Object object = v.getTag();
        int i = Integer.parseInt(String.valueOf(object));
        initDeletaImv(i);

    }

    int isNew_Yes = 1;
    int isNew_No = 0;
    int isNew = isNew_No;

    /**
     * Asks the server to delete the uploaded copy first and drops the local entries only once a
     * response arrives, so photo_datas and list_web_image stay aligned by index.
     */
    private void initDeletaImv(final int i) {

        int size_imvs = list_web_image.size();
        Log.e("list_web_image", "" + size_imvs);
        // The index comes from the grid, so it assumes the grid and list_web_image have the same
        // length; if they differ, get throws here.
        String list_web_image_path = list_web_image.get(i);

        Map<String, String> map = new HashMap<>();
        map.put("pic", list_web_image_path);
        // On network failure nothing changes and no message is shown, so the photo stays in the
        // grid.
        OkHttp.dopost(map, InterFaces.deleteImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the OkHttp thread, because the list changes below must run
                // on the UI thread.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("list_web_image", "" + list_web_image.size());
                        Log.e("response", string);
                        // The body is only logged, never checked, so any HTTP response removes the
                        // entry from both lists at the same index.
                        photo_datas.remove(i);
                        list_web_image.remove(i);
                        gridViewAddImgesAdpter.notifyDataSetChanged();

                        Log.e("list_web_image", "" + list_web_image.size());
                    }
                });
            }
        });

    }

    /**
     * 点击添加图片
     */
    public void showdialog() {

        // Builds a fresh bottom sheet on each tap and stores it in dialog, which the three
        // handlers below dismiss.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        final TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        final TextView tv_gallery = (TextView) view.findViewById(R.id.tv_gallery);
        final TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        dialog = new Dialog(ReleaseGoodsActivity.this, R.style.custom_dialog);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();//获取屏幕管理器
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Setting the width to the display width makes the sheet span the full screen at the
        // bottom.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // From API 24 the camera is started through openCamera, and the captured file is
                // found again by getPhotoFile in getPhotoUri.
                if (Build.VERSION.SDK_INT >= 24) {
                    openCamera(ReleaseGoodsActivity.this);
                } else {

                    // On older devices the camera is launched only when external storage is
                    // mounted; otherwise the tap just closes the sheet.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent tack = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues values = new ContentValues();
                        // Inserting an empty MediaStore row creates the target URI the camera
                        // writes into; photoUri is kept so getPhotoUri can resolve it to a file
                        // path.
                        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        tack.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(tack, SELECT_PIC_BY_TACK_PHOTO);
                    }
                }

            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The gallery may add only the remaining room up to six, e.g. with 4 photos in the
                // grid the selector allows 2 more.
                int size_imv = photo_datas.size();
                Log.e("photo_datas", "" + size_imv);
                ImageSelectorUtils.openPhoto(ReleaseGoodsActivity.this, REQUEST_CODE, false, 6 - size_imv);
            }
        });

    }

    /**
     * Set only on the pre-24 camera path; getPhotoUri reads it when the camera result comes back.
     */
    private Uri photoUri;

    /**
     * Handles only the camera request code: finds the photo's path, starts a fresh single-file
     * batch, scales the photo and uploads it.
     */
    private void getPhotoUri(int requestCode, int resultCode, Intent data) {


        if (requestCode == SELECT_PIC_BY_TACK_PHOTO) {

            // The API 24+ branch takes its path from getPhotoFile() instead of photoUri, so that
            // method must name the file openCamera told the camera to write.
            if (Build.VERSION.SDK_INT >= 24) {
                picPath = getPhotoFile().getAbsolutePath();
                Log.e("photoUri", "" + photoUri);
                Log.e("picPath", picPath);
                // file_list is cleared before each batch so the upload carries only the new photo.
                file_list.clear();
                uploadImg_more(picPath);
                initMoreImv();
            } else if (photoUri != null) {
                picPath = getRealFilePath(this, photoUri);
                file_list.clear();
                uploadImg_more(picPath);
                initMoreImv();
            }

        }
    }

    /**
     * Scaled temporary files for the batch being uploaded; cleared before a batch and deleted from
     * disk after the upload.
     */
    List<File> file_list = new ArrayList<>();
    /**
     * Server paths returned by uploads, in grid order; this list is what the publish request sends
     * as pic.
     */
    List<String> list_web_image = new ArrayList<>();
    /**
     * Local paths of the current batch waiting for the upload reply, which moves them into
     * photo_datas.
     */
    List<String> list_local_image = new ArrayList<>();

    /**
     * Prepares one photo for upload: on one device brand it first rotates the image in place, then
     * writes a scaled copy beside the original and queues that copy.
     */
    private void uploadImg_more(String getpicPath) {
        int imvint = 1;
        // The scaled copy's name adds "1.jpg" to the original path, e.g. "/dcim/a.jpg" becomes
        // "/dcim/a.jpg1.jpg".
        String getpicPath1 = getpicPath + imvint + ".jpg";
        try {
            // For this brand the angle from readPictureDegree is applied and the original file is
            // overwritten; any exception is swallowed, so scaling still runs on the unrotated
            // file.
            if (Build.BRAND.equals("samsung")) {
                Log.e("只有三星手机走这里", "只有三星手机走这里只有三星手机走这里");
                int i = readPictureDegree(getpicPath);
                Log.e("i", "" + i);
                Bitmap bmp = BitmapFactory.decodeFile(getpicPath);
                Log.e("bmp", "" + bmp);
                Bitmap bitmap1 = rotateBitmap(bmp, i);
                saveBmpToPath(bitmap1, getpicPath);

            }
        } catch (Exception e) {
        }

        // Only when equalRatioScale reports success at the 500x500 bound is the photo queued;
        // otherwise it is left out of both lists and never uploaded.
        if (equalRatioScale(
                getpicPath, getpicPath1, 500, 500)) {

            // The grid shows the original local path, while the scaled copy is the one sent to the
            // server.
            list_local_image.add(getpicPath);
            final File file = new File(getpicPath1);

            file_list.add(file);

        }
    }

    /**
     * Uploads every file in file_list in one request, then on success adds the returned server
     * paths and the batch's local paths to the two lists that back the grid.
     */
    private void initMoreImv() {

        showDiaLog();
        // The upload callbacks run on an OkHttp thread, so each one moves its work to the UI
        // thread before touching lists or views.
        OkHttp.dopostimv_more(file_list, InterFaces.uploadImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("IOException", e.getMessage());
                        endDiaLog();

                        // The scaled temp files are deleted on failure too, so no copies are left
                        // behind. list_local_image is cleared here too, so its entries do not
                        // carry over to the next upload.
                        list_local_image.clear();
                        for (int i = 0; i < file_list.size(); i++) {
                            File file = file_list.get(i);
                            deleteFile(file);
                        }
                        showToast("服务器请求失败");
                    }
                });

            }

            @Override
            public void onResponse(Call call,   final Response response) throws IOException {

               // The body is read here, off the UI thread; the string is then parsed inside
               // runOnUiThread.
               final String string = response.body().string();
                Log.e("response", string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        try {
                            // A body that does not parse, or lacks pics, throws here and goes to
                            // the catch, which clears the batch and shows the failure toast.
                            final GsonUploadImages gsonUploadImages = new Gson().fromJson(string, GsonUploadImages.class);
                            gsonUploadImages.getMessage();

                            // Server paths are appended first and the local paths after; the grid
                            // stays aligned only if the reply lists one path per uploaded file, in
                            // the same order.
                            final List<String> thumbpic = gsonUploadImages.getPics();
                            for (int i = 0; i < thumbpic.size(); i++) {
                                list_web_image.add(thumbpic.get(i));
                            }
                            // Each local path becomes a {"path": value} map, the form the grid
                            // adapter reads.
                            for (int i = 0; i < list_local_image.size(); i++) {
                                Map<String, Object> map = new HashMap<>();
                                String get_loacl_pic = list_local_image.get(i);
                                map.put("path", get_loacl_pic);

                                photo_datas.add(map);
                                gridViewAddImgesAdpter.notifyDataSetChanged();
                            }
                            // This is cleared after use so the next batch starts empty. If the
                            // reply does not parse or lacks the picture list, the catch below
                            // clears it and the temp files, and the dialog is still closed.
                            list_local_image.clear();

                            // Deletes the scaled copies now that they are uploaded; file_list
                            // itself is cleared at the start of the next batch.
                            for (int i = 0; i < file_list.size(); i++) {
                                File file = file_list.get(i);
                                deleteFile(file);
                            }
                        } catch (Exception e) {
                            // Same cleanup as the failure path, so a bad reply leaves no pending
                            // local paths and no temporary files.
                            list_local_image.clear();
                            for (int i = 0; i < file_list.size(); i++) {
                                deleteFile(file_list.get(i));
                            }
                            showToast("服务器请求失败");
                        }
                        endDiaLog();
                    }
                });

            }
        });
    }
    /**
     * Variant that takes the file list as a parameter but still reads list_local_image from the
     * field; it appends local paths before server paths, swallows parse errors without a toast,
     * and deletes no files.
     */
    private void initMoreImv(List<File> file_list) {

        showDiaLog();
        OkHttp.dopostimv_more(file_list, InterFaces.uploadImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("IOException", e.getMessage());
                        endDiaLog();
                        showToast("服务器请求失败");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String string = response.body().string();
                Log.e("response", string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        try {
                            final GsonUploadImages gsonUploadImages = new Gson().fromJson(string, GsonUploadImages.class);
                            gsonUploadImages.getMessage();

                            final List<String> thumbpic = gsonUploadImages.getPics();
                            // Works like the no-argument version, but list_local_image is cleared
                            // only after a successful parse.
                            for (int i = 0; i < list_local_image.size(); i++) {
                                Map<String, Object> map = new HashMap<>();
                                String get_loacl_pic = list_local_image.get(i);
                                map.put("path", get_loacl_pic);

                                photo_datas.add(map);
                                gridViewAddImgesAdpter.notifyDataSetChanged();
                            }
                            list_local_image.clear();
                            for (int i = 0; i < thumbpic.size(); i++) {
                                list_web_image.add(thumbpic.get(i));
                            }
                        } catch (Exception e) {

                        }
                        endDiaLog();
                    }
                });

            }
        });
    }

    /**
     * Has the same value (17) as REQUEST_CODE, so a result with this code takes the gallery branch
     * in onActivityResult.
     */
    private static final int IMAGE_PICKER = 0x00000011;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera result is handled only on RESULT_OK. On API 24 and above the photo file
        // comes from getPhotoFile(); below that it is looked up from photoUri.
        if (resultCode == RESULT_OK) {

            // getPhotoUri itself ignores every code except the camera's, so passing all OK results
            // through it is harmless.
            getPhotoUri(requestCode, resultCode, data);
        }


        // The gallery branch does not test resultCode; a cancelled pick is recognised only by data
        // being null.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                //多选返回
                ArrayList<String> images =
                        data.getStringArrayListExtra(ImageSelectorUtils.SELECT_RESULT);
                // Each selected path is scaled and queued, then the whole batch goes up in one
                // initMoreImv call.
                int size = images.size();
                Log.e("size", "" + size);
                // Clears the previous batch so only this selection is uploaded.
                file_list.clear();
                for (int i = 0; i < size; i++) {
                    String s = images.get(i).toString();
                    Log.e("s", "" + s);
                    uploadImg_more(s);
                }
                initMoreImv();
            }
        }
        // The category screen answers with result code 2111; its id is kept for publishing and its
        // name is shown.
        if (requestCode == 2110 && resultCode == 2111) {
            String name = data.getStringExtra("classification_name");
            classification_id = data.getStringExtra("classification_id");
            releaseGoodsLine2Tv.setText(name);
        }
        //FirstActivity
        if (requestCode == 1101 && resultCode == 1) {

            // The city chooser answers with result code 1; the combined province-city-district
            // text replaces the located address and is geocoded within the returned city.
            String str1 = data.getStringExtra("province_city_area");
            String str2 = data.getStringExtra("city");
            String str3 = data.getStringExtra("province");
            Log.e(" str1", "" + str1);
            Log.e(" str2", "" + str2);
            Log.e(" str3", "" + str3);
            releaseGoodsAddress.setText(str1);
            // Starts an asynchronous lookup; onGeocodeSearched later overwrites latitude and
            // longitude with the result.
            setSearchAddress(str1, str2);
        }
    }

    /**
     * mkdirs returns false when the folder already exists, so both branches return the same path.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Gson turns these field names into the JSON keys of the publish request, so renaming a field
     * changes what the server receives.
     */
    private class Bean_releaseGood {
        public Bean_releaseGood(String userid, String name, String address, String schoolid, String price, String desc, String type, String oldprice,
                                String freight, String longitude, String lat, List<String> pic, String isnew, String goodsnum) {
            this.userid = userid;
            this.name = name;
            this.address = address;
            this.schoolid = schoolid;
            this.price = price;
            this.desc = desc;
            this.type = type;
            this.oldprice = oldprice;
            this.freight = freight;
            this.longitude = longitude;
            this.lat = lat;
            this.pic = pic;
            this.isnew = isnew;
            this.goodsnum = goodsnum;
        }

        /**
         * Every value is sent as a string, including the coordinates and the new/used flag; only
         * pic is a list.
         */
        String userid;//用户ID  String
        String name;//商品标题   String
        String address;//    发布地区     String
        String schoolid;//      所在学校    String
        String price;//商品价格    String
        String desc;//商品描述 String
        String type;//  分类 String
        String oldprice;//  原价      String
        String freight;//  运费    String
        String longitude;//  经度   String
        String lat;//  纬度  String
        List<String> pic;//  图片       List<String>
        String isnew;//是否新旧  String
        String goodsnum;//数量
    }

    /**
     * Handles the address row, the new/used toggle, the category row, back, and publish.
     */
    @OnClick({R.id.release_goods_address_line, R.id.release_goods_line1, R.id.release_goods_line2, R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.release_goods_address_line:
                Intent intent = new Intent(this, FirstActivity.class);
                startActivityForResult(intent, 1101);
                break;
            case R.id.release_goods_line1:

                // Flips isNew between 0 and 1 and swaps the check image to match; it starts at 0
                // (not new).
                if (isNew == isNew_No) {
                    isNew = isNew_Yes;
                    releaseGoodsImv2.setImageResource(R.mipmap.xuanze1_on);

                } else {
                    isNew = isNew_No;
                    releaseGoodsImv2.setImageResource(R.mipmap.xuanze1_off);
                }


                break;
            case R.id.release_goods_line2:

                // Opens the category screen under request code 2110, which onActivityResult
                // matches together with result code 2111.
                openActivity(ReleseClassificationActivity.class, 2110);

                break;
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:

                // Reads all inputs; the category text is read but discarded, and classification_id
                // is what gets sent.
                String name = releaseGoodsEdt1.getText().toString();
                String desc = releaseGoodsEdt2.getText().toString();
                String address = releaseGoodsAddress.getText().toString();
                releaseGoodsLine2Tv.getText().toString();
                String price = releaseGoodsEdt3.getText().toString();
                String freight = releaseGoodsEdt4.getText().toString();
                String oldprice = releaseGoodsEdt5.getText().toString();
                String goodsnum = releaseGoodsEdt6.getText().toString();


                int size_web = list_web_image.size();
                Log.e("list_web_image", "" + size_web);


                // Checks run in a fixed order (title, address, price, description, category,
                // freight, original price, quantity, photos); the first empty one shows a toast
                // and stops publishing.
                if (name.length() == 0) {
                    showToast("请输入发布的标题");
                    return;
                }

                if (address.length() == 0) {
                    showToast("请输入发布的地址");
                    return;
                }

                if (price.length() == 0) {
                    showToast("请输入发布的价格");
                    return;
                }
                if (desc.length() == 0) {
                    showToast("请输入发布的描述");
                    return;
                }
                // classification_id stays null until a category result arrives, so the category
                // check uses null instead of length.
                if (classification_id == null) {
                    showToast("请输入发布的分类");
                    return;
                }
                if (freight.length() == 0) {
                    showToast("请输入发布的运费");
                    return;
                }
                if (oldprice.length() == 0) {
                    showToast("请输入发布的原价");
                    return;
                }

                if (goodsnum.length() == 0) {
                    showToast("请输入发布的数量");
                    return;
                }


                // Publishing needs at least one uploaded photo; photos that were picked but not
                // yet uploaded are not counted.
                if (list_web_image == null || list_web_image.isEmpty()) {
                    showToast("请输入发布的图片");
                    return;
                }


                // User and school ids come from stored data saved elsewhere and are sent as read.
                String userid = XTZTool.readData(this, "userid");
                String school_id = XTZTool.readData(this, "school_id");

                showDiaLog();
                // The coordinates go out as their double text, e.g. "0.0" if neither a fix nor a
                // geocode result has arrived.
                OkHttpUtils.postString().url(InterFaces.addGoods)//
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new Bean_releaseGood(userid, name, address, school_id, price, desc, classification_id, oldprice, freight,
                                longitude + "", latitude + "", list_web_image, isNew + "", goodsnum)) //
                        )//
                        .build()//
                        .execute(new Results_releaseGood());

                break;
        }
    }

    /**
     * Handles the publish reply: it closes the dialog, shows the server's message, and closes the
     * screen when status is 1.
     */
    private class Results_releaseGood extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_releaseGood", response);

            try {

                GsonResultsGood gsonResultsGood = new Gson().fromJson(response, GsonResultsGood.class);

                // endDiaLog comes after parsing, so a reply that does not parse jumps to the empty
                // catch without reaching it.
                int status = gsonResultsGood.getStatus();
                String message = gsonResultsGood.getMessage();
                endDiaLog();
                // The message is shown whatever the status, so failures show the server's text and
                // the form stays open.
                if (status == 1) {
                    finish();
                }
                showToast(message);

            } catch (Exception e) {

            }

        }
    }

    /**
     * On every global layout it sets releaseGoodsTextLine's bottom margin to the keyboard height
     * plus 20 px.
     */
    private void resetSendMsgRl() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);

                        //屏幕高度
                        int screenHeight = getScreenHeight();
                        //键盘的高度
                        int heightDifference = screenHeight - rect.bottom + 20;
                        // The cast requires releaseGoodsTextLine to sit in a LinearLayout, or a
                        // ClassCastException is thrown.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) releaseGoodsTextLine.getLayoutParams();
                        params.setMargins(0, 0, 0, heightDifference);
                        releaseGoodsTextLine.requestLayout();
                    }
                });
    }

    /**
     * Height of the default display in pixels, used as the bottom reference when measuring the
     * keyboard.
     */
    private int getScreenHeight() {
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        return dm.heightPixels;
    }

    /**
     * Starts AMap location with a 1000 ms interval; onLocationChanged stops it after the first
     * good fix.
     */
    private void initGDMap() {
        //初始化定位
        mlocationClient = new AMapLocationClient(ReleaseGoodsActivity.this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        //设置定位回调监听
        mlocationClient.setLocationListener(this);

        mLocationOption.setInterval(1000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }


    /**
     * Set by the first location fix and then replaced by each geocode result, so the latest to
     * arrive wins; both stay 0.0 until one does.
     */
    private double latitude;
    private double longitude;
    private String classification_id;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored and leaves the dialog from initView open.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                int getLocationType = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                // Error code 0 means success; only then are the coordinates and the displayed city
                // and district taken.
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                float getAccuracy = aMapLocation.getAccuracy();//获取精度信息

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                String time = df.format(date);


                String getProvince = aMapLocation.getProvince();
                String getCity = aMapLocation.getCity();//城市信息
                String getDistrict = aMapLocation.getDistrict();//城区信息

                Log.e("获取当前定位结果来源", "" + getLocationType);

                Log.e("获取纬度", "" + latitude);
                Log.e("获取经度", "" + longitude);
                Log.e("获取精度信息", "" + getAccuracy);
                Log.e("定位时间", "" + time);

                Log.e("省信息", "" + getProvince);
                Log.e("城市信息", "" + getCity);
                Log.e("城区信息", "" + getDistrict);
                // Shows city and district separated by a space, e.g. "CityA DistrictB"; a later
                // city-chooser result replaces this text.
                releaseGoodsAddress.setText(getCity + " " + getDistrict);
                endDiaLog();

                // Stopping after the first success makes the fix one-shot; after an error the
                // client keeps reporting every second and each report calls endDiaLog again.
                mlocationClient.stopLocation();
            } else {
                endDiaLog();
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    ///---------------地图开始----------///
    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Only forward geocoding is requested here, so reverse results need no handling.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    private GeocodeSearch geocoderSearch;

    /**
     * Replaces the coordinates with the first match for the address chosen in the city chooser; i
     * is the AMap result code.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        Log.e("rCode", "" + i);
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            boolean b = geocodeResult != null;
            boolean b1 = geocodeResult.getGeocodeAddressList() != null;
            boolean b2 = geocodeResult.getGeocodeAddressList().size() > 0;

            Log.e("b ", "" + b);
            Log.e("b1", "" + b1);
            Log.e("b2", "" + b2);
            // Only the first match is used; with no match the earlier coordinates stay.
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                Log.e("GeocodeAddress", "经纬度值:" + address.getLatLonPoint() + "\n" +
                        "位置描述:" + address.getFormatAddress());
                LatLonPoint latLonPoint = address.getLatLonPoint();
                latitude = latLonPoint.getLatitude();
                longitude = latLonPoint.getLongitude();
            }
        }
    }


    /**
     * Creates the geocoder and registers this activity for its results; setSearchAddress depends
     * on this having run.
     */
    private void initMap() {
        //初始化地理编码搜索
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    private void setSearchAddress(String name, String city) {
        GeocodeQuery query = new GeocodeQuery(name, city);
        // The query is limited to the given city and its result arrives later in
        // onGeocodeSearched.
        geocoderSearch.getFromLocationNameAsyn(query);
    }


    ///---------------地图结束----------///


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the location client created in initGDMap, which must have run before the
        // activity is destroyed.
        mlocationClient.onDestroy();
    }

    /**
     * Gathers the camera, storage and location permissions and passes them, with an empty list and
     * MY_PERMISSIONS_REQUEST_FB as the request code, to setMorePermissions.
     */
    private void initPermissions() {
        List<String> mPermissionList = new ArrayList<String>();
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        setMorePermissions(permissions, mPermissionList, MY_PERMISSIONS_REQUEST_FB);
    }
}
