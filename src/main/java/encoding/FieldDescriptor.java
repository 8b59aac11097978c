/*
 * Holds a field name and a property map as a value object: equality and hashing use both, and of
 * gives a descriptor with an empty map.
 */
package encoding;

import app.holder.FieldDescriptorBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map map) {
        this.name = name;
        this.properties = map;
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public String toString() {
        // Only the map's values are printed, not its keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // The maps are compared with Map.equals, so maps of different classes with the same
        // entries count as equal.
        if (this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as name * 31 + properties, in line with equals.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    public static FieldDescriptorBuilder builder(String str) {
        return new FieldDescriptorBuilder(str, 21);
    }
}
