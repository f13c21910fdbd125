/*
 * Draws a row of stars, each filled while its index is below the rating, and turns touches into
 * whole-star ratings. onDraw and ratingAt both lay the stars out with starSize, so a touched slot
 * matches the star drawn there. Every rating change goes through setRating, which redraws the
 * view; the callback hears only lifts, and a cancelled gesture reverts to lastReported.
 */
package com.fenvidor.reader.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.di.RatingChangeListener
import com.fenvidor.reader.R
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A row of max_rating stars (attributes initial_rating, max_rating, rating_space). Touching or
 * dragging across the row fills the stars up to the finger; lifting the finger reports the picked
 * rating to the callback set with setCallback.
 */
class DragRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Raised to at least 1 in init, so starSize never divides by zero.
     */
    private var maxRating = 5
    private var ratingSpace = 0f
    private var rating = 0f
    /**
     * Previous value handed to the callback on the next lift, and the value a cancelled gesture
     * restores.
     */
    private var lastReported = 0f
    private var callback: RatingChangeListener? = null

    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(255, 179, 0)
        style = Paint.Style.FILL
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(158, 158, 158)
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    private val starPath = Path()

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.DragRatingView)
            rating = a.getFloat(R.styleable.DragRatingView_initial_rating, 0f)
            maxRating = a.getInt(R.styleable.DragRatingView_max_rating, 5)
            ratingSpace = a.getDimension(R.styleable.DragRatingView_rating_space, 0f)
            a.recycle()
        }
        if (maxRating < 1) maxRating = 1
        lastReported = rating
    }

    fun setCallback(callback: RatingChangeListener) {
        this.callback = callback
    }

    fun getRating(): Float = rating

    fun setRating(value: Float) {
        // Clamped to 0..maxRating; fractions are kept and round up when drawn, so 2.5 fills three
        // stars.
        rating = value.coerceIn(0f, maxRating.toFloat())
        invalidate()
    }

    private fun starSize(): Float {
        // Room per star after padding and gaps: 500 px wide, no padding, 5 stars and 10 px gaps
        // gives (500 - 40) / 5 = 92.
        val byWidth = (width - paddingLeft - paddingRight - ratingSpace * (maxRating - 1)) / maxRating
        val byHeight = (height - paddingTop - paddingBottom).toFloat()
        // Taking the smaller keeps stars square; no room gives 0, which makes onDraw draw nothing
        // and ratingAt keep the current rating.
        return min(byWidth, byHeight).coerceAtLeast(0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        val star = 40 * density
        // 40 dp per star: at density 2 with 5 stars and 10 px gaps this asks for 440 px.
        val wantedWidth = (star * maxRating + ratingSpace * (maxRating - 1)).toInt() + paddingLeft + paddingRight
        val wantedHeight = star.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wantedWidth, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = starSize()
        if (size <= 0f) return
        for (i in 0 until maxRating) {
            val left = paddingLeft + i * (size + ratingSpace)
            buildStar(left + size / 2, paddingTop + size / 2, size / 2)
            canvas.drawPath(starPath, if (i < rating) filledPaint else emptyPaint)
        }
    }

    private fun buildStar(cx: Float, cy: Float, radius: Float) {
        starPath.reset()
        val inner = radius * 0.45f
        for (k in 0 until 10) {
            // Points alternate outer and inner radius in 36° steps, starting from -90° so the
            // first is straight above the centre.
            val r = if (k % 2 == 0) radius else inner
            val angle = Math.toRadians((-90 + k * 36).toDouble())
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    private fun ratingAt(x: Float): Float {
        val size = starSize()
        if (size <= 0f) return rating
        val slot = size + ratingSpace
        // Counts slots from 1, a gap going to the star on its left: with 80 px stars and 10 px
        // gaps, x = 95 gives 2 and x = 85 gives 1; the clamp means a touch never gives 0.
        val value = ceil((x - paddingLeft) / slot)
        return value.coerceIn(1f, maxRating.toFloat())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from stealing the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                setRating(ratingAt(event.x))
            }
            MotionEvent.ACTION_UP -> {
                setRating(ratingAt(event.x))
                val previous = lastReported
                lastReported = rating
                // Called on every lift, even when the rating did not change.
                callback?.onRatingChange(previous, rating)
                performClick()
            }
            // Reverts without calling the callback.
            MotionEvent.ACTION_CANCEL -> setRating(lastReported)
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
