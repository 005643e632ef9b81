/*
 * Groups a Realm list of VisitsDataRealm entries with one VisitsMeta object and a patient id
 * string. Getters and setters delegate to realmGet$/realmSet$, which a managed Realm proxy
 * overrides to reach the database. Only patientId gets a default, an empty string; data and meta
 * start null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_VisitsRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class VisitsRealm extends RealmObject implements com_sydatra_data_model_realm_VisitsRealmRealmProxyInterface {

    private RealmList<VisitsDataRealm> data;
    private VisitsMeta meta;
    private String patientId;

    // Define getters
    public final RealmList<VisitsDataRealm> getData() { return realmGet$data(); }
    public final VisitsMeta getMeta() { return realmGet$meta(); }
    public final String getPatientId() { return realmGet$patientId(); }

    // Define setters
    public final void setData(RealmList<VisitsDataRealm> data) { realmSet$data(data); }
    public final void setMeta(VisitsMeta meta) { realmSet$meta(meta); }
    /**
     * Kotlin's checkNotNullParameter throws on null, so patientId cannot be set to null through
     * this setter.
     */
    public final void setPatientId(String patientId) { Intrinsics.checkNotNullParameter(patientId, "<set-?>"); realmSet$patientId(patientId); }

    // Realm Proxy Interface Methods
    @Override
    public RealmList realmGet$data() { return data; }

    @Override
    public void realmSet$data(RealmList data) { this.data = data; }

    @Override
    public VisitsMeta realmGet$meta() { return meta; }

    @Override
    public void realmSet$meta(VisitsMeta meta) { this.meta = meta; }

    @Override
    public String realmGet$patientId() { return patientId; }

    @Override
    public void realmSet$patientId(String patientId) { this.patientId = patientId; }

    /**
     * Defaults are set here in the constructor rather than in an instance initializer, which has
     * the same effect for this class. The context is injected before realmSet$patientId so a proxy
     * can handle the write.
     */
    public VisitsRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Inicialización de valores por defecto dentro del constructor
        realmSet$patientId("");
    }
}
