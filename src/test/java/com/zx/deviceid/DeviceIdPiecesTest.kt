/*
 * Tests three device-id pieces under Robolectric. ServiceSourceBase binds to an installed
 * package's service and reads an id through a Binder transaction. DbTable reaches SQLite only
 * through a dbManager that has a dbHelper. ResponseBody reads its stream and checks the bytes
 * against a declared length.
 */
package com.zx.deviceid

import android.content.ComponentName
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class DeviceIdPiecesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun serviceSourceReadsTheIdFromTheBoundService() {
        val component = ComponentName("com.example.ids", "com.example.ids.IdService")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = component.packageName; longVersionCode = 1 })
        // Robolectric's bindService hands back this Binder for the component, so the source's
        // transactions run in-process.
        shadowOf(context).setComponentNameAndServiceForBindService(component, object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // enforceInterface throws unless the parcel carries this interface token, so the
                // source must write the descriptor it was given.
                data.enforceInterface("com.example.IIdService")
                reply!!.writeNoException()
                // The reply echoes the transaction code, so "device-1" shows that getId uses code
                // 1.
                reply.writeString("device-$code")
                return true
            }
        })
        // The fourth argument is the descriptor that enforceInterface checks above.
        val source = DeviceIdProvider.ServiceSourceBase(component.packageName, component.className, null, "com.example.IIdService")

        assertTrue(source.probe(context))
        assertTrue(source.isSupported(context))
        // Idling delivers the posted service connection. isSupported must hold true both before
        // and after that delivery.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(source.isSupported(context))
        assertEquals("device-1", source.getId(context))
    }

    @Test
    fun tablesReachTheirDatabaseOnlyThroughTheirManager() {
        val table = object : DbTable() {
            override fun getTableName() = "ids"
            override fun getSchema() = "CREATE TABLE ids (id TEXT)"
        }
        val channel = DefaultChannel()
        // With no dbManager set, opening a database fails.
        assertTrue(runCatching { table.readableDb }.isFailure)
        table.dbManager = channel
        // A manager that has no dbHelper still fails.
        assertTrue(runCatching { table.writableDb }.isFailure)

        // The helper is built with the channel's own version, and its callbacks delegate to the
        // table's schema and onUpgrade.
        channel.dbHelper = object : SQLiteOpenHelper(context, "ids.db", null, channel.version) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(table.schema)
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = table.onUpgrade(db, oldVersion, newVersion)
        }
        table.writableDb.execSQL("INSERT INTO ids VALUES (?)", arrayOf("a"))
        // The write and the read now both go through channel.dbHelper, and the one inserted row
        // gives a count of 1.
        table.readableDb.rawQuery("SELECT id FROM ids", null).use { assertEquals(1, it.count) }
        channel.dbHelper.close()
    }

    @Test
    fun responseBodyReadsItsStreamAndChecksTheLength() {
        // A declared length of 5 matches the five bytes of "hello", and -1 also reads the whole
        // stream. A length of 9 is more than the stream holds, so bytes() throws IOException.
        assertArrayEquals("hello".toByteArray(), ResponseBody.create(null, 5, "hello".byteInputStream()).bytes())
        assertArrayEquals("hello".toByteArray(), ResponseBody.create(null, -1, "hello".byteInputStream()).bytes())
        assertTrue(runCatching { ResponseBody.create(null, 9, "hello".byteInputStream()).bytes() }.exceptionOrNull() is IOException)
    }
}
