package com.solneto.xbqad.csj

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.PersonalizationPrompt

/**
 * The app's own "dislike this ad" dialog: one row per reason, plus "why am I seeing this ad" when the
 * ad has one. A tap reports the row and closes the dialog.
 */
class DislikeDialog(context: Context, dislikeInfo: DislikeInfo) : Dialog(context) {
    private var onDislikeItemClick: ((FilterWord) -> Unit)? = null
    private var onPersonalizationPromptClick: ((PersonalizationPrompt) -> Unit)? = null

    init {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Every row closes the dialog after its callback, even when no listener is set.
        fun addRow(text: String, onClick: () -> Unit) {
            list.addView(TextView(context).apply {
                this.text = text
                setPadding(48, 32, 48, 32)
                setOnClickListener { onClick(); dismiss() }
            })
        }
        // Listeners are read at tap time, so setting them after construction still works.
        dislikeInfo.filterWords.forEach { word -> addRow(word.name) { onDislikeItemClick?.invoke(word) } }
        // The explanation row appears only when the ad supplies a personalization prompt.
        dislikeInfo.personalizationPrompt?.let { prompt ->
            addRow("为什么看到此广告") { onPersonalizationPromptClick?.invoke(prompt) }
        }
        setContentView(list)
    }

    fun setOnDislikeItemClick(listener: (FilterWord) -> Unit) {
        onDislikeItemClick = listener
    }

    fun setOnPersonalizationPromptClick(listener: (PersonalizationPrompt) -> Unit) {
        onPersonalizationPromptClick = listener
    }
}
