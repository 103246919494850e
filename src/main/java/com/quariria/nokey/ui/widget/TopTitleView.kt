/*
 * Title bar whose back, title, next and close views are inflated through a binding into this
 * LinearLayout. At construction, styled attributes set the texts, the back icon, the next style,
 * the colors and which icons show, and attach click handlers that route to the host activity. Back
 * goes to XActivity.onBackPress, or finishes a plain Activity. Next reaches only an XActivity, and
 * close finishes any Activity. When the view is built without attrs, no styling is applied and no
 * click handlers are attached, and only the public setters below act.
 */
package com.quariria.nokey.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quariria.android.utils.gone
import com.quariria.android.utils.invisible
import com.quariria.android.utils.visible
import com.quariria.nokey.R
import com.quariria.nokey.architecture.base.XActivity
import com.quariria.nokey.databinding.LayoutTopTitleViewBinding

class TopTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(
        context,
        attrs
    ) {

    /**
     * Property initializers run before init, so the inflated children already exist when the
     * attributes are applied.
     */
    private val binding = LayoutTopTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            // This TypedArray is recycled at the end of the block, after every attribute has been
            // read.
            val a = context.obtainStyledAttributes(it, R.styleable.TopTitleView, 0, 0)
            val backIconSource = a.getResourceId(
                R.styleable.TopTitleView_topTitleBackIcon,
                R.drawable.title_back_icon
            )
            val topTitleValue = a.getResourceId(R.styleable.TopTitleView_topTitle, R.string.empty)
            // getText keeps any styled spans in the string resource, which getString would drop.
            val topTitle: CharSequence = resources.getText(topTitleValue)
            val nextTitleValue = a.getResourceId(
                R.styleable.TopTitleView_topTitleNextTitle,
                R.string.empty
            )
            val nextTitle: CharSequence = resources.getText(nextTitleValue)
            val nextTitleStyle = a.getResourceId(
                R.styleable.TopTitleView_topTitleNextTitleStyle,
                R.style.ThemeTitleStyle14
            )
            // -1 means the attribute is absent, and then the layout's own background is kept.
            val background = a.getResourceId(R.styleable.TopTitleView_topTitleBackground, -1)
            // This is a color resource id, resolved only at the end through
            // ContextCompat.getColor.
            val textColor = a.getResourceId(R.styleable.TopTitleView_topTitleTextColor, R.color.W85)
            val showBackIcon = a.getBoolean(R.styleable.TopTitleView_topTitleShowBackIcon, true)
            val showCloseIcon = a.getBoolean(R.styleable.TopTitleView_topTitleShowCloseIcon, false)

            binding.titleTextView.text = topTitle
            binding.titleTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.titleNextView.text = nextTitle
            binding.titleNextView.setTextAppearance(nextTitleStyle)
            // With no next-title attribute the text falls back to R.string.empty, and the next
            // view is then disabled.
            binding.titleNextView.isEnabled = nextTitle.toString().isNotEmpty()

            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size; a null drawable leaves the back view without an icon.
            val backDrawable = ResourcesCompat.getDrawable(resources, backIconSource, null)
            backDrawable?.setBounds(
                0,
                0,
                backDrawable.minimumWidth,
                backDrawable.minimumHeight
            )
            binding.titleBackView.setCompoundDrawables(backDrawable, null, null, null)

            binding.titleBackView.setOnClickListener {
                dispatchBackPress(it)
            }
            binding.titleNextView.setOnClickListener {
                dispatchNextPress(it)
            }
            binding.titleCloseView.setOnClickListener {
                finishHostActivity()
            }

            if (showBackIcon) {
                binding.titleBackView.visible()
            } else {
                // invisible still takes layout space, whereas the close view below is removed from
                // layout with gone.
                binding.titleBackView.invisible()
            }

            if (showCloseIcon) {
                binding.titleCloseView.visible()
            } else {
                binding.titleCloseView.gone()
            }

            if (background != -1) {
                binding.llRoot.setBackgroundResource(background)
            }

            binding.titleTextView.setTextColor(ContextCompat.getColor(context, textColor))
            a.recycle()
        }
    }

    /**
     * The getters expose the inner views so callers can customise them beyond the setters here.
     */
    fun getBack(): AppCompatTextView {
        return binding.titleBackView
    }

    fun getContentView(): RelativeLayout {
        return binding.llRoot
    }

    fun getNextTitle(): TextView {
        return binding.titleNextView
    }

    fun setNextTitle(str: String) {
        binding.titleNextView.text = str
    }
    fun setNextTitle(@StringRes resId: Int) {
        binding.titleNextView.setText(resId)
    }

    fun setTitle(title: String?) {
        binding.titleTextView.text = title
    }
    fun setTitle(@StringRes resId: Int) {
        binding.titleTextView.setText(resId)
    }

    fun setTitleBackgroundColor(color: Int) {
        // This colors binding.root, whereas the topTitleBackground attribute is applied to llRoot.
        binding.root.setBackgroundColor(color)
    }

    fun setTitleColor(color: Int) {
        binding.titleTextView.setTextColor(color)
    }

    /**
     * Same effect as setTitle(resId).
     */
    fun setTopTitleText(@StringRes resId: Int) {
        binding.titleTextView.setText(resId)
    }

    private fun finishHostActivity() {
        val context = context
        // A context that only wraps an Activity, such as a ContextThemeWrapper, fails this check,
        // so nothing is finished.
        if (context is Activity) {
            val activity = context
            activity.finish()
        }
    }

    private fun dispatchBackPress(view: View) {
        val context = context
        // XActivity is tested first so that host can handle the back press itself; any other
        // Activity is simply finished, and other contexts ignore the click.
        if (context is XActivity) {
            val baseActivity = context
            baseActivity.onBackPress(view)
        } else if (context is Activity) {
            val activity = context
            activity.finish()
        }
    }

    private fun dispatchNextPress(view: View) {
        val context = context
        // Only an XActivity host receives next presses; any other host ignores the click.
        if (context is XActivity) {
            val baseActivity = context
            baseActivity.onNextPress(view)
        }
    }

}
