/*
 * Runs a chat-style question flow: it loads a flow by the navigation argument's id, feeds bot
 * messages one at a time into a RecyclerView through a timed buffer, and opens a bottom drawer
 * input for a question that needs an answer. mBufferRunnable drains mBufferedItems on the main
 * looper. When the buffer is empty it either calls getNextSetOfQuestions or shows the drawer for
 * the last unanswered question. Drawer, address, image and document answers all go through
 * _botDrawerCallback, which hides the drawer and hands the question to BotDrawerAnimation. When no
 * next question exists, onFlowEnded sends the answers, and the response decides whether to reload
 * the user, leave, report the flow id or load a follow-up flow.
 */
package com.elvivex.partner.ui.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.darsh.multipleimageselect.activities.AlbumSelectActivity
import com.darsh.multipleimageselect.models.Image
import com.google.android.libraries.places.api.model.Place
import com.elvivex.partner.R
import com.elvivex.partner.adapters.bot.BotAdapter
import com.elvivex.partner.adapters.bot.BotItem
import com.elvivex.partner.adapters.bot.types.TBotCellPosition
import com.elvivex.partner.adapters.bot.types.TBotListItem
import com.elvivex.partner.databinding.FBotBinding
import com.elvivex.partner.global.repositories.TranslationsSSOT
import com.elvivex.partner.global.repositories.UserSSOT
import com.elvivex.partner.helpers.HBitmap
import com.elvivex.partner.helpers.HBotAddress
import com.elvivex.partner.helpers.HBotAnimations
import com.elvivex.partner.helpers.HPermissions
import com.elvivex.partner.managers.MBot
import com.elvivex.partner.networking.models.bot.EBotAnswer
import com.elvivex.partner.networking.models.bot.EBotFlow
import com.elvivex.partner.networking.models.bot.EBotQuestion
import com.elvivex.partner.networking.models.bot.EBotResponses
import com.elvivex.partner.networking.models.bot.EBotUploadedFlow
import com.elvivex.partner.networking.models.bot.SmoothScrollingLayoutManager
import com.elvivex.partner.types.TBotInput
import com.elvivex.partner.types.TBotUploadAction
import com.elvivex.partner.ui.activities.ABase
import com.elvivex.partner.ui.activities.CameraActivity
import com.elvivex.partner.ui.customviews.bot.BotAnimatedMessage
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.BotBottomDrawer
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputDocUploadView
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputImagesUploadView
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.BotInputTextInputView
import com.elvivex.partner.ui.customviews.bot.bottomdrawer.inputs.IBotInputListener
import com.elvivex.partner.ui.dialog.BottomSheetLabel
import com.elvivex.partner.ui.dialog.ConfigBottomSheet
import com.elvivex.partner.ui.dialog.ConfigDialog
import com.elvivex.partner.ui.dialog.DialogAlertElvivexFragment
import com.elvivex.partner.ui.dialog.DialogBottomSheet
import com.elvivex.partner.ui.dialog.DialogCreator
import com.elvivex.partner.ui.dialog.ResponseBottomSheet
import com.elvivex.partner.ui.dialog.TElvivexHead
import com.elvivex.partner.utils.UFile
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.Serializable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * State is split three ways: the MBot singleton holds the flow and current question, the adapter
 * holds what is already on screen, and mBufferedItems holds what is about to be shown.
 */
class FBot : FBase() {
    companion object {
        /**
         * Key under which interactionConsumed publishes the finished flow id; built from the
         * qualified class name so it belongs to this fragment.
         */
        val RESULT_KEY = FBot::class.qualifiedName + "_key"
        private const val MAX_NEIGHBOURHOODS_DISPLAY = 3
        /**
         * These delays read the quick-animation debug flag once, when the companion is
         * initialised; the skip button in onCreateView later reassigns the var ones, and because
         * they live in the companion the change applies to every instance.
         */
        var START_MESSAGES_DELAY_MS =
            if (HBotAnimations.debugModeQuickAnimations) 0 else 300
        /**
         * Pause after a buffered item that has a short delay, before the next item is shown.
         */
        private var SHORT_DELAY_MS = if (HBotAnimations.debugModeQuickAnimations) 0 else 750
        /**
         * Wait before interactionConsumed runs in the DO_NOTHIN branch of
         * afterFlowResponseAndStuffLoaded, where it is added to the extra come-back delay.
         */
        private var SEND_FLOW_CALL_DELAY_MS = if (HBotAnimations.debugModeQuickAnimations) 0 else 2000
        private val SEND_FLOW_CALL__EXTRA_DELAY_AFTER_COME_BACK_MS =
            if (HBotAnimations.debugModeQuickAnimations) 0 else 0

        /**
         * Request key shared by both upload bottom sheets and by the fragment result listener in
         * onCreateView; the three TAG constants are the option tags that listener switches on.
         */
        const val DOC_UPLOAD_BOTTOM_SHEET_REQ_CODE = "docUploadBottomSheet"
        const val TAG_DOC_UPLOAD_CAMERA = "camera"
        const val TAG_DOC_UPLOAD_LIBRARY = "library"
        const val TAG_DOC_UPLOAD_DOC = "doc"
    }

    /**
     * Fragment-scoped view model; the LiveData of its network calls is observed in onCreateView.
     */
    internal val _viewModel: FBotViewModel by viewModels()

