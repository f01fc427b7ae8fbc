/*
 * Lets the user edit an existing goods listing: it fetches the listing named by the goods_id
 * intent extra, fills the form and photo grid from the reply, and posts the edited fields back
 * when the confirm button is pressed. Photos live in two lists kept in step by index: photo_datas
 * feeds the grid with display paths, and list_web_image holds the server picture names that are
 * submitted and used for deletion. New camera or gallery pictures are compressed to temporary
 * files and uploaded in one batch, then appended to both lists once the server returns their
 * names. The shared latitude and longitude have three writers: a device location fix (only while
 * the address text is empty), the loaded listing, and geocoding of an address picked in the city
 * chooser. Whichever writes last is what gets submitted.
 */
package com.pelvaNo.View.Me.me_release.me_modify_release;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.OkHttp.OkHttp;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.gridView.MyGridView;
import com.pelvaNo.View.CityChoice.FirstActivity;
import com.pelvaNo.View.Home.SecondhandGoods.GosnHomeInschooldetail;
import com.pelvaNo.View.Release.GsonResultsGood;
import com.pelvaNo.View.Release.GsonUploadImages;
import com.pelvaNo.View.Release.ReleseClassificationActivity;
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
 * Serves as the grid adapter's delete callback, the AMap location listener and the geocode
 * listener, so all three report into this activity's shared fields.
 */
