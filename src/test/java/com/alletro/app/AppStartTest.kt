package com.alletro.app

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alletro.app.services.AuthService
import com.alletro.sdk.di.MainModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The real AlletroApp starts: its Hilt graph, its Koin graph and the sdk, pointed at the configured backend. */
@RunWith(AndroidJUnit4::class)
class AppStartTest : AppTest() {

    @Test
    fun theApplicationStartsTheSdkAndBothGraphs() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is AlletroApp)
        GlobalContext.get().get<AuthService>()
        assertEquals("${Backend.url}api/v1/", MainModule.config.apiHost)
    }
}
