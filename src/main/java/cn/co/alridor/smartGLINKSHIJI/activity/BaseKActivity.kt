/*
 * Empty subclass of BaseActivity that keeps the same view-binding type parameter.
 */
package cn.co.alridor.smartGLINKSHIJI.activity

import androidx.databinding.ViewDataBinding

import cn.co.alridor.smartGLINKSHIJI.common.main.ui.base.BaseActivity

abstract class BaseKActivity<B : ViewDataBinding> : BaseActivity<B>() {
}
