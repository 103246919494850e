package com.quariria.dk.http.request.friend;

import com.quariria.dk.http.request.QuaririaPluginBaseRequest;

/**
 * Adds no fields; everything it sends comes from QuaririaPluginBaseRequest.
 */
public class QuaririaGetFriendApplysRequest extends QuaririaPluginBaseRequest {
}
