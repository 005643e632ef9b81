/*
 * Stand-in for the Realm runtime (in-memory; the real library needs its Android-only native core).
 * Base class of the app's Realm models.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
