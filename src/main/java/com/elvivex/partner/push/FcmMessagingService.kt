/*
 * Turns incoming FCM data messages into in-app events and system notifications. onMessageReceived
 * parses the JSON string under the "data" key twice with Gson: first as EPushAction for the action
 * and silent flag, then as EPushWithAction, which also receives the raw data map and the original
 * string. A foreground app gets the parsed push on the event bus. Only a non-silent push that
 * arrives while the app is in the background reaches generateNotification, whose notification
 * opens ASplash with the push attached.
 */
package com.elvivex.partner.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.elvivex.partner.R
import com.elvivex.partner.busev.AppBusEvPushWithAction
import com.elvivex.partner.helpers.HBusEvent
import com.elvivex.partner.managers.Foreground
import com.elvivex.partner.push.models.EPushAction
import com.elvivex.partner.push.models.EPushBase
import com.elvivex.partner.push.models.EPushWithAction
import com.elvivex.partner.push.types.TPushAction
import com.elvivex.partner.ui.activities.ASplash
import com.elvivex.partner.utils.UDebug

class FcmMessagingService : FirebaseMessagingService() {
	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		
		
		
		val d = remoteMessage.data
		HPushNotif.log("onMessageReceived :: data= $d")
		
		
		
		// -- get the JSON data
		
		val dataString: String?
		val ePushAction: EPushAction?
		try {
			dataString = d["data"]
			// A missing "data" key gives a null string, which Gson turns into a null result that
			// the check below handles; malformed JSON throws and drops the message.
			ePushAction = Gson().fromJson(dataString, EPushAction::class.java)
		}
		catch (e: Exception) {
			UDebug.printExceptionStackTrace(e)
			UDebug.oups("ErrorResponse while parsing action")
			return
		}
		if (ePushAction == null)
			return
		TPushAction.getTypeFromId(ePushAction.action)
		
		// -- parse it
		
		val pushBase = try {
			// The same string is parsed again into the richer type, and any failure here drops the
			// message without a notification.
			Gson().fromJson(dataString, EPushWithAction::class.java)
						.also { (it as EPushWithAction).setData(d) }
		}
		catch (e: Exception) {
			UDebug.printExceptionStackTrace(e)
			UDebug.oups("ErrorResponse while parsing data: ${e.message}")
			return
		}
		val push = pushBase as EPushWithAction
		push.originalData = dataString
		
		
		
		// -- if app is in foreground, return directly the notification to the activity
		
		val appInForeground = Foreground.get().isForeground
		if (appInForeground) {
			// This is posted before the silent check, so silent pushes still reach a foreground
			// app as data.
			HBusEvent.post(AppBusEvPushWithAction(push))
		}
		
		// -- we will receive even when the push is set to silent, so we must not
		// -- generate a push notification. It is used to carry some useful data.
		
		if (ePushAction.silent == 1) {
			// A silent push never produces a notification, whether or not the app is in the
			// foreground.
			return
		}
		
		
		
		// -- a notification is only generated when the app is not in foreground
		
		if (!appInForeground) {
			val context = applicationContext
			generateNotification(context, pushBase)
		}
	}
	
	fun generateNotification(applicationContext: Context, content: EPushBase?) {
		HPushNotif.log("generateNotification with data: $content")
		
		if (content == null) {
			return
		}
		
		val intent = Intent(applicationContext, ASplash::class.java)
		intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
		// The timestamp prefix makes each intent's action unique, so Android creates a new
		// PendingIntent instead of reusing an earlier one with stale extras; action 7 becomes
		// "<millis>_7".
		intent.action = System.currentTimeMillis().toString() + "_" + content.action
		HPushNotif.putExtra(intent, content)
		
		// notificationId also serves as the request code. FLAG_ONE_SHOT lets the intent fire once,
		// and FLAG_IMMUTABLE is the mutability flag Android 12 and later require.
		val pendingIntent = PendingIntent.getActivity(
				applicationContext, content.notificationId, intent,
				PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
		)
		
		// -- create the channel if Android O and above
		
		val channelId = applicationContext.getString(R.string.default_notification_channel_id)
		val channel: NotificationChannel?
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
		}
		else
			channel = null
		
		// -- create the builder
		
		val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
		val notificationBuilder: NotificationCompat.Builder
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
		}
		else {
			// Android before O has no channels, so this builder gets no channel id.
			notificationBuilder = NotificationCompat.Builder(applicationContext)
		}
		
		notificationBuilder
				.setSmallIcon(R.drawable.ic_push_notif)
				.setColor(applicationContext.resources.getColor(R.color.push_notification_icon_bckgnd))
				.setContentTitle(content.notifTitle)
				.setStyle(NotificationCompat.BigTextStyle().bigText(content.notifBody))
				.setContentText(content.notifBody)
				.setAutoCancel(true)
				.setSound(defaultSoundUri)
				.setContentIntent(pendingIntent)
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationBuilder.setChannelId(channelId)
		}
		
		// -- send the notification
		
		val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// This is not null here, because the same SDK check assigned it above.
			notificationManager.createNotificationChannel(channel!!)
		}
		
		val notification = notificationBuilder.build()
		// Posting again with the same notificationId replaces the earlier notification instead of
		// adding another one.
		notificationManager.notify(content.notificationId, notification)
	}
	
}
