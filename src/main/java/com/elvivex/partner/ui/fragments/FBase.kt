/*
 * Routes API-response checks, loader display and toolbar setup from fragments to their ABase host
 * activity. The response and loader calls return false or do nothing when the fragment has no
 * ABase host. The toolbar helpers call requireActivity and cast, so they throw when the fragment
 * is detached or hosted elsewhere. Each subclass stays registered with the event bus from onCreate
 * to onDestroy, and it reapplies its toolbar through setupToolbar on every onResume.
 */
package com.elvivex.partner.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.elvivex.partner.R
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HBusEvent
import com.elvivex.partner.internal.IApiCallHandler
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.ui.activities.ABase
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class FBase : Fragment(), IApiCallHandler {

    /**
     * Returns false when the fragment is detached or the host is not an ABase; otherwise it
     * returns the host's answer unchanged.
     */
    override fun <T> shouldHandleResponse(data : DataWrapper<T>, showLoader : Boolean) :  Boolean
    {
        if (activity == null)
        {
            return false
        }
        else
        {
            if (activity is ABase)
                return (activity as ABase).shouldHandleResponse(data, showLoader)
            else return false
        }
    }
    /**
     * The extension and the member both compile to a method taking a DataWrapper and a Boolean, so
     * the JVM name is changed to keep the two signatures apart.
     */
    @JvmName("shouldHandleResponseOn")
    fun <T> DataWrapper<T>.shouldHandleResponse(showLoader: Boolean) = this@FBase.shouldHandleResponse(this, showLoader)
    protected abstract fun setupToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HBusEvent.register(this)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this fragment from another screen restores
        // its toolbar.
        setupToolbar()
    }

    override fun onDestroy() {
        HBusEvent.unregister(this)
        super.onDestroy()
    }

    fun showLoader(){
        if (activity is ABase) {
            (activity as ABase).showLoader()
        }
    }

    fun hideLoader(){
        if (activity is ABase) {
            (activity as ABase).hideLoader()
        }
    }

    protected fun setNoToolbar()
    {
        (requireActivity() as ABase).removeToolbar()
    }

    protected fun setToolbarTitle(title : String)
    {
        (requireActivity() as ABase).showToolbar()
        (requireActivity() as ABase).toolbarBinding?.vTitle?.setText(title)
    }

    protected fun setToolbarTitleKey(titleKey : String)
    {
        (requireActivity() as ABase).showToolbar()
        setToolbarTitle(TranslationsSSOT.getValueForKey(titleKey))
    }

    protected fun setToolbarLeftIcon(iconRes : Int, singleIcon : Boolean = false) : View?{
        (requireActivity() as ABase).showToolbar()
        // With singleIcon, the right slot gets the dummy drawable; that call passes singleIcon as
        // false, so the two setters never recurse past one level.
        if (singleIcon)
            setToolbarRightIcon(R.drawable.ic_toolbar_dummy)
        val iv = (requireActivity() as ABase).toolbarBinding?.ivLeft
        iv?.apply {
            setImageResource(iconRes)
            visibility = View.VISIBLE
        }
        return iv
    }

    protected fun setToolbarRightIcon(iconRes : Int, singleIcon : Boolean = false) : View?{
        (requireActivity() as ABase).showToolbar()
        if (singleIcon)
            setToolbarLeftIcon(R.drawable.ic_toolbar_dummy)
        val iv = (requireActivity() as ABase).toolbarBinding?.ivRight
        iv?.apply {
            setImageResource(iconRes)
            visibility = View.VISIBLE
        }
        return iv
    }

    protected fun setToolbarRightIconCallback(callback: View.OnClickListener)
    {
        (requireActivity() as ABase).toolbarBinding?.ivRight?.apply {
            setOnClickListener(callback)
        }
    }

    protected fun setToolbarLeftIconCallback(callback: View.OnClickListener)
    {
        (requireActivity() as ABase).toolbarBinding?.ivLeft?.apply {
            setOnClickListener(callback)
        }
    }

    @Suppress("UNUSED_PARAMETER", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun busEv(ev : Integer)
    {

    }
}
