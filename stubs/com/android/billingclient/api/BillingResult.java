// Stand-in for the Google Play Billing Library's com.android.billingclient.api.BillingResult.
package com.android.billingclient.api;

/**
 * No debug message is kept; the library's BillingResult also carries one through getDebugMessage.
 */
public final class BillingResult {
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode;

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public BillingResult build() {
            BillingResult r = new BillingResult();
            r.responseCode = responseCode;
            return r;
        }
    }
}
