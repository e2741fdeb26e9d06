/*
 * Robolectric tests that bind three list adapters into one RecyclerView on a plain Activity and
 * read each row's text, visibility and background. show attaches the adapter and idles the main
 * looper, so rows are laid out before view() looks them up by adapter position. The WeChat grid
 * test also registers this instance on EventBus's default bus and collects each PositionEvent the
 * grid posts when a cell is tapped.
 */
package com.talrerel.cultivateplan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrerel.cultivateplan.bean.PositionEvent
import com.talrerel.cultivateplan.bean.WaterSourceBean
import com.talrerel.cultivateplan.bean.WithDrawRecordBean
import com.talrerel.cultivateplan.bean.WxGridBean
import com.talrerel.cultivateplan.ui.adapter.IncomeRecordAdapter
import com.talrerel.cultivateplan.ui.adapter.MyIncomeAdapter
import com.talrerel.cultivateplan.ui.adapter.WxWithDrawAdapter
import com.talrerel.myapplication.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val list = RecyclerView(activity)
    /**
     * Positions received by onPosition, in posting order.
     */
    private val events = mutableListOf<Int>()

    @Subscribe
    fun onPosition(event: PositionEvent) {
        events.add(event.position)
    }

    // Shows the adapter in the RecyclerView and lets it lay out.
    private fun show(adapter: RecyclerView.Adapter<*>) {
        // A layout manager set before show, as the grid test does, is kept. Otherwise rows stack
        // linearly.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        idle()
    }

    /**
     * Running pending main-looper tasks lets the RecyclerView lay out and rebind. Without it,
     * findViewHolderForAdapterPosition can return null, and view() then throws on !!.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun view(row: Int, id: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id)

    private fun texts(row: Int, vararg ids: Int) = ids.map { (view(row, it) as TextView).text.toString() }

    /**
     * The dates end in type and status, so record(1, 0) gives apply date 2020-01-01 and account
     * date 2020-02-00. The amount is 0.3 in every record.
     */
    private fun record(type: Int, status: Int) = WithDrawRecordBean.DataBean.ContentBean(type, status, "2020-01-0$type", "2020-02-0$status", 0.3)

    @Test
    fun incomeRecordRowsShowEachRecord() {
        show(IncomeRecordAdapter(R.layout.item_income_record, listOf(record(1, 0), record(0, 1), record(1, 2))))
        val ids = intArrayOf(R.id.tvWithDrawType, R.id.tvStatus, R.id.tvApplyDate, R.id.tvAccountDate, R.id.tvAmount)
        // Type 1 shows as 支付宝提现 and status 0 as 待处理. The next row shows type 0 as 微信提现 and status
        // 1 as 通过.
        assertEquals(listOf("支付宝提现", "待处理", "2020-01-01", "2020-02-00", "0.3"), texts(0, *ids))
        assertEquals(listOf("微信提现", "通过", "2020-01-00", "2020-02-01", "0.3"), texts(1, *ids))
        // Status 2 is checked only for its label.
        assertEquals("拒绝", texts(2, R.id.tvStatus)[0])
    }

    @Test
    fun myIncomeRowsDeductFailedWithdrawals() {
        // Both rows share remake and amount 5, so the differing content and sign come from type
        // alone. Type 0 reads 提现失败 with -5, and type 2 reads the remake with +5.
        show(MyIncomeAdapter(R.layout.item_my_income, listOf(
            WaterSourceBean.DataBean.ContentBean(0, "2020-03-01", "签到", 5),
            WaterSourceBean.DataBean.ContentBean(2, "2020-03-02", "签到", 5))))
        assertEquals(listOf("2020-03-01", "提现失败", "-5 红包币"), texts(0, R.id.tvDate, R.id.tvContent, R.id.tvAmount))
        assertEquals(listOf("2020-03-02", "签到", "+5 红包币"), texts(1, R.id.tvDate, R.id.tvContent, R.id.tvAmount))
    }

    private fun background(row: Int) = shadowOf(view(row, R.id.fl).background).createdFromResId

    private fun tap(row: Int) {
        view(row, R.id.fl).performClick()
        idle()
    }

    @Test
    fun wxGridTapSelectsCellAndPostsPosition() {
        // Three columns put all three cells in one row. It is set before show so that show keeps
        // it.
        list.layoutManager = GridLayoutManager(activity, 3)
        show(WxWithDrawAdapter(listOf(WxGridBean("0.3", true), WxGridBean("10", false), WxGridBean("50", false))))
        assertEquals(listOf("0.3", "10", "50"), (0..2).map { texts(it, R.id.tvAmount)[0] })
        // Only the first cell, whose bean has isNewUser true, shows img.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), (0..2).map { view(it, R.id.img).visibility })
        assertEquals(R.drawable.shape_wx_withdraw_normal, background(1))
        // Registering only after the initial layout means events holds just the taps below. It is
        // unregistered at the end because the default bus outlives this test instance.
        EventBus.getDefault().register(this)
        // tap idles after the click, so the rebind with the new background has run before it is
        // read.
        tap(1)
        assertEquals(R.drawable.shape_wx_withdraw_selected, background(1))
        // another cell takes the selection; a second tap on it keeps it selected
        tap(2)
        tap(2)
        EventBus.getDefault().unregister(this)
        // Every tap posts its position, including the repeated tap on cell 2, giving 1, 2, 2.
        assertEquals(listOf(1, 2, 2), events)
        // Selecting cell 2 returns cell 1 to the normal shape.
        assertEquals(listOf(R.drawable.shape_wx_withdraw_normal, R.drawable.shape_wx_withdraw_selected), listOf(background(1), background(2)))
    }
}
