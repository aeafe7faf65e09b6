/*
 * Holds a shortcut of type T together with an integer entity code, and copies the shortcut's
 * actionType when the object is built.
 */
package us.zoom.proguard

data class AppShortcutActionBO<T : OneChatAppShortcut>(
    val entity: Int,
    val oneChatAppShortcut: T
) {
    companion object {
        const val DIALOG_TYPE = "dialog"
        const val COMMAND_TYPE = "command"
        const val ENTITY_TYPE_0 = 0
        const val ENTITY_TYPE_1 = 1
        const val ENTITY_TYPE_2 = 2
        const val ENTITY_TYPE_3 = 3
    }

    val actionType: String = oneChatAppShortcut.actionType
}
