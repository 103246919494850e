/*
 * Pins the bottom sheet's content height, peek height and window height to one pixel value when
 * that value is positive; otherwise the content wraps. setContentView sizes the content as it is
 * attached, and onCreate then reads the sheet's behavior to set the peek height and resizes the
 * window to sit at the bottom. The behavior is looked up again from the window each time it is
 * read, so it is null until the sheet view exists.
 */
package com.quariria.nokey.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FixedHeightBottomSheetDialog(context: Context, private val fixedHeight: Int) : BottomSheetDialog(context) {

    init {
        // Both listeners are cleared at construction; the overrides below only forward to the
        // superclass.
        setOnShowListener(null)
        setOnDismissListener(null)
    }

    private fun setWindowHeight(maxHeight: Int) {
        // A zero or negative height leaves the window layout untouched, and a null window skips
        // both calls.
        if (maxHeight > 0) {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                maxHeight
            )
            window?.setGravity(Gravity.BOTTOM)
        }
    }

    private fun applyPeekHeight(peekHeight: Int) {
        // The getter does a lookup each time it is read, so the view search runs once for the
        // check and once for the assignment.
        if (peekHeight > 0 && bottomSheetBehavior != null) {
            bottomSheetBehavior?.peekHeight = peekHeight
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first so the window and sheet view exist before the peek height
        // and window size are applied.
        super.onCreate(savedInstanceState)
        applyPeekHeight(fixedHeight)
        setWindowHeight(fixedHeight)
    }

    override fun setContentView(view: View) {
        // For example, 600 gives full-width content exactly 600 px tall, while 0 gives full-width
        // content that wraps its own height.
        if (fixedHeight > 0) {
            super.setContentView(view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                fixedHeight
            ))
        }else super.setContentView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))

    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener)
    }

    private val bottomSheetBehavior: BottomSheetBehavior<View>?
        get() {
            val bottomSheet = window?.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // BottomSheetBehavior.from throws if the view's layout params carry no
                // BottomSheetBehavior.
                return BottomSheetBehavior.from(bottomSheet)
            }
            return null
        }
}
