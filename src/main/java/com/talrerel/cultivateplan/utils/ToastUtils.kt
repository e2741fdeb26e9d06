package com.talrerel.cultivateplan.utils

import android.content.Context
import android.widget.Toast

object ToastUtils {
    // The host app hands in its context once.
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
