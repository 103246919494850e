package com.quariria.nokey.ui.common


import com.quariria.nokey.app.base.AppViewModel

/**
 * H5 容器页面的 ViewModel
 */
class QuaririaWebViewModel : AppViewModel()
