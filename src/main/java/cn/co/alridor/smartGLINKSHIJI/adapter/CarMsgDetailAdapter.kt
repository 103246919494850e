/*
 * Binds each authorized user of a vehicle into an item_car_user row. The name line shows the
 * masked phone, followed by the user name in brackets when one is set. The function line lists the
 * granted features chosen from the rule1 and rule2 flags. convert relies on
 * changeMoibleNoHideMidlleAsterisk for the masking.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter

import cn.co.alridor.smartGLINKSHIJI.R
import cn.co.alridor.smartGLINKSHIJI.activity.ForgotPasswordActivity
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.CarVehicleDetailBean

import com.chad.library.adapter.base3014.BaseQuickAdapter
import com.chad.library.adapter.base3014.viewholder.BaseViewHolder

class CarMsgDetailAdapter(data: MutableList<CarVehicleDetailBean.SPMLDTO.GETAUTHORIZEDUSERLISTDTO.DETAILSDTO.DETAILDTO>) :
    BaseQuickAdapter<CarVehicleDetailBean.SPMLDTO.GETAUTHORIZEDUSERLISTDTO.DETAILSDTO.DETAILDTO, BaseViewHolder>(R.layout.item_car_user, data) {
    override fun convert(
        helper: BaseViewHolder,
        carMsgInfo: CarVehicleDetailBean.SPMLDTO.GETAUTHORIZEDUSERLISTDTO.DETAILSDTO.DETAILDTO
    ) {
        if (carMsgInfo.userName.isNullOrEmpty()) {
            helper.setText(R.id.tv_name, changeMoibleNoHideMidlleAsterisk(carMsgInfo.userPhone))
        } else {
            helper.setText(
                R.id.tv_name,
                changeMoibleNoHideMidlleAsterisk(carMsgInfo.userPhone) + "(" + carMsgInfo.userName + ")"
            )
        }
        // rule1 adds 爱车位置 and rule2 adds 警报通知·疏忽提醒 to the three base features. A flag counts only
        // when it equals "1", so null or any other value falls through to the base text.
        if (carMsgInfo.rule1 == "1" && carMsgInfo.rule2 == "1") {
            helper.setText(R.id.tv_function, "授权功能：基础功能、爱车信息、远程控制、爱车位置、警报通知·疏忽提醒")
        } else if (carMsgInfo.rule1 == "1") {
            helper.setText(R.id.tv_function, "授权功能：基础功能、爱车信息、远程控制、爱车位置")
        } else if (carMsgInfo.rule2 == "1") {
            helper.setText(R.id.tv_function, "授权功能：基础功能、爱车信息、远程控制、警报通知·疏忽提醒")
        } else {
            helper.setText(R.id.tv_function, "授权功能：基础功能、爱车信息、远程控制")
        }
    }
    /**
     * For a number that passes isMobileNo, keeps the first three characters and characters 7 to
     * 10, so 13812345678 becomes 138****5678.
     */
    fun changeMoibleNoHideMidlleAsterisk(mobiles: String): String {
        var mobiles = mobiles
        if (ForgotPasswordActivity.isMobileNo(mobiles)) {
            try {
                val s1 = mobiles.substring(0, 3)
                val s2 = mobiles.substring(7, 11)
                mobiles = "$s1****$s2"
            } catch (ex: Exception) {
                // 截取失败时保留原号码
            }
        }
        return mobiles
    }


}
