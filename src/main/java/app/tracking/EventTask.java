/*
 * Shared data for tasks that report a JSON payload to a set of listener ids at a timestamp.
 */
package app.tracking;

import app.holder.MultiTypeHolder;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class EventTask extends BaseTask {

    public final HashSet ids;
    public final JSONObject payload;
    public final long timestamp;

    public EventTask(MultiTypeHolder multiTypeHolder, HashSet ids, JSONObject payload, long timestamp) {
        super(multiTypeHolder);
        // The ids are copied, so changes the caller later makes to its set do not change which
        // listeners receive this report.
        this.ids = new HashSet(ids);
        // Kept by reference and not copied.
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
