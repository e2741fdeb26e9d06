/*
 * Shows a fixed notice about querying withdrawal records; BaseDialog makes it non-cancelable, so a
 * back press or outside touch does not close it, while the close icon and the acknowledge button
 * both dismiss it via onClick.
 */
package com.talrerel.cultivateplan.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.talrerel.myapplication.R

/**
 * 页面说明：提现记录查询提示
 */
class AccountQueryDialog(context: Context) : BaseDialog(context), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_query)
        findViewById<ImageView>(R.id.btnClose).setOnClickListener(this)
        findViewById<Button>(R.id.btnKnow).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if(view.id == R.id.btnClose || view.id == R.id.btnKnow){
            dismiss()
        }
    }
}
