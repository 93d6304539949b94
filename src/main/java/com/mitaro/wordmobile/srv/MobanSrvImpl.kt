package com.mitaro.wordmobile.srv

import com.blankj.utilcode.util.Utils
import com.mitaro.wordmobile.bean.model.Moban
import com.mitaro.wordmobile.bean.model.MobanGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Holds no state, so each call lists the assets again.
 */
class MobanSrvImpl @Inject constructor() : MobanSrv {

    /**
     * Listing assets is I/O, so it runs on Dispatchers.IO.
     */
    override suspend fun loadGroups(): List<MobanGroup> = withContext(Dispatchers.IO) {
        // Robolectric lists the nested files ("Group/file"), a device the folders: both give the group names.
        Utils.getApp().assets.list("moban").orEmpty().map { it.substringBefore('/') }.distinct().sorted().map { MobanGroup(it) }
    }

    /**
     * One template per .xlsx in the group folder; its file name is also its title.
     */
    override suspend fun loadMobanByGroup(group: String): List<Moban> = withContext(Dispatchers.IO) {
        // Sorting comes before filtering, so templates arrive in file-name order. The .jpg
        // previews and other files are dropped, and a null listing gives an empty list.
        Utils.getApp().assets.list("moban/$group").orEmpty().sorted()
            .filter { it.endsWith(".xlsx") }
            .map { it.removeSuffix(".xlsx") }
            .map { Moban(it, group, it) }
    }
}
