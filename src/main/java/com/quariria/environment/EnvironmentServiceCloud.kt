package com.quariria.environment

/**
 * Function form of [cloudAppId], for Kotlin callers that write `EnvironmentService.getCloudAppId()`.
 * Kept in its own file: next to the property in EnvironmentServiceEx.kt both would compile to the
 * same static getCloudAppId(EnvironmentService) method.
 */
fun EnvironmentService.getCloudAppId(): String = this.cloudAppId

/**
 * Backend of the test environments (every type except ENV_TYPE_PROD): the system property
 * `backend.url`, or http://127.0.0.1:18080 when it is not set. The cloud API lives under "api/".
 */
internal object TestBackend {
    const val PROPERTY = "backend.url"
    const val DEFAULT_URL = "http://127.0.0.1:18080"

    fun cloudBaseUrl(): String {
        val base = System.getProperty(PROPERTY)?.trim().takeUnless { it.isNullOrEmpty() } ?: DEFAULT_URL
        return base.trimEnd('/') + "/api/"
    }
}
