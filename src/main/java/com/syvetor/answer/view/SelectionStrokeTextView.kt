/*
 * An answer-option text view that switches its text colour, stroke colour and background between a
 * default, a correct and a wrong look, and starts in the default look once inflated. Two 80 ms
 * animators pulse the view: one grows it to 1.2 times its size, the other shrinks it back to 1.
 * Each animator cancels the other before it starts, so only one writes the scale at a time.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import unnamed.StringDecryptor

/**
 * <pre>
 *     desc   : 答案选项描边特效
 * </pre>
 */
class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {

    private val TAG = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    private val defaultStrokeTextColor = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    private val correctStrokeTextColor = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    private val wrongStrokeTextColor = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

    private val defaultTextColor = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))

    /**
     * Each drawable is loaded once per view at construction; a null result passed to setBackground
     * leaves the view with no background.
     */
    private val correctDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg)
    private val wrongDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg)
    private val defaultDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)

    private var isStartTouchUpAnimatorInOneTouch = false

    private var touchUpStartScaleX = 0f
    private var touchUpStartScaleY = 0f

    private var touchDownAnimator: ValueAnimator? = null
    private var touchUpAnimator: ValueAnimator? = null

    private fun startTouchDownAnimator() {
        if (touchDownAnimator == null) {
            // Built once and reused. The value runs from 0 to 1 and maps to a scale from 1 to 1.2,
            // so halfway (0.5) gives 1.1.
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                scaleX = 1f + 0.2f * (it.animatedValue as Float)
                scaleY = 1f + 0.2f * (it.animatedValue as Float)
            }
        }
        // Stops the shrink animation so both update listeners are not setting scaleX and scaleY at
        // once.
        if (touchUpAnimator?.isRunning == true) {
            touchUpAnimator?.cancel()
        }
        touchDownAnimator?.run {
            // Restarting begins again at value 0, so the scale jumps back to 1 before it grows.
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null) {
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)
            touchUpAnimator!!.addUpdateListener {
                // A value of exactly 1 is the first frame of the 1-to-0 run. The current scale is
                // stored then, so the shrink starts from wherever the grow animation stopped.
                if (it.animatedValue as Float == 1.0f) {
                    //初始化起点
                    touchUpStartScaleX = scaleX
                    touchUpStartScaleY = scaleY
                    val startMessage = "${StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())}$touchUpStartScaleX${StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())}$touchUpStartScaleY"
                }
                // This moves the scale from the stored start back to 1. With a start of 1.1, a
                // value of 0.5 gives 1.05 and a value of 0 gives 1.
                scaleX = 1f + (touchUpStartScaleX - 1f) * (it.animatedValue as Float)
                scaleY = 1f + (touchUpStartScaleY - 1f) * (it.animatedValue as Float)

                val scaleMessage = "${StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())}$touchUpStartScaleX${StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())}${it.animatedValue as Float}"
            }
        }
        if (touchDownAnimator?.isRunning == true) {
            touchDownAnimator?.cancel()
        }
        touchUpAnimator?.run {
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    /**
     * The colours and background set here stay in place until resetAnswerState is called.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            setBackground(correctDrawable)
        } else {
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            setBackground(wrongDrawable)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Overrides whatever text colour and background the layout XML set, so every option starts
        // in the default look.
        resetAnswerState()
    }

    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        setBackground(defaultDrawable)
    }
}
