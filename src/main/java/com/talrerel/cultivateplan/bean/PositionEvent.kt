package com.talrerel.cultivateplan.bean

/**
 * 选中的提现金额位置
 */
class PositionEvent(val position: Int)
