package com.quariria.environment

/**
 * Server environment the host runs against. Hosts map each value to their own base URLs, so a
 * new value must be handled wherever the type is matched with `when`. [label] is the name saved in
 * settings (e.g. key_server_type_config) and shown on the developer screen.
 */
enum class EnvTypeConstant(val label: String) {
    /** 系统集成测试环境 */
    ENV_TYPE_SIT("SIT"),

    /** 用户验收测试环境 */
    ENV_TYPE_UAT("UAT"),

    /** 预生产环境 */
    ENV_TYPE_PRE_PROD("PRE_PROD"),

    /** 生产环境 */
    ENV_TYPE_PROD("PROD")
}
