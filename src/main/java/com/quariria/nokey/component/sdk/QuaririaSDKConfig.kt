/*
 * Mutable SDK settings: environment defaults to production, app ID to empty.
 */
package com.quariria.nokey.component.sdk

import com.quariria.environment.EnvTypeConstant

class QuaririaSDKConfig {

	var env: EnvTypeConstant = EnvTypeConstant.ENV_TYPE_PROD
	var appId: String = ""

}
