package fingerprint;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Component holders by the type they provide.
 */
public class Injector {
    private final Map<Class, ComponentHolder> holders = new ConcurrentHashMap<>();

    public void registerHolders(Map<? extends Class, ? extends ComponentHolder> newHolders) {
        holders.putAll(newHolders);
    }

    public ComponentHolder getHolder(Class clazz) {
        return holders.get(clazz);
    }

    /**
     * The instance of that type, or null when no holder provides it.
     */
    public Object get(Class clazz) {
        ComponentHolder holder = holders.get(clazz);
        return holder == null ? null : holder.getInstance();
    }

    /**
     * The instance of that type; throws when no holder provides it.
     */
    public Object resolve(Class clazz) {
        Object instance = get(clazz);
        if (instance == null) {
            throw new IllegalStateException("No component for " + clazz.getName());
        }
        return instance;
    }
}
