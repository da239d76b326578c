/*
 * Stand-in for Firebase Cloud Messaging's service, which no registry here serves: a plain Service
 * with the callbacks that FireBaseMessageService overrides. Nothing delivers messages to it here;
 * a caller hands it a RemoteMessage.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
