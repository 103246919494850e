package com.quariria.nokey.ui.widget

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Being protected, this constructor can only be called by subclasses.
 */
class TSwipeRefreshLayout protected constructor() : SwipeRefreshLayout(null)
