/*
 * Turns a JSON payload into a string off the main thread, then publishes it on the main thread to
 * every SessionRegistry listener whose id is in the task's ids. Mode 0 always reports the payload
 * and calls publishState. Any other mode reports only when the payload differs from the one last
 * stored in the holder, updates that store, and calls publishStateChange. Both paths finish by
 * calling the base deliverResult so the next queued task can run.
 */
package app.tracking;

import android.text.TextUtils;

import app.holder.MultiTypeHolder;
import app.json.JsonUtils;
import app.registration.RegisteredListener;
import app.session.SessionRegistry;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class ReportTask extends EventTask {
    public final int mode;

    public ReportTask(MultiTypeHolder multiTypeHolder, HashSet ids, JSONObject payload, long timestamp, int mode) {
        super(multiTypeHolder, ids, payload, timestamp);
        this.mode = mode;
    }

    @Override
    public final void deliverResult(String str) {
        HashSet targetIds = this.ids;
        long time = this.timestamp;
        SessionRegistry registry;
        SessionRegistry changeRegistry;
        // Mode 0 publishes even an empty string. Other modes skip null and empty results, which is
        // what a repeated payload produces.
        switch (this.mode) {
            case 0:
                registry = SessionRegistry.instance;
                if (registry != null) {
                    // Iterates a read-only view of the registry's listeners. When no registry
                    // exists, nothing is published but the queue still moves on.
                    for (Object item : Collections.unmodifiableCollection(registry.listeners)) {
                        RegisteredListener listener = (RegisteredListener) item;
                        if (targetIds.contains(listener.id)) {
                            listener.publisher.publishState(time, str);
                        }
                    }
                }
                super.deliverResult(str);
                return;
            default:
                if (!TextUtils.isEmpty(str) && (changeRegistry = SessionRegistry.instance) != null) {
                    for (Object item : Collections.unmodifiableCollection(changeRegistry.listeners)) {
                        RegisteredListener listener = (RegisteredListener) item;
                        if (targetIds.contains(listener.id)) {
                            listener.publisher.publishStateChange(time, str);
                        }
                    }
                }
                super.deliverResult(str);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Both outer branches run the same inner switch, so only the inner test on mode decides
        // the result.
        MultiTypeHolder holder = this.store;
        JSONObject json = this.payload;
        String str = null;
        switch (this.mode) {
            case 0:
                switch (this.mode) {
                    case 0:
                        str = json.toString();
                        break;
                    default:
                        // Only report when the payload differs from the last one sent
                        if (!JsonUtils.isEqual(json, (JSONObject) holder.first)) {
                            // The stored payload changes only when it differs. Sending the same
                            // payload twice in mode 1 yields its string the first time and null
                            // the second, so nothing is published the second time.
                            holder.first = json;
                            str = json.toString();
                        }
                        break;
                }
                return str;
            default:
                switch (this.mode) {
                    case 0:
                        str = json.toString();
                        break;
                    default:
                        if (!JsonUtils.isEqual(json, (JSONObject) holder.first)) {
                            holder.first = json;
                            str = json.toString();
                        }
                        break;
                }
                return str;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Both branches deliver the result in the same way.
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }
}
