/*
 * Defines a lite message with flags, type and label fields and a default instance that is
 * registered with LiteMessage when the class loads. dispatch subtracts one from the code: 0 gives
 * byte 1, 2 schema info, 3 a new message, 4 a builder over the default, and 5 the default itself.
 * Any other code, such as 2, reaches throw null.
 */
package unnamed;

public final class NamedValueMessage extends LiteMessage {
    private int flags_;
    private int type_;
    private String label_ = "";

    private static final NamedValueMessage DEFAULT_INSTANCE;
    static {
        NamedValueMessage nt = new NamedValueMessage();
        DEFAULT_INSTANCE = nt;
        LiteMessage.registerDefault(NamedValueMessage.class, nt);
    }

    // Answers the generated-message operation selected by the code
    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", EnumVerifiers.TYPE, ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new NamedValueMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
