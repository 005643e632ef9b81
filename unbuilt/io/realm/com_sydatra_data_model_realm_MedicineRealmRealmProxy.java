/*
 * Maps the MedicineRealm model onto a Realm table through a subclass whose accessors read and
 * write a native row instead of Java fields. Static helpers build, import, copy, insert and detach
 * such rows. MedicineRealmColumnInfo resolves each of the 16 column names to a native column key
 * once per schema, and every accessor indexes the row through the shared ProxyState with those
 * keys. Objects enter the database through newProxyInstance, copy/copyOrUpdate, the JSON readers,
 * or the insert and insertOrUpdate writers. Each of these recurses into the linked classes'
 * proxies and passes one identity cache down the recursion, so a shared or cyclic link is written
 * once.
 */
package io.realm;

import helper.ProxyStateHelper;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.AlternativeRealm;
import com.sydatra.data.model.realm.DoctorMedicationRealm;
import com.sydatra.data.model.realm.DurationTimeRealm;
import com.sydatra.data.model.realm.FrequencyTimeRealm;
import com.sydatra.data.model.realm.MedicineRealm;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of MedicineRealm. Every realmGet$/realmSet$ override redirects the model's field
 * access to the row held in proxyState, using the column keys in columnInfo. Both fields must be
 * filled by realm$injectObjectContext before any accessor runs. A plain MedicineRealm created with
 * new has neither a row nor a proxyState; the static helpers below convert between the two forms.
 */
