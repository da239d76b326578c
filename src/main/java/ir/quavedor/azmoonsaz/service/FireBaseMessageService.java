/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications grouped under one
 * summary. onCreate prepares the notification manager, the channel on API 26 and above, and a
 * summary notification; onMessageReceived then reuses them for every message. Each message with a
 * notification payload is posted under a fresh id, and the summary is reposted after it. Tapping
 * any of these notifications opens SplashActivity.
 */
package ir.quavedor.azmoonsaz.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.quavedor.azmoonsaz.Constant.NotificationConstants;
import ir.quavedor.azmoonsaz.R;
import ir.quavedor.azmoonsaz.SplashActivity;

public class FireBaseMessageService extends FirebaseMessagingService {

    /**
     * These are filled once in onCreate and shared by every message; notificationChannel stays
     * null below API 26.
     */
    private NotificationManagerCompat notificationManagerCompat;
    private NotificationChannel notificationChannel;
    private Notification notificationSummary;

    @Override
    public void onCreate() {
        super.onCreate();
        initNotificationManager();
    }

    /**
     * Channel id NOTIFICATION_CHANNEL must match the id passed to every builder; channels exist
     * only from API 26, and older versions ignore the id.
     */
    private void initNotificationManager() {
        notificationManagerCompat = NotificationManagerCompat.from(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(NotificationConstants.NOTIFICATION_CHANNEL, "HooshBartar06 notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManagerCompat.createNotificationChannel(notificationChannel);
        }
        // One shared summary for the NOTIFICATION_GROUP group so several messages collapse under a
        // single entry.
        notificationSummary = new NotificationCompat.Builder(this, NotificationConstants.NOTIFICATION_CHANNEL)
                .setContentTitle("HooshBartar06")
                .setContentText("new messages from Lohe Bartar")
                .setSmallIcon(R.drawable.hoosh_bartar_notification)
                .setStyle(new NotificationCompat.InboxStyle())
                .setGroup(NotificationConstants.NOTIFICATION_GROUP)
                .setGroupSummary(true)
                .build();
    }

    /**
     * Only delegates to the superclass; the token is neither stored nor sent anywhere.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Messages with no notification payload, such as data-only messages, post nothing.
        if (remoteMessage.getNotification()!=null){

            NotificationCompat.Builder builder=new NotificationCompat.Builder(this, NotificationConstants.NOTIFICATION_CHANNEL)
                    .setSmallIcon(R.drawable.hoosh_bartar_notification)
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody())
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(getPendingIntent())
                    .setGroup(NotificationConstants.NOTIFICATION_GROUP);
            // The version guard matters because notificationChannel exists only on API 26 and
            // above. Its id is the same NOTIFICATION_CHANNEL already passed to the builder.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                builder.setChannelId(notificationChannel.getId());
            }

            // A new id per message keeps earlier messages visible instead of replacing them. The
            // summary is always reposted at id 0, which replaces the previous summary.
            // NotificationID starts at 2, so message ids never collide with 0.
            notificationManagerCompat.notify(NotificationID.getID(),builder.build());
            notificationManagerCompat.notify(0,notificationSummary);
        }
    }

    private PendingIntent getPendingIntent() {
        Intent intent=new Intent(this, SplashActivity.class);
        // If SplashActivity is already in the task, the activities above it are closed instead of
        // a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every notification shares this PendingIntent (request code 0); it is not one-shot, so it
        // still opens SplashActivity after another notification was tapped.
        return PendingIntent.getActivity(this,0,intent,0);
    }
}
