/*
 * Shows a read-only preview of one listing and, depending on the caller, lets the user add it to a
 * portfolio or save its photos to the gallery. onCreate reads the navigation args (listing and
 * parent), clears the static location caches, and wires the add-to-portfolio flow and the photo
 * export. The first onResume posts setUpHeaderAndGallery, which copies the listing into the shared
 * PropertyDetailsHolder. The first window focus posts setUpSections, which binds every section
 * helper to that same holder, so the header stage must run before the sections stage. mParent
 * picks which buttons and which gallery appear.
 */
package com.elvivex.partner.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import com.google.android.gms.maps.model.LatLng
import com.elvivex.partner.R
import com.elvivex.partner.databinding.APreviewApartmentBinding
import com.elvivex.partner.global.repositories.SubwaySSOT
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HExclusive
import com.elvivex.partner.helpers.HImageLoading
import com.elvivex.partner.helpers.HShare
import com.elvivex.partner.helpers.PropertyDetailsHolder
import com.elvivex.partner.networking.models.configs.Subway
import com.elvivex.partner.networking.models.listings.Listing
import com.elvivex.partner.networking.models.listings.ResponseGooglePlaces
import com.elvivex.partner.networking.models.listings.ResponseSchools
import com.elvivex.partner.networking.models.listings.ResponseSubways
import com.elvivex.partner.networking.models.listings.School
import com.elvivex.partner.types.TGooglePlaceCategory
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentAboutProperty
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentDocuments
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentLocationDetails
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentPicGalleryCollage
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentPicGalleryHorizList
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentRentConditions
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentRentingSettings
import com.elvivex.partner.ui.activities.previewsections.HPreviewApartmentStatistics
import com.elvivex.partner.ui.activities.previewsections.IPreviewApartmentPicGallery
import com.elvivex.partner.ui.customviews.MTextView
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.ResponseDialog
import com.elvivex.partner.ui.dialog.TElvivexHead
import com.elvivex.partner.utils.Dimensions
import com.elvivex.partner.utils.UMisc
import com.elvivex.partner.utils.UScreen
import com.elvivex.partner.utils.UViews
import com.elvivex.partner.utils.Utils

class APreviewApartment : ABase() {

    companion object {
        /**
         * mParent is compared against these values. Any other value, including the default -1,
         * falls into the else branches: the big button is hidden, no gallery is inflated, and
         * export stays visible.
         */
        const val PARENT_NA = -1
        const val PARENT_SEARCH = 1
        const val PARENT_PORTFOLIO = 2

        const val REQ_CODE_EDIT_DESCRIPTION = 1002
        const val REQ_CODE_EDIT_OWNER_PREFS = 1003
        const val REQ_CODE_EDIT_HOUSE_RULES = 1004
        const val REQ_CODE_EDIT_APPLICATION_FILES = 1005
        const val REQ_CODE_EDIT_PROPERTY_DETAILS = 1006
        const val REQ_CODE_EDIT_PROPERTY_FEATURES = 1007
        const val REQ_CODE_EDIT_BUILDING_FACILITIES = 1008
    }

    /**
     * Assigned in onCreate; any access before that throws because it is lateinit.
     */
    lateinit var _binding: APreviewApartmentBinding
    private val _viewModel by viewModels<APreviewApartmentViewModel>()

    // SECTIONS
    var section_content_pic_gallery_collage: View? = null
    /**
     * Stays null unless setUpHeaderAndGallery inflates the horizontal gallery stub for a search or
     * portfolio parent.
     */
    var section_content_pic_gallery_horiz_list: View? = null

    /**
     * Nav-arg listing. setUpHeaderAndGallery copies it into the holder once and then sets it to
     * null, so a later call reuses the existing holder instead of rebuilding it.
     */
    var mListing: Listing? = null
    /**
     * Replaced from the nav args in onCreate. The -1 default equals PARENT_NA.
     */
    var mParent: Int = -1

