// Small replacement for MVPArms (com.jess.arms) written for this project.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

/**
 * Forwards to AndroidEventBus' default bus.
 */
public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
