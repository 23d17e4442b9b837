/*
 * A horizontal progress bar drawn as two round-capped lines whose stroke width equals the view
 * height. A grey-on-yellow default can be overridden by the backgroundColor and progressColor XML
 * attributes. The first line spans the full track, and the second is drawn over it with a length
 * in proportion to progress. setProgress stores the value and calls invalidate.
 */
package com.obraren.game.commongamenew.drama.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.obraren.game.commongamenew.R

class HorizontalProgressView : View {
    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    private var progress: Float = 0f

    /**
     * These defaults apply when no attributes are given or when the view is created from code.
     */
    private var backgroundColor: Int = Color.GRAY
    private var progressColor: Int = Color.YELLOW

    private val paint = Paint()

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView).run {
                // Only the attributes actually set in XML are visited, so attributes left unset
                // keep the defaults above.
                for (index in 0 until indexCount) {
                    when (val attr = getIndex(index)) {
                        R.styleable.HorizontalProgressView_backgroundColor -> {
                            backgroundColor = getColor(attr, Color.GRAY)
                        }
                        R.styleable.HorizontalProgressView_progressColor -> {
                            progressColor = getColor(attr, Color.YELLOW)
                        }
                        else -> {}
                    }

                }
                // The typed array is released after reading so it can be reused.
                recycle()
            }
        }
        paint.apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //绘制背景
        val vw = this.width.toFloat()
        val vh = this.height.toFloat()
        // Each round cap extends half the stroke past its endpoint, so the endpoints are inset by
        // vh/2 to keep the caps inside the view.
        paint.strokeWidth = vh
        paint.color = backgroundColor
        canvas?.drawLine(vh / 2, vh / 2, vw - vh / 2, vh / 2, paint)

        paint.color = progressColor
        //绘制进度
        val inW = (vw - vh) * progress
        canvas?.drawLine(vh / 2, vh / 2, vh / 2 + inW, vh / 2, paint)
    }

}
