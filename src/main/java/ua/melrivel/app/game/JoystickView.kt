/*
 * onSizeChanged puts the centre in the middle of the view and derives both radii from its smaller
 * side. onTouchEvent moves the knob, clamps it to the base radius, redraws and reports to the
 * listener. onDraw paints the base and its border at the centre and the knob at its current
 * position. All three work on centerX, centerY, posX, posY, buttonRadius and backgroundRadius,
 * which stay zero until the first layout.
 */
package ua.melrivel.app.game

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt
import ua.melrivel.app.R

/**
 * On-screen joystick: a round base with a knob the finger drags. Each move reports the angle
 * (degrees, counter-clockwise from the right) and the strength (0 to 100 % of the base radius);
 * normalizedX/normalizedY give the knob position from 0 to 100, 50 being the centre. Releasing
 * the knob brings it back to the centre (JV_autoReCenterButton) and reports 0, 0.
 */
class JoystickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * A fun interface, so Kotlin callers can pass a lambda. It is called after every handled touch
     * event, including the release, even when the knob did not move.
     */
    fun interface OnMoveListener {
        fun onMove(angle: Int, strength: Int)
    }

    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var buttonDrawable: Drawable? = null
    /**
     * Both ratios scale half of the view's smaller side: in a 200 x 300 view the knob radius is
     * 100 * 0.25 = 25 and the base radius is 100 * 0.75 = 75.
     */
    private var buttonSizeRatio = 0.25f
    private var backgroundSizeRatio = 0.75f
    private var autoReCenterButton = true
    private var buttonStickToBorder = false
    /**
     * onTouchEvent checks only the sign, and 0 lets the knob move freely.
     */
    private var buttonDirection = 0
    /**
     * When false, each ACTION_DOWN moves the centre to the touch point, where it stays until the
     * next press or size change.
     */
    private var fixedCenter = true
    private var onMoveListener: OnMoveListener? = null

    private var centerX = 0f
    private var centerY = 0f
    private var posX = 0f
    private var posY = 0f
    private var buttonRadius = 0f
    private var backgroundRadius = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.JoystickView)
        try {
            buttonPaint.color = a.getColor(R.styleable.JoystickView_JV_buttonColor, Color.BLACK)
            borderPaint.color = a.getColor(R.styleable.JoystickView_JV_borderColor, Color.TRANSPARENT)
            borderPaint.alpha = a.getInt(R.styleable.JoystickView_JV_borderAlpha, 255)
            borderPaint.strokeWidth = a.getDimension(R.styleable.JoystickView_JV_borderWidth, 3f)
            backgroundPaint.color = a.getColor(R.styleable.JoystickView_JV_backgroundColor, Color.TRANSPARENT)
            a.getDrawable(R.styleable.JoystickView_JV_buttonImage)?.let { buttonDrawable = it }
            buttonSizeRatio = a.getFraction(R.styleable.JoystickView_JV_buttonSizeRatio, 1, 1, buttonSizeRatio)
            backgroundSizeRatio = a.getFraction(R.styleable.JoystickView_JV_backgroundSizeRatio, 1, 1, backgroundSizeRatio)
            autoReCenterButton = a.getBoolean(R.styleable.JoystickView_JV_autoReCenterButton, true)
            buttonStickToBorder = a.getBoolean(R.styleable.JoystickView_JV_buttonStickToBorder, false)
            buttonDirection = a.getInt(R.styleable.JoystickView_JV_buttonDirection, 0)
            fixedCenter = a.getBoolean(R.styleable.JoystickView_JV_fixedCenter, true)
            isEnabled = a.getBoolean(R.styleable.JoystickView_JV_enabled, true)
        } finally {
            a.recycle()
        }
    }

    fun setButtonDrawable(drawable: Drawable?) {
        buttonDrawable = drawable
        invalidate()
    }

    /**
     * The knob's size as a share (0 to 1) of the view's smaller side.
     */
    fun setButtonSizeRatio(ratio: Float) {
        if (ratio > 0f && ratio <= 1f) {
            buttonSizeRatio = ratio
            // Only the knob radius is recomputed here. Before the first layout, width and height
            // are 0, so the radius stays 0 until onSizeChanged. Ratios outside (0, 1] are ignored.
            buttonRadius = min(width, height) / 2f * buttonSizeRatio
            requestLayout()
            invalidate()
        }
    }

    fun setOnMoveListener(listener: OnMoveListener?) {
        onMoveListener = listener
    }

    /**
     * Maps posX from the range buttonRadius to width - buttonRadius onto 0 to 100: with width 200
     * and buttonRadius 25, posX 100 gives 75 * 100 / 150 = 50.
     */
    val normalizedX: Int
        get() = if (width == 0) 50 else ((posX - buttonRadius) * 100f / (width - 2 * buttonRadius)).coerceIn(0f, 100f).roundToInt()

    val normalizedY: Int
        get() = if (height == 0) 50 else ((posY - buttonRadius) * 100f / (height - 2 * buttonRadius)).coerceIn(0f, 100f).roundToInt()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        posX = centerX
        posY = centerY
        val side = min(w, h)
        buttonRadius = side / 2f * buttonSizeRatio
        backgroundRadius = side / 2f * backgroundSizeRatio
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, backgroundRadius, backgroundPaint)
        canvas.drawCircle(centerX, centerY, backgroundRadius, borderPaint)
        val drawable = buttonDrawable
        if (drawable != null) {
            drawable.setBounds(
                (posX - buttonRadius).toInt(), (posY - buttonRadius).toInt(),
                (posX + buttonRadius).toInt(), (posY + buttonRadius).toInt()
            )
            drawable.draw(canvas)
        } else {
            canvas.drawCircle(posX, posY, buttonRadius, buttonPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled joystick still consumes the event by returning true, without moving the knob
        // or calling the listener.
        if (!isEnabled) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (!fixedCenter && event.action == MotionEvent.ACTION_DOWN) {
                    centerX = event.x
                    centerY = event.y
                }
                // -1 keeps the knob on the horizontal line, 1 on the vertical one.
                posX = if (buttonDirection > 0) centerX else event.x
                posY = if (buttonDirection < 0) centerY else event.y
                val limit = backgroundRadius
                val distance = hypot(posX - centerX, posY - centerY)
                // The offset is scaled so that its length equals the base radius. With centre
                // (100, 100), radius 75 and a touch at (250, 100), the distance is 150 and posX
                // becomes 100 + 150 * 75 / 150 = 175. With buttonStickToBorder, any non-zero
                // offset is pushed onto the rim; zero is excluded so it never becomes the divisor.
                if (distance > limit || (buttonStickToBorder && distance != 0f)) {
                    posX = centerX + (posX - centerX) * limit / distance
                    posY = centerY + (posY - centerY) * limit / distance
                }
            }
            // Without auto re-centring, the knob stays where it was released, and the report below
            // reflects that position rather than 0, 0.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (autoReCenterButton) {
                posX = centerX
                posY = centerY
            }
        }
        invalidate()
        onMoveListener?.onMove(angle(), strength())
        return true
    }

    private fun angle(): Int {
        // Screen y grows downward, so the y offset is taken as centerY - posY. A knob straight
        // above the centre gives 90, and one straight below gives -90, which is shifted to 270.
        val degrees = Math.toDegrees(atan2((centerY - posY).toDouble(), (posX - centerX).toDouble())).roundToInt()
        return if (degrees < 0) degrees + 360 else degrees
    }

    /**
     * The distance is divided by the base radius, so 37.5 out of 75 gives 50. Before layout the
     * radius is 0 and the result is 0.
     */
    private fun strength(): Int =
        if (backgroundRadius == 0f) 0 else (100 * hypot(posX - centerX, posY - centerY) / backgroundRadius).roundToInt()
}
