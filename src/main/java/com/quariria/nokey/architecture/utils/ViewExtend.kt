/*
 * Helpers that dim views, enable or disable them with a matching alpha, pad a view by the system
 * bar insets, set sizes and margins through its layout params, play a scale-and-rotate shake, and
 * set up a PopupWindow. Alpha always goes through alphaEx, which walks into view groups. Each size
 * or margin change edits the existing layout params object and assigns it back to the view.
 */
package com.quariria.nokey.architecture.utils

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.get

/**
 * view的透明方法
 *
 * @param enable
 */
fun View.alphaEx(enable : Boolean){
    alphaEx(if (enable) 1f else 0.2f)
}
/**
 * view的透明方法
 *
 * @param alpha
 */
fun View.alphaEx(alpha : Float){
    // For a ViewGroup the alpha is set on each child, recursing down to leaf views, while the
    // group's own alpha is left unchanged; an empty group changes nothing.
    if(this is ViewGroup){
        (0 until this.childCount).forEach {
            this.get(it).alphaEx(alpha)
        }
    }else{
        this.alpha = alpha
    }

}

/**
 * 设置view的enable并且设置其alpha值
 *
 * @param enable
 */
fun View.enableClickViewEx(enable : Boolean){
    // Enabled views get alpha 1 and disabled ones 0.2; enableClickViewEx50 uses 0.5 instead.
    isEnabled = enable
    alphaEx(if (enable) 1f else 0.2f)
}

/**
 * 设置view的enable并且设置其alpha值
 *
 * @param enable
 */
fun View.enableClickViewEx50(enable : Boolean){
    isEnabled = enable
    alphaEx(if (enable) 1f else 0.5f)
}

/**
 * 处理状态栏和底部导航栏
 */
fun View.applyWindowInsets(){
    ViewCompat.setOnApplyWindowInsetsListener(this, object: OnApplyWindowInsetsListener{
        override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Each side's padding is the status bar inset plus the navigation bar inset on that
            // side, replacing any earlier padding: a 24 px status bar and a 48 px bottom
            // navigation bar give top 24 and bottom 48.
            val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(systemWindowInsets.left + navigationBars.left,systemWindowInsets.top + navigationBars.top,systemWindowInsets.right + navigationBars.right,systemWindowInsets.bottom + navigationBars.bottom)
            return insets
        }
    })
}

/**
 * 设置view的左边距和上边距
 *
 * @param x
 * @param y
 */
fun View.setConstraintLayout(x : Int, y : Int){
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        // Throws ClassCastException when the params are not margin params, resets the right and
        // bottom margins to 0, and does not assign the params back to the view.
        setMargins(x,y,0,0)
    }
}

/**
 * 比setConstraintLayout多处理了一步，把最终的parmas传给view
 *
 * @param x
 * @param y
 */
fun View.setRelativeLayout(x : Int, y : Int){
    // As in setConstraintLayout, the params must be margin params; afterwards new RelativeLayout
    // params copied from them are assigned to the view.
    layoutParams.apply {
        (this as ViewGroup.MarginLayoutParams).setMargins(x,y,0,0)
        // Moves the view up by half the height stored in the params, so it is centred vertically
        // on y: y = 100 with height 40 gives topMargin 80.
        topMargin = y - this.height/2
        //marginParams使用 创建出来RelativeLayout.LayoutParams
        this@setRelativeLayout.layoutParams = RelativeLayout.LayoutParams(this)
    }
}

/**
 * Scale goes from 1 to scaleSmall at a quarter, holds scaleLarge from half to three quarters, then
 * returns to 1; rotation flips sign every tenth, so 1000 ms gives nine 100 ms swings before
 * settling at 0.
 */
fun View.startShake(scaleSmall : Float, scaleLarge : Float, shakeDegrees: Float, duration : Long){
    val pvhX: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
        Keyframe.ofFloat(0f, 1f),  //开始
        Keyframe.ofFloat(0.25f, scaleSmall),  //1/4开始
        Keyframe.ofFloat(0.5f, scaleLarge),  //1/2开始
        Keyframe.ofFloat(0.75f, scaleLarge),  //3/4开始
        Keyframe.ofFloat(1f, 1f) //结束
    )
    val pvhY: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
        Keyframe.ofFloat(0f, 1f),  //开始
        Keyframe.ofFloat(0.25f, scaleSmall),  //1/4开始
        Keyframe.ofFloat(0.5f, scaleLarge),  //1/2开始
        Keyframe.ofFloat(0.75f, scaleLarge),  //3/4开始
        Keyframe.ofFloat(1f, 1f) //结束
    )
    val pvhRotation: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,
        Keyframe.ofFloat(0f, 0f),  //开始位置
        Keyframe.ofFloat(0.1f, -shakeDegrees),  //逆时针摇摆一个角度
        Keyframe.ofFloat(0.2f, shakeDegrees),  //顺时针摇摆一个角度
        Keyframe.ofFloat(0.3f, -shakeDegrees),
        Keyframe.ofFloat(0.4f, shakeDegrees),
        Keyframe.ofFloat(0.5f, -shakeDegrees),
        Keyframe.ofFloat(0.6f, shakeDegrees),
        Keyframe.ofFloat(0.7f, -shakeDegrees),
        Keyframe.ofFloat(0.8f, shakeDegrees),
        Keyframe.ofFloat(0.9f, -shakeDegrees),
        Keyframe.ofFloat(1f, 0f) //摇摆到起始位置
    )
    val animator = ObjectAnimator.ofPropertyValuesHolder(this, pvhX, pvhY, pvhRotation)

    animator.duration = duration
    animator.start()
}

/**
 * 初始化一个popupWindow，常用
 */
fun PopupWindow.init(){
    // With a transparent background set and outside touch on, a tap outside dismisses the popup,
    // and being focusable lets it receive key input.
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))// 点击外部关闭。
    isOutsideTouchable = true
    isTouchable = true
    isFocusable = true
}

fun View.changeHeight(height : Int){
    // Assigning the same params object back makes the view request layout so the change shows; the
    // view must already have layout params.
    layoutParams.apply {
        this.height = height
        this@changeHeight.layoutParams = this
    }
}

fun View.changeWidth(width : Int){
    layoutParams.apply {
        this.width = width
        this@changeWidth.layoutParams = this
    }
}
fun View.changeWidthHeight(width : Int, height : Int){
    layoutParams.apply {
        this.width = width
        this.height = height
        this@changeWidthHeight.layoutParams = this
    }
}

/**
 * The margin helpers do nothing when the params are not margin params.
 */
fun View.changeMarginVertical(newMargin : Int){
    layoutParams.apply {
        if(this is ViewGroup.MarginLayoutParams){
            this.topMargin = newMargin
            this.bottomMargin = newMargin
            this@changeMarginVertical.layoutParams = this
        }
    }
}
fun View.changeMarginHorizontal(newMargin : Int){
    layoutParams.apply {
        if(this is ViewGroup.MarginLayoutParams){
            this.leftMargin = newMargin
            this.rightMargin = newMargin
            this@changeMarginHorizontal.layoutParams = this
        }
    }
}
fun View.changeMarginTop(newMargin : Int){
    layoutParams.apply {
        if(this is ViewGroup.MarginLayoutParams){
            this.topMargin = newMargin
            this@changeMarginTop.layoutParams = this
        }
    }
}
fun View.changeMarginBottom(newMargin : Int){
    layoutParams.apply {
        if(this is ViewGroup.MarginLayoutParams){
            this.bottomMargin = newMargin
            this@changeMarginBottom.layoutParams = this
        }
    }
}
