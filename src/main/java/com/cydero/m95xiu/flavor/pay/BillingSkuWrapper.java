/*
 * Wraps either a legacy SkuDetails or a ProductDetails so callers can read product id, price and
 * type the same way. Each constructor fills exactly one of the two fields and leaves the other
 * null. Every getter checks the SkuDetails field first and otherwise falls back to the
 * ProductDetails one-time purchase offer.
 */
package com.cydero.m95xiu.flavor.pay;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

public class BillingSkuWrapper {
    private final SkuDetails productId;
    private final ProductDetails offerDetails;

    public BillingSkuWrapper(@NonNull ProductDetails offerDetails) {
        this.productId = null;
        this.offerDetails = offerDetails;
    }

    public BillingSkuWrapper(@NonNull SkuDetails productDetails) {
        this.productId = productDetails;
        this.offerDetails = null;
    }

    /**
     * Throws IllegalArgumentException when the product has no one-time purchase offer, so the
     * price getters never read from a missing offer.
     */
    @NonNull
    private ProductDetails.OneTimePurchaseOfferDetails requireOfferDetails(@NonNull ProductDetails offer) {
        ProductDetails.OneTimePurchaseOfferDetails offers = offer.getOneTimePurchaseOfferDetails();
        if (null == offers) throw new IllegalArgumentException("null == offerDetails");
        return offers;
    }

    public String getProductId() {
        if (null != productId) return productId.getSku();
        if (null == offerDetails) throw new IllegalArgumentException("null == skuDetails && null == productDetails");
        // The result is discarded; the call only enforces that a one-time offer exists before the
        // id is returned.
        requireOfferDetails(offerDetails);
        return offerDetails.getProductId();
    }

    /**
     * The price is in micros, millionths of the currency unit, so 990000 means 0.99.
     */
    public long getPriceMicros() {
        if (null != productId) return productId.getPriceAmountMicros();
        if (null == offerDetails) throw new IllegalArgumentException("null == skuDetails && null == productDetails");
        return requireOfferDetails(offerDetails).getPriceAmountMicros();
    }

    public String getFormattedPrice() {
        if (null != productId) return productId.getPrice();
        if (null == offerDetails) throw new IllegalArgumentException("null == skuDetails && null == productDetails");
        return requireOfferDetails(offerDetails).getFormattedPrice();
    }

    /**
     * Returns the ProductDetails given to its constructor, or null for a wrapper built from
     * SkuDetails.
     */
    public ProductDetails getSkuDetails() {
        return offerDetails;
    }

    public String getSkuType() {
        if (null != productId) return productId.getType();
        if (null == offerDetails) throw new IllegalArgumentException("null == skuDetails && null == productDetails");
        return offerDetails.getProductType();
    }

    /**
     * Returns the SkuDetails given to its constructor, or null for a wrapper built from
     * ProductDetails.
     */
    public SkuDetails getProductDetails() {
        return productId;
    }
}
