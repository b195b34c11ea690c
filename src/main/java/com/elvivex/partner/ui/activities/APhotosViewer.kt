/*
 * Shows a list of image URIs full screen in a swipeable pager, with a "page of count" label and a
 * close button. The arguments are copied, and an empty list closes the activity at once. Page
 * selection updates the 1-based label. The adapter is told which position is at rest: once before
 * the first draw, then on each scroll-idle whose page differs from the last one reported.
 */
package com.elvivex.partner.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import androidx.viewpager.widget.ViewPager
import com.elvivex.partner.R
import com.elvivex.partner.adapters.PhotosViewerAdapter
import com.elvivex.partner.databinding.APhotosViewerBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.utils.UMisc
import com.elvivex.partner.utils.UViews

class APhotosViewer : ABase() {

    //region fields

    lateinit var _binding: APhotosViewerBinding

    private lateinit var mAdapter: PhotosViewerAdapter

    private var mImageUris = arrayListOf<String>()
    private var mDefaultSelection: Int = 0
    private lateinit var of: String
    //endregion fields

    //region override fun

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.a_photos_viewer)
        _binding.lifecycleOwner = this

        val args: APhotosViewerArgs by navArgs()

        // Copies the arguments into a mutable list for the adapter.
        mImageUris = java.util.ArrayList(args.imageUris.toList())
        mDefaultSelection = args.defaultSelection

        // finish() does not end onCreate, so the return is needed to skip setup on an empty list.
        if (mImageUris.size == 0) {
            finish()
            return
        }

        mAdapter = PhotosViewerAdapter(this)

        _binding.activityPhotosViewerPager.apply {
            adapter = mAdapter
            // Keeps two pages on each side of the current one alive.
            offscreenPageLimit = 2
            setPagingEnabled(true)
            addOnPageChangeListener(mPagerPageChangeCallback)
        }

        // Must be set before currentItem changes below: selecting a page can call setCurPage,
        // which reads this lateinit field.
        of = TranslationsSSOT.getValueForKey("Of")
        mAdapter.setData(mImageUris)

        // An out-of-range selection leaves the pager on item 0 with no label yet. With 3 URIs and
        // selection 2, item 2 shows and the label reads "3 <Of> 3".
        if (mDefaultSelection in 0 until mImageUris.size) {
            _binding.activityPhotosViewerPager.currentItem = mDefaultSelection
            setCurPage(mDefaultSelection + 1)
        }

        // Notify idled state once the pager is about to be drawn
        UViews.waitForOnPreDraw(_binding.activityPhotosViewerPager) {
            // The pre-draw callback can fire after the activity has gone, so it returns early
            // then.
            if (UMisc.isContextInvalid(this)) return@waitForOnPreDraw
            mAdapter.positionIdled(_binding.activityPhotosViewerPager.currentItem)
        }

        _binding.activityPhotosViewerCloseBtn.setOnClickListener {
            finish()
        }
    }

    private fun setCurPage(page: Int) {
        if (_binding.activityPhotosViewerCurPage != null) {
            // With no items the label is left unchanged.
            val count = mAdapter.count
            if (count == 0) {
                return
            }

            _binding.activityPhotosViewerCurPage.text = "$page $of $count"
        }
    }

    /**
     * -1 means no scroll-idle has been reported. The pre-draw report does not set it, so the first
     * idle always reaches the adapter.
     */
    private var currentIdlePage = -1
    private val mPagerPageChangeCallback = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Pager positions are 0-based and the label is 1-based, so position 0 shows as page 1.
            setCurPage(position + 1)
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                if (currentIdlePage != _binding.activityPhotosViewerPager.currentItem) {
                    currentIdlePage = _binding.activityPhotosViewerPager.currentItem
                    mAdapter.positionIdled(_binding.activityPhotosViewerPager.currentItem)
                }
            }
        }
    }

    //endregion override fun
}
