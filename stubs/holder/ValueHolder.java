// Part of the AgentWeb stand-in (stubs/com/just/agentweb/): what its AgentWeb (f_2) keeps its web view and progress
// indicator in, under the name the app reads them by.
package holder;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
