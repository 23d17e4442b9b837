/*
 * Writes a 200 by 100 PNG to a temporary file and decodes it with BitmapDecoder through a file
 * URI, targeting 50 by 50 with FIT_INSIDE. The decode runs once with EXACTLY and once with
 * IN_SAMPLE_POWER_OF_2. Native graphics mode lets compress and decode work on real pixels.
 */
package unnamed

import android.graphics.Bitmap
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.assist.ImageSize
import com.nostra13.universalimageloader.core.assist.ViewScaleType
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapDecoderTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun decodesAFileScaledToTheTargetSize() {
        val file = folder.newFile("image.png")
        file.outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = "file://" + file.absolutePath
        // The same URI fills all three string arguments, so only the scale type differs between
        // the two decodes.
        fun info(scale: ImageScaleType) = ImageDecodingInfo(
            uri, uri, uri, ImageSize(50, 50), ViewScaleType.FIT_INSIDE,
            BaseImageDownloader(RuntimeEnvironment.getApplication()),
            DisplayImageOptions.Builder().imageScaleType(scale).build()
        )

        val exact = BitmapDecoder(true).decode(info(ImageScaleType.EXACTLY))
        // EXACTLY fits the 2:1 image inside 50 by 50, giving a width of 50 and a height of 25.
        assertEquals(50, exact.width)
        assertEquals(25, exact.height)

        val sampled = BitmapDecoder(true).decode(info(ImageScaleType.IN_SAMPLE_POWER_OF_2))
        // Power-of-two sampling here stops at a factor of 2, leaving 100 wide with no further
        // exact rescale to 50.
        assertEquals(100, sampled.width)
    }
}
