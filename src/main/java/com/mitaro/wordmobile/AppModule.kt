/*
 * Hilt module in the singleton component that binds the VideoSrv and MobanSrv interfaces to their
 * injected implementations and builds the app database, so every injection site shares one
 * instance of each.
 */
package com.mitaro.wordmobile

import android.content.Context
import com.mitaro.wordmobile.db.AppDatabase
import com.mitaro.wordmobile.db.DatabaseFactory
import com.mitaro.wordmobile.srv.MobanSrv
import com.mitaro.wordmobile.srv.MobanSrvImpl
import com.mitaro.wordmobile.srv.VideoSrv
import com.mitaro.wordmobile.srv.VideoSrvImpl
import com.solneto.xbqsdk.core.db.DatabaseContext
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class AppModule {
    @Provides
    @Singleton
    fun provideVideoSrv(videoSrvImpl: VideoSrvImpl): VideoSrv = videoSrvImpl

    @Provides
    @Singleton
    fun provideMobanSrv(mobanSrvImpl: MobanSrvImpl): MobanSrv = mobanSrvImpl

    /**
     * Built from the application context wrapped in a DatabaseContext, so the singleton database
     * never keeps a reference to an activity.
     */
    @Provides
    @Singleton
    fun provideDocDatabase(@ApplicationContext context: Context): AppDatabase =
        DatabaseFactory.createDatabase(DatabaseContext(context))
}
