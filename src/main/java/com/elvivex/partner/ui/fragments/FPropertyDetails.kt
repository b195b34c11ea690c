/*
 * Lets the signed-in user edit their name, email, phone, avatar and password, with the fields
 * prefilled from UserSSOT.user. Each text edit, a password from the password dialog, or a picture
 * from the camera or album screens calls updateBtnSave, which enables saving only when something
 * differs from the stored user and the required fields are filled. A tap on the picture goes
 * through a permission check and then a bottom sheet. The sheet's choice comes back as a fragment
 * result and starts one of two activity-result launchers, and both store the picked file as the
 * pending avatar. Saving checks the phone length, encodes the avatar as a base64 data URI and
 * calls the view model's updateUser, whose handled response clears the pending avatar and
 * password.
 */
package com.elvivex.partner.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.darsh.multipleimageselect.activities.AlbumSelectActivity
import com.darsh.multipleimageselect.models.Image
import com.elvivex.partner.R
import com.elvivex.partner.databinding.FPropertyDetailsBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.helpers.HBitmap
import com.elvivex.partner.helpers.HImageLoading
import com.elvivex.partner.helpers.HPermissions
import com.elvivex.partner.ui.activities.ABase
import com.elvivex.partner.ui.activities.CameraActivity
import com.elvivex.partner.ui.customviews.CustomTextWatcher
import com.elvivex.partner.ui.dialog.BottomSheetLabel
import com.elvivex.partner.ui.dialog.ConfigBottomSheet
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogBottomSheet
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.DialogPasswordFragment
import com.elvivex.partner.ui.dialog.ResponseBottomSheet
import com.elvivex.partner.ui.dialog.ResponseDialog
import com.elvivex.partner.ui.dialog.TElvivexHead
import com.elvivex.partner.utils.UFile
import com.elvivex.partner.utils.Utils
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class FPropertyDetails : FBase() {
    internal val _viewModel: FPropertyDetailsViewModel by viewModels()
    /**
     * Lower bound checked in the album result. The library branch resets it to 1 and asks the
     * album for at most one image, so with both at 1 the "too few" dialog can only appear if this
     * bound is raised.
     */
    private var _minImagesToSelect: Int = 1
    lateinit var _binding: FPropertyDetailsBinding

    /**
     * Pending new avatar from the camera or album. While non-null it counts as an unsaved change,
     * takes priority in updateImageThumbnail and is the image encoded on save.
     */
    private var _avatarImageToUpload: File? = null
    /**
     * Password from the change-password dialog, kept until a handled update response; null means
     * no password change is sent.
     */
    private var _newPassword: String? = null

    /**
     * Prepended to every encoded avatar, so the value sent is a JPEG data URI rather than bare
     * base64.
     */
    val BASE64_PREFIX = "data:image/jpeg;base64,"

    // Bottom sheet tags
    val IMAGE_UPLOAD_BOTTOM_SHEET_REQ_CODE = "imageUploadBottomSheet"
    /**
     * Values the bottom sheet returns in ResponseBottomSheet.tag for each option, matched in the
     * fragment result listener below.
     */
    val TAG_IMAGE_UPLOAD_CAMERA = "camera"
    val TAG_IMAGE_UPLOAD_LIBRARY = "library"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_property_details, container, false)
        _binding.lifecycleOwner = this

        // Fields are filled before the watchers are attached, so these setText calls do not
        // trigger updateBtnSave; the call just before returning sets the initial state instead.
        _binding.etFirstName.setText(UserSSOT.user?.firstName ?: "")
        _binding.etLastName.setText(UserSSOT.user?.lastName ?: "")
        updateImageThumbnail()
        _binding.etEmail.setText(UserSSOT.user?.email ?: "")
        _binding.etPhone.setText(UserSSOT.user?.phoneNumber ?: "")
        // Fixed mask only; the real password is never shown, and changes go through the dialog
        // opened from the password row.
        _binding.tvPassword.setText("******")

        _binding.etFirstName.noClearIcon(true)
        _binding.etLastName.noClearIcon(true)
        _binding.etEmail.noClearIcon(true)
        _binding.etPhone.noClearIcon(true)

        //region Setup watchers
        _binding.etFirstName.addTextChangedListener(object : CustomTextWatcher() {
            // All four watchers do the same thing: every keystroke in any field re-evaluates the
            // save button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateBtnSave()
            }
        })

        _binding.etLastName.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateBtnSave()
            }
        })

        _binding.etEmail.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateBtnSave()
            }
        })

        _binding.etPhone.addTextChangedListener(object : CustomTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateBtnSave()
            }
        })
        //endregion

        //region Image upload
        _binding.picture.setOnClickListener {
            // Returns early when permissions are not all granted. onRequestPermissionsResult
            // clicks this view again once they are, so the sheet still opens after the grant.
            if (!HPermissions.EasyImage.haveAllPermissions(this, true)) return@setOnClickListener

            // Open bottom sheet to select between camera or library for image upload
            val dialog = DialogBottomSheet()
            // The request key given to the sheet is the same key the listener below registers,
            // which is how the chosen option reaches it.
            val config = ConfigBottomSheet(IMAGE_UPLOAD_BOTTOM_SHEET_REQ_CODE)
            config.add(BottomSheetLabel(TranslationsSSOT.getValueForKey("TakePhoto"), TAG_IMAGE_UPLOAD_CAMERA))
            config.add(BottomSheetLabel(TranslationsSSOT.getValueForKey("ChoosePhoto"), TAG_IMAGE_UPLOAD_LIBRARY))
            dialog.arguments = bundleOf("config" to config)
            dialog.show(requireActivity())
        }

        // Registered on the activity's fragment manager because the sheet is shown on
        // requireActivity(); binding it to viewLifecycleOwner drops the listener when this view is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            IMAGE_UPLOAD_BOTTOM_SHEET_REQ_CODE,
            viewLifecycleOwner
        ) { _, bundle ->
            val response = ResponseBottomSheet.fromBundle(bundle)
            // The cancel tag and any unknown tag fall through with no action.
            when (response.tag) {
                TAG_IMAGE_UPLOAD_CAMERA -> { // Open the camera to take picture
                    val intent = Intent(requireContext(), CameraActivity::class.java)
                    // The camera screen gets a temporary path named for "profileImage"; the camera
                    // launcher reads the result back from the same "file" extra.
                    intent.putExtra("file", UFile.getTemporaryFilePath(requireContext(), "profileImage"))
                    try {
                        // The ActivityNotFoundException is caught, so a missing target shows a
                        // toast instead of crashing.
                        _startForResultCamera.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), TranslationsSSOT.getValueForKey("Toast"), Toast.LENGTH_SHORT).show()
                    }
                }
                TAG_IMAGE_UPLOAD_LIBRARY -> {// Open the library to select pictures
                    _minImagesToSelect = 1  // We are selecting only one picture
                    val intent = Intent(requireContext(), AlbumSelectActivity::class.java)
                    // "limit" 1 caps the album selection at a single image.
                    intent.putExtra("limit", 1)
                    try {
                        _startForResultAlbum.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), TranslationsSSOT.getValueForKey("Toast"), Toast.LENGTH_SHORT).show()
                    }
                }
                "dialogBottomSheet.btn.cancel" -> {
                    // Nothing to do on cancel
                }
            }
        }
        //endregion

        //region View Model

        _viewModel.updateUserCallLiveData.observe(viewLifecycleOwner) { observedValue ->
            if (shouldHandleResponse(observedValue, true) && !observedValue.isDataConsumed) {
                // Only a response that passes shouldHandleResponse and is not yet consumed resets
                // the pending values; other responses leave the avatar and password waiting.
                _newPassword = null; _avatarImageToUpload = null // Finally reset local vars
                updateBtnSave() // Disable save button
            }
        }
        //endregion

        _binding.password.setOnClickListener {
            // An empty or null input from the dialog is ignored, so an earlier pending password
            // stays in place.
            DialogCreator
                .newInstance(
                    DialogPasswordFragment(),
                    requireActivity(),
                    ConfigDialog("change_pass"),
                    listener = { _, r ->
                        val password = ResponseDialog.fromBundle(r).input
                        if (!password.isNullOrEmpty()) {
                            _newPassword = password
                            updateBtnSave() // Enable save button!
                        }
                    }
                )
                .show(requireActivity())
        }

        _binding.btnSave.setOnClickListener {
            // The phone must be exactly 10 characters after trimming. For example, " 5551234567 "
            // passes, while "+15551234567" (12 characters) shows the error dialog and stops the
            // save. The characters themselves are not checked.
            if (_binding.etPhone.text.toString().trim().length != 10) {
                DialogCreator
                    .newInstance(
                        DialogAlertElvivexFragment(),
                        requireActivity(),
                        ConfigDialog("prop_details.error.phone").apply {
                            elvivexHead = TElvivexHead.ERROR
                            msg = TranslationsSSOT.getValueForKey("ValidationPhone")
                            positiveLabelKey = "OK"
                        }
                    )
                    .show(activity)

                return@setOnClickListener
            }


            // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
            // destroyed before it finishes.
            lifecycleScope.launch {
                // Encode the image if there is one
                val profilePictureBase64: String = if (_avatarImageToUpload != null && _avatarImageToUpload!!.path.isNotEmpty()) {
                    val encoded = BASE64_PREFIX + Utils.encodeToBase64(_avatarImageToUpload!!)
                    println("AVATAR IMAGE EXISTS")
                    encoded
                } else {
                    println("AVATAR BITMAP EXISTS")
                    BASE64_PREFIX + Utils.encodeToBase64(
                        _binding.icImageProfile.drawable.toBitmap()
                    )
                }

                // Every field goes through valueOrNull, so blank inputs are sent as null. The
                // password is null unless the dialog supplied one, and the language always comes
                // from UserSSOT.userLangOrDefault.
                _viewModel.updateUser(
                    email = valueOrNull(_binding.etEmail.text.toString().trim()),
                    firstName = valueOrNull(_binding.etFirstName.text.toString().trim()),
                    lastName = valueOrNull(_binding.etLastName.text.toString().trim()),
                    phone = valueOrNull(_binding.etPhone.text.toString().trim()),
                    avatar = valueOrNull(profilePictureBase64),
                    password = valueOrNull(_newPassword.orEmpty()),
                    language = UserSSOT.userLangOrDefault
                )
            }
        }

        // Sets the initial button state. With fields equal to the stored user and nothing pending,
        // the button starts disabled.
        updateBtnSave()
        return _binding.root
    }

    /**
     * Maps "" to null. Callers trim first, so input made only of whitespace also becomes null.
     */
    private fun valueOrNull(str: String): String? = if (str.isEmpty()) null else str

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // When the permission result shows the image permissions granted, the picture click is
        // replayed so the user does not have to tap again.
        if (HPermissions.EasyImage.havePermissionAfterResult(
                requireActivity(),
                requestCode,
                permissions,
                grantResults
            )
        ) {
            _binding.picture.performClick()
        }

    }

    override fun setupToolbar() {
        setToolbarTitleKey("PersonalDetails")
    }

    /**
     * Shows either the "add picture" label or the image view, never both at once.
     */
    private fun pictureItemHasPicture(hasPicture: Boolean) {
        _binding.tvAddPicture.visibility = if (hasPicture) View.GONE else View.VISIBLE
        _binding.icImageProfile.visibility = if (hasPicture) View.VISIBLE else View.GONE
    }

    private fun updateImageThumbnail() {
        // Pixel size taken from the dimension resource and passed to both image loads below.
        val imageSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_dimen)

        // Priority is the pending file, then a non-empty stored photo, then the "add picture"
        // label. For example, a user with a stored photo who just took a camera picture sees the
        // new file.
        if (_avatarImageToUpload != null) {
            HImageLoading.setProfilePic(_binding.icImageProfile, _avatarImageToUpload!!, imageSize, true)
            pictureItemHasPicture(true)
        } else if ((UserSSOT.user?.photo ?: "").isNotEmpty()) {
            // In case the user has already set a profile picture show it as is
            HImageLoading.setProfilePic(_binding.icImageProfile, UserSSOT.user?.photo!!, imageSize, true)
            pictureItemHasPicture(true)
        } else {
            // With no picture at all, the label gets its translated text and the blue button
            // colour.
            _binding.tvAddPicture.text = TranslationsSSOT.getValueForKey("AddPicture")
            _binding.tvAddPicture.setTextColor(ContextCompat.getColor(requireContext(), R.color.elvivex_blue_button_color))
            pictureItemHasPicture(false)
        }
    }

    private fun updateBtnSave() {
        // Both sides are trimmed before comparing, so adding trailing spaces alone is not a
        // change.
        val firstNameEt = _binding.etFirstName.text?.trim()
        val lastNameEt = _binding.etLastName.text?.trim()
        val emailEt = _binding.etEmail.text?.trim()
        val phoneEt = _binding.etPhone.text?.trim()
        // True when any trimmed field differs from the stored user or an avatar or password is
        // pending. For example, stored firstName "Ann" and field "Anna" gives true.
        val bool = (firstNameEt != null && firstNameEt.toString() != UserSSOT.user?.firstName)
                || (lastNameEt != null && lastNameEt.toString() != UserSSOT.user?.lastName)
                || (emailEt != null && emailEt.toString() != UserSSOT.user?.email)
                || (phoneEt != null && phoneEt.toString() != UserSSOT.user?.phoneNumber)
                || _avatarImageToUpload != null
                || _newPassword != null

        // Also requires non-empty first name, last name and email, while the phone may be empty
        // here because save checks its length. For example, a cleared last name keeps the button
        // disabled even with a new avatar pending. Null text passes this check.
        val shouldEnable =
            bool && (firstNameEt != null && firstNameEt.isEmpty()).not() && (lastNameEt != null && lastNameEt.isEmpty()).not()
                    && (emailEt != null && emailEt.isEmpty()).not()

        _binding.btnSave.isEnabled = shouldEnable
    }

    /**
     * Registered in a property initializer, so the launcher exists during fragment construction,
     * before the fragment reaches STARTED as registerForActivityResult requires.
     */
    private val _startForResultAlbum: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK) {
                // A non-OK result or missing data is ignored, and a missing "images" extra becomes
                // an empty list that is also ignored.
                if (result.data != null) {
                    val images: ArrayList<Image> =
                        result.data!!.getParcelableArrayListExtra("images")
                            ?: ArrayList()

                    if (images.size > 0) {
                        if (images.size < _minImagesToSelect) {
                            DialogCreator
                                .newInstance(
                                    DialogAlertElvivexFragment(),
                                    requireActivity(),
                                    ConfigDialog().apply {
                                        elvivexHead = TElvivexHead.ERROR
                                        // The first "%@" in the translated message is replaced
                                        // with the minimum count, e.g. "1".
                                        msg = TranslationsSSOT.getValueForKey("MinImageSelection").replaceFirst(
                                            "%@",
                                            "" + _minImagesToSelect
                                        )
                                        positiveLabelKey = "OK"
                                    }
                                ).show(requireActivity())
                        } else {
                            // Only the first selected image is used. Its path becomes the pending
                            // avatar, and then the thumbnail and the save button are refreshed.
                            images[0]?.run {
                                val file = File(images[0].path)

                                _avatarImageToUpload = file

                                updateImageThumbnail()

                                // Update the save button for the form
                                updateBtnSave()
                            }
                        }
                    }
                }
            }
        }

    private val _startForResultCamera: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK) {
                // There are not always data returned so remember to only use if checking if hasExtra not null!
                if (result.data?.hasExtra("file") == true) {
                    // Compression runs in lifecycleScope. Each file the flow emits replaces the
                    // pending avatar and refreshes the thumbnail and button, so the last emission
                    // wins.
                    lifecycleScope.launch {
                        try {
                            // The "file" extra is read as a File and turned into a file Uri. The
                            // hosting activity is cast to ABase for the compression helper.
                            HBitmap.compressAndReturn(
                                activity = requireActivity() as ABase,
                                imageUri = Uri.fromFile(result.data?.getSerializableExtra("file") as File)
                            ).collect { file ->
                                _avatarImageToUpload = file

                                updateImageThumbnail()

                                // Update the save button for the form
                                updateBtnSave()
                            }
                        } catch (e: Exception) {
                            // Any exception here, including a failed cast or a compression error,
                            // is only logged, and the previous pending avatar stays unchanged.
                            Log.d("TAG==>>", "Error : ${e.localizedMessage}")
                        }
                    }
                }
            }
        }
}
