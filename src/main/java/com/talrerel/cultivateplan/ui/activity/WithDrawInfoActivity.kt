/*
 * Shows a withdrawal's amount and type, which arrive as intent extras written by the companion
 * starter. The keys "amount" and "type" must match on both sides.
 */
package com.talrerel.cultivateplan.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.talrerel.myapplication.R

/**
 * 页面说明：提现信息
 */
class WithDrawInfoActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_draw_info)
        // A missing extra shows as 0.0, or as 0 for type. A Double prints as text such as 5.5 or
        // 1.0.
        findViewById<TextView>(R.id.tvAmount).text = intent.getDoubleExtra("amount", 0.0).toString()
        findViewById<TextView>(R.id.tvType).text = intent.getIntExtra("type", 0).toString()
    }

    companion object {
        fun startWithDrawInfoActivity(context: Context, amount: Double, type: Int) {
            val intent = Intent(context, WithDrawInfoActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
