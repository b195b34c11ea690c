/*
 * Shared helpers for screen and keyboard work, phone-prefix stripping against a fixed country
 * list, date and number formatting, bitmap resizing and Base64 JPEG encoding, and launching URL,
 * map and activity intents. The object holds no state: the country and language lists are rebuilt
 * on every access. Date formatting turns a UTC string into a Calendar through DateUtils, then
 * hands it to the Calendar overload, which picks the translated "Now" or a locale-ordered date.
 * The Float number formatters widen to Double and route through the Double version of
 * formatDoubleDecimal.
 */
package com.elvivex.partner.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.ActivityNavigator
import com.elvivex.partner.R
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.internal.models.Country
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.math.RoundingMode
import java.net.URL
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import okhttp3.RequestBody
import okio.Buffer

object Utils {

    /**
     * Scales by densityDpi over the 160 dpi baseline, so 8dp at 480 dpi gives 24px.
     */
    fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * List order sets which prefix getPhoneNumberWithoutPrefix tries first.
     */
    val countries: ArrayList<Country> get() {
        val countries = ArrayList<Country>()
        countries.add(Country("Romania", R.drawable.ic_ro_flag, "+40", "ro"))
        countries.add(Country("Great Britain", R.drawable.ic_gb_flag, "+44", "gb"))
        countries.add(Country("United States", R.drawable.ic_us_flag, "+1", "us"))

        return countries
    }

    /**
     * Takes the first country whose prefix occurs anywhere in the number and cuts that many
     * characters from the front, so "+40712345678" gives "712345678"; null when no prefix occurs.
     */
    fun getPhoneNumberWithoutPrefix(phoneNumber: String): String? {
        val countries = this.countries

        countries.forEach { country ->
            if (phoneNumber.contains(country.prefix)) {
                return phoneNumber.substring(country.prefix.length)
            }
        }

        return null
    }

    /**
     * Linear scan that returns 0 when the character is absent, while
     * returnIndexForSearchedCharacter returns -1.
     */
    fun getIndexForSearchedCharacter(string: String, char: Char): Int {
        for (i in 0 until string.length) {
            if (string[i] == char) {
                return i
            }
        }

        return 0
    }

    fun returnIndexForSearchedCharacter(string: String, char: Char): Int {
        return string.indexOf(char)
    }

    fun getScreenHeight(context: Context): Int {
        // Needs an Activity, since any other Context fails the cast; the value is in pixels of the
        // default display.
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.y
    }

    /**
     * Returns the x size, which is the width.
     */
    fun getScreenWeight(context: Context): Int {
        val display = (context as Activity).windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x
    }

