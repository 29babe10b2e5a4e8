package com.renbera.helpers.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Entry point for FCM data messages. Each message gets its own handler, so no state carries over
 * between messages.
 */
public class MessageReceiver extends FirebaseMessagingService
{
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        MessageHandler messageHandler = new MessageHandler(this);
        messageHandler.process(remoteMessage).execute();
    }


}
