/*
 * Debug helpers for crashes, stack traces, toasts, log lines and a local notification.
 * printStackTrace, printExceptionStackTrace, both toasts, log and oups all check isDebuggable
 * first. Because isDebuggable returns false, they return without output.
 */
package com.elvivex.partner.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.elvivex.partner.R

object UDebug {
    fun forceCrash(str: String?) {
        // Throws whatever the build, with str as the message.
        throw IllegalArgumentException(str)
    }

    val stackTrace: String
        get() = Log.getStackTraceString(Exception())


    fun printStackTrace() {
        if (!isDebuggable()) return

        println(Log.getStackTraceString(Exception()))
    }

    fun printExceptionStackTrace(e: Throwable?) {

        if (e == null) return

        if (!isDebuggable()) {
            return
        }

        println("============= STACK TRACE (start)")
        e.printStackTrace()
        println("============= STACK TRACE (end)")
    }

    fun toastShort(ctx: Context?, str: CharSequence?) {
        if (!isDebuggable()) return

        Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show()
    }

    fun toastLong(ctx: Context?, str: CharSequence?) {
        if (!isDebuggable()) return

        Toast.makeText(ctx, str, Toast.LENGTH_LONG).show()
    }

    fun log(str: CharSequence) {
        if (isDebuggable()) {
            Log.d("System.out", "=== $str")
        }
    }

    fun isDebuggable(): Boolean {
        return false
    }

    fun oups(str: CharSequence) {
        if (isDebuggable()) {
            Log.e("System.out", "=== OUPS :: $str")
        }
    }


    /* NOTIFICATIONS */

    fun generateNotification(applicationContext: Context, content: String?, notifId: Int) {

        // Nothing is posted for null content or when UMisc.isContextInvalid reports the context
        // unusable.
        if (content == null) {
            return
        }

        if (UMisc.isContextInvalid(applicationContext)) return

        val channelId = "defaultLoadMeChannel"
        var notificationChannel: NotificationChannel? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and higher a notification needs a channel, and the id also serves as its
            // visible name, with high importance.
            notificationChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
        }

        val notifSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder: NotificationCompat.Builder

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
        } else {
            // Below API 26 the builder takes no channel id.
            notificationBuilder = NotificationCompat.Builder(applicationContext)
        }

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Title")
            .setContentText(content)
            .setAutoCancel(true)
            .setSound(notifSound)

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must be registered before notify, and it is non-null here because it was
            // built under the same SDK check.
            notificationManager.createNotificationChannel(notificationChannel!!)
        }

        val notification = notificationBuilder.build()
        // Posting again with the same notifId replaces the earlier notification instead of adding
        // another one.
        notificationManager.notify(notifId, notification)
    }
}
