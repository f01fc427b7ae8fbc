/*
 * Sends POST requests with OkHttp from string maps and files, then hands the result to the
 * caller's Callback. Each method builds its own request body and its own client, then enqueues the
 * call, so the Callback runs asynchronously when a response or failure arrives. No state is kept
 * between calls. Map entries become text form fields in the map's iteration order. Files become
 * parts made with RequestBody.create.
 */
package com.pelvaNo.Tool.OkHttp;

import android.util.Log;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import pelvano.com.okhttplibrary.log.LoggerInterceptor;

public class OkHttp {
	/**
	 * Shared PNG media type; the upload methods declare a local with the same name, which shadows
	 * this field inside them.
	 */
	private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

	/**
	 * Adds each map entry as a text part and posts to path through a client that logs traffic with
	 * LoggerInterceptor tagged "TAG". MultipartBody.Builder.build throws IllegalStateException
	 * when no part was added, so an empty map fails before any request is sent.
	 */
	public static void dopost(Map<String, String> map, String path, Callback back) {
		MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		Log.e("-----------###$$$$%%%%%%%-------", "-----------###$$$$%%%%%%%-------");
		for (String key : map.keySet()) {
			String value = map.get(key);
			Log.e("-=-=-=", "key :" + key + "    -----    value:" + value);
			multipartBodyBuilder.addFormDataPart(key, value);
		}
		Log.e("-----------###$$$$%%%%%%%-------", "-----------###$$$$%%%%%%%-------");

		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.addInterceptor(new LoggerInterceptor("TAG"));
		OkHttpClient mOkHttpClient = builder.build();
		OkHttpClient.Builder ab = new OkHttpClient.Builder();
		OkHttpClient client = ab.build();
		MultipartBody requestBody = multipartBodyBuilder.build();
		Request request = new Request.Builder().url(path).post(requestBody).build();
		Call call = mOkHttpClient.newCall(request);
		call.enqueue(back);
	}
	
	/**
	 * Posts the map's fields plus one file part named filestr, whose upload file name is always
	 * ".jpg". The file part is added after the text fields, so it is the last part in the body.
	 */
	public static void dopostimv(Map<String, String> map, File file,String filestr,String path, Callback back) {
		MediaType MEDIA_TYPE_PNG = MediaType.parse(".jpg");
		MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		Log.e("-----------###$$$$%%%%%%%-------", "-----------###$$$$%%%%%%%-------");
		Log.e("-=-=-=", "key :" + filestr + "    -----    value:" + file);
		for (String key : map.keySet()) {
			String value = map.get(key);
			Log.e("-=-=-=", "key :" + key + "    -----    value:" + value);
			multipartBodyBuilder.addFormDataPart(key, value);
		}
		Log.e("-----------###$$$$%%%%%%%-------", "-----------###$$$$%%%%%%%-------");
		// RequestBody.create does not read the file here; it is read when the body is written, so
		// the file must still exist when the enqueued call runs.
		multipartBodyBuilder.addFormDataPart(filestr, ".jpg",
				RequestBody.create(MEDIA_TYPE_PNG, file));
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		OkHttpClient client = builder.build();
		MultipartBody requestBody = multipartBodyBuilder.build();
		Request request = new Request.Builder().url(path).post(requestBody).build();
		Call call = client.newCall(request);
		call.enqueue(back);
	}

    /**
     * Posts every file in list under the same field name "pic[]", each with its own file name, and
     * sends no text fields. An empty list makes build throw IllegalStateException.
     */
    public static  void dopostimv_more(List<File> list ,String path,Callback back){
        MediaType MEDIA_TYPE_PNG = MediaType.parse(".jpg");
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for(File file:list){

            multipartBodyBuilder.addFormDataPart("pic[]",file.getName(),
                    RequestBody.create(MEDIA_TYPE_PNG, file));
        }
        Log.e("-----------###$$$$%%%%%%%-------", "-----------###$$$$%%%%%%%-------");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();
        RequestBody requestBody = multipartBodyBuilder.build();
        Request.Builder RequestBuilder = new Request.Builder();
        RequestBuilder.url(path);
        RequestBuilder.post(requestBody);
        Request request = RequestBuilder.build();
        Call call = client.newCall(request);
        call.enqueue(back);
    }

	/**
	 * Posts an empty form body to path with a default OkHttpClient; unlike the multipart builder,
	 * an empty FormBody builds without error.
	 */
	public static void dopostnull(String path,Callback back){
		FormBody.Builder multipartBodyBuilder = new FormBody.Builder();
		OkHttpClient client = new OkHttpClient();
		FormBody requestBody = multipartBodyBuilder.build();
		Request request = new Request.Builder().url(path).post(requestBody).build();
		Call call = client.newCall(request);
		call.enqueue(back);
	}

	/**
	 *文件上传@param map  //用于放如其它的参数
	 *@param path //接口路径
	 * @param imvname  //文件参数名称
	 * @param imvpath //文件路径
	 *@param callback //回调
	 *
	 * */
	public static void dopostfile(Map<String ,String > map,String path,String imvname,String imvpath,String fileName,String pathName,Callback callback){
		MediaType MEDIA_TYPE_PNG = MediaType.parse(".jpg");
		Log.e("-----------###$$$$%%%%%%%-------", "-----------###$$$$%%%%%%%-------");
		// The file part is added before the map's fields, so here it comes first in the body,
		// unlike in dopostimv. The file at imvpath is only read when the body is written.
		MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(imvname, ".jpg",
				RequestBody.create(MEDIA_TYPE_PNG, new File(imvpath)));
		Log.e("-=-=-=" , "key :" + imvname + "     -----     value:" + imvpath);
		for(String key : map.keySet()){
			String value = map.get(key);
			Log.e("-=-=-=" , "key :" + key + "    -----    value:" + value);
			multipartBodyBuilder.addFormDataPart(key, value);
		}
		Log.e("-----------###$$$$%%%%%%%-------", "-----------###$$$$%%%%%%%-------");
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		OkHttpClient client = builder.build();
		// Every request from this method carries the same fixed Authorization header value.
		Request request = new Request.Builder().header("Authorization","Client-ID YOUR_CLIENT_ID").url(path).post(multipartBodyBuilder.build()).build();
		Call call = client.newCall(request);
		call.enqueue(callback);
	}
	
	/**
	 * Looks up a MIME type from the path's file extension with the JDK file-name map. A path whose
	 * extension is unknown yields "application/octet-stream".
	 */
	private static String judgeType(String path){
		FileNameMap fileNameMap = URLConnection.getFileNameMap();
		String type = fileNameMap.getContentTypeFor(path);
		if(type == null){
			return "application/octet-stream";
		}
		return type;
	}
}
