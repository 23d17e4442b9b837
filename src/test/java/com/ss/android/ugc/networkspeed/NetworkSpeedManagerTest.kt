/*
 * Checks the NetworkSpeedManager singleton. With no records, speed returns the default initial
 * speed; with records, it returns a weighted median, and each added record notifies the listener.
 * It also checks that a full record queue recycles its oldest entry and that setSpeedQueueSize
 * lets later records be kept as new entries.
 */
package com.ss.android.ugc.networkspeed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkSpeedManagerTest {
    @Test
    fun speedIsTheWeightedMedianOfTheRecordsAndFallsBackToTheInitialSpeed() {
        // getInstance returns state shared by the whole process, so this single test owns the
        // complete sequence of records.
        val manager = NetworkSpeedManager.getInstance()
        var changes = 0
        manager.addSpeedChangeListener { changes++ }
        manager.setDefaultInitialSpeed(500.0)
        assertEquals(500.0, manager.speed, 0.0)

        manager.monitorVideoSpeed(8_000_000.0, 1.0, 10)
        manager.monitorVideoSpeed(16_000_000.0, 1.0, 10)
        manager.monitorVideoSpeed(80_000_000.0, 1.0, 10)
        // Three records with equal 1.0 values give the middle speed, 16,000,000.
        assertEquals(16_000_000.0, manager.speed, 0.0)
        // 2000 equals 16,000,000 divided by 8 and then by 1000.
        assertEquals(2000, NetworkSpeedManager.getAverageSpeedInKBps())
        manager.monitorVideoSpeed(90_000_000.0, 2.0, 10)
        // The fourth record is passed 2.0 instead of 1.0, and that moves the result from
        // 16,000,000 up to 80,000,000.
        assertEquals(80_000_000.0, manager.calculateSpeed(), 0.0)
        // Four records were added above, which matches the four change notifications counted.
        assertEquals(4, changes)

        // a full queue recycles its oldest record; after growing the queue each new record must stay its own
        (1..7).forEach { manager.monitorVideoSpeed(it.toDouble(), 1.0, 10) }
        manager.monitorVideoSpeed(100.0, 1.0, 10)
        manager.setSpeedQueueSize(20)
        manager.monitorVideoSpeed(200.0, 1.0, 10)
        manager.monitorVideoSpeed(300.0, 1.0, 10)
        val speeds = manager.speedRecordQueue.map { it.speed }
        assertEquals(listOf(100.0, 200.0, 300.0), speeds.takeLast(3))
        // The count of twelve shows that the queue held ten records before it grew. The records
        // were 4 + 7, trimmed to 10, then held at 10 by the 100 record, and the two adds after the
        // resize make 12.
        assertEquals(12, speeds.size)
    }
}
