/*
 * Handles push SDK broadcasts: onReceive logs each intent through printBundle, then branches on
 * the action string. A custom message becomes a local notification, built by get (with a channel)
 * or processCustomMessage (without one), chosen by XTZTool.getSystemVersion. Both attach a
 * PendingIntent that rebroadcasts NOTIFICATION_OPENED to this receiver with the original extra
 * JSON. A tap therefore returns to onReceive, which reads order_id and type and opens an order
 * details screen through initBuy or initSell.
 */
package com.pelvaNo.JG;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.pelvaNo.R;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyDetailsActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellDetailsActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception in the branches below, such as a null bundle reaching printBundle or a
        // JSON error in the opened branch, is caught here and the broadcast has no further effect.
        try {
            Bundle bundle = intent.getExtras();
            Logger.e(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id is only logged, not stored.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));



                String version = android.os.Build.VERSION.RELEASE;

                Logger.e(TAG, "[MyReceiver]  android  的版本号是   ----=-==-=: "+ XTZTool.getSystemVersion()+"-=-=-=-==-=-=-=-="+android.os.Build.VERSION.RELEASE);

                // Notification channels are only available from Android 8 on
                if(XTZTool.getSystemVersion()>=8){

                    get(context, bundle);


                }else {

                    // Older systems use the support-library builder, which needs no channel.
                    processCustomMessage(context, bundle);

                }




            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt gives 0 when the key is absent; the id is only logged.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // The extra must be a JSON object with order_id and type; it comes from the SDK or
                // from the PendingIntent built in get or processCustomMessage.
                String str = bundle.getString("cn.jpush.android.EXTRA");

                Logger.e(TAG, "[MyReceiver] 用户点击打开了通知-------" + str);





                // A missing key makes get throw JSONException, so no screen opens; toString lets a
                // numeric JSON 5 match "5".
                JSONObject object = new JSONObject(str);
                String order_id=object.get("order_id").toString();
                String type=object.get("type").toString();

                // Type 1 and any value outside 2 to 10 open nothing; 2, 3, 4, 7 and 8 open sell
                // details, 5, 6, 9 and 10 buy details, so {"order_id":"42","type":"6"} calls
                // initBuy with "42".
                if(!type.equals("1")){
                    if(type.equals("2")){
                        initSell(context,order_id);
                    }else if(type.equals("3")){
                        initSell(context,order_id);
                    }else if(type.equals("4")){
                        initSell(context,order_id);
                    }else if(type.equals("5")){
                        initBuy(context,order_id);
                    }else if(type.equals("6")){
                        initBuy(context,order_id);
                    }else if(type.equals("7")){
                        initSell(context,order_id);
                    }else if(type.equals("8")){
                        initSell(context,order_id);
                    }else if(type.equals("9")){
                        initBuy(context,order_id);
                    }else if(type.equals("10")){
                        initBuy(context,order_id);
                    }
                }





            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    /**
     * Opens buy order details for order_id, also passing order_type "1". NEW_TASK is needed
     * because a receiver's context is not an Activity; CLEAR_TOP drops screens above an existing
     * instance in its task.
     */
    private void initBuy(Context context,String order_id) {
        Intent buy_intent = new Intent(context, OrderBuyDetailsActivity.class);
        buy_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        buy_intent.putExtra("orderId", order_id);
        buy_intent.putExtra("order_type", "1");
        context.startActivity(buy_intent);
    }

    /**
     * Like initBuy for the sell details screen, passing only orderId.
     */
    private void initSell(Context context,String order_id) {
        Intent sell_intent = new Intent(context, OrderSellDetailsActivity.class);
        sell_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        sell_intent.putExtra("orderId", order_id);
        context.startActivity(sell_intent);
    }

    /**
     * Builds a log string with one line per key. NOTIFICATION_ID and CONNECTION_CHANGE use typed
     * getters because getString gives null for an int or boolean. EXTRA expands to one line per
     * JSON key, so {"type":"5"} gives "key:cn.jpush.android.EXTRA, value: [type - 5]". An empty
     * EXTRA is skipped, and malformed JSON only logs an error.
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Posts a channel-less notification for the pre-8 path; the title extra is only logged, the
     * content title is fixed, and the message becomes the text.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        String str=bundle.getString("cn.jpush.android.EXTRA");
        Log.e(TAG,"extras : "+str);


        NotificationManager manger=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder=new NotificationCompat.Builder(context);
        String title=bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.e(TAG," title : "+title);
        String messages=bundle.getString("cn.jpush.android.MESSAGE");
        Log.e(TAG,"message : "+messages);



        builder.setTicker(bundle.getString("cn.jpush.android.TITLE"));
        builder.setContentTitle("小跳蚤");
        builder.setContentText(messages+" ");
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.mipmap.ic_launcher);

        Notification notification=builder.build();
        Log.e(TAG,"extras : "+str);



        // FLAG_AUTO_CANCEL is OR-ed in so other flag bits stay set.
        notification.defaults=Notification.DEFAULT_SOUND;
        builder.setDefaults(Notification.DEFAULT_VIBRATE|Notification.DEFAULT_LIGHTS);
        notification.flags|=Notification.FLAG_AUTO_CANCEL;
        // Whole seconds serve as both notification id and request code, e.g. 5,400 ms gives 5, so
        // two messages in one second share an id and the later replaces the earlier.
        int id = (int) (System.currentTimeMillis() / 1000);
        // The explicit target and opened action route a tap to the NOTIFICATION_OPENED branch of
        // onReceive.
        Intent intent=new Intent(context, MyReceiver.class);
        intent.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.EXTRA", bundle.getString("cn.jpush.android.EXTRA"));
        // FLAG_UPDATE_CURRENT replaces extras of an existing PendingIntent with the same request
        // code; FLAG_IMMUTABLE keeps senders from altering it.
        PendingIntent pi=PendingIntent.getBroadcast(context,id,intent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        notification.contentIntent=pi;
        manger.notify(id,notification);
    }


    /**
     * Posts through channel "1" for the Android 8 and later path; the builder's channel id must
     * match. The channel is re-created on each call, and re-creating an existing id keeps its
     * first importance and light settings.
     */
    public void get(Context context, Bundle bundle) {
        NotificationManager mNotificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = new NotificationChannel("1","Channel1",NotificationManager.IMPORTANCE_DEFAULT);
        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
        channel.setShowBadge(true);
        mNotificationManager.createNotificationChannel(channel);

        String title=bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Log.e(TAG," title : "+title);
        String messages=bundle.getString("cn.jpush.android.MESSAGE");
        Log.e(TAG,"message : "+messages);

        Notification.Builder builder = new Notification.Builder(context,"1");
        // setSmallIcon is called twice; the later R.mipmap.logo is kept.
        builder.setSmallIcon(android.R.drawable.stat_notify_chat).setTicker(bundle.getString("cn.jpush.android.TITLE"))
                .setContentTitle("小跳蚤")
                .setContentText(messages)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.logo);
        Notification notify1 = builder.build();


        String str=bundle.getString("cn.jpush.android.EXTRA");
        Log.e(TAG,"extras : "+str);
        try {
            JSONObject json=new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        builder.setDefaults(Notification.DEFAULT_VIBRATE|Notification.DEFAULT_LIGHTS);
        notify1.flags|=Notification.FLAG_AUTO_CANCEL;

        // Tap routing and the seconds-based id work as in processCustomMessage.
        Intent intent=new Intent(context, MyReceiver.class);
        int id = (int) (System.currentTimeMillis() / 1000);
        intent.setAction("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.putExtra("cn.jpush.android.EXTRA", bundle.getString("cn.jpush.android.EXTRA"));
        PendingIntent pi=PendingIntent.getBroadcast(context,id,intent,PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        notify1.contentIntent=pi;
        mNotificationManager.notify(id,notify1);

    }
}
