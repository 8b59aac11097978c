/*
 * Mutable public pair of a name and an int code.
 */
package app.sdk;

public final class CodedName {

    public String name;
    public int code;

    public CodedName(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public CodedName() {}
}
