// Stand-in for YMChat's com.yellowmessenger.ymchat.YMChat (an outside chatbot service, SDK not
// served here). Nothing is contacted: starting the chatbot only records the session's settings,
// and closing it calls the close listener.
package com.yellowmessenger.ymchat

import android.content.Context

class YMChat private constructor() {

    lateinit var config: YMConfig

    private var botCloseListener: (() -> Unit)? = null

    /** The settings of the chatbot started last, while it is open; null otherwise. */
    var openedConfig: YMConfig? = null
        private set

    fun onBotClose(listener: () -> Unit) {
        botCloseListener = listener
    }

    fun startChatbot(context: Context) {
        require(::config.isInitialized && config.botId.isNotEmpty()) { "botId is required" }
        openedConfig = config
    }

    fun closeBot() {
        if (openedConfig == null) return
        openedConfig = null
        botCloseListener?.invoke()
    }

    companion object {
        private val instance = YMChat()

        @JvmStatic
        fun getInstance(): YMChat = instance
    }
}
