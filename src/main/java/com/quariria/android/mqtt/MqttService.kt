/*
 * Process-wide MQTT facade that forwards each call to the provider set by init. Before init,
 * isValid returns false, getIoTConfig returns null, and the other calls do nothing.
 */
package com.quariria.android.mqtt

object MqttService : IMqttService {

    private var service: IMqttService? = null

    fun init(service: IMqttService) {
        this.service = service
    }

    override fun isValid(): Boolean {
        return service?.isValid() ?: false
    }

    override fun refresh() {
        service?.refresh()
    }

    override fun onFailure(reason: Int?) {
        service?.onFailure(reason)
    }

    override fun getIoTConfig(): BaseIoTConfigBean? {
        return service?.getIoTConfig()
    }

    override fun clear() {
        service?.clear()
    }


}
