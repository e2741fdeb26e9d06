/*
 * Binds one earnings-history row per item: the date is copied as is, and the type decides both the
 * description and the sign of the amount.
 */
package com.talrerel.cultivateplan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrerel.cultivateplan.bean.WaterSourceBean
import com.talrerel.myapplication.R

/**
 * 我的收益适配器
 */
class MyIncomeAdapter(layoutResId: Int, waterList: List<WaterSourceBean.DataBean.ContentBean>) :
    BaseQuickAdapter<WaterSourceBean.DataBean.ContentBean, BaseViewHolder>(layoutResId, waterList) {

    override fun convert(helper: BaseViewHolder, item: WaterSourceBean.DataBean.ContentBean) {
        helper.setText(R.id.tvDate, item.createTime)

        // Type 0 shows a fixed failure text and a minus sign; every other type shows remake and a
        // plus sign before the amount and coin unit.
        if (item.type == 0) {
            helper.setText(R.id.tvContent, "提现失败")
            helper.setText(R.id.tvAmount, "-" + item.amount + " 红包币")
        } else {
            helper.setText(R.id.tvContent, item.remake)
            helper.setText(R.id.tvAmount, "+" + item.amount + " 红包币")
        }
    }
}
