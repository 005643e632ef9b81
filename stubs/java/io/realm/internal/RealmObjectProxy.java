/*
 * Stand-in for the Realm runtime (in-memory; the real library needs its Android-only native core).
 * Generated proxies implement this; the in-memory Realm keeps plain model objects, so no class
 * implements it here.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