    // HELPERS
    var helperPicGalleryCollage: HPreviewApartmentPicGalleryCollage? =
        HPreviewApartmentPicGalleryCollage()
    var helperPicGalleryHorizList =
        HPreviewApartmentPicGalleryHorizList()
    /**
     * setUpSections sets this to null, so the statistics section is never initialized here.
     */
    var helperStatistics: HPreviewApartmentStatistics? = HPreviewApartmentStatistics()
    var helperRentSettings = HPreviewApartmentRentingSettings()
    var helperAboutProperty = HPreviewApartmentAboutProperty()
    var helperDocuments = HPreviewApartmentDocuments()
    var helperLocationDetails = HPreviewApartmentLocationDetails()
    var helperRentConditions = HPreviewApartmentRentConditions()

    /**
     * Two one-shot flags, one for the resume stage (setUpHeaderAndGallery) and one for the
     * window-focus stage (setUpSections).
     */
    private var mIsHeaderAndGallerySetUp = false
    private var mAreSectionsSetUp = false

    /**
     * Passed to helperLocationDetails.initialize in setUpSections. Each handler reads coordinates
     * and the listing from the shared holder when it is invoked.
     */
    private val mLocationSectionCallback = object : HPreviewApartmentLocationDetails.ICallback {

        override fun onMapClicked() {
            val goodie = PropertyDetailsHolder.get()

            // -1.0 marks an unknown coordinate, and both lat and lng must differ from it. With lat
            // 40.7 and lng -73.9 the URI is "geo:40.7,-73.9?q=40.7,-73.9", which uses the same
            // point as both centre and query.
            if (goodie.lat != -1.0) {
                if (goodie.lng != -1.0) {
                    Utils.openUrl(this@APreviewApartment, "geo:${goodie.lat},${goodie.lng}?q=${goodie.lat},${goodie.lng}")
                }
            }
        }

        override fun onStreetViewClicked() {
            val goodie = PropertyDetailsHolder.get()

            if (goodie.lat != -1.0) {
                if (goodie.lng != -1.0) {
                    // Street view URI built from the same holder coordinates, under the same -1.0
                    // guard.
                    Utils.openUrl(this@APreviewApartment, "google.streetview:cbll=${goodie.lat},${goodie.lng}")
                }
            }
        }

        override fun needToGetGooglePlaces() {
            PropertyDetailsHolder.get()
        }

        // Subway ids that SubwaySSOT cannot resolve are dropped by mapNotNullTo. The rest go into
        // a fresh ResponseSubways, get walking times from the holder's point, and are pushed to
        // the location helper. It returns early when the holder has no listing.
        override fun needToGetSubways() {
            val goodie = PropertyDetailsHolder.get()
            val listing = goodie.listing ?: return
            val subways = listing.subwayIds.mapNotNullTo(ResponseSubways()) { SubwaySSOT.getSubwayForId(it) }
            subways.calculateWalkingTimes(LatLng(goodie.lat, goodie.lng), listing)
            helperLocationDetails.update(this@APreviewApartment, subways, listing)
        }

        override fun needToGetSchools() {
            PropertyDetailsHolder.get()
        }

        override fun updateCommuteAddress(address: String) {}

        override fun showRoute(travelMode: String) {}

        // Waits 200 ms before measuring. It scrolls only when the header top is below mid-screen
        // and the header plus its content would run past the screen bottom. Example: screen 2000,
        // half 1000, top 1400, header 100, content 600 gives 2100 > 2000, so it scrolls by 400 and
        // puts the header top at mid-screen.
        override fun headerExpanded(headerTopPx: Int, headerH: Int, contentH: Int) {
            val h = Handler()
            h.postDelayed({
                // The activity may have finished during the delay, so nothing is touched when its
                // context is no longer valid.
                if (UMisc.isContextInvalid(this@APreviewApartment)) return@postDelayed
                val SH = UScreen.getScreenHeightInPortrait(this@APreviewApartment)
                val halfSH = SH / 2

                if ((headerTopPx > halfSH) && (headerTopPx + headerH + contentH) > SH) {
                    val scrollTo = headerTopPx - halfSH
                    _binding.containerScrollView.smoothScrollBy(0, scrollTo)
                }
            }, 200)
        }

        override fun onGooglePlaceCategoryClicked(
            type: TGooglePlaceCategory,
            googlePlaces: ResponseGooglePlaces?,
            schools: ResponseSchools?,
            subways: ResponseSubways?
        ) {
        }

        override fun onSchoolClicked(
            school: School,
            googlePlaces: ResponseGooglePlaces?,
            schools: ResponseSchools?,
            subways: ResponseSubways?
        ) {
        }

        override fun onTransportationClicked(
            subway: Subway,
            googlePlaces: ResponseGooglePlaces?,
            schools: ResponseSchools?,
            subways: ResponseSubways?
        ) {
            // Opens a geo URI centred on and querying the clicked station's coordinates.
            Utils.openUrl(this@APreviewApartment, "geo:${subway.lat},${subway.lon}?q=${subway.lat},${subway.lon}")
        }

        override fun onUrlClicked(url: String) {
            // The URL is passed through unchanged.
            Utils.openUrl(this@APreviewApartment, url)
        }
    }

