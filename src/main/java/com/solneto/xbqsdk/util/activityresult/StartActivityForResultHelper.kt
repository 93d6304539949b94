/*
 * Delivers an activity result to a callback. start adds a view-less ResultFragment that holds the
 * intent and callback, the fragment launches the intent in its onCreate, and its onActivityResult
 * passes the result on and removes the fragment. The intent and callback live only in the
 * fragment's fields, so a fragment the system recreates has neither of them.
 */
package com.solneto.xbqsdk.util.activityresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * 启动 Activity 并以回调接收结果：挂一个无界面的 Fragment 代为 startActivityForResult，
 * 收到 onActivityResult 后回调并移除自己
 */
object StartActivityForResultHelper {
    private const val TAG = "StartActivityForResultHelper"
    /**
     * One fixed code serves every launch; each launch has its own fragment, and results return to
     * the fragment that started them.
     */
    private const val REQUEST_CODE = 0x5A5A

    fun startActivityForResult(activity: Activity, intent: Intent, callback: ActivityResultCallback) {
        // Throws ClassCastException for an Activity that is not a FragmentActivity.
        start((activity as FragmentActivity).supportFragmentManager, intent, callback)
    }

    fun startActivityForResult(fragment: Fragment, intent: Intent, callback: ActivityResultCallback) {
        start(fragment.childFragmentManager, intent, callback)
    }

    private fun start(fragmentManager: FragmentManager, intent: Intent, callback: ActivityResultCallback) {
        val fragment = ResultFragment()
        fragment.intent = intent
        fragment.callback = callback
        // commitAllowingStateLoss is asynchronous, so onCreate and the launch run after start
        // returns, even when the state is already saved.
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    class ResultFragment : Fragment() {
        var intent: Intent? = null
        var callback: ActivityResultCallback? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // 重建后的实例没有 intent 和回调，直接移除
            val target = intent
            if (target != null) {
                @Suppress("DEPRECATION")
                startActivityForResult(target, REQUEST_CODE)
            } else {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_CODE) {
                callback?.onActivityResult(resultCode, data)
                // Dropped so the fragment stops holding the caller's callback while its removal is
                // pending.
                callback = null
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
    }
}
