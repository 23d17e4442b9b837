/*
 * Writes two values through huren and checks that a later read of "coins" returns the given
 * default "none" rather than the written 3.
 */
package com.bytedance.sdk.adtnc.e

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPrefsProviderTest {
    @Test
    fun readsFallBackToTheDefaultWhileTheProviderHasNoAuthority() {
        val context = RuntimeEnvironment.getApplication()
        huren().huren(context, mapOf("coins" to 3, "name" to "a"))
        assertEquals("none", huren().a(context, "coins", "none"))
    }
}