    /**
     * Handed to the horizontal gallery helper in setUpHeaderAndGallery. It maps a tapped gallery
     * position to an index in APhotosViewer.
     */
    private val mPicGalleryClickCallback = object : IPreviewApartmentPicGallery {

        override fun onImageGalleryClicked(position: Int) {
            // if this listing has video show it on position 0
            var imageUriStrings: Array<String>? = null

            // The !! throws if the holder has no listing. In this branch the viewer opens at index
            // 0.
            if (position == 0 && (PropertyDetailsHolder.get().listing!!.hasVideo())) {
                imageUriStrings = PropertyDetailsHolder.get().listing?.getAllPictures(true)?.toTypedArray()

                if (imageUriStrings == null) imageUriStrings = ArrayList<String>().toTypedArray()

                val bundle = bundleOf(
                    "imageUris" to imageUriStrings,
                    "defaultSelection" to position
                )

                Utils.navigateToActivity(
                    this@APreviewApartment,
                    bundle,
                    APhotosViewer::class.java
                )
            } else {
                // Both branches send the same getAllPictures(true) list; only the starting index
                // differs. A null list becomes an empty array.
                imageUriStrings = PropertyDetailsHolder.get().listing?.getAllPictures(true)?.toTypedArray()

                if (imageUriStrings == null) imageUriStrings = ArrayList<String>().toTypedArray()

                // The tapped position is shifted by the video count. Example: position 2 with one
                // video opens viewer index 3, and a missing count adds 0.
                val bundle = bundleOf(
                    "imageUris" to imageUriStrings,
                    "defaultSelection" to position + (PropertyDetailsHolder.get().listing?.videosCount
                        ?: 0)
                )
                Utils.navigateToActivity(
                    this@APreviewApartment,
                    bundle,
                    APhotosViewer::class.java
                )
            }
        }
    }

    /**
     * Number of finished saves in the current export. Export callbacks write it while holding the
     * activity's monitor.
     */
    private var imageIndex = 0
    /**
     * Shows the success dialog only when the finished count equals the total, so it shows once per
     * export, when the last save reports back. Every callback counts, whatever status it passes.
     */
    fun ImageExportSucceed(totalItemCount: Int){
        if(imageIndex == totalItemCount) {
            // Save callbacks can arrive off the main thread, and the dialog has to be shown from
            // the UI thread.
            runOnUiThread {
                println("IMAGE_EXPORT_SUCCESS: ALL GOOD")
                (DialogCreator.newInstance(
                    DialogAlertElvivexFragment(),
                    this,
                    ConfigDialog("333").apply {
                        elvivexHead = TElvivexHead.GREEN_THUMBS_UP
                        msg = TranslationsSSOT.getValueForKey("AlertMediaDownloaded")
                        positiveLabelKey = "OK"
                        cancelable = true
                    })
                { requestKey: String, result: Bundle -> }
                        as DialogAlertElvivexFragment)
                    .show(this)
            }
        }
    }

