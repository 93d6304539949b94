package com.mitaro.wordmobile.srv

import com.mitaro.wordmobile.bean.model.Moban
import com.mitaro.wordmobile.bean.model.MobanGroup

/**
 * Templates bundled in assets/moban/<group>/<filename>.xlsx, each with a <filename>.jpg preview.
 */
interface MobanSrv {
    suspend fun loadGroups(): List<MobanGroup>

    /**
     * group is a name from loadGroups, which is also its asset folder.
     */
    suspend fun loadMobanByGroup(group: String): List<Moban>
}
