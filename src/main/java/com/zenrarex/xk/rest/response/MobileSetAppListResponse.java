package com.zenrarex.xk.rest.response;

/**
 * Gson body returned when the app list is posted; no field of it is read.
 */
public final class MobileSetAppListResponse {
}
