package com.quariria.nokey.utils

import com.quariria.nokey.data.LocationRepository
import com.quariria.nokey.data.UserRepository
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.data.http.VehicleHttpRepository

/**
 * Each getter returns a data-layer singleton built over its http counterpart, for example
 * getUserRepository gives LocationRepository.
 */
object RepositoryProvider {

    fun getUserRepository() = LocationRepository.getInstance(com.quariria.nokey.data.http.LocationRepository.getInstance())

    fun getDeviceRepository() = UserRepository.getInstance(com.quariria.nokey.data.http.UserRepository.getInstance())

    fun getKeyRepository() = VehicleRepository.getInstance(VehicleHttpRepository.getInstance())

}
