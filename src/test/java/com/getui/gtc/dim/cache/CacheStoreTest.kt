/*
 * Puts a value in the CacheStore singleton and checks that its entry holds the same value and a
 * time no earlier than the moment before the call.
 */
package com.getui.gtc.dim.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheStoreTest {
    @Test
    fun putKeepsTheValueWithItsTime() {
        val before = System.currentTimeMillis()
        CacheStore.getInstance().put("imei", "86000")
        val entry = CacheStore.getInstance().entries["imei"]!!
        assertEquals("86000", entry.value)
        assertTrue(entry.time >= before)
    }
}
