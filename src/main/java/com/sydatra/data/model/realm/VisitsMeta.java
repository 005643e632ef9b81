/*
 * Holds an integer total and a file URL string as a Realm object, read and written through getters
 * and setters that delegate to the realmGet$/realmSet$ accessors. The initializer sets fileUrl to
 * an empty string and setFileUrl rejects null, while total starts at the int default of zero.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_VisitsMetaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class VisitsMeta extends RealmObject implements com_sydatra_data_model_realm_VisitsMetaRealmProxyInterface {

        private int total;
        private String fileUrl;

        // Define getters
        public final int getTotal() { return realmGet$total(); }
        public final String getFileUrl() { return realmGet$fileUrl(); }

        // Define setters
        public final void setTotal(int total) { realmSet$total(total); }
        /**
         * Kotlin's checkNotNullParameter throws on null before the accessor runs, leaving the old
         * value in place.
         */
        public final void setFileUrl(String fileUrl) { Intrinsics.checkNotNullParameter(fileUrl, "<set-?>"); realmSet$fileUrl(fileUrl); }

        // Realm Proxy Interface Methods
        @Override
        public int realmGet$total() { return total; }

        @Override
        public void realmSet$total(int total) { this.total = total; }

        @Override
        public String realmGet$fileUrl() { return fileUrl; }

        @Override
        public void realmSet$fileUrl(String fileUrl) { this.fileUrl = fileUrl; }

    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$fileUrl("");
    }
}
