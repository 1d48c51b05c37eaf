/*
 * A message type with an enabled flag, an items list and a name. One shared default instance is
 * registered with LiteMessage when the class loads. dynamicMethod answers numbered requests from
 * that machinery.
 */
package unnamed;

public final class SettingsMessage2 extends LiteMessage {
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private int bitField;
    private boolean enabled;
    private ProtoList items;
    private String name;

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage2() {
        this.items = ProtoArrayList.EMPTY;
        this.name = "";
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(final SettingsMessage2 settingsMessage2, final boolean b) {
        // Bit value 2 in bitField records that enabled has been set.
        settingsMessage2.bitField |= 2;
        settingsMessage2.enabled = b;
    }

    @Override
    public final Object dynamicMethod(final int i) {
        // Maps i to a result: 1 gives byte 1, 3 message info, 4 a new instance, 5 a builder and 6
        // the default instance. Any other value, 2 included, reaches throw null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NamedValueMessage.class, "", ""});
        }
        if (ordinal == 3) {
            return new SettingsMessage2();
        }
        if (ordinal == 4) {
            return new SettingsMessage2Builder(DEFAULT_INSTANCE);
        }
        if (ordinal != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
