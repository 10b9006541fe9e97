/*
 * Generic holder that Gson fills from a response's top-level "data" field.
 */
package com.alletro.app.data.networking

import com.google.gson.annotations.SerializedName

class ResponseWrapper<T>(
	@SerializedName("data") val data: T
)
