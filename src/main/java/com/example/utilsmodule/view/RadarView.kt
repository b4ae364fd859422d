/*
 * A custom View that draws a radar chart. Each draw paints five concentric rings, one spoke per
 * adapter item with a two-line label at its tip, a dashed polygon from getDashedProportion and a
 * filled polygon with vertex dots from getProportion. setAdapter stores the data and starts a 500
 * ms animation that moves mProportion from 0 to 1 and redraws on every frame, so both polygons
 * grow outward from the centre. All geometry is derived from the measured size: the centre is the
 * middle of the view, and the radius leaves a band of mTextHeight above and below for labels.
 * Until an adapter is set, only the rings are drawn.
 */
package com.example.utilsmodule.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class RadarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var mCirclePaint = Paint()
    private var adapter: Adapter? = null
    /**
     * The animation fraction multiplied into both polygon radii; it starts at 1, so a draw before
     * any animation uses full size.
     */
    private var mProportion = 1f
    private var mMaskPaint = Paint()
    /**
     * Sets the paint widths and also serves as the pixel tolerance for deciding that a vertex sits
     * straight above or below the centre in drawItemTip.
     */
    private val mStrokeWidth = 3f
    private var mMaskPointPaint = Paint()
    private val mPointWidth = 5f
    /**
     * The height of the label band reserved above and below the rings; getMaxRadius subtracts it
     * twice.
     */
    private val mTextHeight = 100f
    private var mTextPaint =  TextPaint()
    private val mDashedPaint = Paint()


    init {
        mCirclePaint.isAntiAlias = true
        mCirclePaint.color = Color.parseColor("#D4DCE2")
        mCirclePaint.strokeWidth = mStrokeWidth
        mCirclePaint.style = Paint.Style.STROKE

        mMaskPaint.isAntiAlias = true
        mMaskPaint.color = Color.parseColor("#80FBCBB0")
        mMaskPaint.strokeWidth = mStrokeWidth

        mMaskPointPaint.isAntiAlias = true
        mMaskPointPaint.color = Color.parseColor("#FBCBB0")

        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = 26f
        mTextPaint.color = Color.parseColor("#2B2C30")

        mDashedPaint.isAntiAlias = true
        mDashedPaint.style = Paint.Style.STROKE
        mDashedPaint.strokeWidth = mStrokeWidth + 0.1f
        // Dashes of 5 px separated by 5 px gaps.
        mDashedPaint.pathEffect = DashPathEffect(floatArrayOf( 5f, 5f), 0f)
        mDashedPaint.color = Color.parseColor("#0099FF")
    }

    fun setAdapter(adapter: Adapter) {
        this.adapter = adapter
        // Each call starts a new animator from 0, so every new adapter replays the growth
        // animation.
        val animator = ObjectAnimator.ofFloat(0f, 1f).setDuration(500)
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            mProportion = it.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (null == canvas) return
        //画圆
        drawCircle(canvas)
        //画线
        drawLineAndMsk(canvas)
    }

    private fun drawLineAndMsk(canvas: Canvas) {
        val mskPath = Path()
        val dashedPath = Path()
        val r = getMaxRadius().toDouble()
        var topPoint: Point? = null
        // Without an adapter, nothing after the rings is drawn.
        val itemSize = adapter?.getItemSize() ?: return
        val originX = measuredWidth / 2.0
        val originY = measuredHeight / 2.0
        for (i in 0 until itemSize) {
            // Angles start at 12 o'clock and advance clockwise; with 5 items, the spokes are 2π/5
            // apart, or 72°.
            val originAngle = 2 * Math.PI / itemSize * i //计算每一次圆周的弧度
            val bottomPoint = getPoint(originAngle, r)
            //画出每个边角的线
            canvas.drawLine(originX.toFloat(), originY.toFloat(), bottomPoint.x.toFloat(), bottomPoint.y.toFloat(), mCirclePaint)
            //画出每个顶点的文案
            drawItemTip(canvas, i, bottomPoint)

            // The vertex radius is the animation fraction times the item proportion times r; for
            // example, 0.5 × 0.8 × 200 gives 80 px, and a proportion above 1 reaches past the
            // outer ring.
            val dashedPoint = getPoint(originAngle, mProportion * adapter!!.getDashedProportion(i) * r) // 获取虚线cp
            val point = getPoint(originAngle, mProportion * adapter!!.getProportion(i) * r) // 获取楼阴影的点
            // The first item starts both paths, and its dashed point is kept so the dashed outline
            // can be closed back to it.
            if (i == 0) {
                dashedPath.moveTo(dashedPoint.x.toFloat(), dashedPoint.y.toFloat())
                topPoint = dashedPoint
                mskPath.moveTo(point.x.toFloat(), point.y.toFloat()) // mskPath移动到最上面的点
            } else {
                dashedPath.lineTo(dashedPoint.x.toFloat(), dashedPoint.y.toFloat())
                mskPath.lineTo(point.x.toFloat(), point.y.toFloat())
            }
            //画出每个顶点的圆点
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), mPointWidth, mMaskPointPaint)
        }
        if (topPoint != null) dashedPath.lineTo(topPoint.x.toFloat(), topPoint.y.toFloat()) // dashedPath每个顶点绘制完毕，回到最开始的点
        canvas.drawPath(dashedPath, mDashedPaint)
        mskPath.close() // 形成可填充图层
        // The mask paint keeps its default FILL style and is drawn after the dashed outline, so
        // the translucent fill lies over it.
        canvas.drawPath(mskPath, mMaskPaint)
    }

    /**
     * 画item文案
     */
    private fun drawItemTip(canvas: Canvas, i: Int, point: Point) {
        val originX = measuredWidth / 2.0
        val originY = measuredHeight / 2.0
        var pointX = point.x.toFloat()
        val startY = point.y.toFloat()
        val itemTip = adapter!!.getItemTip(i)
        val topTextBound = Rect()
        val bottomTextBound = Rect()
        mTextPaint.getTextBounds(itemTip.first, 0, itemTip.first.length, topTextBound)
        mTextPaint.getTextBounds(itemTip.second, 0, itemTip.second.length, bottomTextBound)
        // Both lines are aligned by the wider one so the label block is shifted as a unit.
        val tipWidth = topTextBound.width().coerceAtLeast(bottomTextBound.width())
        // Screen y grows downward, so a vertex above the centre gets a label band that ends at the
        // vertex, and a lower vertex gets a band that starts there.
        var textStartY: Float = if (startY < originY) { // 第一、四象限 文字向上移
            startY - mTextHeight
        } else { // 第二、三象限 文字向下移
            startY
        }
        when {
            // A vertex left of the centre gets its label shifted left by its width so the label
            // ends at the vertex; a vertex within mStrokeWidth of the centre line is centred, and
            // right-side labels start at the vertex.
            pointX < originX && abs(pointX - originX) > mStrokeWidth -> { // 左
                pointX -= tipWidth.toFloat()
            }
            abs(pointX - originX) <= mStrokeWidth -> { // 上下两点
                pointX -= (tipWidth / 2).toFloat()
            }
        }
        // Centres the two lines vertically in the band; with a line height of 20 and a band of
        // 100, the first baseline sits (100 − 40) / 2 + 20 = 50 px below the band top.
        textStartY += (mTextHeight - topTextBound.height() * 2) / 2 + topTextBound.height()
        // 绘制就文字
        canvas.drawText(itemTip.first, pointX, textStartY-5, mTextPaint)
        // 绘制折扣文案
        canvas.drawText(itemTip.second, pointX, textStartY + topTextBound.height() + mStrokeWidth, mTextPaint)
    }

    /**
     * 已知原点坐标、弧度以及边长，求多边形边上点的坐标
     *
     * @param originAngle 弧度
     * @param r           边长
     */
    private fun getPoint(originAngle: Double, r: Double): Point {
        // Every branch reduces to x = cx + sin(a)·r and y = cy − cos(a)·r; for example, a = π/2
        // gives (cx + r, cy). The result is truncated to whole pixels.
        var x = measuredWidth / 2.0
        var y = measuredHeight / 2.0
        when {
            originAngle <= Math.PI / 2 -> { // 第一象限 x++ y--
                x += sin(originAngle) * r
                y -= cos(originAngle) * r
            }
            originAngle <= Math.PI -> { // 第四象限 x++ y++
                val theta = Math.PI - originAngle
                x += sin(theta) * r
                y += cos(theta) * r
            }
            originAngle <= Math.PI * 3 / 2 -> { // 第三象限 x-- y++
                val theta = Math.PI * 3 / 2 - originAngle
                x -= cos(theta) * r
                y += sin(theta) * r
            }
            originAngle <= Math.PI * 2 -> { // 第二象限 x-- y--
                val theta = 2 * Math.PI - originAngle
                x -= sin(theta) * r
                y -= cos(theta) * r
            }
        }
        return Point(x.toInt(), y.toInt())
    }

    /**
     * 获取最大半径
     */
    private fun getMaxRadius(): Float {
        // Uses only the height; for a height of 600, the radius is (600 − 3 − 200) / 2 = 198.5.
        return (measuredHeight - mStrokeWidth - mTextHeight * 2) / 2
    }

    /**
     * 绘制5个同心圆
     */
    private fun drawCircle(canvas: Canvas) {
        val maxRadius = getMaxRadius()
        var i = 0
        while (i < 5) {
            // The float-coordinate drawArc overload exists only from LOLLIPOP, so below that no
            // rings are drawn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Ring i insets its box by maxRadius/5·i on every side, so with a radius of 198.5
                // the rings are about 198.5, 158.8, 119.1, 79.4 and 39.7 px in radius, with the
                // top edge of the outer ring at mTextHeight.
                canvas.drawArc(((measuredWidth - 2 * maxRadius) / 2
                        + mStrokeWidth / 2 + maxRadius / 5f * i),
                        (mTextHeight + mStrokeWidth / 2 + maxRadius / 5f * i),
                        (measuredWidth - (measuredWidth - 2 * maxRadius) / 2 - maxRadius / 5f * i),
                        (mTextHeight + 2 * maxRadius - maxRadius / 5f * i),
                        0f,
                        360f,
                        false,
                        mCirclePaint)
            }
            i++
        }
    }

    /**
     * The chart calls these on every animation frame: the item count sets the number of spokes,
     * both proportions are fractions of the outer ring's radius, and the pair supplies the upper
     * and lower label lines.
     */
    interface Adapter {
        fun getItemSize(): Int
        fun getProportion(index: Int): Float

        fun getDashedProportion(index: Int): Float
        fun getItemTip(index: Int): Pair<String, String> // 顶点文案
    }
}
