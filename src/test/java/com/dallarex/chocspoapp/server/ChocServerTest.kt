package com.dallarex.chocspoapp.server

import app.util2.AppContextHolder
import app.util2.AppPrefs
import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSUserInfo
import com.dallarex.chocspoapp.testing.StandInServerRule
import com.dallarex.chocspoapp.utils.ChocServer
import network.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The signed-in check the app makes with its stored token, through ChocServer and the stand-in server.
@RunWith(RobolectricTestRunner::class)
class ChocServerTest {
    @get:Rule
    val standIn = StandInServerRule()

    @Before
    fun setUp() {
        AppContextHolder.instance.current().context = RuntimeEnvironment.getApplication()
        // Storage is a singleton that outlives each test, so a user left over from another test
        // would end the first test's wait at once.
        Storage.instance.userInfo = null
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for at most 10 s and returns either way, so a timeout shows up as a
        // failed assert below.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun tokenCheckStoresTheSignedInUser() {
        // The seed account is signed in with this token, which the app holds after sign-in.
        val login = standIn.server.list("users")[0].asJsonObject
        login.addProperty("token", "token-1")
        ServerConfig.getInstance().token = "token-1"

        ChocServer.doUserInfo(object : ChocServer.Companion.OnUserInfoListener {
            override fun onResult(code: Int, res: JSUserInfo) {}
        })
        waitFor { Storage.instance.userInfo != null }

        assertEquals("Demo", Storage.instance.userInfo?.nickname)
        assertEquals(500, Storage.instance.userInfo?.point)
        val request = standIn.server.received.last()
        assertEquals("/user/v1/check_token", request.path)
        assertEquals("token-1", request.headers["dallarex-token"])
    }

    @Test
    fun rejectedTokenIsCleared() {
        AppPrefs.accessor.putString("dallarex_token", "stale")
        ServerConfig.getInstance().token = "stale"

        ChocServer.doUserInfo(object : ChocServer.Companion.OnUserInfoListener {
            override fun onResult(code: Int, res: JSUserInfo) {}
        })
        waitFor { ServerConfig.getInstance().token == null }

        assertNull(ServerConfig.getInstance().token)
        // The default "x" makes this pass only if the key holds an empty string; a removed key
        // would return "x".
        assertEquals("", AppPrefs.accessor.getString("dallarex_token", "x"))
        assertNull(Storage.instance.userInfo)
    }
}
