/*
 * Holds the lifecycle template and shared helpers for the app's activities. onCreate sets the
 * layout, binds views, then calls the three subclass hooks. The helpers cover toasts, navigation,
 * a reusable loading dialog, timestamp formatting, camera capture with its output file kept in
 * photoFile, image rotation and down-scaling, permission requests, decimal price arithmetic and
 * screen sizes. Fragments reuse formatSeconds through BaseFrament.
 */
package com.pelvaNo.Base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.pelvaNo.View.Service.SearchPurchase.PlatformMallServiceWebActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: shows getLayoutId(), binds the views, then runs intiStatusBar,
 * initData and initView in that order. Also the small helpers the screens share.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final int MY_PERMISSIONS_REQUEST_FB = 1;
    /** The request code openCamera starts the camera with. */
    private static final int TAKE_PHOTO = 2;

    /**
     * Created on the first showDiaLog and reused afterwards, so every show and dismiss targets the
     * same window.
     */
    private Dialog dialog;
    /**
     * Replaced on every openCamera call. Only the most recent capture target can be read back
     * through getPhotoFile.
     */
    private File photoFile;

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void intiStatusBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, or there are no views to bind. All
        // three hooks can therefore use bound fields, and initView runs after initData has filled
        // in whatever it loads.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        intiStatusBar();
        initData();
        initView();
    }

    /** Status bar in the app's colour. */
    public void StatusBarImvAll() {
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor exists only from API 21. On older devices the call is skipped and
            // the bar keeps its default colour.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, com.pelvaNo.R.color.main_color1));
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void e(String tag, String msg) {
        // Concatenating with "" turns a null message into the text "null", so Log.e never receives
        // null.
        Log.e(tag, "" + msg);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Each map entry becomes a string extra. */
    public void openActivity(Class<?> cls, Map<String, String> map) {
        // Every value goes in as a String extra, so the target screen must read them with
        // getStringExtra.
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> cls, int requestCode) {
        // The answer comes back to this activity's onActivityResult with the same requestCode.
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /** A modal loading indicator; endDiaLog closes it. */
    public void showDiaLog() {
        // The dialog is built lazily with a bare ProgressBar as its content. setCancelable(false)
        // means the back key cannot close it, so only endDiaLog does.
        if (dialog == null) {
            dialog = new Dialog(this, com.pelvaNo.R.style.custom_dialog);
            dialog.setContentView(new ProgressBar(this));
            dialog.setCancelable(false);
        }
        // Showing is skipped while the activity is finishing, and a second call while it is
        // already visible does nothing.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void endDiaLog() {
        // Does nothing when the dialog was never created or is already hidden, so callers may call
        // it unconditionally.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Seconds since the epoch as "yyyy-MM-dd". */
    public String timesstampToDate_YMD(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd");
    }

    public String timesstampToDate_YMDhm(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    public String timesstampToDate_YMDhms(String seconds) {
        return formatSeconds(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    static String formatSeconds(String seconds, String pattern) {
        // Seconds are multiplied by 1000 because Date takes milliseconds. The pattern uses the
        // default locale and time zone, so "86400" gives "1970-01-02" only in a UTC zone. A
        // non-numeric or null string throws NumberFormatException.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /** A mainland mobile number: 11 digits starting with 1 and a 3-9 second digit. */
    public boolean isChinaPhoneLegal(String phone) {
        // Example: "13800000000" matches. "12800000000" fails on the second digit, and a 10-digit
        // number fails the length.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /** True when the text holds an emoji or other symbol outside the basic plane. */
    public boolean isEmote(String text) {
        for (int i = 0; i < text.length(); i++) {
            // Each char is checked on its own, so either half of a surrogate pair triggers a
            // match. Any char of type OTHER_SYMBOL also counts, including symbols inside the basic
            // plane. Empty text returns false.
            int type = Character.getType(text.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    public String getVersionName() throws Exception {
        // Reads the versionName of this app's own package. Package lookup failures propagate to
        // the caller as the declared Exception.
        return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    }

    /** Starts the camera writing to getPhotoFile(); the answer comes to onActivityResult with request 2. */
    public void openCamera(Activity activity) {
        // A timestamped name gives each capture a new file in the external cache directory.
        photoFile = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider", and it must match a FileProvider
        // declared under that authority for getUriForFile to succeed.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Both flags let the camera app write the picture through the content Uri without any file
        // permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, TAKE_PHOTO);
    }

    /** The file the last openCamera asked the camera to write. */
    public File getPhotoFile() {
        return photoFile;
    }

    /** The file path behind a content or file Uri, or null. */
    public String getRealFilePath(Context context, Uri uri) {
        // A null Uri gives null rather than an exception.
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme or the file scheme already carries the path.
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Any other scheme is resolved by querying the resolver for the DATA column. The result is
        // null when the query returns no cursor or no rows.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }

    /** The rotation (0, 90, 180, 270) recorded in the picture's EXIF data. */
    public int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Every other orientation value, including normal and the mirrored ones, falls through
            // to 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (Exception e) {
            // A missing or unreadable file is logged and reported as no rotation.
            Log.e("readPictureDegree", "" + e);
        }
        return 0;
    }

    public Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // A null bitmap or a zero angle returns the same instance without copying.
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Creates a new rotated bitmap with filtering on; the source bitmap is left as it is. A 90
        // or 270 degree turn swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as a JPEG to path. */
    public void saveBmpToPath(Bitmap bitmap, String path) {
        // try-with-resources closes the stream even if compress fails. Failures are only logged,
        // so the caller gets no signal.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Log.e("saveBmpToPath", "" + e);
        }
    }

    /**
     * Writes srcPath scaled down (keeping its ratio) to fit width x height as a JPEG at dstPath;
     * false when the source cannot be read or the copy cannot be written.
     */
    public boolean equalRatioScale(String srcPath, String dstPath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image size, with no pixels allocated. A zero or negative
        // size means the file is missing or not an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        // Doubles the sample size while the halved image would still cover the target. For a
        // 4000x3000 source and an 800x600 target, the sample goes 1 to 2 to 4 and stops, because
        // 4000/8 is below 800.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // A fresh Options object drops inJustDecodeBounds, so this decode really loads pixels,
        // here about 1000x750.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return false;
        }
        // The scale is capped at 1 so an image smaller than the target is never enlarged.
        // Continuing the example, min(800/1000, 600/750) gives 0.8, which produces 800x600.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        if (scale < 1f) {
            // Math.max(1, …) keeps each side at least one pixel for very thin images.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        try (FileOutputStream out = new FileOutputStream(dstPath)) {
            // The result of compress is returned, so an encoding failure also yields false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        }
    }

    public void deleteFile(File file) {
        if (file != null && file.exists()) {
            // The boolean result of delete is ignored.
            file.delete();
        }
    }

    /** Asks for those of the permissions not yet granted (collected into list). */
    public void setMorePermissions(String[] permissions, List<String> list, int requestCode) {
        for (String permission : permissions) {
            // The caller's list is appended to, not cleared. Any entries it already held are
            // requested as well.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }
        // When everything is already granted, no request is made and onRequestPermissionsResult is
        // not called for this requestCode.
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), requestCode);
        }
    }

    /** Parses a money text and rounds it to two decimals: "3.14159" gives 3.14. */
    public double StringToDouble(String value) {
        // Locale.US forces a dot as the decimal separator so Double.parseDouble can read the
        // formatted text back. DecimalFormat rounds half-even, so "0.125" becomes "0.12".
        return Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(value)));
    }

    public int StringToInt(String value) {
        // Throws NumberFormatException for null, empty or non-integer text.
        return Integer.parseInt(value);
    }

    public int ObjectToInt(Object value) {
        // String.valueOf turns null into "null", which then fails to parse.
        return Integer.parseInt(String.valueOf(value));
    }

    public int getWidth() {
        return metrics().widthPixels;
    }

    public int getWidth_third() {
        // Integer division truncates: 1080 gives 360, and so does 1081.
        return metrics().widthPixels / 3;
    }

    public int getHight() {
        return metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        return getResources().getDisplayMetrics();
    }

    /** Exact decimal arithmetic for prices. */
    public double add(double a, double b) {
        // Double.toString gives the shortest decimal form, so 0.1 + 0.2 is computed as 0.3 exactly
        // instead of 0.30000000000000004. sub and mul work the same way.
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public double sub(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public Set<String> testList2Set(List<String> list) {
        // Duplicates collapse and the list order is lost.
        return new HashSet<>(list);
    }

    public ArrayList<String> testSet2List(Set<String> set) {
        // The result follows the set's iteration order.
        return new ArrayList<>(set);
    }

    /** Opens a web link in the app's web page screen. */
    public void getUrl(String url) {
        Intent intent = new Intent(this, PlatformMallServiceWebActivity.class);
        // The link is passed under the extra key "webview".
        intent.putExtra("webview", url);
        startActivity(intent);
    }
}
