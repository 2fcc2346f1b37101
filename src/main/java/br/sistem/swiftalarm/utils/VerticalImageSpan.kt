package br.sistem.swiftalarm.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan whose drawable sits centred on the middle of the text line, not on its baseline.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            // The line grows only where the drawable is taller than the font.
            val font = paint.fontMetricsInt
            val center = (font.ascent + font.descent) / 2
            fm.ascent = minOf(font.ascent, center - rect.height() / 2)
            fm.descent = maxOf(font.descent, center + rect.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val font = paint.fontMetricsInt
        canvas.save()
        // y is the baseline, so the font's middle is at y + (ascent + descent) / 2.
        canvas.translate(x, (y + (font.ascent + font.descent) / 2 - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
