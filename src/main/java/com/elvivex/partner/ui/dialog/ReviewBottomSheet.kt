/*
 * Bottom sheet that shows one visit: the visitor's avatar, name with age and rating, the listing's
 * first picture, location and address, and the first visit date and time, then asks a translated
 * yes/no question. Both buttons dismiss the sheet and post a fragment result under the
 * caller-supplied reqCode. That result carries a ResponseBottomSheet whose tag is NO_TAG or
 * YES_TAG, together with the visit, so the listener tells the answer apart by tag. The sheet
 * cannot be cancelled, so one of the two buttons has to be pressed.
 */
package com.elvivex.partner.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvivex.partner.R
import com.elvivex.partner.databinding.ReviewBottomSheetBinding
import com.elvivex.partner.global.repositories.CitiesSSOT
import com.elvivex.partner.global.repositories.NeighbourhoodSSOT
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.helpers.HImageLoading
import com.elvivex.partner.networking.models.viewings.Visit
import com.elvivex.partner.types.TImageSize
import com.elvivex.partner.utils.DateUtils
import com.elvivex.partner.utils.setOnSafeClickListener

import java.text.SimpleDateFormat

class ReviewBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val NO_TAG = "dalogBottomSheet.btn.no"
        const val YES_TAG = "dalogBottomSheet.btn.yes"
    }

    lateinit var _binding: ReviewBottomSheetBinding
    /**
     * Read lazily from the arguments on first use in onCreateView; a missing or non-Visit "visit"
     * entry throws there.
     */
    private val visit by lazy { requireArguments().getSerializable("visit") as Visit }
    private val reqCode by lazy { requireArguments().getString("reqCode") as String }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = DataBindingUtil.inflate(inflater, R.layout.review_bottom_sheet, container, false)

        val imgSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_dimen)
        val user = visit.user
        val listing = visit.listing

        _binding.lastVisit.text = TranslationsSSOT.getValueForKey("LastVisit")
        HImageLoading.setProfilePic(_binding.ivAvatar, user.photo ?: "", imgSize, true)
        _binding.ivAvatar.tag = user.photo
        val age = DateUtils.getAgeFromBirthday(DateUtils.utcStringToDate(user.birthday, "yyy-MM-dd"))
        // The age is left out when it is 0: age 34 gives the first name followed by ", 34", and
        // age 0 gives the first name alone.
        val userName = "${user.firstName}${if(age == 0) "" else ", $age"}"
        _binding.tvUserName.text = userName
        _binding.tvUserRating.text = "${user.rating}"

        // The list is asserted non-null, and only its first URL is loaded; an empty list leaves
        // the image untouched.
        val imageUrls = listing.getAllPictures(false)!!
        if(imageUrls.size > 0) HImageLoading.setListingImage(_binding.image, imageUrls[0], imgSize, TImageSize.SMALL)

        var city = ""
        // Lookup failures are swallowed, leaving the city or neighbourhood empty instead of
        // stopping the sheet.
        try { city = CitiesSSOT.getCityForId(listing.cityId).displayName
        } catch (e: Exception){}
        var neighborhood = ""
        try { neighborhood = NeighbourhoodSSOT.getNeighborhoodForId(listing.neighborhoodId)?.displayName ?: ""
        } catch (e: Exception){}
        // The comma goes in only when a neighbourhood exists, so an empty city with neighbourhood
        // N still yields ", N".
        val  needSeperator = neighborhood.isNotEmpty();
        _binding.neighborhood.text = "$city${if(needSeperator) ", $neighborhood" else ""}"
        _binding.street.text = listing.address

        // for date
        val visitDates = visit.visitDates

        val date = SimpleDateFormat("dd.MM.yyyy")
        val time = SimpleDateFormat("HH:mm")

        var dateStr = ""
        var timeStr = ""
        // Only the first visit date is shown; a null or empty list leaves both date and time
        // blank.
        if (visitDates != null && visitDates.size > 0) {
            dateStr = date.format(visitDates[0])
            timeStr = time.format(visitDates[0])
        }

        _binding.visitDate.text = dateStr
        _binding.visitTime.text = timeStr

        _binding.question.text = TranslationsSSOT.getValueForKey("VisitTenantShowed")

        _binding.btnCancel.text = TranslationsSSOT.getValueForKey("No")
        _binding.btnCancel.setOnSafeClickListener {
            dismiss()
            sendBtnClick(NO_TAG)
        }
        _binding.btnSubmit.text = TranslationsSSOT.getValueForKey("Yes")
        _binding.btnSubmit.setOnSafeClickListener {
            dismiss()
            sendBtnClick(YES_TAG)
        }
        dialog?.setCancelable(false)
        return _binding.root
    }

    fun show(activity: FragmentActivity?) {
        if(activity == null) return
        this.show(activity.supportFragmentManager, "review.bottom.sheet")
    }

    /**
     * Posts through the activity's fragment manager, so the listener has to be registered there
     * under reqCode.
     */
    private fun sendBtnClick(tag: String) {
        val fm = requireActivity().supportFragmentManager
        fm.setFragmentResult(reqCode, bundleOf(
            "result" to ResponseBottomSheet().apply { this.tag = tag },
            "visit" to visit
        ))
    }

}
