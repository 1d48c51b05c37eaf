/*
 * Builds, once when the class loads, a shared BackendFactoryRegistry that maps seven classes to
 * their factory singletons, with TypeAdapterRegistry itself mapped to FailingPairConsumer.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final BackendFactoryRegistry factories;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(TypeAdapterRegistry.class, FailingPairConsumer.INSTANCE);
        // Each put is paired with a remove from the second map, so no class ends up in both; since
        // that map starts empty, it stays empty.
        hashMap2.remove(TypeAdapterRegistry.class);
        hashMap.put(ClientRecord.class, ClientRecordFactory.INSTANCE);
        hashMap2.remove(ClientRecord.class);
        hashMap.put(RequestRecord.class, RequestRecordFactory.INSTANCE);
        hashMap2.remove(RequestRecord.class);
        hashMap.put(EventRecord.class, EventRecordFactory.INSTANCE);
        hashMap2.remove(EventRecord.class);
        hashMap.put(StatusRecord.class, StatusRecordFactory.INSTANCE);
        hashMap2.remove(StatusRecord.class);
        hashMap.put(DeviceRecord.class, DeviceRecordFactory.INSTANCE);
        hashMap2.remove(DeviceRecord.class);
        hashMap.put(ContextRecord.class, ContextRecordFactory.INSTANCE);
        hashMap2.remove(ContextRecord.class);
        // The registry receives copies of the two maps, so the maps built above are not shared
        // with it.
        HashMap hashMap3 = new HashMap(hashMap);
        HashMap hashMap4 = new HashMap(hashMap2);
        factories = new BackendFactoryRegistry(hashMap3, hashMap4, (byte) 20, false);
    }
}
