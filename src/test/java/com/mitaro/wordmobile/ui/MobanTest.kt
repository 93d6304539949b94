/*
 * Robolectric tests drive the template screen: its group tabs, each group's template grid, and
 * editing and exporting a template. openMoban waits until the tab count equals the three groups
 * expected. page then waits for that group's grid fragment to lay out its first row, so that click
 * can find the row's buttons. Edit copies the packaged asset into the template dir and starts
 * ExcelEditorActivity on the copy. Export shares the copy through a chooser, which shared unpacks,
 * until the free trials run out.
 */
package com.mitaro.wordmobile.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.mitaro.wordmobile.AppTest
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.ui.excel.ExcelEditorActivity
import com.mitaro.wordmobile.utils.getMobanDir
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class MobanTest : AppTest() {
    /**
     * Expected groups and their template titles, in tab order and grid order.
     */
    private val groups = mapOf(
        "Finance" to listOf("Cashbook", "Expenses", "Payroll"),
        "Life" to listOf("Packing", "Shopping", "Timetable"),
        "Office" to listOf("Attendance", "Contacts", "Meetings"),
    )


    private fun openMoban(): MobanFragment {
        val activity = Robolectric.buildActivity(MobanActivity::class.java).setup().get()
        val moban = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as MobanFragment
        waitUntil { moban.binding.tabs.tabCount == groups.size }
        return moban
    }

    /** The grid page of [group], once its templates are laid out. */
    private fun MobanFragment.page(group: String): MobanListFragment {
        var page: MobanListFragment? = null
        waitUntil {
            // The page is matched by its group argument, not by its place in the child fragment
            // list.
            page = childFragmentManager.fragments.filterIsInstance<MobanListFragment>()
                .firstOrNull { it.arguments?.getString(MobanListFragment.ARG_GROUP_NAME) == group }
            // A view holder at position 0 means the grid has laid out at least one row, which
            // click needs.
            page?.view != null && page!!.binding.templateList.findViewHolderForAdapterPosition(0) != null
        }
        return page!!
    }

    private fun MobanListFragment.click(position: Int, button: Int) =
        binding.templateList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(button).performClick()

    private fun asset(path: String) = app.assets.open(path).use { it.readBytes() }

    /** The file the share sheet was asked to send, or null when nothing was shared. */
    private fun shared(): Uri? {
        // A null here means nothing was started at all.
        val chooser = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        return send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    }

    @Test
    fun groupsAreTabsAndEachGroupsTemplatesFillTheGrid() {
        val moban = openMoban()
        assertEquals(groups.keys.toList(), (0 until moban.binding.tabs.tabCount).map { moban.binding.tabs.getTabAt(it)!!.text })
        groups.keys.forEachIndexed { index, group ->
            moban.binding.tabs.getTabAt(index)!!.select()
            val page = moban.page(group)
            assertEquals(groups[group], page.templateAdapter.data.map { it.title })
            val first = page.binding.templateList.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(groups[group]!![0], first.findViewById<android.widget.TextView>(R.id.moban_title).text.toString())
        }
    }

    @Test
    fun editCopiesTheTemplateOnceAndOpensTheEditorOnTheCopy() {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val page = openMoban().page("Finance")
        // The copy is expected in the template dir, named by the template title plus .xlsx.
        val copy = File(app.getMobanDir(), "Cashbook.xlsx")

        page.click(0, R.id.btnEdit)
        val editor = shadowOf(app).nextStartedActivity
        assertEquals(ExcelEditorActivity::class.java.name, editor.component?.className)
        assertEquals(copy.absolutePath, editor.getStringExtra(ExcelEditorActivity.EXTRA_EXCEL_URL))
        // The copy must match the packaged asset byte for byte.
        assertArrayEquals(asset("moban/Finance/Cashbook.xlsx"), copy.readBytes())

        // A copy already there (edited) is kept and opened again.
        copy.writeText("edited")
        page.click(0, R.id.btnEdit)
        assertEquals(copy.absolutePath, shadowOf(app).nextStartedActivity.getStringExtra(ExcelEditorActivity.EXTRA_EXCEL_URL))
        assertEquals("edited", copy.readText())
    }

    @Test
    fun exportSharesTheFreeTemplatesAndStopsAtTheVipScreenWhenTrialsAreUsed() {
        val page = openMoban().page("Finance")
        // The first two are free, even logged out.
        page.click(1, R.id.btnExport)
        val shared = shared()!!
        assertEquals("Expenses.xlsx", shared.lastPathSegment)
        // The Uri's last segment is looked up in the template dir to compare the exported bytes
        // with the asset.
        assertArrayEquals(asset("moban/Finance/Expenses.xlsx"), File(app.getMobanDir(), shared.lastPathSegment!!).readBytes())

        signIn()
        // A user without VIP spends the free trials (FREE_TRIALS from the server's configs), then meets the VIP screen.
        val trials = com.solneto.xbqsdk.net.userCache.getConfig("FREE_TRIALS").toInt()
        repeat(trials) {
            page.click(2, R.id.btnExport)
            assertEquals("Payroll.xlsx", shared()!!.lastPathSegment)
        }
        // One click past the last trial.
        page.click(2, R.id.btnExport)
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The blocked export shared nothing, so shared returns null.
        assertNull(shared())
    }
}
