/*
 * Stand-in declaration for the dependency provider a ProviderHolder reads from (BillingSession's dependency-injection branch); no job reaches it.
 */
package unnamed;

public class ValueSource {
}
