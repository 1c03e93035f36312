// Stand-in for the Yandex AppMetrica analytics SDK (com.yandex.metrica), which rejects the app's placeholder API
// key at activation and would report to an outside service. Only the members the app calls: it keeps the
// reported events in memory and sends nothing.
package com.yandex.metrica

import android.content.Context

object YandexMetrica {
    @JvmStatic
    var config: YandexMetricaConfig? = null
        private set

    @JvmStatic
    val events = mutableListOf<Pair<String, Map<String, Any>?>>()

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun reportEvent(name: String) {
        events.add(name to null)
    }

    @JvmStatic
    fun reportEvent(name: String, attributes: Map<String, Any>?) {
        events.add(name to attributes)
    }
}

class YandexMetricaConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = YandexMetricaConfig(apiKey)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
