/*
 * A process-wide singleton that forwards every environment query to an IEnvironmentService
 * implementation installed through init. init must run before any getter. Each getter first calls
 * checkNull, which throws IllegalStateException while no implementation is set, and only then
 * delegates to the stored service.
 */
package com.quariria.environment

import android.app.Application
import android.content.Context

object EnvironmentService : IEnvironmentService {
    /**
     * Each call to init replaces this, so a later init switches the implementation for every
     * caller. lateinit lets checkNull test ::service.isInitialized instead of null-checking a
     * nullable field.
     */
    private lateinit var service: IEnvironmentService

    fun init(service: IEnvironmentService) {
        this.service = service
    }

    private fun checkNull() {
        if (!::service.isInitialized) {
            throw IllegalStateException("必须提前完成初始化 init(IEnvironmentService)")
        }
    }

    override fun getApplication(): Application {
        checkNull()
        return service.getApplication()
    }

    override fun getAppContext(): Context {
        checkNull()
        return service.getAppContext()
    }

    override fun getApplicationId(): String {
        checkNull()
        return service.getApplicationId()
    }

    override fun isDebug(): Boolean {
        checkNull()
        return service.isDebug()
    }

    override fun getDeviceId(): String {
        checkNull()
        return service.getDeviceId()
    }

    override fun getVersionCode(): Int {
        checkNull()
        return service.getVersionCode()
    }

    override fun getVersionName(): String {
        checkNull()
        return service.getVersionName()
    }

    override fun getCloudBaseUrl(): String {
        checkNull()
        return service.getCloudBaseUrl()
    }

    override fun getHybridBaseUrl(): String {
        checkNull()
        return service.getHybridBaseUrl()
    }

    override fun getAppServerType(): EnvTypeConstant {
        checkNull()
        return service.getAppServerType()
    }

    override fun getBuildExtraData(): Map<String, String> {
        checkNull()
        return service.getBuildExtraData()
    }

    override fun getRuntimeData(): Map<String, String> {
        checkNull()
        return service.getRuntimeData()
    }
}
