/*
 * Declares the chat-bot endpoints: fetch a flow definition, post the collected answers back under
 * the same flow id, and upload files as multipart parts.
 */
package com.elvivex.partner.networking.apis

import com.elvivex.partner.networking.models.bot.EBotDocUploadResponse
import com.elvivex.partner.networking.models.bot.EBotFlow
import com.elvivex.partner.networking.models.bot.EBotImageUploadResponse
import com.elvivex.partner.networking.models.bot.EBotResponses
import com.elvivex.partner.networking.models.bot.EBotUploadedFlow
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface BotApiService {
    /**
     * A null locale drops the language query parameter from the URL.
     */
    @GET("flows/get-flow/{flowId}.json")
    suspend fun getFlowById(
        @Path("flowId") flowId: Int,
        @Query("language") locale: String?
    ): Response<EBotFlow>

    @POST("flows/send-flow/{flowId}.json")
    suspend fun sendFlowAnswers(
        @Path("flowId") flowId: Int,
        @Body info: EBotResponses?
    ): Response<EBotUploadedFlow>

    @Multipart
    @POST("questions/upload-document")
    suspend fun uploadDocument(@Part doc: MultipartBody.Part): Response<EBotDocUploadResponse>

    /**
     * Uses the same upload-document path as uploadDocument, and only the declared response type
     * differs. The part's name and content type come from the MultipartBody.Part that the caller
     * builds.
     */
    @Multipart
    @POST("questions/upload-document")
    suspend fun uploadImage(@Part image: MultipartBody.Part): Response<EBotImageUploadResponse>
}
