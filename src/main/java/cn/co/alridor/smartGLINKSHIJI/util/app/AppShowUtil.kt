/*
 * Sorts the signed-in user by the GBookUser fields dcmType, dcmModelYear, serviceStopped and
 * userIdentity, both into a vehicle user type and into the label shown on the vehicle tab.
 * getVehicleType works on a user passed in. getVehicleTabLabel reads the current user from AppMain
 * and also uses the SERVICE_NAME replacement name.
 */
package cn.co.alridor.smartGLINKSHIJI.util.app

import android.text.TextUtils

import cn.co.alridor.smartGLINKSHIJI.AppMain
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools

/**
 * app展示相关的工具类
 */
object AppShowUtil {

    @JvmStatic
    fun getVehicleType (gbookUser : GBookUser) : ElcVehicleType {
        val dcmType = gbookUser.dcmType
        val dcmModelYear = gbookUser.dcmModelYear

        // Checks run in order and the first match wins, so a dcmType "1" or "2" user that passes
        // compareResult is LoveCar even when serviceStopped is "2".
        if (("1" == dcmType || "2" == dcmType) && (ConversionTools.compareResult(dcmModelYear))) {
            //爱车用户 T-connect
            return ElcVehicleType.LoveCar
        }//爱车用户 T-connect

        if ("2" == gbookUser.serviceStopped) {
            //无车用户
            return ElcVehicleType.NoCar
        }//无车用户

        // A dcmType "0" user becomes SmartGBook only when compareResult19 returns false for the
        // model year; a null or empty dcmType always falls through to OldGBook.
        if (dcmType != null && "" != dcmType && ("0" != dcmType || !ConversionTools.compareResult19(dcmModelYear))) {
            //智联G-BOOK用户
            return ElcVehicleType.SmartGBook
        }//智联G-BOOK用户

        //老G-BOOK用户
        return ElcVehicleType.OldGBook
    }


    /**
     * 车辆标签
     */
    enum class ElcVehicleTabLabel (val label: String) {
        LoveCar("爱车"),
        Smart("智行互联"),
        GBook("G-BOOK"),
    }

    /**
     * 获取车标签类型
     */
    fun getVehicleTabLabel (): ElcVehicleTabLabel {
        val gbookUser = AppMain.getGBookUser()
        if (gbookUser != null){

            var type : ElcVehicleTabLabel
            val dcmType = gbookUser.dcmType
            val dcmModelYear = gbookUser.dcmModelYear

            if ((dcmType == "1" || dcmType == "2") &&
                (ConversionTools.compareResult(dcmModelYear))) {

                //爱车用户
                type = ElcVehicleTabLabel.LoveCar
            }
            else {
                val serviceName = AppMain.getGbookReplaceName("SERVICE_NAME")

                // An empty or missing SERVICE_NAME gives LoveCar, and any non-empty name other
                // than the two listed gives GBook.
                if (!TextUtils.isEmpty(serviceName)) {
                    type = when (serviceName) {
                        "智行互联" -> ElcVehicleTabLabel.Smart

                        "爱车" -> ElcVehicleTabLabel.LoveCar

                        else -> ElcVehicleTabLabel.GBook
                    }
                }
                else {
                    type = ElcVehicleTabLabel.LoveCar
                }

            }

            // These overrides run after the name lookup, so userIdentity "5" or serviceStopped "2"
            // forces LoveCar whatever the earlier branches chose.
            if (gbookUser.userIdentity == "5"){
                type = ElcVehicleTabLabel.LoveCar
            }
            if (gbookUser.serviceStopped == "2"){
                type = ElcVehicleTabLabel.LoveCar
            }

            return type
        }
        else{
            // With no current user the label falls back to LoveCar.
            return ElcVehicleTabLabel.LoveCar
        }
    }

    /**
     * 车辆用户类型
     */
    enum class ElcVehicleType {
        /**
         * 爱车用户 T-connect
         */
        LoveCar,

        /**
         * 智联G-BOOK用户
         */
        SmartGBook,

        /**
         * 老G-BOOK用户
         */
        OldGBook,

        /**
         * 无车用户
         */
        NoCar,
    }

}
