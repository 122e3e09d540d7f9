// Forge stand-in.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Method> listeners = new LinkedHashSet<>();

    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(method);
            }
        }
    }

    public boolean post(Event event) {
        // Every match runs in registration order, even after a cancel, unlike Forge's dispatch,
        // which sorts by priority and accounts for cancels.
        for (Method method : listeners) {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