    fun hideKeyboard(activity: Activity){
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        // With nothing focused, a new View stands in so the hide call still has a view to read a
        // window token from.
        if (view == null) {
            view = View(activity)
        }
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Serialises the body into an okio Buffer and reads it back as UTF-8; an IOException yields
     * the fixed placeholder text instead.
     */
    fun bodyToString(request: RequestBody): String {
        return try {
            val buffer = Buffer()
            request.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    fun getCountry(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Falls back to an empty string when the service gives null.
        val iso = tm.networkCountryIso ?: ""
        return iso
    }

    /**
     * Copies only scheme, authority and path, so any query or fragment is dropped; malformed input
     * makes the URL constructor throw.
     */
    fun getUriFromUrl(thisUrl: String): Uri {
        val url = URL(thisUrl)
        val uri = Uri.Builder()
            .scheme(url.protocol)
            .authority(url.authority)
            .encodedPath(url.path)
            .build()
        return uri
    }

    fun randFloat(min: Float, max: Float): Float {
        val rand = Random()
        // Uniform value in [min, max), from a new Random on each call.
        val result = rand.nextFloat() * (max - min) + min
        return result
    }


    fun formatMovingDate(date: String?): String{
        if(date == null || date.count() <= 0)
            return TranslationsSSOT.getValueForKey("Now")


        val dateServer = DateUtils.utcStringToDate(date)
        val c = Calendar.getInstance()
        c.time = dateServer
        return formatMovingDate(c)
    }

    fun formatMovingDate(cal: Calendar?): String{
        if(cal == null )
            return TranslationsSSOT.getValueForKey("Now")

        val sdf: SimpleDateFormat
        if(DateUtils.isDayBeforeMonthLocal(Locale.getDefault())){
            sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        }
        else{
            sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        }
        val now = Calendar.getInstance().timeInMillis
        val target = cal.timeInMillis
        // "Now" covers any moment up to the present and any later time on today's date, so only
        // dates on future days get formatted, for example 5 March of next year gives "05/03/yyyy"
        // in a day-first locale.
        if(now > target || (now == target) ||
            ((Calendar.getInstance().get(Calendar.YEAR) == cal.get(Calendar.YEAR)) &&
                Calendar.getInstance().get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH))
        )
            return TranslationsSSOT.getValueForKey("Now")
        else
            return sdf.format(cal.timeInMillis)
    }

    // - input: "Test $ String"
    // - output: "Test \$ String"
    fun escapeDollarSign(str: String?): String{
        if(str == null)
            return ""

        var localStr = str
        // Puts a backslash before every dollar sign.
        localStr = localStr!!.replace("$", "\\$")

        return localStr
    }


    /**
     * A failed launch, for example when no app handles the URI, is swallowed silently.
     */
    fun openUrl(ctx:Context, url:String?){
        val intent = Intent(Intent.ACTION_VIEW);
        intent.data = Uri.parse(url);

        try{
            ctx.startActivity(intent);
        }catch (e:Exception){

        }
    }

    /**
     * Gives "" for a null list or an index outside 0 until size.
     */
    fun safelyGetValueForIndex(items: ArrayList<String>?, index: Int): String{
        if(items != null && index > -1 && index < items!!.size)
            return items[index] ?: ""

        return ""
    }

    fun showRouteOnGoogleMaps(ctx:Context, from:String, to:String, travelMode:String){
        // Values go into the query without encoding, so callers must pass text already valid in a
        // URL.
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + from + "&destination=" + to + "&travelmode="+travelMode));

        try{
            ctx.startActivity(intent);
        }catch (e:Exception){

        }
    }

    // E.g: 2.1 Kilometers
    // E.g: 2 Kilometers
    // E.g: 1 Kilometer
    fun needsPlural(str: String?): Boolean{
        if(str == null || str.isEmpty())
            return false

        // Keeps only digits and dots, so "2.1 Kilometers" becomes "2.1".
        val cleaned = str.replace("[^\\d.]".toRegex(), "") //  -> 2.1, 1, 0.1
        if (cleaned.isEmpty())
            return false

        val parsed = cleaned.toFloat()
        // Plural for values in (0, 1) or above 1: "0.1" and "2" give true, "1" and "0" give false.
        if((parsed > 0f && parsed < 1f) || (parsed > 1f))
            return true

        return false
    }

    fun hasAtLeastOneNumeric(str: String?): Boolean{
        if(str == null || str.isEmpty())
            return false

        val cleaned = str.replace("[^\\d.]".toRegex(), "") //  -> 2.1, 1, 0.1
        return cleaned.isNotEmpty()
    }

    fun degreesToRadians(degree: Float): Float {
        return (degree * Math.PI / 180).toFloat()
    }

    fun removeDiacriticalMarks(string: String?): String {
        var stringLocal = ""
        if(string != null && string.isNotEmpty()){
            // NFD splits an accented letter into its base letter plus combining marks, which the
            // regex then strips, so "ă" becomes "a"; null or empty input gives "".
            stringLocal = Normalizer.normalize(string, Normalizer.Form.NFD)
            stringLocal = stringLocal.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")

        }

        return stringLocal
    }

