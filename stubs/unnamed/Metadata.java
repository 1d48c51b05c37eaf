/*
 * Stand-in declaration for the metadata a ProviderHolder caches (BillingSession's dependency-injection branch); no job reaches it.
 */
package unnamed;

public class Metadata {
}
