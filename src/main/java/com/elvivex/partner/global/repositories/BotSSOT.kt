/*
 * Exposes bot endpoints as cold flows: each function returns a flow that emits a loading wrapper,
 * then runs one call through ApiCallback.getResponse and emits the wrapper it returns. The request
 * runs only when the flow is collected, and again on each collection. Uploads turn the Uri's path
 * into a File and send it as a multipart part built by getPart.
 */
package com.elvivex.partner.global.repositories

import android.net.Uri

import com.elvivex.partner.networking.RetrofitBuilder
import com.elvivex.partner.networking.models.bot.EBotDocUploadResponse
import com.elvivex.partner.networking.models.bot.EBotFlow
import com.elvivex.partner.networking.models.bot.EBotImageUploadResponse
import com.elvivex.partner.networking.models.bot.EBotResponses
import com.elvivex.partner.networking.models.bot.EBotUploadedFlow
import com.elvivex.partner.networking.wrappers.ApiCallback
import com.elvivex.partner.networking.wrappers.DataWrapper
import com.elvivex.partner.networking.wrappers.TStatus

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class BotSSOT {
    suspend fun getFlowById(flowId: Int, language: String): Flow<DataWrapper<EBotFlow>> =
        flow {

            // Loading comes first so a collector can show progress, and the result wrapper is
            // always the second emission.
            emit(DataWrapper.loading())
            // Because of flowOn(Dispatchers.IO), this call and the emits run on the IO dispatcher,
            // while the collector keeps its own context.
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createBot().getFlowById(flowId, language)
            }

            // Both branches emit the same wrapper, so a failed call reaches the collector as a
            // non-success status, not as an exception.
            when (response.status) {
                TStatus.SUCCESS -> emit(response)
                else -> emit(response)
            }

        }.flowOn(Dispatchers.IO)

    suspend fun sendFlowAnswers(
        flowId: Int,
        body: EBotResponses
    ): Flow<DataWrapper<EBotUploadedFlow>> =
        flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createBot().sendFlowAnswers(flowId, body)
            }

            when (response.status) {
                TStatus.SUCCESS -> emit(response)
                else -> emit(response)
            }

        }.flowOn(Dispatchers.IO)

    suspend fun uploadImage(uri: Uri): Flow<DataWrapper<EBotImageUploadResponse>> =
        flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                // uri.path as String throws when the Uri has no path, and the path must name a
                // readable local file; the image goes under the form key document, the same key
                // uploadDoc uses.
                RetrofitBuilder.createBot()
                    .uploadImage(
                        getPart(
                            File(uri.path as String),
                            "document"
                        )
                    )
            }

            when (response.status) {
                TStatus.SUCCESS -> emit(response)
                else -> emit(response)
            }

        }.flowOn(Dispatchers.IO)

    suspend fun uploadDoc(uri: Uri): Flow<DataWrapper<EBotDocUploadResponse>> =
        flow {
            emit(DataWrapper.loading())
            val response = ApiCallback.getResponse {
                RetrofitBuilder.createBot()
                    .uploadDocument(
                        getPart(
                            File(uri.path as String),
                            "document"
                        )
                    )
            }

            when (response.status) {
                TStatus.SUCCESS -> emit(response)
                else -> emit(response)
            }

        }.flowOn(Dispatchers.IO)

    /**
     * Builds a part named key whose filename is the file's name and whose body streams the file as
     * multipart/form-data.
     */
    private fun getPart(picFile: File, key: String): MultipartBody.Part {
        val requestFile: RequestBody =
            picFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(key, picFile.name, requestFile)
    }
}
