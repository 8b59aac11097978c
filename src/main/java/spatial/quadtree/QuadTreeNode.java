/*
 * Indexes clustering items by position in a point quadtree. Each node covers a Bounds rectangle
 * and is either a leaf holding items or a parent of four quadrant children. insert and remove
 * descend by comparing coordinates with each node's centre, and query collects items from leaves
 * whose rectangles overlap a search rectangle. Callers should pass the item's own point as x and
 * y, because a split re-places items by their point while remove routes by the given coordinates.
 */
package spatial.quadtree;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.geometry.Bounds;
import clustering.QuadTreeItem;
import points.Point;

public final class QuadTreeNode {
    public final Bounds bounds;
    /**
     * Null while the node is a leaf. Once set, it holds children in the order (lower y, lower x),
     * (lower y, higher x), (higher y, lower x), (higher y, higher x), and the index lookups in
     * insert and remove rely on that order.
     */
    public ArrayList<QuadTreeNode> children = null;
    public final int depth;
    /**
     * The leaf's items, in insertion order; null before the first insert and again after a split.
     */
    public LinkedHashSet items;

    /**
     * Arguments go in the order left, right, top, bottom.
     */
    public QuadTreeNode(double left, double right, double top, double bottom, int depth) {
        this(new Bounds(left, right, top, bottom), depth);
    }

    public final void insert(double x, double y, QuadTreeItem quadTreeItem) {
        ArrayList<QuadTreeNode> arrayList = this.children;
        Bounds bounds = this.bounds;
        if (arrayList != null) {
            double midY = bounds.centerY;
            double midX = bounds.centerX;
            // A value equal to a centre goes to the higher side: with both centres at 50, the
            // point (50, 10) goes to child 1.
            if (y < midY) {
                if (x < midX) {
                    arrayList.get(0).insert(x, y, quadTreeItem);
                } else {
                    arrayList.get(1).insert(x, y, quadTreeItem);
                }
            } else if (x < midX) {
                arrayList.get(2).insert(x, y, quadTreeItem);
            } else {
                arrayList.get(3).insert(x, y, quadTreeItem);
            }
        } else {
            if (this.items == null) {
                this.items = new LinkedHashSet();
            }
            this.items.add(quadTreeItem);
            // A leaf holds up to 50 items, and the 51st distinct one triggers a split. Adding an
            // item already in the set changes nothing but still reaches this check.
            if (this.items.size() <= 50) {
                return;
            }
            // At depth 40 or more a leaf never splits and keeps taking items past 50.
            int currentDepth = this.depth;
            // A full leaf splits into four quadrants unless the depth limit is reached
            if (currentDepth < 40) {
                int childDepth = currentDepth + 1;
                ArrayList<QuadTreeNode> arrayList2 = new ArrayList<>(4);
                this.children = arrayList2;
                arrayList2.add(new QuadTreeNode(bounds.left, bounds.centerX, bounds.top, bounds.centerY, childDepth));
                this.children.add(new QuadTreeNode(bounds.centerX, bounds.right, bounds.top, bounds.centerY, childDepth));
                this.children.add(new QuadTreeNode(bounds.left, bounds.centerX, bounds.centerY, bounds.bottom, childDepth));
                this.children.add(new QuadTreeNode(bounds.centerX, bounds.right, bounds.centerY, bounds.bottom, childDepth));
                // items is set to null before reinsertion, so the parent keeps none of its own. A
                // child that receives more than 50 items splits again in turn.
                LinkedHashSet linkedHashSet = this.items;
                this.items = null;
                Iterator it = linkedHashSet.iterator();
                while (it.hasNext()) {
                    QuadTreeItem movedItem = (QuadTreeItem) it.next();
                    Point point = movedItem.point;
                    double pointX = point.x;
                    double pointY = point.y;
                    try {
                        insert(pointX, pointY, movedItem);
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }
    }

    public final boolean remove(double x, double y, QuadTreeItem quadTreeItem) {
        ArrayList<QuadTreeNode> arrayList = this.children;
        if (arrayList == null) {
            Set<QuadTreeItem> set = this.items;
            // A leaf that never held an item returns false. Below a split, only the child the
            // coordinates lead to is searched.
            if (set == null) {
                return false;
            }
            return set.remove(quadTreeItem);
        }
        Bounds bounds = this.bounds;
        double midY = bounds.centerY;
        double midX = bounds.centerX;
        if (y < midY) {
            if (x < midX) {
                return arrayList.get(0).remove(x, y, quadTreeItem);
            }
            return arrayList.get(1).remove(x, y, quadTreeItem);
        } else if (x < midX) {
            return arrayList.get(2).remove(x, y, quadTreeItem);
        } else {
            return arrayList.get(3).remove(x, y, quadTreeItem);
        }
    }

    public final void query(Bounds bounds, ArrayList<QuadTreeItem> arrayList) {
        Bounds bounds2 = this.bounds;
        bounds2.getClass();
        double queryLeft = bounds.left;
        double ownRight = bounds2.right;
        // The four tests check overlap with strict inequalities, so a query rectangle that only
        // touches this node's edge skips it.
        if (queryLeft < ownRight) {
            double ownLeft = bounds2.left;
            double queryRight = bounds.right;
            if (ownLeft < queryRight) {
                double ownBottom = bounds2.bottom;
                double queryTop = bounds.top;
                if (queryTop < ownBottom) {
                    double ownTop = bounds2.top;
                    double queryBottom = bounds.bottom;
                    if (ownTop < queryBottom) {
                        ArrayList<QuadTreeNode> arrayList2 = this.children;
                        if (arrayList2 != null) {
                            Iterator<QuadTreeNode> it = arrayList2.iterator();
                            while (it.hasNext()) {
                                it.next().query(bounds, arrayList);
                            }
                            return;
                        }
                        Set<QuadTreeItem> set = this.items;
                        if (set == null) {
                            return;
                        }
                        // This node lies wholly inside the query bounds
                        if (ownLeft >= queryLeft && ownRight <= queryRight && ownTop >= queryTop && ownBottom <= queryBottom) {
                            // In that case every item is added without testing its point.
                            arrayList.addAll(set);
                            return;
                        }
                        for (QuadTreeItem quadTreeItem : set) {
                            Point point = quadTreeItem.point;
                            // Otherwise each item's point is tested against the query with
                            // Bounds.contains.
                            if (bounds.contains(point.x, point.y)) {
                                arrayList.add(quadTreeItem);
                            }
                        }
                    }
                }
            }
        }
    }

    public QuadTreeNode(Bounds bounds, int depth) {
        this.bounds = bounds;
        this.depth = depth;
    }
}
