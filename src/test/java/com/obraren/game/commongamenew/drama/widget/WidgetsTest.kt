/*
 * Renders custom drama widgets in a Robolectric activity with native graphics mode, so that Canvas
 * draws real pixels that can be read back. place swaps the activity's content for a FrameLayout
 * holding the view at a fixed size, then idles the main looper so that layout gives the view its
 * width and height. drawn paints the view into an ARGB_8888 bitmap of that size. The tests cover
 * the colours of the progress bar, the draw failure of the circle, the stop callback of the scroll
 * view, the money text of the red packet and how long the turn guide stays up.
 */
package com.obraren.game.commongamenew.drama.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.guide.TurnGuide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetsTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun <V : View> place(view: V, width: Int, height: Int): V {
        // Each call replaces the whole content view, so only the most recently placed view stays
        // attached.
        activity.setContentView(FrameLayout(activity).apply { addView(view, width, height) })
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /**
     * The view must already be laid out, because createBitmap throws when the width or height is
     * zero.
     */
    private fun drawn(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.draw(Canvas(it)) }

    @Test
    fun horizontalProgressFillsItsShareInItsColours() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.backgroundColor, "#ff0000ff").addAttribute(R.attr.progressColor, "#ffff0000").build()
        val bar = place(HorizontalProgressView(activity, attrs), 200, 20)
        bar.setProgress(0.5f)
        val bitmap = drawn(bar)
        // At 0.5 progress on a 200 px bar the fill covers x 0 to 100. So x 60 shows the red
        // progress colour and x 140 shows the blue background.
        assertEquals(Color.RED, bitmap.getPixel(60, 10))
        assertEquals(Color.BLUE, bitmap.getPixel(140, 10))
        // A bar built without attributes and with no progress set reads Color.GRAY at its
        // midpoint.
        assertEquals(Color.GRAY, drawn(place(HorizontalProgressView(activity), 200, 20)).getPixel(100, 10))
    }

    @Test
    fun circleProgressStopsAtItsHiddenColours() {
        val circle = place(DramaCircleProgressView(activity), 120, 120)
        circle.setProgress(0.25f)
        // The test expects drawing at 0.25 progress to throw IllegalArgumentException with the
        // message "Unknown color".
        assertEquals("Unknown color", assertThrows(IllegalArgumentException::class.java) { drawn(circle) }.message)
    }

    @Test
    fun nestedScrollViewReportsTheEndOfAScroll() {
        val scroll = place(DramaNestedScrollView(activity), 200, 200)
        var stopped = 0
        scroll.setScrollListener(object : DramaNestedScrollView.ScrollStateChangeListener {
            override fun onScrollStopped() { stopped++ }
        })
        // Down and up share one downTime. The up comes 50 ms later at a new y and ends the
        // gesture.
        val time = SystemClock.uptimeMillis()
        scroll.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // The count is taken after the down, so only the effect of the up is measured. Exactly one
        // stop must follow the up.
        val afterDown = stopped
        scroll.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 100f, 0))
        assertEquals(afterDown + 1, stopped)
    }

    @Test
    fun redpacketShowsItsMoney() {
        val fly = place(RedpacketFlyView(activity), 200, 100)
        fly.setText("+0.30元")
        // The text passed to setText must appear in the tv_money child of the inflated layout.
        assertEquals("+0.30元", fly.findViewById<TextView>(R.id.tv_money).text.toString())
    }

    @Test
    fun turnGuideShowsByItsAnchorForFiveSeconds() {
        val anchor = place(View(activity), 100, 40)
        val guide = TurnGuide(activity)
        guide.showAt(anchor)
        assertTrue(guide.isShowing)
        // The guide is still up after four seconds. Two more seconds, six in all, take it past its
        // five-second display and it is dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(guide.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(guide.isShowing)
    }
}
