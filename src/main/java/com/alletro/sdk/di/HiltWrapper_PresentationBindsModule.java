/*
 * Dagger module whose only role is to pull PresentationBindsModule into the graph by inclusion.
 */
package com.alletro.sdk.di;

@dagger.Module(
    includes = {
        com.alletro.sdk.di.PresentationBindsModule.class
    }
)
public final class HiltWrapper_PresentationBindsModule {
}
