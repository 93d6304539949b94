/*
 * Declares two suspend Retrofit endpoints for AI chat: sendMessage posts a SendMessageDto and
 * yields a Long, and getMessageState posts a DeleteDto and yields a GptMessageVO.
 */
package com.solneto.xbqsdk.net.chatgpt

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.chatgpt.dto.SendMessageDto
import com.solneto.xbqsdk.net.chatgpt.vo.GptMessageVO

import retrofit2.http.Body
import retrofit2.http.POST

interface AiChatApi {

    @POST("__API_PREFIX_PLACEHOLDER__aichat/sendmessage")
    suspend fun sendMessage(@Body dto: SendMessageDto): DataResponse<Long>

    @POST("__API_PREFIX_PLACEHOLDER__aichat/getmessagestate")
    suspend fun getMessageState(@Body dto: DeleteDto): DataResponse<GptMessageVO>
}
