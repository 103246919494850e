/*
 * Holds the CC key-learning result as LiveData and exposes it under two names.
 */
package com.quariria.nokey.ui.keypairforcc.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quariria.nokey.app.base.AppViewModel

/**
 * CC 车型钥匙学习结果页：结果由上一页通过 Intent 传入
 */
class KeyPairForCCResultViewModel : AppViewModel() {

    /** 学习是否成功（布局绑定读取） */
    val keyPairResultSuccess = MutableLiveData<Boolean>()

    /**
     * Returns the same instance as keyPairResultSuccess, so observers of either name see every
     * update.
     */
    val successLiveData: MutableLiveData<Boolean>
        get() = keyPairResultSuccess
}
