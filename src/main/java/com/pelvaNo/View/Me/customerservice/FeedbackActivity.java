/*
 * A feedback screen where the user picks one of three categories, types a message, attaches photos
 * from the camera or the gallery, and submits. The chosen category lives in isNow and is posted
 * with the stored user id and the text as JSON; MeExchangesOrderInfo closes the screen when the
 * reply's status is 1. Photos go from onActivityResult through uploadImg_more, which queues the
 * original path in list_local_image and a scaled copy in file_list. They then reach initMoreImv,
 * which sends the queued copies as one batch. On reply, the local paths fill photo_datas for the
 * grid, and the returned server paths fill list_web_image, which initDeletaImv uses to delete by
 * grid position.
 */
package com.pelvaNo.View.Me.customerservice;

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

import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.OkHttp.OkHttp;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.gridView.MyGridView;
import com.pelvaNo.View.LoginRegister.GsonStatus;
import com.pelvaNo.View.Release.GsonUploadImages;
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
 * Implements the adapter callback so that a grid item's delete button reaches click(View).
 */
public class FeedbackActivity extends BaseActivity implements GridViewAddImgesAdpter.Callback{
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
    @BindView(R.id.feedback_imv1)
    ImageView feedbackImv1;
    @BindView(R.id.feedback_line1)
    LinearLayout feedbackLine1;
    @BindView(R.id.feedback_imv2)
    ImageView feedbackImv2;
    @BindView(R.id.feedback_line2)
    LinearLayout feedbackLine2;
    @BindView(R.id.feedback_imv3)
    ImageView feedbackImv3;
    @BindView(R.id.feedback_line3)
    LinearLayout feedbackLine3;
    @BindView(R.id.feedback_edt1)
    EditText feedbackEdt1;
    @BindView(R.id.feedback_tv1)
    TextView feedbackTv1;
    @BindView(R.id.feedback_photo)
    MyGridView feedbackPhoto;
    @BindView(R.id.feedback_edt2)
    EditText feedbackEdt2;
    /**
     * isNow holds the selected category, 1, 2 or 3, and starts at 1. It is sent as text, so
     * category 2 goes out as "2".
     */
    int isOne = 1;
    int isTwo = 2;
    int isThree = 3;
    int isNow = isOne;
    /**
     * Absolute path of the last camera photo, set in getPhotoUri.
     */
    private String picPath;
    /**
     * Backing list of the grid adapter; each map holds a local file path under the key "path".
     * initDeletaImv removes the same index from this list and from list_web_image.
     */
    private List<Map<String, Object>> photo_datas;
    private GridViewAddImgesAdpter gridViewAddImgesAdpter;
    /**
     * Request code for the camera capture. It differs from REQUEST_CODE (0x11, which is 17), so
     * onActivityResult can tell the two results apart.
     */
    private static int SELECT_PIC_BY_TACK_PHOTO = 2;
    /**
     * MediaStore row created before launching the camera below API 24; getPhotoUri resolves it to
     * a file path with getRealFilePath.
     */
    private Uri photoUri;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * Scaled copies for the next upload batch; handed over and cleared when initMoreImv sends the
     * batch.
     */
    List<File> file_list=new ArrayList<>();
    /**
     * Server paths returned by uploads, in reply order; an index into this list is sent to the
     * delete endpoint.
     */
    List<String> list_web_image=new ArrayList<>();
    /**
     * Local paths waiting for an upload; they are handed over and cleared when the batch is sent,
     * and moved into photo_datas when the response arrives.
     */
    List<String> list_local_image=new ArrayList<>();
    /**
     * Request code for the gallery picker, whose result carries the chosen paths under
     * "select_result".
     */
    private static final int REQUEST_CODE = 0x00000011;

    int isNew_Yes = 1;
    int isNew_No = 2;
    int isNew = isNew_No;
    @Override
    protected void initData()
    {
        // initPhoto requests permissions first and then creates the adapter, so photo_datas exists
        // before any activity result arrives.
        initPhoto();
    }

