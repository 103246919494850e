/*
 * A clickable text span that forwards each click to the given lambda and clears the TextView's tap
 * highlight after the click. Its link text is drawn without an underline.
 */
package com.quariria.android.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class NoLineClickableSpan(private val click: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        click.invoke(widget)
        (widget as? TextView)?.highlightColor = Color.TRANSPARENT
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call applies the link styling first, and only the underline is then turned
        // off.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
