/*
 * Nested row type for one income entry: type, createTime, remake, amount.
 */
package com.talrerel.cultivateplan.bean

/**
 * 我的收益
 */
class WaterSourceBean {
    class DataBean {
        class ContentBean(val type: Int, val createTime: String, val remake: String, val amount: Int)
    }
}
