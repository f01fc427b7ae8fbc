/*
 * Lets a user edit one of their existing purchase requests and send the changes to the server.
 * initView posts the purchase id from the launching intent, and AskDetail then fills the title,
 * description, address, photos, category, coordinates and "new" flag. Photos taken with the camera
 * or picked from the gallery are compressed to side files by uploadImg_more and uploaded as one
 * batch by initMoreImv. That step adds the server paths to list_web_image and the local paths to
 * photo_datas, and the two lists stay index-aligned. Coordinates come from the loaded request, the
 * first device fix while the address is empty, or a forward geocode of a chosen address. The
 * publish button checks the fields and posts Bean_updatePurchase, and the screen closes when the
 * server replies with status 1.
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
import com.pelvaNo.View.AskForDetails.GsonAskDetail;
import com.pelvaNo.View.CityChoice.FirstActivity;
import com.pelvaNo.View.Gosn.BeanID;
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
 * Besides being the screen, it serves as the grid adapter's delete callback (click), the location
 * listener (onLocationChanged) and the geocode listener (onGeocodeSearched).
 */
public class ModifyReleaseAskForActivity extends BaseActivity implements GridViewAddImgesAdpter.Callback, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.release_ask_for_edt1)
    EditText releaseAskForEdt1;
    @BindView(R.id.release_ask_for_tv1)
    TextView releaseAskForTv1;
    @BindView(R.id.release_ask_for_edt2)
    EditText releaseAskForEdt2;
    @BindView(R.id.release_ask_for_photo)
    MyGridView releaseAskForPhoto;
    @BindView(R.id.release_ask_for_address_line)
    LinearLayout releaseAskForAddressLine;
    @BindView(R.id.release_ask_for_address)
    TextView releaseAskForAddress;
    @BindView(R.id.release_ask_for_imv2)
    ImageView releaseAskForImv2;
    @BindView(R.id.release_ask_for_line1)
    LinearLayout releaseAskForLine1;
    @BindView(R.id.release_ask_for_line2_tv)
    TextView releaseAskForLine2Tv;
    @BindView(R.id.release_ask_for_line2)
    RelativeLayout releaseAskForLine2;
    /**
     * Draws photo_datas in the grid and reports delete taps back through click.
     */
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    /**
     * Each entry holds a "path" key. Loaded images get InterFaces.ImvPic prefixed to the server
     * path, and newly added images keep their local file path.
     */
    private List<Map<String, Object>> photo_datas;//定义一个集合，存放界面图片
    private Dialog dialog; //创建弹窗对象
    /**
     * Set by getPhotoUri to the path of the image just taken, before it is compressed.
     */
    private String picPath; //图片路径
    /**
     * Filled only below SDK 24, where an empty MediaStore row is created for the camera to write
     * into.
     */
    private Uri photoUri; //图片uri
    //拍照的请求码
    private static int SELECT_PIC_BY_TACK_PHOTO = 2;
    /**
     * Created in initGDMap, stopped after the first good fix and destroyed in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    /**
     * Both start at 0.0, so a request with no fix, no loaded values and no geocode result is sent
     * as "0.0" and "0.0".
     */
    private double latitude, longitude;
    /**
     * Stays null until AskDetail parses the request or the category picker returns, and submission
     * is refused while it is null.
     */
    private String classification_id;

    /**
     * initMap must run before any address result reaches setSearchAddress, because it creates
     * geocoderSearch. initPhoto creates photo_datas and the adapter that the asynchronous
     * AskDetail response writes into.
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
        Intent intent1 = getIntent();
        // The same extra is read again at submit time, so the update targets the request that was
        // loaded.
        String purchase_id = intent1.getStringExtra("purchase_id");
        BeanID bean = new BeanID(purchase_id);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // The reply is handled by AskDetail. The loading dialog opened on the next line is closed
        // by onLocationChanged, because AskDetail never calls endDiaLog.
        OkHttpUtils.postString().url(InterFaces.purchase_info).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new AskDetail());
        showDiaLog();
        headLayoutFourTitle.setText("发布");
        headLayoutFourBtn.setText("发布求购");
        // Keeps the counter next to the title showing how many characters are left.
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
     * Only afterTextChanged changes the UI. The other two callbacks just log.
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

            // Shows 30 minus the current length, so a 12-character title displays "18". Nothing
            // shown here caps the input, so a longer title gives a negative count.
            releaseAskForTv1.setText("" + (30 - length));

        }
    };

    //	1新1 旧0
    int isNew_Yes = 1;
    /**
     * Sent to the server as the string "0" or "1". It becomes 1 when the loaded request has
     * purchase_isnew == 1 or when the user toggles it.
     */
    int isNew_No = 0;
    int isNew = isNew_No;

    @OnClick({R.id.release_ask_for_address_line, R.id.release_ask_for_line1, R.id.release_ask_for_line2, R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                // The checks run in the order title, description, address, category. The first
                // empty one shows its toast and stops the submit.
                String edt1 = releaseAskForEdt1.getText().toString();
                String edt2 = releaseAskForEdt2.getText().toString();
                String address = releaseAskForAddress.getText().toString();
                // User and school ids come from local storage through XTZTool, not from the loaded
                // request.
                String userid = XTZTool.readData(this, "userid");
                String school_id = XTZTool.readData(this, "school_id");

                Intent intent1 = getIntent();
                String purchase_id = intent1.getStringExtra("purchase_id");


                if (edt1.length() == 0) {
                    showToast("请输入发布的标题");
                    return;
                }
                if (edt2.length() == 0) {
                    showToast("请输入发布的描述");
                    return;
                }
                if (address.length() == 0) {
                    showToast("请输入发布的地址");
                    return;
                }
                if (classification_id == null) {
                    showToast("请输入发布的分类");
                    return;
                }
                //	1新1 旧0

                Bean_updatePurchase bean = new Bean_updatePurchase(purchase_id, userid, edt1, address, school_id, edt2, classification_id, "" + longitude, "" + latitude, list_web_image, ""+isNew);
                Gson gson = new Gson();
                String json = gson.toJson(bean);


                // The reply goes to Results_updatePurchase, which closes the screen on success.
                OkHttpUtils.postString().url(InterFaces.updatePurchase).mediaType(MediaType.parse("application/json; charset=utf-8")).content(json).build().execute(new Results_updatePurchase());

                break;
            case R.id.release_ask_for_address_line:

                Intent intentaddress = new Intent(ModifyReleaseAskForActivity.this, FirstActivity.class);
                // The result comes back to onActivityResult, which acts on it only when the result
                // code is 1.
                startActivityForResult(intentaddress, 1104);
                break;
            case R.id.release_ask_for_line1:

                // Tapping toggles between 0 and 1 and swaps the checkbox image to match. The flag
                // starts as the loaded request had it.
                if (isNew == isNew_No) {
                    isNew = isNew_Yes;
                    releaseAskForImv2.setImageResource(R.mipmap.xuanze1_on);
                } else {
                    isNew = isNew_No;
                    releaseAskForImv2.setImageResource(R.mipmap.xuanze1_off);
                }


                break;
            case R.id.release_ask_for_line2:
                // The result comes back to onActivityResult, which acts on it only when the result
                // code is 2111.
                openActivity(ReleseClassificationActivity.class, 2120);
                break;

        }
    }

    /**
     * addPlus runs first so that camera and storage permissions are requested before any photo
     * action. Tapping any grid item opens the add-picture dialog, whatever its position.
     */
    private void initPhoto() {
        addPlus();
        photo_datas = new ArrayList<>();//定义一个集合，存放界面图片
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(photo_datas, this, this);
        releaseAskForPhoto.setAdapter(gridViewAddImgesAdpter);
//回调接口

        releaseAskForPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showdialog();

            }
        });

    }


    @Override
    public void click(View v) {
        Log.e("aaaa", "" + v.getTag());
        int i = Integer.parseInt(String.valueOf(v.getTag()));
        initDeletaImv(i);

    }

    /**
     * Asks the server to delete the image by its stored path. Any reply, whatever its body,
     * removes the same index from both photo_datas and list_web_image, so the lists must stay
     * aligned. A network failure leaves both lists unchanged.
     */
    private void initDeletaImv(final int position) {

        // position must be below list_web_image.size(), or get throws IndexOutOfBoundsException.
        String list_web_image_path = list_web_image.get(position);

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
                // The body is read on OkHttp's worker thread. The list and adapter changes are
                // posted to the UI thread because the grid may only be changed there.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Log.e("list_web_image", "" + list_web_image.size());
                        Log.e("response", string);
                        photo_datas.remove(position);
                        list_web_image.remove(position);
                        gridViewAddImgesAdpter.notifyDataSetChanged();
                        Log.e("list_web_image", "" + list_web_image.size());

                    }
                });

            }
        });


    }

    /**
     *  弹窗显示
     */
    public void showdialog()
    {   //布局的加载
        // Builds a bottom sheet with camera, gallery and cancel rows. Each call creates a new
        // Dialog and stores it in the dialog field.
        View localView=  LayoutInflater.from(this).inflate(R.layout.dialog_add_picture,null);
        //设置弹窗控件，获取控件
        TextView tv_camera=localView.findViewById(R.id.tv_camera);
        TextView tv_gallery=localView.findViewById(R.id.tv_gallery);
        TextView tv_cancel=localView.findViewById(R.id.tv_cancel);
        //创建弹窗，显示--自定义两个对话框动画
        dialog=new Dialog(this,R.style.custom_dialog);
        dialog.setContentView(localView);//布局的显示
        dialog.getWindow().setGravity(Gravity.BOTTOM);//对话框放在底部
        //窗口的管理类，管理窗口的显示
        WindowManager windowManager=getWindowManager();
        Display display=windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams=dialog.getWindow().getAttributes();
        // Setting the width to the display width makes the sheet span the whole screen.
        layoutParams.width=display.getWidth();//设置对话框的宽度
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();  //实现dialog窗口
        //对控件点击，完成相应的计算
        tv_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //完成取消的方法
                dialog.dismiss();//隐藏dialog窗口
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();//隐藏dialog窗口
                        /* 调用拍照 */
                if (android.os.Build.VERSION.SDK_INT >= 24)
                {
                    openCamera(ModifyReleaseAskForActivity.this);
                }
                else
                {
                    /*下面这句指定调用相机拍照后的照片存储的路径*/
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                    {
                        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ContentValues contentValues = new ContentValues();
                        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        // The result arrives in onActivityResult and is passed to getPhotoUri.
                        startActivityForResult(takeIntent,SELECT_PIC_BY_TACK_PHOTO);
                    }
                }

            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();//隐藏dialog窗口
                int size = photo_datas.size();
                Log.e("photo_datas", "" + size);
                // The picker limit is 6 minus the photos already shown, so 4 existing photos allow
                // 2 more and 6 allow none.
                ImageSelectorUtils.openPhoto(ModifyReleaseAskForActivity.this, REQUEST_CODE, false, 6 - size);

            }
        });
    }
    /**
     *  图库选图的请求码
     */
    private static final int REQUEST_CODE = 0x00000011;

    /**
     * Turns a camera result into a file path, then compresses that single image and uploads it. If
     * the MediaStore row gives no path, nothing is queued or uploaded.
     */
    private void getPhotoUri(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_PIC_BY_TACK_PHOTO) {
            if (Build.VERSION.SDK_INT >= 24) {
                picPath = getPhotoFile().getAbsolutePath(); //获取图片路径
                Log.e("photoUri", "" + photoUri);
                Log.e("picPath", picPath);
                // Clearing first means the batch sent by initMoreImv holds only this photo's
                // compressed copy.
                file_list.clear();
                uploadImg_more(picPath);
                initMoreImv();
            } else if (photoUri != null) {
                String path = null;
                // Reads the DATA column of the row the camera wrote into. The first row gives the
                // file path.
                Cursor cursor = getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(0);
                    }
                    cursor.close();
                }
                if (path != null) {
                    picPath = path;
                    file_list.clear();
                    uploadImg_more(picPath);
                    initMoreImv();
                }
            }
        }
    }

    /**
     * From Android M, checks the two permissions one by one. At the first one missing it requests
     * both together and returns, so a single dialog covers them.
     */
    private void addPlus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限
            int REQUEST_CODE_CONTACT = 101;
            String[] perms = new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            for (String str : perms) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    this.requestPermissions(perms, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The four request-code branches are separate ifs. Each tests its own code, so only the
        // one that matches a result runs.
        super.onActivityResult(requestCode, resultCode, data);
        //拍照的数据
        if (resultCode == RESULT_OK) {
            // Only the camera path is handled here. On SDK 24 or above getPhotoFile() holds the
            // captured image, below it photoUri does.
            getPhotoUri(requestCode, resultCode, data);
        }

        // This branch runs without checking resultCode, so a cancelled picker that still returns
        // data is processed too.
        if (requestCode == REQUEST_CODE && data != null) {
            // "select_result" holds the picked file paths. Each one is compressed and queued, and
            // then the whole batch is uploaded once.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
//            返回多张照片的路径
            int size = images.size();
            Log.e("size", "" + size);
            // Drops compressed files left over from an earlier batch before this one is queued.
            file_list.clear();
            for (int i = 0; i < size; i++) {
                String s = images.get(i).toString();

                uploadImg_more(s);
            }
            initMoreImv();


        }
        // 2120 is the category request and 2111 the picker's success code. classification_id is
        // set here and from the loaded request.
        if (requestCode == 2120 && resultCode == 2111) {

            // The readable name is shown in the category row, and the id is what gets submitted as
            // type.
            String classification_name = data.getStringExtra("classification_name");
            classification_id = data.getStringExtra("classification_id");
            releaseAskForLine2Tv.setText(classification_name);
        }
        if (requestCode == 1104 && resultCode == 1) {
            //获取将选择的地址信息
            String str1 = data.getStringExtra("province_city_area");
            String str2 = data.getStringExtra("city");
            String str3 = data.getStringExtra("province");

            Log.e(" str1", "" + str1);
            Log.e(" str2", "" + str2);
            Log.e(" str3", "" + str3);

            releaseAskForAddress.setText(str1);

            // The lookup runs asynchronously. Its coordinates arrive in onGeocodeSearched.
            setSearchAddress(str1, str2);//地图查询地址

        }


    }
    //初始化多文件上传

    private void initMoreImv() {
        // Opens the loading dialog and sends every file in file_list to the upload endpoint.
        // endDiaLog runs on both failure and response. On failure the pending local paths are
        // discarded, so the grid never shows images the server did not accept.
        showDiaLog();

        OkHttp.dopostimv_more(file_list, InterFaces.Pur_uploadImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        endDiaLog();
                        list_local_image.clear();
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
                        // Any parse error undoes the list updates, but the loading dialog is still
                        // closed below.
                        try {
                            // GsonUploadImages supplies the server paths in pics. The local and
                            // server lists stay aligned only if pics has one entry per queued
                            // file, in the same order.
                            GsonUploadImages fromJson = gson.fromJson(string, GsonUploadImages.class);


                            String message = fromJson.getMessage();
                            List<String> thumbpic = fromJson.getPics();

                            //本地多张图片添加
                            for (int i = 0; i < list_local_image.size(); i++) {
                                //本地显示的照片
                                Map<String, Object> photo_map = new HashMap<>();
                                // The grid shows the original local path, not the compressed copy
                                // that was uploaded.
                                photo_map.put("path", list_local_image.get(i));
                                photo_datas.add(photo_map);

                                gridViewAddImgesAdpter.notifyDataSetChanged();


                            }
                            list_local_image.clear();


                            //返回上传的缩略图多张图片添加

                            for (int i = 0; i < thumbpic.size(); i++) {

                                String tpic = thumbpic.get(i);
                                // These relative paths are what submission later sends as pic.
                                list_web_image.add(tpic);
                            }
                            for (int i = 0; i < file_list.size(); i++) {
                                File file = file_list.get(i);
                                // The compressed side files are removed once the server has
                                // replied with a parseable body.
                                deleteFile(file);
                            }
                        } catch (Exception e) {
                            // Trims display entries back to the number of server paths. For
                            // example, 3 loaded images plus 2 new ones give 5 entries, and the
                            // loop removes the last 2.
                            while (photo_datas.size() > list_web_image.size()) {
                                photo_datas.remove(photo_datas.size() - 1);
                            }
                            gridViewAddImgesAdpter.notifyDataSetChanged();
                            list_local_image.clear();
                            showToast("服务器请求失败");
                        }

                        endDiaLog();

                    }
                });
            }
        });
    }

    /**
     * Compressed copies for the current upload batch. It is cleared before each new batch is
     * built.
     */
    List<File> file_list = new ArrayList<>();

    //已上传的图片与待上传的本地图片

    List<String> list_web_image = new ArrayList<>();
    /**
     * Original paths of compressed images waiting for upload. initMoreImv moves them into
     * photo_datas or clears them.
     */
    List<String> list_local_image = new ArrayList<>();

    /**
     * Prepares one image for upload without sending anything. It may rotate the image in place,
     * writes a compressed copy next to it and records both paths if compression succeeds. The
     * copy's name is the original path with "1.jpg" appended, so "/x/a.jpg" gives "/x/a.jpg1.jpg".
     */
    private void uploadImg_more(String img_path) {

        int imvint = 1;
        String img_path1 = img_path + imvint + ".jpg";
        try {
            //判断拍照方式 "samsung"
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

        // When equalRatioScale returns false, the image is left out of both lists and never
        // uploaded.
        boolean b = equalRatioScale(img_path, img_path1, 500, 500);
        if (b == true) {
            //压缩成功后记录原图路径与压缩后的文件
            list_local_image.add(img_path);

            File file = new File(img_path1);
            file_list.add(file);


        }


    }


    //定位相关信息
    private void initGDMap() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数

        //设置定位回调监听
        mlocationClient.setLocationListener(this);

        // The 1000 ms interval matters only while fixes keep failing, because the first successful
        // fix stops the client.
        mLocationOption = new AMapLocationClientOption();

        //设置定位间隔,单位毫秒,默认为2000ms
        int strInterval = 1000;
        mLocationOption.setInterval(strInterval);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();

    }

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。

                int locationType = aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                // Device coordinates are used only while no address is filled in, and a geocoded
                // address overrides them.
                if (releaseAskForAddress.getText().length() == 0) {
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                }
                float accuracy = aMapLocation.getAccuracy();//获取精度信息

                // The formatted time is used only for logging.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());

                String format = df.format(date);


                String province = aMapLocation.getProvince();//省信息
                String city = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//城区信息
                Log.e("获取当前定位结果来源", locationType + "");//获取当前定位结果来源，如网络定位结果，详见官方定位类型表
                Log.e("获取纬度", latitude + "");
                Log.e("获取经度", longitude + "");
                Log.e("获取精度信息", accuracy + "");
                Log.e("定位时间", format + "");
                Log.e("省信息", province + "");
                Log.e("城市信息", city + "");
                Log.e("城区信息", district + "");

                // This fills the address field with city and district only while it is empty, so
                // an address loaded from the server is kept.
                if (releaseAskForAddress.getText().length() == 0) {
                    // Writes the city and district separated by a space. Because it runs right
                    // after the coordinates were taken, they match this text.
                    releaseAskForAddress.setText(city + " " + district);
                }
                endDiaLog();
                // Stopping after the first good fix keeps later fixes from changing the
                // coordinates or the address.
                mlocationClient.stopLocation();


            } else {

                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。

                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                endDiaLog();

            }
        }

    }


    /**
     * Created in initMap and used only by setSearchAddress.
     */
    GeocodeSearch geocoderSearch;


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {


        Log.e("rCode", "" + rCode);

        // A successful lookup replaces any coordinates taken from the device location, so the
        // coordinates sent with the request follow the last address chosen.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {//查询成功之后对界面的处理
            //获取搜索的返回信息
            boolean b = geocodeResult != null;
            boolean b1 = geocodeResult.getGeocodeAddressList() != null;
            boolean z = geocodeResult.getGeocodeAddressList().size() > 0;

            Log.e("b ", "" + b);
            Log.e("b1", "" + b1);
            Log.e("b2", "" + z);
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                //拿第一个地址
                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                Log.e("GeocodeAddress", "经纬度值:" + geocodeAddress.getLatLonPoint() + "\n位置描述:"
                        + geocodeAddress.getFormatAddress());
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                latitude = latLonPoint.getLatitude();
                longitude = latLonPoint.getLongitude();

            }
        }

    }
