/*
 * A message class whose single default instance is built and registered through f when the class
 * loads.
 */
package unnamed;

public final class SettingsMessage extends vb0
{
    private int flags;
    private boolean visible;
    private boolean enabled;
    
    private static final SettingsMessage DEFAULT_INSTANCE;
    
    static
    {
        DEFAULT_INSTANCE = new SettingsMessage();
        f(SettingsMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object j(int method)
    {
        // method is shifted down by one: 1 returns byte 1, 6 returns the default instance, and 2
        // or any unlisted value ends in the throw.
        switch (method - 1)
        {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new wa0(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
