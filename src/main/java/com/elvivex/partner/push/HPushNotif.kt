/*
 * Process-wide FCM helper that logs, registers the device token with the server, and keeps one
 * push payload handed from a notification intent to the UI. A token is sent only for a logged-in
 * user and only when it differs from the stored token. The token is stored only after the server
 * reports SUCCESS, so a failed call is retried on the next registration.
 */
package com.elvivex.partner.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.firebase.messaging.FirebaseMessaging
import com.elvivex.partner.global.UPersistence
import com.elvivex.partner.global.repositories.SSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.networking.wrappers.TStatus
import com.elvivex.partner.push.models.EPushBase
import com.elvivex.partner.utils.UDebug
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object HPushNotif {
	private val TAG = "HPushNotif"
	private val SHARED_PREF_PUSH_TOKEN = "com.elvivex.fcm.push_token"
	private val SHARED_PREF_BADGE_COUNT = "com.elvivex.badge_count"
	private val BUNDLE_PUSH_DATA = "com.elvivex.push_data"
	
	/**
	 * Single slot that holds at most one pending payload; each write overwrites the previous one.
	 */
	private var mPushData: EPushBase? = null
	
	fun log(str: CharSequence) {
		println("FCM :: $str")
		UDebug.log("FCM :: $str")
	}
	
	fun oups(str: CharSequence) {
		log("ERROR :: $str")
	}
	
	fun registerTokenOnWS(ctx: Context?, lifecycleScope: LifecycleCoroutineScope?) {
		FirebaseMessaging.getInstance().token
				.addOnSuccessListener { token ->
					if (!UserSSOT.isLoggedIn || token == null) {
						log("FCM :: Could not send the token to the WS. Either no credentials or token is null")
						return@addOnSuccessListener
					}
					
					val storedToken = getStoredToken(ctx)
					// Equal means the server already accepted this token, since tokens are stored
					// only after success.
					if (storedToken == token) {
						log("FCM :: Token already sent out")
						return@addOnSuccessListener
					}
					
					// With a null scope nothing is sent. Otherwise the call is cancelled if that
					// lifecycle ends first.
					lifecycleScope?.launch { callRegisterTokenOnWS(ctx, token) }
				}
				.addOnFailureListener {
					
				}
				.addOnCanceledListener {
					
				}
				.addOnCompleteListener {
					
				}
	}
	
	private suspend fun callRegisterTokenOnWS(ctx: Context?, token: String) {
		// collect sees every emitted status, and only a SUCCESS status persists the token.
		SSOT.profileSSOT.setPushNotif(token).collect {
			if (it.status == TStatus.SUCCESS) {
				storeToken(ctx, token)
			}
		}
	}
	
	// ---------------------------------------------------------------------------------------------
	
	fun putExtra(intent: Intent?, pushData: EPushBase?) {
		if(intent != null && pushData != null) {
			// The payload goes in as a Serializable, which matches getSerializableExtra in
			// checkPushData.
			intent.putExtra(BUNDLE_PUSH_DATA, pushData)
		}
	}
	
	fun manuallySetPush(push: EPushBase?) {
		mPushData = push
	}
	
	fun checkPushData(intent: Intent?) {
		if(intent != null && intent.hasExtra(BUNDLE_PUSH_DATA)) {
			// Every payload restored from an intent is flagged as already displayed and interacted
			// with.
			mPushData = intent.getSerializableExtra(BUNDLE_PUSH_DATA) as EPushBase?
			mPushData!!.dialogAlreadyDisplayedInteracted = true
		}
	}
	
	fun hasPushData(): Boolean {
		return mPushData != null
	}
	
	fun getPushData(): EPushBase? {
		// This consumes the payload, so a second call returns null until a new payload is set.
		val data = mPushData
		mPushData = null
		return data
	}
	
	fun clearPushData() {
		mPushData = null
	}
	
	fun peekPushData(): EPushBase? {
		return mPushData
	}
	
	// ---------------------------------------------------------------------------------------------
	
	fun clearAllNotifications(ctx: Context, ignoreVideoWorker: Boolean) {
		// cancelAll clears this app's notifications; failures are logged, not thrown.
		try {
			(ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
		}
		catch (e: Exception) {
			UDebug.printExceptionStackTrace(e)
			oups("Exception while clearing all notifications. See above !!!")
		}
	}
	
	// ---------------------------------------------------------------------------------------------
	
	/**
	 * Store the token
	 */
	internal fun storeToken(ctx: Context?, token: String) {
		UPersistence.user.putString(SHARED_PREF_PUSH_TOKEN, token)
	}
	
	/**
	 * Get the stored token
	 */
	fun getStoredToken(ctx: Context?): String? {
		// Returns an empty string, not null, when no token has been stored.
		return UPersistence.user.getString(SHARED_PREF_PUSH_TOKEN, "")
	}
	
}
