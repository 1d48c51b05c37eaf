/*
 * Stand-in for the support library's result callback (BackgroundTask kind 2 hands it a
 * ResultHolder's value). Only the member the app calls.
 */
package unnamed;

public interface ResultHandler {
    void handle(Object value);
}