    /**
     * Sets up the binding, the args and the observers only. Holder population and section binding
     * are deferred to onResume and onWindowFocusChanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.a_preview_apartment)
        _binding.lifecycleOwner = this
        // navArgs builds the generated args class from this activity's intent extras.
        val args: APreviewApartmentArgs by navArgs()

        mListing = args.listing
        mParent = args.parent

        // These caches are companion-level and shared across previews. Clearing them here and in
        // onDestroy keeps another listing's places, schools and subways from showing.
        HPreviewApartmentLocationDetails.googlePlaces = null
        HPreviewApartmentLocationDetails.schools = null
        HPreviewApartmentLocationDetails.subways = null

        // Receives the result of addToPortfolio, started from the big button below. Data already
        // marked consumed is ignored.
        this._viewModel.addToPortfolioCallLiveData.observe(this) {
            if (it.isDataConsumed) return@observe

            // This if has no braces, so it governs the nested if and the dialog. The dialog
            // appears only when the base class's shouldHandleResponse accepts the response.
            if (this.shouldHandleResponse(it, false))

                if (!it.isDataConsumed) {
                    (DialogCreator.newInstance(
                        DialogAlertElvivexFragment(),
                        this,
                        ConfigDialog("101").apply {
                            elvivexHead = TElvivexHead.NORMAL
                            msg = TranslationsSSOT.getValueForKey("AlertListingToPortfolio")
                            positiveLabelKey = "OK"
                            cancelable = false
                        })
                    { requestKey: String, result: Bundle ->

                        val intent = Intent()
                        // The caller receives the listing id under this exact key, spelling
                        // included, so any reader must use the same string. The activity then
                        // finishes with RESULT_OK.
                        intent.putExtras(
                            bundleOf("portoflio_added_id" to PropertyDetailsHolder.get().listingId)
                        )

                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                            as DialogAlertElvivexFragment)
                        .show(this)
                }
        }

        // Only a search parent acts on a tap. Portfolio and other parents do nothing here, and
        // setUpHeaderAndGallery hides the button for them.
        _binding.bigBottomBtn.setOnClickListener {
            when (mParent) {
                PARENT_PORTFOLIO -> {
                }
                PARENT_SEARCH -> {
                    // Add to Portfolio
                    (DialogCreator.newInstance(
                        DialogAlertElvivexFragment(),
                        this,
                        ConfigDialog("100").apply {
                            elvivexHead = TElvivexHead.NORMAL
                            msg = TranslationsSSOT.getValueForKey("AlertAddToPortfolio")
                            positiveLabelKey = "OK"
                            negativeLabelKey = "Cancel"
                            cancelable = false
                        })
                    { requestKey: String, result: Bundle ->
                        when (
                            ResponseDialog.fromBundle(result).positiveBtnClicked
                        ) {
                            true -> {
                                val id = PropertyDetailsHolder.get().listingId
                                // A null listing id is sent as -1. The outcome comes back through
                                // the observer above.
                                this._viewModel.addToPortfolio(id ?: -1)
                            }
                            false -> {
                                // Canceled! Do nothing...
                            }
                        }
                    }
                            as DialogAlertElvivexFragment)
                        .show(this)
                } else -> {
                }
            }
        }

        // Export is offered to every parent except search.
        if(mParent == PARENT_SEARCH){
            this._binding.exportPhotos.visibility = View.GONE
        }else{
            this._binding.exportPhotos.visibility = View.VISIBLE
            this._binding.exportPhotos.setOnClickListener{
                // The export runs off the UI thread. Each click counts its own saves from zero
                // before the saves start.
                Thread{
                    var done = 0
                    // Uses getAllPictures(false), not the true variant the viewer uses. A null
                    // list starts no saves, and an empty list starts none either, so no success
                    // dialog appears.
                    val urls = PropertyDetailsHolder.get().listing!!.getAllPictures(false)
                    if(urls != null)
                        for(url in urls){
                            println(url)
                            // One save per URL, each given the listing id followed by "0". The
                            // save count is a local per click, and the callback increments it
                            // under the activity's monitor because saves may finish on different
                            // threads.
                            HImageLoading().saveToGallery(this, url, PropertyDetailsHolder.get().listing!!.id.toString() + "0"){
                                b ->
                                println("STATUS: $b")
                                synchronized(this@APreviewApartment) {
                                    done++
                                    imageIndex = done
                                    // Passes the list size so the dialog fires only when the count
                                    // reaches it.
                                    ImageExportSucceed(urls.size)
                                }
                            }
                        }
                }.start()
            }
        }
    }

    /**
     * The setup is posted to the main looper rather than run inline. The flag is set only after
     * the posted block has actually run setup.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsHeaderAndGallerySetUp) {
            Handler(Looper.getMainLooper()).post {
                if (UMisc.isContextInvalid(this@APreviewApartment)) return@post

                setUpHeaderAndGallery()
                // The report icon is red when the holder carries a report and plain otherwise.
                _binding.aPreviewApartmentHeaderReport.setImageResource(if (PropertyDetailsHolder.get().report == null) R.drawable.ic_report else R.drawable.ic_report_red)

                mIsHeaderAndGallerySetUp = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Same static cache reset as in onCreate, so nothing leaks to the next preview.
        HPreviewApartmentLocationDetails.googlePlaces = null
        HPreviewApartmentLocationDetails.schools = null
        HPreviewApartmentLocationDetails.subways = null
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // setUpSections reads the holder that the resume-stage post populates, so it relies on
        // that post having run first. The flag limits binding to the first focus gain.
        if (hasFocus && !mAreSectionsSetUp) {
            val h = Handler()
            h.post() {
                if (UMisc.isContextInvalid(this@APreviewApartment)) return@post
                setUpSections()
                mAreSectionsSetUp = true
            }
        }

    }

    private fun setUpHeaderAndGallery() {
        // Without a nav listing, whatever holder already exists is used as is.
        if (mListing != null) {
            PropertyDetailsHolder.create()
            PropertyDetailsHolder.get().populateFromListing(mListing)
            mListing = null
        }

        val goodie = PropertyDetailsHolder.get()
        // If no holder is available the preview cannot render, so the activity finishes.
        if (goodie == null) {
            finish()
            return
        }

        rearrangeAboutSectionForTenantView()

        if (mParent == PARENT_SEARCH) {
            _binding.bigBottomBtn.text = TranslationsSSOT.getValueForKey("AddToPortfolio")
        }

        // The title is the holder address, or the "Preview" translation when it is null, passed
        // through the spacing helper.
        toolbarBinding?.vTitle?.text =
            increaseSpacesBetweenAdressAndNumber(goodie.address ?: TranslationsSSOT.getValueForKey("Preview"))

        // Share
        toolbarBinding?.ivRight!!.visibility = View.VISIBLE
        val shareUrl = PropertyDetailsHolder.get().shareUrl
        if (shareUrl != null) {
            toolbarBinding?.ivRight!!.setImageResource(R.drawable.ic_share)
            toolbarBinding?.ivRight!!.setOnClickListener {
                HShare.shareText(this@APreviewApartment, null, shareUrl)
            }
        }

        when (mParent) {
            PARENT_PORTFOLIO -> {
                // Of the three branches, only a search parent shows the big button.
                _binding.bigBottomBtn.visibility = View.GONE
            }
            PARENT_SEARCH -> {
                _binding.bigBottomBtn.visibility = View.VISIBLE
            } else -> {
                _binding.bigBottomBtn.visibility = View.GONE
            }
        }

        // The holder is marked as not in edit mode before any gallery or section helper is
        // initialized with it.
        goodie.isInEditMode = false

        when (mParent) {
            // Only search and portfolio parents get a gallery; for them the collage helper is
            // dropped. Other parents get neither gallery.
            PARENT_SEARCH, PARENT_PORTFOLIO -> { // SHOW HORIZ GALLERY
                helperPicGalleryCollage = null
                // A ViewStub can be inflated only once, because it leaves the hierarchy
                // afterwards. This depends on setUpHeaderAndGallery running a single time.
                section_content_pic_gallery_horiz_list = (findViewById<ViewStub>(R.id.preview_apartment_section_pic_gallery_horiz_list_stub))!!.inflate()
                // The last argument tells the helper whether the parent is the portfolio.
                helperPicGalleryHorizList?.initialize(this, goodie, section_content_pic_gallery_horiz_list, mPicGalleryClickCallback, null, (mParent == PARENT_PORTFOLIO))
            }
        }
    }

    private fun rearrangeAboutSectionForListerView() {
        var container_owner_prefs: View = findViewById(R.id.plmOwnerPrefs)!!
        var container_house_rules: View = findViewById(R.id.plmHouseRules)!!
        var container_application_files: View = findViewById(R.id.plmApplicationFiles)!!
        var container_property_details: View = findViewById(R.id.plmPropertyDetails)!!
        var container_property_features: View = findViewById(R.id.plmPropertyFeatures)!!
        var container_building_facilities: View = findViewById(R.id.plmBuildingFacilities)!!

        container_owner_prefs.layoutParams = (container_owner_prefs.layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.BELOW, R.id.plmDescription) }
        container_house_rules.layoutParams = (container_house_rules.layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.BELOW, R.id.plmOwnerPrefs) }
        container_application_files.layoutParams = (container_application_files.layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.BELOW, R.id.plmHouseRules) }
        container_property_details.layoutParams = (container_property_details.layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.BELOW, R.id.plmApplicationFiles) }
        container_property_features.layoutParams = (container_property_features.layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.BELOW, R.id.plmPropertyDetails) }
        container_building_facilities.layoutParams = (container_building_facilities.layoutParams as RelativeLayout.LayoutParams).apply { addRule(RelativeLayout.BELOW, R.id.plmPropertyFeatures) }
    }

    private fun rearrangeAboutSectionForTenantView() {
    }

    /**
     * Reads the holder that setUpHeaderAndGallery populated. Every section helper below binds to
     * that same instance.
     */
    private fun setUpSections() {
        // Finishes on a null holder, like the header stage does.
        val goodie = PropertyDetailsHolder.get()
        if (goodie == null) {
            finish()
            return
        }

        // INIT APARTMENT SECTION HELPERS AND POP. WITH DATA
        helperRentSettings.initialize(this, goodie, findViewById(R.id.a_preview_apartment_rent_settings_main_container), true)

        helperStatistics = null

        // The about-property helper is the only section helper here that receives mParent.
        helperAboutProperty.initialize(this, goodie, findViewById(R.id.a_preview_apartment_rent_about_property_content), false, false, mParent)

        helperRentConditions.initialize(this, goodie, findViewById(R.id.a_preview_apartment_rent_conditions_content), false)

        helperLocationDetails.initialize(this, goodie, findViewById(R.id.a_preview_apartment_location_details_content), mLocationSectionCallback)

        helperDocuments.initialize(this, goodie, findViewById(R.id.a_preview_apartment_documents_content), false, null)

        // With no share URL, the header share view and its dummy shrink to zero width and zero
        // right margin, so they take no space. Otherwise the share view is shown.
        val g = PropertyDetailsHolder.get()
        if (g.shareUrl == null) {
            UViews.setDimensions(_binding.aPreviewApartmentHeaderShare, Dimensions().width(0).rightMargin(0))
            UViews.setDimensions(_binding.aPreviewApartmentHeaderShareDummy, Dimensions().width(0).rightMargin(0))
        } else {

            _binding.aPreviewApartmentHeaderShare.visibility = View.VISIBLE
        }

        // The exclusive timer appears only for a portfolio parent whose holder has a reservation.
        // A view's own findViewById returns the view itself when the id matches, so the helper
        // receives that same view.
        if (mParent == PARENT_PORTFOLIO && g.reservation != null) {
            val view = findViewById<View> (R.id.vExclusiveTimer)!!
            view.visibility = View.VISIBLE
            HExclusive.populateExclusiveTimeView(
                this,
                g.reservation,
                view.findViewById(R.id.vExclusiveTimer),
                view.findViewById<MTextView>(R.id.tvExclusiveTime)
            )
        } else {
            val view = findViewById<View> (R.id.vExclusiveTimer)!!
            view.visibility = View.GONE
        }

        // Runs after the helpers are initialized.
        setupEditBtns()

        // The container is revealed only after every section has been bound.
        _binding.vContainerPLM.visibility = View.VISIBLE
    }

