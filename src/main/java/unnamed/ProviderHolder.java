/*
 * Pairs a value source with two volatile cache slots, so other threads see writes to them.
 */
package unnamed;

public final class ProviderHolder {
    public final ValueSource source;
    public volatile BackendDependencies cachedValue;
    public volatile Metadata cachedMetadata;

    public ProviderHolder(final ValueSource source) {
        this.source = source;
    }
}
