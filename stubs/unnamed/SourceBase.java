/*
 * Stand-in declaration for the library base that wraps a SourceDelegate, which FallbackSource extends; no job reaches it.
 */
package unnamed;

public class SourceBase {
    public final SourceDelegate delegate;

    public SourceBase(SourceDelegate delegate) {
        this.delegate = delegate;
    }
}
