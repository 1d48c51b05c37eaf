/*
 * Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, built from its builder
 * (ConfigRegistry kind 4).
 */
package unnamed;

public final class ProductParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductParams(ConfigRegistry builder) {
        this.productDetails = (ProductDetails) builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
