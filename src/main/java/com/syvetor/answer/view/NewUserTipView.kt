/*
 * Inflates the new-user tip layout directly into this FrameLayout and declares a listener
 * interface for a tap, an action and a dismissal.
 */
package com.syvetor.answer.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syvetor.answer.R
import unnamed.StringDecryptor

class NewUserTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleRes) {
    companion object {
        @JvmField
        val LOG_TAG =
            StringDecryptor.decrypt(byteArrayOf(),
                byteArrayOf())
    }

    /**
     * With attachToRoot true, inflate returns this FrameLayout itself rather than the layout's
     * root view.
     */
    private var tipView: View = LayoutInflater.from(context).inflate(R.layout.gz_answer_new_user_tip, this, true)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    interface TipListener {
        fun onTipTapped(selfView: View)
        fun onTipAction()
        fun onDismiss(selfView: View)
    }
}
