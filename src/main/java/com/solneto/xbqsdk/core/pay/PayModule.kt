/*
 * Hilt module in the singleton component that builds XbqPayUtils from the application context and
 * CommonApi.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context
import com.solneto.xbqsdk.net.common.CommonApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * @Description：支付
 */
@InstallIn(SingletonComponent::class)
@Module
class PayModule {
    /**
     * Unscoped, so Dagger creates a new instance for each injection.
     */
    @Provides
    fun provideXbqPayUtils(@ApplicationContext context: Context, commonApi: CommonApi): XbqPayUtils {
        return XbqPayUtils(context, commonApi)
    }
}
