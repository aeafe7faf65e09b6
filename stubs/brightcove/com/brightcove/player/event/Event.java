// Stand-in for the Brightcove player SDK's com.brightcove.player.event.Event (SDK not served
// here): an event type with named properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {

    /** Property names. */
    public static final String VIDEO = "video";
    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String VIDEO_WIDTH = WIDTH;
    public static final String VIDEO_HEIGHT = HEIGHT;

    private final String type;
    private final Map<String, Object> properties;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getType() {
        return type;
    }

    /** The property as an int, or 0 when it is missing or not a number. */
    public int getIntegerProperty(String name) {
        Object value = properties.get(name);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
