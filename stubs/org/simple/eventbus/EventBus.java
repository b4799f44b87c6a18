// Small replacement for AndroidEventBus (org.simple.eventbus) written for this project.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Delivers a posted event to every registered object's @Subscriber method whose single parameter
 * accepts it. MAIN methods run on the main thread (at once when posted there).
 */
public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();
    private final Set<Object> mSubscribers = new LinkedHashSet<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        mSubscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event) {
        List<Object> subscribers;
        synchronized (this) {
            subscribers = new ArrayList<>(mSubscribers);
        }
        for (Object subscriber : subscribers) {
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    Class<?>[] params = method.getParameterTypes();
                    // The annotation's tag is never compared, so a method with any tag receives
                    // the event, whereas AndroidEventBus delivers post(event) only to methods with
                    // the default tag.
                    if (annotation != null && params.length == 1 && params[0].isInstance(event)) {
                        deliver(subscriber, method, annotation.mode(), event);
                    }
                }
            }
        }
    }

    private void deliver(Object subscriber, Method method, ThreadMode mode, Object event) {
        Runnable call = () -> {
            synchronized (this) {
                if (!mSubscribers.contains(subscriber)) {
                    return;
                }
            }
            try {
                method.setAccessible(true);
                method.invoke(subscriber, event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        };
        if (mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(call);
        } else if (mode == ThreadMode.ASYNC) {
            new Thread(call).start();
        } else {
            call.run();
        }
    }
}
