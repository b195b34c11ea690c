/*
 * Stateless helpers for common Android tasks: showing and hiding the soft keyboard, checking
 * whether a context or fragment is still usable, launching store and email intents, querying
 * packages and the app signature, reading audio state, and forcing default font and display
 * scaling. None of them keep state between calls. Several accept a nullable Context and return
 * early when it is null or its activity is finishing, using isContextInvalid. The intent launchers
 * catch ActivityNotFoundException and show a Toast instead of letting the launch fail.
 */
package com.elvivex.partner.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.elvivex.partner.global.repositories.TranslationsSSOT
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object UMisc {
    fun hideSoftKeyboard(context: Context) {
        // Returns early for a null or finishing activity; only the focused view's window is used,
        // so nothing happens when no view has focus.
        if (isContextInvalid(context))
            return

        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        val currentFocus = (context as Activity).currentFocus
        if (currentFocus != null)
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    fun hideSoftKeyboard(context: Context, et: EditText) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Targets the window of et rather than the focused view, so the context is not cast to
        // Activity here.
        inputMethodManager.hideSoftInputFromWindow(et.windowToken, 0)
    }

    fun showSoftKeyboard(context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The safe cast makes a non-Activity context yield null, which leads to the toggle branch
        // below.
        val focusedView = (context as? Activity)?.currentFocus
        if (focusedView != null)
            inputMethodManager.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED)
        else
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY )
    }

    fun showSoftKeyboard(context: Context, et: EditText?) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput( et, InputMethodManager.SHOW_IMPLICIT )
    }

    /**
     * True only when every argument is non-null, and true for no arguments; allObjectsExist("a",
     * null) gives false.
     */
    fun allObjectsExist(vararg objs:Any?):Boolean {
        objs.forEach { obj ->
            if(obj == null)
                return false
        }

        return true
    }

    /**
     * Returns true whenever the activity is not the task root, but finishes it only when its
     * intent is the launcher's MAIN/LAUNCHER intent; a null or root activity returns false.
     */
    fun stopAppIfNotRoot(activity: Activity?): Boolean {
        if (activity != null && !activity.isTaskRoot) {
            val intent = activity.intent
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                UDebug.log("Main Activity is not the root.  Finishing Main Activity instead of launching.")
                activity.finish()
            }

            return true
        }

        return false
    }

    fun isContextInvalid(context: Context?): Boolean = context==null || (context is Activity && context.isFinishing)
    /**
     * A fragment counts as invalid when it is null, not added, has no context, or its host
     * activity is finishing.
     */
    fun isContextInvalid(frag: Fragment?): Boolean = frag==null || !frag.isAdded || frag.context == null || (frag.context is Activity && (frag.context as Activity).isFinishing)

    fun formatFloatWithDecimals(value:Float):String {
        // Values from 0 up to 1 lose their first character: 0.5f gives ".5", while 1.5f stays "1.5".
        if (value >= 1 || value < 0) {
            return "$value"
        }
        else{
            val valueString:String = value.toString()
            // substring(1) drops index 0, so 0.0f gives ".0".
            val withoutDecimalPoint = valueString.substring(1, valueString.length)//Without Decimal Point
            return withoutDecimalPoint
        }
    }

    //Seems like on many occassions, tags are set, but its not guaranteed.  Do not use safelyGetStringTag(tag as? String)
    fun safelyGetStringTag(view: View):String {
        val tag = view.tag
        // A null or non-String tag maps to one fixed fallback string, so callers always get a
        // non-null value.
        return if(tag != null && tag is String) tag else "a23!@#ad\$#%"
    }


    //Returns the Base64 SHA hash of the app signature, used to initialize social logins
    fun getSHA1ForSocial(ctx: Context): String {
        try {
            val info = ctx.packageManager.getPackageInfo(
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES)

            // The return inside the loop means only the first signature is hashed; an empty array
            // falls through to "FAILED".
            for (signature in info.signatures!!) {
                // "SHA" is the standard Java alias for SHA-1.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT adds a line break, so the returned string ends with a newline.
                return Base64.encodeToString(md.digest(), Base64.DEFAULT).toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }

        // Reached when the package lookup fails, the digest algorithm is unavailable, or there are
        // no signatures.
        return "FAILED"
    }

    fun isPackageInstalled(ctx:Context, packagename: String?): Boolean {
        val pm = ctx.packageManager
        var appInstalled: Boolean
        try {
            // Only NameNotFoundException is mapped to false; a null packagename fails at the !!
            // before the lookup.
            pm.getPackageInfo(packagename!!, PackageManager.GET_ACTIVITIES)
            appInstalled = true
        }
        catch (e: PackageManager.NameNotFoundException) {
            appInstalled = false
        }

        return appInstalled
    }

    /*ex. XXXXX.XXXXX*/
    fun openAppInGoogleStore(ctx: Context?, appPackageName: String) {
        if(ctx == null)
            return

        try {
            // The web URL is tried first. The market: scheme is used only when no activity handles
            // it, and the translated Toast appears only when both fail.
            ctx.startActivity( Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")) )
        }
        catch(anfe:android.content.ActivityNotFoundException) {
            try {
                ctx.startActivity( Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")) )
            }
            catch (anfe1:android.content.ActivityNotFoundException) {
                Toast.makeText(ctx, TranslationsSSOT.getValueForKey("NoAppForAction"), Toast.LENGTH_LONG).show()
            }
        }
    }

    fun isCallActive(context: Context): Boolean {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Only MODE_IN_CALL counts; any other audio mode returns false.
        return manager.mode == AudioManager.MODE_IN_CALL
    }

    fun openEmails(ctx: Context?, emails:Array<String>?, subject: CharSequence?, body: CharSequence, chooserTitle: String?) {
        if(ctx == null)
            return

        var emailIntent = Intent(Intent.ACTION_SEND)
        // message/rfc822 is the MIME type that email apps register to handle.
        emailIntent.type = "message/rfc822"

        // Recipients, subject and body are each added only when non-empty, so an empty body leaves
        // that field blank in the email app.
        if(emails != null && emails.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emails)
        }

        if(subject != null && subject.isNotEmpty())
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        if(body.toString().isNotEmpty())
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)

        if(chooserTitle != null && chooserTitle.isNotEmpty())
            // The chooser replaces emailIntent, so the launch below starts the chooser rather than
            // the send intent itself.
            emailIntent = Intent.createChooser(emailIntent, chooserTitle)

        try {
            ctx.startActivity(emailIntent)
        }
        catch (e: ActivityNotFoundException) {//No email app installed.
            Toast.makeText(ctx, "No app found to handle this event", Toast.LENGTH_SHORT).show()
        }
    }

    fun openEmail(ctx: Context?, email:String, subject:CharSequence?, body: CharSequence, chooserTitle: String?) {
        // Wraps the single address in a one-element array.
        openEmails(ctx, arrayOf(email), subject, body, chooserTitle)
    }

    fun isPhoneOnSilent(ctx: Context):Boolean {
        if(isContextInvalid(ctx))
            // An invalid context is reported as silent; vibrate or any other ringer mode that is
            // not normal also returns true.
            return true

        val audioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        return audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL
    }

    fun disableFontScaleAdjustmentsFromSettings(ctx:Activity) {
        val configuration = ctx.resources.configuration
        configuration.fontScale = 1.0f
        val metrics = ctx.resources.displayMetrics
        val wm = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // With fontScale forced to 1.0, scaledDensity equals density, e.g. density 2.0 gives
        // scaledDensity 2.0, so sp sizes render like dp.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        ctx.baseContext.resources.updateConfiguration(configuration, metrics)
    }

    fun disableDisplaySizeAdjustmentsFromSettings(ctx:Activity) {
        val configuration = ctx.resources.configuration
        // Font scale
        configuration.fontScale = 1.0f
        //Change display metrics
        val metrics = DisplayMetrics()
        // Fills a fresh DisplayMetrics from the default display; densityDpi is then set to the
        // physical horizontal dpi truncated to an int, e.g. xdpi 401.8 gives 401.
        ctx.windowManager.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        //Use the screen's physical horizontal DPI
        configuration.densityDpi = ctx.resources.displayMetrics.xdpi.toInt()
        //apply
        ctx.baseContext.resources.updateConfiguration(configuration, metrics)
    }

}
