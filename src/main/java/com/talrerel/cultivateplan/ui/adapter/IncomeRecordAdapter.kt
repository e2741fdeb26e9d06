/*
 * Fills one withdrawal-record row per item: BaseQuickAdapter calls convert for each bound row,
 * which maps the numeric type and status codes to fixed labels and copies both dates and the
 * amount as text.
 */
package com.talrerel.cultivateplan.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talrerel.cultivateplan.bean.WithDrawRecordBean
import com.talrerel.myapplication.R

/**
 * 提现记录适配器
 */
class IncomeRecordAdapter(layoutResId: Int, beanList: List<WithDrawRecordBean.DataBean.ContentBean>) :
    BaseQuickAdapter<WithDrawRecordBean.DataBean.ContentBean, BaseViewHolder>(layoutResId, beanList) {
    override fun convert(helper: BaseViewHolder, item: WithDrawRecordBean.DataBean.ContentBean) {
        val withDrawType = item.type
        val status = item.status

        // A type other than 1 or 0 leaves tvWithDrawType as the layout or a recycled row last set
        // it.
        if (withDrawType == 1) {//type:1支付宝
            helper.setText(R.id.tvWithDrawType, "支付宝提现")
        } else if (withDrawType == 0) {//type:0微信
            helper.setText(R.id.tvWithDrawType, "微信提现")
        }

        // A status outside 0 to 2 likewise leaves tvStatus unchanged.
        if (status == 0) {//status:0待处理 ，1通过 ，2拒绝
            helper.setText(R.id.tvStatus, "待处理")
        } else if (status == 1) {
            helper.setText(R.id.tvStatus, "通过")
        } else if (status == 2) {
            helper.setText(R.id.tvStatus, "拒绝")
        }

        helper.setText(R.id.tvApplyDate, item.createTime)
        helper.setText(R.id.tvAccountDate, item.modTime)
        // The amount is turned to text with toString, with no unit added.
        helper.setText(R.id.tvAmount, item.amount.toString())
    }
}
