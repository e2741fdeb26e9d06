package com.talrerel.cultivateplan.bean

/**
 * 微信提现金额
 */
class WxGridBean(val amount: String, val isNewUser: Boolean)