    @Override
    protected void initView() {
        headLayoutFourTitle.setText("\u610f\u89c1\u53cd\u9988");
        headLayoutFourBtn.setText("\u63d0\u4ea4");
        // Registers the keyboard layout listener once, for the life of the window.
        resetSendMsgRl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * Handles the three category rows, the back arrow and the submit button.
     */
    @OnClick({R.id.feedback_line1, R.id.feedback_line2, R.id.feedback_line3,R.id.head_layout_four_back,R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each category case sets isNow and clears all three icons with initType before
            // marking the chosen one. In the reverse order, initType would switch the new mark off
            // again.
            case R.id.feedback_line1:
                isNow=isOne;
                initType();
                feedbackImv1.setImageResource(R.mipmap.xuanze1_on);
                break;
            case R.id.feedback_line2:
                isNow=isTwo;
                initType();
                feedbackImv2.setImageResource(R.mipmap.xuanze1_on);
                break;
            case R.id.feedback_line3:
                isNow=isThree;
                initType();
                feedbackImv3.setImageResource(R.mipmap.xuanze1_on);
                break;
            case R.id.head_layout_four_back:
                FeedbackActivity.this.finish();
                break;
            case R.id.head_layout_four_btn:
                String userid = XTZTool.readData(FeedbackActivity.this, "userid");
                String feed_content=feedbackEdt1.getText().toString();
                // Empty text shows a toast and sends nothing, so no request leaves without
                // content.
                if (feed_content == null || feed_content.isEmpty())
                {
                    showToast("\u8bf7\u8f93\u5165\u53cd\u9988\u4fe1\u606f");
                    return;
                }
                // Gson turns UserMessageBean's fields into the JSON keys uid, type and content,
                // for example {"uid":"42","type":"2","content":"..."}. The body carries only these
                // three fields.
                OkHttpUtils.postString()
                        .url(InterFaces.user_message)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserMessageBean(userid,""+isNow,feed_content)))
                        .build()
                        .execute(new MeExchangesOrderInfo());
                break;
        }
    }

    /**
     * Sets all three category icons to the off image; callers then set the chosen one on.
     */
    private void initType() {
        feedbackImv1.setImageResource(R.mipmap.xuanze1_off);
        feedbackImv2.setImageResource(R.mipmap.xuanze1_off);
        feedbackImv3.setImageResource(R.mipmap.xuanze1_off);
    }

    /**
     * Any grid item click opens the camera-or-gallery dialog, whatever its position.
     */
    private void initPhoto() {
        addPlus();
        photo_datas = new ArrayList<>();
        gridViewAddImgesAdpter = new GridViewAddImgesAdpter(photo_datas, FeedbackActivity.this, FeedbackActivity.this);
        feedbackPhoto.setAdapter(gridViewAddImgesAdpter);
        feedbackPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showdialog();
            }
        });
    }

    // Deletes an uploaded image on the server, then drops it from the grid
    private void initDeletaImv(final int position) {
        int size = list_web_image.size();
        Log.e("list_web_image", "" + size);
        // The position indexes list_web_image, and the server path found there is sent as "pic".
        final String list_web_image_path = list_web_image.get(position).toString();
        Map<String, String> map = new HashMap<>();
        map.put("pic", list_web_image_path);
        // OkHttp calls back off the main thread. On failure nothing changes, so the image stays in
        // the grid.
        OkHttp.dopost(map, InterFaces.deleteImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                // Posted to the UI thread because the lists and the adapter must change only
                // there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("list_web_image", "" + list_web_image.size());
                        Log.e("response", string);
                        // The same index is removed from both lists once any reply arrives; the
                        // reply body is only logged.
                        photo_datas.remove(position);
                        list_web_image.remove(position);
                        gridViewAddImgesAdpter.notifyDataSetChanged();
                        Log.e("list_web_image", "" + list_web_image.size());
                    }
                });
            }
        });
    }

    // Bottom dialog to pick a photo from camera or gallery
    public void showdialog() {
        View localView = LayoutInflater.from(this).inflate(R.layout.dialog_add_picture, null);
        TextView tv_camera = (TextView) localView.findViewById(R.id.tv_camera);
        TextView tv_gallery = (TextView) localView.findViewById(R.id.tv_gallery);
        TextView tv_cancel = (TextView) localView.findViewById(R.id.tv_cancel);
        // Stored in the field before the listeners below are attached, since they dismiss it
        // through that field.
        dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(localView);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Makes the bottom dialog span the full display width.
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // From API 24, openCamera handles the capture. Below that, the camera writes into
                // a new MediaStore row whose uri goes into photoUri, and nothing happens when
                // external storage is not mounted.
                if (Build.VERSION.SDK_INT >= 24) {
                    openCamera(FeedbackActivity.this);
                } else {
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        ContentValues values = new ContentValues();
                        photoUri = FeedbackActivity.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent, SELECT_PIC_BY_TACK_PHOTO);
                    }
                }
            }
        });
        tv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The picker returns through onActivityResult with REQUEST_CODE.
                ImageSelectorUtils.openPhoto(FeedbackActivity.this, REQUEST_CODE, false, 6);
            }
        });
    }

    /**
     * Acts only on the camera request code. From API 24 the path comes from getPhotoFile, below it
     * from photoUri. The single photo is then queued and sent at once as a one-image batch.
     */
    private void getPhotoUri(int RequestCode, int ResultCode, Intent data) {
        if (RequestCode == SELECT_PIC_BY_TACK_PHOTO) {

            if (Build.VERSION.SDK_INT >= 24) {
                picPath = getPhotoFile().getAbsolutePath();
                Log.e("photoUri", "" + photoUri);
                Log.e("picPath", picPath);
                uploadImg_more(picPath);
                initMoreImv();

            } else {
                picPath = getRealFilePath(FeedbackActivity.this, photoUri);
                Log.e("photoUri", "" + photoUri);
                Log.e("picPath", picPath);
                uploadImg_more(picPath);
                initMoreImv();
            }
        }
    }

    /**
     * Applies the same rotation step as uploadImg_more but puts the path straight into the grid,
     * with no upload and no list_local_image entry.
     */
    private void uploadImg(String img_path) {
        int imvint = 1;
        String img_path1 = img_path + imvint + ".jpg";
        try {
            // The brand compare is exact and case-sensitive. The original file is overwritten with
            // a copy rotated by the degree that readPictureDegree reports. Any exception is
            // swallowed, so a failed rotation leaves the file as it was.
            if (Build.BRAND.equals("samsung")) {
                Log.e("\u53ea\u6709\u4e09\u661f\u624b\u673a\u8d70\u8fd9\u91cc", "\u53ea\u6709\u4e09\u661f\u624b\u673a\u8d70\u8fd9\u91cc\u53ea\u6709\u4e09\u661f\u624b\u673a\u8d70\u8fd9\u91cc");
                int i = readPictureDegree(img_path);
                Log.e("i", "" + i);
                Bitmap bmp = BitmapFactory.decodeFile(img_path);
                Log.e("bmp", "" + bmp);
                Bitmap bitmap = rotateBitmap(bmp, i);
                saveBmpToPath(bitmap, img_path);
                Log.e("img_path", "" + img_path1);
            }
        } catch (Exception e) {
        }

        Map<String, Object> map = new HashMap<>();
        map.put("path", img_path);
        photo_datas.add(map);
        gridViewAddImgesAdpter.notifyDataSetChanged();
    }

    // Fixes the rotation on Samsung devices and writes a scaled copy for upload
    private void uploadImg_more(String img_path) {
        // The path is queued before anything else, so it stays in the batch even when rotation
        // fails.
        list_local_image.add(img_path);
        int imvint = 1;
        // The copy's path is the original path plus "1.jpg"; for example, /x/a.jpg becomes
        // /x/a.jpg1.jpg.
        String img_path1 = img_path + imvint + ".jpg";
        try {
            if (Build.BRAND.equals("samsung")) {
                Log.e("\u53ea\u6709\u4e09\u661f\u624b\u673a\u8d70\u8fd9\u91cc", "\u53ea\u6709\u4e09\u661f\u624b\u673a\u8d70\u8fd9\u91cc\u53ea\u6709\u4e09\u661f\u624b\u673a\u8d70\u8fd9\u91cc");
                int i = readPictureDegree(img_path);
                Log.e("i", "" + i);
                Bitmap bmp = BitmapFactory.decodeFile(img_path);
                Log.e("bmp", "" + bmp);
                Bitmap bitmap = rotateBitmap(bmp, i);
                saveBmpToPath(bitmap, img_path);
            }
        } catch (Exception e) {
        }

        // The copy is made from the possibly rotated original and is queued in file_list for
        // initMoreImv.
        equalRatioScale(img_path, img_path1, 500, 500);
        File file = new File(img_path1);
        file_list.add(file);
    }

    // Requests storage and camera permissions on Android 6.0 and later
    private void addPlus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int REQUEST_CODE_CONTACT = 101;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // The first missing permission triggers one request for both permissions, then
            // returns. The result is not awaited, so initPhoto goes on at once.
            for (String str : permissions) {
                if (this.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    this.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }

    }

    /**
     * A camera result is used only with RESULT_OK. A gallery result is used whenever data is
     * non-null, whatever the result code. The codes differ, so at most one branch runs.
     */
    @Override
    protected void onActivityResult(int RequestCode, int ResultCode, Intent data) {
        super.onActivityResult(RequestCode, ResultCode, data);
        if (ResultCode == RESULT_OK) {
            getPhotoUri(RequestCode, ResultCode, data);
        }

        if (RequestCode == REQUEST_CODE && data != null) {
            // Every selected path is prepared first and initMoreImv runs once, so three picked
            // images make three queued copies and one request.
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            int size = images.size();
            Log.e("size", "" + size);
            for (int i = 0; i < size; i++) {
                String s = images.get(i).toString();
                uploadImg_more(s);
            }
            initMoreImv();
        }
    }

    // Delete button of a grid item; the tag holds the item position
    @Override
    public void click(View v) {
        Log.e("aaaa", "" + v.getTag());
        Object tag = v.getTag();
        // The tag must read as an integer; anything else throws NumberFormatException.
        int i = Integer.parseInt(String.valueOf(tag));
        initDeletaImv(i);
    }

    // Uploads the prepared files and shows the local images in the grid
    private void initMoreImv() {
        // Snapshots the queues and clears them before sending, so the callback works on its own
        // copies. Photos added while a request is in flight go in the next batch.
        final List<File> files = new ArrayList<>(file_list);
        final List<String> locals = new ArrayList<>(list_local_image);
        file_list.clear();
        list_local_image.clear();
        OkHttp.dopostimv_more(files, InterFaces.uploadImages, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the scaled copies are deleted and the local paths are dropped, so
                // those images never appear in the grid.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("\u670d\u52a1\u5668\u8bf7\u6c42\u5931\u8d25");
                        for (int i = 0; i < files.size(); i++) {
                            deleteFile(files.get(i));
                        }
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
                        GsonUploadImages gsonUploadImages = gson.fromJson(string, GsonUploadImages.class);
                        String message = gsonUploadImages.getMessage();
                        List<String> thumbpic = gsonUploadImages.getPics();

                        // Local paths enter the grid in batch order, and then the server paths are
                        // appended to list_web_image, which keeps the two lists in step only when
                        // both come back in the same order.
                        for (int i = 0; i < locals.size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("path", locals.get(i).toString());
                            photo_datas.add(map);
                            gridViewAddImgesAdpter.notifyDataSetChanged();
                        }

                        locals.clear();
                        for (int i = 0; i < thumbpic.size(); i++) {
                            list_web_image.add(thumbpic.get(i).toString());
                        }
                        // Remove the scaled temporary copies
                        for (int i = 0; i < files.size(); i++) {
                            File file = files.get(i);
                            deleteFile(file);
                        }
                    }
                });

            }
        });
    }

    // Keeps the second input above the soft keyboard
    private void resetSendMsgRl() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int screeHeight = getScreenHeight();
                        // For example, with a 1920-pixel screen the margin is 20 while the visible
                        // frame reaches 1920, and 840 when the keyboard lifts its bottom to 1100.
                        int heightDifference = screeHeight - rect.bottom + 20;
                        LinearLayout.LayoutParams
                                layoutParams = (LinearLayout.LayoutParams) feedbackEdt2.getLayoutParams();
                        // Only a changed margin asks for a new layout, which fires this listener
                        // again; the value then stays the same, so it settles.
                        if (layoutParams.bottomMargin != heightDifference) {
                            layoutParams.setMargins(0, 0, 0, heightDifference);
                            feedbackEdt2.requestLayout();
                        }
                    }
                });
    }

    /**
     * Height in pixels of the default display, used as the baseline for the keyboard gap.
     */
    private int getScreenHeight() {
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Handles the submit reply. Status 1 closes the screen and any other status keeps it open;
     * endDiaLog runs on success, failure and error alike.
     */
    private class MeExchangesOrderInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("\u670d\u52a1\u5668\u8bf7\u6c42\u5931\u8d25");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeExchangesOrderInfo", response);
            Gson gson = new Gson();
            GsonStatus gsonStatus = gson.fromJson(response, GsonStatus.class);
            int status = gsonStatus.getStatus();
            if (status == 1) {
                showToast("\u53cd\u9988\u6210\u529f");
                FeedbackActivity.this.finish();
            } else {
                showToast("\u53cd\u9988\u5931\u8d25");
            }
            endDiaLog();
        }
    }

    /**
     * Request body for the submit call; its field names become the JSON keys.
     */
    private class UserMessageBean {
        String uid;
        String type;
        String content;

        public UserMessageBean(String uid, String type, String content) {
            this.uid = uid;
            this.type = type;
            this.content = content;
        }
    }
}