//region  定位监听获取输入的地址的经纬度的回调
    /**
     * 地图监听初始化经纬度的类
     */
    private void initMap() {
        // Registers this activity so that onGeocodeSearched receives every query result.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 去获取地址经纬度的方法
     *
     * @param value 输入的地址
     * @param value1 城市
     */
    private void setSearchAddress(String value, String value1) {
        // value is the full address text, and value1 is the city that limits the search.
        GeocodeQuery geocodeQuery = new GeocodeQuery(value, value1);

        //查询经纬度的回调
        geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
    }
//endregion

    @Override
    protected void onDestroy() {
        // Releases the location client, which initGDMap always creates.
        super.onDestroy();
        mlocationClient.onDestroy();
    }

    /**
     * Fills the form from the server's copy of the request. Any exception is logged and stops the
     * filling, and fields already set keep their values.
     */
    private class AskDetail extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {

            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("AskDetail", response);
            try {
                Gson gson = new Gson();
                GsonAskDetail gsonAskDetail = gson.fromJson(response, GsonAskDetail.class);

                String purchase_address = gsonAskDetail.getInfo().getPurchase_address();
                String purchase_desc = gsonAskDetail.getInfo().getPurchase_desc();
                String purchase_id = "" + gsonAskDetail.getInfo().getPurchase_id();
                String purchase_name = gsonAskDetail.getInfo().getPurchase_name();
                String purchase_school_id = "" + gsonAskDetail.getInfo().getPurchase_school_id();
                String purchase_uid = "" + gsonAskDetail.getInfo().getPurchase_uid();
                String purchase_uptime = "" + gsonAskDetail.getInfo().getPurchase_uptime();
                // Each path is shown with the InterFaces.ImvPic prefix but stored raw in
                // list_web_image, so submission sends the server-relative form.
                List<String> img_list = gsonAskDetail.getInfo().getImg_list();

                releaseAskForEdt1.setText(purchase_name);
                releaseAskForEdt2.setText(purchase_desc);
                releaseAskForAddress.setText(purchase_address);

                for (int i = 0; i < img_list.size(); i++) {

                    //网络图片的显示
                    Map<String, Object> photo_map = new HashMap<>();
                    photo_map.put("path", InterFaces.ImvPic + img_list.get(i));
                    photo_datas.add(photo_map);
                    list_web_image.add(img_list.get(i));
                }
                // Loaded images are added to both lists in the same order, which starts the index
                // alignment that deletion relies on.
                gridViewAddImgesAdpter.notifyDataSetChanged();
                // After a successful parse classification_id is a non-null string, so submission
                // can proceed without picking a category again.
                classification_id = "" + gsonAskDetail.getInfo().getPurchase_type_id();
                latitude = gsonAskDetail.getInfo().getPurchase_lat();
                longitude = gsonAskDetail.getInfo().getPurchase_longitude();
                // Only the value 1 switches the flag and image on. Any other value keeps the
                // default 0.
                if (gsonAskDetail.getInfo().getPurchase_isnew() == 1) {
                    isNew = isNew_Yes;
                    releaseAskForImv2.setImageResource(R.mipmap.xuanze1_on);
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }


        }
    }


    /**
     * Handles the submit reply. A status of 1 closes the screen, and the server's message is shown
     * as a toast in every response case.
     */
    private class Results_updatePurchase extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();

            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_releaseGood", response);
            Gson gson = new Gson();
            GsonResultsGood gsonResultsGood = gson.fromJson(response, GsonResultsGood.class);
            int status = gsonResultsGood.getStatus();
            String message = gsonResultsGood.getMessage();
            endDiaLog();
            if (status == 1) {

                finish();

            }
            showToast(message);
        }
    }


    /**
     * Gson uses these field names as the JSON keys, so renaming a field changes the request the
     * server receives.
     */
    private class Bean_updatePurchase {


        String purchaseid;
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

        public Bean_updatePurchase(String purchaseid, String userid, String name, String address, String schoolid, String desc, String type, String longitude, String lat, List<String> pic, String isnew) {
            this.purchaseid = purchaseid;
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

    /**
     * Passes camera, storage and location permissions to setMorePermissions with an empty list and
     * MY_PERMISSIONS_REQUEST_FB. Unlike addPlus, this covers the location permissions the location
     * client needs.
     */
    private void initPermissions() {

        List<String> mPermissionList = new ArrayList<>();
        String[] perms = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};

        setMorePermissions(perms, mPermissionList, MY_PERMISSIONS_REQUEST_FB);

    }


}
