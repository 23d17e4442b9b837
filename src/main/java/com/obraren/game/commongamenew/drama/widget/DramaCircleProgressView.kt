/*
 * A circular badge drawn in three passes on each onDraw: a filled background circle, a logo
 * clipped to that circle, and a clockwise ring whose sweep is 360 degrees times progress. One
 * Paint and one off-screen mask bitmap are reused across frames. setProgress stores the value and
 * calls invalidate to trigger a redraw.
 */
package com.obraren.game.commongamenew.drama.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.branevan.game.utils.util.DensityUtil
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder

class DramaCircleProgressView : View {
    constructor(context: Context) : super(context) {
        initResources()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initResources()
    }

    /**
     * This Paint is shared by all three drawing passes and is reset at the start of each onDraw.
     */
    private lateinit var paint: Paint

    /**
     * 0-1
     */
    private var progress: Float = 0f
    private lateinit var logoBitmap: Bitmap
    /**
     * Allocated at the view's size on the first draw and reused on later draws.
     */
    private var maskBitmap: Bitmap? = null

    /**
     * The value is not clamped, so values above 1 give a sweep of more than 360 degrees.
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }


    private fun initResources() {
        paint = Paint()
        logoBitmap =
            BitmapFactory.decodeResource(resources, R.mipmap.img_drama_redpacket_logo)

    }


    //绘制圆环
    private fun drawProgressArc(canvas: Canvas, width: Int, height: Int) {
        paint.color = Color.parseColor(StringDecoder.decode("ZAgBBzc3OEVO"))
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        // The rectangle is inset by half the stroke so the 3 dp stroke stays inside the bounds. At
        // density 3 the stroke is 9 px, so the inset is 4.5 px.
        val ringWidth = DensityUtil.dp2px(context, 3).toFloat()
        paint.strokeWidth = ringWidth
        val ringRect = RectF(
            ringWidth / 2,
            ringWidth / 2,
            width - ringWidth / 2,
            height - ringWidth / 2
        )

        // The arc starts at -90 degrees, which is the top, and runs clockwise. A progress of 0.25
        // sweeps 90 degrees.
        canvas.drawArc(ringRect, -90f, 360 * this.progress, false, paint)
    }

    //画圆形背景
    private fun drawBackground(canvas: Canvas, width: Int, height: Int) {
        //画背景
        paint.color = Color.parseColor(StringDecoder.decode("ZFlUcUFCSkNI"))
        // The radius is half the width, so the circle fills the view only if the view is square.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)
    }

    //画logo
    private fun drawLogo(canvas: Canvas, width: Int, height: Int) {
        val logoInnerWidth = logoBitmap.width
        val logoInnerHeight = logoBitmap.height
        val logoPaddingX = DensityUtil.dp2px(context, 9)
        val logoPaddingY = DensityUtil.dp2px(context, 10)

        // The destination is inset 9 dp on each side and 10 dp from the top, and it runs down to
        // the bottom edge.
        val bitmapOutRegion =
            Rect(logoPaddingX, logoPaddingY, width - logoPaddingX, height)
        // The source height takes only as many logo rows as fit once the logo is scaled to the
        // destination width, which keeps the aspect ratio. Example: a 100x200 logo in a 120x120 px
        // view at density 1 has a destination 102 px wide and 110 px high. Scaled, the logo would
        // be 204 px high, so 200*110/204 gives the top 107 rows, using integer division.
        val bitmapInRegion = Rect(
            0, 0, logoInnerWidth,
            logoInnerHeight * (height - logoPaddingY) / ((width - logoPaddingX * 2) * logoInnerHeight / logoInnerWidth)
        )
        if (maskBitmap == null)
            maskBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            );
        val maskCanvas = Canvas(maskBitmap!!)
        val path = Path()
        // Clipping to the background circle cuts off the parts of the logo outside the badge.
        path.addCircle(width / 2f, height / 2f, width / 2f, Path.Direction.CW)
        maskCanvas.clipPath(path)
        maskCanvas.drawBitmap(logoBitmap, bitmapInRegion, bitmapOutRegion, null)
        canvas.drawBitmap(maskBitmap!!, 0f, 0f, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The reset clears the STROKE style left by the previous frame's arc. Without it, the
        // background circle would be drawn as an outline.
        paint.reset()
        paint.isAntiAlias = true
        paint.isDither = true
        // The order sets the layering: the ring is painted over the logo, and the logo over the
        // background.
        drawBackground(canvas, width, height)
        drawLogo(canvas, width, height)
        drawProgressArc(canvas, width, height)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
