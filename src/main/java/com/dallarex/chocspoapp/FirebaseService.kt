package com.dallarex.chocspoapp

import app.ui.BaseActivity
import app.util2.AppPrefs
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dallarex.chocspoapp.http.json.JSPush
import com.dallarex.chocspoapp.ui.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class FirebaseService : FirebaseMessagingService() {
    private val tag = "FirebaseService"

    private fun sendNotification(title: String, body: String, push: JSPush) {

        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("push", push)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so an earlier
        // notification still on screen opens with the extras of the latest push.
        val pendingIntent = getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(R.string.notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher_dallarex)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                    getString(R.string.channel_name),
                    NotificationManager.IMPORTANCE_HIGH)
            // Once a channel exists on API 26+, its own settings decide sound and vibration, and
            // the builder's setSound is ignored. Clearing them here makes these notifications
            // silent and still on those versions. The builder sound only applies below API 26.
            channel.setSound(null, null)
            channel.description = getString(R.string.channel_description)
            channel.setShowBadge(false)
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.vibrationPattern = longArrayOf(0, 0)
            // Creating a channel whose ID already exists keeps the importance and sound it was
            // first given. Changing the settings above will not reach users who already have the
            // channel.
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed ID of 0 means each new notification replaces the one before instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    /**
     * From API 31 (S) a PendingIntent must state whether it is mutable or immutable, or creation
     * throws. FLAG_IMMUTABLE is added there, and any flags the caller passes are kept.
     */
    fun getActivity(context: Context, requestCode: Int, intent: Intent, flag: Int): PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or flag)
        } else {
            PendingIntent.getActivity(context, requestCode, intent, flag)
        }
    }

    /**
     * Check if the message contains a notification payload.
     * Also if the message contains data payload
     * Set the notifications.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) { //When the notification is received

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e(tag, "Message data payload: ${remoteMessage.data}")
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.e(tag, "Message Notification Body: ${it.body}")
            // The notification's title and body are posted as strings, with the data payload's push
            // (empty when there is none). A missing title or body shows as the text "null", because
            // of the string template.
            sendNotification("${it.title}", "${it.body}", Gson().fromJson(remoteMessage.data["data"] ?: "{}", JSPush::class.java))
        } ?: kotlin.run {
            try {
                val gson = Gson()
                val data = remoteMessage.data["data"]
                // If the "data" key is missing, fromJson returns null. The next line then throws,
                // the catch block takes it, and nothing is shown.
                val jsPush = gson.fromJson(data, JSPush::class.java)

                sendNotification(jsPush.title, jsPush.body, jsPush)
                // Only level-up pushes send an analytics event, and only after the notification
                // has been posted.
                if (jsPush.type == Constants.ALARM_TYPE_LEVEL_UP){
                    BaseActivity.sendLocalBroadcast(this, "notification_push", "value_level_up")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The new token is kept as new_fcm_token; the main screen registers it when it differs from
     * the registered fcm_token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppPrefs.accessor.putString(Constants.NEW_FCM_TOKEN, token)
    }
}