    /**
     * Splits on single spaces and rejoins all parts but the last with one space each. When the
     * last part is numeric it gets two extra leading spaces. Example: "Main Street 12" becomes
     * "Main Street   12" with three spaces. "Main Street" is unchanged, and an empty title stays
     * empty.
     */
    private fun increaseSpacesBetweenAdressAndNumber(title: String): String {
        val parts = title.split(" ".toRegex()).toTypedArray()
        val len = parts.size
        var partsExtraSpace = ""
        for (i in 0 until len) {
            if (i < len - 1) {
                partsExtraSpace += parts[i] + " "
            } else if (i == len - 1) {
                if (isNumeric(parts[i])) { //If the string is a number add extra space at the left
                    partsExtraSpace += " " + " " + parts[i]
                } else {
                    partsExtraSpace += parts[i]
                }
            }
        }
        return partsExtraSpace
    }

    private fun isNumeric(str: String): Boolean {
        // Accepts an optional minus and digits with an optional decimal part: "12", "-3" and "3.5"
        // match, while ".5" and "12a" do not.
        return str.matches("-?\\d+(\\.\\d+)?".toRegex())
    }

    private fun setupEditBtns() {
        // INVISIBLE, not GONE, so the hidden edit buttons keep their layout space.
        setVisibilityToViews(View.INVISIBLE, 
            R.id.a_preview_apartment_pic_gallery_edit_btn,
            R.id.a_preview_apartment_rent_settings_edit_btn,
            R.id.a_preview_apartment_documents_edit_btn,
            R.id.a_preview_apartment_about_subsection_description_edit_btn,
            R.id.a_preview_apartment_about_subsection_owner_prefs_edit_btn,
            R.id.a_preview_apartment_about_subsection_house_rules_edit_btn,
            R.id.a_preview_apartment_about_subsection_application_files_edit_btn,
            R.id.a_preview_apartment_about_subsection_prop_details_edit_btn,
            R.id.a_preview_apartment_about_subsection_prop_features_edit_btn,
            R.id.a_preview_apartment_about_subsection_building_facilities_edit_btn,
            R.id.a_preview_apartment_location_details_edit_btn
        )
    }

    private fun setVisibilityToViews(visibility: Int, vararg viewsResIds: Int) {
        // Ids with no view in the current layout are skipped through the safe call instead of
        // throwing.
        viewsResIds?.let {
            for(resId in it) {
                findViewById<View>(resId)?.let {
                    it.visibility = visibility
                }
            }
        }
    }
}
