/*
 * Immutable holder of width, height, label and description, where the constructor's title argument
 * becomes label. The class also keeps two shared constants, each built once when the class loads.
 */
package app.ui.handlers;

public final class TextStyleSpec {
    public final int width;
    public final int height;
    public final String label;
    public final String description;
    public static final androidx.compose.ui.node.b0_2 HEADER_STYLE = new androidx.compose.ui.node.b0_2(21);
    public static final androidx.compose.ui.node.b0_2 FOOTER_STYLE = new androidx.compose.ui.node.b0_2(22);

    public TextStyleSpec(int width, int height, String title, String description) {
        this.width = width;
        this.height = height;
        this.label = title;
        this.description = description;
    }
}
