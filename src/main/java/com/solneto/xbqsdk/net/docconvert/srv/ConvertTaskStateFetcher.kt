/*
 * Polls the conversion service for a task's state until it succeeds, fails, is canceled or runs
 * out of retries, returning the output files or a failure message. fetchTaskStatus runs the loop,
 * and cancel sets a shared flag that the loop reads before each request.
 */
package com.solneto.xbqsdk.net.docconvert.srv

import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.DeleteDto
import com.solneto.xbqsdk.net.docconvert.DocConvertApi
import com.solneto.xbqsdk.net.docconvert.vo.ConvertOutputFile
import com.solneto.xbqsdk.net.docconvert.vo.ConvertStateEnum
import com.solneto.xbqsdk.util.coroutine.await

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.delay

class ConvertTaskStateFetcher(
    val docConvertApi: DocConvertApi,
    val retryCount: Int = 200, //获取文档转换结果,最多重复请求次数(等待文档转换结束)
    val interval: Long = 3000L, //获取文档转换结果,轮询重新获取结果的间隔
) {
    /**
     * Not reset by fetchTaskStatus, so a reused instance keeps counting from earlier calls.
     */
    var repeatCount = 0 //获取文档转换结果,已经重复请求了多少次
    var canceled = AtomicBoolean(false)//是否已经取消
    suspend fun fetchTaskStatus(taskId: Long): DataResponse<List<ConvertOutputFile>> {
        val rsp = await {
            delay(interval)
            while (true) {
                // Checked only at the top of each pass, so a delay or request already under way
                // finishes before cancellation takes effect.
                if (canceled.get()) {//取消获取,退出
                    return@await DataResponse.fail("取消转换")
                }

                // Requests run while repeatCount is 0 through retryCount, so the default of 200
                // allows 201 requests about 3 s apart.
                if (repeatCount > retryCount) {
                    return@await DataResponse.fail("转换文档超时,请重试")
                }

                repeatCount++//记录一次
                val taskRsp = docConvertApi.task_info(DeleteDto(taskId))
                if (taskRsp.success()) {
                    val data = taskRsp.data!!
                    when (data.state) {
                        ConvertStateEnum.SUCCESS -> {
                            val files = data.outputFiles ?: listOf()
                            if (files.isNullOrEmpty()) {//转换成功,但是无文件
                                return@await DataResponse.fail("转换成功,但无输出文件")
                            } else {
                                return@await DataResponse.success(files)
                            }
                        }

                        ConvertStateEnum.FAILED -> {
                            return@await DataResponse.fail(data.failMessage)
                        }

                        else -> {}//其他情况, 任务未结束,继续轮询

                    }
                }
                // Also reached when the request itself is unsuccessful, so those responses use up
                // a retry too.
                delay(interval)//任务未结束或获取结果失败,等待后重试
            }
        }
        return rsp
    }


    /**
     * 取消获取转换结果
     */
    fun cancel() {
        canceled.set(true)
    }
}
