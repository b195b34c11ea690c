/*
 * Sends each file emitted to it to the bot's view model as a file Uri for upload.
 */
package com.elvivex.partner.ui.fragments

import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class FBotUploadCollector(private val bot: FBot) : FlowCollector<File> {
    override suspend fun emit(value: File) {
        bot._viewModel.callUploadImage(Uri.fromFile(value))
    }
}
