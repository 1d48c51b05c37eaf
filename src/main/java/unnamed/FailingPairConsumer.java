/*
 * A singleton ErrorHandler whose accept always throws ClassCastException and ignores both
 * arguments; loading the class also calls Logger.of("clientMetrics").
 */
package unnamed;

public final class FailingPairConsumer implements ErrorHandler {
    public static final FailingPairConsumer INSTANCE = new FailingPairConsumer();

    static {
        Logger.of("clientMetrics");
    }

    @Override
    public void accept(Object ignore1, Object ignore) {
        throw new ClassCastException();
    }
}