public class ModifyReleaseGoodsActivity extends BaseActivity implements GridViewAddImgesAdpter.Callback,AMapLocationListener,GeocodeSearch.OnGeocodeSearchListener{

    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    /**
     * Shows how many of the 30 title characters remain; textWatcher keeps it updated.
     */
    @BindView(R.id.release_goods_tv1)
    TextView releaseGoodsTv1;
    /**
     * Title input; it must be non-empty on submit.
     */
    @BindView(R.id.release_goods_edt1)
    EditText releaseGoodsEdt1;
    @BindView(R.id.release_goods_line1)
    LinearLayout releaseGoodsLine1;
    @BindView(R.id.release_goods_photo)
    MyGridView releaseGoodsPhoto;
    @BindView(R.id.release_goods_edt2)
    EditText releaseGoodsEdt2;
    /**
     * Its bottom margin is kept equal to the keyboard height by resetSendMsgRl, so this block
     * stays above the soft keyboard.
     */
    @BindView(R.id.release_goods_text_line)
    LinearLayout releaseGoodsTextLine;
    @BindView(R.id.release_goods_line2)
    RelativeLayout releaseGoodsLine2;
    @BindView(R.id.release_goods_line3)
    RelativeLayout releaseGoodsLine3;
    @BindView(R.id.release_goods_line4)
    RelativeLayout releaseGoodsLine4;
    @BindView(R.id.release_goods_line4_text)
    TextView releaseGoodsLine4Text;
    @BindView(R.id.release_goods_edt3)
    EditText releaseGoodsEdt3;
    @BindView(R.id.release_goods_line2_tv)
    TextView releaseGoodsLine2Tv;
    @BindView(R.id.release_goods_edt4)
    EditText releaseGoodsEdt4;
    @BindView(R.id.release_goods_edt5)
    EditText releaseGoodsEdt5;
    @BindView(R.id.release_goods_edt6)
    EditText releaseGoodsEdt6;
    @BindView(R.id.release_goods_imv1)
    ImageView releaseGoodsImv1;
    /**
     * Checkbox image for the brand-new flag; its on/off icon mirrors isNew.
     */
    @BindView(R.id.release_goods_imv2)
    ImageView releaseGoodsImv2;
    @BindView(R.id.release_goods_address_line)
    LinearLayout releaseGoodsAddressLine;
    /**
     * Address text. Whether it is empty decides if a device location fix may write the coordinates
     * and this text.
     */
    @BindView(R.id.release_goods_address)
    TextView releaseGoodsAddress;
    /**
     * Bottom sheet built by showdialog; a new one is built on each call, and each of its buttons
     * dismisses it before acting.
     */
    private Dialog dialog;
    /**
     * Request code for the multi-select gallery picker; onActivityResult matches it whenever data
     * is present, even if the result is not RESULT_OK.
     */
    private static final int REQUEST_CODE = 17;
    /**
     * Request code for camera capture; getPhotoUri acts only on this code.
     */
    private static int SELECT_PIC_BY_TACK_PHOTO = 2;
    /**
     * MediaStore row inserted before launching the camera below API 24; getPhotoUri looks up its
     * file path afterwards.
     */
    private Uri photoUri;
    private String picPath;
    /**
     * Grid entries, each a map with one "path" key: a full URL for pictures from the loaded
     * listing, a local file path for newly uploaded ones. Index i must match index i of
     * list_web_image, because deletion removes the same index from both.
     */
    private List<Map<String, Object>> photo_datas;
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    /**
     * Counts down the remaining title length from 30 after each edit; for example, 12 typed
     * characters show 18.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        //文本改变之后调用
        @Override
        public void afterTextChanged(Editable editable) {
            int length = editable.length();
            releaseGoodsTv1.setText( (30-length) + "");
        }
    };
    /**
     * Compressed temporary copies waiting for initMoreImv to upload them. It is cleared before
     * each new batch, and its files are deleted once the upload returns.
     */
    List<File> file_list = new ArrayList<>();
    /**
     * Server picture names. They are sent as the pic list in the update, and at least one is
     * required before submitting.
     */
    List<String> list_web_image = new ArrayList<>();
    /**
     * Local paths of the current batch whose compression succeeded. They move into photo_datas
     * when the upload succeeds, and the list is cleared afterwards or on failure.
     */
    List<String> list_local_image = new ArrayList<>();
    GeocodeSearch geocoderSearch;
    /**
     * isNew is sent as "1" or "0". Tapping release_goods_line1 toggles it, and it starts at 0
     * until the loaded listing sets it.
     */
    int isNew_Yes = 1;
    int isNew_No = 0;
    int isNew = isNew_No;
    /**
     * Category id. It is null until the listing loads or a category is picked, and a null value
     * blocks submission.
     */
    private String classification_id;
    /**
     * Starts the listing request before initPhoto creates photo_datas and the adapter that the
     * reply handler fills, then installs the keyboard listener, the location client and the
     * geocoder.
     */
    @Override
    protected void initData() {
        // The same goods_id extra is read again on submit to tie the update to this listing.
        String goods_id = getIntent().getStringExtra("goods_id");
        OkHttpUtils.postString()
                .url(InterFaces.inschooldetail)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanInschooldetail(goods_id)))
                .build()
                .execute(new Home_inschooldetail());
        resetSendMsgRl();
        initPhoto();
        //初始化高德地图
        initGDMap();
        //初始化地理编码
        initMap();
    }
    /**
     * Opens the loading dialog, which a location callback or a failed listing request closes. It
     * also sets the header texts, asks for permissions and attaches the title counter.
     */
    @Override
    protected void initView() {
        showDiaLog();
        headLayoutFourTitle.setText("修改商品发布");
        headLayoutFourBtn.setText("确定修改");
        initPermissions();
        releaseGoodsEdt1.addTextChangedListener(textWatcher);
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
     * Asks for storage and camera permission if either is missing, then binds an initially empty
     * photo_datas to the grid. Tapping any cell opens the camera/gallery sheet, while delete taps
     * arrive through click.
     */
    private void initPhoto() {
        //申请存储和相机权限
        addPlus();
        photo_datas = new ArrayList<>();
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(photo_datas, this, this);
        releaseGoodsPhoto.setAdapter(gridViewAddImgesAdpter);
        releaseGoodsPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showdialog();
            }
        });
    }
    /**
     * Adapter callback for a delete tap. The cell position is stored as the view's tag and parsed
     * back here, so a non-numeric tag would make Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void click(View v) {
        //删除图片，位置存放在tag中
        int positon = Integer.parseInt(v.getTag() + "");
        initDeletaImv(positon);
    }

    /**
     * Asks the server to delete the picture at position, using its server name. On any HTTP
     * response it removes that index from both photo_datas and list_web_image. The reply body is
     * only logged, so the local removal does not depend on its content. A network failure leaves
     * both lists unchanged.
     */
    private void initDeletaImv(final int position) {
        String list_web_image_path = list_web_image.get(position);
        Map<String, String> map = new HashMap<>();
        map.put("pic", list_web_image_path);
        OkHttp.dopost(map, InterFaces.deleteImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the OkHttp callback thread, while the list changes and the
                // adapter notification are posted to the UI thread, which owns the grid.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("list_web_image", list_web_image.size() + "");
                        Log.e("response", string);
                        photo_datas.remove(position);
                        list_web_image.remove(position);
                        gridViewAddImgesAdpter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Builds a full-width dialog pinned to the bottom of the screen with camera, gallery and
     * cancel options.
     */
    public void showdialog() {
        View localView = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        TextView tv_camera = (TextView) localView.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) localView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = (TextView) localView.findViewById(R.id.tv_cancel);
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(localView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Sets the sheet's width to the display width so it spans the screen.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // On API 24 and above, openCamera supplies the output file. Older versions are
                // read back in getPhotoUri through photoUri.
                if (Build.VERSION.SDK_INT >= 24) {
                    openCamera(ModifyReleaseGoodsActivity.this);
                } else {
                    // Below API 24, the camera is launched only when external storage is mounted.
                    // An empty MediaStore image row is inserted and its URI is passed as
                    // EXTRA_OUTPUT, so the camera writes there; otherwise nothing is launched.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues contentValues = new ContentValues();
                        photoUri = ModifyReleaseGoodsActivity.this.getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
                    }
                }
            }
        });

        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The picker is limited to the free slots out of 6; for example, with 4 pictures
                // already shown, at most 2 more can be picked.
                int size1 = photo_datas.size();
                int flag = 6 - size1;
                ImageSelectorUtils.openPhoto(ModifyReleaseGoodsActivity.this, REQUEST_CODE , false, flag);
            }
        });
    }
    /**
     * Called for every RESULT_OK result, so the request-code check filters out gallery, category
     * and address replies.
     */
    private void getPhotoUri (int requestCode, int resultCode, Intent data) {
        // On API 24 and above the photo is read from the file returned by getPhotoFile. Older
        // versions resolve the file path of the MediaStore row kept in photoUri.
        if ((SELECT_PIC_BY_TACK_PHOTO == requestCode) && (Build.VERSION.SDK_INT >= 24 || photoUri != null)) {
            picPath = Build.VERSION.SDK_INT >= 24 ? getPhotoFile().getAbsolutePath() : queryPhotoPath(photoUri);
            // A null path, such as when the MediaStore row yields no data, ends here without
            // uploading.
            if (picPath == null) {
                return;
            }
            Log.e("photoUri", photoUri + "");
            Log.e("picPath", picPath);
            // A camera shot is a batch of one: earlier temporary files are dropped from the list
            // before the new picture is compressed and uploaded.
            file_list.clear();
            //在方法的内部进行图片的压缩，然后上传
            uploadImg_more(picPath);
            initMoreImv();
        }
    }
    /**
     * Reads the DATA column of the first row for uri. It returns null when there is no cursor or
     * no row, and closes the cursor in both the found and the empty case.
     */
    private String queryPhotoPath(Uri uri) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
    /**
     * Prepares one picture for upload without sending it. The compressed copy's name appends
     * "1.jpg" to the full original path, so /x/a.jpg becomes /x/a.jpg1.jpg. The original path and
     * the copy are recorded only when equalRatioScale succeeds, so a failed image is neither shown
     * nor uploaded.
     */
    private void uploadImg_more(String img_path) {
        int imvint = 1;
        String img_path1 = img_path + imvint + ".jpg";
        try {
            // On devices whose Build.BRAND equals this exact string, the image is rotated by its
            // stored orientation and written back over the original. Any exception there is
            // swallowed, so compression still runs.
            if (Build.BRAND.equals("samsung")) {
                Log.e("只有三星手机走这里", "只有三星手机走这里" + "只有三星手机走这里");
                int i = readPictureDegree(img_path);
                Log.e("i", i + "");
                Bitmap bmp = BitmapFactory.decodeFile(img_path);
                Log.e("bmp", bmp + "");
                Bitmap bitmap = rotateBitmap(bmp, i);
                //判断是否是三星的手机，将路径里面的图片进行反向屏
                saveBmpToPath(bitmap, img_path);
            }
        } catch (Exception e) {
        }
        //等比例压缩到新路径
        if (equalRatioScale(img_path, img_path1, 500, 500)) {
            list_local_image.add(img_path);
            File file = new File(img_path1);
            file_list.add(file);
        }
    }
    /**
     * On API 23 and above, requests write-storage and camera permission together as soon as either
     * one is missing, then stops after that one request. Below API 23 nothing is requested.
     */
    private void addPlus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int REQUEST_CODE_CONTACT = 101;
            //要动态申请的权限
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限_**读取内存的权限，照相机的权限
                    this.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }
    /**
     * Each block tests its own codes independently, so every result is checked against all four.
     * The gallery block needs only non-null data. The category and address blocks match the result
     * codes 2111 and 1 rather than RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //调用7.0获取照片的uri
            getPhotoUri(requestCode, resultCode, data);
        }
        //多选，结果回调
        if (requestCode == REQUEST_CODE && data != null) {
            // All picked images form one batch: the temporary files are cleared, each picked path
            // is prepared, and a single upload follows.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            int size = images.size();
            Log.e("size", size + "");
            file_list.clear();
            for (int i = 0; i < size; i++) {
                String s = images.get(i).toString();
                uploadImg_more(s);
            }
            initMoreImv();
        }
        //获取界面2获取该商品的类型
        if (requestCode == 2110 && resultCode == 2111) {
            String classification_name = data.getStringExtra("classification_name");
            classification_id = data.getStringExtra("classification_id");
            releaseGoodsLine2Tv.setText(classification_name);
        }
        //获取选择的地址
        if (requestCode == 1103 && resultCode == 1) {
            // The picked address replaces the shown text and is geocoded within the picked city;
            // onGeocodeSearched then overwrites latitude and longitude.
            String province_city_area = data.getStringExtra("province_city_area");
            String city = data.getStringExtra("city");
            data.getStringExtra("province");
            releaseGoodsAddress.setText(province_city_area);
            setSearchAddress(province_city_area,city);
        }
    }
    /**
     * A single handler for address picking, the new-flag toggle, category picking, back and
     * submit.
     */
    @OnClick({R.id.release_goods_address_line,R.id.release_goods_line1, R.id.release_goods_line2, R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //地址
            case R.id.release_goods_address_line:
                Intent intentaddress = new Intent(ModifyReleaseGoodsActivity.this, FirstActivity.class);
                startActivityForResult(intentaddress,1103);
                break;
            //是否全新
            case R.id.release_goods_line1:
                // Toggles between 1 and 0, keeping the checkbox icon in step.
                if (isNew == isNew_No) {
                    isNew = isNew_Yes;
                    releaseGoodsImv2.setImageResource(R.mipmap.xuanze1_on);
                } else {
                    isNew = isNew_No;
                    releaseGoodsImv2.setImageResource(R.mipmap.xuanze1_off);
                }
                break;
            //商品分类
            case R.id.release_goods_line2:
                // Opens the category screen with request code 2110; its result is handled in
                // onActivityResult.
                openActivity(ReleseClassificationActivity.class,2110);
                break;
            //返回键
            case R.id.head_layout_four_back:
                finish();
                break;
            //修改完成按钮
            case R.id.head_layout_four_btn:
                //商品名字
                String s1 = releaseGoodsEdt1.getText().toString();
                //商品描述
                String s2 = releaseGoodsEdt2.getText().toString();
                //商品地址
                String s3 = releaseGoodsAddress.getText().toString();
                //商品类型
                releaseGoodsLine2Tv.getText().toString();
                //商品价格
                String s5 = releaseGoodsEdt3.getText().toString();
                //商品运费
                String s6 = releaseGoodsEdt4.getText().toString();
                //商品原价
                String s7 = releaseGoodsEdt5.getText().toString();
                //商品库存
                String s8 = releaseGoodsEdt6.getText().toString();
                // Fields are checked in this order, and only the first missing one is reported.
                if (s1.length()==0) {
                    showToast("请输入发布的标题");
                    return;
                }
                if (s3.length()==0) {
                    showToast("请输入发布的地址");
                    return;
                }
                if (s5.length()==0) {
                    showToast("请输入发布的价格");
                    return;
                }
                if (s2.length()==0) {
                    showToast("请输入发布的描述");
                    return;
                }
                if(classification_id==null){
                    showToast("请输入发布的分类");
                    return;
                }
                if (s6.length()==0) {
                    showToast("请输入发布的运费");
                    return;
                }
                if (s7.length()==0) {
                    showToast("请输入发布的原价");
                    return;
                }
                if (s8.length()==0) {
                    showToast("请输入发布的库存");
                    return;
                }
                // Images are counted by list_web_image, so a picture whose upload reply has not
                // arrived yet does not count.
                if (list_web_image == null || list_web_image.isEmpty()) {
                    showToast("请输入发布的图片");
                    return;
                }
                // The user and school ids come from stored app data through XTZTool.
                String userid = XTZTool.readData(this, "userid");
                String school_id = XTZTool.readData(this, "school_id");
                Intent intent = getIntent();
                String goods_id = intent.getStringExtra("goods_id");
                // Results_updateGoods closes this dialog on both success and error.
                showDiaLog();
                // Coordinates are sent as text through string concatenation, so if no source ever
                // set them they go out as "0.0". The live list_web_image is placed in the bean,
                // and Gson writes it as a JSON array.
                OkHttpUtils.postString()
                        .url(InterFaces.updateGoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(
                                new Bean_updateGoods(
                                        goods_id,
                                        userid,
                                        s1,
                                        s3,
                                        school_id,
                                        s5,
                                        s2,
                                        classification_id,
                                        s7,
                                        s6,
                                        longitude+"",
                                        latitude+"",
                                        list_web_image,
                                        isNew+"",
                                        s8
                                ))
                        ).build()
                        .execute(new Results_updateGoods());
                break;
            default:
                break;
        }
    }
    /**
     * Sends every file in file_list to the upload endpoint in one call. On success, the batch's
     * local paths are appended to photo_datas and the returned names to list_web_image; the two
     * lists stay index-aligned only while the server returns one name per file, in order.
     * Temporary files are deleted on both success and failure.
     */
    private void initMoreImv() {
        showDiaLog();
        OkHttp.dopostimv_more(file_list, InterFaces.uploadImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("IOException", "" + e.getMessage());
                        endDiaLog();
                        // On failure the batch's local paths are discarded, so a later successful
                        // upload cannot add them.
                        list_local_image.clear();
                        //将压缩后的图片进行删除操作，
                        for (int i = 0; i < file_list.size(); i++) {
                            File file = file_list.get(i);
                            deleteFile(file);
                        }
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
                        // Problems inside the try block are ignored, and the dialog is closed
                        // either way.
                        GsonUploadImages gsonUploadImages = new Gson().fromJson(string, GsonUploadImages.class);
                        try {
                            gsonUploadImages.getMessage();
                            List<String> thumbpic = gsonUploadImages.getPics();
                            for (int i = 0; i < list_local_image.size(); i++) {
                                Map<String, Object> map = new HashMap<String, Object>();
                                map.put("path", list_local_image.get(i));
                                photo_datas.add(map);
                                gridViewAddImgesAdpter.notifyDataSetChanged();
                            }
                            //防止复用添加数据重复，进行清零处理
                            list_local_image.clear();
                            for (int i = 0; i < thumbpic.size(); i++) {
                                list_web_image.add(thumbpic.get(i));
                            }
                            //将压缩后的图片进行删除操作，
                            for (int i = 0; i < file_list.size(); i++) {
                                File file = file_list.get(i);
                                deleteFile(file);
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
     * On every global layout pass, sets releaseGoodsTextLine's bottom margin to the screen height
     * minus the visible frame's bottom, plus 20 px. For example, on a 1920 px screen with the
     * visible area ending at 1100 the margin is 840; with no keyboard and a bottom of 1920 it is
     * 20. The margin is written only when it changes, which avoids requesting layout on every
     * pass.
     */
    private void resetSendMsgRl() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = getScreenHeight();
                int keyboardHeight = screenHeight - rect.bottom + 20;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) releaseGoodsTextLine.getLayoutParams();
                if (layoutParams.bottomMargin != keyboardHeight) {
                    layoutParams.setMargins(0, 0, 0, keyboardHeight);
                    releaseGoodsTextLine.requestLayout();
                }
            }
        });
    }
    /**
     * Returns the default display's height in pixels, taken from its metrics.
     */
    private int getScreenHeight() {
        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Request body for the detail endpoint; Gson writes it as an object with the single field
     * goodsid.
     */
    private class BeanInschooldetail{
        String goodsid;

        public BeanInschooldetail(String goodsid) {
            this.goodsid = goodsid;
        }
    }
    /**
     * Fills the form from the listing detail reply. All reads sit in one try block, so a missing
     * part stops the filling at that point and leaves the rest of the form as it was. Picture
     * names are stored bare in list_web_image and prefixed with InterFaces.ImvPic for display in
     * photo_datas.
     */
    private class Home_inschooldetail extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            e("Home_inschooldetail",response);
            GosnHomeInschooldetail gosnHomeInschooldetail = new Gson().fromJson(response, GosnHomeInschooldetail.class);
            try {
                List<String> goods_pic = gosnHomeInschooldetail.getGoodsdetail().getGoods_pic();
                String goods_address = gosnHomeInschooldetail.getGoodsdetail().getGoods_address();
                gosnHomeInschooldetail.getGoodsdetail().getGoods_clicks();
                String goods_desc = gosnHomeInschooldetail.getGoodsdetail().getGoods_desc();
                gosnHomeInschooldetail.getGoodsdetail().getGoods_id();
                String goods_name = gosnHomeInschooldetail.getGoodsdetail().getGoods_name();
                int isnew = gosnHomeInschooldetail.getGoodsdetail().getIsnew();
                // The numeric type is turned into text, so classification_id is non-null and
                // submission passes the category check without the category being picked again.
                classification_id = gosnHomeInschooldetail.getGoodsdetail().getGoods_type() + "";
                String goods_price = gosnHomeInschooldetail.getGoodsdetail().getGoods_price();
                String goods_freight = gosnHomeInschooldetail.getGoodsdetail().getGoods_freight();
                String goodstype_name = gosnHomeInschooldetail.getGoodsdetail().getGoodstype_name();
                String goods_oldprice = gosnHomeInschooldetail.getGoodsdetail().getGoods_oldprice();
                int goods_num = gosnHomeInschooldetail.getGoodsdetail().getGoods_num();

                //商品名字
                releaseGoodsEdt1.setText(goods_name);
                //商品描述
                releaseGoodsEdt2.setText(goods_desc);
                releaseGoodsAddress.setText(goods_address);
                //商品类型
                releaseGoodsLine2Tv.setText(goodstype_name+"");
                //商品价格
                releaseGoodsEdt3.setText(goods_price);
                //商品运费
                releaseGoodsEdt4.setText(goods_freight+"");
                //商品原价
                releaseGoodsEdt5.setText(goods_oldprice+"");
                //商品库存
                releaseGoodsEdt6.setText(goods_num+"");

                // Any value other than 1 is treated as not new.
                if(isnew==1){
                    isNew = isNew_Yes;
                    releaseGoodsImv2.setImageResource(R.mipmap.xuanze1_on);
                }else{
                    isNew = isNew_No;
                    releaseGoodsImv2.setImageResource(R.mipmap.xuanze1_off);
                }
                for(int i = 0;i<goods_pic.size();i++){
                    Map<String,Object> map = new HashMap<>();
                    map.put("path",InterFaces.ImvPic+goods_pic.get(i));
                    photo_datas.add(map);
                    list_web_image.add(goods_pic.get(i));
                }
                gridViewAddImgesAdpter.notifyDataSetChanged();
                // The loaded coordinates overwrite any that an earlier location fix wrote.
                latitude = gosnHomeInschooldetail.getGoodsdetail().getLat();
                longitude = gosnHomeInschooldetail.getGoodsdetail().getLongitude();
            } catch (Exception e) {
            }
        }
    }
    /**
     * Closes the dialog and shows the server message in every case; a status of 1 also finishes
     * the activity.
     */
    private class Results_updateGoods extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }
        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_updateGoods",response);
            GsonResultsGood gsonResultsGood = new Gson().fromJson(response, GsonResultsGood.class);
            int status = gsonResultsGood.getStatus();
            String message = gsonResultsGood.getMessage();
            endDiaLog();
            if(status==1){
                finish();
            }
            showToast(message);
        }
    }
    //以下是地图服务相关，包括一些录入高德地图方法的接口
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Shared coordinates, written by the location fix, the listing reply and geocoding, and sent
     * on submit.
     */
    private double latitude;
    private double longitude;

    //初始化高德地图
    private void initGDMap() {
        // Fixes are requested every 1000 ms, but onLocationChanged stops the client after the
        // first successful one, so in effect it delivers a single fix.
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        // A successful fix fills the address text with city and district only while it is empty,
        // so an address loaded earlier is kept.
        mlocationClient.startLocation();
    }
    //获取高德地图定位的数据
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Null results are ignored. Error results only close the dialog and log, keeping the
        // previous coordinates.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                int locationType = aMapLocation.getLocationType();//获取当前定位结果来源
                if (releaseGoodsAddress.getText().length() == 0) {
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                }
                float accuracy = aMapLocation.getAccuracy();//获取精度信息
                // The time, accuracy and place names below are used only for logging.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                String format = df.format(date);//定位时间
                String province = aMapLocation.getProvince();//省信息
                String city = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//城区信息
                Log.e("获取当前定位结果来源",locationType + "");
                Log.e("获取纬度",latitude + "");
                Log.e("获取经度",longitude + "");
                Log.e("获取精度信息",accuracy + "");
                Log.e("定位时间",format + "");
                Log.e("省信息",province + "");
                Log.e("城市信息",city + "");
                Log.e("城区信息",district + "");
                if (releaseGoodsAddress.getText().length() == 0) {
                    releaseGoodsAddress.setText(city+" "+district);
                }
                endDiaLog();
                //停止定位
                mlocationClient.stopLocation();
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                endDiaLog();
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        Log.e("rCode",rCode+"");
        // Only CODE_AMAP_SUCCESS is treated as success. The first match supplies the new coordinates.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            boolean b = geocodeResult != null;
            boolean b1 = geocodeResult.getGeocodeAddressList() != null;
            boolean b2 = geocodeResult.getGeocodeAddressList().size() > 0;
            Log.e("b ",b+"");
            Log.e("b1",b1+"");
            Log.e("b2",b2+"");
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                Log.e("GeocodeAddress","经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress());
                LatLonPoint latLonPoint = address.getLatLonPoint();
                latitude = latLonPoint.getLatitude();
                longitude = latLonPoint.getLongitude();
            }
        }
    }
    /**
     * Creates the geocoder and registers this activity as its listener, so setSearchAddress
     * results arrive in onGeocodeSearched.
     */
    private void initMap() {
        //地理编码和逆地理编码
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }
    //搜索地址
    private void setSearchAddress(String address, String city) {
        // The request is asynchronous: the coordinates change only when onGeocodeSearched later
        // reports success, so a submit made before then sends the earlier coordinates.
        GeocodeQuery query = new GeocodeQuery(address, city);// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        geocoderSearch.getFromLocationNameAsyn(query);// 发起异步地理编码请求
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initGDMap.
        mlocationClient.onDestroy();//销毁定位客户端
    }

    /**
     * Collects camera, storage and location permissions and passes them, with an empty list and
     * MY_PERMISSIONS_REQUEST_FB, to setMorePermissions.
     */
    private void initPermissions() {
        List<String> mPermissionList = new ArrayList<>();
        String[] permissions = new String[]{
                Manifest.permission.CAMERA, 
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        setMorePermissions(permissions, mPermissionList, MY_PERMISSIONS_REQUEST_FB);

    }

    /**
     * Update request body. Gson writes each field under its Java name, so these names become the
     * JSON keys, such as lat, pic and goodsstock. Arguments are positional, so the call site must
     * follow this constructor's order, for example oldprice before freight.
     */
    private class Bean_updateGoods {
        String goodsid;
        String userid;
        String name;
        String address;
        String schoolid;
        String price;
        String desc;
        String type;
        String oldprice;
        String freight;
        String longitude;
        String lat;
        List<String> pic;
        String isnew;
        String goodsstock;

        public Bean_updateGoods(String goodsid, String userid, String name, String address, String schoolid, String price, String desc, String type, String oldprice, String freight, String longitude, String lat, List<String> pic, String isnew, String goodsstock) {
            this.goodsid = goodsid;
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
            this.goodsstock = goodsstock;
        }
    }
}
