// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here serves:
// draws the model's series on a Canvas: lines (Line) or points only (Scatter), one colour a series from
// the theme, on the background colour, with y grid lines, x category and y labels, data labels and a
// legend as the model asks.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws with Canvas calls in onDraw, unlike AAChartCore-Kotlin's AAChartView, which is a WebView
 * that renders the model as a scripted web chart. So no tooltip, animation or y axis title appears
 * here, whatever the model sets.
 */
class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var model: AAChartModel? = null
    private var seriesHidden = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val density = resources.displayMetrics.density

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        model = chartModel
        isClickable = chartModel.touchEventEnabled
        invalidate()
    }

    fun setChartSeriesHidden(hidden: Boolean) {
        seriesHidden = hidden
        invalidate()
    }

    private fun color(s: Any?, fallback: Int): Int = try { Color.parseColor(s.toString()) } catch (e: Exception) { fallback }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val m = model ?: return
        canvas.drawColor(color(m.backgroundColor, Color.WHITE))
        val textColor = color(m.axesTextColor, Color.BLACK)
        text.textSize = 10f * density
        text.color = textColor
        val values = m.series.map { s -> s.data.map { (it as? Number)?.toFloat() } }
        val numbers = values.flatten().filterNotNull()
        val count = maxOf(m.categories.size, values.maxOfOrNull { it.size } ?: 0)
        if (count == 0) return
        val min = numbers.minOrNull() ?: 0f
        var max = numbers.maxOrNull() ?: 1f
        if (max <= min) max = min + 1f
        val legendH = if (m.legendEnabled) text.textSize * 2f else 0f
        val labelH = if (m.xAxisLabelsEnabled) text.textSize * 2f else 0f
        val labelW = if (m.yAxisLabelsEnabled) text.textSize * 3f else 0f
        val left = paddingLeft + labelW + 8f * density
        val right = width - paddingRight - 8f * density
        val top = paddingTop + text.textSize * 1.5f
        val bottom = height - paddingBottom - labelH - legendH
        if (right <= left || bottom <= top) return
        val step = (right - left) / count
        fun x(i: Int) = left + step * (i + 0.5f)
        fun y(v: Float) = bottom - (v - min) / (max - min) * (bottom - top)
        if (m.yAxisGridLineWidth > 0f || m.yAxisLabelsEnabled) {
            paint.style = Paint.Style.STROKE
            paint.color = Color.GRAY
            paint.strokeWidth = m.yAxisGridLineWidth * density
            // The five lines split the data's own minimum to maximum evenly, whereas the library's
            // web chart places its ticks at rounded values.
            for (i in 0..4) {
                val v = min + (max - min) * i / 4f
                if (m.yAxisGridLineWidth > 0f) canvas.drawLine(left, y(v), right, y(v), paint)
                if (m.yAxisLabelsEnabled) canvas.drawText(label(v), paddingLeft + labelW / 2f, y(v) + text.textSize / 3f, text)
            }
        }
        if (m.xAxisLabelsEnabled) {
            m.categories.forEachIndexed { i, c -> canvas.drawText(c, x(i), bottom + text.textSize * 1.4f, text) }
        }
        if (!seriesHidden) {
            values.forEachIndexed { n, series ->
                val c = color(m.colorsTheme.getOrNull(n % maxOf(1, m.colorsTheme.size)), Color.BLUE)
                val element = m.series[n]
                paint.color = c
                paint.strokeWidth = element.lineWidth * density
                var prev: Pair<Float, Float>? = null
                series.forEachIndexed { i, v ->
                    if (v == null) { prev = null; return@forEachIndexed }
                    val px = x(i)
                    val py = y(v)
                    paint.style = Paint.Style.STROKE
                    if (m.chartType == AAChartType.Line) prev?.let { canvas.drawLine(it.first, it.second, px, py, paint) }
                    paint.style = Paint.Style.FILL
                    canvas.drawCircle(px, py, element.marker.radius * density, paint)
                    if (m.dataLabelsEnabled) canvas.drawText(label(v), px, py - element.marker.radius * density - 4f * density, text)
                    prev = px to py
                }
            }
        }
        if (m.legendEnabled) {
            var lx = left
            val ly = height - paddingBottom - legendH / 2f
            m.series.forEachIndexed { n, s ->
                paint.style = Paint.Style.FILL
                paint.color = color(m.colorsTheme.getOrNull(n % maxOf(1, m.colorsTheme.size)), Color.BLUE)
                canvas.drawCircle(lx + text.textSize / 2f, ly, text.textSize / 2f, paint)
                text.textAlign = Paint.Align.LEFT
                val name = s.name ?: ""
                canvas.drawText(name, lx + text.textSize * 1.5f, ly + text.textSize / 3f, text)
                text.textAlign = Paint.Align.CENTER
                lx += text.textSize * 3f + text.measureText(name)
            }
        }
    }

    private fun label(v: Float): String = if (v == Math.round(v).toFloat()) Math.round(v).toString() else String.format("%.1f", v)
}