    lateinit var _binding: FBotBinding

    internal lateinit var _adapter: BotAdapter
    private val _animationsHelper = HBotAnimations()
    private val _botAddressHelper: HBotAddress = HBotAddress()
    /**
     * Lower bound checked against the album picker result; set from the multi-image input and
     * reset to 1 for the single-photo library option.
     */
    private var _minImagesToSelect = 1
    /**
     * Items waiting to be shown; mBufferRunnable takes them from the front, one per run.
     */
    private val mBufferedItems = ArrayList<BotItem>()
    /**
     * Main-looper handler that schedules mBufferRunnable; a pending empty message with what 0
     * serves as the flag that a drain is in progress.
     */
    private val mBufferHandler = Handler(Looper.getMainLooper())

    /**
     * Camera result: only an OK result whose intent has a "file" extra is handled, launched in
     * lifecycleScope so the work is tied to the fragment lifecycle while the loader is shown.
     */
    private val _startForResultCamera = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data

            if (data?.hasExtra("file") == true) {
                try {
                    lifecycleScope.launch {
                        showLoader()
                        handleCameraResult(result)
                    }
                } catch (e: Exception) {
                    Log.d("TAG==>>", "Error : ${e.localizedMessage}")
                }
            }
        }
    }

    /**
     * Album result: an empty selection does nothing, too few images shows an error, and otherwise
     * every picked path becomes a pending UploadImage before uploadNextImage starts the sequential
     * upload chain.
     */
    private val _startForResultAlbum = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            val images: ArrayList<Image> =
                data?.getParcelableArrayListExtra("images") ?: arrayListOf()
            if (images.size > 0) {
                if (images.size < _minImagesToSelect) {
                    DialogCreator.newInstance(
                        DialogAlertElvivexFragment(),
                        requireActivity(),
                        ConfigDialog().apply {
                            this.elvivexHead = TElvivexHead.ERROR
                            // The minimum replaces the first %@ in the translated text; with
                            // _minImagesToSelect 3, "%@" becomes "3".
                            this.msg = (
                                TranslationsSSOT.getValueForKey("MinImageSelection")
                                    .replaceFirst("%@", "$_minImagesToSelect")
                            )
                            this.positiveLabelKey = "OK"
                        }
                    ).show(requireActivity())
                } else {
                    showLoader()
                    // A new list is created instead of appending, so a new selection does not mix
                    // with images from an earlier one.
                    _imagesToUpload = arrayListOf()
                    for (image in images) {
                        _imagesToUpload.add(UploadImage(Uri.fromFile(File(image.path))))
                    }
                    uploadNextImage()
                }
            }
        }
    }

    /**
     * Document result: handleUri copies the picked content into a cache file and that file's Uri
     * is uploaded; an exception while opening or copying is logged and no upload starts.
     */
    private val _startForResultDocPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data
            val uri: Uri? = data?.data
            if (uri != null) {
                try {
                    val tmpFile = handleUri(requireContext(), uri)
                    if (tmpFile != null) {
                        val fileUri = Uri.fromFile(File(tmpFile))
                        uploadDoc(fileUri)
                    }
                } catch (e: Exception) {
                    Log.d("TAG==>>", "Error : ${e.message}")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and a lifecycle owner so layout expressions can observe
        // its LiveData.
        _binding = DataBindingUtil.inflate(inflater, R.layout.f_bot, container, false)
        _binding.setViewModel(_viewModel)
        _binding.setLifecycleOwner(this)

        val args: FBotArgs by navArgs()

        _binding.tvTitle.text = args.title


        // The large-bot callback passes the tapped view and its text view to the animation helper,
        // together with the circle and top drawer views and an FBotAnimationListener built for
        // this fragment.
        _adapter = BotAdapter(requireContext(), null).apply {
            setLargeBotListener { view, textView ->
                _animationsHelper.initializeAndStart(
                    requireContext(),
                    _binding.mainContainer as ViewGroup,
                    view, textView,
                    _binding.aBotAnimatedCircle,
                    _binding.aBotTopDrawer,
                    FBotAnimationListener(this@FBot)
                )
            }
            setBotAnimatedMsgCallback(object : BotAnimatedMessage.IBotAnimatedMessage {
                // Links in animated bot messages open the PDF viewer destination, with the link as
                // "url" and the label as "customTitle".
                override fun onLinkClicked(link: String, label: String) {
                    val bundle = Bundle()
                    bundle.putString("url", link)
                    bundle.putString("customTitle", label)
                    findNavController().navigate(R.id.action_bot_to_pdfviewer, bundle)
                }

                override fun onAnimationEnded() {}
            })
        }

        // Address suggestions are shown in aBotAddressList; a picked Place goes to
        // mBotAddressClickCallback.
        _botAddressHelper.init(requireContext(), _binding.aBotAddressList, mBotAddressClickCallback)


        // toggles the quick animations debug mode
        _binding.aBotTopDrawerSkip.setOnClickListener {
            // Each constant below is set to 0 or back to its normal value, including the static
            // values in HBotAnimations and BotAnimatedMessage, so the setting lasts beyond this
            // screen.
            HBotAnimations.debugModeQuickAnimations = HBotAnimations.debugModeQuickAnimations.not()

            HBotAnimations.ANIM_DURATION_MS =
                if (HBotAnimations.debugModeQuickAnimations) 0 else 500
            HBotAnimations.DRAWER_ANIM_DURATION_MS =
                if (HBotAnimations.debugModeQuickAnimations) 0 else 200
            HBotAnimations.ANIM_TEXT_OFFSET =
                if (HBotAnimations.debugModeQuickAnimations) 0 else 300
            START_MESSAGES_DELAY_MS =
                if (HBotAnimations.debugModeQuickAnimations) 0 else 300
            SHORT_DELAY_MS =
                if (HBotAnimations.debugModeQuickAnimations) 0 else 750
            BotAnimatedMessage.IS_TYPING_DELAY_MS =
                if (HBotAnimations.debugModeQuickAnimations) 0 else 2000
            BotAnimatedMessage.CONTAINER_EXPAND_ANIM_DELAY =
                if (HBotAnimations.debugModeQuickAnimations) 0 else 400
            SEND_FLOW_CALL_DELAY_MS =
                if (HBotAnimations.debugModeQuickAnimations) 0 else 2000
        }

        // Connects the drawer to the list and to each input callback; a question answered inside
        // the drawer is handed back through _botDrawerCallback.
        _binding.aBotBottomDrawer.apply {
            setListView(_binding.aBotList)
            setListener(_botDrawerCallback)
            setBotInputTextWatcher(_botInputTextWatcher)
            setBotInputImagesUpload(_botInputImagesUpload)
            setBotInputDocUpload(_botInputDocUpload)
            setBotInputOneImageUpload(_botInputOneImageUpload)
        }


        _binding.aBotList.apply {
            layoutManager = SmoothScrollingLayoutManager(requireContext()).apply {
                setSmoothScrollbarEnabled(true)
            }
            adapter = _adapter

            // The scroll listener clears address suggestions when the user starts dragging.
            addOnScrollListener(_listViewScrollCallback)
        }

        // The loaded flow is stored in MBot and only the large bot image is buffered;
        // mBufferRunnable returns early while the adapter holds just this one item, so questions
        // are not requested from the buffer at this point.
        _viewModel.getFlowCallLiveData.observe(viewLifecycleOwner) { response ->
            if (shouldHandleResponse(response)) {
                MBot.instance().setFlow(response.data as EBotFlow)

                addToBuffer(
                    BotItem().setLargeBotImage()
                )
            }
        }

        _viewModel.sendFlowAnswersCallLiveData.observe(viewLifecycleOwner) { response ->
            if (shouldHandleResponse(response)) {
                response.data?.let { data ->
                    response.consumeData()

                    // A reload request defers the next step to the user profile observer;
                    // otherwise afterFlowResponseAndStuffLoaded decides it from the response's
                    // action type.
                    if (data.shouldReloadUser()) {
                        _viewModel.callUpdateUser()
                    } else {
                        afterFlowResponseAndStuffLoaded(data)
                    }
                }
            }
        }

        // Each upload response is given to the first image that has no file name yet, which relies
        // on uploads finishing in list order; the isDataConsumed check stops a re-delivered
        // response from marking a second image, and uploadNextImage then starts the next upload or
        // submits all names.
        _viewModel.uploadImageCallLiveData.observe(viewLifecycleOwner) { response ->
            if (shouldHandleResponse(response)) {
                response.data?.let { data ->
                    if (response.isDataConsumed.not()) {
                        response.consumeData()
                        for (image in _imagesToUpload) {
                            if (!image.isUploaded()) {
                                image.fileNameUploaded = data.fileName
                                break
                            }
                        }
                        uploadNextImage()
                    }
                }
            }
        }

        // A finished document upload answers the question currently in the drawer with the single
        // returned file name.
        _viewModel.uploadDocCallLiveData.observe(viewLifecycleOwner) { response ->
            if (shouldHandleResponse(response)) {
                response.data?.let { data ->
                    if (response.isDataConsumed.not()) {
                        response.consumeData()

                        val question = _binding.aBotBottomDrawer.questionCurrentlyInDrawer
                        question.setReplyAnswers(arrayListOf(data.fileName))
                        _botDrawerCallback.onAnsweredQuestion(question)
                    }
                }
            }
        }

        // After the user reload, only flow id 144 navigates: it opens the training welcome screen
        // and pops the bot destination so going back does not return here; any other id stays on
        // this screen.
        _viewModel.getUserProfileLiveData.observe(viewLifecycleOwner) { response ->
            if (shouldHandleResponse(response)) {
                response.data?.let {
                    if (response.isDataConsumed.not()) {
                        response.consumeData()

                        when (args.flowId) {
                            144 -> {
                                val navOptions = NavOptions.Builder()
                                        .setPopUpTo(R.id.destination_bot, true)
                                        .build()

                                findNavController().navigate(FBotDirections.actionTrainingWelcome(), navOptions)
                            }
                        }
                    }
                }
            }
        }

        // Receives the option chosen in an upload bottom sheet through the activity's fragment
        // manager; the listener is bound to viewLifecycleOwner.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            DOC_UPLOAD_BOTTOM_SHEET_REQ_CODE,
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            val response = ResponseBottomSheet.fromBundle(result)
            when (response.tag) {
                "dialogBottomSheet.btn.cancel" -> {
                    //do nothing
                }

                // When permissions are missing, nothing opens here; onRequestPermissionsResult
                // checks again and opens the camera after a camera or write-storage grant.
                TAG_DOC_UPLOAD_CAMERA -> {
                    if (HPermissions.EasyImage.haveAllPermissions(this, true)) {
                        openCamera()
                    }
                }

                TAG_DOC_UPLOAD_LIBRARY -> {
                    // The library option picks exactly one image, so the minimum goes back to 1 in
                    // case an earlier multi-image question raised it.
                    _minImagesToSelect = 1

                    val intent = Intent(requireContext(), AlbumSelectActivity::class.java)
                    //set limit on number of images that can be selected
                    intent.putExtra("limit", 1)
                    try {
                        _startForResultAlbum.launch(intent)
                    } catch (ex: ActivityNotFoundException) {
                    }
                }

                TAG_DOC_UPLOAD_DOC -> {
                    showDocUploadPicker()
                }
            }
        }


        // Starts loading the flow; everything shown afterwards follows from the
        // getFlowCallLiveData observer.
        _viewModel.callGetFlow(args.flowId)

        return _binding.root
    }

    override fun setupToolbar() {
        setNoToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the bot animations that the helper started.
        _animationsHelper.clearAnimations()
        // Cancels pending buffer and start posts so they cannot run after the fragment is destroyed.
        mBufferHandler.removeCallbacksAndMessages(null)
        _startMessagesHandler.removeCallbacksAndMessages(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first permission and its first result are read, and any result other than
        // denied counts as granted.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty()
            && grantResults[0] != PackageManager.PERMISSION_DENIED
        ) {
            when (permissions[0]) {
                // A read-storage grant goes back to the document picker; camera or write-storage
                // goes back to the camera, each checked again before launching.
                HPermissions.TPermission.READ_EXTERNAL_STORAGE.permissionName -> {
                    if (HPermissions.havePermission(
                            this,
                            HPermissions.TPermission.READ_EXTERNAL_STORAGE,
                            false
                        )
                    ) {
                        showDocUploadPicker()
                    }
                }

                HPermissions.TPermission.CAMERA.permissionName,
                HPermissions.TPermission.WRITE_EXTERNAL_STORAGE.permissionName -> {
                    if (HPermissions.EasyImage.haveAllPermissions(this, true)) {
                        openCamera()
                    }
                }
            }
        }
    }

    /**
     * Copies the picked content into a new cache file named after the current time with a .pdf
     * extension and returns its absolute path; if the resolver gives no stream, the !! throws and
     * the document picker callback catches and logs it.
     */
    fun handleUri(context: Context, uriPdfPath: Uri): String {
        val cacheDir = File(context.cacheDir, "dir_name")
        // The result of mkdir is ignored; when the directory already exists the file is still
        // created inside it.
        cacheDir.mkdir()

        val outputFile = File(cacheDir, System.currentTimeMillis().toString() + ".pdf")
        println("UPLOAD DOCUMENT :: FILE :: ${outputFile.absolutePath}")
        copyStreamToFile(context.contentResolver.openInputStream(uriPdfPath)!!, outputFile)

        return outputFile.absolutePath
    }

    private fun copyStreamToFile(inputStream: InputStream, outputFile: File) {
        // use closes both streams even if a read or write throws; read returns -1 at the end of
        // the stream, which ends the loop.
        inputStream.use { input ->
            val outputStream = FileOutputStream(outputFile)
            outputStream.use { output ->
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = input.read(buffer)
                    if (byteCount < 0) break
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            }
        }
    }

    /**
     * Single-item form of addToBuffer, so the same drain logic is used.
     */
    internal fun addToBuffer(item: BotItem) {
        addToBuffer(
            ArrayList<BotItem>().apply {
                add(item)
            }
        )
    }

    /**
     * Items are appended in order; a drain starts only when message 0 is absent, so calls made
     * while items are still appearing only lengthen the queue and keep a single runnable chain.
     */
    internal fun addToBuffer(items: ArrayList<BotItem>) {
        mBufferedItems.addAll(items)

        if (mBufferHandler.hasMessages(0).not()) {
            // Message 0 is only a marker that a drain is running; mBufferRunnable removes it once
            // the queue is empty.
            mBufferHandler.sendEmptyMessage(0)
            mBufferHandler.postDelayed(mBufferRunnable, 0)
        }
    }

    /**
     * Shows one buffered item per run and schedules itself again with a delay based on that item:
     * typing delay plus container expand delay plus 500 ms for a delayed item, SHORT_DELAY_MS for
     * a short one, otherwise 0; with the values the skip toggle restores, 2000 + 400 + 500 holds
     * the next item back 2900 ms.
     */
    private val mBufferRunnable: Runnable = object : Runnable {
        override fun run() {
            var item: BotItem? = null
            if (mBufferedItems.size > 0) {
                item = mBufferedItems[0]
                _adapter.setNewData(item)
                // The scroll is posted so it runs after the adapter has taken the new item.
                Handler().post { scrollListToBottom() }

                mBufferedItems.removeAt(0)
            }

            if (mBufferedItems.size > 0) {
                val delay =
                    if (item?.hasDelay() == true) {
                        (BotAnimatedMessage.IS_TYPING_DELAY_MS + BotAnimatedMessage.CONTAINER_EXPAND_ANIM_DELAY + 500).toLong()
                    } else if (item?.hasShortDelay() == true) {
                        SHORT_DELAY_MS.toLong()
                    } else {
                        0L
                    }

                mBufferHandler.postDelayed(this, delay)
            } else {
                // The queue is empty: clearing the marker lets the next addToBuffer start a new
                // drain, and the code below chooses what comes next.
                mBufferHandler.removeMessages(0)
                // A single item is the large bot image from the flow load; the first questions are
                // not requested from here.
                if (_adapter.itemCount == 1) return

                val lastQuestion = _adapter.lastQuestion
                if (lastQuestion == null) {
                    getNextSetOfQuestions()
                } else if (lastQuestion.getType() == TBotInput.NO_ANSWER) {
                    getNextSetOfQuestions()
                } else if (lastQuestion.replyAnswers != null) {
                    //we already replied, but we just finished showing them messages before the last slide (which should already have been animated) was fully displayed -> just wait for now
                    _startMessagesHandler.postDelayed(
                        {
                            getNextSetOfQuestions()
                        },
                        if (item?.hasDelay() == true) {
                            (BotAnimatedMessage.IS_TYPING_DELAY_MS + BotAnimatedMessage.CONTAINER_EXPAND_ANIM_DELAY + 300).toLong()
                        } else if (item?.hasShortDelay() == true) {
                            // The wait matches the pause the last item would have had before
                            // another item, so the next batch does not cut into its animation.
                            SHORT_DELAY_MS.toLong()
                        } else {
                            0
                        }
                    )
                } else {
                    //the view may have been animated before a navigation happened ; better make sure
                    val handler = _startMessagesHandler
                    // After the typing and expand delays plus 100 ms, the drawer opens for the
                    // unanswered last question; for an address input the suggestion bounds are
                    // refreshed first.
                    handler.postDelayed(
                        {
                            if (lastQuestion.getType() == TBotInput.ADDRESS_INPUT) _botAddressHelper.refreshBounds()

                            val lastItem = _adapter.lastItem
                            lastItem?.setAlreadyAnimated(true)
                            _binding.aBotBottomDrawer.show(lastQuestion)
                        },
                        (BotAnimatedMessage.IS_TYPING_DELAY_MS + BotAnimatedMessage.CONTAINER_EXPAND_ANIM_DELAY + 100).toLong()
                    )
                }
            }
        }
    }


    /**
     * One selected image: file is its local Uri, and a non-null fileNameUploaded stores the server
     * name and also marks the image as done.
     */
    internal class UploadImage(var file: Uri?) {
        var fileNameUploaded: String? = null
        fun isUploaded(): Boolean {
            return fileNameUploaded != null
        }
    }

    /**
     * Uploads one image per call: the first image not yet uploaded is compressed and collected by
     * FBotUploadCollector, and the upload observer calls this method again after each response;
     * once none are left, the collected server names answer the drawer question.
     */
    internal fun uploadNextImage() {
        for (image in _imagesToUpload) {
            if (!image.isUploaded()) {
                image.file?.let { file ->
                    lifecycleScope.launch {
                        HBitmap.compressAndReturn(requireActivity() as ABase, file).collect(FBotUploadCollector(this@FBot))
                    }
                }
                // Returning here keeps uploads sequential; the next call comes from
                // uploadImageCallLiveData.
                return
            }
        }
        val images = ArrayList<String>()
        for (image in _imagesToUpload) {
            image.fileNameUploaded?.let {
                images.add(it)
            }
        }
        println("IMAGES UPLOADED :: $images")

        //on finished uploading
        val question = _binding.aBotBottomDrawer.questionCurrentlyInDrawer
        // Three uploaded images give a list of their three server file names, in selection order,
        // as the reply.
        question.setReplyAnswers(images)
        _botDrawerCallback.onAnsweredQuestion(question)
    }

    /**
     * The view model call runs in lifecycleScope; its result comes back through
     * uploadDocCallLiveData.
     */
    private fun uploadDoc(file: Uri) {
        lifecycleScope.launch {
            _viewModel.callUploadDoc(file)
        }
    }

    /**
     * Creates a temporary JPEG file in the app's external pictures directory
     */
    private fun createImageFile(): File {
        return File.createTempFile(
            "JPEG_TEMP_",
            ".jpg",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }

    private fun showDocUploadPicker() {
        // Without read-storage permission nothing opens here; onRequestPermissionsResult calls
        // this again after a grant.
        if (HPermissions.havePermission(
                this,
                HPermissions.TPermission.READ_EXTERNAL_STORAGE,
                true
            )
        ) {
            val selectedMimeType = arrayOf("application/pdf")
            val selectedMimeTypes = arrayOf("application/pdf")
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Before KitKat the allowed types are joined with "|" into intent.type; newer versions
            // set a single type and pass the array in EXTRA_MIME_TYPES.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                selectedMimeType[0] = ""
                for (i in 0..0) {
                    selectedMimeType[0] += selectedMimeTypes[i] + "|"
                }
                // Removes the trailing separator: the one type gives "application/pdf|", which is
                // cut back to "application/pdf".
                selectedMimeType[0] = selectedMimeType[0].substring(0, selectedMimeType[0].length - 1)
                intent.type = selectedMimeType[0]
            } else {
                selectedMimeType[0] = selectedMimeTypes[0]
                intent.type = selectedMimeType[0]
                intent.putExtra(Intent.EXTRA_MIME_TYPES, selectedMimeType)
            }
            // Wraps the picker in a chooser with an empty title.
            val intentChooser = Intent.createChooser(intent, "")
            try {
                _startForResultDocPicker.launch(intentChooser)
            } catch (ex: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Opens the camera screen
     */
    private fun openCamera() {
        val intent = Intent(requireContext(), CameraActivity::class.java)
        // CameraActivity gets a temporary path under the "file" extra, the same extra
        // _startForResultCamera checks for in the result.
        intent.putExtra("file", UFile.getTemporaryFilePath(requireContext(), "botImg") as Serializable)
        try {
            _startForResultCamera.launch(intent)
        } catch (ex: ActivityNotFoundException) {
        }
    }

    /**
     * Handler for delayed question requests and drawer openings; onDestroy clears it so none of
     * them run after destruction.
     */
    internal val _startMessagesHandler = Handler(Looper.getMainLooper())

    /**
     * Images of the current multi-image answer, in selection order; replaced on each accepted
     * album selection.
     */
    internal var _imagesToUpload = ArrayList<UploadImage>()

    /**
     * Wraps getNextSetOfQuestions so it can be posted on _startMessagesHandler.
     */
    internal val _startMessagesRunnable = Runnable { this.getNextSetOfQuestions() }
    /**
     * Each change in an address text input is passed to the address helper as a new search
     * constraint.
     */
    private val _botInputTextWatcher =
        BotInputTextInputView.IBotInputTextWatcher { constraint: CharSequence -> _botAddressHelper.onNewConstraint(constraint) }

    /**
     * Multi-image input: keeps the minimum for the album result check and passes the maximum to
     * the picker as its limit.
     */
    private val _botInputImagesUpload = BotInputImagesUploadView.IBotInputImagesUpload { minimumNumberOfImages: Int, maximumNumberOfImages: Int ->
        _minImagesToSelect = minimumNumberOfImages

        val intent = Intent(requireContext(), AlbumSelectActivity::class.java)
        //set limit on number of images that can be selected
        intent.putExtra("limit", maximumNumberOfImages)
        try {
            _startForResultAlbum.launch(intent)
        } catch (ex: ActivityNotFoundException) {
        }
    }
    /**
     * Document input shows camera, photo library and document options; the choice comes back
     * through the DOC_UPLOAD_BOTTOM_SHEET_REQ_CODE listener in onCreateView.
     */
    private val _botInputDocUpload = BotInputDocUploadView.IBotInputDocUpload { minNumber: Int, toChoose: Int ->
        DialogBottomSheet().apply {
            val configBuilder = ConfigBottomSheet(DOC_UPLOAD_BOTTOM_SHEET_REQ_CODE)
            configBuilder.add(
                BottomSheetLabel(
                    TranslationsSSOT.getValueForKey("TakePhoto"),
                    TAG_DOC_UPLOAD_CAMERA
                )
            )
            configBuilder.add(
                BottomSheetLabel(
                    TranslationsSSOT.getValueForKey("ChoosePhoto"),
                    TAG_DOC_UPLOAD_LIBRARY
                )
            )
            configBuilder.add(
                BottomSheetLabel(
                    TranslationsSSOT.getValueForKey("ChooseDocument"),
                    TAG_DOC_UPLOAD_DOC
                )
            )

            this.arguments = bundleOf("config" to configBuilder)
        }.show(requireActivity())
    }
    /**
     * Single-image input shows the same sheet without the document option, so only the camera or
     * the library can answer it.
     */
    private val _botInputOneImageUpload = BotInputDocUploadView.IBotInputDocUpload { minNumber: Int, toChoose: Int ->
        DialogBottomSheet().apply {
            val configBuilder = ConfigBottomSheet(DOC_UPLOAD_BOTTOM_SHEET_REQ_CODE)
            configBuilder.add(
                BottomSheetLabel(
                    TranslationsSSOT.getValueForKey("TakePhoto"),
                    TAG_DOC_UPLOAD_CAMERA
                )
            )
            configBuilder.add(
                BottomSheetLabel(
                    TranslationsSSOT.getValueForKey("ChoosePhoto"),
                    TAG_DOC_UPLOAD_LIBRARY
                )
            )

            this.arguments = bundleOf("config" to configBuilder)
        }.show(requireActivity())
    }
    /**
     * Shared end of the answer paths in this class: the drawer hides with a BotDrawerAnimation
     * that gets this fragment and the answered question.
     */
    private val _botDrawerCallback = IBotInputListener { question: EBotQuestion ->
        _binding.aBotBottomDrawer.hide(BotDrawerAnimation(this, question))
    }
    /**
     * A picked Place becomes the reply of the question currently in the drawer.
     */
    private val mBotAddressClickCallback = HBotAddress.IBotAddressListener { place: Place ->
        val question = _binding.aBotBottomDrawer.questionCurrentlyInDrawer
        question.setReplyAnswers(place)
        _botDrawerCallback.onAnsweredQuestion(question)
    }
    private val _listViewScrollCallback: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            //refresh address input states
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                _botAddressHelper.clear()
            }
        }
    }

    private fun scrollListToBottom() {
        // Scrolls smoothly to the newest item, which is the last adapter position.
        _binding.aBotList.smoothScrollToPosition(_adapter.itemCount - 1)
    }

    /**
     * Collects the next questions of the current flow and adds them to the buffer
     */
    private fun getNextSetOfQuestions() {
        // Once onFlowEnded has set the end state, nothing more is queued, so repeated calls do not
        // send the answers again.
        val bot: MBot = MBot.instance()
        if (bot.hasCurrentFlowEnded()) return

        val nextQuestionsBuffer = ArrayList<BotItem>()
        var questionToAdd: EBotQuestion? = null //this will get manually set or will fall back on bot.getNextQuestion
        val currentQuestion = bot.currentQuestion
        if (currentQuestion == null) { //order the first question if not done already (this happens when a new flow is called)
            questionToAdd = bot.firstQuestionInFlow
        } else {
            // There is a current question but nothing in the adapter, so the flow continues in
            // line order.
            val lastQuestion = _adapter.lastQuestion
            if (lastQuestion == null) {
                val nextQuestion = bot.nextQuestionInLine
                questionToAdd = nextQuestion
            } else if (lastQuestion.replyAnswers != null) {
                // An answered last question picks what comes next: the answer's determinesQuestion
                // id when it has one, otherwise the next question in line.
                var determinesQuestionNullable: Long? = null
                when (lastQuestion.getType()) {
                    TBotInput.SINGLE_SELECTION -> {
                        if (lastQuestion.replyAnswers != null && lastQuestion.hasReplyAnswers()) {
                            // For a single selection the reply is one EBotAnswer.
                            val selectedAnswer = lastQuestion.replyAnswers as EBotAnswer
                            determinesQuestionNullable = selectedAnswer.determinesQuestion
                        }
                    }

                    TBotInput.PICKER, TBotInput.CITY_PICKER, TBotInput.INCOME_PICKER, TBotInput.CREDIT_SCORE -> {
                        if (lastQuestion.replyAnswers != null && lastQuestion.hasReplyAnswers()) {
                            // For pickers the reply is a Pair whose first value is the chosen
                            // answer; the second value plays no part in branching.
                            val selectedAnswer = (lastQuestion.replyAnswers as android.util.Pair<EBotAnswer, Int?>).first
                            determinesQuestionNullable = selectedAnswer.determinesQuestion
                        }
                    }

                    TBotInput.INPUT -> {
                        // A text input branches on its first predefined answer, whatever the user
                        // typed.
                        if (lastQuestion.answers.size > 0) determinesQuestionNullable = lastQuestion.answers[0].determinesQuestion
                    }
                    else -> {}
                }
                if (determinesQuestionNullable == null) {
                    questionToAdd = bot.nextQuestionInLine
                } else {
                    // For example, determinesQuestion 42 jumps to the question with id 42 and
                    // makes it current.
                    questionToAdd = bot.getQuestionBySpecificIdAndSetCurrent(determinesQuestionNullable.toInt())
                }
            } //else: the last question hasn't been answered yet ; wait for the reply
        }
        //keep populating the buffer with messages until required to stop
        do {
            // Running out of questions ends the flow inside the loop; questionToAdd stays null, so
            // the loop stops after this pass.
            if (questionToAdd == null) {
                onFlowEnded()
            } else {

                val newItem = BotItem()
                // Needs a loaded flow with an id; either !! throws if one is missing.
                newItem.flowId = bot.currentFlow!!.id!!.toInt()
                newItem.languageIndependentQuestionId = questionToAdd.languageIndependentId
                newItem.setIsSpacedOut(questionToAdd.isSpacedOut)

                // Only the first item of a batch shows the typing animation, and only when it
                // follows the large bot image or a user item.
                val withTypingAnimation = nextQuestionsBuffer.size == 0 &&
                    (_adapter.getLastItem()?.type == TBotListItem.LARGE_BOT_IMAGE || (_adapter.getLastItem()?.type?.isUserType() ?: false))

                newItem.setBotMessage(questionToAdd.title, withTypingAnimation, questionToAdd)
                nextQuestionsBuffer.add(newItem)

                //some questions are really only informative
                if (questionToAdd.getType() == TBotInput.NO_ANSWER) {
                    // An informational question is marked displayed and the batch goes on: to the
                    // first answer's determinesQuestion when set, otherwise to the next in line.
                    questionToAdd.setWasDisplayed(true)
                    if (questionToAdd.answers.size == 0) {
                        questionToAdd = bot.nextQuestionInLine
                    } else {
                        val answer = questionToAdd.answers[0]
                        val nextQuestionId = answer.determinesQuestion
                        questionToAdd = if (nextQuestionId != null) {
                            bot.getQuestionBySpecificIdAndSetCurrent(nextQuestionId.toInt())
                        } else {
                            bot.nextQuestionInLine
                        }
                    }
                } else {
                    // A question that needs input ends the batch as its last item, and
                    // mBufferRunnable later opens the drawer for it.
                    questionToAdd = null
                }
            }
        } while (questionToAdd != null)

        // Assigns bubble grouping: two items become TOP then BOTTOM, or both NA when the second is
        // spaced out; a single item keeps its default position.
        val nrItems = nextQuestionsBuffer.size
        if (nrItems == 2) {
            val item0 = nextQuestionsBuffer[0]
            val item1 = nextQuestionsBuffer[1]

            item0.cellPosition = if (item1.isSpacedOut) TBotCellPosition.NA else TBotCellPosition.TOP
            item1.cellPosition = if (item1.isSpacedOut) TBotCellPosition.NA else TBotCellPosition.BOTTOM
        } else if (nrItems >= 3) {
            // For four items this gives TOP, MIDDLE, MIDDLE, BOTTOM; the last item is only set
            // when i reaches nrItems - 2.
            for (i in 0 until nrItems - 1) {
                val index = i + 1

                val item0 = nextQuestionsBuffer[i]
                val item1 = nextQuestionsBuffer[index]

                if (i == 0) {
                    item0.cellPosition = TBotCellPosition.TOP
                } else if (i == nrItems - 2) {
                    item0.cellPosition = TBotCellPosition.MIDDLE
                    item1.cellPosition = TBotCellPosition.BOTTOM
                } else {
                    item0.cellPosition = TBotCellPosition.MIDDLE
                }
            }

            //very special case - white space must be added btw some cells --> break corners above and below
            for (i in 0 until nrItems - 1) {
                val index = i + 1
                val item0 = nextQuestionsBuffer[i]
                val item1 = nextQuestionsBuffer[index]

                // A spaced item splits the group: TOP, MIDDLE, BOTTOM with the middle one spaced
                // becomes NA, TOP, BOTTOM.
                if (item1.isSpacedOut) {
                    roundOutBottomCorner(item0)
                    roundOutTopCorner(item1)
                }
            }
        }

        if (nextQuestionsBuffer.size > 0) {
            addToBuffer(nextQuestionsBuffer)
        }
    }

    /**
     * Change cellPosition base on position
     */
    private fun roundOutBottomCorner(item: BotItem) {
        // Closes the group above a gap: a TOP becomes a lone NA cell and a MIDDLE becomes BOTTOM;
        // BOTTOM and NA already end a group.
        when (item.cellPosition) {
            TBotCellPosition.TOP -> {
                item.cellPosition = TBotCellPosition.NA
            }

            TBotCellPosition.MIDDLE -> {
                item.cellPosition = TBotCellPosition.BOTTOM
            }

            TBotCellPosition.BOTTOM -> {}
            else -> {}
        }
    }

    /**
     * Change cellPosition base on position
     */
    private fun roundOutTopCorner(item: BotItem) {
        // Opens a new group below a gap: a MIDDLE becomes TOP and a BOTTOM becomes a lone NA cell;
        // TOP and NA already start a group.
        when (item.cellPosition) {
            TBotCellPosition.MIDDLE -> {
                item.cellPosition = TBotCellPosition.TOP
            }

            TBotCellPosition.BOTTOM -> {
                item.cellPosition = TBotCellPosition.NA
            }

            TBotCellPosition.TOP -> {}
            else -> {}
        }
    }

    /**
     * Marks the current flow as ended and sends its answers
     */
    private fun onFlowEnded() {
        // The end flag is set before sending, so getNextSetOfQuestions stops queuing while the
        // request is running.
        MBot.instance().setCurrentFlowEndState(true)

        MBot.instance().currentFlow?.let {
            // Sends the whole current flow with the user's language; the result comes back through
            // sendFlowAnswersCallLiveData.
            _viewModel.callSendFlowAnswers(it.id!!.toInt(), EBotResponses(MBot.instance().currentFlow, null, UserSSOT.userLangOrDefault))
        }
    }

    /**
     * Flow id 144 does nothing here; otherwise NA reports the flow id and leaves after 2000 ms,
     * DO_NOTHIN reports it after SEND_FLOW_CALL_DELAY_MS plus the extra delay and stays, and FLOW
     * loads the returned flow and keeps asking at once.
     */
    private fun afterFlowResponseAndStuffLoaded(data: EBotUploadedFlow) {
        if (data.flow?.id?.toInt() == 144) {
        } else {
            when (data.actionType) {
                TBotUploadAction.NA -> {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // The delayed post can outlive the fragment; findNavController would
                            // throw once the fragment is detached, so the post stops early.
                            if (!isAdded) return@postDelayed
                            data.flow?.let {
                                interactionConsumed(it.id)
                            }
                            findNavController().navigateUp()
                        },
                        2000
                    )
                }
                TBotUploadAction.DO_NOTHIN -> {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (!isAdded) return@postDelayed
                            data.flow?.let {
                                interactionConsumed(it.id)
                            }
                        },
                        SEND_FLOW_CALL_DELAY_MS + SEND_FLOW_CALL__EXTRA_DELAY_AFTER_COME_BACK_MS.toLong()
                    )
                }
                TBotUploadAction.FLOW -> {
                    println("BOT :: BUBU :: get new flow")
                    // The returned flow replaces the current one in MBot before the next questions
                    // are requested from it.
                    MBot.instance().setFlow(data.flow)

                    getNextSetOfQuestions()
                }
                else -> {}
            }
        }
    }

    /**
     * Publishes the flow id under RESULT_KEY through setFragmentResult, for a listener on this
     * fragment's parent fragment manager.
     */
    private fun interactionConsumed(flowId: Int) {
        setFragmentResult(RESULT_KEY, bundleOf("flowId" to flowId))
    }
}
