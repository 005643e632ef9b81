/*
 * Stand-in for the Realm runtime (in-memory; the real library needs its Android-only native core).
 * An ordered list of values or models held by a model field.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public boolean isManaged() {
        return false;
    }

    /** Removes every managed object of this list from its store and empties the list; false if it was empty. */
    public boolean deleteAllFromRealm() {
        // Works unmanaged; Realm throws UnsupportedOperationException for an unmanaged list.
        if (isEmpty()) {
            return false;
        }
        for (E object : this) {
            ((RealmObject) object).deleteFromRealm();
        }
        clear();
        return true;
    }
}
