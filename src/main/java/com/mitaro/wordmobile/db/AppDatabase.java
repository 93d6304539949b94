package com.mitaro.wordmobile.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mitaro.wordmobile.db.entity.ExcelBean;

/**
 * The app's Room database; Room's annotation processor writes AppDatabase_Impl.
 */
@Database(entities = {ExcelBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Room supplies this; a change to ExcelBean's columns needs version raised above 1.
    public abstract ExcelDao excelDao();
}
