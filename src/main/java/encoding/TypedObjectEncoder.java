/*
 * Narrows ObjectEncoder by type only and declares no methods of its own.
 */
package encoding;

public interface TypedObjectEncoder extends ObjectEncoder {
}
