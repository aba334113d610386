package com.dallarex.chocspoapp.core

import com.dallarex.chocspoapp.Storage
import com.dallarex.chocspoapp.http.json.JSUserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StorageTest {

    @After
    fun signOut() {
        Storage.instance.userInfo = null
    }

    @Test
    fun signInStateFollowsTheStoredUser() {
        assertFalse(Storage.instance.isSignIn())
        assertEquals("", Storage.instance.userId)

        Storage.getInstance().setUserInfo(JSUserInfo(user_id = "10001"))
        assertTrue(Storage.instance.isSignIn())
        assertEquals("10001", Storage.instance.userId)
    }
}
