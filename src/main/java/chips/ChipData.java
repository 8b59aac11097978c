package chips;

/**
 * A chip of the TV page's category row: the category's id, its title and, when it has one, its
 * icon's URL.
 */
public interface ChipData {
    int getId();

    String getTitle();

    String getIcon();
}