    fun resizeBitmap(bitmap: Bitmap, scaleSize: Int): Bitmap {

        val width = bitmap.width
        val height = bitmap.height

        // The original comes back only when height is at most scaleSize and width is strictly
        // below it.
        if(height <= scaleSize && width < scaleSize)
            return bitmap

        var targetHeight = -1
        var targetWidth = -1

        // portrait
        if(height > width){
            targetHeight = scaleSize
            val ratio = width.toFloat() / height.toFloat()
            targetWidth = (targetHeight * ratio).toInt()
        }
        else if(width > height){
            targetWidth = scaleSize
            val ratio = height.toFloat() / width.toFloat()
            targetHeight = (targetWidth * ratio).toInt()
        }
        else if(height == width){
            targetHeight = scaleSize
            targetWidth = targetHeight
        }

        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false) //makes smaller bitmap
    }

    fun encodeToBase64(file: File?): String? {
        if(file == null || !file.exists())
            return null

        // An unreadable image yields null; JPEG quality 50 here, and Base64.DEFAULT inserts line
        // breaks.
        val bm = BitmapFactory.decodeFile(file.path) ?: return null
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos)

        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    fun encodeToBase64(bmp: Bitmap?): String? {
        val byteArrayOutputStream = ByteArrayOutputStream()
        if(bmp != null){
            // Full quality 100, unlike the file overload.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }

        return null
    }

    fun formatDoubleDecimal(value: Double?): String{
        // Null and zero both give "0".
        var formattedLocal = "0"

        if(value != null && value != 0.0)
        {
            // The pattern has no integer digit and rounds down, so 3.456 gives "3.45" and 0.567
            // gives ".56", which gets "0" prepended to become "0.56".
            val df1 = DecimalFormat(".##");
            df1.setRoundingMode(RoundingMode.DOWN);
            formattedLocal = df1.format(value)
            formattedLocal = formattedLocal.replaceFirst("\\.00", "").replaceFirst(",00", "")

            if(formattedLocal.endsWith(".0"))
                formattedLocal = formattedLocal.replaceFirst("\\.0".toRegex(), "")
            // Comma forms cover locales whose decimal separator is a comma.
            if(formattedLocal.endsWith(",0"))
                formattedLocal = formattedLocal.replaceFirst(",0".toRegex(), "")
            if(formattedLocal.startsWith(".") || formattedLocal.startsWith(","))
                formattedLocal = "0" + formattedLocal
        }

        return formattedLocal
    }

    fun formatDoubleDecimal(value: Float?): String{
        if(value != null && value != 0f){
            return formatDoubleDecimal(value.toDouble())
        }

        return "0"
    }

    fun formatSingleDecimal(value: Float?): String{
        var formattedLocal = "0"
        if(value != null && value != 0f){
            formattedLocal = formatDoubleDecimal(value.toDouble())
            formattedLocal?.replaceFirst(".00", ".0")
            formattedLocal?.replaceFirst(",00", ",0")
        }

        return formattedLocal
    }


    fun formatNoDecimal(value: Float?): String{
        var formattedLocal = "0"
        if(value != null && value != 0f){
            formattedLocal = formatDoubleDecimal(value.toDouble())
            formattedLocal?.replaceFirst(".00", "")
            formattedLocal?.replaceFirst(",00", "")
        }

        return formattedLocal
    }

    fun <T> navigateToActivity(ctx: Context, b: Bundle, clazz: Class<T>) {
        // Builds a destination with an explicit intent for clazz and launches it with the bundle
        // as arguments, no options and no extras.
        val navigator = ActivityNavigator(ctx)
        val destination = navigator.createDestination()
            .setIntent(Intent(ctx, clazz))
        navigator.navigate(destination, b, null, null)
    }

    /**
     * Fixed language codes in a new list on each call.
     */
    fun getLanguages(): ArrayList<String>{
        var languages = ArrayList<String>()
        languages.add("ro")
        languages.add("en")

        return languages
    }
}
