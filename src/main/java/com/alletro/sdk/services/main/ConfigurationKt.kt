/*
 * DSL entry point: applies the block to a default builder, then builds.
 */
@file:JvmName("ConfigurationKt")

package com.alletro.sdk.services.main

public fun config(configure: ConfigurationBuilder.() -> Unit): Configuration {
    val cb = ConfigurationBuilder()
    configure(cb)
    return cb.build()
}
