/*
 * Dagger module whose only role is to pull MainModule into the graph by inclusion.
 */
package com.alletro.sdk.di;

@dagger.Module(
    includes = {
        com.alletro.sdk.di.MainModule.class
    }
)
public final class HiltWrapper_MainModule {
}
