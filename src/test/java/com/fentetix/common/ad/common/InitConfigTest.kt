/*
 * Runs InitConfig.initialize against TestServer, with CellularTimeoutShadow installed, and checks
 * the InitCallback code and the values written to MmkvStore. The code is 1 when app info and ad
 * config load, 2 when app_status 1 turns ads off, and 3 when the server is down or app_info is
 * missing. Tests that change the server's data restore it in finally, so later tests see the
 * default answers.
 */
package com.fentetix.common.ad.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.support.MmkvStore
import com.google.gson.JsonObject
import com.fentetix.common.model.AdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import server.CellularTimeoutShadow
import server.TestServer
import startup.InitCallback

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CellularTimeoutShadow::class])
class InitConfigTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * Starts init and waits for the callback. No result code is 0, so 0 means the callback has not
     * run yet.
     */
    private fun initialize(): Int {
        var result = 0
        InitConfig(app).initialize(app, InitCallback { result = it })
        TestServer.await { result != 0 }
        return result
    }

    @Test
    fun fetchesAppInfoAdAndFunctionConfigIntoMmkv() {
        assertEquals(1, initialize())
        assertEquals(0, MmkvStore.getInt("appStatus"))
        assertEquals("京ICP备00000000号-1A", MmkvStore.getString("appIcpNum"))
        assertTrue(MmkvStore.getBoolean("isShowAllAd"))
        assertEquals(0, MmkvStore.getInt("isBlack"))
        assertEquals("5000001", MmkvStore.getString("adAppId"))
        assertEquals(AdItem("splashFirst", "800000001", true), MmkvStore.getObject("splashFirst", AdItem::class.java))
        assertEquals(false, MmkvStore.getObject("splashSecond", AdItem::class.java)?.status)
        // The function switches arrive after the callback, stored under func_ keys, so the test
        // waits for them.
        TestServer.await { MmkvStore.getBoolean("func_cloudDisk") }
        assertTrue(MmkvStore.getBoolean("cloudDisk"))
    }

    @Test
    fun appStatusOneTurnsAdsOff() {
        val appInfo = TestServer.start().data("app_info")
        // Edits the server's app_info object in place; the finally block puts the value 0 back.
        appInfo.addProperty("app_status", 1)
        try {
            assertEquals(2, initialize())
            assertFalse(MmkvStore.getBoolean("isShowAllAd"))
        } finally {
            appInfo.addProperty("app_status", 0)
        }
    }

    @Test
    fun serverDownOrAnAnswerWithoutDataGivesTheFailureCode() {
        TestServer.whileDown {
            assertEquals(3, initialize())
        }
        // A failed init leaves ads off.
        assertFalse(MmkvStore.getBoolean("isShowAllAd"))

        // Reads the whole data object by reflection so that app_info can be removed, which leaves
        // the answer without data.
        val all = ReflectionHelpers.getField<JsonObject>(TestServer.start(), "data")
        val appInfo = all.remove("app_info")
        try {
            assertEquals(3, initialize())
        } finally {
            all.add("app_info", appInfo)
        }
    }
}
