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
}
