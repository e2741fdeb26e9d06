/*
 * Base dialog that clears the window background, stretches the window to full width, and blocks
 * canceling by back press or outside touch.
 */
package com.talrerel.cultivateplan.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

open class BaseDialog(context: Context, resId: Int = 0) : Dialog(context, resId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
