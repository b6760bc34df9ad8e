/*
 * Shows a dialog that uses the gz_answer_main_fragment layout and the
 * drama_common_animation_dialog2 style. On init it paints the navigation bar black and blocks
 * every way of dismissing the dialog by the user.
 */
package com.syvetor.answer.dialog

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.syvetor.answer.R
import com.syvetor.basis.base.dialog.AnimationDialog

class FanliSuccessRedEnvelopeViewDialog(context: Context) :
    AnimationDialog(context, R.style.drama_common_animation_dialog2) {

    override fun getLayoutResource(): Int {
        return R.layout.gz_answer_main_fragment
    }

    override fun init() {
        window?.let {
            BarUtils.setNavBarColor(it, ContextCompat.getColor(it.context, R.color.color_000000))
        }

        // Back press and outside touches are both ignored, so the dialog closes only when code
        // dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    @SuppressLint("")
    override fun onStart() {
        super.onStart()

    }

}
