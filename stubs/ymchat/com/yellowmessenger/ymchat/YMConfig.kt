// Stand-in for YMChat's com.yellowmessenger.ymchat.YMConfig (chatbot SDK not served here): the
// settings of one chatbot session.
package com.yellowmessenger.ymchat

class YMConfig(val botId: String) {
    var payload: HashMap<String, Any?> = HashMap()
    var statusBarColor: Int = -1
    var closeButtonColor: Int = -1
    var ymAuthenticationToken: String = ""
    var enableSpeech: Boolean = false
    var deviceToken: String? = null
}
