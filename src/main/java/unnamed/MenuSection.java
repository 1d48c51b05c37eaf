package unnamed;

/**
 * A menu section: its name is a string resource name, its entries are shown in array order.
 */
public final class MenuSection {
    public final String name;
    public final DemoEntry[] items;

    public MenuSection(String name, DemoEntry[] items) {
        this.name = name;
        this.items = items;
    }
}
