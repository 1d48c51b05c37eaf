/*
 * Stand-in for the support library's holder of a computed result (BackgroundTask kind 2). Only
 * the member the app reads.
 */
package unnamed;

public class ResultHolder {
    public Object value;
}
