/*
 * SwipeRefreshLayout subclass adding only @JvmOverloads constructors for inflation from XML and
 * use from code.
 */
package com.quariria.nokey.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs)
