/*
 * Declares a LinearLayout subclass whose protected constructor passes a null context.
 */
package com.quariria.nokey.ui.v2.mine

import android.widget.LinearLayout

class MineItemView protected constructor() : LinearLayout(null)
