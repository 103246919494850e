package com.quariria.nokey.ui.keypair.viewmodel


import com.quariria.nokey.app.base.AppViewModel

/**
 * 钥匙学习成功页的 ViewModel
 */
class KeyPairResultSuccessViewModel : AppViewModel()
