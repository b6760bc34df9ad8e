/*
 * Draws outlined text by pairing this view with a second TextView whose paint strokes the glyphs
 * in the stroke color. Text, layout params, measuring and layout are forwarded to that companion
 * so both lay out the same string in the same bounds. onDraw paints the outline first, so the
 * normal fill lands on top of it.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

/**
 *  自定义描边文字控件
 */

open class CustomStrokeTextView : AppCompatTextView {
    //描边颜色
    var mStrokeColor = Color.WHITE
    //描边宽度
    private var mStrokeWidth = 0f
    //用于实现描边的TextView
    var borderText: TextView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,defStyleAttr: Int = 0): super(context,attrs,defStyleAttr){
        // 获取自定义属性值
        attrs?.also {
            // Attributes are read before the companion is built, because its stroke width and
            // color come from these values; without attrs the defaults white and 0 stay.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomStrokeTextView)
            mStrokeColor = typedArray.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
            mStrokeWidth = typedArray.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0f)
            typedArray.recycle()
        }

        // 创建用于实现描边的TextView
        borderText = TextView(context, attrs, defStyleAttr).also { textView ->
            // 设置描边的画笔
            textView.paint?.apply {
                // STROKE draws only the glyph outlines; a width of 0 gives Android's one-pixel
                // hairline.
                style = Paint.Style.STROKE
                strokeWidth = mStrokeWidth
            }
            // 设置描边的颜色
            textView.setTextColor(mStrokeColor)
            // 让两个控件的文字位置一致
            textView.gravity = getGravity()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // The safe call covers setText being invoked from the super constructor, before borderText
        // is assigned.
        borderText?.setText(text, type)
    }

    override fun onDraw(canvas: Canvas) {
        // 先绘制描边TextView的内容
        borderText?.draw(canvas) // 而后绘制本身的内容
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // borderText is not added to any parent, so it only gets measure and layout through these
        // forwards.
        borderText?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Re-syncs the outline text in case it changed without passing through setText.
        if (borderText!!.text != text) { // 保证TextView的文字一致
            borderText?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measured with the same specs so both views wrap lines identically.
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    fun setBorderStrokeColor(color:Int){
        // Changes only the outline's color; mStrokeColor keeps its old value.
        borderText?.setTextColor(color)
    }

}
