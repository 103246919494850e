/*
 * Request type with no fields of its own, so it carries only what QuaririaPluginBaseRequest
 * defines.
 */
package com.quariria.dk.http.request.vehicle;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

public class QuaririaBeginKeyRotationRequest extends QuaririaPluginBaseRequest {
}
