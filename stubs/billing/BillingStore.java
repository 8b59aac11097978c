// Stand-in for the app store's billing service (Google Play Billing is not served here and there is no store to reach):
// it connects, describes the subscription products asked for by their ids, and answers every purchase unpaid.
// Only a test may set it paid (`paid`), by code among the tests.
package billing;

import java.util.ArrayList;
import java.util.List;

public final class BillingStore {
    /** Whether a purchase goes through; false here, so nothing is ever bought. */
    public static volatile boolean paid = false;

    /** A subscription product as the store describes it. */
    public static final class Product {
        public final String productId;
        public final String title;

        Product(String productId) {
            this.productId = productId;
            this.title = productId;
        }

        public String getTitle() {
            return title;
        }
    }

    private BillingStore() {
    }

    public static boolean connect() {
        return true;
    }

    public static List<Product> queryProducts(List<String> productIds) {
        List<Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(new Product(id));
        }
        return products;
    }

    /** Returns whether the product was bought. */
    public static boolean purchase(Product product) {
        return paid;
    }
}
