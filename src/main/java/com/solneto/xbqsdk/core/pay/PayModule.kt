package com.solneto.xbqsdk.core.pay

import android.content.Context
import com.solneto.xbqsdk.net.common.CommonApi
import dagger.Module
import dagger.Provides

/**
 * @Description：支付
 */
@Module
class PayModule {
    /**
     * A new XbqPayUtils is built for every injection, since there is no scope annotation.
     */
    @Provides
    fun provideXbqPayUtils(context: Context, commonApi: CommonApi): XbqPayUtils {
        return XbqPayUtils(context, commonApi)
    }
}
