/*
 * Shows the one-yuan withdrawal offer with three task checks built from the constructor values
 * mapLevel, isValidUser and goldNum. onCreate wires the buttons and calls taskSet, which marks
 * each task as done or not; btn4 then asks exchangeStatus, which applies the same three
 * thresholds, and either opens WithDrawInfoActivity or shows a toast.
 */
package com.talrerel.cultivateplan.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.talrerel.cultivateplan.ui.activity.WithDrawInfoActivity
import com.talrerel.cultivateplan.utils.ToastUtils
import com.talrerel.myapplication.R

/**
 * 页面说明：1元提现
 */
class OneDollarWithdrawDialog(context: Context, private var mapLevel: Int, private var isValidUser: Boolean, private var goldNum: Int) : BaseDialog(context), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_one_dollar_withdrawal)
        findViewById<ImageView>(R.id.btn1).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn2).setOnClickListener(this)
        findViewById<ImageView>(R.id.btn3).setOnClickListener(this)
        findViewById<Button>(R.id.btn4).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(this)

        // taskSet must run after setContentView, since it looks up btn1 to btn3 in that content.
        taskSet()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Done tasks are disabled and give no click, so only unfinished tasks reach this
            // branch, and it just closes the dialog.
            R.id.btn1, R.id.btn2, R.id.btn3 -> dismiss()
            R.id.imgClose -> dismiss()
            // The dialog stays open after the activity is started.
            R.id.btn4 -> if (exchangeStatus()) {
                WithDrawInfoActivity.startWithDrawInfoActivity(context, 1.0, 1)
            } else {
                ToastUtils.showToast("完成任务, 即可兑换红包")
            }
        }
    }

    /**
     * 提现任务设定
     */
    fun taskSet(){
        // All three tasks follow one pattern: a met condition gets the complete image and is
        // disabled, an unmet one the uncomplete image and stays enabled; e.g. mapLevel 1 leaves
        // btn1 enabled.
        if(mapLevel >= 2){//第2关
            findViewById<ImageView>(R.id.btn1).apply {
                setBackgroundResource(R.mipmap.one_dollar_complete)
                isEnabled = false
            }
        }else{
            findViewById<ImageView>(R.id.btn1).apply {
                setBackgroundResource(R.mipmap.one_dollar_uncomplete)
                isEnabled = true
            }
        }

        if(isValidUser){
            findViewById<ImageView>(R.id.btn2).apply {
                setBackgroundResource(R.mipmap.one_dollar_complete)
                isEnabled = false
            }
        }else{
            findViewById<ImageView>(R.id.btn2).apply {
                setBackgroundResource(R.mipmap.one_dollar_uncomplete)
                isEnabled = true
            }
        }

        if(goldNum >= 10000){//1万金币
            findViewById<ImageView>(R.id.btn3).apply {
                setBackgroundResource(R.mipmap.one_dollar_complete)
                isEnabled = false
            }
        }else{
            findViewById<ImageView>(R.id.btn3).apply {
                setBackgroundResource(R.mipmap.one_dollar_uncomplete)
                isEnabled = true
            }
        }
    }
    /**
     * 是否满足兑换提现条件
     */
    fun exchangeStatus(): Boolean {
        // Matches the taskSet checks, so this is true only when all three tasks show complete;
        // e.g. goldNum 9999 returns false.
        return mapLevel >= 2 && isValidUser && goldNum >= 10000
    }
}
