/*
 * Stand-in for the Realm runtime (in-memory; the real library needs its Android-only native core).
 * The read-only result of a query: the objects that matched when it ran.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Removes every object of this result from the store; false if there was none. */
    public boolean deleteAllFromRealm() {
        realm.checkWritable();
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            realm.store.remove(object);
        }
        objects = new ArrayList<>();
        return true;
    }
}
