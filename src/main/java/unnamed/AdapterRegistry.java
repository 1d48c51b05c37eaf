/*
 * Keeps a per-class table of handlers split across two maps, so that registering a class in one
 * map removes it from the other. The constructor seeds String, Boolean and Date with shared static
 * adapters, and registerAdapter overrides any class and returns the registry for chaining.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class AdapterRegistry implements Registry {
    public static final DefaultAdapter defaultAdapter = new DefaultAdapter((byte)0);
    public static final TypeAdapter stringAdapter = new TypeAdapter((byte)0);
    public static final TypeAdapter booleanAdapter = new TypeAdapter((byte)1);
    public static final DateTypeAdapter dateAdapter = new DateTypeAdapter();
    public final HashMap adapters;
    public final HashMap factories;
    public final DefaultAdapter serializer;
    public boolean nullSafe;
    
    public AdapterRegistry() {
        super();
        adapters = new HashMap();
        factories = new HashMap();
        serializer = AdapterRegistry.defaultAdapter;
        nullSafe = false;
        // Each put is paired with a remove from the other map, so a class key sits in at most one
        // map; adapters is still empty here, so these removes change nothing.
        factories.put(String.class, AdapterRegistry.stringAdapter);
        adapters.remove(String.class);
        factories.put(Boolean.class, AdapterRegistry.booleanAdapter);
        adapters.remove(Boolean.class);
        factories.put(Date.class, AdapterRegistry.dateAdapter);
        adapters.remove(Date.class);
    }

    public final Registry registerAdapter(final Class obj, final ErrorHandler errorHandler) {
        adapters.put(obj, errorHandler);
        // Removing the factory entry means a class registered here, such as String, no longer
        // keeps its seeded factory as well.
        factories.remove(obj);
        return this;
    }
}
