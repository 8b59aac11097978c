package helpers;

import java.util.Map;

/* Fills the table of binding layout tags, two layouts a call. */
public final class MapHelper {
    private MapHelper() {
    }

    /** Puts tag1 -> layoutId1 and tag2 -> layoutId2 into layoutPaths. */
    public static void putLayouts(int layoutId1, Map<String, Integer> layoutPaths, String tag1, int layoutId2, String tag2) {
        layoutPaths.put(tag1, layoutId1);
        layoutPaths.put(tag2, layoutId2);
    }
}
