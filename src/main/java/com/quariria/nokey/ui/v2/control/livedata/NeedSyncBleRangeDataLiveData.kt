package com.quariria.nokey.ui.v2.control.livedata

import androidx.lifecycle.MediatorLiveData

/**
 * 需要同步蓝牙设置配置的状态
 * */
class NeedSyncBleRangeDataLiveData : MediatorLiveData<Boolean>()
