/*
 * Stand-in for the transport runtime's tagged logger, which FailingPairConsumer asks for once; no job reaches it.
 */
package unnamed;

public final class Logger {
    public final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger of(String tag) {
        return new Logger(tag);
    }
}
