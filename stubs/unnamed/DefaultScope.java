/*
 * Stand-in for the single default scope object CacheKey hashes in; no job reaches it.
 */
package unnamed;

public final class DefaultScope {
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
