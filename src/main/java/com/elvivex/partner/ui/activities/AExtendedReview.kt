/*
 * Shows one visit passed in the intent under "VISIT" (the partner's avatar, name with age and
 * rating, the first listing picture, city and neighbourhood, address, and the first visit date and
 * time) and collects a star score and a review text. The rating bar and the text watcher write
 * score and review into the activity fields and push a code into the view model's condition
 * LiveData. The observer of that LiveData enables the send button only when the code is positive
 * and the review box holds text. Clicking send calls sendReview on the view model and observes its
 * result LiveData, leaving the screen once a response carries data.
 */
package com.elvivex.partner.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import java.text.SimpleDateFormat
import com.elvivex.partner.R
import com.elvivex.partner.databinding.ActivityExtendedReviewBinding
import com.elvivex.partner.global.repositories.CitiesSSOT
import com.elvivex.partner.global.repositories.NeighbourhoodSSOT
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HImageLoading
import com.elvivex.partner.networking.models.viewings.Visit
import com.elvivex.partner.types.TImageSize
import com.elvivex.partner.ui.customviews.CustomTextWatcher
import com.elvivex.partner.utils.DateUtils
import com.elvivex.partner.utils.setOnSafeClickListener

class AExtendedReview : ABase() {

    private lateinit var _binding: ActivityExtendedReviewBinding
    private val _viewModel: AExtendedReviewViewModel by viewModels()

    var score = 0
    var review: String = ""
    var visitId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initiate the binding class
        _binding = ActivityExtendedReviewBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        supportActionBar?.hide()

        _binding.title.setText(TranslationsSSOT.getValueForKey("ReviewVisit"))

        // The cast throws if the extra is missing or is not a Visit, so SetDetails always receives
        // a non-null visit.
        val visit = intent.getSerializableExtra("VISIT") as Visit
        println("Listing id:" + visit.listingId)
        SetDetails(visit)

    }

    fun SetDetails(visit: Visit){

        val avawidth = resources.getDimensionPixelSize(R.dimen.profile_avatar_dimen)

        val partner = visit.user
        val listing = visit.listing
        HImageLoading.setProfilePic(_binding.ivAvatar, partner.photo ?: "", avawidth,true)
        _binding.ivAvatar.setTag(partner.photo)

        // The birthday is parsed with the pattern "yyy-MM-dd". An age of 0 drops the suffix, so
        // age 31 gives the first name followed by ", 31", while age 0 gives the first name alone.
        val age = DateUtils.getAgeFromBirthday(
            DateUtils.utcStringToDate(partner.birthday, "yyy-MM-dd")
        )
        val name =
            partner.firstName + (if (age == 0) "" else ", " + age)
        _binding.tvUserName.setText(name)

        _binding.tvUserRating.setText("" + partner.rating)

        // The "!!" throws if getAllPictures returns null. Only the first URL is shown, loaded at
        // the avatar width.
        val urls = listing.getAllPictures(false)!!
        if (urls.size > 0) {
            HImageLoading.setListingImage(
                _binding.image,
                urls[0],
                avawidth,
                TImageSize.SMALL
            )
        }

        var city = ""
        // Any exception from the city lookup leaves city empty instead of stopping the screen.
        try {
            city = CitiesSSOT.getCityForId(listing.cityId).displayName
        }catch (ex: java.lang.Exception){
        }

        var neighborhood = ""
        try {
            // An unknown neighbourhood leaves an empty string.
            neighborhood = NeighbourhoodSSOT.getNeighborhoodForId(listing.neighborhoodId)?.displayName ?: ""
        }catch (ex: java.lang.Exception){
        }

        val hood: String
        // For example, city "X" with neighbourhood "Y" gives "X, Y", and an empty neighbourhood
        // gives just "X".
        hood = city + if (neighborhood.length == 0) "" else ", $neighborhood"

        _binding.neighborhood.setText(hood)
        _binding.street.setText(listing.address)

        val dates = visit.visitDates

        // Both formats use the device's default time zone and locale. Only the first visit date is
        // shown, and null or empty dates leave both fields blank.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy")
        val timeFormat = SimpleDateFormat("HH:mm")

        var date = ""
        var time = ""
        if (dates != null && dates.size > 0) {
            date = dateFormat.format(dates[0])
            time = timeFormat.format(dates[0])
        }

        _binding.visitDate.setText(date)
        _binding.visitTime.setText(time)

        _binding.instruction1.setText(TranslationsSSOT.getValueForKey("RateChanceToRent"))
        _binding.instruction2.setText(TranslationsSSOT.getValueForKey("GiveFeedback"))

        // Setting the bar back to 1.0 when the rating falls to 0 re-enters this listener, which
        // then records score 1. Any positive score sets condition to 1.
        _binding.rating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                println(rating)
                score = rating.toInt()

                if(score > 0){
                    _viewModel.condition.value = 1
                }
                else{
                    _binding.rating.rating = 1.0F
                }
            }

        _binding.theReview.setHint(TranslationsSSOT.getValueForKey("ChatEditBoxHint"))
        // Each change stores the full text in review and sets condition to 2 when it is non-empty
        // and 0 when it is empty, so the button state is re-evaluated on every edit.
        _binding.theReview.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                println("TEXT: " + s)

                review = s.toString()

                if(review.length > 0) {
                    _viewModel.condition.value = 2
                }
                else {
                    _viewModel.condition.value = 0
                }
            }
        })

        visitId = visit.id

        _binding.btnSendFeedback.setText(TranslationsSSOT.getValueForKey("Send"))
        // Starting at 0 keeps the button disabled until input arrives, because LiveData hands this
        // value to the observer as soon as it is registered.
        _viewModel.condition.value = 0
        _viewModel.condition.observe(this) {

                // A star change alone (condition 1) enables the button only if text is already
                // present, and clearing the text sets 0, which disables it.
                it.let { condition ->
                    _binding.btnSendFeedback.isEnabled = condition > 0 && _binding.theReview.text != null && _binding.theReview.text!!.length > 0
                }
            }

        _binding.btnSendFeedback.setOnSafeClickListener {

            sendBtnClick("dalogBottomSheet.btn.yes")

            // Removing earlier observers before re-observing stops repeated clicks from stacking
            // response handlers on the same LiveData.
            _viewModel.visitSendReviewLiveData.removeObservers(this@AExtendedReview)

            _viewModel.visitSendReviewLiveData.observe(this@AExtendedReview) {
                // The response is marked consumed, and only a non-null data payload closes the
                // screen. It pops a fragment back-stack entry if one exists, and otherwise uses
                // the default back behaviour.
                if (shouldHandleResponse(it, false)) {

                    it.isDataConsumed

                    it.consumeData()
                    if (it.data != null) {

                        // finish on success
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                        } else {
                            super.onBackPressed()
                        }
                    }
                }
            }
        }
    }

    /**
     * The "yes" tag sends the current visitId, score and review fields. The "no" tag navigates
     * back in the same way as a successful send, and any other tag does nothing.
     */
    private fun sendBtnClick(tag: String) {

        if (tag == "dalogBottomSheet.btn.no") {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        } else if (tag == "dalogBottomSheet.btn.yes") {

            _viewModel.sendReview(visitId, score, review)

        }
    }
}
