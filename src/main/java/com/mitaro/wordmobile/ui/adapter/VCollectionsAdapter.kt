/*
 * Binds OfficeVideoCollection rows with a title, a simulated learner count and a cover drawable
 * named ic_course_N, where generateId supplies N. A single Random seeded by the package name is
 * shared by the count and the cover picks. Both therefore depend on the order in which rows are
 * bound.
 */
package com.mitaro.wordmobile.ui.adapter

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ItemVideoCollectionBinding
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import com.solneto.xbqsdk.util.format.FormatUtils
import kotlin.math.abs
import kotlin.random.Random

class VCollectionsAdapter :
    BaseQuickAdapter<OfficeVideoCollection, BaseViewHolder>(R.layout.item_video_collection) {
    /**
     * 1号~16号模拟封面图的编号，随机取出后移除，使每个条目分到不重复的封面；取完后重新放回
     */
    val idSets = arrayListOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16)
    /**
     * Remembers the cover number given to each collection id, so rebinding a row keeps its image.
     */
    val idMap = mutableMapOf<Long, Int>()
    val random: Random by lazy { Random(context.packageName.hashCode()) }

    private fun generateId(itemId: Long): Int {
        return if (idMap.containsKey(itemId)) {
            idMap[itemId]!!
        } else {
            // Once all 16 numbers have been handed out the pool is refilled, so covers repeat only
            // after 16 distinct collections.
            if (idSets.isEmpty()) idSets.addAll(1..16)
            // Example: with 16 numbers left and a draw of 37, i is 37 % 16 = 5, and number 6 is
            // removed from the pool.
            val i = (abs(random.nextInt()) % idSets.size)
            val imgId = idSets.removeAt(i)
            idMap[itemId] = imgId
            imgId
        }
    }

    override fun convert(holder: BaseViewHolder, item: OfficeVideoCollection) {
        val position = getItemPosition(item)
        val itemVideoCollectionBinding = ItemVideoCollectionBinding.bind(holder.itemView)
        itemVideoCollectionBinding.videoTitle.text = item.title
        //模拟学习人数
        val day = (System.currentTimeMillis() / TimeConstants.DAY)
        // This draws from the shared random rather than a per-item seed, so a row's count can
        // change each time it is rebound.
        val count = random.nextInt(1_000, 1_000_000) + day//每1天变化一次
        itemVideoCollectionBinding.videoDesc.text = "${FormatUtils.formatCount(count)}人学习过"

        val imgId =
            context.resources.getIdentifier("ic_course_${generateId(item.id)}", "drawable",
                context.packageName)
        LogUtils.d("position: $position, imgId: ic_course_${generateId(item.id)}")
        Glide.with(context)
            .load(imgId)
            .into(itemVideoCollectionBinding.videoImage)
    }
}
