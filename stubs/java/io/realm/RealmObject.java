/*
 * Stand-in for the Realm runtime (in-memory; the real library needs its Android-only native core).
 * Base class of the app's Realm models. An object made by Realm.createObject is managed: it belongs
 * to that Realm's store.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object, or null while unmanaged. */
    transient Realm.Store store;

    /** Removes this object from its store; needs the store's write transaction on this thread. */
    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        if (!store.contains(this)) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        store.remove(this);
    }

    /** Removes a managed model object from its store. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        ((RealmObject) object).deleteFromRealm();
    }
}
