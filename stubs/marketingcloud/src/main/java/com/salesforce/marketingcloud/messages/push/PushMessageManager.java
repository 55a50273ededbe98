// Part of the stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk / marketingcloudsdk), which no
// registry here serves. There is no Marketing Cloud server: configuration, identity and push state
// are kept in memory and pushes are shown as local notifications.
// PushMessageManager: recognises a Marketing Cloud push (data "_sid" = "SFMC") and, while push is
// enabled, shows it as a notification whose tap runs the app's launch intent.
package com.salesforce.marketingcloud.messages.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import java.util.Map;

public final class PushMessageManager {
    private final Context context;
    private final NotificationCustomizationOptions options;
    private boolean pushEnabled = true;
    private String pushToken;
    private int nextId = 1;

    public PushMessageManager(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.options = options;
    }

    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    /** Shows the push; false when it is not a Marketing Cloud push or push is disabled. */
    public synchronized boolean handleMessage(RemoteMessage message) {
        if (!pushEnabled || !isMarketingCloudPush(message)) {
            return false;
        }
        Map<String, String> data = message.getData();
        NotificationMessage notificationMessage = new NotificationMessage(data.get("title"), data.get("alert"), data.get("_od"));
        String channelId = NotificationManager.DEFAULT_CHANNEL_ID;
        if (options.channelIdProvider != null) {
            channelId = options.channelIdProvider.getNotificationChannelId(context, notificationMessage);
        }
        android.app.NotificationManager system =
                (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (system.getNotificationChannel(channelId) == null) {
                system.createNotificationChannel(new NotificationChannel(channelId, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(options.smallIconResId)
                .setContentTitle(notificationMessage.title())
                .setContentText(notificationMessage.alert())
                .setAutoCancel(true);
        if (options.launchIntentProvider != null) {
            PendingIntent intent = options.launchIntentProvider.getNotificationPendingIntent(context, notificationMessage);
            builder.setContentIntent(intent);
        }
        system.notify(nextId++, builder.build());
        return true;
    }

    public synchronized void disablePush() {
        pushEnabled = false;
    }

    public synchronized void enablePush() {
        pushEnabled = true;
    }

    public synchronized boolean isPushEnabled() {
        return pushEnabled;
    }

    public synchronized void setPushToken(String token) {
        pushToken = token;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }
}