public class com_sydatra_data_model_realm_MedicineRealmRealmProxy extends com.sydatra.data.model.realm.MedicineRealm
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each persisted property of MedicineRealm, so that accessors
     * index the row by a precomputed long rather than by looking up a name on every call. An
     * instance is tied to one schema: the keys come from the OsSchemaInfo passed in, and a
     * different schema needs a fresh instance built through createColumnInfo or copied with copy.
     */
    public static final class MedicineRealmColumnInfo extends ColumnInfo {
        /**
         * Each of these sixteen fields is a native column key, not a Java index. The values are
         * set once in the constructors and then read by every getter, setter and bulk writer in
         * the enclosing class. A new persisted property needs a field here, an addColumnDetails
         * line, a line in copy(ColumnInfo, ColumnInfo), and an entry in
         * createExpectedObjectSchemaInfo.
         */
        public long _idColKey;
        public long alternativeColKey;
        public long createdAtColKey;
        public long doctorColKey;
        public long dosageColKey;
        public long durationColKey;
        public long durationTimeColKey;
        public long frequencyColKey;
        public long frequencyTimeColKey;
        public long indicationsColKey;
        public long nameColKey;
        public long notesColKey;
        public long routeOfAdministrationColKey;
        public long unitColKey;
        public long updatedAtColKey;
        public long statusMedicationColKey;

        /**
         * Resolves every column against the "MedicineRealm" object schema, passing the same name
         * as both the Java field name and the internal column name. The count given to super must
         * equal the number of addColumnDetails calls that follow, which is sixteen here.
         */
        public MedicineRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // All sixteen lookups share this one object-schema handle. If the table is absent from
            // the schema, the failure surfaces here, before any column key is assigned.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedicineRealm");
            this._idColKey = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.alternativeColKey = addColumnDetails("alternative", "alternative", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.doctorColKey = addColumnDetails("doctor", "doctor", objectSchemaInfo);
            this.dosageColKey = addColumnDetails("dosage", "dosage", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.durationTimeColKey = addColumnDetails("durationTime", "durationTime", objectSchemaInfo);
            this.frequencyColKey = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.frequencyTimeColKey = addColumnDetails("frequencyTime", "frequencyTime", objectSchemaInfo);
            this.indicationsColKey = addColumnDetails("indications", "indications", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.notesColKey = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.routeOfAdministrationColKey = addColumnDetails("routeOfAdministration", "routeOfAdministration", objectSchemaInfo);
            this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.statusMedicationColKey = addColumnDetails("statusMedication", "statusMedication", objectSchemaInfo);
        }

        /**
         * Copy constructor that duplicates every key from another instance of this class. The
         * mutable flag goes to the base class, and the field-by-field transfer is delegated to
         * copy(src, this).
         */
        public MedicineRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone column info without knowing this subclass. The clone is a new
         * instance built through the copy constructor, which copies all sixteen keys.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MedicineRealmColumnInfo(this, mutable);
        }

        /**
         * Transfers all sixteen column keys from src to dst. Both arguments are cast to
         * MedicineRealmColumnInfo, so passing column info of another class throws
         * ClassCastException. A key left out of this list would keep its old value in dst, and
         * accessors would then read the wrong column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MedicineRealmColumnInfo src = (MedicineRealmColumnInfo) rawSrc;
            final MedicineRealmColumnInfo dst = (MedicineRealmColumnInfo) rawDst;
            dst._idColKey = src._idColKey;
            dst.alternativeColKey = src.alternativeColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.doctorColKey = src.doctorColKey;
            dst.dosageColKey = src.dosageColKey;
            dst.durationColKey = src.durationColKey;
            dst.durationTimeColKey = src.durationTimeColKey;
            dst.frequencyColKey = src.frequencyColKey;
            dst.frequencyTimeColKey = src.frequencyTimeColKey;
            dst.indicationsColKey = src.indicationsColKey;
            dst.nameColKey = src.nameColKey;
            dst.notesColKey = src.notesColKey;
            dst.routeOfAdministrationColKey = src.routeOfAdministrationColKey;
            dst.unitColKey = src.unitColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.statusMedicationColKey = src.statusMedicationColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy lives in. The value is taken from the thread-local
     * object context in realm$injectObjectContext and is never reassigned after that.
     */
    private MedicineRealmColumnInfo columnInfo;
    /**
     * Shared state for this proxy: the owning Realm, the backing Row, the construction flag,
     * whether default values are accepted, and the excluded field names. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<com.sydatra.data.model.realm.MedicineRealm> proxyState;
    /**
     * Lazily built wrapper around the native list of AlternativeRealm links. After the first
     * realmGet$alternative call, later calls reuse this one RealmList instead of wrapping the
     * OsList again.
     */
    private RealmList<com.sydatra.data.model.realm.AlternativeRealm> alternativeRealmList;

    /**
     * The body marks construction as finished. Setter calls made before this point, such as field
     * initializers in the model class, take the under-construction branch of each setter, where
     * defaults may be written or dropped. Calls made afterwards write directly to the row.
     */
    public com_sydatra_data_model_realm_MedicineRealmRealmProxy() {
        // This line needs proxyState to have been set by realm$injectObjectContext before the
        // constructor body runs; if it has not, this throws NullPointerException. The field has no
        // initializer, so a value stored during the superclass constructor is not overwritten
        // here.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value policy and excluded fields from the
     * thread-local RealmObjectContext into this proxy. newProxyInstance fills that context
     * immediately before constructing the proxy and clears it immediately after, so this method
     * must run inside that window.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second call would otherwise replace the ProxyState and
        // detach the proxy from the state already in use.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy can only pick up values that the same thread
        // placed there just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MedicineRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sydatra.data.model.realm.MedicineRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter begins with checkIfValid, so reading from a closed Realm or from the wrong
     * thread fails there, before the row is touched. The value is read straight from the row on
     * each call and is not cached in Java.
     */
    @Override
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo._idColKey);
    }

    /**
     * Writes the required _id string. Once construction has finished, it validates the Realm and
     * then writes to the row. During construction, the value is written only when default values
     * are accepted. In both branches a null value throws IllegalArgumentException before any
     * write.
     */
    @Override
    public void realmSet$_id(String value) {
        // The not-under-construction branch is the ordinary path for code that changes an existing
        // managed object.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo._idColKey, value);
            return;
        }
        // When defaults are not accepted, the model's initializer values are ignored entirely.
        // This happens before the null check, so a null default passes silently in that mode.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
        }
        // Writes through the table with the row's object key and a final argument of true, which
        // flags the value as a default. The bulk writers pass false in the same position.
        row.getTable().setString(columnInfo._idColKey, row.getObjectKey(), value, true);
    }

    /**
     * Returns a live RealmList backed by the native list column. Changes made to it through the
     * RealmList API go straight to the database, and every caller shares the same cached wrapper.
     */
    @Override
    public RealmList<com.sydatra.data.model.realm.AlternativeRealm> realmGet$alternative() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (alternativeRealmList != null) {
            return alternativeRealmList;
        } else {
            // getModelList returns the native link list for this row and column. The RealmList
            // built on top of it is typed with AlternativeRealm.class, so elements read from it
            // come back as AlternativeRealm proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.alternativeColKey);
            alternativeRealmList = new RealmList<com.sydatra.data.model.realm.AlternativeRealm>(com.sydatra.data.model.realm.AlternativeRealm.class, osList, proxyState.getRealm$realm());
            return alternativeRealmList;
        }
    }

    /**
     * Replaces the contents of the AlternativeRealm link list with value. During construction, an
     * unmanaged list is first turned into a list of managed objects. After that, the native list
     * is either overwritten position by position or cleared and refilled. Passing null leaves the
     * list empty rather than null, because a list column has no null state here.
     */
    @Override
    public void realmSet$alternative(RealmList<com.sydatra.data.model.realm.AlternativeRealm> value) {
        // The construction branch only prepares value. When it does not return early, execution
        // falls through to the shared write code below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "alternative" to the excluded fields whenever the
            // JSON carries that key. In that case the constructor's default list is skipped,
            // because the JSON will replace it.
            if (proxyState.getExcludeFields$realm().contains("alternative")) {
                return;
            }
            // A managed list already refers to database rows and is used as it is. An unmanaged
            // list is rebuilt so that every element is a managed object whose object key can be
            // read below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sydatra.data.model.realm.AlternativeRealm> original = value;
                value = new RealmList<com.sydatra.data.model.realm.AlternativeRealm>();
                for (com.sydatra.data.model.realm.AlternativeRealm item : original) {
                    // Null items and already-managed items are kept as they are. Every other item
                    // is copied into this Realm with copyToRealm, and the managed copy that comes
                    // back takes its place.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Validity is checked here, after the construction branch, so both paths verify the Realm
        // before the native list is modified.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.alternativeColKey);
        // When the sizes match, each slot is overwritten in place and nothing is removed. For
        // example, a 3-element list replaced by another 3-element list gives three setRow calls. A
        // 2-element value against a 3-element list instead takes the clear-and-add path.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sydatra.data.model.realm.AlternativeRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing comes before the null check, so passing null empties the list and then
            // returns. Otherwise each element is validated and appended by its object key, in the
            // order of value.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.sydatra.data.model.realm.AlternativeRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column. getString returns null when the column holds null, so no separate
     * null check is needed, unlike the Integer columns.
     */
    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Same two-phase logic as realmSet$_id, except that null is allowed. Null is stored as a null
     * cell through setNull, both on the managed path and as a default during construction.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            // Writes null as a default value, with the same final flag of true as the string write
            // below it.
            row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
    }

    /**
     * A link is stored as the target's object key. When the link is null, the getter returns null.
     * Otherwise it asks the Realm for a DoctorMedicationRealm at that key, with no excluded
     * fields. Unlike the alternative list, this result is not cached in a field.
     */
    @Override
    public DoctorMedicationRealm realmGet$doctor() {
        proxyState.getRealm$realm().checkIfValid();
        // The null-link test must come before getLink, because a null link has no key to look up.
        if (proxyState.getRow$realm().isNullLink(columnInfo.doctorColKey)) {
            return null;
        }
        // The false argument sets acceptDefaultValue for the returned proxy, so initializer values
        // in the target model class do not overwrite the stored row when that proxy is built.
        return proxyState.getRealm$realm().get(DoctorMedicationRealm.class, proxyState.getRow$realm().getLink(columnInfo.doctorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points the doctor link at value, or clears it for null. Once construction has finished,
     * value must already belong to this Realm. During construction, an unmanaged value is first
     * copied in with copyToRealm, unless defaults are rejected or "doctor" is an excluded field.
     */
    @Override
    public void realmSet$doctor(DoctorMedicationRealm value) {
        // The Realm is read before the branch because the construction path may need it for
        // copyToRealm. The cast assumes a typed Realm rather than a DynamicRealm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.doctorColKey);
                return;
            }
            // checkValidObject runs before the cast to RealmObjectProxy, so an unmanaged or
            // foreign object is rejected there and the cast that follows only sees proxies.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.doctorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // Skipping an excluded link keeps a default DoctorMedicationRealm from being copied into
        // the database just before the JSON import replaces it.
        if (proxyState.getExcludeFields$realm().contains("doctor")) {
            return;
        }
        // copyToRealm returns the managed counterpart, and value is reassigned to it so that the
        // validation and key read below operate on a proxy.
        if (value != null && !RealmObject.isManaged(value)) {
            value = (DoctorMedicationRealm) realm.copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.doctorColKey);
        } else {
            proxyState.checkValidObject(value);
            // Writes the link as a default, passing the target's object key and a final flag of
            // true.
            row.getTable().setLink(columnInfo.doctorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Nullable string column read directly from the row, with a validity check first.
     */
    @Override
    public String realmGet$dosage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dosageColKey);
    }

    /**
     * Nullable string setter that follows the realmSet$createdAt pattern: null becomes setNull,
     * and during construction the value is written only when defaults are accepted.
     */
    @Override
    public void realmSet$dosage(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dosageColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.dosageColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.dosageColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.dosageColKey, row.getObjectKey(), value, true);
    }

    /**
     * Nullable integer column. The stored long is returned as a boxed Integer, or null when the
     * cell is null.
     */
    @Override
    public Integer realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        // getLong cannot express null, so an isNull check is required. Without it, a null cell
        // would come back as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.durationColKey)) {
            return null;
        }
        // Narrowing cast from the stored long: only the low 32 bits are kept, so a value stored
        // outside int range through another path would wrap around.
        return (int) proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    /**
     * Writes the Integer as a long, or stores a null cell for null. Auto-unboxing happens only in
     * the non-null branches, so a null value never throws here.
     */
    @Override
    public void realmSet$duration(Integer value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.durationColKey);
            } else {
                // The Integer is unboxed and widened to long. For example, 7 is stored as 7L.
                proxyState.getRow$realm().setLong(columnInfo.durationColKey, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.durationColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(columnInfo.durationColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Same link-reading pattern as realmGet$doctor, resolving the stored object key to a
     * DurationTimeRealm proxy, or returning null when the link is unset.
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
     * Same link-writing rules as realmSet$doctor: the value must already be managed outside
     * construction, and it is copied in during construction unless defaults are rejected or
     * "durationTime" is excluded.
     */
    @Override
    public void realmSet$durationTime(DurationTimeRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.durationTimeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.durationTimeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("durationTime")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = (DurationTimeRealm) realm.copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.durationTimeColKey);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.durationTimeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Nullable integer read, using the same isNull-then-getLong order as realmGet$duration so that
     * a null cell comes back as null.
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
     * Nullable integer write, mirroring realmSet$duration: null becomes a null cell, and anything
     * else is stored as a long.
     */
    @Override
    public void realmSet$frequency(Integer value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.frequencyColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.frequencyColKey, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.frequencyColKey, row.getObjectKey(), true);
        } else {
            row.getTable().setLong(columnInfo.frequencyColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Resolves the frequencyTime link to a FrequencyTimeRealm proxy, or returns null when no key
     * is stored.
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
     * Link setter with the same construction, exclusion and validation steps as realmSet$doctor,
     * applied to the frequencyTime column and its "frequencyTime" exclusion name.
     */
    @Override
    public void realmSet$frequencyTime(FrequencyTimeRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.frequencyTimeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.frequencyTimeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("frequencyTime")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = (FrequencyTimeRealm) realm.copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.frequencyTimeColKey);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.frequencyTimeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Nullable string read of the indications column.
     */
    @Override
    public String realmGet$indications() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.indicationsColKey);
    }

    /**
     * Nullable string write, following the same two-phase default-value logic as the other
     * optional string setters.
     */
    @Override
    public void realmSet$indications(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.indicationsColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.indicationsColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.indicationsColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.indicationsColKey, row.getObjectKey(), value, true);
    }

    /**
     * Nullable string read of the name column. Unlike _id, this column is not required, so null is
     * a valid result.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Unlike realmSet$_id, a null name is stored as a null cell rather than rejected.
     */
    @Override
    public void realmSet$name(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
    }

    /**
     * Nullable string read of the notes column.
     */
    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notesColKey);
    }

    /**
     * Nullable string write of the notes column, using the same pattern as realmSet$createdAt.
     */
    @Override
    public void realmSet$notes(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.notesColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.notesColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.notesColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.notesColKey, row.getObjectKey(), value, true);
    }

    /**
     * Resolves the routeOfAdministration link through the Realm by its stored object key, or
     * returns null when the link is unset.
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
     * Link setter following the realmSet$doctor pattern, with "routeOfAdministration" as the
     * exclusion name checked during construction.
     */
    @Override
    public void realmSet$routeOfAdministration(RouteOfAdministrationRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.routeOfAdministrationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.routeOfAdministrationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("routeOfAdministration")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = (RouteOfAdministrationRealm) realm.copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.routeOfAdministrationColKey);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.routeOfAdministrationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Resolves the unit link to a UnitRealm proxy, or returns null when the link is unset.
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
     * Link setter following the realmSet$doctor pattern, with "unit" as the exclusion name checked
     * during construction.
     */
    @Override
    public void realmSet$unit(UnitRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.unitColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("unit")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = (UnitRealm) realm.copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.unitColKey);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Nullable string read of the updatedAt column.
     */
    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Nullable string write of the updatedAt column, with the same default-value handling as
     * realmSet$createdAt.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
    }

    /**
     * Required int column: there is no null check, because the schema marks the column as required
     * and the setter accepts only a primitive int. The stored long is narrowed to int.
     */
    @Override
    public int realmGet$statusMedication() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusMedicationColKey);
    }

    /**
     * Primitive setter with no null case. Once construction has finished, it writes straight to
     * the row. During construction, it writes a default only when defaults are accepted.
     */
    @Override
    public void realmSet$statusMedication(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.statusMedicationColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.statusMedicationColKey, row.getObjectKey(), value, true);
    }

    /**
     * Describes the table this class expects: 16 persisted properties with their types,
     * nullability and link targets. The names must match those used by MedicineRealmColumnInfo.
     * The sixteen addPersisted calls match the size passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MedicineRealm", false, 16, 0);
        // The final argument is true only for _id and statusMedication. These are the two columns
        // whose setters and JSON readers refuse null, while every other scalar column accepts it.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("", "alternative", RealmFieldType.LIST, "AlternativeRealm");
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "doctor", RealmFieldType.OBJECT, "DoctorMedicationRealm");
        builder.addPersistedProperty("", "dosage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "durationTime", RealmFieldType.OBJECT, "DurationTimeRealm");
        builder.addPersistedProperty("", "frequency", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "frequencyTime", RealmFieldType.OBJECT, "FrequencyTimeRealm");
        builder.addPersistedProperty("", "indications", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "routeOfAdministration", RealmFieldType.OBJECT, "RouteOfAdministrationRealm");
        builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "UnitRealm");
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        // Integer column marked required, which fits the primitive int accessors and the rejection
        // of a JSON null in both readers.
        builder.addPersistedProperty("", "statusMedication", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the expected Realm schema for this Realm object class.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-key table for a given schema. The Realm stores the result and hands it to
     * each proxy through the object context in newProxyInstance.
     */
    public static MedicineRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedicineRealmColumnInfo(schemaInfo);
    }

    /**
     * The name of the Realm class this proxy is mediating.
     */
    public static String getSimpleClassName() {
        return "MedicineRealm";
    }

    /**
     * Creates a managed MedicineRealm from a JSONObject. Keys that are absent are left untouched,
     * and keys that are present but null clear the field, except statusMedication, where null
     * throws. Nested objects and the alternative array are built recursively by the linked
     * proxies, and the update flag is passed on only to those calls.
     */
    public static MedicineRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The list starts with capacity 6, matching the six link fields that can be excluded. A
        // link named in the JSON is excluded so that its constructor default is not copied into
        // the Realm and then immediately replaced.
        final ArrayList<String> excludeFields = new ArrayList<String>(6);
        if (json.has("alternative")) {
            excludeFields.add("alternative");
        }
        if (json.has("doctor")) {
            excludeFields.add("doctor");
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
        // Creates the row and proxy first, with default values accepted and the excluded fields
        // set, and then applies the JSON on top. Each realmSet$ call below therefore takes the
        // managed, post-construction path.
        MedicineRealm obj = realm.createObjectInternal(MedicineRealm.class, true, excludeFields);
        if (json.has("_id")) {
            if (json.isNull("_id")) {
                obj.realmSet$_id(null);
            } else {
                obj.realmSet$_id(json.getString("_id"));
            }
        }
        if (json.has("alternative")) {
            if (json.isNull("alternative")) {
                obj.realmSet$alternative(null);
            } else {
                // A non-null array replaces the existing list: it is cleared, and then each
                // element is created through the AlternativeRealm proxy in array order. An empty
                // array leaves an empty list.
                obj.realmGet$alternative().clear();
                JSONArray array = json.getJSONArray("alternative");
                for (int i = 0; i < array.length(); i++) {
                    AlternativeRealm item = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$alternative().add(item);
                }
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt(json.getString("createdAt"));
            }
        }
        if (json.has("doctor")) {
            if (json.isNull("doctor")) {
                obj.realmSet$doctor(null);
            } else {
                // The nested JSON object becomes its own managed DoctorMedicationRealm, and this
                // object's doctor link then points at it.
                obj.realmSet$doctor(com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("doctor"), update));
            }
        }
        if (json.has("dosage")) {
            if (json.isNull("dosage")) {
                obj.realmSet$dosage(null);
            } else {
                obj.realmSet$dosage(json.getString("dosage"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                obj.realmSet$duration(null);
            } else {
                obj.realmSet$duration(json.getInt("duration"));
            }
        }
        if (json.has("durationTime")) {
            if (json.isNull("durationTime")) {
                obj.realmSet$durationTime(null);
            } else {
                obj.realmSet$durationTime(com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("durationTime"), update));
            }
        }
        if (json.has("frequency")) {
            if (json.isNull("frequency")) {
                obj.realmSet$frequency(null);
            } else {
                obj.realmSet$frequency(json.getInt("frequency"));
            }
        }
        if (json.has("frequencyTime")) {
            if (json.isNull("frequencyTime")) {
                obj.realmSet$frequencyTime(null);
            } else {
                obj.realmSet$frequencyTime(com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("frequencyTime"), update));
            }
        }
        if (json.has("indications")) {
            if (json.isNull("indications")) {
                obj.realmSet$indications(null);
            } else {
                obj.realmSet$indications(json.getString("indications"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                obj.realmSet$notes(null);
            } else {
                obj.realmSet$notes(json.getString("notes"));
            }
        }
        if (json.has("routeOfAdministration")) {
            if (json.isNull("routeOfAdministration")) {
                obj.realmSet$routeOfAdministration(null);
            } else {
                obj.realmSet$routeOfAdministration(com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("routeOfAdministration"), update));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                obj.realmSet$unit(null);
            } else {
                obj.realmSet$unit(com_sydatra_data_model_realm_UnitRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt(json.getString("updatedAt"));
            }
        }
        // A present but null statusMedication throws, while an absent key leaves the column at
        // whatever value construction gave it. json.getInt throws JSONException when the value
        // cannot be read as an int.
        if (json.has("statusMedication")) {
            if (json.isNull("statusMedication")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusMedication' to null.");
            }
            obj.realmSet$statusMedication(json.getInt("statusMedication"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain MedicineRealm and then copies the finished object into
     * the Realm in a single copyToRealm call. Fields read from the stream therefore use the
     * unmanaged model's setters, and nested objects come from the linked proxies' own stream
     * readers.
     */
    @TargetApi(11)
    public static MedicineRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain, unmanaged instance. Its setters store values in Java fields, so nothing reaches
        // the database until the copyToRealm at the end.
        final MedicineRealm obj = new MedicineRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_id(null);
                }
            } else if (name.equals("alternative")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$alternative(null);
                } else {
                    // A fresh unmanaged list replaces any default. Elements are appended while the
                    // reader is still inside the JSON array, so beginArray and endArray must
                    // bracket this loop exactly.
                    obj.realmSet$alternative(new RealmList<AlternativeRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AlternativeRealm item = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$alternative().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                }
            } else if (name.equals("doctor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$doctor(null);
                } else {
                    obj.realmSet$doctor(com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("dosage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$dosage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$dosage(null);
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$duration(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$duration(null);
                }
            } else if (name.equals("durationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$durationTime(null);
                } else {
                    obj.realmSet$durationTime(com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("frequency")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$frequency(reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$frequency(null);
                }
            } else if (name.equals("frequencyTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$frequencyTime(null);
                } else {
                    obj.realmSet$frequencyTime(com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("indications")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$indications(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$indications(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("notes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$notes(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$notes(null);
                }
            } else if (name.equals("routeOfAdministration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$routeOfAdministration(null);
                } else {
                    obj.realmSet$routeOfAdministration(com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unit(null);
                } else {
                    obj.realmSet$unit(com_sydatra_data_model_realm_UnitRealmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                }
            } else if (name.equals("statusMedication")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyStateHelper.nullFieldException(reader, "Trying to set non-nullable field 'statusMedication' to null.");
                }
                obj.realmSet$statusMedication(reader.nextInt());
            } else {
                // Unknown keys are skipped together with their whole value, nested or not, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The stream has been consumed up to the closing brace. copyToRealm then writes the
        // assembled graph, including the nested objects built above, into the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The row, schema column info and policy are placed in
     * the thread-local context, the proxy is constructed so that realm$injectObjectContext can
     * read them, and the context is then cleared.
     */
    public static com_sydatra_data_model_realm_MedicineRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so field initializers in the model class do not
        // overwrite the data already stored in the row. The list of excluded fields is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MedicineRealm.class), false, Collections.<String>emptyList());
        com_sydatra_data_model_realm_MedicineRealmRealmProxy obj = new com_sydatra_data_model_realm_MedicineRealmRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MedicineRealm for object. An object already managed by a Realm at the same
     * path is returned unchanged, and one already copied in this operation is taken from the
     * cache. Anything else goes to copy. The update flag is passed through to copy.
     */
    public static MedicineRealm copyOrUpdate(Realm realm, MedicineRealmColumnInfo columnInfo, MedicineRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so a frozen object from the same file is copied
        // rather than returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object from a Realm on a different thread is rejected before the path
                // comparison, even when both instances point at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // The path comparison tells apart two Realm files opened on the same thread.
                    // An object from another file falls through and is copied.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice, such as a shared doctor, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MedicineRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies newObject into a new row. All scalar columns are written in a single OsObjectBuilder
     * call. The object is then wrapped in a proxy and registered in the cache, and each link is
     * filled in through the proxy's setters, reusing managed copies from the cache where they
     * exist.
     */
    public static MedicineRealm copy(Realm realm, MedicineRealmColumnInfo columnInfo, MedicineRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MedicineRealm) cachedRealmObject;
        }
        Table table = realm.getTable(MedicineRealm.class);
        // The builder collects scalar values and writes them together when createNewObject is
        // called. Link columns are not added to it, because their targets may not yet exist as
        // rows.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo._idColKey, newObject.realmGet$_id());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.dosageColKey, newObject.realmGet$dosage());
        builder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
        builder.addInteger(columnInfo.frequencyColKey, newObject.realmGet$frequency());
        builder.addString(columnInfo.indicationsColKey, newObject.realmGet$indications());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.notesColKey, newObject.realmGet$notes());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.statusMedicationColKey, Integer.valueOf(newObject.realmGet$statusMedication()));
        // The new row is wrapped with defaults disabled, so the scalar values just written are
        // kept. The setters used below run after construction and write straight to the row.
        com_sydatra_data_model_realm_MedicineRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registering before the links are copied means a cycle that leads back to newObject
        // resolves to this managed copy instead of recursing forever.
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // rebuilt item by item, each item taken from the cache or copied through the
        // AlternativeRealm proxy, keeping the source order.
        RealmList<AlternativeRealm> alternativeList = newObject.realmGet$alternative();
        if (alternativeList != null) {
            RealmList<AlternativeRealm> managedAlternativeList = managedCopy.realmGet$alternative();
            managedAlternativeList.clear();
            for (int i = 0; i < alternativeList.size(); i++) {
                AlternativeRealm alternativeItem = alternativeList.get(i);
                AlternativeRealm cacheAlternative = (AlternativeRealm) cache.get(alternativeItem);
                if (cacheAlternative == null) {
                    cacheAlternative = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_AlternativeRealmRealmProxy.AlternativeRealmColumnInfo) realm.getSchema().getColumnInfo(AlternativeRealm.class), alternativeItem, update, cache, flags);
                }
                managedAlternativeList.add(cacheAlternative);
            }
        }

        // A null link is cleared explicitly. A non-null link uses the cached managed copy when
        // there is one, or otherwise the result of the DoctorMedicationRealm proxy's copyOrUpdate.
        DoctorMedicationRealm doctorObj = newObject.realmGet$doctor();
        if (doctorObj == null) {
            managedCopy.realmSet$doctor(null);
        } else {
            DoctorMedicationRealm cacheDoctor = (DoctorMedicationRealm) cache.get(doctorObj);
            managedCopy.realmSet$doctor(cacheDoctor == null
                    ? com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.DoctorMedicationRealmColumnInfo) realm.getSchema().getColumnInfo(DoctorMedicationRealm.class), doctorObj, update, cache, flags)
                    : cacheDoctor);
        }

        DurationTimeRealm durationTimeObj = newObject.realmGet$durationTime();
        if (durationTimeObj == null) {
            managedCopy.realmSet$durationTime(null);
        } else {
            DurationTimeRealm cacheDurationTime = (DurationTimeRealm) cache.get(durationTimeObj);
            managedCopy.realmSet$durationTime(cacheDurationTime == null
                    ? com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.DurationTimeRealmColumnInfo) realm.getSchema().getColumnInfo(DurationTimeRealm.class), durationTimeObj, update, cache, flags)
                    : cacheDurationTime);
        }

        FrequencyTimeRealm frequencyTimeObj = newObject.realmGet$frequencyTime();
        if (frequencyTimeObj == null) {
            managedCopy.realmSet$frequencyTime(null);
        } else {
            FrequencyTimeRealm cacheFrequencyTime = (FrequencyTimeRealm) cache.get(frequencyTimeObj);
            managedCopy.realmSet$frequencyTime(cacheFrequencyTime == null
                    ? com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.FrequencyTimeRealmColumnInfo) realm.getSchema().getColumnInfo(FrequencyTimeRealm.class), frequencyTimeObj, update, cache, flags)
                    : cacheFrequencyTime);
        }

        RouteOfAdministrationRealm routeOfAdministrationObj = newObject.realmGet$routeOfAdministration();
        if (routeOfAdministrationObj == null) {
            managedCopy.realmSet$routeOfAdministration(null);
        } else {
            RouteOfAdministrationRealm cacheRouteOfAdministration = (RouteOfAdministrationRealm) cache.get(routeOfAdministrationObj);
            managedCopy.realmSet$routeOfAdministration(cacheRouteOfAdministration == null
                    ? com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.RouteOfAdministrationRealmColumnInfo) realm.getSchema().getColumnInfo(RouteOfAdministrationRealm.class), routeOfAdministrationObj, update, cache, flags)
                    : cacheRouteOfAdministration);
        }

        // Same cache-or-copy choice as for the other links, written as an if/else instead of a
        // conditional expression, with the same effect.
        UnitRealm unitObj = newObject.realmGet$unit();
        if (unitObj == null) {
            managedCopy.realmSet$unit(null);
        } else {
            UnitRealm cacheUnit = (UnitRealm) cache.get(unitObj);
            if (cacheUnit != null) {
                managedCopy.realmSet$unit(cacheUnit);
            } else {
                managedCopy.realmSet$unit(com_sydatra_data_model_realm_UnitRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_UnitRealmRealmProxy.UnitRealmColumnInfo) realm.getSchema().getColumnInfo(UnitRealm.class), unitObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes object into a new row through the low-level table calls and returns its object key.
     * It makes no proxy and does no validation. An object already managed by a Realm at the same
     * path is not written again; its existing key is returned instead.
     */
    public static long insert(Realm realm, com.sydatra.data.model.realm.MedicineRealm object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, there is no thread check here. Only the Realm path is compared.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm alreadyAttachedTo = proxy.realmGet$proxyState().getRealm$realm();
                if (alreadyAttachedTo.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.sydatra.data.model.realm.MedicineRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedicineRealmColumnInfo columnInfo = (MedicineRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.MedicineRealm.class);
        // A new row is always created. Nothing looks up an existing row by _id.
        long objectKey = OsObject.createRow(table);
        // The cache is filled before any link is followed, so a link that leads back to this
        // object finds its key instead of inserting it a second time.
        cache.put(object, objectKey);
        String realmGet$_id = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$_id();
        // Null values are skipped rather than written, leaving the new row's default cell in place
        // for that column. The same pattern holds for every optional column below.
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objectKey, realmGet$_id, false);
        }
        RealmList<com.sydatra.data.model.realm.AlternativeRealm> realmGet$alternative = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$alternative();
        if (realmGet$alternative != null) {
            // The OsList is opened on the new row's list column, and each AlternativeRealm key is
            // appended in iteration order. An element seen earlier in this operation reuses its
            // cached key, and any other element is inserted recursively.
            OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.alternativeColKey);
            for (com.sydatra.data.model.realm.AlternativeRealm alternativeRealmItem : realmGet$alternative) {
                Long cacheItemIndexAlternative = cache.get(alternativeRealmItem);
                if (cacheItemIndexAlternative == null) {
                    cacheItemIndexAlternative = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.insert(realm, alternativeRealmItem, cache);
                }
                osList.addRow(cacheItemIndexAlternative);
            }
        }
        String realmGet$createdAt = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objectKey, realmGet$createdAt, false);
        }
        DoctorMedicationRealm realmGet$doctor = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$doctor();
        if (realmGet$doctor != null) {
            Long cacheDoctorMedicationRealm = cache.get(realmGet$doctor);
            if (cacheDoctorMedicationRealm == null) {
                cacheDoctorMedicationRealm = com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.insert(realm, realmGet$doctor, cache);
            }
            // The link stores the target's object key. The key comes from the cache when the
            // target was already written in this operation, and from a recursive insert otherwise.
            Table.nativeSetLink(tableNativePtr, columnInfo.doctorColKey, objectKey, cacheDoctorMedicationRealm, false);
        }
        String realmGet$dosage = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$dosage();
        if (realmGet$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, objectKey, realmGet$dosage, false);
        }
        Integer realmGet$duration = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objectKey, realmGet$duration, false);
        }
        DurationTimeRealm realmGet$durationTime = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$durationTime();
        if (realmGet$durationTime != null) {
            Long cacheDurationTimeRealm = cache.get(realmGet$durationTime);
            if (cacheDurationTimeRealm == null) {
                cacheDurationTimeRealm = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insert(realm, realmGet$durationTime, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.durationTimeColKey, objectKey, cacheDurationTimeRealm, false);
        }
        Integer realmGet$frequency = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColKey, objectKey, realmGet$frequency, false);
        }
        FrequencyTimeRealm realmGet$frequencyTime = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$frequencyTime();
        if (realmGet$frequencyTime != null) {
            Long cacheFrequencyTimeRealm = cache.get(realmGet$frequencyTime);
            if (cacheFrequencyTimeRealm == null) {
                cacheFrequencyTimeRealm = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insert(realm, realmGet$frequencyTime, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frequencyTimeColKey, objectKey, cacheFrequencyTimeRealm, false);
        }
        String realmGet$indications = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$indications();
        if (realmGet$indications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indicationsColKey, objectKey, realmGet$indications, false);
        }
        String realmGet$name = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
        }
        String realmGet$notes = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objectKey, realmGet$notes, false);
        }
        RouteOfAdministrationRealm realmGet$routeOfAdministration = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$routeOfAdministration();
        if (realmGet$routeOfAdministration != null) {
            Long cacheRouteOfAdministrationRealm = cache.get(realmGet$routeOfAdministration);
            if (cacheRouteOfAdministrationRealm == null) {
                cacheRouteOfAdministrationRealm = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insert(realm, realmGet$routeOfAdministration, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objectKey, cacheRouteOfAdministrationRealm, false);
        }
        UnitRealm realmGet$unit = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Long cacheUnitRealm = cache.get(realmGet$unit);
            if (cacheUnitRealm == null) {
                cacheUnitRealm = com_sydatra_data_model_realm_UnitRealmRealmProxy.insert(realm, realmGet$unit, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objectKey, cacheUnitRealm, false);
        }
        String realmGet$updatedAt = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objectKey, realmGet$updatedAt, false);
        }
        // statusMedication is always written, since it is a primitive and has no null case. The
        // returned key identifies the new row.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusMedicationColKey, objectKey, ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$statusMedication(), false);
        return objectKey;
    }

    /**
     * Bulk variant of insert. Table, pointer and column info are looked up once for the whole
     * iterator, and each object is then written the way single insert does. Objects already in the
     * cache are skipped, so a model reached earlier through another object's link is not written
     * twice.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sydatra.data.model.realm.MedicineRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedicineRealmColumnInfo columnInfo = (MedicineRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.MedicineRealm.class);
        com.sydatra.data.model.realm.MedicineRealm object = null;
        while (objects.hasNext()) {
            object = (com.sydatra.data.model.realm.MedicineRealm) objects.next();
            // containsKey, not a null check on get, decides whether an object has already been
            // handled, because the map records every object written during this call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm alreadyAttachedTo = proxy.realmGet$proxyState().getRealm$realm();
                        if (alreadyAttachedTo.getPath().equals(realm.getPath())) {
                            // A managed object from the same file records its existing key and is
                            // skipped with continue, so no new row is made for it.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                String realmGet$_id = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$_id();
                if (realmGet$_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objectKey, realmGet$_id, false);
                }
                RealmList<com.sydatra.data.model.realm.AlternativeRealm> realmGet$alternative = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$alternative();
                if (realmGet$alternative != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.alternativeColKey);
                    for (com.sydatra.data.model.realm.AlternativeRealm alternativeRealmItem : realmGet$alternative) {
                        Long cacheItemIndexAlternative = cache.get(alternativeRealmItem);
                        if (cacheItemIndexAlternative == null) {
                            cacheItemIndexAlternative = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.insert(realm, alternativeRealmItem, cache);
                        }
                        osList.addRow(cacheItemIndexAlternative);
                    }
                }
                String realmGet$createdAt = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objectKey, realmGet$createdAt, false);
                }
                DoctorMedicationRealm realmGet$doctor = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$doctor();
                if (realmGet$doctor != null) {
                    Long cacheDoctorMedicationRealm = cache.get(realmGet$doctor);
                    if (cacheDoctorMedicationRealm == null) {
                        cacheDoctorMedicationRealm = com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.insert(realm, realmGet$doctor, cache);
                    }
                    // Links here are set through the Table instance method instead of the static
                    // native call used in single insert. The target keys are resolved the same
                    // way, from the cache or by a recursive insert.
                    table.setLink(columnInfo.doctorColKey, objectKey, cacheDoctorMedicationRealm, false);
                }
                String realmGet$dosage = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$dosage();
                if (realmGet$dosage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, objectKey, realmGet$dosage, false);
                }
                Integer realmGet$duration = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objectKey, realmGet$duration, false);
                }
                DurationTimeRealm realmGet$durationTime = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$durationTime();
                if (realmGet$durationTime != null) {
                    Long cacheDurationTimeRealm = cache.get(realmGet$durationTime);
                    if (cacheDurationTimeRealm == null) {
                        cacheDurationTimeRealm = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insert(realm, realmGet$durationTime, cache);
                    }
                    table.setLink(columnInfo.durationTimeColKey, objectKey, cacheDurationTimeRealm, false);
                }
                Integer realmGet$frequency = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$frequency();
                if (realmGet$frequency != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColKey, objectKey, realmGet$frequency, false);
                }
                FrequencyTimeRealm realmGet$frequencyTime = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$frequencyTime();
                if (realmGet$frequencyTime != null) {
                    Long cacheFrequencyTimeRealm = cache.get(realmGet$frequencyTime);
                    if (cacheFrequencyTimeRealm == null) {
                        cacheFrequencyTimeRealm = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insert(realm, realmGet$frequencyTime, cache);
                    }
                    table.setLink(columnInfo.frequencyTimeColKey, objectKey, cacheFrequencyTimeRealm, false);
                }
                String realmGet$indications = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$indications();
                if (realmGet$indications != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indicationsColKey, objectKey, realmGet$indications, false);
                }
                String realmGet$name = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
                }
                String realmGet$notes = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objectKey, realmGet$notes, false);
                }
                RouteOfAdministrationRealm realmGet$routeOfAdministration = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$routeOfAdministration();
                if (realmGet$routeOfAdministration != null) {
                    Long cacheRouteOfAdministrationRealm = cache.get(realmGet$routeOfAdministration);
                    if (cacheRouteOfAdministrationRealm == null) {
                        cacheRouteOfAdministrationRealm = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insert(realm, realmGet$routeOfAdministration, cache);
                    }
                    table.setLink(columnInfo.routeOfAdministrationColKey, objectKey, cacheRouteOfAdministrationRealm, false);
                }
                UnitRealm realmGet$unit = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$unit();
                if (realmGet$unit != null) {
                    Long cacheUnitRealm = cache.get(realmGet$unit);
                    if (cacheUnitRealm == null) {
                        cacheUnitRealm = com_sydatra_data_model_realm_UnitRealmRealmProxy.insert(realm, realmGet$unit, cache);
                    }
                    table.setLink(columnInfo.unitColKey, objectKey, cacheUnitRealm, false);
                }
                String realmGet$updatedAt = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objectKey, realmGet$updatedAt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusMedicationColKey, objectKey, ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$statusMedication(), false);
            }
        }
    }

    /**
     * Writes object into a new row like insert, but every optional column is written even when
     * null: strings and integers get setNull and links get nullify. Nested objects go through
     * insertOrUpdate on their own proxies, and the new object key is returned.
     */
    public static long insertOrUpdate(Realm realm, com.sydatra.data.model.realm.MedicineRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm alreadyAttachedTo = proxy.realmGet$proxyState().getRealm$realm();
                if (alreadyAttachedTo.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.sydatra.data.model.realm.MedicineRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedicineRealmColumnInfo columnInfo = (MedicineRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.MedicineRealm.class);
        // A new row is created here too. Nothing in this method looks up an existing MedicineRealm
        // row to update.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        String realmGet$_id = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objectKey, realmGet$_id, false);
        } else {
            // On this path a null _id is stored as a null cell, while insert skips the column.
            Table.nativeSetNull(tableNativePtr, columnInfo._idColKey, objectKey, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.alternativeColKey);
        RealmList<com.sydatra.data.model.realm.AlternativeRealm> realmGet$alternative = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$alternative();
        // For a freshly created row the native list is empty, so this in-place branch runs only
        // when the source list is empty too, and its loop then runs zero times. A source of 2
        // items meets size 0 and takes the clear-and-add branch.
        if (realmGet$alternative != null && realmGet$alternative.size() == osList.size()) {
            int objects = realmGet$alternative.size();
            for (int i = 0; i < objects; i++) {
                com.sydatra.data.model.realm.AlternativeRealm alternativeItem = realmGet$alternative.get(i);
                Long cacheItemIndexAlternative = cache.get(alternativeItem);
                if (cacheItemIndexAlternative == null) {
                    cacheItemIndexAlternative = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.insertOrUpdate(realm, alternativeItem, cache);
                }
                osList.setRow(i, cacheItemIndexAlternative);
            }
        } else {
            // Clearing first means the list ends up holding exactly the source elements in source
            // order, or nothing when the source list is null.
            osList.removeAll();
            if (realmGet$alternative != null) {
                for (com.sydatra.data.model.realm.AlternativeRealm alternativeItem : realmGet$alternative) {
                    Long cacheItemIndexAlternative = cache.get(alternativeItem);
                    if (cacheItemIndexAlternative == null) {
                        cacheItemIndexAlternative = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.insertOrUpdate(realm, alternativeItem, cache);
                    }
                    osList.addRow(cacheItemIndexAlternative);
                }
            }
        }
        String realmGet$createdAt = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objectKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objectKey, false);
        }
        DoctorMedicationRealm realmGet$doctor = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$doctor();
        if (realmGet$doctor != null) {
            Long cacheDoctorMedicationRealm = cache.get(realmGet$doctor);
            if (cacheDoctorMedicationRealm == null) {
                cacheDoctorMedicationRealm = com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.insertOrUpdate(realm, realmGet$doctor, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.doctorColKey, objectKey, cacheDoctorMedicationRealm, false);
        } else {
            // A null link is cleared explicitly rather than left as it is.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.doctorColKey, objectKey);
        }
        String realmGet$dosage = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$dosage();
        if (realmGet$dosage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, objectKey, realmGet$dosage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, objectKey, false);
        }
        Integer realmGet$duration = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objectKey, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, objectKey, false);
        }
        DurationTimeRealm realmGet$durationTime = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$durationTime();
        if (realmGet$durationTime != null) {
            Long cacheDurationTimeRealm = cache.get(realmGet$durationTime);
            if (cacheDurationTimeRealm == null) {
                cacheDurationTimeRealm = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insertOrUpdate(realm, realmGet$durationTime, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.durationTimeColKey, objectKey, cacheDurationTimeRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.durationTimeColKey, objectKey);
        }
        Integer realmGet$frequency = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$frequency();
        if (realmGet$frequency != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColKey, objectKey, realmGet$frequency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColKey, objectKey, false);
        }
        FrequencyTimeRealm realmGet$frequencyTime = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$frequencyTime();
        if (realmGet$frequencyTime != null) {
            Long cacheFrequencyTimeRealm = cache.get(realmGet$frequencyTime);
            if (cacheFrequencyTimeRealm == null) {
                cacheFrequencyTimeRealm = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insertOrUpdate(realm, realmGet$frequencyTime, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frequencyTimeColKey, objectKey, cacheFrequencyTimeRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.frequencyTimeColKey, objectKey);
        }
        String realmGet$indications = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$indications();
        if (realmGet$indications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.indicationsColKey, objectKey, realmGet$indications, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.indicationsColKey, objectKey, false);
        }
        String realmGet$name = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objectKey, false);
        }
        String realmGet$notes = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objectKey, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objectKey, false);
        }
        RouteOfAdministrationRealm realmGet$routeOfAdministration = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$routeOfAdministration();
        if (realmGet$routeOfAdministration != null) {
            Long cacheRouteOfAdministrationRealm = cache.get(realmGet$routeOfAdministration);
            if (cacheRouteOfAdministrationRealm == null) {
                cacheRouteOfAdministrationRealm = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insertOrUpdate(realm, realmGet$routeOfAdministration, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objectKey, cacheRouteOfAdministrationRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objectKey);
        }
        UnitRealm realmGet$unit = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$unit();
        if (realmGet$unit != null) {
            Long cacheUnitRealm = cache.get(realmGet$unit);
            if (cacheUnitRealm == null) {
                cacheUnitRealm = com_sydatra_data_model_realm_UnitRealmRealmProxy.insertOrUpdate(realm, realmGet$unit, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objectKey, cacheUnitRealm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, objectKey);
        }
        String realmGet$updatedAt = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objectKey, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objectKey, false);
        }
        // statusMedication is written unconditionally, and the new row's object key is returned.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusMedicationColKey, objectKey, ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$statusMedication(), false);
        return objectKey;
    }

    /**
     * Bulk variant of insertOrUpdate. Each object not yet in the cache either has its existing key
     * recorded, when it is managed in the same file, or is written into a new row with
     * null-writing semantics. Linked objects go through their proxies' insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sydatra.data.model.realm.MedicineRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedicineRealmColumnInfo columnInfo = (MedicineRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.MedicineRealm.class);
        com.sydatra.data.model.realm.MedicineRealm object = null;
        while (objects.hasNext()) {
            object = (com.sydatra.data.model.realm.MedicineRealm) objects.next();
            // Objects reached earlier, directly or through a link, are already in the cache and
            // are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm alreadyAttachedTo = proxy.realmGet$proxyState().getRealm$realm();
                        if (alreadyAttachedTo.getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long objectKey = OsObject.createRow(table);
                cache.put(object, objectKey);
                String realmGet$_id = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$_id();
                if (realmGet$_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objectKey, realmGet$_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo._idColKey, objectKey, false);
                }
                // The list handling matches single insertOrUpdate: a new row starts with an empty
                // list, so a non-empty source list always takes the removeAll-and-add path.
                OsList osList = new OsList(table.getUncheckedRow(objectKey), columnInfo.alternativeColKey);
                RealmList<com.sydatra.data.model.realm.AlternativeRealm> realmGet$alternative = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$alternative();
                if (realmGet$alternative != null && realmGet$alternative.size() == osList.size()) {
                    int size = realmGet$alternative.size();
                    for (int i = 0; i < size; i++) {
                        com.sydatra.data.model.realm.AlternativeRealm alternativeItem = realmGet$alternative.get(i);
                        Long cacheItemIndexAlternative = cache.get(alternativeItem);
                        if (cacheItemIndexAlternative == null) {
                            cacheItemIndexAlternative = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.insertOrUpdate(realm, alternativeItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexAlternative);
                    }
                } else {
                    osList.removeAll();
                    if (realmGet$alternative != null) {
                        for (com.sydatra.data.model.realm.AlternativeRealm alternativeItem : realmGet$alternative) {
                            Long cacheItemIndexAlternative = cache.get(alternativeItem);
                            if (cacheItemIndexAlternative == null) {
                                cacheItemIndexAlternative = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.insertOrUpdate(realm, alternativeItem, cache);
                            }
                            osList.addRow(cacheItemIndexAlternative);
                        }
                    }
                }
                String realmGet$createdAt = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$createdAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objectKey, realmGet$createdAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objectKey, false);
                }
                DoctorMedicationRealm realmGet$doctor = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$doctor();
                if (realmGet$doctor != null) {
                    Long cacheDoctorMedicationRealm = cache.get(realmGet$doctor);
                    if (cacheDoctorMedicationRealm == null) {
                        cacheDoctorMedicationRealm = com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.insertOrUpdate(realm, realmGet$doctor, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.doctorColKey, objectKey, cacheDoctorMedicationRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.doctorColKey, objectKey);
                }
                String realmGet$dosage = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$dosage();
                if (realmGet$dosage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dosageColKey, objectKey, realmGet$dosage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dosageColKey, objectKey, false);
                }
                Integer realmGet$duration = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objectKey, realmGet$duration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationColKey, objectKey, false);
                }
                DurationTimeRealm realmGet$durationTime = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$durationTime();
                if (realmGet$durationTime != null) {
                    Long cacheDurationTimeRealm = cache.get(realmGet$durationTime);
                    if (cacheDurationTimeRealm == null) {
                        cacheDurationTimeRealm = com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.insertOrUpdate(realm, realmGet$durationTime, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.durationTimeColKey, objectKey, cacheDurationTimeRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.durationTimeColKey, objectKey);
                }
                Integer realmGet$frequency = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$frequency();
                if (realmGet$frequency != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frequencyColKey, objectKey, realmGet$frequency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frequencyColKey, objectKey, false);
                }
                FrequencyTimeRealm realmGet$frequencyTime = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$frequencyTime();
                if (realmGet$frequencyTime != null) {
                    Long cacheFrequencyTimeRealm = cache.get(realmGet$frequencyTime);
                    if (cacheFrequencyTimeRealm == null) {
                        cacheFrequencyTimeRealm = com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.insertOrUpdate(realm, realmGet$frequencyTime, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frequencyTimeColKey, objectKey, cacheFrequencyTimeRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.frequencyTimeColKey, objectKey);
                }
                String realmGet$indications = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$indications();
                if (realmGet$indications != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.indicationsColKey, objectKey, realmGet$indications, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.indicationsColKey, objectKey, false);
                }
                String realmGet$name = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objectKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objectKey, false);
                }
                String realmGet$notes = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesColKey, objectKey, realmGet$notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notesColKey, objectKey, false);
                }
                RouteOfAdministrationRealm realmGet$routeOfAdministration = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$routeOfAdministration();
                if (realmGet$routeOfAdministration != null) {
                    Long cacheRouteOfAdministrationRealm = cache.get(realmGet$routeOfAdministration);
                    if (cacheRouteOfAdministrationRealm == null) {
                        cacheRouteOfAdministrationRealm = com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.insertOrUpdate(realm, realmGet$routeOfAdministration, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objectKey, cacheRouteOfAdministrationRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.routeOfAdministrationColKey, objectKey);
                }
                UnitRealm realmGet$unit = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$unit();
                if (realmGet$unit != null) {
                    Long cacheUnitRealm = cache.get(realmGet$unit);
                    if (cacheUnitRealm == null) {
                        cacheUnitRealm = com_sydatra_data_model_realm_UnitRealmRealmProxy.insertOrUpdate(realm, realmGet$unit, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, objectKey, cacheUnitRealm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, objectKey);
                }
                String realmGet$updatedAt = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$updatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objectKey, realmGet$updatedAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objectKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.statusMedicationColKey, objectKey, ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) object).realmGet$statusMedication(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links. It returns null
     * when the depth is exceeded or the input is null. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth at which it was filled, so shared and cyclic links
     * come out as shared Java objects.
     */
    public static com.sydatra.data.model.realm.MedicineRealm createDetachedCopy(com.sydatra.data.model.realm.MedicineRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The root is at currentDepth 0. With maxDepth 0, the root's scalars are copied but its
        // list is set to null, and each single link is requested at depth 1, which is past
        // maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The new object is registered before its fields are filled, so a cycle that returns to
        // realmObject gets this same instance back rather than recursing.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sydatra.data.model.realm.MedicineRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sydatra.data.model.realm.MedicineRealm();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already filled at this depth or a shallower one, so it is
                // returned as it is. Filling it again from deeper down could only copy fewer
                // levels.
                return (com.sydatra.data.model.realm.MedicineRealm) cachedObject.object;
            }
            // The object was first filled from deeper in the graph, which may have cut off its
            // links. It is refilled in place from the shallower depth, so every holder of this
            // instance sees the deeper copy.
            unmanagedObject = (com.sydatra.data.model.realm.MedicineRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$_id(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$_id());
        // At maxDepth, the list is set to null, not to an empty list. A reader of the detached
        // copy therefore cannot tell "not copied" apart from "no list".
        if (currentDepth == maxDepth) {
            ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$alternative(null);
        } else {
            RealmList<com.sydatra.data.model.realm.AlternativeRealm> managedalternativeList = ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$alternative();
            RealmList<com.sydatra.data.model.realm.AlternativeRealm> unmanagedalternativeList = new RealmList<com.sydatra.data.model.realm.AlternativeRealm>();
            ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$alternative(unmanagedalternativeList);
            // List elements sit one level below this object. With maxDepth 2 and the root at 0,
            // each alternative is copied at depth 1, and their own links at depth 2.
            int nextDepthAlternative = currentDepth + 1;
            int sizealternative = managedalternativeList.size();
            for (int i = 0; i < sizealternative; i++) {
                com.sydatra.data.model.realm.AlternativeRealm item = com_sydatra_data_model_realm_AlternativeRealmRealmProxy.createDetachedCopy(managedalternativeList.get(i), nextDepthAlternative, maxDepth, cache);
                unmanagedalternativeList.add(item);
            }
        }
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$createdAt(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$createdAt());
        // Every single link is requested at currentDepth + 1. When that exceeds maxDepth, the
        // linked proxy's createDetachedCopy receives a depth past the limit.
        int nextDepth = currentDepth + 1;
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$doctor(com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxy.createDetachedCopy(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$doctor(), nextDepth, maxDepth, cache));
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$dosage(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$dosage());
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$duration(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$duration());
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$durationTime(com_sydatra_data_model_realm_DurationTimeRealmRealmProxy.createDetachedCopy(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$durationTime(), nextDepth, maxDepth, cache));
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$frequency(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$frequency());
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$frequencyTime(com_sydatra_data_model_realm_FrequencyTimeRealmRealmProxy.createDetachedCopy(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$frequencyTime(), nextDepth, maxDepth, cache));
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$indications(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$indications());
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$name(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$name());
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$notes(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$notes());
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$routeOfAdministration(com_sydatra_data_model_realm_RouteOfAdministrationRealmRealmProxy.createDetachedCopy(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$routeOfAdministration(), nextDepth, maxDepth, cache));
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$unit(com_sydatra_data_model_realm_UnitRealmRealmProxy.createDetachedCopy(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$unit(), nextDepth, maxDepth, cache));
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$updatedAt(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$updatedAt());
        ((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) unmanagedObject).realmSet$statusMedication(((com_sydatra_data_model_realm_MedicineRealmRealmProxyInterface) realmObject).realmGet$statusMedication());
        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of the row. Scalars are printed with their values, links only as
     * their class name or "null", and the alternative list only by its size.
     */
    @Override
    public String toString() {
        // A deleted or closed object returns a fixed string before any getter runs, because each
        // getter would otherwise fail its validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MedicineRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternative:");
        // Only the size of the list is printed, so a long list costs one size call and none of its
        // elements are read.
        stringBuilder.append("RealmList<AlternativeRealm>[").append(realmGet$alternative().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doctor:");
        // Linked objects appear as their class name, not their contents, which keeps a cycle from
        // recursing back into this toString.
        stringBuilder.append(realmGet$doctor() != null ? "DoctorMedicationRealm" : "null");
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
        stringBuilder.append("{indications:");
        stringBuilder.append(realmGet$indications() != null ? realmGet$indications() : "null");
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
        stringBuilder.append("{routeOfAdministration:");
        stringBuilder.append(realmGet$routeOfAdministration() != null ? "RouteOfAdministrationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? "UnitRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusMedication:");
        stringBuilder.append(realmGet$statusMedication());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that the static helpers read to find this proxy's Realm and row, for
     * example when comparing paths or taking the object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row's object key. Two proxies for the same row
     * in the same file therefore hash alike. The Realm version is not part of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The standard 17/31 accumulation combines the three parts one at a time, with a null path
        // or name contributing 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. A key of 5
        // contributes 5, and a key of 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm path, the frozen state, the Realm version,
     * the table name and the object key. A plain MedicineRealm never equals a proxy, because the
     * classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison is exact, so a plain model instance or another subclass compares
        // unequal even when it holds the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_MedicineRealmRealmProxy aMedicineRealm = (com_sydatra_data_model_realm_MedicineRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMedicineRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live instance of the same row compare unequal even when their
        // data matches.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two live Realms at different versions also compare unequal, which is why this check goes
        // beyond the hash inputs.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMedicineRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, state, version and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aMedicineRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name, "MedicineRealm", as a compile-time constant. It is the same
     * string that getSimpleClassName returns and that the schema and column info use for lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MedicineRealm";
    }
}
