/*
 * Ties a Fragment's EventBus registration to its view lifecycle: it registers when the view
 * lifecycle reports create and unregisters when it reports destroy. An explicit unregister allows
 * earlier removal, and both paths check isRegistered first, so using both never unregisters twice.
 */
package com.solneto.xbqsdk.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

// 扩展函数：注册EventBus（生命周期跟随Fragment的视图）
fun Fragment.registerEventBus() {
    // 检查类中是否有@Subscribe方法
    val hasSubscribeMethod = this::class.java.methods.any {
        // Class.methods lists only public methods, including inherited ones, so a Fragment without
        // one fails fast, naming its class.
        it.isAnnotationPresent(Subscribe::class.java)
    }
    if (!hasSubscribeMethod) {
        throw IllegalStateException("Fragment ${this::class.java.simpleName} 没有使用@Subscribe注解的方法")
    }
    //  EventBus 注册：随 viewLifecycleOwner 创建时注册、销毁时注销
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // viewLifecycleOwner must already exist, so call this after the view is created; a
        // lifecycle already past CREATED replays onCreate when the observer is added.
        override fun onCreate(owner: LifecycleOwner) {
            if (!EventBus.getDefault().isRegistered(this@registerEventBus)) {
                EventBus.getDefault().register(this@registerEventBus)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            if (EventBus.getDefault().isRegistered(this@registerEventBus)) {
                EventBus.getDefault().unregister(this@registerEventBus)
            }
        }
    })
}

/**
 * 扩展函数：取消注册EventBus
 */
fun Fragment.unregisterEventBus() {
    if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this)
    }
}
