package com.quariria.nokey.ui.bind.viewmodel


import com.quariria.nokey.app.base.AppViewModel

/**
 * Lite 钥匙学习失败页的 ViewModel
 */
class LiteKeyLearnFailViewModel : AppViewModel()
