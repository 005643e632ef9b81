/*
 * Binds the AlternativeRealm model to a Realm table of twenty columns: eleven nullable strings,
 * three nullable integers, one nullable boolean, a string list and four links to other model
 * tables. Column keys are resolved once into AlternativeRealmColumnInfo. Each proxy instance takes
 * its realm, row and those keys from the thread-local object context that newProxyInstance fills
 * just before construction. Accessors then read and write the row directly, with a separate write
 * path while the proxy is still under construction. Static methods move objects into and out of
 * the table: from a JSONObject or a JsonReader, by insert or insertOrUpdate, by copy into a
 * managed object, or by a depth-limited detached copy. Link fields recurse into the matching
 * methods of the linked types, sharing one cache so each source object is written once.
 */
package io.realm;

import aa.ProxyLinkHelper;
import aa.ProxyStateHelper;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.AlternativeRealm;
import com.sydatra.data.model.realm.DurationTimeRealm;
import com.sydatra.data.model.realm.FrequencyTimeRealm;
import com.sydatra.data.model.realm.RouteOfAdministrationRealm;
import com.sydatra.data.model.realm.UnitRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so code holding an AlternativeRealm reference gets these row-backed
 * accessors; the realmGet$ and realmSet$ overrides replace the model's own field storage with
 * reads and writes on the proxy's row.
 */
