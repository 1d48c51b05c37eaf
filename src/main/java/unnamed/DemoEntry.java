package unnamed;

/**
 * A menu entry: the screen name (a string resource name), its section "1".."11", whether it opens
 * the test mode, and whether it is a paid entry.
 */
public final class DemoEntry {
    public final String name;
    public final String section;
    public final Boolean experiment;
    public final Boolean locked;

    public DemoEntry(String name, String section, boolean experiment, boolean locked) {
        this.name = name;
        this.section = section;
        this.experiment = experiment;
        this.locked = locked;
    }
}
