/*
 * Hilt module that builds the SDK's Retrofit service interfaces and binds the user repository for
 * the singleton component. Each API provider calls createRetrofit, so every service gets its own
 * OkHttpClient and Retrofit, created once per component because of @Singleton. XbqSdk.baseUrl and
 * XbqSdk.debug are read when a service is first injected, so they must be set before that.
 */
package com.solneto.xbqsdk

import com.google.gson.Gson
import com.solneto.xbqsdk.net.AddHeaderInterceptor
import com.solneto.xbqsdk.net.TimestampTypeAdapter
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.chatgpt.AiChatApi
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.sql.Timestamp
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
class XbqSdkModule {

    /**
     * Applied with TimeUnit.SECONDS, so connect and read timeouts are 3000 seconds (50 minutes),
     * not milliseconds.
     */
    val DEFAULT_TIMEOUT: Long = 3000

     fun createRetrofit(): Retrofit {
        val builder = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        //清除已有的拦截器
        builder.interceptors().clear()
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT)
        // Debug builds log full request and response bodies, including anything sensitive they
        // carry; release builds (XbqSdk.debug false) log nothing.
        loggingInterceptor.level = if (XbqSdk.debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(AddHeaderInterceptor())
        // Application interceptors run in the order added, so logging sees each request after
        // AddHeaderInterceptor has handled it.
        builder.addInterceptor(loggingInterceptor)
        // Timestamp fields in request and response bodies go through TimestampTypeAdapter rather
        // than Gson's default handling.
        val gson =
            Gson().newBuilder()
                .registerTypeAdapter(Timestamp::class.java, TimestampTypeAdapter())
                .create()
        return Retrofit.Builder()
            .client(builder.build())
            .baseUrl(XbqSdk.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    fun provideCommonApi(): CommonApi {
        return createRetrofit().create(CommonApi::class.java)
    }


    @Singleton
    @Provides
    fun provideOfficeEditorApi(): OfficeEditorApi {
        return createRetrofit().create(OfficeEditorApi::class.java)
    }



    @Singleton
    @Provides
    fun provideAiChatApi(): AiChatApi {
        return createRetrofit().create(AiChatApi::class.java)
    }



    @Singleton
    @Provides
    fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository {
        // Hilt constructs UserRepositoryImpl itself, and this binding exposes it wherever
        // UserRepository is injected.
        return userRepositoryImpl
    }



}
