/*
 * getTimeAfterNow adds unit.toMillis(amount) to now; for example, 2 DAYS adds 172800000 ms.
 */
package com.solneto.xbqsdk.util

import java.util.Date
import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * 当前时间之后 amount 个 unit 的时间
     */
    fun getTimeAfterNow(amount: Long, unit: TimeUnit): Date =
        Date(System.currentTimeMillis() + unit.toMillis(amount))
}
