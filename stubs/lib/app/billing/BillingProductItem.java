// A stand-in for Play Billing's QueryProductDetailsParams.Product (not served here): id and type.
package app.billing;

public class BillingProductItem {
    public String id;
    public String type;
}
