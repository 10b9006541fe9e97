/*
 * Declares a Retrofit interface with a single GET method, getHouseType.
 */
package com.alletro.app.data.networking

import retrofit2.http.GET

interface AlletroApi {

    @GET
    fun getHouseType()

}
