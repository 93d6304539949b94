/*
 * Holds one shared StorageRepository so every caller reads and writes the same map and file.
 */
package com.solneto.xbqsdk.core.filecache

/**
 * 储存库，一堆get set
 */
object fileCache {
    private val storageRepository = StorageRepository()

    fun <T> getOrDefault(key: String, def: T): T {
        return storageRepository.getOrDefault(key, def)
    }

    fun put(key: String, value: Any) {
        storageRepository.put(key, value)
    }

    fun saveAll() {
        storageRepository.saveData()
    }
}
