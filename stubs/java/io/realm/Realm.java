/*
 * Stand-in for the Realm runtime (in-memory; the real library needs its Android-only native core).
 * One in-memory store per configuration name, shared by every thread of the process. Managed objects
 * are the model objects themselves. An instance is cached per thread and configuration and may only
 * be used on its own thread; writes need a transaction, which holds the store's write lock.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public final class Realm implements Closeable {

    /** Body of executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> CACHE = ThreadLocal.withInitial(HashMap::new);

    final Store store;
    private final String name;
    private final Thread thread = Thread.currentThread();
    private int refCount;
    private boolean closed;
    private List<RealmModel> snapshot;

    private Realm(String name, Store store) {
        this.name = name;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            checkInitialized();
            configuration = defaultConfiguration;
        }
        Map<String, Realm> open = CACHE.get();
        Realm realm = open.get(configuration.name);
        if (realm == null) {
            Store store;
            synchronized (STORES) {
                store = STORES.computeIfAbsent(configuration.name, n -> new Store());
            }
            realm = new Realm(configuration.name, store);
            open.put(configuration.name, realm);
        }
        realm.refCount++;
        return realm;
    }

    /** Releases one getDefaultInstance; the last release closes the instance, cancelling an open transaction. */
    @Override
    public void close() {
        checkThread();
        if (closed) {
            return;
        }
        if (--refCount == 0) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            closed = true;
            CACHE.get().remove(name);
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.writeLock.isHeldByCurrentThread();
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        snapshot = store.copy();
    }

    public void commitTransaction() {
        checkIfValid();
        store.checkInTransaction();
        snapshot = null;
        store.writeLock.unlock();
    }

    /** Rolls back which objects the store holds; field values written meanwhile are kept. */
    public void cancelTransaction() {
        // Realm itself also rolls back field writes made during the transaction, but here only the
        // list of held objects is put back, so a setter called before the cancel keeps its value
        // on the object.
        checkIfValid();
        store.checkInTransaction();
        store.restore(snapshot);
        snapshot = null;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWritable();
        if (primaryKeyField(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return add(newObject(clazz));
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWritable();
        Field key = primaryKeyField(clazz);
        if (key == null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        for (RealmModel other : store.copy()) {
            if (other.getClass() == clazz && Objects.equals(fieldValue(key, other), primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
        }
        E object = newObject(clazz);
        try {
            key.set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return add(object);
    }

    public void deleteAll() {
        checkWritable();
        store.restore(new ArrayList<>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    void checkIfValid() {
        checkThread();
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkWritable() {
        checkIfValid();
        store.checkInTransaction();
    }

    private void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be"
                    + " accessed on the thread they were created.");
        }
    }

    private <E extends RealmModel> E add(E object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).store = store;
        }
        // The object joins the shared list before the transaction commits, so another thread
        // reading the same store sees it at once. In Realm, other threads see a new object only
        // after the commit.
        store.add(object);
        return object;
    }

    private static <E> E newObject(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /** The model field of that Java name, or IllegalArgumentException as an invalid query. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // try the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object fieldValue(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The objects of one configuration name; the write lock is held for the length of a transaction. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        private List<RealmModel> objects = new ArrayList<>();

        void checkInTransaction() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException(
                        "Changing Realm data can only be done from inside a transaction.");
            }
        }

        synchronized List<RealmModel> copy() {
            return new ArrayList<>(objects);
        }

        synchronized void restore(List<RealmModel> saved) {
            objects = new ArrayList<>(saved);
        }

        synchronized void add(RealmModel object) {
            objects.add(object);
        }

        synchronized boolean contains(RealmModel object) {
            for (RealmModel o : objects) {
                if (o == object) {
                    return true;
                }
            }
            return false;
        }

        synchronized void remove(RealmModel object) {
            objects.removeIf(o -> o == object);
        }
    }
}
