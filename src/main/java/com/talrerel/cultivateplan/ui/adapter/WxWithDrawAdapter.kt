/*
 * Shows a grid of WeChat withdrawal amounts with a single selection. mBooleanArray holds which
 * position is selected and mLastPosition the one before it. onBindViewHolder picks each row's
 * background from the array, and a tap calls notifyItemSelected to move the selection, then posts
 * a PositionEvent with the tapped position on the default EventBus.
 */
package com.talrerel.cultivateplan.ui.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talrerel.cultivateplan.bean.PositionEvent
import com.talrerel.cultivateplan.bean.WxGridBean
import com.talrerel.myapplication.R

import org.greenrobot.eventbus.EventBus

/**
 * 页面说明：微信提现
 */
class WxWithDrawAdapter(val beanList: List<WxGridBean>) : RecyclerView.Adapter<WxWithDrawAdapter.ViewHolder>() {
    /**
     * Maps adapter positions to a selected flag; a missing key reads as false, so every row starts
     * unselected.
     */
    var mBooleanArray = SparseBooleanArray()
    /**
     * NO_POSITION means nothing has been selected yet.
     */
    var mLastPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_wx_with_draw, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return beanList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = beanList[position]
        // The background depends only on the flag, so each rebind redraws the current selected or
        // normal state.
        if (!mBooleanArray.get(position)) {
            holder.fl.setBackgroundResource(R.drawable.shape_wx_withdraw_normal)
        } else {
            holder.fl.setBackgroundResource(R.drawable.shape_wx_withdraw_selected)
        }

        // GONE, unlike INVISIBLE, also frees the badge's space.
        if (bean.isNewUser) {
            holder.img.visibility = View.VISIBLE
        } else {
            holder.img.visibility = View.GONE
        }

        holder.tvAmount.text = bean.amount

        // Selection is stored before the event is posted, so the array already reflects the tap
        // when the event goes out.
        holder.fl.setOnClickListener {
            notifyItemSelected(position)
            EventBus.getDefault().post(PositionEvent(position))
        }
    }

    /**
     * Clears the previous selection, then selects position, so a second tap keeps it selected.
     * notifyDataSetChanged rebinds every row, so each background is recomputed from mBooleanArray.
     */
    fun notifyItemSelected(position: Int) {
        // On the first tap mLastPosition is still NO_POSITION (-1), so there is nothing to clear.
        if (mLastPosition > RecyclerView.NO_POSITION) {
            mBooleanArray.put(mLastPosition, false)
            notifyItemChanged(mLastPosition)
        }

        mBooleanArray.put(position, true)
        notifyDataSetChanged()
        mLastPosition = position
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
        val fl: FrameLayout = view.findViewById(R.id.fl)
        val img: ImageView = view.findViewById(R.id.img)
    }
}
