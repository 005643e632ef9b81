/*
 * Backs the VisitsDataRealm model with a row in a Realm table: each getter and setter reads or
 * writes one column of that row, found through the column keys held in VisitsDataRealmColumnInfo.
 * Static methods build managed objects from a JSONObject or a streaming JsonReader, copy objects
 * in (copyOrUpdate, copy, update), bulk-write them through native table calls (insert,
 * insertOrUpdate), and make unmanaged detached copies. A proxy instance takes its realm, row and
 * column info from the thread-local BaseRealm.objectContext, which callers set just before the
 * constructor runs and clear after it. The chiefComplaint link is handed on to the
 * VisitsChiefComplaintRealm proxy's matching method at each of these steps.
 */
package io.realm;

import helpers.RealmProxyHelper;
import helpers.ProxyLinkHelper;
import helpers.ProxyStateHelper;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.VisitsChiefComplaintRealm;
import com.sydatra.data.model.realm.VisitsDataRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so a managed instance can be handed out wherever a VisitsDataRealm is
 * expected, while its realmGet$ and realmSet$ methods send field access to the table row held in
 * proxyState rather than to fields of the object itself.
 */
@SuppressWarnings("all")
public class com_sydatra_data_model_realm_VisitsDataRealmRealmProxy extends com.sydatra.data.model.realm.VisitsDataRealm
    implements RealmObjectProxy {

    /**
     * Maps each persisted property to the column key assigned to it in the open file's schema;
     * keys are resolved by property name at runtime, so all row access in this class reads them
     * from here rather than assuming a fixed column position.
     */
    public static final class VisitsDataRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary key column; every lookup by _id in this class goes through it.
         */
        public long _idColKey;
        /**
         * Key of the link column; the row stores a reference to a VisitsChiefComplaintRealm row,
         * not that object's values.
         */
        public long chiefComplaintColKey;
        public long communicationModeColKey;
        public long createdAtColKey;
        public long patientColKey;
        public long statusColKey;
        public long followUpDateColKey;
        public long followUpDate2ColKey;
        public long followUpDate3ColKey;

        /**
         * Resolves all nine keys from the VisitsDataRealm object schema. The 9 passed to super
         * equals the nine addColumnDetails calls below, so a new property needs that count raised,
         * a line here and a line in copy.
         */
        public VisitsDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitsDataRealm");
            this._idColKey = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.chiefComplaintColKey = addColumnDetails("chiefComplaint", "chiefComplaint", objectSchemaInfo);
            this.communicationModeColKey = addColumnDetails("communicationMode", "communicationMode", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.patientColKey = addColumnDetails("patient", "patient", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.followUpDateColKey = addColumnDetails("followUpDate", "followUpDate", objectSchemaInfo);
            this.followUpDate2ColKey = addColumnDetails("followUpDate2", "followUpDate2", objectSchemaInfo);
            this.followUpDate3ColKey = addColumnDetails("followUpDate3", "followUpDate3", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the chosen mutability; copy(src, this) then
         * moves every key across, so src must be a VisitsDataRealmColumnInfo or the cast in copy
         * throws ClassCastException.
         */
        public VisitsDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VisitsDataRealmColumnInfo(this, mutable);
        }

        /**
         * Copies each key field from src to dst. Both casts throw ClassCastException when either
         * argument belongs to another model, and a key left out of this list would stay unset in
         * every copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitsDataRealmColumnInfo src = (VisitsDataRealmColumnInfo) rawSrc;
            final VisitsDataRealmColumnInfo dst = (VisitsDataRealmColumnInfo) rawDst;
            dst._idColKey = src._idColKey;
            dst.chiefComplaintColKey = src.chiefComplaintColKey;
            dst.communicationModeColKey = src.communicationModeColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.patientColKey = src.patientColKey;
            dst.statusColKey = src.statusColKey;
            dst.followUpDateColKey = src.followUpDateColKey;
            dst.followUpDate2ColKey = src.followUpDate2ColKey;
            dst.followUpDate3ColKey = src.followUpDate3ColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext fills them; every accessor
     * dereferences them, so an instance is usable only after that injection.
     */
    private VisitsDataRealmColumnInfo columnInfo;
    private ProxyState<com.sydatra.data.model.realm.VisitsDataRealm> proxyState;

    /**
     * Relies on realm$injectObjectContext having already set proxyState, which is why every caller
     * in this class sets BaseRealm.objectContext first. Marking construction finished moves each
     * setter from its construction path, which may drop default values, to the checked path that
     * writes through the row.
     */
    public com_sydatra_data_model_realm_VisitsDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the context at most once per instance: a non-null proxyState means it was already
     * taken. It copies the realm, row, column info, default-value flag and excluded field names
     * out of the thread's current RealmObjectContext, so that context must be set on the same
     * thread before the object is created.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitsDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sydatra.data.model.realm.VisitsDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$_id() {
        // checkIfValid stops reads from a closed realm or from the wrong thread before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._idColKey);
    }

    public void realmSet$_id(String value) {
        // During construction this does nothing, since the key is supplied when the row itself is
        // created (createObjectInternal, createRowWithPrimaryKey, builder.addString); after
        // construction any call throws, even with the current value, so a managed object's key
        // never changes.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field '_id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public com.sydatra.data.model.realm.VisitsChiefComplaintRealm realmGet$chiefComplaint() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column yields null; otherwise realm.get builds a VisitsChiefComplaintRealm
        // object bound to the linked row's key, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.chiefComplaintColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.sydatra.data.model.realm.VisitsChiefComplaintRealm.class, proxyState.getRow$realm().getLink(columnInfo.chiefComplaintColKey), false, Collections.<String>emptyList());
    }

    /**
     * Picks one of two paths by whether the constructor has finished.
     */
    public void realmSet$chiefComplaint(com.sydatra.data.model.realm.VisitsChiefComplaintRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Under construction, values coming from the model's own initializers are dropped
            // unless the context allows defaults.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields listed as excluded are skipped because the caller sets them itself;
            // createOrUpdateUsingJsonObject excludes chiefComplaint when its JSON has that key, so
            // no default object is copied into the realm only to be replaced.
            if (proxyState.getExcludeFields$realm().contains("chiefComplaint")) {
                return;
            }
            // An unmanaged default value is first copied into this realm so the link has a real
            // row to point at; a managed value is used as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chiefComplaintColKey);
            } else {
                // checkValidObject guards the target before its object key is written into this
                // row's link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chiefComplaintColKey, row.getObjectKey(), RealmProxyHelper.getObjectKey((RealmObjectProxy) value), true);
            }
        } else {
            // After construction the realm must be open and on this thread; null clears the link
            // instead of writing a key.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.chiefComplaintColKey);
                return;
            }
            proxyState.checkValidObject(value);
            ProxyLinkHelper.setLink((RealmObjectProxy) value, proxyState.getRow$realm(), columnInfo.chiefComplaintColKey);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$communicationMode() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are held as 64-bit longs; the (int) cast keeps the low 32 bits, so a stored
        // 4294967298 reads back as 2.
        return (int) proxyState.getRow$realm().getLong(columnInfo.communicationModeColKey);
    }

    public void realmSet$communicationMode(int value) {
        // communicationMode is a plain int and cannot be null, so there is no null branch; under
        // construction the write goes through the table with the row's object key, afterwards
        // straight through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.communicationModeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.communicationModeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // createdAt is required in the schema, so null is refused with
            // IllegalArgumentException on both paths instead of being written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$patient() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.patientColKey);
    }

    public void realmSet$patient(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // patient is nullable, so null is written as an explicit null in the column rather
            // than refused.
            if (value == null) {
                row.getTable().setNull(columnInfo.patientColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.patientColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.patientColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.patientColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    public void realmSet$status(int value) {
        // Same two paths as communicationMode: no null case, and defaults are dropped unless the
        // context accepts them.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$followUpDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.followUpDateColKey);
    }

    public void realmSet$followUpDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // followUpDate is nullable like patient, so null clears the column instead of
            // throwing.
            if (value == null) {
                row.getTable().setNull(columnInfo.followUpDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.followUpDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.followUpDateColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.followUpDateColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$followUpDate2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.followUpDate2ColKey);
    }

    public void realmSet$followUpDate2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Unlike followUpDate, followUpDate2 is required in the schema below, so null throws
            // here on both paths.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followUpDate2' to null.");
            }
            row.getTable().setString(columnInfo.followUpDate2ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followUpDate2' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.followUpDate2ColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$followUpDate3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.followUpDate3ColKey);
    }

    public void realmSet$followUpDate3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // followUpDate3 is required as well, with the same null rule as followUpDate2.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followUpDate3' to null.");
            }
            row.getTable().setString(columnInfo.followUpDate3ColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'followUpDate3' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.followUpDate3ColKey, value);
        }
    }

    @SuppressWarnings("hiding")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine properties added below and the nine keys in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisitsDataRealm", false, 9, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, true, false, true);
        // chiefComplaint is declared as an OBJECT link to the VisitsChiefComplaintRealm class
        // instead of a value column, so it carries no required flag and may be empty.
        builder.addPersistedLinkProperty("", "chiefComplaint", RealmFieldType.OBJECT, "VisitsChiefComplaintRealm");
        builder.addPersistedProperty("", "communicationMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "patient", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "followUpDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "followUpDate2", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "followUpDate3", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of an opened file; the keys may differ from one file
     * to another.
     */
    public static VisitsDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitsDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the model name used both for the object schema and for the table lookups.
     */
    public static String getSimpleClassName() {
        return "VisitsDataRealm";
    }

    /**
     * Exposes the same internal class name as a compile-time constant for code that needs it in a
     * constant expression.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisitsDataRealm";
    }

    @SuppressWarnings("cast")
    public static com.sydatra.data.model.realm.VisitsDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Names the constructor must not fill with defaults; only chiefComplaint is ever added.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com.sydatra.data.model.realm.VisitsDataRealm obj = null;
        if (update) {
            Table table = realm.getTable(com.sydatra.data.model.realm.VisitsDataRealm.class);
            VisitsDataRealmColumnInfo columnInfo = (VisitsDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.VisitsDataRealm.class);
            long pkColumnKey = columnInfo._idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for a missing key and for JSON null, so either case
            // skips the search and leaves rowIndex at NO_MATCH. Example: {"status":1} with update
            // true finds nothing here and then fails the _id check below.
            if (!json.isNull("_id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("_id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor so realm$injectObjectContext
                    // binds the new proxy to the found row; defaults are off and nothing is
                    // excluded because the row already exists. The finally clears it even when
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.VisitsDataRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_sydatra_data_model_realm_VisitsDataRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON sets chiefComplaint itself, the model's default for that link is
            // excluded so createObjectInternal does not copy a default object in first.
            if (json.has("chiefComplaint")) {
                excludeFields.add("chiefComplaint");
            }
            if (json.has("_id")) {
                // A JSON null _id is passed on as a null primary key instead of being rejected.
                if (json.isNull("_id")) {
                    obj = (io.realm.com_sydatra_data_model_realm_VisitsDataRealmRealmProxy) realm.createObjectInternal(com.sydatra.data.model.realm.VisitsDataRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sydatra_data_model_realm_VisitsDataRealmRealmProxy) realm.createObjectInternal(com.sydatra.data.model.realm.VisitsDataRealm.class, json.getString("_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
            }
        }
        // From here obj is either a wrapped existing row or a newly created one; construction is
        // finished, so each setter takes its checked path and writes straight to the row.
        if (json.has("chiefComplaint")) {
            if (json.isNull("chiefComplaint")) {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$chiefComplaint(null);
            } else {
                // The nested JSON object is created or updated through the linked class's own
                // proxy with the same update flag and then linked; JSON null clears the link
                // instead.
                com.sydatra.data.model.realm.VisitsChiefComplaintRealm chiefComplaintObj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chiefComplaint"), update);
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$chiefComplaint(chiefComplaintObj);
            }
        }
        // A JSON null for a non-nullable int throws here, but values already written from earlier
        // keys stay in the row.
        if (json.has("communicationMode")) {
            if (json.isNull("communicationMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'communicationMode' to null.");
            } else {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$communicationMode((int) json.getInt("communicationMode"));
            }
        }
        // For a required string such as createdAt, JSON null is still passed to the setter, which
        // then throws IllegalArgumentException.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        // patient accepts JSON null and stores it as null.
        if (json.has("patient")) {
            if (json.isNull("patient")) {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$patient(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$patient((String) json.getString("patient"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("followUpDate")) {
            if (json.isNull("followUpDate")) {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate((String) json.getString("followUpDate"));
            }
        }
        if (json.has("followUpDate2")) {
            if (json.isNull("followUpDate2")) {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate2(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate2((String) json.getString("followUpDate2"));
            }
        }
        if (json.has("followUpDate3")) {
            if (json.isNull("followUpDate3")) {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate3(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate3((String) json.getString("followUpDate3"));
            }
        }
        // Returns a managed proxy over either the row found by _id or the one just created.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.sydatra.data.model.realm.VisitsDataRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads the whole JSON object into an unmanaged VisitsDataRealm and only copies it in at
        // the end, so the VisitsDataRealm row is not written until every name has been read.
        com.sydatra.data.model.realm.VisitsDataRealm obj = new com.sydatra.data.model.realm.VisitsDataRealm();
        // Set as soon as the _id name appears, even when its value is null; the value itself is
        // not checked here.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek picks the branch without consuming the token, so a null token still has to
                // be consumed with skipValue before the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$_id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("chiefComplaint")) {
                // A non-null value is handed to the linked class's own stream reader, which
                // consumes the nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$chiefComplaint(null);
                } else {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$chiefComplaint(com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("communicationMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null for a non-nullable int throws through the helper, which is given the
                    // reader along with the message.
                    throw ProxyLinkHelper.nullValueException(reader, "Trying to set non-nullable field 'communicationMode' to null.");
                } else {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$communicationMode((int) reader.nextInt());
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$createdAt(null);
                }
            } else if (name.equals("patient")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$patient((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$patient(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyLinkHelper.nullValueException(reader, "Trying to set non-nullable field 'status' to null.");
                } else {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("followUpDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate(null);
                }
            } else if (name.equals("followUpDate2")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate2(null);
                }
            } else if (name.equals("followUpDate3")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) obj).realmSet$followUpDate3(null);
                }
            } else {
                // Names that match no property are skipped together with their whole value, nested
                // objects included, so unknown keys do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after endObject, so a missing _id is reported once the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field '_id'.");
        }
        // copyToRealmOrUpdate updates an existing row whose _id matches and creates one otherwise;
        // for example, reading {"_id":"v1","status":2} when v1 already exists updates that row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: sets the thread's object context so the constructor
     * binds to that row, builds the proxy, then clears the context so no later construction on
     * this thread picks up the same row.
     */
    public static com_sydatra_data_model_realm_VisitsDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitsDataRealm.class), false, Collections.<String>emptyList());
        com_sydatra_data_model_realm_VisitsDataRealmRealmProxy obj = new com_sydatra_data_model_realm_VisitsDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed VisitsDataRealm for object: the object itself if it already lives in this
     * file, the cached result if this pass already handled it, an updated existing row when update
     * is true and the _id matches, and a new copy otherwise.
     */
    public static com.sydatra.data.model.realm.VisitsDataRealm copyOrUpdate(Realm realm, VisitsDataRealmColumnInfo columnInfo, com.sydatra.data.model.realm.VisitsDataRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and go on to the cache and copy steps even when they come
        // from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A different thread throws; the same thread and the same file path means the
                // object is already managed here and is returned as it is; the same thread with
                // another file falls through to copying.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one copy pass, so an object
        // reached twice through links is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sydatra.data.model.realm.VisitsDataRealm) cachedRealmObject;
        }

        com.sydatra.data.model.realm.VisitsDataRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.sydatra.data.model.realm.VisitsDataRealm.class);
            long pkColumnKey = columnInfo._idColKey;
            // The lookup uses the source's _id; without a match canUpdate turns false and the
            // object is copied as new even though update was asked for.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$_id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_sydatra_data_model_realm_VisitsDataRealmRealmProxy();
                    // The wrapped row is cached before update runs so links met during the update
                    // that lead back to this object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.sydatra.data.model.realm.VisitsDataRealm copy(Realm realm, VisitsDataRealmColumnInfo columnInfo, com.sydatra.data.model.realm.VisitsDataRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checking the cache first keeps one pass from creating two rows for the same source
        // object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sydatra.data.model.realm.VisitsDataRealm) cachedRealmObject;
        }

        com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface realmObjectSource = (com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(com.sydatra.data.model.realm.VisitsDataRealm.class);
        // flags are handed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // plain fields go in first, the linked object is set once the row exists
        builder.addString(columnInfo._idColKey, realmObjectSource.realmGet$_id());
        builder.addInteger(columnInfo.communicationModeColKey, realmObjectSource.realmGet$communicationMode());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.patientColKey, realmObjectSource.realmGet$patient());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.followUpDateColKey, realmObjectSource.realmGet$followUpDate());
        builder.addString(columnInfo.followUpDate2ColKey, realmObjectSource.realmGet$followUpDate2());
        builder.addString(columnInfo.followUpDate3ColKey, realmObjectSource.realmGet$followUpDate3());

        // createNewObject inserts the row with all plain values at once, and newProxyInstance
        // binds a proxy to it.
        com_sydatra_data_model_realm_VisitsDataRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the link is copied, so a nested copy that reaches newObject again gets
        // this row instead of starting another.
        cache.put(newObject, realmObjectCopy);

        VisitsChiefComplaintRealm chiefComplaintObj = realmObjectSource.realmGet$chiefComplaint();
        // The link goes through the finished proxy's setter: null clears it, a cached target is
        // reused, and any other target goes through its own copyOrUpdate with the same update flag
        // and cache.
        if (chiefComplaintObj == null) {
            realmObjectCopy.realmSet$chiefComplaint(null);
        } else {
            VisitsChiefComplaintRealm cachechiefComplaint = (VisitsChiefComplaintRealm) cache.get(chiefComplaintObj);
            if (cachechiefComplaint != null) {
                realmObjectCopy.realmSet$chiefComplaint(cachechiefComplaint);
            } else {
                realmObjectCopy.realmSet$chiefComplaint(com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.VisitsChiefComplaintRealmColumnInfo) realm.getSchema().getColumnInfo(VisitsChiefComplaintRealm.class), chiefComplaintObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object with native table calls and returns its object key. An object already
     * managed by this same file just returns its key. An existing row with the same _id makes
     * throwDuplicatePrimaryKeyException throw instead of being overwritten.
     */
    public static long insert(Realm realm, com.sydatra.data.model.realm.VisitsDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmProxyHelper.getObjectKey(objProxy);
            }
        }
        Table table = realm.getTable(com.sydatra.data.model.realm.VisitsDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitsDataRealmColumnInfo columnInfo = (VisitsDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.VisitsDataRealm.class);
        long pkColumnKey = columnInfo._idColKey;
        String primaryKeyValue = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        // A null _id skips the search, so the row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a linked object that leads back here finds this
        // key in the cache.
        cache.put(object, rowIndex);
        com.sydatra.data.model.realm.VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$chiefComplaint();
        // The linked object is inserted first when the cache has no key for it, then the link is
        // written with that key; a null link is left untouched on the new row.
        if (chiefComplaintObj != null) {
            Long cacheFemaleChiefComplaintObj = cache.get(chiefComplaintObj);
            if (cacheFemaleChiefComplaintObj == null) {
                cacheFemaleChiefComplaintObj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insert(realm, chiefComplaintObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex, cacheFemaleChiefComplaintObj, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$communicationMode(), false);
        String realmGet$createdAt = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$createdAt();
        // On this insert-only path null strings are simply not written, leaving the new row's
        // stored value in place; insertOrUpdate below writes explicit nulls instead.
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$patient = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$patient();
        if (realmGet$patient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, rowIndex, realmGet$patient, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$followUpDate = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate();
        if (realmGet$followUpDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, realmGet$followUpDate, false);
        }
        String realmGet$followUpDate2 = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate2();
        if (realmGet$followUpDate2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followUpDate2ColKey, rowIndex, realmGet$followUpDate2, false);
        }
        String realmGet$followUpDate3 = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate3();
        if (realmGet$followUpDate3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followUpDate3ColKey, rowIndex, realmGet$followUpDate3, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single insert steps for each object from the iterator, with the table, native
     * pointer and column info fetched once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sydatra.data.model.realm.VisitsDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitsDataRealmColumnInfo columnInfo = (VisitsDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.VisitsDataRealm.class);
        long pkColumnKey = columnInfo._idColKey;
        com.sydatra.data.model.realm.VisitsDataRealm object = null;
        while (objects.hasNext()) {
            object = (com.sydatra.data.model.realm.VisitsDataRealm) objects.next();
            // An object already in the cache was written earlier in this pass, for example as
            // another object's link or as a repeat in the iterator, and is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this same file is not rewritten; only its key is
                    // recorded so later links can find it.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws at the first duplicate _id; rows created for earlier objects of the loop
                // are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com.sydatra.data.model.realm.VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$chiefComplaint();
            // The link key comes from the cache or from inserting the target first, as in the
            // single insert.
            if (chiefComplaintObj != null) {
                Long cacheFemaleChiefComplaintObj = cache.get(chiefComplaintObj);
                if (cacheFemaleChiefComplaintObj == null) {
                    cacheFemaleChiefComplaintObj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insert(realm, chiefComplaintObj, cache);
                }
                table.setLink(columnInfo.chiefComplaintColKey, rowIndex, cacheFemaleChiefComplaintObj, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$communicationMode(), false);
            String realmGet$createdAt = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            }
            String realmGet$patient = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$patient();
            if (realmGet$patient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, rowIndex, realmGet$patient, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$followUpDate = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate();
            if (realmGet$followUpDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, realmGet$followUpDate, false);
            }
            String realmGet$followUpDate2 = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate2();
            if (realmGet$followUpDate2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.followUpDate2ColKey, rowIndex, realmGet$followUpDate2, false);
            }
            String realmGet$followUpDate3 = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate3();
            if (realmGet$followUpDate3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.followUpDate3ColKey, rowIndex, realmGet$followUpDate3, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same _id is reused and overwritten instead of rejected, and
     * every column is written, so the row ends up matching the object even where the object holds
     * null.
     */
    public static long insertOrUpdate(Realm realm, com.sydatra.data.model.realm.VisitsDataRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmProxyHelper.getObjectKey(objProxy);
            }
        }
        Table table = realm.getTable(com.sydatra.data.model.realm.VisitsDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitsDataRealmColumnInfo columnInfo = (VisitsDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.VisitsDataRealm.class);
        long pkColumnKey = columnInfo._idColKey;
        String primaryKeyValue = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$_id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created; an existing one keeps its key and gets every column
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        com.sydatra.data.model.realm.VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$chiefComplaint();
        if (chiefComplaintObj != null) {
            Long cacheFemaleChiefComplaintObj = cache.get(chiefComplaintObj);
            if (cacheFemaleChiefComplaintObj == null) {
                cacheFemaleChiefComplaintObj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insertOrUpdate(realm, chiefComplaintObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex, cacheFemaleChiefComplaintObj, false);
        } else {
            // A null link clears any link the reused row already had instead of leaving it in
            // place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$communicationMode(), false);
        String realmGet$createdAt = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            // null is written explicitly so a value left from the reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$patient = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$patient();
        if (realmGet$patient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, rowIndex, realmGet$patient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$followUpDate = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate();
        if (realmGet$followUpDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, realmGet$followUpDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, false);
        }
        String realmGet$followUpDate2 = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate2();
        if (realmGet$followUpDate2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followUpDate2ColKey, rowIndex, realmGet$followUpDate2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followUpDate2ColKey, rowIndex, false);
        }
        String realmGet$followUpDate3 = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate3();
        if (realmGet$followUpDate3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followUpDate3ColKey, rowIndex, realmGet$followUpDate3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followUpDate3ColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the same cache and same-file rules as the batch insert, but
     * no duplicate check: two different objects with one _id in the same iterator both write into
     * one row, and the later object's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sydatra.data.model.realm.VisitsDataRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitsDataRealmColumnInfo columnInfo = (VisitsDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.VisitsDataRealm.class);
        long pkColumnKey = columnInfo._idColKey;
        com.sydatra.data.model.realm.VisitsDataRealm object = null;
        while (objects.hasNext()) {
            object = (com.sydatra.data.model.realm.VisitsDataRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$_id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            com.sydatra.data.model.realm.VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$chiefComplaint();
            if (chiefComplaintObj != null) {
                Long cacheFemaleChiefComplaintObj = cache.get(chiefComplaintObj);
                if (cacheFemaleChiefComplaintObj == null) {
                    cacheFemaleChiefComplaintObj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insertOrUpdate(realm, chiefComplaintObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex, cacheFemaleChiefComplaintObj, false);
            } else {
                // Clears a link the reused row may still hold when this object has none.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$communicationMode(), false);
            String realmGet$createdAt = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            String realmGet$patient = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$patient();
            if (realmGet$patient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, rowIndex, realmGet$patient, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patientColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$followUpDate = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate();
            if (realmGet$followUpDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, realmGet$followUpDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, false);
            }
            String realmGet$followUpDate2 = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate2();
            if (realmGet$followUpDate2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.followUpDate2ColKey, rowIndex, realmGet$followUpDate2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.followUpDate2ColKey, rowIndex, false);
            }
            String realmGet$followUpDate3 = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) object).realmGet$followUpDate3();
            if (realmGet$followUpDate3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.followUpDate3ColKey, rowIndex, realmGet$followUpDate3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.followUpDate3ColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links only down to maxDepth. The
     * object itself is depth 0: with maxDepth 0 the nested call runs at depth 1, returns null, and
     * the copy gets no chiefComplaint.
     */
    public static com.sydatra.data.model.realm.VisitsDataRealm createDetachedCopy(com.sydatra.data.model.realm.VisitsDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. Example: met
        // first at depth 2 with maxDepth 2, its link is cut; met again at depth 1, the same
        // unmanaged object is refilled so its link can now be copied at depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sydatra.data.model.realm.VisitsDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sydatra.data.model.realm.VisitsDataRealm();
            // The new object is cached before its fields are filled, so a link cycle back to
            // realmObject returns this object instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.sydatra.data.model.realm.VisitsDataRealm) cachedObject.object;
            }
            unmanagedObject = (com.sydatra.data.model.realm.VisitsDataRealm) cachedObject.object;
            // minDepth is lowered before the refill so the nested call below works from the new,
            // shallower depth.
            cachedObject.minDepth = currentDepth;
        }
        com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface unmanagedCopy = (com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) unmanagedObject;
        com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface realmSource = (com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObject;
        // Every value is read through the managed getter, so the source must be valid and on the
        // calling thread.
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());

        // Deep copy of chiefComplaint
        unmanagedCopy.realmSet$chiefComplaint(com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createDetachedCopy(realmSource.realmGet$chiefComplaint(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$communicationMode(realmSource.realmGet$communicationMode());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$patient(realmSource.realmGet$patient());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$followUpDate(realmSource.realmGet$followUpDate());
        unmanagedCopy.realmSet$followUpDate2(realmSource.realmGet$followUpDate2());
        unmanagedCopy.realmSet$followUpDate3(realmSource.realmGet$followUpDate3());

        return unmanagedObject;
    }

    /**
     * Rewrites the columns of the existing row behind realmObject with newObject's values and
     * returns realmObject, not newObject. The builder gets all nine values, including the same _id
     * that found the row in copyOrUpdate.
     */
    public static com.sydatra.data.model.realm.VisitsDataRealm update(Realm realm, VisitsDataRealmColumnInfo columnInfo, com.sydatra.data.model.realm.VisitsDataRealm realmObject, com.sydatra.data.model.realm.VisitsDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface realmObjectSource = (com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(com.sydatra.data.model.realm.VisitsDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo._idColKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$_id());

        com.sydatra.data.model.realm.VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$chiefComplaint();
        if (chiefComplaintObj == null) {
            // A null link is written as null, clearing the row's current link.
            builder.addNull(columnInfo.chiefComplaintColKey);
        } else {
            com.sydatra.data.model.realm.VisitsChiefComplaintRealm cachechiefComplaint = (com.sydatra.data.model.realm.VisitsChiefComplaintRealm) cache.get(chiefComplaintObj);
            if (cachechiefComplaint != null) {
                builder.addObject(columnInfo.chiefComplaintColKey, cachechiefComplaint);
            } else {
                // An uncached linked object is copied or updated with update forced to true,
                // whatever flag the caller passed.
                builder.addObject(columnInfo.chiefComplaintColKey, com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.VisitsChiefComplaintRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.VisitsChiefComplaintRealm.class), chiefComplaintObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.communicationModeColKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$communicationMode());
        builder.addString(columnInfo.createdAtColKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$createdAt());
        builder.addString(columnInfo.patientColKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$patient());
        builder.addInteger(columnInfo.statusColKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$status());
        builder.addString(columnInfo.followUpDateColKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$followUpDate());
        builder.addString(columnInfo.followUpDate2ColKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$followUpDate2());
        builder.addString(columnInfo.followUpDate3ColKey, ((com_sydatra_data_model_realm_VisitsDataRealmRealmProxyInterface) realmObjectSource).realmGet$followUpDate3());

        // The add calls above only gather values; this call applies them to the existing row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for a deleted or closed object instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = ProxyStateHelper.newStringBuilder("VisitsDataRealm = proxy[", "{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chiefComplaint:");
        // The link is printed only as its class name or "null", never by its contents, so printing
        // does not follow the link.
        RealmProxyHelper.appendAll(stringBuilder, realmGet$chiefComplaint() != null ? "VisitsChiefComplaintRealm" : "null", "}", ",", "{communicationMode:");
        stringBuilder.append(realmGet$communicationMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{patient:");
        // Nullable strings print as "null" when absent.
        RealmProxyHelper.appendAll(stringBuilder, realmGet$patient() != null ? realmGet$patient() : "null", "}", ",", "{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followUpDate:");
        RealmProxyHelper.appendAll(stringBuilder, realmGet$followUpDate() != null ? realmGet$followUpDate() : "null", "}", ",", "{followUpDate2:");
        stringBuilder.append(realmGet$followUpDate2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followUpDate3:");
        stringBuilder.append(realmGet$followUpDate3());
        return ProxyStateHelper.appendAndBuild(stringBuilder, "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Lets code outside this class reach this object's realm and row; it is null until
        // injection.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines file path, table name and object key with the usual 31 multiplier from a start
        // of 17.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.getTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, key 4294967296
        // gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_VisitsDataRealmRealmProxy aVisitsDataRealm = (com_sydatra_data_model_realm_VisitsDataRealmRealmProxy)o;

        BaseRealm otherRealm = aVisitsDataRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions makes objects over the same row read at different transaction
        // versions unequal, for example a frozen snapshot and a live object after a later write.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ProxyStateHelper.getTableName(proxyState);
        String otherTableName = ProxyStateHelper.getTableName(aVisitsDataRealm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper checks on file, state and table have
        // passed.
        if (proxyState.getRow$realm().getObjectKey() != aVisitsDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
