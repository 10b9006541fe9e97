package com.alletro.sdk.di

import com.alletro.sdk.services.link.DefaultLinkHandler
import com.alletro.sdk.services.link.LinkHandler
import dagger.Binds
import dagger.Module

/**
 * Every LinkHandler request resolves to DefaultLinkHandler, which must itself be injectable.
 */
@Module
interface PresentationBindsModule {

    @Binds
    fun bindLinkHandler(linkHandler: DefaultLinkHandler): LinkHandler
}
