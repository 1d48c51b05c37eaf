/*
 * Adds nothing to SourceBase and only passes the delegate on to it.
 */
package unnamed;

public final class FallbackSource extends SourceBase {
    public FallbackSource(final SourceDelegate sourceDelegate) {
        super(sourceDelegate);
    }
}
