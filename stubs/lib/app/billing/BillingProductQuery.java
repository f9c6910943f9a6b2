// A stand-in for Play Billing's QueryProductDetailsParams (not served here): the products asked for.
package app.billing;

import java.util.ArrayList;
import java.util.List;

public class BillingProductQuery {
    public List<BillingProductItem> productIds = new ArrayList<>();

    /** The type of the first product (the library asks one type at a time). */
    public String getProductType() {
        return productIds.isEmpty() ? "" : productIds.get(0).type;
    }
}
