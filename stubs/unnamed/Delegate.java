/*
 * Stand-in for the dependency-injection delegate BillingSession's map constructor keeps (kind 3);
 * no job reaches it.
 */
package unnamed;

public final class Delegate {
    public Delegate(Object owner, byte kind) {
    }
}
