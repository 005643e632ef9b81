/*
 * Stand-in for the Realm runtime (in-memory; the real library needs its Android-only native core).
 * Names the in-memory store a Realm instance opens.
 */
package io.realm;

public final class RealmConfiguration {

    static final String DEFAULT_NAME = "default.realm";

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static final class Builder {
        private String name = DEFAULT_NAME;

        public Builder() {
            Realm.checkInitialized();
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        /** An in-memory store has no older schema on disk, so there is never a migration to skip. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /**
         * Only the name is kept; Realm also stores schema version.
         */
        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
