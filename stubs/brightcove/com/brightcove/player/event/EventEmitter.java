// Stand-in for the Brightcove player SDK's com.brightcove.player.event.EventEmitter (SDK not
// served here): listeners by event type, called at once (on the emitting thread) in the order
// they were added. A disabled emitter drops events; off() removes every listener.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {

    private final Map<Integer, String> types = new LinkedHashMap<>();
    private final Map<Integer, EventListener> listeners = new LinkedHashMap<>();
    private int nextToken = 1;
    private boolean enabled = true;

    /** Adds a listener for the event type; returns a token for it. */
    public synchronized int on(String type, EventListener listener) {
        int token = nextToken++;
        types.put(token, type);
        listeners.put(token, listener);
        return token;
    }

    public synchronized void off() {
        types.clear();
        listeners.clear();
    }

    public synchronized void enable() {
        enabled = true;
    }

    public synchronized void disable() {
        enabled = false;
    }

    public void emit(String type) {
        emit(type, null);
    }

    public void emit(String type, Map<String, Object> properties) {
        List<EventListener> targets = new ArrayList<>();
        synchronized (this) {
            if (!enabled) return;
            for (Map.Entry<Integer, String> entry : types.entrySet()) {
                if (entry.getValue().equals(type)) targets.add(listeners.get(entry.getKey()));
            }
        }
        Event event = new Event(type, properties);
        for (EventListener listener : targets) listener.processEvent(event);
    }
}
