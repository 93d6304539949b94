/*
 * Wraps a Context so that databases opened through it live in a "database" folder under the app's
 * external files directory. getDatabasePath makes the folder and an empty file, and falls back to
 * the normal internal path when external storage or file creation fails. Both openOrCreateDatabase
 * overrides resolve the path through it, so callers that pass this context get the redirected
 * location.
 */
package com.solneto.xbqsdk.core.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;

/**
 * 将数据库放在应用的外部私有目录，无需SD卡权限
 */
@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class DatabaseNotRequirePermissionContext extends ContextWrapper {
    private Context mContext;
    private String currentUserId = "room";

    public DatabaseNotRequirePermissionContext(Context base) {
        super(base);
        mContext = base;
    }

    @Override
    public File getDatabasePath(String name) {
        // Returns null when external storage is not available, which leads to the fallback below.
        File dbDir = mContext.getExternalFilesDir("database");
        // 外部存储不可用时使用默认路径
        if (dbDir == null)
            return super.getDatabasePath(name);
        // The mkdirs result is ignored; a failure shows up later as createNewFile throwing, which
        // also ends in the fallback path.
        if (!dbDir.exists())
            dbDir.mkdirs();

        // 数据库文件是否创建成功
        boolean isFileCreateSuccess = false;
        // 判断文件是否存在，不存在则创建该文件
        File dbFile = new File(dbDir, name);
        if (!dbFile.exists()) {
            try {
                isFileCreateSuccess = dbFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else
            isFileCreateSuccess = true;
        if (isFileCreateSuccess)
            return dbFile;
        else
            return super.getDatabasePath(name);
    }

    // The mode flags are ignored; only the redirected path and the factory are used.
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(
                getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(
                getDatabasePath(name).getPath(), factory, errorHandler);
    }

}