public class com_sydatra_data_model_realm_AlternativeRealmRealmProxy extends AlternativeRealm
    implements RealmObjectProxy {

    /**
     * Holds one table column key per field, so accessors find a column by a stored long instead of
     * by name. One instance is built from a schema, and copy(boolean) makes another with a
     * different mutable flag that carries the same twenty keys.
     */
    public static final class AlternativeRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the _id string column. Like every key below, it is set by the schema constructor
         * or by copy, and the accessors only read it.
         */
        public long _idColKey;
        /**
         * Key of the string-list column. It is read with getValueList as STRING_LIST, never with
         * getString.
         */
        public long alternativeColKey;
        public long consultationColKey;
        public long createdAtColKey;
        public long doctorColKey;
        public long dosageColKey;
        /**
         * Link column key. Link keys are read with isNullLink and getLink rather than isNull and
         * getLong, and written with setLink or nullifyLink.
         */
        public long durationColKey;
        public long durationTimeColKey;
        public long frequencyColKey;
        public long frequencyTimeColKey;
        public long isAlternativeColKey;
        public long nameColKey;
        public long notesColKey;
        public long parentColKey;
        public long parentMedicineColKey;
        public long patientColKey;
        public long routeOfAdministrationColKey;
        public long statusColKey;
        public long unitColKey;
        public long updatedAtColKey;

        /**
         * Resolves each key by looking up the field in the AlternativeRealm object schema. The 20
         * passed to super matches the twenty addColumnDetails calls. The two name arguments give
         * the Java field name and the stored column name, which are identical for every field
         * here.
         */
        public AlternativeRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlternativeRealm");
            this._idColKey = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.alternativeColKey = addColumnDetails("alternative", "alternative", objectSchemaInfo);
            this.consultationColKey = addColumnDetails("consultation", "consultation", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.doctorColKey = addColumnDetails("doctor", "doctor", objectSchemaInfo);
            this.dosageColKey = addColumnDetails("dosage", "dosage", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.durationTimeColKey = addColumnDetails("durationTime", "durationTime", objectSchemaInfo);
            this.frequencyColKey = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.frequencyTimeColKey = addColumnDetails("frequencyTime", "frequencyTime", objectSchemaInfo);
            this.isAlternativeColKey = addColumnDetails("isAlternative", "isAlternative", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.parentColKey = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.parentMedicineColKey = addColumnDetails("parentMedicine", "parentMedicine", objectSchemaInfo);
            this.patientColKey = addColumnDetails("patient", "patient", objectSchemaInfo);
            this.routeOfAdministrationColKey = addColumnDetails("routeOfAdministration", "routeOfAdministration", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, then
         * copy(src, this) transfers the twenty keys.
         */
        public AlternativeRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AlternativeRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be AlternativeRealmColumnInfo instances; any other ColumnInfo
            // subclass fails these casts with ClassCastException.
            final AlternativeRealmColumnInfo src = (AlternativeRealmColumnInfo) rawSrc;
            final AlternativeRealmColumnInfo dst = (AlternativeRealmColumnInfo) rawDst;
            // Keys are copied one field at a time. A column added to the class needs a matching
            // line here, or the copy keeps Java's default long value for that key.
            dst._idColKey = src._idColKey;
            dst.alternativeColKey = src.alternativeColKey;
            dst.consultationColKey = src.consultationColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.doctorColKey = src.doctorColKey;
            dst.dosageColKey = src.dosageColKey;
            dst.durationColKey = src.durationColKey;
            dst.durationTimeColKey = src.durationTimeColKey;
            dst.frequencyColKey = src.frequencyColKey;
            dst.frequencyTimeColKey = src.frequencyTimeColKey;
            dst.isAlternativeColKey = src.isAlternativeColKey;
            dst.nameColKey = src.nameColKey;
            dst.notesColKey = src.notesColKey;
            dst.parentColKey = src.parentColKey;
            dst.parentMedicineColKey = src.parentMedicineColKey;
            dst.patientColKey = src.patientColKey;
            dst.routeOfAdministrationColKey = src.routeOfAdministrationColKey;
            dst.statusColKey = src.statusColKey;
            dst.unitColKey = src.unitColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
        }
    }

    /**
     * Schema this code expects for the model. It is built once when the class loads and returned
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys taken from the object context in realm$injectObjectContext. Every accessor reads
     * keys through this field, so it must be set before any getter or setter runs.
     */
    private AlternativeRealmColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields of this instance. It stays null until
     * realm$injectObjectContext runs, and that method uses the null test to avoid binding twice.
     */
    private ProxyState<AlternativeRealm> proxyState;
    /**
     * Wrapper around the native string list, created on the first realmGet$alternative call and
     * returned as is on later calls.
     */
    private RealmList<String> alternativeRealmList;

    @SuppressWarnings("unused")
    private static final String NO_ALIAS = "";

    public com_sydatra_data_model_realm_AlternativeRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the state that newProxyInstance put into the thread-local BaseRealm.objectContext. The
     * early return keeps a second call from replacing the row or column info of a proxy that is
     * already bound.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this must run on the thread that set it, and before
        // newProxyInstance calls clear().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AlternativeRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AlternativeRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide, in each setter's under-construction branch,
        // whether a value assigned during construction is written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the string cell. A null cell comes back as
     * null, because the schema does not mark the column required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo._idColKey);
    }

    /**
     * The string setters share one pattern. While the proxy is under construction, they write
     * through the Table using the row's object key, or write nothing when default values are not
     * accepted. After construction, they validate the realm and write through the Row.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here drops any value assigned during construction when the context was set
            // with acceptDefaultValue false, which is what newProxyInstance passes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null values need different native calls, so null is routed to setNull
            // and never handed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo._idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo._idColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Once construction has finished, the realm must pass checkIfValid before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo._idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo._idColKey, value);
        }
    }

    /**
     * Returns the cached RealmList when there is one. Otherwise it wraps the row's STRING_LIST
     * column in a RealmList bound to this proxy's realm, then caches and returns it.
     */
    @Override
    public RealmList<String> realmGet$alternative() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (alternativeRealmList != null) {
            return alternativeRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.alternativeColKey, RealmFieldType.STRING_LIST);
            alternativeRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return alternativeRealmList;
        }
    }

    /**
     * Replaces the whole list. The column is emptied first, so a null argument leaves an empty
     * list rather than keeping the old items. Example: setting [a, null, b] stores three entries,
     * the middle one null.
     */
    @Override
    public void realmSet$alternative(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Only the list and link setters consult excludeFields. A JSON import puts alternative
            // there when the key is present, so the construction-time write is skipped and the
            // JSON list is applied afterwards.
            if (proxyState.getExcludeFields$realm().contains("alternative")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Fetches the OsList from the row on every call rather than using alternativeRealmList, so
        // the clear-and-refill below acts on the row's current list column.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.alternativeColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Nullable string read: after the validity check, returns whatever the cell holds, null
     * included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$consultation() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.consultationColKey);
    }

    /**
     * Under construction, the write goes through row.getTable() with the row's object key. After
     * construction, it goes through the Row once checkIfValid has passed.
     */
    @Override
    public void realmSet$consultation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consultationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.consultationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consultationColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.consultationColKey, value);
        }
    }

    /**
     * Stored as plain text. No date parsing happens here, so the string comes back exactly as it
     * was written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Writes the string as given; nothing here checks its format.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
        }
    }

    /**
     * Plain string read. The column is not a link, so no other object is loaded.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$doctor() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.doctorColKey);
    }

    /**
     * Same two-phase setter as the other strings; null clears the cell.
     */
    @Override
    public void realmSet$doctor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doctorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.doctorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doctorColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.doctorColKey, value);
        }
    }

    /**
     * Free-text string column, read back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$dosage() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.dosageColKey);
    }

    /**
     * An empty string and null stay distinct in the cell, because null goes to setNull and "" goes
     * to setString.
     */
    @Override
    public void realmSet$dosage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dosageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dosageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dosageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dosageColKey, value);
        }
    }

    /**
     * Nullable integer. isNull is checked first because getLong has no null result. The stored
     * long is narrowed to int, so only values in int range read back unchanged; a stored 2^32 + 5
     * would come back as 5.
     */
    @Override
    public Integer realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.durationColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    /**
     * value.longValue() widens the Integer for the long-typed native setter. Null goes to setNull,
     * so an unset cell stays distinct from 0.
     */
    @Override
    public void realmSet$duration(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.durationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.durationColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.durationColKey, value.longValue());
        }
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for the DurationTimeRealm at the
     * linked object key, passing acceptDefaultValue false and no excluded fields.
     */
    @Override
    public DurationTimeRealm realmGet$durationTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.durationTimeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DurationTimeRealm.class, proxyState.getRow$realm().getLink(columnInfo.durationTimeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Under construction, an unmanaged value is first copied into this realm so the link can point
     * at a real row. The link is then written through the table using the copy's object key.
     */
    @Override
    public void realmSet$durationTime(DurationTimeRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("durationTime")) {
                return;
            }
            // The cast requires the proxy's realm to be a Realm instance, because copyToRealm is
            // called on it below.
            Realm realm  = (Realm) proxyState.getRealm$realm();
            boolean isManaged = RealmObject.isManaged(value);
            DurationTimeRealm obj = value;
            if (!isManaged && value != null) {
                // copyToRealm is called with each unmanaged value reaching this branch, so the
                // link always targets a managed object of this realm.
                obj = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (obj == null) {
                row.nullifyLink(columnInfo.durationTimeColKey);
            } else {
                // checkValidObject runs on the managed object, whether it was passed in or just
                // copied, before its key is linked.
                proxyState.checkValidObject(obj);
                row.getTable().setLink(columnInfo.durationTimeColKey, row.getObjectKey(), ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction, null clears the link. A non-null value is not copied here: it must
        // pass checkValidObject, and is then handed with this row and the column key to
        // ProxyLinkHelper.setLink.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.durationTimeColKey);
            return;
        }

        proxyState.checkValidObject(value);
        final Row row = proxyState.getRow$realm();
        ProxyLinkHelper.setLink((RealmObjectProxy) value, row, columnInfo.durationTimeColKey);
    }

    /**
     * Nullable integer read, as for duration: null for a null cell, otherwise the stored long
     * narrowed to int.
     */
    @Override
    public Integer realmGet$frequency() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.frequencyColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.frequencyColKey);
    }

    /**
     * Unboxed with longValue; for example, frequency 3 is written as 3L, and null leaves the cell
     * null.
     */
    @Override
    public void realmSet$frequency(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frequencyColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.frequencyColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frequencyColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.frequencyColKey, value.longValue());
        }
    }

    /**
     * Link read: null for an empty link, otherwise the FrequencyTimeRealm at the linked key,
     * fetched from this realm.
     */
    @Override
    public FrequencyTimeRealm realmGet$frequencyTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.frequencyTimeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FrequencyTimeRealm.class, proxyState.getRow$realm().getLink(columnInfo.frequencyTimeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$durationTime, applied to the frequencyTime column and
     * FrequencyTimeRealm values, including the copy of unmanaged values during construction.
     */
    @Override
    public void realmSet$frequencyTime(FrequencyTimeRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // With frequencyTime excluded, a JSON import leaves the link unset during construction
            // and links the JSON object afterwards.
            if (proxyState.getExcludeFields$realm().contains("frequencyTime")) {
                return;
            }
            Realm realm  = (Realm) proxyState.getRealm$realm();
            boolean isManaged = RealmObject.isManaged(value);
            FrequencyTimeRealm obj = value;
            if (!isManaged && value != null) {
                obj = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (obj == null) {
                row.nullifyLink(columnInfo.frequencyTimeColKey);
            } else {
                proxyState.checkValidObject(obj);
                row.getTable().setLink(columnInfo.frequencyTimeColKey, row.getObjectKey(), ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.frequencyTimeColKey);
            return;
        }

        proxyState.checkValidObject(value);
        final Row row = proxyState.getRow$realm();
        ProxyLinkHelper.setLink((RealmObjectProxy) value, row, columnInfo.frequencyTimeColKey);
    }

    /**
     * Three-state value: null, true or false. The primitive read is boxed back into a Boolean only
     * after the null check.
     */
    @Override
    public Boolean realmGet$isAlternative() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAlternativeColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAlternativeColKey);
    }

    /**
     * Stored with setBoolean. Null goes to setNull, so the cell can stay unset rather than false.
     */
    @Override
    public void realmSet$isAlternative(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAlternativeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAlternativeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAlternativeColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isAlternativeColKey, value);
        }
    }

    /**
     * Plain string read after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same two-phase string setter; null clears the cell in both phases.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * Nullable string read; free text is returned unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * Stores the text as given, null included, through the table during construction and through
     * the row afterwards.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
        }
    }

    /**
     * parent is a string column, not a link, so no object is resolved from it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.parentColKey);
    }

    /**
     * Writes only the string; nothing here checks that it matches any other object.
     */
    @Override
    public void realmSet$parent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.parentColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parentColKey, value);
        }
    }

    /**
     * Also a plain string, read without following any reference.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentMedicine() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.parentMedicineColKey);
    }

    /**
     * Same string setter pattern; null is written as a null cell, not as empty text.
     */
    @Override
    public void realmSet$parentMedicine(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentMedicineColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.parentMedicineColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentMedicineColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.parentMedicineColKey, value);
        }
    }

    /**
     * Plain string column, read back as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$patient() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.patientColKey);
    }

    /**
     * Two-phase string setter like the others in the class.
     */
    @Override
    public void realmSet$patient(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patientColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.patientColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patientColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.patientColKey, value);
        }
    }

    /**
     * Link read: null for an empty link, otherwise the RouteOfAdministrationRealm at the linked
     * key in this realm.
     */
    @Override
    public RouteOfAdministrationRealm realmGet$routeOfAdministration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.routeOfAdministrationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RouteOfAdministrationRealm.class, proxyState.getRow$realm().getLink(columnInfo.routeOfAdministrationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as the other link setters: during construction, unmanaged values are copied into
     * the realm first; afterwards, values must already pass checkValidObject.
     */
    @Override
    public void realmSet$routeOfAdministration(RouteOfAdministrationRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("routeOfAdministration")) {
                return;
            }
            Realm realm  = (Realm) proxyState.getRealm$realm();
            boolean isManaged = RealmObject.isManaged(value);
            RouteOfAdministrationRealm obj = value;
            if (!isManaged && value != null) {
                obj = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (obj == null) {
                row.nullifyLink(columnInfo.routeOfAdministrationColKey);
            } else {
                proxyState.checkValidObject(obj);
                row.getTable().setLink(columnInfo.routeOfAdministrationColKey, row.getObjectKey(), ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.routeOfAdministrationColKey);
            return;
        }

        proxyState.checkValidObject(value);
        final Row row = proxyState.getRow$realm();
        ProxyLinkHelper.setLink((RealmObjectProxy) value, row, columnInfo.routeOfAdministrationColKey);
    }

    /**
     * Nullable integer. The narrowing cast means only values in int range round-trip unchanged.
     */
    @Override
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Stored as a long via longValue; for example, status 2 is written as 2L, and null keeps the
     * cell unset.
     */
    @Override
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value.longValue());
        }
    }

    /**
     * Link read: null for an empty link, otherwise the UnitRealm at the linked key in this realm.
     */
    @Override
    public UnitRealm realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UnitRealm.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as the other three link fields, applied to the unit column.
     */
    @Override
    public void realmSet$unit(UnitRealm value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unit")) {
                return;
            }
            Realm realm  = (Realm) proxyState.getRealm$realm();
            boolean isManaged = RealmObject.isManaged(value);
            UnitRealm obj = value;
            if (!isManaged && value != null) {
                // A copy happens only when a non-null value is not managed. A managed value is
                // linked as it is.
                obj = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (obj == null) {
                row.nullifyLink(columnInfo.unitColKey);
            } else {
                proxyState.checkValidObject(obj);
                row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), ((RealmObjectProxy)obj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
            return;
        }

        proxyState.checkValidObject(value);
        final Row row = proxyState.getRow$realm();
        ProxyLinkHelper.setLink((RealmObjectProxy) value, row, columnInfo.unitColKey);
    }

    /**
     * Plain string read; like createdAt, it is returned without any parsing.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Two-phase string setter; the text is written unchanged.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
        }
    }

    /**
     * Returns the schema built once at class load; every call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the expected table layout, one add call per field, in the same order as the column
     * keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // After the class name, the arguments give the embedded flag (false) and room for 20
        // persisted and 0 computed properties, matching the twenty add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AlternativeRealm", false, 20, 0);
        // Each plain property gets three false flags, so it is not a primary key, not indexed and
        // not required; that is why every getter has to handle null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, false, false, false);
        // Declared as a value list of strings. Its final false leaves list elements nullable,
        // which matches the addNull calls in the setter and the insert methods.
        builder.addPersistedValueListProperty("", "alternative", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "consultation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "doctor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dosage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, false);
        // A link property names its target by table name; that class must exist in the same schema
        // for the link to resolve.
        builder.addPersistedLinkProperty("", "durationTime", RealmFieldType.OBJECT, "DurationTimeRealm");
        builder.addPersistedProperty("", "frequency", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "frequencyTime", RealmFieldType.OBJECT, "FrequencyTimeRealm");
        builder.addPersistedProperty("", "isAlternative", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentMedicine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "patient", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "routeOfAdministration", RealmFieldType.OBJECT, "RouteOfAdministrationRealm");
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "UnitRealm");
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves live column keys for a given schema. The constructor looks up each of the twenty
     * fields there.
     */
    public static AlternativeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AlternativeRealmColumnInfo(schemaInfo);
    }

    /**
     * Table name of this model: the same string used for getObjectSchemaInfo and for the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "AlternativeRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AlternativeRealm";
    }

    /**
     * Creates a new managed object and fills it from a JSONObject. Absent keys keep the value set
     * at creation, keys holding JSON null set null, and link objects are built by the linked
     * class's own JSON method. The update flag is only passed on to those nested calls; this
     * method looks up no existing row, so each call adds one.
     */
    @SuppressWarnings("cast")
    public static AlternativeRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // List and link keys present in the JSON are excluded during creation, so the
        // construction-time setters skip them and the JSON values are applied below. The capacity
        // of 5 covers the five such fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        if (json.has("alternative")) {
            excludeFields.add("alternative");
        }
        if (json.has("durationTime")) {
            excludeFields.add("durationTime");
        }
        if (json.has("frequencyTime")) {
            excludeFields.add("frequencyTime");
        }
        if (json.has("routeOfAdministration")) {
            excludeFields.add("routeOfAdministration");
        }
        if (json.has("unit")) {
            excludeFields.add("unit");
        }
        // The true argument lets construction-time setters write default values; the exclude list
        // then blocks that for the listed fields.
        AlternativeRealm obj = realm.createObjectInternal(AlternativeRealm.class, true, excludeFields);
        final com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface objProxy = (com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) obj;
        if (json.has("_id")) {
            // A key present with JSON null clears the field; a missing key is not touched at all.
            if (json.isNull("_id")) {
                objProxy.realmSet$_id(null);
            } else {
                objProxy.realmSet$_id(json.getString("_id"));
            }
        }
        // Unlike the other fields, this call is not guarded by json.has, so how a missing or null
        // alternative key is handled is left to ProxyUtils.setRealmListWithJsonObject.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$alternative(), json, "alternative");
        if (json.has("consultation")) {
            if (json.isNull("consultation")) {
                objProxy.realmSet$consultation(null);
            } else {
                objProxy.realmSet$consultation(json.getString("consultation"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                objProxy.realmSet$createdAt(null);
            } else {
                objProxy.realmSet$createdAt(json.getString("createdAt"));
            }
        }
        if (json.has("doctor")) {
            if (json.isNull("doctor")) {
                objProxy.realmSet$doctor(null);
            } else {
                objProxy.realmSet$doctor(json.getString("doctor"));
            }
        }
        if (json.has("dosage")) {
            if (json.isNull("dosage")) {
                objProxy.realmSet$dosage(null);
            } else {
                objProxy.realmSet$dosage(json.getString("dosage"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                objProxy.realmSet$duration(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int; a numeric
                // string such as "12" is accepted and stored as 12.
                objProxy.realmSet$duration((int) json.getInt("duration"));
            }
        }
        if (json.has("durationTime")) {
            if (json.isNull("durationTime")) {
                objProxy.realmSet$durationTime(null);
            } else {
                // The nested object is created by the linked proxy with the same update flag, then
                // linked. The object is past construction here, so the setter takes its managed
                // path.
                DurationTimeRealm durationTimeObj = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("durationTime"), update);
                objProxy.realmSet$durationTime(durationTimeObj);
            }
        }
        if (json.has("frequency")) {
            if (json.isNull("frequency")) {
                objProxy.realmSet$frequency(null);
            } else {
                objProxy.realmSet$frequency((int) json.getInt("frequency"));
            }
        }
        if (json.has("frequencyTime")) {
            if (json.isNull("frequencyTime")) {
                objProxy.realmSet$frequencyTime(null);
            } else {
                FrequencyTimeRealm frequencyTimeObj = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("frequencyTime"), update);
                objProxy.realmSet$frequencyTime(frequencyTimeObj);
            }
        }
        if (json.has("isAlternative")) {
            if (json.isNull("isAlternative")) {
                objProxy.realmSet$isAlternative(null);
            } else {
                // getBoolean throws JSONException when the value is neither a boolean nor a string
                // it can read as one.
                objProxy.realmSet$isAlternative((boolean) json.getBoolean("isAlternative"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes(null);
            } else {
                objProxy.realmSet$notes(json.getString("notes"));
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                objProxy.realmSet$parent(null);
            } else {
                objProxy.realmSet$parent(json.getString("parent"));
            }
        }
        if (json.has("parentMedicine")) {
            if (json.isNull("parentMedicine")) {
                objProxy.realmSet$parentMedicine(null);
            } else {
                objProxy.realmSet$parentMedicine(json.getString("parentMedicine"));
            }
        }
        if (json.has("patient")) {
            if (json.isNull("patient")) {
                objProxy.realmSet$patient(null);
            } else {
                objProxy.realmSet$patient(json.getString("patient"));
            }
        }
        if (json.has("routeOfAdministration")) {
            if (json.isNull("routeOfAdministration")) {
                objProxy.realmSet$routeOfAdministration(null);
            } else {
                // As with the other links, the nested JSON object is turned into a managed object
                // first, so realmSet$routeOfAdministration receives a value that can pass
                // checkValidObject.
                RouteOfAdministrationRealm routeOfAdministrationObj = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("routeOfAdministration"), update);
                objProxy.realmSet$routeOfAdministration(routeOfAdministrationObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                objProxy.realmSet$unit(null);
            } else {
                UnitRealm unitObj = com_sydatra_data_model_realm_UnitRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
                objProxy.realmSet$unit(unitObj);
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                objProxy.realmSet$updatedAt(null);
            } else {
                objProxy.realmSet$updatedAt(json.getString("updatedAt"));
            }
        }
        // Returns the managed object with its plain fields, list and links already set.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AlternativeRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The setters below run on a plain AlternativeRealm, not on a proxy, so values stay in the
        // object until copyToRealm.
        AlternativeRealm obj = new AlternativeRealm();
        final com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface objProxy = (com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // bracket the loop, and every value inside is consumed.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek is checked before reading because nextString does not accept a JSON null
                // token. The null branch still consumes that token with skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_id(null);
                }
            } else if (name.equals("alternative")) {
                // The whole array is read by ProxyUtils and assigned, replacing any list the model
                // held.
                objProxy.realmSet$alternative(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("consultation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$consultation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$consultation(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                }
            } else if (name.equals("doctor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$doctor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$doctor(null);
                }
            } else if (name.equals("dosage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dosage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dosage(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the value cannot be read as an int; JSON null never
                    // reaches it because of the peek check.
                    objProxy.realmSet$duration((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
                }
            } else if (name.equals("durationTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested call consumes the linked object's own braces. Its result is
                    // stored on the unmanaged object and is handled again when copyToRealm follows
                    // links at the end.
                    DurationTimeRealm durationTimeObj = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$durationTime(durationTimeObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$durationTime(null);
                }
            } else if (name.equals("frequency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$frequency((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frequency(null);
                }
            } else if (name.equals("frequencyTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    FrequencyTimeRealm frequencyTimeObj = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$frequencyTime(frequencyTimeObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$frequencyTime(null);
                }
            } else if (name.equals("isAlternative")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a true or false token; any other non-null value makes
                    // the reader throw.
                    objProxy.realmSet$isAlternative((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAlternative(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$notes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                }
            } else if (name.equals("parent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parent(null);
                }
            } else if (name.equals("parentMedicine")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentMedicine((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentMedicine(null);
                }
            } else if (name.equals("patient")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$patient((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$patient(null);
                }
            } else if (name.equals("routeOfAdministration")) {
                if (reader.peek() != JsonToken.NULL) {
                    RouteOfAdministrationRealm routeOfAdministrationObj = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$routeOfAdministration(routeOfAdministrationObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$routeOfAdministration(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() != JsonToken.NULL) {
                    UnitRealm unitObj = com_sydatra_data_model_realm_UnitRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$unit(unitObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                }
            } else {
                // Names this model does not know are skipped together with their values, so extra
                // keys in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed one, following its links.
        // The managed copy is returned, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object into the table with native calls and returns its object key. A managed,
     * non-frozen proxy from the same realm file is not written again: its existing key is
     * returned. Otherwise a new row is created and only non-null values are set, so null fields
     * keep the new row's initial content.
     */
    public static long insert(Realm realm, AlternativeRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Being in the same realm is decided by comparing file paths. A proxy from another
            // file falls through and is written as a new row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, native pointer and column info are looked up once and reused by every native
        // setter below.
        Table table = realm.getTable(AlternativeRealm.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the target realm's schema, so the keys match that realm's table
        // whatever realm the source object came from.
        AlternativeRealmColumnInfo columnInfo = (AlternativeRealmColumnInfo) realm.getSchema().getColumnInfo(AlternativeRealm.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any link is followed, so a link chain that leads back to this
        // object can find its row in the cache.
        cache.put(object, objKey);
        String real$_id = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$_id();
        if (real$_id != null) {
            // Fields left null are simply not written.
            Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objKey, real$_id, false);
        }

        // Items are appended to the new row's list in order, with null items kept as null entries.
        // Nothing is added when the source list is null or empty.
        RealmList<String> alternativeList = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$alternative();
        if (alternativeList != null) {
            OsList alternativeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.alternativeColKey);
            for (String alternativeItem : alternativeList) {
                if (alternativeItem == null) {
                    alternativeOsList.addNull();
                } else {
                    alternativeOsList.addString(alternativeItem);
                }
            }
        }

        String realm$consultation = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$consultation();
        if (realm$consultation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consultationColKey, objKey, realm$consultation, false);
        }

        String realm$createdAt = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$createdAt();
        if (realm$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realm$createdAt, false);
        }

        String realm$doctor = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$doctor();
        if (realm$doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorColKey, objKey, realm$doctor, false);
        }

        String realm$dosage = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$dosage();
        if (realm$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, objKey, realm$dosage, false);
        }

        Integer realm$duration = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$duration();
        if (realm$duration != null) {
            // The Integer is unboxed to long; for example, duration 7 is stored as 7L.
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, realm$duration, false);
        }

        DurationTimeRealm realm$durationTime = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$durationTime();
        if (realm$durationTime != null) {
            // A linked object already written in this call chain reuses its cached key. Otherwise
            // the linked proxy's insert writes it first and returns the key to link to.
            Long cacheDurationTime = cache.get(realm$durationTime);
            if (cacheDurationTime == null) {
                cacheDurationTime = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insert(realm, realm$durationTime, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.durationTimeColKey, objKey, cacheDurationTime, false);
        }

        Integer realm$frequency = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$frequency();
        if (realm$frequency != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColKey, objKey, realm$frequency, false);
        }

        FrequencyTimeRealm realm$frequencyTime = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$frequencyTime();
        if (realm$frequencyTime != null) {
            Long cacheFrequencyTime = cache.get(realm$frequencyTime);
            if (cacheFrequencyTime == null) {
                cacheFrequencyTime = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insert(realm, realm$frequencyTime, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frequencyTimeColKey, objKey, cacheFrequencyTime, false);
        }

        Boolean realm$isAlternative = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$isAlternative();
        if (realm$isAlternative != null) {
            // The Boolean is unboxed for nativeSetBoolean; null skips the write.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlternativeColKey, objKey, realm$isAlternative, false);
        }

        String realm$name = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$name();
        if (realm$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realm$name, false);
        }

        String realm$notes = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$notes();
        if (realm$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realm$notes, false);
        }

        String realm$parent = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$parent();
        if (realm$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, objKey, realm$parent, false);
        }

        String realm$parentMedicine = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$parentMedicine();
        if (realm$parentMedicine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentMedicineColKey, objKey, realm$parentMedicine, false);
        }

        String realm$patient = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$patient();
        if (realm$patient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, objKey, realm$patient, false);
        }

        RouteOfAdministrationRealm realm$routeOfAdministration = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$routeOfAdministration();
        if (realm$routeOfAdministration != null) {
            Long cacheRouteOfAdministration = cache.get(realm$routeOfAdministration);
            if (cacheRouteOfAdministration == null) {
                cacheRouteOfAdministration = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insert(realm, realm$routeOfAdministration, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objKey, cacheRouteOfAdministration, false);
        }

        Integer realm$status = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$status();
        if (realm$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, realm$status, false);
        }

        UnitRealm realm$unit = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$unit();
        if (realm$unit != null) {
            Long cacheUnit = cache.get(realm$unit);
            if (cacheUnit == null) {
                cacheUnit = com_sydatra_data_model_realm_UnitRealmRealmProxy.insert(realm, realm$unit, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheUnit, false);
        }

        String realm$updatedAt = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realm$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realm$updatedAt, false);
        }
        // The returned key lets a caller that is inserting a parent object link straight to this
        // row.
        return objKey;
    }

    /**
     * Inserts each object of the iterator with the same field rules as the single-object insert,
     * sharing one table and column-info lookup. Objects already in the cache are skipped, so a
     * duplicate in the iterator, or an object already written through a link, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AlternativeRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlternativeRealmColumnInfo columnInfo = (AlternativeRealmColumnInfo) realm.getSchema().getColumnInfo(AlternativeRealm.class);
        AlternativeRealm object = null;
        while (objects.hasNext()) {
            // Every element must be an AlternativeRealm; anything else fails this cast.
            object = (AlternativeRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of the same realm file is only recorded in the cache,
                        // not copied.
                        cache.put(object,proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A row is created only for an uncached object, and its key is cached before any
                // link is followed.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String real$_id = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$_id();
                if (real$_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objKey, real$_id, false);
                }

                RealmList<String> alternativeList = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$alternative();
                if (alternativeList != null) {
                    OsList alternativeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.alternativeColKey);
                    for (String alternativeItem : alternativeList) {
                        if (alternativeItem == null) {
                            alternativeOsList.addNull();
                        } else {
                            alternativeOsList.addString(alternativeItem);
                        }
                    }
                }

                String realm$consultation = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$consultation();
                if (realm$consultation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consultationColKey, objKey, realm$consultation, false);
                }

                String realm$createdAt = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$createdAt();
                if (realm$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realm$createdAt, false);
                }

                String realm$doctor = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$doctor();
                if (realm$doctor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorColKey, objKey, realm$doctor, false);
                }

                String realm$dosage = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$dosage();
                if (realm$dosage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, objKey, realm$dosage, false);
                }

                Integer realm$duration = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$duration();
                if (realm$duration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, realm$duration, false);
                }

                DurationTimeRealm realm$durationTime = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$durationTime();
                if (realm$durationTime != null) {
                    Long cacheDurationTime = cache.get(realm$durationTime);
                    if (cacheDurationTime == null) {
                        cacheDurationTime = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insert(realm, realm$durationTime, cache);
                    }
                    // Links here go through table.setLink, while the single-object insert uses
                    // Table.nativeSetLink. Both receive the column key, row key and linked key.
                    table.setLink(columnInfo.durationTimeColKey, objKey, cacheDurationTime, false);
                }

                Integer realm$frequency = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$frequency();
                if (realm$frequency != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColKey, objKey, realm$frequency, false);
                }

                FrequencyTimeRealm realm$frequencyTime = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$frequencyTime();
                if (realm$frequencyTime != null) {
                    Long cacheFrequencyTime = cache.get(realm$frequencyTime);
                    if (cacheFrequencyTime == null) {
                        cacheFrequencyTime = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insert(realm, realm$frequencyTime, cache);
                    }
                    table.setLink(columnInfo.frequencyTimeColKey, objKey, cacheFrequencyTime, false);
                }

                Boolean realm$isAlternative = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$isAlternative();
                if (realm$isAlternative != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlternativeColKey, objKey, realm$isAlternative, false);
                }

                String realm$name = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$name();
                if (realm$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realm$name, false);
                }

                String realm$notes = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$notes();
                if (realm$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realm$notes, false);
                }

                String realm$parent = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$parent();
                if (realm$parent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, objKey, realm$parent, false);
                }

                String realm$parentMedicine = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$parentMedicine();
                if (realm$parentMedicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentMedicineColKey, objKey, realm$parentMedicine, false);
                }

                String realm$patient = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$patient();
                if (realm$patient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, objKey, realm$patient, false);
                }

                RouteOfAdministrationRealm realm$routeOfAdministration = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$routeOfAdministration();
                if (realm$routeOfAdministration != null) {
                    Long cacheRouteOfAdministration = cache.get(realm$routeOfAdministration);
                    if (cacheRouteOfAdministration == null) {
                        cacheRouteOfAdministration = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insert(realm, realm$routeOfAdministration, cache);
                    }
                    table.setLink(columnInfo.routeOfAdministrationColKey, objKey, cacheRouteOfAdministration, false);
                }

                Integer realm$status = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$status();
                if (realm$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, realm$status, false);
                }

                UnitRealm realm$unit = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$unit();
                if (realm$unit != null) {
                    Long cacheUnit = cache.get(realm$unit);
                    if (cacheUnit == null) {
                        cacheUnit = com_sydatra_data_model_realm_UnitRealmRealmProxy.insert(realm, realm$unit, cache);
                    }
                    table.setLink(columnInfo.unitColKey, objKey, cacheUnit, false);
                }

                String realm$updatedAt = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$updatedAt();
                if (realm$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realm$updatedAt, false);
                }
            }
        }
    }

    /**
     * Writes every field, nulls included, to a newly created row. Unlike insert, null values are
     * stored with nativeSetNull or nativeNullifyLink, the list is cleared before filling, and
     * links are resolved through the linked classes' insertOrUpdate. No existing row is searched
     * for, so each unmanaged object still produces a new row.
     */
    public static long insertOrUpdate(Realm realm, AlternativeRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // As in insert, a managed object of the same realm file returns its own key and
            // nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AlternativeRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlternativeRealmColumnInfo columnInfo = (AlternativeRealmColumnInfo) realm.getSchema().getColumnInfo(AlternativeRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String real$_id = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$_id();
        if (real$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objKey, real$_id, false);
        } else {
            // Explicit null write; insert leaves such a cell untouched instead.
            Table.nativeSetNull(tableNativePtr, columnInfo._idColKey, objKey, false);
        }

        // The list is cleared before items are added, so it ends up holding exactly the source
        // items, or none when the source list is null.
        OsList alternativeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.alternativeColKey);
        alternativeOsList.removeAll();
        RealmList<String> alternativeList = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$alternative();
        if (alternativeList != null) {
            for (String alternativeItem : alternativeList) {
                if (alternativeItem == null) {
                    alternativeOsList.addNull();
                } else {
                    alternativeOsList.addString(alternativeItem);
                }
            }
        }

        String realm$consultation = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$consultation();
        if (realm$consultation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consultationColKey, objKey, realm$consultation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consultationColKey, objKey, false);
        }

        String realm$createdAt = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$createdAt();
        if (realm$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realm$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
        }

        String realm$doctor = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$doctor();
        if (realm$doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorColKey, objKey, realm$doctor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorColKey, objKey, false);
        }

        String realm$dosage = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$dosage();
        if (realm$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, objKey, realm$dosage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, objKey, false);
        }

        Integer realm$duration = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$duration();
        if (realm$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, realm$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, objKey, false);
        }

        DurationTimeRealm realm$durationTime = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$durationTime();
        if (realm$durationTime != null) {
            Long cacheDurationTime = cache.get(realm$durationTime);
            if (cacheDurationTime == null) {
                // Linked objects go through their own proxy's insertOrUpdate, so the same
                // null-writing rules apply one level down.
                cacheDurationTime = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insertOrUpdate(realm, realm$durationTime, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.durationTimeColKey, objKey, cacheDurationTime, false);
        } else {
            // A null link is written as an empty link rather than skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.durationTimeColKey, objKey);
        }

        Integer realm$frequency = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$frequency();
        if (realm$frequency != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColKey, objKey, realm$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColKey, objKey, false);
        }

        FrequencyTimeRealm realm$frequencyTime = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$frequencyTime();
        if (realm$frequencyTime != null) {
            Long cacheFrequencyTime = cache.get(realm$frequencyTime);
            if (cacheFrequencyTime == null) {
                cacheFrequencyTime = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insertOrUpdate(realm, realm$frequencyTime, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frequencyTimeColKey, objKey, cacheFrequencyTime, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.frequencyTimeColKey, objKey);
        }

        Boolean realm$isAlternative = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$isAlternative();
        if (realm$isAlternative != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlternativeColKey, objKey, realm$isAlternative, false);
        } else {
            // A null Boolean is written as a null cell, not as false.
            Table.nativeSetNull(tableNativePtr, columnInfo.isAlternativeColKey, objKey, false);
        }

        String realm$name = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$name();
        if (realm$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realm$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }

        String realm$notes = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$notes();
        if (realm$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realm$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
        }

        String realm$parent = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$parent();
        if (realm$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, objKey, realm$parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentColKey, objKey, false);
        }

        String realm$parentMedicine = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$parentMedicine();
        if (realm$parentMedicine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentMedicineColKey, objKey, realm$parentMedicine, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentMedicineColKey, objKey, false);
        }

        String realm$patient = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$patient();
        if (realm$patient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, objKey, realm$patient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientColKey, objKey, false);
        }

        RouteOfAdministrationRealm realm$routeOfAdministration = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$routeOfAdministration();
        if (realm$routeOfAdministration != null) {
            Long cacheRouteOfAdministration = cache.get(realm$routeOfAdministration);
            if (cacheRouteOfAdministration == null) {
                cacheRouteOfAdministration = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insertOrUpdate(realm, realm$routeOfAdministration, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objKey, cacheRouteOfAdministration, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objKey);
        }

        Integer realm$status = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$status();
        if (realm$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, realm$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }

        UnitRealm realm$unit = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$unit();
        if (realm$unit != null) {
            Long cacheUnit = cache.get(realm$unit);
            if (cacheUnit == null) {
                cacheUnit = com_sydatra_data_model_realm_UnitRealmRealmProxy.insertOrUpdate(realm, realm$unit, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheUnit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, objKey);
        }

        String realm$updatedAt = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realm$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realm$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
        }
        // Returns the key of the row just written, for a parent's link.
        return objKey;
    }

    /**
     * Applies the insertOrUpdate field rules to each object of the iterator. It skips objects
     * already cached and only records managed objects from the same realm file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AlternativeRealm.class);
        long tableNativePtr = table.getNativePtr();
        AlternativeRealmColumnInfo columnInfo = (AlternativeRealmColumnInfo) realm.getSchema().getColumnInfo(AlternativeRealm.class);
        AlternativeRealm object = null;
        while (objects.hasNext()) {
            object = (AlternativeRealm) objects.next();
            // The containsKey test skips any object that already maps to a key, including one
            // added through a link from an earlier element.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object,proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A row is created per uncached object, and its key is cached before links are
                // followed.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String real$_id = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$_id();
                if (real$_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objKey, real$_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo._idColKey, objKey, false);
                }

                OsList alternativeOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.alternativeColKey);
                // Clearing first keeps the list equal to the source list, even when that list is
                // null or empty.
                alternativeOsList.removeAll();
                RealmList<String> alternativeList = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$alternative();
                if (alternativeList != null) {
                    for (String alternativeItem : alternativeList) {
                        if (alternativeItem == null) {
                            alternativeOsList.addNull();
                        } else {
                            alternativeOsList.addString(alternativeItem);
                        }
                    }
                }

                String realm$consultation = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$consultation();
                if (realm$consultation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consultationColKey, objKey, realm$consultation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consultationColKey, objKey, false);
                }

                String realm$createdAt = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$createdAt();
                if (realm$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realm$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
                }

                String realm$doctor = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$doctor();
                if (realm$doctor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorColKey, objKey, realm$doctor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doctorColKey, objKey, false);
                }

                String realm$dosage = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$dosage();
                if (realm$dosage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, objKey, realm$dosage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, objKey, false);
                }

                Integer realm$duration = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$duration();
                if (realm$duration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, realm$duration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, objKey, false);
                }

                DurationTimeRealm realm$durationTime = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$durationTime();
                if (realm$durationTime != null) {
                    Long cacheDurationTime = cache.get(realm$durationTime);
                    if (cacheDurationTime == null) {
                        cacheDurationTime = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insertOrUpdate(realm, realm$durationTime, cache);
                    }
                    // Unlike the bulk insert, links here are written with Table.nativeSetLink.
                    Table.nativeSetLink(tableNativePtr, columnInfo.durationTimeColKey, objKey, cacheDurationTime, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.durationTimeColKey, objKey);
                }

                Integer realm$frequency = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$frequency();
                if (realm$frequency != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColKey, objKey, realm$frequency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColKey, objKey, false);
                }

                FrequencyTimeRealm realm$frequencyTime = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$frequencyTime();
                if (realm$frequencyTime != null) {
                    Long cacheFrequencyTime = cache.get(realm$frequencyTime);
                    if (cacheFrequencyTime == null) {
                        cacheFrequencyTime = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insertOrUpdate(realm, realm$frequencyTime, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frequencyTimeColKey, objKey, cacheFrequencyTime, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.frequencyTimeColKey, objKey);
                }

                Boolean realm$isAlternative = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$isAlternative();
                if (realm$isAlternative != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isAlternativeColKey, objKey, realm$isAlternative, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isAlternativeColKey, objKey, false);
                }

                String realm$name = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$name();
                if (realm$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realm$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }

                String realm$notes = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$notes();
                if (realm$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objKey, realm$notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objKey, false);
                }

                String realm$parent = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$parent();
                if (realm$parent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, objKey, realm$parent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentColKey, objKey, false);
                }

                String realm$parentMedicine = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$parentMedicine();
                if (realm$parentMedicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentMedicineColKey, objKey, realm$parentMedicine, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentMedicineColKey, objKey, false);
                }

                String realm$patient = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$patient();
                if (realm$patient != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, objKey, realm$patient, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.patientColKey, objKey, false);
                }

                RouteOfAdministrationRealm realm$routeOfAdministration = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$routeOfAdministration();
                if (realm$routeOfAdministration != null) {
                    Long cacheRouteOfAdministration = cache.get(realm$routeOfAdministration);
                    if (cacheRouteOfAdministration == null) {
                        cacheRouteOfAdministration = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insertOrUpdate(realm, realm$routeOfAdministration, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objKey, cacheRouteOfAdministration, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objKey);
                }

                Integer realm$status = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$status();
                if (realm$status != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, realm$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
                }

                UnitRealm realm$unit = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$unit();
                if (realm$unit != null) {
                    Long cacheUnit = cache.get(realm$unit);
                    if (cacheUnit == null) {
                        cacheUnit = com_sydatra_data_model_realm_UnitRealmRealmProxy.insertOrUpdate(realm, realm$unit, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objKey, cacheUnit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, objKey);
                }

                String realm$updatedAt = ((com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) object).realmGet$updatedAt();
                if (realm$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realm$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. currentDepth
     * counts the steps from the object the copy started at; beyond maxDepth, or for a null source,
     * the result is null. Example: with maxDepth 0, the copy keeps its own fields, and each linked
     * call receives depth 1, which exceeds the limit.
     */
    public static AlternativeRealm createDetachedCopy(AlternativeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and to the smallest depth at which it was
        // reached, so shared or cyclic links reuse one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AlternativeRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AlternativeRealm();
            // The new copy is cached before its fields are filled, so a link chain leading back
            // here returns this same object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, nothing more could be copied, so
                // the earlier copy is returned. Example: with minDepth 1, a visit at currentDepth
                // 2 returns at once.
                return (AlternativeRealm)cachedObject.object;
            }
            // Reached at a smaller depth than before, the existing copy is refilled so links cut
            // off earlier can be followed further, and minDepth is lowered. Example: minDepth 2,
            // then a visit at depth 1, refills it with links copied at depth 2.
            unmanagedObject = (AlternativeRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface unmanagedCopy = (com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) unmanagedObject;
        com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface realmSource = (com_sydatra_data_model_realm_AlternativeRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        // A new RealmList is set before addAll, so the copy holds its own unmanaged list rather
        // than the source's managed one.
        unmanagedCopy.realmSet$alternative(new RealmList<String>());
        // addAll appends the source strings in their order.
        unmanagedCopy.realmGet$alternative().addAll(realmSource.realmGet$alternative());
        unmanagedCopy.realmSet$consultation(realmSource.realmGet$consultation());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$doctor(realmSource.realmGet$doctor());
        unmanagedCopy.realmSet$dosage(realmSource.realmGet$dosage());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());

        // Deep copy of durationTime
        unmanagedCopy.realmSet$durationTime(com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createDetachedCopy(realmSource.realmGet$durationTime(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$frequency(realmSource.realmGet$frequency());

        // Deep copy of frequencyTime
        unmanagedCopy.realmSet$frequencyTime(com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createDetachedCopy(realmSource.realmGet$frequencyTime(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$isAlternative(realmSource.realmGet$isAlternative());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$parent(realmSource.realmGet$parent());
        unmanagedCopy.realmSet$parentMedicine(realmSource.realmGet$parentMedicine());
        unmanagedCopy.realmSet$patient(realmSource.realmGet$patient());

        // Deep copy of routeOfAdministration
        unmanagedCopy.realmSet$routeOfAdministration(com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$routeOfAdministration(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of unit
        unmanagedCopy.realmSet$unit(com_sydatra_data_model_realm_UnitRealmRealmProxy.createDetachedCopy(realmSource.realmGet$unit(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // The same unmanagedObject that is held in the cache is returned, so callers sharing the
        // cache see one copy per source object.
        return unmanagedObject;
    }

    /**
     * Fills the thread-local context with this realm, the row and the AlternativeRealm column
     * info, builds the proxy, then clears the context before returning.
     */
    public static com_sydatra_data_model_realm_AlternativeRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor reads its state from the shared object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and the exclude list is empty, so any setter called while
        // the proxy is being constructed returns without writing.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AlternativeRealm.class), false, Collections.<String>emptyList());
        // Constructed while the context holds this realm and row.
        com_sydatra_data_model_realm_AlternativeRealmRealmProxy obj = new com_sydatra_data_model_realm_AlternativeRealmRealmProxy();
        // Cleared right after construction so the next proxy created on this thread does not find
        // this row in the context.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a managed, non-frozen object of this realm
     * file, and the cached managed copy when one exists; otherwise it copies the object with copy.
     * A managed object from a realm on another thread is rejected with IllegalArgumentException
     * before the path test.
     */
    public static AlternativeRealm copyOrUpdate(Realm realm, AlternativeRealmColumnInfo columnInfo, AlternativeRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so an object of the same file but from another
                // thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Managed objects of a different file on the same thread pass through and are
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds source objects already copied in this operation; a hit returns the
        // managed copy made earlier.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AlternativeRealm) cachedRealmObject;
        }

        // The update flag only travels on to link targets in copy; no row is searched for here.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the managed row in one builder step for all non-link fields, wraps it in a proxy,
     * then sets the four links on the managed copy. Link targets come from the cache when already
     * copied; otherwise they are copied with their own copyOrUpdate, sharing the same cache and
     * flags.
     */
    public static AlternativeRealm copy(Realm realm, AlternativeRealmColumnInfo columnInfo, AlternativeRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AlternativeRealm) cachedRealmObject;
        }

        Table table = realm.getTable(AlternativeRealm.class);
        // The builder collects the values and the flags, so createNewObject makes the row with all
        // plain fields at once.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo._idColKey, newObject.realmGet$_id());
        // The string list is added along with the plain fields through addStringList, so it is
        // present when the row is created.
        builder.addStringList(columnInfo.alternativeColKey, newObject.realmGet$alternative());
        builder.addString(columnInfo.consultationColKey, newObject.realmGet$consultation());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.doctorColKey, newObject.realmGet$doctor());
        builder.addString(columnInfo.dosageColKey, newObject.realmGet$dosage());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addInteger(columnInfo.frequencyColKey, newObject.realmGet$frequency());
        builder.addBoolean(columnInfo.isAlternativeColKey, newObject.realmGet$isAlternative());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
        builder.addString(columnInfo.parentColKey, newObject.realmGet$parent());
        builder.addString(columnInfo.parentMedicineColKey, newObject.realmGet$parentMedicine());
        builder.addString(columnInfo.patientColKey, newObject.realmGet$patient());
        builder.addInteger(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        // The row returned by builder.createNewObject is bound to a new proxy through the
        // thread-local context.
        com_sydatra_data_model_realm_AlternativeRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before links are resolved, so a link chain that reaches newObject again gets this
        // managedCopy instead of a second row.
        cache.put(newObject, managedCopy);

        // Then add the fields that reference other Realm objects
        DurationTimeRealm durationTimeObj = newObject.realmGet$durationTime();
        if (durationTimeObj == null) {
            // managedCopy is past construction, so these setters take their managed path: null
            // clears the link, and a value must pass checkValidObject before it is linked.
            managedCopy.realmSet$durationTime(null);
        } else {
            // The cast of the cached entry to DurationTimeRealm relies on the cache mapping each
            // source object to a managed object of the same class.
            DurationTimeRealm cachedDurationTime = (DurationTimeRealm) cache.get(durationTimeObj);
            managedCopy.realmSet$durationTime(cachedDurationTime == null
                    ? com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.DurationTimeRealmColumnInfo) realm.getSchema().getColumnInfo(DurationTimeRealm.class), durationTimeObj, update, cache, flags)
                    : cachedDurationTime);
        }

        FrequencyTimeRealm frequencyTimeObj = newObject.realmGet$frequencyTime();
        if (frequencyTimeObj == null) {
            managedCopy.realmSet$frequencyTime(null);
        } else {
            FrequencyTimeRealm cachedFrequencyTime = (FrequencyTimeRealm) cache.get(frequencyTimeObj);
            managedCopy.realmSet$frequencyTime(cachedFrequencyTime == null
                    ? com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.FrequencyTimeRealmColumnInfo) realm.getSchema().getColumnInfo(FrequencyTimeRealm.class), frequencyTimeObj, update, cache, flags)
                    : cachedFrequencyTime);
        }

        RouteOfAdministrationRealm routeOfAdministrationObj = newObject.realmGet$routeOfAdministration();
        if (routeOfAdministrationObj == null) {
            managedCopy.realmSet$routeOfAdministration(null);
        } else {
            RouteOfAdministrationRealm cachedRouteOfAdministration = (RouteOfAdministrationRealm) cache.get(routeOfAdministrationObj);
            managedCopy.realmSet$routeOfAdministration(cachedRouteOfAdministration == null
                    ? com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.RouteOfAdministrationRealmColumnInfo) realm.getSchema().getColumnInfo(RouteOfAdministrationRealm.class), routeOfAdministrationObj, update, cache, flags)
                    : cachedRouteOfAdministration);
        }

        UnitRealm unitObj = newObject.realmGet$unit();
        if (unitObj == null) {
            managedCopy.realmSet$unit(null);
        } else {
            // Example: when two AlternativeRealm objects copied with one cache share a unit, the
            // second finds that unit in the cache and links to the same managed row.
            UnitRealm cachedUnit = (UnitRealm) cache.get(unitObj);
            managedCopy.realmSet$unit(cachedUnit == null
                    ? com_sydatra_data_model_realm_UnitRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_UnitRealmRealmProxy.UnitRealmColumnInfo) realm.getSchema().getColumnInfo(UnitRealm.class), unitObj, update, cache, flags)
                    : cachedUnit);
        }

        // Returns the managed copy with all plain fields, the list and the four links set.
        return managedCopy;
    }

    /**
     * Builds a one-line dump of all fields. Plain values print as they are, null prints as the
     * text null, the list prints only its size, and links print only the linked class name.
     * Example: two list items and a set unit give {alternative:RealmList<String>[2]} and
     * {unit:UnitRealm}.
     */
    @Override
    public String toString() {
        // Checked first, because the getters below call checkIfValid; an invalid object yields
        // only the text Invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlternativeRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id() != null ? realmGet$_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternative:");
        // realmGet$alternative never returns null on a bound proxy, so size() can be called
        // without a check.
        stringBuilder.append("RealmList<String>[").append(realmGet$alternative().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consultation:");
        stringBuilder.append(realmGet$consultation() != null ? realmGet$consultation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doctor:");
        stringBuilder.append(realmGet$doctor() != null ? realmGet$doctor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dosage:");
        stringBuilder.append(realmGet$dosage() != null ? realmGet$dosage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{durationTime:");
        // Link values are reduced to their class name, so printing does not recurse into linked
        // objects.
        stringBuilder.append(realmGet$durationTime() != null ? "DurationTimeRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequency:");
        stringBuilder.append(realmGet$frequency() != null ? realmGet$frequency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequencyTime:");
        stringBuilder.append(realmGet$frequencyTime() != null ? "FrequencyTimeRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAlternative:");
        stringBuilder.append(realmGet$isAlternative() != null ? realmGet$isAlternative() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentMedicine:");
        stringBuilder.append(realmGet$parentMedicine() != null ? realmGet$parentMedicine() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{patient:");
        stringBuilder.append(realmGet$patient() != null ? realmGet$patient() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routeOfAdministration:");
        stringBuilder.append(realmGet$routeOfAdministration() != null ? "RouteOfAdministrationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? "UnitRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the insert and copy methods access to the realm and row of a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, the value from ProxyStateHelper.getPrimaryKey and the object
     * key using the 17/31 scheme. The key's high and low halves are XORed: key 5 contributes 5,
     * and key 2^32 + 3 contributes 1 ^ 3 = 2.
     */
    @Override
    public int hashCode() {
        // Reads proxy state only, so the field values play no part and the result follows the row,
        // not its contents.
        String realmName = proxyState.getRealm$realm().getPath();
        String primaryKey = ProxyStateHelper.getPrimaryKey(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // Each part is folded in by multiplying by 31; a null path or primary key contributes 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((primaryKey != null) ? primaryKey.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_AlternativeRealmRealmProxy aAlternativeRealm = (com_sydatra_data_model_realm_AlternativeRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAlternativeRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared in a null-safe way: two null paths count as equal, one null and one
        // set do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions must match, two proxies of the same row compare unequal while their
        // realms sit at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tablePrimaryKey = ProxyStateHelper.getPrimaryKey(proxyState);
        String otherTablePrimaryKey = ProxyStateHelper.getPrimaryKey(aAlternativeRealm.proxyState);
        if (tablePrimaryKey != null ? !tablePrimaryKey.equals(otherTablePrimaryKey) : otherTablePrimaryKey != null) {
            return false;
        }

        // The final test compares row keys, after realm, version and primary-key checks have all
        // passed.
        return proxyState.getRow$realm().getObjectKey() == aAlternativeRealm.proxyState.getRow$realm().getObjectKey();
    }

}
