// Stand-in for io.realm.Realm (Realm Java): its native library can't run here, so this keeps the
// objects the app writes in memory, one store per configuration name, for the process's life.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final Map<String, Map<Class<?>, LinkedHashMap<Object, RealmModel>>> STORES = new HashMap<>();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, LinkedHashMap<Object, RealmModel>> store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            Map<Class<?>, LinkedHashMap<Object, RealmModel>> found = STORES.get(configuration.getRealmFileName());
            if (found == null) {
                found = new HashMap<>();
                STORES.put(configuration.getRealmFileName(), found);
            }
            store = found;
        }
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized || defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and set a default configuration first.");
        }
        return new Realm(defaultConfiguration);
    }

    /** Runs the transaction as one write; objects written before a failure stay written. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
        try {
            synchronized (store) {
                // An exception here leaves the objects written before it stored; Realm cancels the
                // whole transaction instead.
                transaction.execute(this);
            }
        } finally {
            inTransaction = false;
        }
    }

    /** Adds the object, or replaces the stored one with the same @PrimaryKey value. */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        Object key = primaryKey(object);
        synchronized (store) {
            LinkedHashMap<Object, RealmModel> objects = store.get(object.getClass());
            if (objects == null) {
                objects = new LinkedHashMap<>();
                store.put(object.getClass(), objects);
            }
            // The caller's own object is stored, so changes made to it later show in later
            // queries; Realm copies its fields in and leaves the passed object unmanaged.
            objects.put(key == null ? new Object() : key, object);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        // The query works on the objects stored at this moment, so later writes don't reach it,
        // unlike Realm's results, which follow later writes.
        List<E> objects = new ArrayList<>();
        synchronized (store) {
            LinkedHashMap<Object, RealmModel> stored = store.get(clazz);
            if (stored != null) {
                for (RealmModel object : stored.values()) {
                    objects.add(clazz.cast(object));
                }
            }
        }
        return new RealmQuery<>(objects);
    }

    @Override
    public void close() {
        closed = true;
    }

    /**
     * Only closing is checked; Realm also throws when an instance is used on a thread other than
     * the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private static Object primaryKey(RealmModel object) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    try {
                        return field.get(object);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return null;
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
