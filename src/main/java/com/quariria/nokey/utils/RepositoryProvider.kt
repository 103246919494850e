/*
 * Hands out repositories by passing each http-layer instance to the data-layer factory (obtain or
 * getInstance). Several methods are aliases. getDeviceRepository delegates to getUserRepository,
 * and getVehicleRepository, provideKeyRepository and provideVehicleRepository delegate to
 * getKeyRepository.
 */
package com.quariria.nokey.utils

import com.quariria.nokey.data.LocationRepository
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.data.http.VehicleHttpRepository

/**
 * Each getter returns a data-layer singleton built over its http counterpart.
 */
object RepositoryProvider {

    /**
     * JvmName avoids a JVM signature clash, because this property's default getter would be named
     * getUserRepository, like the function below.
     */
    @get:JvmName("userRepositoryValue")
    val userRepository: UserRepository
        get() = getUserRepository()

    @get:JvmName("keyRepositoryValue")
    val keyRepository: VehicleRepository
        get() = getKeyRepository()

    fun getUserRepository(): UserRepository =
        UserRepository.obtain(com.quariria.nokey.data.http.UserRepository.getOrCreate())

    /**
     * 账号相关（消息、订单、验证码等）与用户仓库为同一实例
     */
    fun getDeviceRepository(): UserRepository = getUserRepository()

    fun getKeyRepository(): VehicleRepository = VehicleRepository.getInstance(VehicleHttpRepository.getInstance())

    fun getVehicleRepository(): VehicleRepository = getKeyRepository()

    fun provideKeyRepository(): VehicleRepository = getKeyRepository()

    fun provideVehicleRepository(): VehicleRepository = getKeyRepository()

    fun locationSharingRepository(): LocationRepository =
        LocationRepository.getInstance(com.quariria.nokey.data.http.LocationRepository.getOrCreate())
}
