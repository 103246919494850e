package com.quariria.nokey.component.dialog

/**
 * description:弹窗枚举状态
 */
enum class DialogStep {
    // 用户协议弹窗
    UserAgreement,
    // 权限申请弹窗
    Permission,
    // 应用更新提示弹窗
    AppUpgrade,
    // OTA更新提示弹窗
    OTAUpgrade,
    // 车辆命名提示弹窗
    ModifyName,
    // 新用户教程
    BeginnerGuide,
    VwMigrateDialog,

    BusinessMessagePop,
}
