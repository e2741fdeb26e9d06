/*
 * Shows a fixed earnings tip that BaseDialog makes non-cancelable by back press or outside touch;
 * the close image and the acknowledge button both dismiss it.
 */
package com.talrerel.cultivateplan.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.talrerel.myapplication.R

/**
 * 收益提示弹窗
 */
class IncomeTipsDialog(context: Context) : BaseDialog(context), View.OnClickListener{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_income_tips)
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(this)
        findViewById<Button>(R.id.btnKnow).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // view is nullable here, so a null view matches no branch and nothing happens.
        when(view?.id){
            R.id.imgClose, R.id.btnKnow -> dismiss()
        }
    }

    override fun show() {
        super.show()
    }
}
