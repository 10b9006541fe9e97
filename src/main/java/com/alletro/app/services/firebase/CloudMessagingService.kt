/*
 * Receives Firebase Cloud Messaging pushes, decodes their data payload into an FcmMessage and
 * turns it into a system notification, and passes refreshed registration tokens to UserService.
 * Decoding runs in two passes: the payload map is first read as FcmMessageTypeWrapper to learn the
 * message type, then read again as that type's concrete class. If either pass fails, the push's
 * own notification title and body are shown instead. Decoded messages are routed by whether the
 * app is in the foreground, and their notifications carry a DelayedAction extra for MainActivity
 * to act on after a tap.
 */
package com.alletro.app.services.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.alletro.app.AlletroApp
import com.alletro.app.R
import com.alletro.app.common.contextprovider.DispatcherProvider
import com.alletro.app.common.utils.api31PendingIntentFlag
import com.alletro.app.data.JsonHelper
import com.alletro.app.presentation.ui.MainActivity
import com.alletro.app.presentation.ui.splash.FcmMessage
import com.alletro.app.presentation.ui.splash.FcmMessageTypeWrapper
import com.alletro.app.services.UserService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class CloudMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Single channel shared by every notification this service posts; both showNotification
         * overloads use it.
         */
        const val NOTIFICATION_CHANNEL_ID = "alletro"
        /**
         * User-visible channel name, shown in the system notification settings on Android 8.0 and
         * later.
         */
        const val NOTIFICATION_CHANNEL_NAME = "Коммуналка"
    }

    /**
     * Koin's by inject is lazy, so each dependency is resolved on first use inside a handler, not
     * when the service is constructed.
     */
    private val userService by inject<UserService>()
    private val dispatcherProvider by inject<DispatcherProvider>()
    private val jsonHelper by inject<JsonHelper>()
    private val cloudForegroundMessenger by inject<CloudForegroundMessenger>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Parsing and posting run on the IO dispatcher, so onMessageReceived returns without
        // waiting for them.
        CoroutineScope(Dispatchers.IO).launch {
            val rawData = remoteMessage.data
            // First pass reads only the type discriminator; a null wrapper or a null value both
            // lead to the fallback below.
            val type = jsonHelper.convertMapToInstanceOrNull(rawData, FcmMessageTypeWrapper::class.java)?.value

            // Unknown message type: fall back to the plain notification payload
            if (type == null) {
                showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body)
                return@launch
            }

            // Second pass decodes the same map as the concrete class the type names; the safe cast
            // turns any result that is not an FcmMessage into null.
            val dataClass = type.sealedClass
            val message = jsonHelper.convertMapToInstanceOrNull(rawData, dataClass) as? FcmMessage

            if (message == null) {
                showNotification(remoteMessage.notification?.title, remoteMessage.notification?.body)
                return@launch
            }

            // isForeground is read once, at this moment, and decides which handler runs.
            if (AlletroApp.getInstance().isForeground.value) {
                handleMessageForeground(message)
            } else {
                handleMessageBackground(message)
            }
        }
    }

    /**
     * Each new token is handed to UserService on the provider's IO dispatcher, and onNewToken
     * returns at once.
     */
    override fun onNewToken(token: String) {
        CoroutineScope(dispatcherProvider.io).launch {
            userService.updateFcmToken(token)
        }
    }

    /**
     * Fallback notification with no extra; SINGLE_TOP reuses MainActivity if it is already on top
     * instead of stacking a second copy.
     */
    private fun showNotification(title: String?, body: String?) {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // Request code 0 is shared with the other overload, so with FLAG_UPDATE_CURRENT the newest
        // intent's extras replace those of a still-pending one, and FLAG_ONE_SHOT lets it fire
        // only once.
        val pendingIntent = PendingIntent.getActivity(this,
            0 /* Request code */,
            intent,
            (PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT).api31PendingIntentFlag()
        )

        val channelId = NOTIFICATION_CHANNEL_ID
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8.0; recreating an existing channel on every call is
        // allowed and keeps the importance the user chose.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder.setChannelId(channelId)
        }

        // Fixed id 0 means each new notification replaces the one shown before rather than
        // stacking beside it.
        notificationManager.notify(0  /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Same steps as the plain overload, but the DelayedAction rides in the intent so MainActivity
     * can act on the tap.
     */
    private fun showNotification(title: String?, body: String?, delayedAction: DelayedAction) {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Stored as a Parcelable under DelayedAction.KEY; the reading side must use the same
            // key and class.
            putExtra(DelayedAction.KEY, delayedAction)
        }

        val pendingIntent = PendingIntent.getActivity(this,
            0 /* Request code */,
            intent,
            (PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT).api31PendingIntentFlag()
        )

        val channelId = NOTIFICATION_CHANNEL_ID
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder.setChannelId(channelId)
        }

        notificationManager.notify(0  /* ID of notification */, notificationBuilder.build())
    }

    /**
     * AppealChanged never produces a notification; the other types always do, each with its own
     * tap action, and show the in-app pop-up too.
     */
    private fun handleMessageForeground(message: FcmMessage) {
        when (message) {
            is FcmMessage.AppealChanged -> {
                // No notification for appeal changes
            }
            is FcmMessage.AppealNewMessage -> {
                cloudForegroundMessenger.postMessageAsync(CloudMessage(message.title, message.message))
                // The tap action carries the request id, so the messenger screen for that
                // particular request can be opened.
                showNotification(message.title, message.message, DelayedAction.OpenMessengerScreen(message.requestId))
            }
            is FcmMessage.Info -> {
                cloudForegroundMessenger.postMessageAsync(CloudMessage(message.title, message.message))
                showNotification(message.title, message.message, DelayedAction.Info(message.title, message.message))
            }
        }
    }

    /**
     * Unlike the foreground path, nothing is posted to cloudForegroundMessenger here; only the
     * notification is shown.
     */
    private fun handleMessageBackground(message: FcmMessage) {
        when (message) {
            is FcmMessage.AppealChanged -> {
                // No notification for appeal changes
            }
            is FcmMessage.AppealNewMessage -> {
                showNotification(message.title, message.message, DelayedAction.OpenMessengerScreen(message.requestId))
            }
            is FcmMessage.Info -> {
                // DelayedAction.Info needs a non-null message, so a missing text becomes an empty
                // string.
                showNotification(message.title, message.message, DelayedAction.Info(message.title, message.message ?: ""))
            }
        }
    }
}
