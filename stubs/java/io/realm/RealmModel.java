/*
 * Stand-in for the Realm runtime (in-memory; the real library needs its Android-only native core).
 * Marker interface of a Realm model class.
 */
package io.realm;

public interface RealmModel {
}
