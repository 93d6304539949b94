package com.solneto.xbqad.utils

/**
 * Ad settings taken from the server configs (`config/configs`): the ad app id and the code id of each
 * ad kind. An ad kind is shown only when its code id is set; a location the user closed stays hidden
 * for the rest of this app run.
 */
object XbqAdConfig {
    /**
     * Replaced whole by setConfigData; before the first call every id is empty and no ad kind
     * shows.
     */
    private var configs: Map<String, String> = emptyMap()
    private val hiddenLocations = mutableSetOf<String>()

    fun setConfigData(configs: Map<String, String>) {
        this.configs = configs
    }

    val appId: String get() = configs["CSJ_APPID"].orEmpty()
    val kpId: String get() = configs["CSJ_KAIPING_ID"].orEmpty()
    val bannerId: String get() = configs["CSJ_BANNER_ID"].orEmpty()
    fun getCpId(): String = configs["CSJ_CP_ID"].orEmpty()

    /**
     * Without an app id no ad kind shows, whatever its code id.
     */
    val isCsj: Boolean get() = appId.isNotEmpty()
    fun showKaiping(): Boolean = isCsj && kpId.isNotEmpty()
    fun showBanner(): Boolean = isCsj && bannerId.isNotEmpty()
    fun showCp(): Boolean = isCsj && getCpId().isNotEmpty()

    fun showInAppInstance(location: String): Boolean = location !in hiddenLocations

    fun hideInAppInstance(location: String) {
        hiddenLocations.add(location)
    }
}
