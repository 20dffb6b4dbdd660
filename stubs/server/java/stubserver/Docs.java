package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import static stubserver.J.o;

/** Stands in for the Firestore database: versioned JSON documents by path, with merge writes and long-polled reads. */
final class Docs {
    private static final class Doc { long version; final JsonObject fields = new JsonObject(); }

    private final Map<String, Doc> docs = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition changed = lock.newCondition();

    /** The document once its version exceeds after, or after waitMs (at most 30 s); timed by the JDK so a test's fake clock does not stall it. */
    Map<String, Object> get(String path, long after, long waitMs) throws InterruptedException {
        lock.lock();
        try {
            for (long left = TimeUnit.MILLISECONDS.toNanos(Math.min(waitMs, 30_000)); version(path) <= after && left > 0; ) left = changed.awaitNanos(left);
            Doc d = docs.get(path);
            return o("path", path, "exists", d != null, "version", version(path), "fields", d == null ? new JsonObject() : d.fields.deepCopy());
        } finally {
            lock.unlock();
        }
    }

    private long version(String path) { return docs.containsKey(path) ? docs.get(path).version : 0; }

    /** Merges the fields into the document (a JSON null removes one), bumps its version and wakes waiting readers. */
    Map<String, Object> merge(String path, JsonObject fields) {
        lock.lock();
        try {
            Doc d = docs.computeIfAbsent(path, k -> new Doc());
            for (Map.Entry<String, JsonElement> e : fields.entrySet())
                if (e.getValue().isJsonNull()) d.fields.remove(e.getKey());
                else d.fields.add(e.getKey(), e.getValue());
            d.version++;
            changed.signalAll();
            return get(path, Long.MAX_VALUE, 0);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            lock.unlock();
        }
    }

    int number(String path, String field) {
        lock.lock();
        try {
            Doc d = docs.get(path);
            return d == null || !d.fields.has(field) ? 0 : d.fields.get(field).getAsInt();
        } finally {
            lock.unlock();
        }
    }
}
