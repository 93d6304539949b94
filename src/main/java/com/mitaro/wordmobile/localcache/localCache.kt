/*
 * A process-wide facade over one StorageRepository, so all callers share the same map and file.
 */
package com.mitaro.wordmobile.localcache

object localCache{
    private val storageRepository = StorageRepository()
    fun <T> getOrDefault(key: String, def:T):T = storageRepository.getOrDefault(key, def)
    fun put(key:String,value:Any) = storageRepository.put(key,value)
    fun saveAll() = storageRepository.saveData()
}
