/*
 * Stand-in declaration for the two-argument consumer FailingPairConsumer implements; no job reaches it.
 */
package unnamed;

public interface ErrorHandler {
    void accept(Object first, Object second);
}
