package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tormevia.nmg.activity.daldatix.DaldatixProductDetailActivity;

/**
 * The opener of the trial product screens (the companion of the product detail and the tag product
 * list screens, by kind): a product by its slug, the products of a tag, or of a category.
 */
public class ItrialCompanionConfig {
    public static final int PRODUCT = 0;
    public static final int TAG_PRODUCTS = 1;
    private static final String PRODUCT_SCREEN = DaldatixProductDetailActivity.class.getName();
    private static final String TAG_PRODUCTS_SCREEN = "com.tormevia.nmg.activity.daldatix.DaldatixTagProductListActivity";

    /** The screen this opener starts. */
    public final int kind;

    protected ItrialCompanionConfig(int kind) {
        this.kind = kind;
    }

    /** Opens a product by its slug, or the products of a tag. */
    public final void open(Context context, String key) {
        if (kind == PRODUCT) {
            start(context, intent(context, PRODUCT_SCREEN).putExtra("INTENT_DATA_SLUG", key));
        } else {
            start(context, intent(context, TAG_PRODUCTS_SCREEN).putExtra("DATA_TAG", key));
        }
    }

    public final void openDetail(Context context, String key) {
        open(context, key);
    }

    public final void openProductDetail(Context context, String key) {
        open(context, key);
    }

    public final void start(Context context, String key) {
        open(context, key);
    }

    public final void openTagProducts(Context context, String key) {
        open(context, key);
    }

    /** Opens the products of a category. */
    public final void openCategory(Context context, String categoryId, String categoryName) {
        start(context, intent(context, TAG_PRODUCTS_SCREEN).putExtra("DATA_CATEGORY_ID", categoryId).putExtra("DATA_CATEGORY_NAME", categoryName));
    }

    private static Intent intent(Context context, String screen) {
        return new Intent().setClassName(context, screen);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
