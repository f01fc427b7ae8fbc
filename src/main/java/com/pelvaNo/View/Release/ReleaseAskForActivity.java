/*
 * Builds the screen where a user composes and posts a purchase request with a title, description,
 * address, category, a new-or-not flag and up to six photos, then sends it as JSON to the server.
 * On start an AMap location client fills the address text and the latitude and longitude fields,
 * stopping after its first good fix; picking an address from the city screen later geocodes it and
 * overwrites the coordinates. Each photo from the camera or the gallery picker is scaled to a
 * second file, queued in file_list and uploaded in one batch by initMoreImv, which appends the
 * server URLs to list_web_image and the local paths to photo_datas for the grid. Deleting a photo
 * removes the same index from photo_datas and list_web_image, so the two lists are expected to
 * hold matching entries at each position. Submission reads every field at click time, so the last
 * location or geocode result wins.
 */
package com.pelvaNo.View.Release;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.OkHttp.OkHttp;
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
 * Acts as its own listener for three sources: the photo grid adapter's delete callback, the AMap
 * location client and the geocoder.
 */
public class ReleaseAskForActivity extends BaseActivity implements GridViewAddImgesAdpter.Callback, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Toggle image for the isNew flag, switched between the on and off icons in onViewClicked.
     */
    @BindView(R.id.release_ask_for_imv2)
    ImageView releaseAskForImv2;
    @BindView(R.id.release_ask_for_edt1)
    EditText releaseAskForEdt1;
    @BindView(R.id.release_ask_for_edt2)
    EditText releaseAskForEdt2;
    /**
     * Shows how many of 30 title characters remain, written by textWatcher.
     */
    @BindView(R.id.release_ask_for_tv1)
    TextView releaseAskForTv1;
    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.release_ask_for_photo)
    MyGridView releaseAskForPhoto;
    /**
     * Its text is what gets submitted as the address, whether it came from a location fix or from
     * the city picker.
     */
    @BindView(R.id.release_ask_for_address)
    TextView releaseAskForAddress;
    /**
     * Label that shows the category name returned by the category screen.
     */
    @BindView(R.id.release_ask_for_line2_tv)
    TextView releaseAskForLine2Tv;
    @BindView(R.id.release_ask_for_address_line)
    LinearLayout releaseAskForAddressLine;
    @BindView(R.id.release_ask_for_line2)
    RelativeLayout releaseAskForLine2;
    @BindView(R.id.release_ask_for_line1)
    LinearLayout releaseAskForLine1;


    private static int SELECT_PIC_BY_PICK_PHOTO = 1;
    /**
     * Request code for the pre-N camera intent; getPhotoUri only acts on this code.
     */
    private static int SELECT_PIC_BY_TACK_PHOTO = 2;
    /**
     * Output Uri handed to the camera on pre-N devices and read back in getPhotoUri to find the
     * file.
     */
    private Uri photoUri;
    /**
     * Stays null until the category screen returns a result; submission is refused while it is
     * null.
     */
    private String classification_id;
    /**
     * One map per shown photo, each holding the local path under "path"; the grid adapter reads
     * this list directly, so every change needs notifyDataSetChanged.
     */
    private List<Map<String, Object>> photo_datas;//图片
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;

    private static final int IMAGE_PICKER = 17;   // 相册 拍照
    /**
     * Passed to ImageSelectorUtils.openPhoto and matched in onActivityResult to read the picked
     * paths.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Counts down remaining title characters after each edit, e.g. a 12-character title shows
     * "18"; the watcher does not clamp, so 33 characters would show "-3".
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

            int i = 30 - length;
            releaseAskForTv1.setText("" + i);
        }
    };
    /**
     * The photo-source bottom dialog; a new one is built on every showdialog call and the field
     * holds the latest.
     */
    private Dialog dialog;
    /**
     * Path of the most recent camera photo, set in getPhotoUri before it is queued.
     */
    private String picPath;
    /**
     * isNew is sent as the string "1" or "0" and starts at isNew_No.
     */
    int isNew_Yes = 1;
    int isNew_No = 0;
    int isNew = isNew_No;

    /**
     * Prepares the photo grid and asks for storage and camera access, starts location updates,
     * creates the geocoder and then requests the wider permission set.
     */
    @Override
    protected void initData() {
        initPhoto();
        initGDMap();
        initMap();
        initPermissions();
    }

    @Override
    protected void initView() {
        // The loading dialog opened here is closed by the first location callback, on success or
        // on an error code.
        showDiaLog();
        headLayoutFourTitle.setText("发布");
        headLayoutFourBtn.setText("发布求购");
        releaseAskForEdt1.addTextChangedListener(textWatcher);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_ask_for;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * The address row starts the city picker with 1102 and the category row starts the category
     * screen with 2120; onActivityResult matches those codes. The new-flag row flips isNew, and
     * the publish button validates and posts.
     */
    @OnClick({R.id.release_ask_for_address_line, R.id.release_ask_for_line1, R.id.release_ask_for_line2, R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.release_ask_for_address_line:
                Intent intent1 = new Intent(this, FirstActivity.class);
                startActivityForResult(intent1, 1102);
                break;
            case R.id.release_ask_for_line1:
                if (isNew == isNew_No) {
                    isNew = isNew_Yes;
                    releaseAskForImv2.setImageResource(R.mipmap.xuanze1_on);
                } else {
                    isNew = isNew_No;
                    releaseAskForImv2.setImageResource(R.mipmap.xuanze1_off);
                }
                break;
            case R.id.release_ask_for_line2:
                openActivity(ReleseClassificationActivity.class, 2120);
                break;
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                String title = releaseAskForEdt1.getText().toString();
                String description = releaseAskForEdt2.getText().toString();
                String address = releaseAskForAddress.getText().toString();
                // User id and school id are read from stored data at submit time rather than held
                // in fields.
                String userid = XTZTool.readData(this, "userid");
                String schoolid = XTZTool.readData(this, "school_id");
                String type = classification_id;

                // Checks run in this order and the first failure shows its toast and stops; the
                // coordinates are not checked, so without any fix or geocode they go out as "0.0".
                if (title.length() == 0) {
                    showToast("请输入发布的标题");
                    return;
                }
                if (description.length() == 0) {
                    showToast("请输入发布的描述");
                    return;
                }
                if (address.length() == 0) {
                    showToast("请输入发布的地址");
                    return;
                }


                if (type==null) {
                    showToast("请输入发布的分类");
                    return;
                }

                // Gson turns the bean into the JSON body; pic carries list_web_image, the
                // server-side URLs, not the local paths. The reply is handled by
                // Results_releaseAsk.
                OkHttpUtils.postString()
                        .url(InterFaces.Pur_addPurchase)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new Bean_releaseAsk(userid, title, address, schoolid, description, type, longitude + "", latitude + "", list_web_image, isNew + "")))
                        .build()
                        .execute(new Results_releaseAsk());

                break;
        }
    }

    /**
     * Request body for the add-purchase call; Gson uses these field names as the JSON keys, so the
     * title goes out as "name", the description as "desc" and latitude as "lat", and renaming a
     * field changes the wire format.
     */
    private class Bean_releaseAsk {
        String userid;
        String name;
        String address;
        String schoolid;
        String desc;
        String type;
        String longitude;
        String lat;
        List<String> pic;
        String isnew;

        public Bean_releaseAsk(String userid, String name, String address, String schoolid, String desc, String type, String longitude, String lat, List<String> pic, String isnew) {
            this.userid = userid;
            this.name = name;
            this.address = address;
            this.schoolid = schoolid;
            this.desc = desc;
            this.type = type;
            this.longitude = longitude;
            this.lat = lat;
            this.pic = pic;
            this.isnew = isnew;
        }
    }

    /***
     * 图片操作
     * */
    private void initPhoto() {

        // On API 23 and above this asks for storage and camera access before the grid is used.
        addPlus();
        photo_datas = new ArrayList<>();
        // The adapter gets this activity as its callback, so the delete control in a cell lands in
        // click.
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(photo_datas, this, this);
        releaseAskForPhoto.setAdapter(gridViewAddImgesAdpter);

        // Every cell click opens the source dialog, whatever position was tapped.
        releaseAskForPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showdialog();
            }
        });
    }

    /**
     * The clicked view's tag holds the photo index, e.g. a tag of 2 deletes the third photo; a tag
     * that does not parse as an int throws NumberFormatException.
     */
    @Override
    public void click(View v) {
        Log.e("aaaa", v.getTag() + "");
        Object tag = v.getTag();
        String s = String.valueOf(tag);
        int i = Integer.parseInt(s);
        initDeletaImv(i);
    }

    /**
     * Asks the server to delete the uploaded image at this position first, and only after a reply
     * removes it locally; on a network failure both lists stay unchanged and a toast is shown.
     */
    private void initDeletaImv(final int position) {
        int size = list_web_image.size();
        Log.e("list_web_image", size + "");

        String list_web_image_path = list_web_image.get(position).toString();
        Map<String, String> map = new HashMap<>();
        map.put("pic", list_web_image_path);
        OkHttp.dopost(map, InterFaces.Pur_deleteImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endDiaLog();
                        showToast("服务器请求失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread and the lists are changed only on the UI
                // thread, because the adapter and lists belong to it.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("list_web_image", list_web_image.size() + "");
                        Log.e("response", string);

                        // The same index is removed from both lists so that grid entries and
                        // uploaded URLs keep lining up.
                        photo_datas.remove(position);
                        list_web_image.remove(position);
                        gridViewAddImgesAdpter.notifyDataSetChanged();

                        Log.e("list_web_image", list_web_image.size() + "");

                    }
                });

            }
        });

    }

    /**
     * Builds a full-width dialog anchored to the bottom with camera, gallery and cancel options.
     */
    public void showdialog() {

        View localView = LayoutInflater.from(this).inflate(
                R.layout.dialog_add_picture, null);
        TextView tv_camera = (TextView) localView.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) localView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = (TextView) localView.findViewById(R.id.tv_cancel);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(localView); // 自定义布局应该在这里添加，要在dialog.show()的前面；
        dialog.getWindow().setGravity(Gravity.BOTTOM); // 可以设置显示的位置

        // 获取屏幕宽、高用
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Makes the dialog as wide as the screen.
        lp.width = display.getWidth(); // 宽度
        dialog.getWindow().setAttributes(lp);

        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                dialog.dismiss();
            }
        });


        // 点击拍照
        tv_camera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // From Android N on, the capture is delegated to openCamera and the file is later
                // found through getPhotoFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    openCamera(ReleaseAskForActivity.this);
                } else {
                    // Without mounted external storage nothing happens on tap; otherwise an empty
                    // MediaStore row is inserted to get an output Uri the camera writes into.
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {

                        Intent intent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues values = new ContentValues();
                        photoUri = getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent,
                                SELECT_PIC_BY_TACK_PHOTO);
                    }
                }

            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The picker may return at most 6 minus the photos already shown, e.g. 4 shown
                // allows 2 more.
                int size = photo_datas.size();
                Log.e("photo_datas", size + "");
                ImageSelectorUtils.openPhoto(ReleaseAskForActivity.this, REQUEST_CODE, false, 6 - size);
            }
        });

    }

    /**
     * Only the camera request code is handled here; gallery results are read in onActivityResult.
     */
    private void getPhotoUri(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_PIC_BY_TACK_PHOTO) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                File file = getPhotoFile();
                picPath = file.getAbsolutePath();
                Log.e("photoUri", photoUri + "");
                Log.e("picPath", picPath);
                // A camera shot uploads right away as a batch of one, on every API level.
                file_list.clear();
                uploadImg_more(picPath);
                initMoreImv();
            } else {
                // Before N the file path is recovered from the MediaStore Uri stored in photoUri.
                picPath = getRealFilePath(ReleaseAskForActivity.this, photoUri);
                Log.e("photoUri", photoUri + "");
                Log.e("picPath", picPath);
                file_list.clear();
                uploadImg_more(picPath);
                initMoreImv();
            }
        }

    }

    /**
     * The loop stops at the first permission not yet granted and requests the whole array once;
     * the reply to code 101 is not read in this activity.
     */
    private void addPlus() {
        if (Build.VERSION.SDK_INT >= 23) {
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
     * Several request codes arrive here; each block checks its own code, and the camera path runs
     * only for RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            getPhotoUri(requestCode, resultCode, data);
        }

        // REQUEST_CODE is the code passed to ImageSelectorUtils.openPhoto. The selector's paths
        // are scaled, queued and then uploaded together as one batch.
        if (requestCode == REQUEST_CODE && data != null) {
            //获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            int size = images.size();
            Log.e("size", size + "");
            // Clearing the queue ensures the coming upload contains only this pick and not files
            // from an earlier batch.
            file_list.clear();
            for (int i = 0; i < size; i++) {

                final String s = images.get(i).toString();
                uploadImg_more(s);
            }
            initMoreImv();

        }
        // The category screen answers with result code 2111, giving a display name and the id used
        // on submit.
        if (requestCode == 2120 && resultCode == 2111) {
            String classification_name = data.getStringExtra("classification_name");
            classification_id = data.getStringExtra("classification_id");
            releaseAskForLine2Tv.setText(classification_name);
        }

        // The city picker answers with result code 1; the full address string becomes the address
        // text and is geocoded within the returned city to replace the coordinates.
        if (requestCode == 1102 && resultCode == 1) {
            String str1=data.getStringExtra("province_city_area");
            String str2=data.getStringExtra("city");
            String str3=data.getStringExtra("province");
            Log.e(" str1",""+str1);
            Log.e(" str2",""+str2);
            Log.e(" str3",""+str3);
            releaseAskForAddress.setText(str1);
            setSearchAddress(str1,str2);
        }

    }


    /**
     * 服务器加载发布图片
     * */
    private void initMoreImv() {
        // The loading dialog stays up until the upload answers, fails or its reply cannot be
        // parsed.
        showDiaLog();
        // Sends every queued scaled file in file_list to the upload endpoint in one request.
        OkHttp.dopostimv_more(file_list, InterFaces.Pur_uploadImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the pending local paths are dropped, so nothing from this
                        // batch reaches the grid.
                        list_local_image.clear();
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
                        Gson gson = new Gson();

                        try {
                            GsonUploadImages gsonResults = gson.fromJson(string, GsonUploadImages.class);
                            gsonResults.getMessage();
                            List<String> thumbpic = gsonResults.getPics();
                            // A reply without a pics list counts as a failure and leaves both
                            // photo lists untouched.
                            if (thumbpic == null) {
                                list_local_image.clear();
                                showToast("服务器请求失败");
                                endDiaLog();
                                return;
                            }

                            // The original local paths are shown in the grid only after the server
                            // accepts the batch.
                            for(int i=0;i<list_local_image.size();i++){
                                Map<String, Object> stringObjectMap = new HashMap<>();
                                stringObjectMap.put("path", list_local_image.get(i));
                                photo_datas.add(stringObjectMap);
                                gridViewAddImgesAdpter.notifyDataSetChanged();
                            }

                            list_local_image.clear();

                            // Returned URLs are appended in reply order, and these are what the
                            // submit and delete calls send.
                            for(int i=0;i<thumbpic.size();i++){
                                list_web_image.add(thumbpic.get(i));
                            }
                            // Each scaled copy in file_list is passed to deleteFile once uploaded;
                            // the originals are not passed.
                            for (int i=0;i<file_list.size();i++){
                                File file = file_list.get(i);
                                deleteFile(file);
                            }

                        } catch (Exception e) {
                            // Malformed JSON or a null parse result ends here, dropping the
                            // pending paths while the dialog is still closed below.
                            list_local_image.clear();
                        }
                        endDiaLog();
                    }
                });


            }
        });
    }

    /**
     * Scaled copies for the batch being uploaded; cleared before each new batch.
     */
    List<File> file_list = new ArrayList<>();
    /**
     * Server URLs of uploaded photos, index-matched to photo_datas for deletion.
     */
    List<String> list_web_image = new ArrayList<>();
    /**
     * Original paths waiting for the upload reply; moved into photo_datas on success and cleared
     * in every outcome.
     */
    List<String> list_local_image = new ArrayList<>();

    /**
     * Prepares one image for upload without sending it: writes a scaled copy and queues it, with
     * the original path kept for display.
     */
    private void uploadImg_more(String img_path) {
        // The copy's name is the whole original path plus "1.jpg", e.g. "/dcim/a.jpg" becomes
        // "/dcim/a.jpg1.jpg".
        String img_path1 = img_path + 1 + ".jpg";

        try {
            // On that brand the original file is rotated by its EXIF angle and saved over itself;
            // any exception here is swallowed and scaling still runs.
            if (Build.BRAND.equals("samsung")) {
                Log.e("只有三星手机走这里", "只有三星手机走这里只有三星手机走这里");
                int i = readPictureDegree(img_path);//根据图片的路径获取到这个照片的旋转角度
                Log.e("i", i + "");
                Bitmap bmp = BitmapFactory.decodeFile(img_path);
                Log.e("bmp", bmp + "");
                Bitmap bitmap = rotateBitmap(bmp, i);//对bitmap进行旋转
                saveBmpToPath(bitmap, img_path);//对旋转之后的文件进行保存
            }
        } catch (Exception e) {

        }
        boolean b = equalRatioScale(img_path, img_path1, 500, 500);//这里把修改之后的图片放在了新的路径下面

        // Only when scaling reports success is the image queued, so a failed image is left out of
        // the batch.
        if (b) {
            list_local_image.add(img_path);
            File file = new File(img_path1);
            file_list.add(file);
        }
    }

    /******************
     * 定位
     ************************
     */

    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Starts repeating fixes every 1000 ms; onLocationChanged stops them after the first good fix,
     * while error results leave the client running.
     */
    private void initGDMap() {

        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                int locationType = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                float accuracy = aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                String format = df.format(date);
                String province = aMapLocation.getProvince();//省信息
                String city = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//城区信息
                Log.e("获取当前定位结果来源", locationType + "");
                Log.e("获取纬度", latitude + "");
                Log.e("获取经度", longitude + "");
                Log.e("获取精度信息", accuracy + "");
                Log.e("定位时间", format + "");
                Log.e("省信息", province + "");
                Log.e("城市信息", city + "");
                Log.e("城区信息", district + "");

                // The address text becomes city and district joined by a space, e.g. city X and
                // district Y give "X Y".
                releaseAskForAddress.setText(city + " " + district);

                endDiaLog();
                // Stopping here makes the first good fix the only one used.
                mlocationClient.stopLocation();

            } else {
                //定位失败:
                endDiaLog();
                //错误码errorCode。
                //错误信息errorInfo。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * The listener is this activity, so geocode replies arrive in onGeocodeSearched.
     */
    private void initMap() {
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    private GeocodeSearch geocoderSearch;
    /**
     * Both coordinates start at 0.0 and are written by the location fix and by the geocoder;
     * whichever wrote last is submitted.
     */
    private double latitude;
    private double longitude;

    /**
     * Geocoding is asynchronous; this only starts the query and the coordinates change later in
     * onGeocodeSearched.
     */
    private void setSearchAddress(String address, String city) {
        // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        GeocodeQuery query = new GeocodeQuery(address, city);
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {


    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {//地址解析回调
        Log.e("rCode",rCode+"");
        // Only a success code with a non-empty list updates the coordinates, using the first
        // match; otherwise the earlier values stay.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                latitude = latLonPoint.getLatitude();
                longitude = latLonPoint.getLongitude();
                Log.e("GeocodeAddress","经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client, which may still be running if no good fix ever arrived.
        mlocationClient.onDestroy();
    }

    /***
     * 权限
     * */
    private void initPermissions() {
        //获取手机读取权限和定位
        List<String> mPermissionList = new ArrayList<>();
        // Camera, storage read and write, and fine and coarse location are requested together
        // through setMorePermissions.
        String[] permissions = new String[]{Manifest.permission.CAMERA
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION};


        setMorePermissions(permissions, mPermissionList, MY_PERMISSIONS_REQUEST_FB);
    }


    /***
     * 网络请求
     * */

    private class Results_releaseAsk extends StringCallback {
        /**
         * A failed submit closes the dialog and shows a toast, leaving the form as it is.
         */
        @Override
        public void onError(Call call, Exception e, int i) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int i) {
            Log.e("Results_releaseGood", response);
            Gson gson = new Gson();
            GsonResultsGood gsonResultsGood = gson.fromJson(response, GsonResultsGood.class);

            // Status 1 closes the screen; the server message is shown as a toast in every case.
            int status = gsonResultsGood.getStatus();
            String message = gsonResultsGood.getMessage();
            endDiaLog();
            if(status==1){
                finish();
            }
            showToast(message);

        }
    }

}
