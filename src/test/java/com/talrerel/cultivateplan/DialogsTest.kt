/*
 * Robolectric tests for the dialogs and the withdrawal-info screen. Each dialog is built on a
 * plain Activity, shown, and driven by clicks on its views. The one-dollar dialog's three task
 * buttons are checked by background image and enabled state. Its btn4 either starts
 * WithDrawInfoActivity, which startedInfo reads back, or shows a toast.
 */
package com.talrerel.cultivateplan

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.talrerel.cultivateplan.ui.activity.WithDrawInfoActivity
import com.talrerel.cultivateplan.ui.widget.AccountQueryDialog
import com.talrerel.cultivateplan.ui.widget.IncomeTipsDialog
import com.talrerel.cultivateplan.ui.widget.OneDollarWithdrawDialog
import com.talrerel.cultivateplan.utils.ToastUtils
import com.talrerel.myapplication.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val tasks = listOf(R.id.btn1, R.id.btn2, R.id.btn3)
    /**
     * Pairs of background resource and isEnabled, matching what taskStates yields: a done task is
     * disabled, and an undone one still takes clicks.
     */
    private val done = R.mipmap.one_dollar_complete to false
    private val undone = R.mipmap.one_dollar_uncomplete to true

    // Shows the dialog; back must leave it open, a click on id must close it.
    private fun closes(dialog: Dialog, id: Int) {
        dialog.show()
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(id).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun accountQueryClosesOnlyByItsButtons() {
        closes(AccountQueryDialog(activity), R.id.btnClose)
        closes(AccountQueryDialog(activity), R.id.btnKnow)
    }

    @Test
    fun incomeTipsClosesByItsButtons() {
        closes(IncomeTipsDialog(activity), R.id.imgClose)
        closes(IncomeTipsDialog(activity), R.id.btnKnow)
    }

    private fun oneDollar(mapLevel: Int, isValidUser: Boolean, goldNum: Int) =
        OneDollarWithdrawDialog(activity, mapLevel, isValidUser, goldNum).apply { show() }

    // Each task's image and whether it still takes clicks.
    private fun Dialog.taskStates() = tasks.map { findViewById<View>(it).let { task -> shadowOf(task.background).createdFromResId to task.isEnabled } }

    // Opens the screen that the activity started and reads its amount and type.
    private fun startedInfo(): List<String> {
        // nextStartedActivity removes the intent from the shadow's queue, so each start is read
        // once. If nothing was started, the null intent fails on component.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WithDrawInfoActivity::class.java.name, intent.component!!.className)
        // Building the screen from that intent runs its onCreate, so the texts come from the real
        // extras.
        val info = Robolectric.buildActivity(WithDrawInfoActivity::class.java, intent).setup().get()
        return listOf(R.id.tvAmount, R.id.tvType).map { info.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun oneDollarWithAllTasksDoneOpensInfo() {
        // Level 2, a valid user and 10000 gold give three done tasks, as the next assert requires.
        val dialog = oneDollar(2, true, 10000)
        assertEquals(listOf(done, done, done), dialog.taskStates())
        dialog.findViewById<View>(R.id.btn4).performClick()
        // The dialog passes amount 1.0 and type 1, which the info screen prints as "1.0" and "1".
        assertEquals(listOf("1.0", "1"), startedInfo())
        dialog.findViewById<View>(R.id.imgClose).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun oneDollarWithOneTaskUndoneShowsToast() {
        ToastUtils.init(activity)
        // Each dialog misses one condition in task order: level 1, then an invalid user, then 9999
        // gold. Its list index is the task expected to stay undone.
        val dialogs = listOf(oneDollar(1, true, 10000), oneDollar(2, false, 10000), oneDollar(2, true, 9999))
        dialogs.forEachIndexed { undoneTask, dialog ->
            assertEquals(List(3) { if (it == undoneTask) undone else done }, dialog.taskStates())
            dialog.findViewById<View>(R.id.btn4).performClick()
            // No screen starts while any task is undone.
            assertNull(shadowOf(activity).nextStartedActivity)
            // Toasts accumulate across the loop, so the count is index plus one: 1, 2, then 3.
            assertEquals(undoneTask + 1, ShadowToast.shownToastCount())
            assertEquals("完成任务, 即可兑换红包", ShadowToast.getTextOfLatestToast())
            // Tapping the undone task, which is still enabled, closes the dialog.
            dialog.findViewById<View>(tasks[undoneTask]).performClick()
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun withDrawInfoShowsItsAmountAndType() {
        // Starting directly with 5.5 and type 1 checks the extras round-trip without any dialog.
        WithDrawInfoActivity.startWithDrawInfoActivity(activity, 5.5, 1)
        assertEquals(listOf("5.5", "1"), startedInfo())
    }
}
