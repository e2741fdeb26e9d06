/*
 * Nested row type for one withdrawal record, with a Double amount.
 */
package com.talrerel.cultivateplan.bean

/**
 * 提现记录
 */
class WithDrawRecordBean {
    class DataBean {
        class ContentBean(val type: Int, val status: Int, val createTime: String, val modTime: String, val amount: Double)
    }
}
