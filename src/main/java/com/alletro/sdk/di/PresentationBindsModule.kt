/*
 * Binds LinkHandler to DefaultLinkHandler, so Hilt constructs DefaultLinkHandler wherever a
 * LinkHandler is requested in the singleton component.
 */
package com.alletro.sdk.di

import com.alletro.sdk.services.link.DefaultLinkHandler
import com.alletro.sdk.services.link.LinkHandler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface PresentationBindsModule {

    @Binds
    fun bindLinkHandler(linkHandler: DefaultLinkHandler): LinkHandler
}
