/*
 * Checks that asInterface wraps a stub so that reading value and isEnabled reaches its overrides,
 * and that a null binder gives null.
 */
package app.service.remote.aidl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IRemoteServiceTest {
    @Test
    fun callsReachTheServiceThroughItsBinder() {
        val stub = object : IRemoteService.RemoteServiceStub() {
            override fun getValue() = "value"
            override fun isEnabled() = true
            // The stub returns itself as its binder, the same object handed to asInterface.
            override fun asBinder() = this
        }
        val service = IRemoteService.RemoteServiceStub.asInterface(stub)
        assertEquals("value", service.value)
        assertTrue(service.isEnabled)
        assertNull(IRemoteService.RemoteServiceStub.asInterface(null))
    }
}
