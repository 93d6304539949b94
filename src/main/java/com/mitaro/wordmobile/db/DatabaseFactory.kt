/*
 * Builds the Room database file exceleditor.db through the SDK's DatabaseContext wrapper.
 */
package com.mitaro.wordmobile.db

import android.content.Context
import androidx.room.Room
import com.solneto.xbqsdk.core.db.DatabaseContext

class DatabaseFactory {
    companion object{
        /**
         * On a schema version change with no migration, Room drops and recreates the tables, so
         * stored rows are lost.
         */
        fun createDatabase(context: Context): AppDatabase
                = Room.databaseBuilder(DatabaseContext(context), AppDatabase::class.java,"exceleditor.db")
            .fallbackToDestructiveMigration()
            .build()
    }


}
