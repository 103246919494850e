package com.quariria.nokey.network.entity.message

class MqttMessageBean(
    var clientTime: Long = 0,
    var sn: String = "",
    var vehicleRtt: Int = 0,
    var signalRatioList: ArrayList<SignalRatioListBean>
){
    // -1 and -2 mark a vehicle without RTT support
    fun supportRtt():Boolean{
       // Any other value, including the default 0, counts as RTT-capable.
       return vehicleRtt!=-1 && vehicleRtt!=-2
    }
}
