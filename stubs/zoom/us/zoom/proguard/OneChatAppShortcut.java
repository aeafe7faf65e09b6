// Stand-in for a Zoom Meeting SDK internal type, us.zoom.proguard.OneChatAppShortcut (SDK not
// served here): a chat app shortcut, of which AppShortcutActionBO reads the action type
// ("dialog" or "command").
package us.zoom.proguard;

public class OneChatAppShortcut {
    private final String actionType;

    public OneChatAppShortcut(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }
}
