// Stand-in for Forge 14.23.5's EventBus, not the real class.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    /** An instance: its @SubscribeEvent instance methods; a Class: its static ones. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)
                && Modifier.isStatic(method.getModifiers()) == isClass
                && method.getParameterCount() == 1) {
                method.setAccessible(true);
                listeners.add(new Object[] {isClass ? null : target, method});
            }
        }
    }

    /** Calls each registered method whose one parameter accepts the event. */
    public void post(Event event) {
        // Registration order only; Forge sorts by priority and honours cancelation.
        for (Object[] listener : listeners) {
            Method method = (Method) listener[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener[0], event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                }
            }
        }
    }
}
