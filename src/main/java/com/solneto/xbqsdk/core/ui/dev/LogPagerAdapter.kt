/*
 * Pages through the given files, one TextView per page holding a file's full text. The page count
 * is the size of the list passed in, and nothing here refreshes it.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File

/**
 * 日志查看页的 ViewPager2 页面，每页显示一个日志文件的文字
 */
class LogPagerAdapter(
    private val context: Context,
    private val files: List<File>
) : RecyclerView.Adapter<LogPagerAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            textSize = 12f
            /**
             * Lets the text scroll inside the page, since the TextView has no scroll container
             * around it.
             */
            movementMethod = ScrollingMovementMethod()
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the whole file with the default UTF-8 charset every time a page is bound; a
        // missing or unreadable file throws from here.
        holder.textView.text = files[position].readText()
    }

    override fun getItemCount(): Int = files.size
}
