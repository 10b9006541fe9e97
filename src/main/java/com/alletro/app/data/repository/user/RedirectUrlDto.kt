package com.alletro.app.data.repository.user

import com.google.gson.annotations.SerializedName

/**
 * The sign-in link of a messenger bot.
 */
class RedirectUrlDto(@SerializedName("redirectUrl") val redirectUrl: String)
