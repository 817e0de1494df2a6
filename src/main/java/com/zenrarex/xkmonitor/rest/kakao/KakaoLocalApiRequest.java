/*
 * Declares a Retrofit GET to coord2address in which latitude goes out as query y and longitude as
 * x, while inputCoord is sent as given.
 */
package com.zenrarex.xkmonitor.rest.kakao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface KakaoLocalApiRequest {
    @Headers({
        "Content-Type: application/json"
    })
    @GET("/v2/local/geo/coord2address.json")
    Call<CoordToAddress> geoCoordToAddress(@Query("y") double latitude, @Query("x")  double longitude, @Query("input_coord") String inputCoord );
}
