/*
 * Maps the VisitsDetailsRealm model onto a Realm table. A proxy subclass reads and writes one row
 * through its realmGet$ and realmSet$ accessors, using column keys held in
 * VisitsDetailsRealmColumnInfo. Each proxy takes its realm, row and construction flags from a
 * thread-local object context: newProxyInstance fills it just before construction and clears it
 * just after, and realm$injectObjectContext copies it into proxyState. The static methods move
 * whole object graphs: JSON objects and streams become managed rows, insert and insertOrUpdate
 * write unmanaged objects straight to the table, copy and copyOrUpdate use an OsObjectBuilder, and
 * createDetachedCopy produces unmanaged copies. Each bulk path shares one identity cache keyed by
 * source object, so shared or cyclic references map to a single row.
 */
package io.realm;

import helpers.ProxyLinkHelper;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.DocumentRealm;
import com.sydatra.data.model.realm.FollowUpConsultationRealm;
import com.sydatra.data.model.realm.MedicalPrescriptionRealm;
import com.sydatra.data.model.realm.ParentRealm;
import com.sydatra.data.model.realm.PatientRealm;
import com.sydatra.data.model.realm.VisitFormRealm;
import com.sydatra.data.model.realm.VisitsChiefComplaintRealm;
import com.sydatra.data.model.realm.VisitsDetailsRealm;
import com.sydatra.data.model.realm.VisitsDoctorRealm;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed row can be handed out as a VisitsDetailsRealm, and
 * overrides every accessor to go through proxyState instead of Java fields. Of the 21 stored
 * fields, six link to single objects, two hold lists of objects, two hold lists of strings and
 * eleven are plain scalar columns.
 */
@SuppressWarnings("all")
public class com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy extends VisitsDetailsRealm
    implements RealmObjectProxy {

    /**
     * Holds the 21 column keys of the VisitsDetailsRealm table. Accessors use these keys to reach
     * cells directly instead of looking columns up by name on every call. The keys are resolved
     * once from a schema and can be copied into another instance.
     */
    public static final class VisitsDetailsRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the required string column; both write paths of realmSet$_id refuse null for it.
         */
        public long _idColKey;
        /**
         * Key of a list of strings, read with getValueList and STRING_LIST rather than as a list
         * of links.
         */
        public long actionColKey;
        /**
         * Key of a single link to a VisitsChiefComplaintRealm row; a null cell means no link.
         */
        public long chiefComplaintColKey;
        public long communicationModeColKey;
        /**
         * Key of a nullable integer column; the Integer accessors map a null cell to a Java null.
         */
        public long consultationTimeColKey;
        public long createdAtColKey;
        public long dateColKey;
        public long doctorColKey;
        /**
         * Key of a list of links to DocumentRealm rows, read with getModelList.
         */
        public long documentColKey;
        public long followUpConsultationColKey;
        public long followUpDateColKey;
        public long hasFollowUpColKey;
        public long isPregnantColKey;
        /**
         * Key of the second object-link list, whose entries point to MedicalPrescriptionRealm
         * rows.
         */
        public long medicalPrescriptionColKey;
        public long paraclinicalPrescriptionColKey;
        public long parentColKey;
        public long patientColKey;
        /**
         * Key of the only non-nullable integer column, read back as a primitive int.
         */
        public long statusColKey;
        public long updatedAtColKey;
        public long visitFormColKey;
        public long waitingTimeColKey;

        /**
         * Resolves each key by name from the schema's entry for VisitsDetailsRealm. The class name
         * used here has to match getSimpleClassName and the builder in
         * createExpectedObjectSchemaInfo for the lookup to find the object schema.
         */
        public VisitsDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 21 matches the number of addColumnDetails calls below, one per stored field.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitsDetailsRealm");
            // Each call gives the Java field name and the stored column name, identical here for
            // every field, and returns the key that later row reads and writes use.
            this._idColKey = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.actionColKey = addColumnDetails("action", "action", objectSchemaInfo);
            this.chiefComplaintColKey = addColumnDetails("chiefComplaint", "chiefComplaint", objectSchemaInfo);
            this.communicationModeColKey = addColumnDetails("communicationMode", "communicationMode", objectSchemaInfo);
            this.consultationTimeColKey = addColumnDetails("consultationTime", "consultationTime", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.doctorColKey = addColumnDetails("doctor", "doctor", objectSchemaInfo);
            this.documentColKey = addColumnDetails("document", "document", objectSchemaInfo);
            this.followUpConsultationColKey = addColumnDetails("followUpConsultation", "followUpConsultation", objectSchemaInfo);
            this.followUpDateColKey = addColumnDetails("followUpDate", "followUpDate", objectSchemaInfo);
            this.hasFollowUpColKey = addColumnDetails("hasFollowUp", "hasFollowUp", objectSchemaInfo);
            this.isPregnantColKey = addColumnDetails("isPregnant", "isPregnant", objectSchemaInfo);
            this.medicalPrescriptionColKey = addColumnDetails("medicalPrescription", "medicalPrescription", objectSchemaInfo);
            this.paraclinicalPrescriptionColKey = addColumnDetails("paraclinicalPrescription", "paraclinicalPrescription", objectSchemaInfo);
            this.parentColKey = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.patientColKey = addColumnDetails("patient", "patient", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.visitFormColKey = addColumnDetails("visitForm", "visitForm", objectSchemaInfo);
            this.waitingTimeColKey = addColumnDetails("waitingTime", "waitingTime", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability: the base constructor copies the shared
         * state, then copy(src, this) moves over the 21 keys that only this subclass knows.
         */
        public VisitsDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance rather than this one, so the caller gets a copy with its own
         * mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VisitsDetailsRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be VisitsDetailsRealmColumnInfo instances, or the casts throw
         * ClassCastException. Every key field of dst is overwritten, so afterwards dst holds
         * exactly the keys of src.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitsDetailsRealmColumnInfo src = (VisitsDetailsRealmColumnInfo) rawSrc;
            final VisitsDetailsRealmColumnInfo dst = (VisitsDetailsRealmColumnInfo) rawDst;
            dst._idColKey = src._idColKey;
            dst.actionColKey = src.actionColKey;
            dst.chiefComplaintColKey = src.chiefComplaintColKey;
            dst.communicationModeColKey = src.communicationModeColKey;
            dst.consultationTimeColKey = src.consultationTimeColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.dateColKey = src.dateColKey;
            dst.doctorColKey = src.doctorColKey;
            dst.documentColKey = src.documentColKey;
            dst.followUpConsultationColKey = src.followUpConsultationColKey;
            dst.followUpDateColKey = src.followUpDateColKey;
            dst.hasFollowUpColKey = src.hasFollowUpColKey;
            dst.isPregnantColKey = src.isPregnantColKey;
            dst.medicalPrescriptionColKey = src.medicalPrescriptionColKey;
            dst.paraclinicalPrescriptionColKey = src.paraclinicalPrescriptionColKey;
            dst.parentColKey = src.parentColKey;
            dst.patientColKey = src.patientColKey;
            dst.statusColKey = src.statusColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
            dst.visitFormColKey = src.visitFormColKey;
            dst.waitingTimeColKey = src.waitingTimeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the thread-local context, together with
     * proxyState.
     */
    private VisitsDetailsRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. Every setter branches on
     * isUnderConstruction, which separates writes made while the object is being built from later
     * writes.
     */
    private ProxyState<VisitsDetailsRealm> proxyState;
    /**
     * Views over the two string-list columns, built on the first realmGet$ call and then returned
     * on every later call; they wrap the stored list, so writes through them reach the row.
     */
    private RealmList<String> actionRealmList;
    private RealmList<String> paraclinicalPrescriptionRealmList;
    /**
     * Cached views over the two object-link lists, built with getModelList on first access.
     */
    private RealmList<DocumentRealm> documentRealmList;
    private RealmList<MedicalPrescriptionRealm> medicalPrescriptionRealmList;

    /**
     * proxyState is set only in realm$injectObjectContext, so that method must already have run on
     * this instance, or this line throws NullPointerException. Marking construction finished
     * switches every setter from the default-value path to the normal write path. From then on,
     * link setters no longer copy unmanaged values in.
     */
    public com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy: realm, row, column info, whether
     * default values are accepted, and which fields to exclude. The early return makes any second
     * call a no-op, so the first context wins and a later call cannot rebind the proxy to another
     * row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context lives per thread, so it holds this object's data only if it was set on this
        // thread right before construction, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitsDetailsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisitsDetailsRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid makes the read fail straight away when the realm is closed or used from another
     * thread. The cast only narrows the declared type; the column is declared required, so a
     * stored row holds a non-null string.
     */
    @SuppressWarnings("cast")
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._idColKey);
    }

    /**
     * Two write paths, used by every scalar setter here. While under construction, the value is
     * written only if defaults are accepted, and the trailing true marks it as a default. After
     * construction, the realm is checked and the row is written directly. Both paths refuse null
     * because the column is required.
     */
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, for example by newProxyInstance, which passes false, any
            // value assigned during construction is dropped. Wrapping an existing row in a proxy
            // therefore never overwrites it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
            }
            // Writes through the table with the row's object key, because during construction the
            // Row may not yet be set up for direct writes.
            row.getTable().setString(columnInfo._idColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo._idColKey, value);
    }

    /**
     * After the first call, returns the same cached RealmList each time. It is a live view of the
     * STRING_LIST column, so changes made through it change the stored row.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        if (actionRealmList != null) {
            return actionRealmList;
        } else {
            // The element type is passed because strings are stored as a list of values, not as
            // links to rows.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.actionColKey, RealmFieldType.STRING_LIST);
            actionRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return actionRealmList;
        }
    }

    /**
     * Replaces the stored strings with the contents of value: the column is emptied, then refilled
     * in order, with null elements kept as null entries. A null value leaves an empty list, not a
     * null column. Example: stored [a, b, c] and value [x, null] leave [x, null].
     */
    public void realmSet$action(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, the field is skipped if it is on the exclude list, as it is
            // when createOrUpdateUsingJsonObject finds the key in its JSON.
            if (proxyState.getExcludeFields$realm().contains("action")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.actionColKey, RealmFieldType.STRING_LIST);
        // Clearing comes before the null check, so passing null empties the list instead of
        // leaving the old strings.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * A fresh proxy for the linked row is fetched on every call rather than cached like the lists.
     * The false and the empty list tell realm.get that the fetched object accepts no default
     * values and excludes no fields.
     */
    @SuppressWarnings("cast")
    public VisitsChiefComplaintRealm realmGet$chiefComplaint() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null before any object key is read.
        if (proxyState.getRow$realm().isNullLink(columnInfo.chiefComplaintColKey)) {
            return null;
        }
        return (VisitsChiefComplaintRealm) proxyState.getRealm$realm().get(VisitsChiefComplaintRealm.class, proxyState.getRow$realm().getLink(columnInfo.chiefComplaintColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged value is first copied into the realm with copyToRealm so
     * the link can point at a real row. After construction the value must already be a managed
     * object, and checkValidObject verifies it before the link is set. Null clears the link on
     * both paths.
     */
    public void realmSet$chiefComplaint(VisitsChiefComplaintRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("chiefComplaint")) {
                return;
            }
            // copyToRealm returns the managed copy, which replaces value, so the object key below
            // is the copy's key and not the unmanaged original's.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((VisitsChiefComplaintRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chiefComplaintColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link stores the target row's object key, taken from its proxy state; the cast
            // works because value is managed by this point.
            row.getTable().setLink(columnInfo.chiefComplaintColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chiefComplaintColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.chiefComplaintColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Nullable integer column: isNull is checked first, so a null cell comes back as null rather
     * than as a number. The stored long is then narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$communicationMode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.communicationModeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.communicationModeColKey);
    }

    /**
     * Null is stored as a null cell, not as zero; other values are widened to long for storage.
     * Example: 3 is written as 3L and comes back from the getter as Integer 3.
     */
    public void realmSet$communicationMode(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.communicationModeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.communicationModeColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.communicationModeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.communicationModeColKey, value.longValue());
        }
    }

    /**
     * Every write shown goes through an Integer, so the narrowing cast gives back exactly the
     * value that was stored.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$consultationTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.consultationTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.consultationTimeColKey);
    }

    /**
     * No range check is made: any Integer, negative values included, is stored as given, and null
     * clears the cell.
     */
    public void realmSet$consultationTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consultationTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.consultationTimeColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consultationTimeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.consultationTimeColKey, value.longValue());
        }
    }

    /**
     * Nullable string column: getString returns null for a null cell, so unlike the integer
     * getters no separate isNull check is needed.
     */
    @SuppressWarnings("cast")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Unlike realmSet$_id, this column is nullable, so null is written as a null cell instead of
     * throwing.
     */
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
     * The value is stored and returned as plain text; no date parsing or format check happens in
     * this proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Any non-null string is stored as given; null becomes a null cell on both paths.
     */
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
        }
    }

    /**
     * No proxy is cached for this link; each call asks realm.get for the linked VisitsDoctorRealm
     * row again.
     */
    @SuppressWarnings("cast")
    public VisitsDoctorRealm realmGet$doctor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.doctorColKey)) {
            return null;
        }
        return (VisitsDoctorRealm) proxyState.getRealm$realm().get(VisitsDoctorRealm.class, proxyState.getRow$realm().getLink(columnInfo.doctorColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is read before the construction check because the under-construction branch may
     * need copyToRealm. The cast to Realm throws ClassCastException for any other kind of
     * BaseRealm.
     */
    public void realmSet$doctor(VisitsDoctorRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list is checked before any copying, so an excluded link never triggers
            // copyToRealm.
            if (proxyState.getExcludeFields$realm().contains("doctor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((VisitsDoctorRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.doctorColKey);
                return;
            }
            // Runs after the possible copyToRealm, so a freshly copied value passes the check.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.doctorColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.doctorColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.doctorColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * getModelList returns the link list of DocumentRealm rows; the RealmList wrapper is built
     * once and reused on later calls.
     */
    @SuppressWarnings("cast")
    public RealmList<DocumentRealm> realmGet$document() {
        proxyState.getRealm$realm().checkIfValid();
        if (documentRealmList != null) {
            return documentRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentColKey);
            documentRealmList = new RealmList<DocumentRealm>(DocumentRealm.class, osList, proxyState.getRealm$realm());
            return documentRealmList;
        }
    }

    /**
     * Writes value into the link list. During construction, a new unmanaged list replaces an
     * unmanaged value: null items and managed items are kept as they are, and unmanaged items are
     * swapped for their copyToRealm copies. Example: [d1 unmanaged, d2 managed] becomes [copy of
     * d1, d2] before any link is written.
     */
    public void realmSet$document(RealmList<DocumentRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("document")) {
                return;
            }
            // A managed RealmList is used as it is, because its items are already rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DocumentRealm> original = value;
                value = new RealmList<DocumentRealm>();
                Iterator<DocumentRealm> it = original.iterator();
                while (it.hasNext()) {
                    DocumentRealm linkedObject = it.next();
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        value.add(linkedObject);
                    } else {
                        value.add(realm.copyToRealm(linkedObject));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.documentColKey);
        // When the lengths match, each slot is overwritten with setRow and no entry is removed.
        // Example: three stored links and a value of three items give three setRow calls; a value
        // of two items takes the else branch, which clears the list and then adds two links.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Throws if an item is not a valid managed object. Slots replaced before that item
                // stay replaced.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing comes before the null check, so a null value leaves an empty link list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Links are appended in the order of value, and each entry stores the target row's
                // object key.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for a null link; otherwise a proxy for the FollowUpConsultationRealm row that
     * the stored key points to.
     */
    @SuppressWarnings("cast")
    public FollowUpConsultationRealm realmGet$followUpConsultation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.followUpConsultationColKey)) {
            return null;
        }
        return (FollowUpConsultationRealm) proxyState.getRealm$realm().get(FollowUpConsultationRealm.class, proxyState.getRow$realm().getLink(columnInfo.followUpConsultationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same link-setter scheme as realmSet$chiefComplaint: writes refused by the
     * default or exclude rules are dropped during construction, unmanaged values are copied in,
     * and after construction only managed objects are linked.
     */
    public void realmSet$followUpConsultation(FollowUpConsultationRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("followUpConsultation")) {
                return;
            }
            // Only reached while the object is being built; after construction an unmanaged value
            // is refused by checkValidObject instead of being copied.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((FollowUpConsultationRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.followUpConsultationColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.followUpConsultationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.followUpConsultationColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.followUpConsultationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Stored as text, like date and createdAt.
     */
    @SuppressWarnings("cast")
    public String realmGet$followUpDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.followUpDateColKey);
    }

    /**
     * Null clears the cell on both paths. No check here ties this field to hasFollowUp or
     * followUpConsultation.
     */
    public void realmSet$followUpDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.followUpDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.followUpDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.followUpDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.followUpDateColKey, value);
        }
    }

    /**
     * Has three possible results: null, true or false. The null check must come first because
     * getBoolean returns a primitive.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$hasFollowUp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasFollowUpColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasFollowUpColKey);
    }

    /**
     * The Boolean is unboxed for setBoolean only in the non-null branch, so a null never reaches
     * the unboxing.
     */
    public void realmSet$hasFollowUp(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasFollowUpColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.hasFollowUpColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasFollowUpColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.hasFollowUpColKey, value);
        }
    }

    /**
     * Stored as a nullable integer column, not as a boolean; any int written is read back
     * unchanged.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$isPregnant() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isPregnantColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isPregnantColKey);
    }

    /**
     * No range is enforced: 0, 1 or any other Integer is stored as given, and null clears the
     * cell.
     */
    public void realmSet$isPregnant(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPregnantColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.isPregnantColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPregnantColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isPregnantColKey, value.longValue());
        }
    }

    /**
     * Cached like the document list: the first call wraps the link list, and later calls return
     * that same wrapper.
     */
    @SuppressWarnings("cast")
    public RealmList<MedicalPrescriptionRealm> realmGet$medicalPrescription() {
        proxyState.getRealm$realm().checkIfValid();
        if (medicalPrescriptionRealmList != null) {
            return medicalPrescriptionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medicalPrescriptionColKey);
            medicalPrescriptionRealmList = new RealmList<MedicalPrescriptionRealm>(MedicalPrescriptionRealm.class, osList, proxyState.getRealm$realm());
            return medicalPrescriptionRealmList;
        }
    }

    /**
     * Works like realmSet$document for MedicalPrescriptionRealm items. During construction,
     * unmanaged items are copied into the realm first. The stored list is then overwritten slot by
     * slot when the lengths match, or cleared and refilled otherwise.
     */
    public void realmSet$medicalPrescription(RealmList<MedicalPrescriptionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medicalPrescription")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MedicalPrescriptionRealm> original = value;
                value = new RealmList<MedicalPrescriptionRealm>();
                Iterator<MedicalPrescriptionRealm> it = original.iterator();
                while (it.hasNext()) {
                    MedicalPrescriptionRealm linkedObject = it.next();
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        value.add(linkedObject);
                    } else {
                        value.add(realm.copyToRealm(linkedObject));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medicalPrescriptionColKey);
        // Example: stored [p1, p2] and value [p3, p4] give setRow(0, p3) and setRow(1, p4), with
        // nothing removed.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Also reached when value is null, which leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A second STRING_LIST column, cached in the same way as the action list.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$paraclinicalPrescription() {
        proxyState.getRealm$realm().checkIfValid();
        if (paraclinicalPrescriptionRealmList != null) {
            return paraclinicalPrescriptionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.paraclinicalPrescriptionColKey, RealmFieldType.STRING_LIST);
            paraclinicalPrescriptionRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return paraclinicalPrescriptionRealmList;
        }
    }

    /**
     * Replaces everything, like realmSet$action: the stored list is emptied, then each string or
     * null is appended in order.
     */
    public void realmSet$paraclinicalPrescription(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paraclinicalPrescription")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        final OsList osList = proxyState.getRow$realm().getValueList(columnInfo.paraclinicalPrescriptionColKey, RealmFieldType.STRING_LIST);
        // Emptied before the null check, so a null value gives an empty list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Returns the linked ParentRealm, or null; the link is resolved through the realm on every
     * call.
     */
    @SuppressWarnings("cast")
    public ParentRealm realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.parentColKey)) {
            return null;
        }
        return (ParentRealm) proxyState.getRealm$realm().get(ParentRealm.class, proxyState.getRow$realm().getLink(columnInfo.parentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Unmanaged parents are copied into the realm only during construction. Once construction has
     * finished, passing an unmanaged parent makes checkValidObject fail instead of copying it.
     */
    public void realmSet$parent(ParentRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("parent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((ParentRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.parentColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.parentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.parentColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.parentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null when no patient is linked; otherwise a new proxy for the linked PatientRealm
     * row.
     */
    @SuppressWarnings("cast")
    public PatientRealm realmGet$patient() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.patientColKey)) {
            return null;
        }
        return (PatientRealm) proxyState.getRealm$realm().get(PatientRealm.class, proxyState.getRow$realm().getLink(columnInfo.patientColKey), false, Collections.<String>emptyList());
    }

    /**
     * A null value clears the link instead of throwing, because link properties in this schema
     * carry no required flag.
     */
    public void realmSet$patient(PatientRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("patient")) {
                return;
            }
            // The copy made here is what gets linked; the caller's unmanaged object stays
            // unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((PatientRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.patientColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.patientColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.patientColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.patientColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Primitive int: the column is required and cannot be null, so no isNull check is made; the
     * stored long is narrowed with a cast.
     */
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * A primitive int has no null case, so both paths write the value directly; every int fits in
     * the long column.
     */
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the write is marked as a default, like every other field set
            // while the object is being built.
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    /**
     * Nullable text column, read without an isNull check.
     */
    @SuppressWarnings("cast")
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Null clears the cell; otherwise the string is stored as given on both paths.
     */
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
     * Returns the linked VisitFormRealm or null, fetched again through the realm on each call.
     */
    @SuppressWarnings("cast")
    public VisitFormRealm realmGet$visitForm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visitFormColKey)) {
            return null;
        }
        return (VisitFormRealm) proxyState.getRealm$realm().get(VisitFormRealm.class, proxyState.getRow$realm().getLink(columnInfo.visitFormColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter scheme as the other single links. The exclude check uses the field name
     * visitForm, which createOrUpdateUsingJsonObject adds when its JSON carries that key.
     */
    public void realmSet$visitForm(VisitFormRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("visitForm")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm((VisitFormRealm) value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.visitFormColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.visitFormColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visitFormColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.visitFormColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Another nullable integer: a null cell returns null, and a stored number is narrowed from
     * long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$waitingTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.waitingTimeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.waitingTimeColKey);
    }

    /**
     * Null becomes a null cell, not zero, so a missing value stays distinguishable from 0.
     */
    public void realmSet$waitingTime(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.waitingTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.waitingTimeColKey, row.getObjectKey(), value.longValue(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.waitingTimeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.waitingTimeColKey, value.longValue());
        }
    }

    /**
     * Describes the table layout the proxy expects: 21 persisted properties with the same names as
     * the column info. Only _id and status are required, the other scalars are nullable, and no
     * property is a primary key or indexed. Links name their target class, and lists are marked
     * LIST or STRING_LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sizes the builder for 21 persisted properties and no computed properties; false marks
        // the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisitsDetailsRealm", false, 21, 0);
        // The last three flags are primary key, indexed and required: _id is only required, which
        // is why realmSet$_id refuses null.
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, false, false, true);
        // The false keeps list elements nullable, which matches the addNull calls in
        // realmSet$action and the insert methods.
        builder.addPersistedValueListProperty("", "action", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "chiefComplaint", RealmFieldType.OBJECT, "VisitsChiefComplaintRealm");
        builder.addPersistedProperty("", "communicationMode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "consultationTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "doctor", RealmFieldType.OBJECT, "VisitsDoctorRealm");
        // LIST with a target class makes document a list of links to DocumentRealm rows, read by
        // getModelList.
        builder.addPersistedLinkProperty("", "document", RealmFieldType.LIST, "DocumentRealm");
        builder.addPersistedLinkProperty("", "followUpConsultation", RealmFieldType.OBJECT, "FollowUpConsultationRealm");
        builder.addPersistedProperty("", "followUpDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "hasFollowUp", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isPregnant", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "medicalPrescription", RealmFieldType.LIST, "MedicalPrescriptionRealm");
        builder.addPersistedValueListProperty("", "paraclinicalPrescription", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "parent", RealmFieldType.OBJECT, "ParentRealm");
        builder.addPersistedLinkProperty("", "patient", RealmFieldType.OBJECT, "PatientRealm");
        // status is the other required column, which matches its primitive int accessor and the
        // null checks in both JSON readers.
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "visitForm", RealmFieldType.OBJECT, "VisitFormRealm");
        builder.addPersistedProperty("", "waitingTime", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; callers share that single object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys from a live schema, which has to contain VisitsDetailsRealm.
     */
    public static VisitsDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitsDetailsRealmColumnInfo(schemaInfo);
    }

    /**
     * The same table name is used by the schema builder and by the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "VisitsDetailsRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisitsDetailsRealm";
    }

    /**
     * Creates one new managed VisitsDetailsRealm row from a JSONObject. A key missing from the
     * JSON leaves the value written during construction, a present key overwrites it, and JSON
     * null clears it. Nested objects go through their own proxies' importers, which receive
     * update; this row is always newly created, since the schema has no primary key to match.
     */
    @SuppressWarnings("cast")
    public static VisitsDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Collects the link and list keys present in the JSON, so default values written during
        // construction skip them; the JSON values are set right afterwards. The capacity of 10
        // equals the number of keys that can be added.
        final List<String> excludeFields = new ArrayList<String>(10);
        if (json.has("action")) {
            excludeFields.add("action");
        }
        if (json.has("chiefComplaint")) {
            excludeFields.add("chiefComplaint");
        }
        if (json.has("doctor")) {
            excludeFields.add("doctor");
        }
        if (json.has("document")) {
            excludeFields.add("document");
        }
        if (json.has("followUpConsultation")) {
            excludeFields.add("followUpConsultation");
        }
        if (json.has("medicalPrescription")) {
            excludeFields.add("medicalPrescription");
        }
        if (json.has("paraclinicalPrescription")) {
            excludeFields.add("paraclinicalPrescription");
        }
        if (json.has("parent")) {
            excludeFields.add("parent");
        }
        if (json.has("patient")) {
            excludeFields.add("patient");
        }
        if (json.has("visitForm")) {
            excludeFields.add("visitForm");
        }
        // true lets construction write default values, except for the excluded fields. From here
        // on the object is managed and past construction, so every setter below takes the normal
        // write path.
        VisitsDetailsRealm obj = realm.createObjectInternal(VisitsDetailsRealm.class, true, excludeFields);
        if (json.has("_id")) {
            // A JSON null for _id reaches realmSet$_id(null), which throws
            // IllegalArgumentException because the column is required.
            if (json.isNull("_id")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$_id(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$_id((String) json.getString("_id"));
            }
        }
        // Runs whether or not the key exists; the helper receives the managed list, the whole JSON
        // object and the key name.
        ProxyUtils.setRealmListWithJsonObject(((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmGet$action(), json, "action");
        if (json.has("chiefComplaint")) {
            // JSON null clears the link; a JSON object is first imported as its own managed row.
            if (json.isNull("chiefComplaint")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$chiefComplaint(null);
            } else {
                // The nested importer returns a managed object, which the setter's normal path
                // requires before linking.
                VisitsChiefComplaintRealm chiefComplaintObj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chiefComplaint"), update);
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$chiefComplaint(chiefComplaintObj);
            }
        }
        // json.getInt throws JSONException when the value cannot be read as an int.
        if (json.has("communicationMode")) {
            if (json.isNull("communicationMode")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$communicationMode(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$communicationMode((int) json.getInt("communicationMode"));
            }
        }
        if (json.has("consultationTime")) {
            if (json.isNull("consultationTime")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$consultationTime(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$consultationTime((int) json.getInt("consultationTime"));
            }
        }
        // getString returns the JSON value as text; a null value is caught by isNull before this
        // point.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$createdAt(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$date(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$date((String) json.getString("date"));
            }
        }
        // A doctor object in the JSON creates or updates its own row, depending on update, and
        // this row then links to it.
        if (json.has("doctor")) {
            if (json.isNull("doctor")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$doctor(null);
            } else {
                VisitsDoctorRealm doctorObj = com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("doctor"), update);
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$doctor(doctorObj);
            }
        }
        // A present array replaces the list: the list is cleared, then each element is imported
        // and appended in JSON order, so a two-element array gives two links. JSON null clears the
        // list through realmSet$document(null).
        if (json.has("document")) {
            if (json.isNull("document")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$document(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmGet$document().clear();
                // getJSONArray and getJSONObject throw JSONException if document is not an array
                // of objects.
                JSONArray array = json.getJSONArray("document");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DocumentRealm documentObj = com_sydatra_data_model_realm_DocumentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmGet$document().add(documentObj);
                }
            }
        }
        // Handled like the other single links: null clears it, and an object is imported and
        // linked.
        if (json.has("followUpConsultation")) {
            if (json.isNull("followUpConsultation")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$followUpConsultation(null);
            } else {
                FollowUpConsultationRealm followUpConsultationObj = com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("followUpConsultation"), update);
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$followUpConsultation(followUpConsultationObj);
            }
        }
        if (json.has("followUpDate")) {
            if (json.isNull("followUpDate")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$followUpDate(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$followUpDate((String) json.getString("followUpDate"));
            }
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean.
        if (json.has("hasFollowUp")) {
            if (json.isNull("hasFollowUp")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$hasFollowUp(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$hasFollowUp((boolean) json.getBoolean("hasFollowUp"));
            }
        }
        // Read with getInt like the other integers; no range is checked.
        if (json.has("isPregnant")) {
            if (json.isNull("isPregnant")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$isPregnant(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$isPregnant((int) json.getInt("isPregnant"));
            }
        }
        // Same replace-all treatment as the document array, with items imported by the
        // MedicalPrescriptionRealm proxy.
        if (json.has("medicalPrescription")) {
            if (json.isNull("medicalPrescription")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$medicalPrescription(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmGet$medicalPrescription().clear();
                JSONArray array = json.getJSONArray("medicalPrescription");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    MedicalPrescriptionRealm medicalPrescriptionObj = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmGet$medicalPrescription().add(medicalPrescriptionObj);
                }
            }
        }
        // Like the action list, this is handed to the helper whether or not the key is present.
        ProxyUtils.setRealmListWithJsonObject(((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmGet$paraclinicalPrescription(), json, "paraclinicalPrescription");
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$parent(null);
            } else {
                ParentRealm parentObj = com_sydatra_data_model_realm_ParentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parent"), update);
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$parent(parentObj);
            }
        }
        // The patient object is imported first, so the link points at a row that already exists.
        if (json.has("patient")) {
            if (json.isNull("patient")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$patient(null);
            } else {
                PatientRealm patientObj = com_sydatra_data_model_realm_PatientRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("patient"), update);
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$patient(patientObj);
            }
        }
        // status cannot be null: an explicit JSON null throws instead of writing, while a missing
        // key keeps the value from construction.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$updatedAt(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        if (json.has("visitForm")) {
            if (json.isNull("visitForm")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$visitForm(null);
            } else {
                VisitFormRealm visitFormObj = com_sydatra_data_model_realm_VisitFormRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visitForm"), update);
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$visitForm(visitFormObj);
            }
        }
        // waitingTime, like the other nullable integers, takes JSON null as a null cell.
        if (json.has("waitingTime")) {
            if (json.isNull("waitingTime")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$waitingTime(null);
            } else {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$waitingTime((int) json.getInt("waitingTime"));
            }
        }
        // The returned object is managed and belongs to realm.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged VisitsDetailsRealm, then copies the
     * finished graph into the realm with one copyToRealm call. Keys are matched by exact name in
     * any order, and unknown keys are skipped. A key that appears twice is applied twice, so its
     * last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static VisitsDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object starts unmanaged, so the setters below only fill Java state until copyToRealm
        // at the end.
        VisitsDetailsRealm obj = new VisitsDetailsRealm();
        // The reader must be positioned at the start of an object; the endObject call after the
        // loop consumes its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek chooses between reading a value and consuming a null. skipValue must
                // consume the null token, or the next nextName call would meet a value instead of
                // a name.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$_id(null);
                }
            } else if (name.equals("action")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$action(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("chiefComplaint")) {
                // A null link consumes the token and clears the field; anything else is parsed by
                // the nested proxy's stream reader from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$chiefComplaint(null);
                } else {
                    VisitsChiefComplaintRealm chiefComplaintObj = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$chiefComplaint(chiefComplaintObj);
                }
            } else if (name.equals("communicationMode")) {
                // nextInt reads the number directly; the null branch keeps the field null instead
                // of zero.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$communicationMode((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$communicationMode(null);
                }
            } else if (name.equals("consultationTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$consultationTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$consultationTime(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$createdAt(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$date(null);
                }
            } else if (name.equals("doctor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$doctor(null);
                } else {
                    VisitsDoctorRealm doctorObj = com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$doctor(doctorObj);
                }
            } else if (name.equals("document")) {
                // JSON null clears the document list; an array is read element by element below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$document(null);
                } else {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$document(new RealmList<DocumentRealm>());
                    // A fresh list is set first so items can be appended through the getter;
                    // beginArray and endArray enclose the elements. Example: an array of two
                    // objects gives a two-item list.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DocumentRealm item = com_sydatra_data_model_realm_DocumentRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmGet$document().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("followUpConsultation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$followUpConsultation(null);
                } else {
                    FollowUpConsultationRealm followUpConsultationObj = com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$followUpConsultation(followUpConsultationObj);
                }
            } else if (name.equals("followUpDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$followUpDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$followUpDate(null);
                }
            } else if (name.equals("hasFollowUp")) {
                // nextBoolean reads the JSON boolean, and a null keeps the Boolean null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$hasFollowUp((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$hasFollowUp(null);
                }
            } else if (name.equals("isPregnant")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$isPregnant((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$isPregnant(null);
                }
            } else if (name.equals("medicalPrescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$medicalPrescription(null);
                } else {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$medicalPrescription(new RealmList<MedicalPrescriptionRealm>());
                    // Each array element is parsed as one MedicalPrescriptionRealm, and the
                    // elements are appended in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MedicalPrescriptionRealm item = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmGet$medicalPrescription().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("paraclinicalPrescription")) {
                ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$paraclinicalPrescription(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("parent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$parent(null);
                } else {
                    ParentRealm parentObj = com_sydatra_data_model_realm_ParentRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$parent(parentObj);
                }
            } else if (name.equals("patient")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$patient(null);
                } else {
                    PatientRealm patientObj = com_sydatra_data_model_realm_PatientRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$patient(patientObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null status ends the import with the exception built by ProxyLinkHelper;
                    // the null token is not consumed before throwing.
                    throw ProxyLinkHelper.createNullFieldException(reader, "Trying to set non-nullable field 'status' to null.");
                } else {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$updatedAt(null);
                }
            } else if (name.equals("visitForm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$visitForm(null);
                } else {
                    VisitFormRealm visitFormObj = com_sydatra_data_model_realm_VisitFormRealmRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$visitForm(visitFormObj);
                }
            } else if (name.equals("waitingTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$waitingTime((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) obj).realmSet$waitingTime(null);
                }
            } else {
                // Unknown keys are consumed whole, nested objects or arrays included, so parsing
                // continues at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the unmanaged graph, including nested objects set above, and returns
        // the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one unmanaged object and the objects it links to straight into the table, and returns
     * the new row's object key. The cache maps each source object to its row key, so linked
     * objects already in it are linked rather than inserted again. Null scalars and null links are
     * not written, so the new row keeps its column defaults.
     */
    public static long insert(Realm realm, VisitsDetailsRealm object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm with the same path is not written again;
        // its existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VisitsDetailsRealm.class);
        // The native pointer lets the static Table.native calls write cells without going through
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema, not from a proxy, because the source object
        // may be unmanaged.
        VisitsDetailsRealmColumnInfo columnInfo = (VisitsDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(VisitsDetailsRealm.class);
        // Adds a new empty object to the table; its key is the row key used by every write below.
        long rowIndex = OsObject.createRow(table);
        // Registered before any link is followed, so a cycle that leads back to this object finds
        // the key instead of inserting it a second time.
        cache.put(object, rowIndex);
        String realmGet$_id = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$_id();
        if (realmGet$_id != null) {
            // The trailing false marks these as ordinary writes, not defaults.
            Table.nativeSetString(tableNativePtr, columnInfo._idColKey, rowIndex, realmGet$_id, false);
        }
        RealmList<String> actionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$action();
        if (actionList != null) {
            // A new OsList over this row's column; strings are appended in list order, and nulls
            // as null entries.
            OsList actionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionColKey);
            for (String actionItem : actionList) {
                if (actionItem == null) {
                    actionOsList.addNull();
                } else {
                    actionOsList.addString(actionItem);
                }
            }
        }

        VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$chiefComplaint();
        if (chiefComplaintObj != null) {
            // The cache is checked first: a linked object inserted earlier in the same operation
            // already has a key.
            Long cacheitemIndexchiefComplaint = cache.get(chiefComplaintObj);
            if (cacheitemIndexchiefComplaint == null) {
                // The recursive call inserts the linked object and its own links into the same
                // cache, then returns the key linked here.
                cacheitemIndexchiefComplaint = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insert(realm, chiefComplaintObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex, cacheitemIndexchiefComplaint, false);
        }
        Integer realmGet$communicationMode = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$communicationMode();
        if (realmGet$communicationMode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, realmGet$communicationMode.longValue(), false);
        }
        Integer realmGet$consultationTime = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$consultationTime();
        if (realmGet$consultationTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.consultationTimeColKey, rowIndex, realmGet$consultationTime.longValue(), false);
        }
        String realmGet$createdAt = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }
        String realmGet$date = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }

        VisitsDoctorRealm doctorObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$doctor();
        if (doctorObj != null) {
            Long cacheitemIndexdoctor = cache.get(doctorObj);
            if (cacheitemIndexdoctor == null) {
                cacheitemIndexdoctor = com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.insert(realm, doctorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.doctorColKey, rowIndex, cacheitemIndexdoctor, false);
        }
        RealmList<DocumentRealm> documentList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$document();
        if (documentList != null) {
            // Each document becomes one link entry, in order. A document that appears twice maps
            // to the same cached key, so the same row is linked twice rather than duplicated.
            OsList documentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentColKey);
            for (DocumentRealm documentItem : documentList) {
                Long cacheItemIndexdocument = cache.get(documentItem);
                if (cacheItemIndexdocument == null) {
                    cacheItemIndexdocument = com_sydatra_data_model_realm_DocumentRealmRealmProxy.insert(realm, documentItem, cache);
                }
                documentOsList.addRow(cacheItemIndexdocument);
            }
        }

        FollowUpConsultationRealm followUpConsultationObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$followUpConsultation();
        if (followUpConsultationObj != null) {
            Long cacheitemIndexfollowUpConsultation = cache.get(followUpConsultationObj);
            if (cacheitemIndexfollowUpConsultation == null) {
                cacheitemIndexfollowUpConsultation = com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.insert(realm, followUpConsultationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.followUpConsultationColKey, rowIndex, cacheitemIndexfollowUpConsultation, false);
        }
        String realmGet$followUpDate = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$followUpDate();
        if (realmGet$followUpDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, realmGet$followUpDate, false);
        }
        Boolean realmGet$hasFollowUp = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$hasFollowUp();
        if (realmGet$hasFollowUp != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFollowUpColKey, rowIndex, realmGet$hasFollowUp, false);
        }
        Integer realmGet$isPregnant = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$isPregnant();
        if (realmGet$isPregnant != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isPregnantColKey, rowIndex, realmGet$isPregnant.longValue(), false);
        }
        RealmList<MedicalPrescriptionRealm> medicalPrescriptionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$medicalPrescription();
        if (medicalPrescriptionList != null) {
            // Object-list links are built the same way as documents, using the
            // MedicalPrescriptionRealm proxy's insert on a cache miss.
            OsList medicalPrescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicalPrescriptionColKey);
            for (MedicalPrescriptionRealm medicalPrescriptionItem : medicalPrescriptionList) {
                Long cacheItemIndexmedicalPrescription = cache.get(medicalPrescriptionItem);
                if (cacheItemIndexmedicalPrescription == null) {
                    cacheItemIndexmedicalPrescription = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.insert(realm, medicalPrescriptionItem, cache);
                }
                medicalPrescriptionOsList.addRow(cacheItemIndexmedicalPrescription);
            }
        }

        RealmList<String> paraclinicalPrescriptionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$paraclinicalPrescription();
        if (paraclinicalPrescriptionList != null) {
            // Mirrors the action list: a null element becomes a null entry, and order is kept.
            OsList paraclinicalPrescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paraclinicalPrescriptionColKey);
            for (String paraclinicalPrescriptionItem : paraclinicalPrescriptionList) {
                if (paraclinicalPrescriptionItem == null) {
                    paraclinicalPrescriptionOsList.addNull();
                } else {
                    paraclinicalPrescriptionOsList.addString(paraclinicalPrescriptionItem);
                }
            }
        }

        ParentRealm parentObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$parent();
        if (parentObj != null) {
            Long cacheitemIndexparent = cache.get(parentObj);
            if (cacheitemIndexparent == null) {
                cacheitemIndexparent = com_sydatra_data_model_realm_ParentRealmRealmProxy.insert(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentColKey, rowIndex, cacheitemIndexparent, false);
        }

        // A patient shared by several visits inserted with the same cache gets one row, and every
        // visit links to it.
        PatientRealm patientObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$patient();
        if (patientObj != null) {
            Long cacheitemIndexpatient = cache.get(patientObj);
            if (cacheitemIndexpatient == null) {
                cacheitemIndexpatient = com_sydatra_data_model_realm_PatientRealmRealmProxy.insert(realm, patientObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.patientColKey, rowIndex, cacheitemIndexpatient, false);
        }
        // status is always written, zero included, because a primitive has no null form.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$updatedAt = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }

        VisitFormRealm visitFormObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$visitForm();
        if (visitFormObj != null) {
            Long cacheitemIndexvisitForm = cache.get(visitFormObj);
            if (cacheitemIndexvisitForm == null) {
                cacheitemIndexvisitForm = com_sydatra_data_model_realm_VisitFormRealmRealmProxy.insert(realm, visitFormObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitFormColKey, rowIndex, cacheitemIndexvisitForm, false);
        }
        Integer realmGet$waitingTime = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$waitingTime();
        if (realmGet$waitingTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.waitingTimeColKey, rowIndex, realmGet$waitingTime.longValue(), false);
        }
        // The key returned here is the one stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped. Managed objects of this realm are only
     * recorded in the cache with their existing key, so later objects that link to them reuse that
     * key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitsDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitsDetailsRealmColumnInfo columnInfo = (VisitsDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(VisitsDetailsRealm.class);
        VisitsDetailsRealm object = null;
        while (objects.hasNext()) {
            object = (VisitsDetailsRealm) objects.next();
            // Skips objects written earlier in this batch, including ones first reached as links
            // of earlier objects.
            if(cache.containsKey(object)) {
                continue;
            }
            // Frozen objects fail this test and are written as new rows even when they come from
            // the same file.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the existing key lets later links to this object resolve without a
                // write.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets its own new row, registered in the cache before its links
            // are followed.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$_id = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._idColKey, rowIndex, realmGet$_id, false);
            }
            RealmList<String> actionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$action();
            if (actionList != null) {
                OsList actionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionColKey);
                for (String actionItem : actionList) {
                    if (actionItem == null) {
                        actionOsList.addNull();
                    } else {
                        actionOsList.addString(actionItem);
                    }
                }
            }

            VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$chiefComplaint();
            if (chiefComplaintObj != null) {
                Long cacheitemIndexchiefComplaint = cache.get(chiefComplaintObj);
                if (cacheitemIndexchiefComplaint == null) {
                    cacheitemIndexchiefComplaint = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insert(realm, chiefComplaintObj, cache);
                }
                // Sets the link on the new row through the Table object, not the static native
                // call; false again marks it as an ordinary write.
                table.setLink(columnInfo.chiefComplaintColKey, rowIndex, cacheitemIndexchiefComplaint, false);
            }
            Integer realmGet$communicationMode = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$communicationMode();
            if (realmGet$communicationMode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, realmGet$communicationMode.longValue(), false);
            }
            Integer realmGet$consultationTime = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$consultationTime();
            if (realmGet$consultationTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.consultationTimeColKey, rowIndex, realmGet$consultationTime.longValue(), false);
            }
            String realmGet$createdAt = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            }
            String realmGet$date = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            }

            VisitsDoctorRealm doctorObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$doctor();
            if (doctorObj != null) {
                Long cacheitemIndexdoctor = cache.get(doctorObj);
                if (cacheitemIndexdoctor == null) {
                    cacheitemIndexdoctor = com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.insert(realm, doctorObj, cache);
                }
                table.setLink(columnInfo.doctorColKey, rowIndex, cacheitemIndexdoctor, false);
            }
            RealmList<DocumentRealm> documentList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$document();
            if (documentList != null) {
                // Built on the new row, so the list starts empty and entries are only appended.
                OsList documentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentColKey);
                for (DocumentRealm documentItem : documentList) {
                    Long cacheItemIndexdocument = cache.get(documentItem);
                    if (cacheItemIndexdocument == null) {
                        cacheItemIndexdocument = com_sydatra_data_model_realm_DocumentRealmRealmProxy.insert(realm, documentItem, cache);
                    }
                    documentOsList.addRow(cacheItemIndexdocument);
                }
            }

            FollowUpConsultationRealm followUpConsultationObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$followUpConsultation();
            if (followUpConsultationObj != null) {
                Long cacheitemIndexfollowUpConsultation = cache.get(followUpConsultationObj);
                if (cacheitemIndexfollowUpConsultation == null) {
                    cacheitemIndexfollowUpConsultation = com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.insert(realm, followUpConsultationObj, cache);
                }
                table.setLink(columnInfo.followUpConsultationColKey, rowIndex, cacheitemIndexfollowUpConsultation, false);
            }
            String realmGet$followUpDate = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$followUpDate();
            if (realmGet$followUpDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, realmGet$followUpDate, false);
            }
            Boolean realmGet$hasFollowUp = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$hasFollowUp();
            if (realmGet$hasFollowUp != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFollowUpColKey, rowIndex, realmGet$hasFollowUp, false);
            }
            Integer realmGet$isPregnant = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$isPregnant();
            if (realmGet$isPregnant != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isPregnantColKey, rowIndex, realmGet$isPregnant.longValue(), false);
            }
            RealmList<MedicalPrescriptionRealm> medicalPrescriptionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$medicalPrescription();
            if (medicalPrescriptionList != null) {
                OsList medicalPrescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicalPrescriptionColKey);
                for (MedicalPrescriptionRealm medicalPrescriptionItem : medicalPrescriptionList) {
                    Long cacheItemIndexmedicalPrescription = cache.get(medicalPrescriptionItem);
                    if (cacheItemIndexmedicalPrescription == null) {
                        cacheItemIndexmedicalPrescription = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.insert(realm, medicalPrescriptionItem, cache);
                    }
                    medicalPrescriptionOsList.addRow(cacheItemIndexmedicalPrescription);
                }
            }

            RealmList<String> paraclinicalPrescriptionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$paraclinicalPrescription();
            if (paraclinicalPrescriptionList != null) {
                OsList paraclinicalPrescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paraclinicalPrescriptionColKey);
                for (String paraclinicalPrescriptionItem : paraclinicalPrescriptionList) {
                    if (paraclinicalPrescriptionItem == null) {
                        paraclinicalPrescriptionOsList.addNull();
                    } else {
                        paraclinicalPrescriptionOsList.addString(paraclinicalPrescriptionItem);
                    }
                }
            }

            ParentRealm parentObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$parent();
            if (parentObj != null) {
                Long cacheitemIndexparent = cache.get(parentObj);
                if (cacheitemIndexparent == null) {
                    cacheitemIndexparent = com_sydatra_data_model_realm_ParentRealmRealmProxy.insert(realm, parentObj, cache);
                }
                table.setLink(columnInfo.parentColKey, rowIndex, cacheitemIndexparent, false);
            }

            PatientRealm patientObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$patient();
            if (patientObj != null) {
                Long cacheitemIndexpatient = cache.get(patientObj);
                if (cacheitemIndexpatient == null) {
                    cacheitemIndexpatient = com_sydatra_data_model_realm_PatientRealmRealmProxy.insert(realm, patientObj, cache);
                }
                table.setLink(columnInfo.patientColKey, rowIndex, cacheitemIndexpatient, false);
            }
            // Written for every object in the batch, since the primitive cannot be skipped as
            // null.
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$updatedAt = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
            }

            VisitFormRealm visitFormObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$visitForm();
            if (visitFormObj != null) {
                Long cacheitemIndexvisitForm = cache.get(visitFormObj);
                if (cacheitemIndexvisitForm == null) {
                    cacheitemIndexvisitForm = com_sydatra_data_model_realm_VisitFormRealmRealmProxy.insert(realm, visitFormObj, cache);
                }
                table.setLink(columnInfo.visitFormColKey, rowIndex, cacheitemIndexvisitForm, false);
            }
            Integer realmGet$waitingTime = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$waitingTime();
            if (realmGet$waitingTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.waitingTimeColKey, rowIndex, realmGet$waitingTime.longValue(), false);
            }
        }
    }

    /**
     * Like insert, but every column of the new row is written explicitly: null scalars become null
     * cells, null links are cleared, and lists are emptied before being refilled. Linked objects
     * go through their own insertOrUpdate. Since createRow is used, each call that gets past the
     * early return adds a new row.
     */
    public static long insertOrUpdate(Realm realm, VisitsDetailsRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(VisitsDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitsDetailsRealmColumnInfo columnInfo = (VisitsDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(VisitsDetailsRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before links are followed, as in insert, so cyclic graphs end.
        cache.put(object, rowIndex);
        String realmGet$_id = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._idColKey, rowIndex, realmGet$_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._idColKey, rowIndex, false);
        }
        OsList actionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionColKey);
        // Emptying first makes the stored list equal the source list; a null source list leaves it
        // empty.
        actionOsList.removeAll();
        RealmList<String> actionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$action();
        if (actionList != null) {
            for (String actionItem : actionList) {
                if (actionItem == null) {
                    actionOsList.addNull();
                } else {
                    actionOsList.addString(actionItem);
                }
            }
        }

        VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$chiefComplaint();
        if (chiefComplaintObj != null) {
            Long cacheitemIndexchiefComplaint = cache.get(chiefComplaintObj);
            if (cacheitemIndexchiefComplaint == null) {
                // Nested objects use insertOrUpdate as well, so their own null fields are also
                // written out.
                cacheitemIndexchiefComplaint = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insertOrUpdate(realm, chiefComplaintObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex, cacheitemIndexchiefComplaint, false);
        } else {
            // Clears the link when the source has none, instead of leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex);
        }
        Integer realmGet$communicationMode = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$communicationMode();
        if (realmGet$communicationMode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, realmGet$communicationMode.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, false);
        }
        Integer realmGet$consultationTime = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$consultationTime();
        if (realmGet$consultationTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.consultationTimeColKey, rowIndex, realmGet$consultationTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consultationTimeColKey, rowIndex, false);
        }
        String realmGet$createdAt = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        String realmGet$date = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }

        VisitsDoctorRealm doctorObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$doctor();
        if (doctorObj != null) {
            Long cacheitemIndexdoctor = cache.get(doctorObj);
            if (cacheitemIndexdoctor == null) {
                cacheitemIndexdoctor = com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.insertOrUpdate(realm, doctorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.doctorColKey, rowIndex, cacheitemIndexdoctor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.doctorColKey, rowIndex);
        }
        OsList documentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentColKey);
        RealmList<DocumentRealm> documentList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$document();
        // The row was just created, so its list starts empty. The equal-length branch is taken
        // only for an empty source list, and then writes nothing. Example: two documents take the
        // else branch, call removeAll on the empty list, then make two addRow calls.
        if (documentList != null && documentList.size() == documentOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = documentList.size();
            for (int i = 0; i < objects; i++) {
                DocumentRealm documentItem = documentList.get(i);
                Long cacheItemIndexdocument = cache.get(documentItem);
                if (cacheItemIndexdocument == null) {
                    cacheItemIndexdocument = com_sydatra_data_model_realm_DocumentRealmRealmProxy.insertOrUpdate(realm, documentItem, cache);
                }
                documentOsList.setRow(i, cacheItemIndexdocument);
            }
        } else {
            // Reached for a null source as well, which leaves the list empty.
            documentOsList.removeAll();
            if (documentList != null) {
                for (DocumentRealm documentItem : documentList) {
                    Long cacheItemIndexdocument = cache.get(documentItem);
                    if (cacheItemIndexdocument == null) {
                        cacheItemIndexdocument = com_sydatra_data_model_realm_DocumentRealmRealmProxy.insertOrUpdate(realm, documentItem, cache);
                    }
                    documentOsList.addRow(cacheItemIndexdocument);
                }
            }
        }

        FollowUpConsultationRealm followUpConsultationObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$followUpConsultation();
        if (followUpConsultationObj != null) {
            Long cacheitemIndexfollowUpConsultation = cache.get(followUpConsultationObj);
            if (cacheitemIndexfollowUpConsultation == null) {
                cacheitemIndexfollowUpConsultation = com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.insertOrUpdate(realm, followUpConsultationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.followUpConsultationColKey, rowIndex, cacheitemIndexfollowUpConsultation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.followUpConsultationColKey, rowIndex);
        }
        String realmGet$followUpDate = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$followUpDate();
        if (realmGet$followUpDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, realmGet$followUpDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, false);
        }
        Boolean realmGet$hasFollowUp = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$hasFollowUp();
        if (realmGet$hasFollowUp != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFollowUpColKey, rowIndex, realmGet$hasFollowUp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasFollowUpColKey, rowIndex, false);
        }
        Integer realmGet$isPregnant = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$isPregnant();
        if (realmGet$isPregnant != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isPregnantColKey, rowIndex, realmGet$isPregnant.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPregnantColKey, rowIndex, false);
        }
        // Same size test as the document list, with items written through the
        // MedicalPrescriptionRealm proxy's insertOrUpdate.
        OsList medicalPrescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicalPrescriptionColKey);
        RealmList<MedicalPrescriptionRealm> medicalPrescriptionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$medicalPrescription();
        if (medicalPrescriptionList != null && medicalPrescriptionList.size() == medicalPrescriptionOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = medicalPrescriptionList.size();
            for (int i = 0; i < objects; i++) {
                MedicalPrescriptionRealm medicalPrescriptionItem = medicalPrescriptionList.get(i);
                Long cacheItemIndexmedicalPrescription = cache.get(medicalPrescriptionItem);
                if (cacheItemIndexmedicalPrescription == null) {
                    cacheItemIndexmedicalPrescription = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.insertOrUpdate(realm, medicalPrescriptionItem, cache);
                }
                medicalPrescriptionOsList.setRow(i, cacheItemIndexmedicalPrescription);
            }
        } else {
            medicalPrescriptionOsList.removeAll();
            if (medicalPrescriptionList != null) {
                for (MedicalPrescriptionRealm medicalPrescriptionItem : medicalPrescriptionList) {
                    Long cacheItemIndexmedicalPrescription = cache.get(medicalPrescriptionItem);
                    if (cacheItemIndexmedicalPrescription == null) {
                        cacheItemIndexmedicalPrescription = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.insertOrUpdate(realm, medicalPrescriptionItem, cache);
                    }
                    medicalPrescriptionOsList.addRow(cacheItemIndexmedicalPrescription);
                }
            }
        }

        OsList paraclinicalPrescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paraclinicalPrescriptionColKey);
        // Emptied before the null check, like the action list.
        paraclinicalPrescriptionOsList.removeAll();
        RealmList<String> paraclinicalPrescriptionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$paraclinicalPrescription();
        if (paraclinicalPrescriptionList != null) {
            for (String paraclinicalPrescriptionItem : paraclinicalPrescriptionList) {
                if (paraclinicalPrescriptionItem == null) {
                    paraclinicalPrescriptionOsList.addNull();
                } else {
                    paraclinicalPrescriptionOsList.addString(paraclinicalPrescriptionItem);
                }
            }
        }

        ParentRealm parentObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$parent();
        if (parentObj != null) {
            Long cacheitemIndexparent = cache.get(parentObj);
            if (cacheitemIndexparent == null) {
                cacheitemIndexparent = com_sydatra_data_model_realm_ParentRealmRealmProxy.insertOrUpdate(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.parentColKey, rowIndex, cacheitemIndexparent, false);
        } else {
            // A missing parent clears the link explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.parentColKey, rowIndex);
        }
        PatientRealm patientObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$patient();
        if (patientObj != null) {
            Long cacheitemIndexpatient = cache.get(patientObj);
            if (cacheitemIndexpatient == null) {
                cacheitemIndexpatient = com_sydatra_data_model_realm_PatientRealmRealmProxy.insertOrUpdate(realm, patientObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.patientColKey, rowIndex, cacheitemIndexpatient, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.patientColKey, rowIndex);
        }
        // status is written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$updatedAt = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        VisitFormRealm visitFormObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$visitForm();
        if (visitFormObj != null) {
            Long cacheitemIndexvisitForm = cache.get(visitFormObj);
            if (cacheitemIndexvisitForm == null) {
                cacheitemIndexvisitForm = com_sydatra_data_model_realm_VisitFormRealmRealmProxy.insertOrUpdate(realm, visitFormObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visitFormColKey, rowIndex, cacheitemIndexvisitForm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visitFormColKey, rowIndex);
        }
        Integer realmGet$waitingTime = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$waitingTime();
        if (realmGet$waitingTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.waitingTimeColKey, rowIndex, realmGet$waitingTime.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.waitingTimeColKey, rowIndex, false);
        }
        // Returns the key of the row created above, which is also what the cache now holds for
        // object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Each remaining
     * object gets a new row in which every column is written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisitsDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitsDetailsRealmColumnInfo columnInfo = (VisitsDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(VisitsDetailsRealm.class);
        VisitsDetailsRealm object = null;
        while (objects.hasNext()) {
            object = (VisitsDetailsRealm) objects.next();
            // An object already handled in this batch, directly or as a link, is not written
            // again.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are not rewritten; only their key is recorded for
            // later links.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // A new row per object, added to the cache before any link is followed.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$_id = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._idColKey, rowIndex, realmGet$_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo._idColKey, rowIndex, false);
            }
            OsList actionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.actionColKey);
            // Emptied before refilling so the stored list matches the source exactly.
            actionOsList.removeAll();
            RealmList<String> actionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$action();
            if (actionList != null) {
                for (String actionItem : actionList) {
                    if (actionItem == null) {
                        actionOsList.addNull();
                    } else {
                        actionOsList.addString(actionItem);
                    }
                }
            }

            VisitsChiefComplaintRealm chiefComplaintObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$chiefComplaint();
            if (chiefComplaintObj != null) {
                Long cacheitemIndexchiefComplaint = cache.get(chiefComplaintObj);
                if (cacheitemIndexchiefComplaint == null) {
                    cacheitemIndexchiefComplaint = com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.insertOrUpdate(realm, chiefComplaintObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex, cacheitemIndexchiefComplaint, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chiefComplaintColKey, rowIndex);
            }
            Integer realmGet$communicationMode = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$communicationMode();
            if (realmGet$communicationMode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, realmGet$communicationMode.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communicationModeColKey, rowIndex, false);
            }
            Integer realmGet$consultationTime = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$consultationTime();
            if (realmGet$consultationTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.consultationTimeColKey, rowIndex, realmGet$consultationTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.consultationTimeColKey, rowIndex, false);
            }
            String realmGet$createdAt = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            String realmGet$date = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }

            VisitsDoctorRealm doctorObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$doctor();
            if (doctorObj != null) {
                Long cacheitemIndexdoctor = cache.get(doctorObj);
                if (cacheitemIndexdoctor == null) {
                    cacheitemIndexdoctor = com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.insertOrUpdate(realm, doctorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.doctorColKey, rowIndex, cacheitemIndexdoctor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.doctorColKey, rowIndex);
            }
            OsList documentOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.documentColKey);
            RealmList<DocumentRealm> documentList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$document();
            // objectsCount is used because objects already names the iterator in this method.
            if (documentList != null && documentList.size() == documentOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = documentList.size();
                for (int i = 0; i < objectsCount; i++) {
                    DocumentRealm documentItem = documentList.get(i);
                    Long cacheItemIndexdocument = cache.get(documentItem);
                    if (cacheItemIndexdocument == null) {
                        cacheItemIndexdocument = com_sydatra_data_model_realm_DocumentRealmRealmProxy.insertOrUpdate(realm, documentItem, cache);
                    }
                    documentOsList.setRow(i, cacheItemIndexdocument);
                }
            } else {
                documentOsList.removeAll();
                if (documentList != null) {
                    for (DocumentRealm documentItem : documentList) {
                        Long cacheItemIndexdocument = cache.get(documentItem);
                        if (cacheItemIndexdocument == null) {
                            cacheItemIndexdocument = com_sydatra_data_model_realm_DocumentRealmRealmProxy.insertOrUpdate(realm, documentItem, cache);
                        }
                        documentOsList.addRow(cacheItemIndexdocument);
                    }
                }
            }

            FollowUpConsultationRealm followUpConsultationObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$followUpConsultation();
            if (followUpConsultationObj != null) {
                Long cacheitemIndexfollowUpConsultation = cache.get(followUpConsultationObj);
                if (cacheitemIndexfollowUpConsultation == null) {
                    cacheitemIndexfollowUpConsultation = com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.insertOrUpdate(realm, followUpConsultationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.followUpConsultationColKey, rowIndex, cacheitemIndexfollowUpConsultation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.followUpConsultationColKey, rowIndex);
            }
            String realmGet$followUpDate = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$followUpDate();
            if (realmGet$followUpDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, realmGet$followUpDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.followUpDateColKey, rowIndex, false);
            }
            Boolean realmGet$hasFollowUp = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$hasFollowUp();
            if (realmGet$hasFollowUp != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFollowUpColKey, rowIndex, realmGet$hasFollowUp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasFollowUpColKey, rowIndex, false);
            }
            Integer realmGet$isPregnant = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$isPregnant();
            if (realmGet$isPregnant != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.isPregnantColKey, rowIndex, realmGet$isPregnant.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPregnantColKey, rowIndex, false);
            }
            OsList medicalPrescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicalPrescriptionColKey);
            RealmList<MedicalPrescriptionRealm> medicalPrescriptionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$medicalPrescription();
            // Same equal-length test; for the just-created row only an empty source list takes the
            // first branch.
            if (medicalPrescriptionList != null && medicalPrescriptionList.size() == medicalPrescriptionOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = medicalPrescriptionList.size();
                for (int i = 0; i < objectsCount; i++) {
                    MedicalPrescriptionRealm medicalPrescriptionItem = medicalPrescriptionList.get(i);
                    Long cacheItemIndexmedicalPrescription = cache.get(medicalPrescriptionItem);
                    if (cacheItemIndexmedicalPrescription == null) {
                        cacheItemIndexmedicalPrescription = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.insertOrUpdate(realm, medicalPrescriptionItem, cache);
                    }
                    medicalPrescriptionOsList.setRow(i, cacheItemIndexmedicalPrescription);
                }
            } else {
                medicalPrescriptionOsList.removeAll();
                if (medicalPrescriptionList != null) {
                    for (MedicalPrescriptionRealm medicalPrescriptionItem : medicalPrescriptionList) {
                        Long cacheItemIndexmedicalPrescription = cache.get(medicalPrescriptionItem);
                        if (cacheItemIndexmedicalPrescription == null) {
                            cacheItemIndexmedicalPrescription = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.insertOrUpdate(realm, medicalPrescriptionItem, cache);
                        }
                        medicalPrescriptionOsList.addRow(cacheItemIndexmedicalPrescription);
                    }
                }
            }

            OsList paraclinicalPrescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paraclinicalPrescriptionColKey);
            // Emptied, then filled with each string or null in source order.
            paraclinicalPrescriptionOsList.removeAll();
            RealmList<String> paraclinicalPrescriptionList = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$paraclinicalPrescription();
            if (paraclinicalPrescriptionList != null) {
                for (String paraclinicalPrescriptionItem : paraclinicalPrescriptionList) {
                    if (paraclinicalPrescriptionItem == null) {
                        paraclinicalPrescriptionOsList.addNull();
                    } else {
                        paraclinicalPrescriptionOsList.addString(paraclinicalPrescriptionItem);
                    }
                }
            }

            ParentRealm parentObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$parent();
            if (parentObj != null) {
                Long cacheitemIndexparent = cache.get(parentObj);
                if (cacheitemIndexparent == null) {
                    cacheitemIndexparent = com_sydatra_data_model_realm_ParentRealmRealmProxy.insertOrUpdate(realm, parentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.parentColKey, rowIndex, cacheitemIndexparent, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.parentColKey, rowIndex);
            }
            PatientRealm patientObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$patient();
            if (patientObj != null) {
                Long cacheitemIndexpatient = cache.get(patientObj);
                if (cacheitemIndexpatient == null) {
                    cacheitemIndexpatient = com_sydatra_data_model_realm_PatientRealmRealmProxy.insertOrUpdate(realm, patientObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.patientColKey, rowIndex, cacheitemIndexpatient, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.patientColKey, rowIndex);
            }
            // status is written for every object, since a primitive int has no null form.
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$updatedAt = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
            VisitFormRealm visitFormObj = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$visitForm();
            if (visitFormObj != null) {
                Long cacheitemIndexvisitForm = cache.get(visitFormObj);
                if (cacheitemIndexvisitForm == null) {
                    cacheitemIndexvisitForm = com_sydatra_data_model_realm_VisitFormRealmRealmProxy.insertOrUpdate(realm, visitFormObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visitFormColKey, rowIndex, cacheitemIndexvisitForm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visitFormColKey, rowIndex);
            }
            Integer realmGet$waitingTime = ((com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) object).realmGet$waitingTime();
            if (realmGet$waitingTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.waitingTimeColKey, rowIndex, realmGet$waitingTime.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.waitingTimeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled before construction
     * because the proxy reads it in realm$injectObjectContext, and cleared afterwards so no later
     * construction on this thread picks up this row.
     */
    public static com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values, so construction cannot overwrite the stored row; no fields
        // are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitsDetailsRealm.class), false, Collections.<String> emptyList());
        com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy obj = new com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a VisitsDetailsRealm into realm. Objects already managed by this
     * realm are returned unchanged, objects from another thread's realm are refused, and objects
     * copied earlier in this operation come from the cache. Everything else goes to copy. update
     * only reaches the nested copyOrUpdate calls, since this object always gets a new row.
     */
    public static VisitsDetailsRealm copyOrUpdate(Realm realm, VisitsDetailsRealmColumnInfo columnInfo, VisitsDetailsRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from the same file but
                // another thread is refused rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object already lives here, so no copy is made. A
                // frozen object skips this whole block and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies made during this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitsDetailsRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a managed copy in two phases. First, all value fields are gathered in an
     * OsObjectBuilder and written as one new row. Then the new proxy is cached, and links and link
     * lists are filled, copying each target through the cache or through its own copyOrUpdate.
     */
    public static VisitsDetailsRealm copy(Realm realm, VisitsDetailsRealmColumnInfo columnInfo, VisitsDetailsRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitsDetailsRealm) cachedRealmObject;
        }

        com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface realmObjectSource = (com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(VisitsDetailsRealm.class);
        // The caller's import flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields that do not reference other Realm objects
        builder.addString(columnInfo._idColKey, realmObjectSource.realmGet$_id());
        // Value fields, string lists included, are added before any link, so createNewObject
        // writes them in one step. Links can only be set once the new row exists.
        builder.addStringList(columnInfo.actionColKey, realmObjectSource.realmGet$action());
        builder.addInteger(columnInfo.communicationModeColKey, realmObjectSource.realmGet$communicationMode());
        builder.addInteger(columnInfo.consultationTimeColKey, realmObjectSource.realmGet$consultationTime());
        builder.addString(columnInfo.createdAtColKey, realmObjectSource.realmGet$createdAt());
        builder.addString(columnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addString(columnInfo.followUpDateColKey, realmObjectSource.realmGet$followUpDate());
        builder.addBoolean(columnInfo.hasFollowUpColKey, realmObjectSource.realmGet$hasFollowUp());
        builder.addInteger(columnInfo.isPregnantColKey, realmObjectSource.realmGet$isPregnant());
        builder.addStringList(columnInfo.paraclinicalPrescriptionColKey, realmObjectSource.realmGet$paraclinicalPrescription());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.updatedAtColKey, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.waitingTimeColKey, realmObjectSource.realmGet$waitingTime());

        // Create the object and cache it before setting links and link lists
        com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before links are followed makes a cycle that leads back to newObject resolve to
        // realmObjectCopy instead of copying again.
        cache.put(newObject, realmObjectCopy);

        // VisitsChiefComplaintRealm chiefComplaint;
        VisitsChiefComplaintRealm chiefComplaintObj = realmObjectSource.realmGet$chiefComplaint();
        if (chiefComplaintObj == null) {
            // The new proxy has finished construction, so this setter takes the normal path and
            // clears the link.
            realmObjectCopy.realmSet$chiefComplaint(null);
        } else {
            // A cache hit means the target was already copied earlier in this operation, and that
            // managed copy is linked.
            VisitsChiefComplaintRealm cachechiefComplaint = (VisitsChiefComplaintRealm) cache.get(chiefComplaintObj);
            if (cachechiefComplaint != null) {
                realmObjectCopy.realmSet$chiefComplaint(cachechiefComplaint);
            } else {
                com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.VisitsChiefComplaintRealmColumnInfo chiefComplaintColumnInfo = (com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.VisitsChiefComplaintRealmColumnInfo) realm.getSchema().getColumnInfo(VisitsChiefComplaintRealm.class);
                // The nested copyOrUpdate uses the column info of VisitsChiefComplaintRealm from
                // this realm's schema and shares the same cache and flags.
                realmObjectCopy.realmSet$chiefComplaint(com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.copyOrUpdate(realm, chiefComplaintColumnInfo, chiefComplaintObj, update, cache, flags));
            }
        }
        // VisitsDoctorRealm doctor;
        VisitsDoctorRealm doctorObj = realmObjectSource.realmGet$doctor();
        if (doctorObj == null) {
            realmObjectCopy.realmSet$doctor(null);
        } else {
            VisitsDoctorRealm cachedoctor = (VisitsDoctorRealm) cache.get(doctorObj);
            if (cachedoctor != null) {
                realmObjectCopy.realmSet$doctor(cachedoctor);
            } else {
                com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.VisitsDoctorRealmColumnInfo doctorColumnInfo = (com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.VisitsDoctorRealmColumnInfo) realm.getSchema().getColumnInfo(VisitsDoctorRealm.class);
                realmObjectCopy.realmSet$doctor(com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.copyOrUpdate(realm, doctorColumnInfo, doctorObj, update, cache, flags));
            }
        }
        // RealmList<DocumentRealm> document;
        RealmList<DocumentRealm> documentList = realmObjectSource.realmGet$document();
        // A null source list is skipped, and the new row keeps its empty list. Otherwise the
        // managed list is cleared and refilled in source order.
        if (documentList != null) {
            RealmList<DocumentRealm> documentRealmList = realmObjectCopy.realmGet$document();
            documentRealmList.clear();
            for (int i = 0; i < documentList.size(); i++) {
                DocumentRealm item = documentList.get(i);
                // The same document appearing twice in the source list resolves to the same
                // managed copy both times.
                DocumentRealm cachedocument = (DocumentRealm) cache.get(item);
                if (cachedocument != null) {
                    documentRealmList.add(cachedocument);
                } else {
                    com_sydatra_data_model_realm_DocumentRealmRealmProxy.DocumentRealmColumnInfo documentColumnInfo = (com_sydatra_data_model_realm_DocumentRealmRealmProxy.DocumentRealmColumnInfo) realm.getSchema().getColumnInfo(DocumentRealm.class);
                    documentRealmList.add(com_sydatra_data_model_realm_DocumentRealmRealmProxy.copyOrUpdate(realm, documentColumnInfo, item, update, cache, flags));
                }
            }
        }
        // FollowUpConsultationRealm followUpConsultation;
        FollowUpConsultationRealm followUpConsultationObj = realmObjectSource.realmGet$followUpConsultation();
        if (followUpConsultationObj == null) {
            realmObjectCopy.realmSet$followUpConsultation(null);
        } else {
            FollowUpConsultationRealm cachefollowUpConsultation = (FollowUpConsultationRealm) cache.get(followUpConsultationObj);
            if (cachefollowUpConsultation != null) {
                realmObjectCopy.realmSet$followUpConsultation(cachefollowUpConsultation);
            } else {
                com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.FollowUpConsultationRealmColumnInfo followUpConsultationColumnInfo = (com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.FollowUpConsultationRealmColumnInfo) realm.getSchema().getColumnInfo(FollowUpConsultationRealm.class);
                realmObjectCopy.realmSet$followUpConsultation(com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.copyOrUpdate(realm, followUpConsultationColumnInfo, followUpConsultationObj, update, cache, flags));
            }
        }
        // RealmList<MedicalPrescriptionRealm> medicalPrescription;
        RealmList<MedicalPrescriptionRealm> medicalPrescriptionList = realmObjectSource.realmGet$medicalPrescription();
        // Handled like the document list: cleared, then filled with cached or newly copied
        // prescriptions in source order.
        if (medicalPrescriptionList != null) {
            RealmList<MedicalPrescriptionRealm> medicalPrescriptionRealmList = realmObjectCopy.realmGet$medicalPrescription();
            medicalPrescriptionRealmList.clear();
            for (int i = 0; i < medicalPrescriptionList.size(); i++) {
                MedicalPrescriptionRealm item = medicalPrescriptionList.get(i);
                MedicalPrescriptionRealm cachemedicalPrescription = (MedicalPrescriptionRealm) cache.get(item);
                if (cachemedicalPrescription != null) {
                    medicalPrescriptionRealmList.add(cachemedicalPrescription);
                } else {
                    com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.MedicalPrescriptionRealmColumnInfo medicalPrescriptionColumnInfo = (com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.MedicalPrescriptionRealmColumnInfo) realm.getSchema().getColumnInfo(MedicalPrescriptionRealm.class);
                    medicalPrescriptionRealmList.add(com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.copyOrUpdate(realm, medicalPrescriptionColumnInfo, item, update, cache, flags));
                }
            }
        }
        // ParentRealm parent;
        ParentRealm parentObj = realmObjectSource.realmGet$parent();
        if (parentObj == null) {
            realmObjectCopy.realmSet$parent(null);
        } else {
            ParentRealm cacheparent = (ParentRealm) cache.get(parentObj);
            if (cacheparent != null) {
                realmObjectCopy.realmSet$parent(cacheparent);
            } else {
                com_sydatra_data_model_realm_ParentRealmRealmProxy.ParentRealmColumnInfo parentColumnInfo = (com_sydatra_data_model_realm_ParentRealmRealmProxy.ParentRealmColumnInfo) realm.getSchema().getColumnInfo(ParentRealm.class);
                realmObjectCopy.realmSet$parent(com_sydatra_data_model_realm_ParentRealmRealmProxy.copyOrUpdate(realm, parentColumnInfo, parentObj, update, cache, flags));
            }
        }
        // PatientRealm patient;
        PatientRealm patientObj = realmObjectSource.realmGet$patient();
        // Each single link is resolved the same way: null clears it, a cached copy is reused, and
        // otherwise the target is copied.
        if (patientObj == null) {
            realmObjectCopy.realmSet$patient(null);
        } else {
            PatientRealm cachepatient = (PatientRealm) cache.get(patientObj);
            if (cachepatient != null) {
                realmObjectCopy.realmSet$patient(cachepatient);
            } else {
                com_sydatra_data_model_realm_PatientRealmRealmProxy.PatientRealmColumnInfo patientColumnInfo = (com_sydatra_data_model_realm_PatientRealmRealmProxy.PatientRealmColumnInfo) realm.getSchema().getColumnInfo(PatientRealm.class);
                realmObjectCopy.realmSet$patient(com_sydatra_data_model_realm_PatientRealmRealmProxy.copyOrUpdate(realm, patientColumnInfo, patientObj, update, cache, flags));
            }
        }
        // VisitFormRealm visitForm;
        VisitFormRealm visitFormObj = realmObjectSource.realmGet$visitForm();
        if (visitFormObj == null) {
            realmObjectCopy.realmSet$visitForm(null);
        } else {
            VisitFormRealm cachevisitForm = (VisitFormRealm) cache.get(visitFormObj);
            if (cachevisitForm != null) {
                realmObjectCopy.realmSet$visitForm(cachevisitForm);
            } else {
                com_sydatra_data_model_realm_VisitFormRealmRealmProxy.VisitFormRealmColumnInfo visitFormColumnInfo = (com_sydatra_data_model_realm_VisitFormRealmRealmProxy.VisitFormRealmColumnInfo) realm.getSchema().getColumnInfo(VisitFormRealm.class);
                realmObjectCopy.realmSet$visitForm(com_sydatra_data_model_realm_VisitFormRealmRealmProxy.copyOrUpdate(realm, visitFormColumnInfo, visitFormObj, update, cache, flags));
            }
        }
        // Returns the managed proxy, not newObject, which stays unmanaged.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth. The cache
     * records each copied object with the shallowest depth at which it was filled. A shared target
     * is copied once, yet reaches as deep as its shallowest path allows.
     */
    public static VisitsDetailsRealm createDetachedCopy(VisitsDetailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, links are cut off and the caller stores null. Example with maxDepth 1:
        // this object at depth 0 copies its doctor at depth 1, and the doctor's own links, asked
        // for at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitsDetailsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisitsDetailsRealm();
            // Cached before any field is copied, so a cycle through links returns this same
            // unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: with maxDepth 2, an object first met at depth 2 is stored with minDepth
                // 2 and no links. Met again at depth 1, it falls through, minDepth becomes 1, and
                // its fields are refilled so its links reach depth 2. Met at depth 2 or deeper,
                // the cached copy is returned as it is.
                return (VisitsDetailsRealm)cachedObject.object;
            }
            unmanagedObject = (VisitsDetailsRealm)cachedObject.object;
            // Lowering minDepth before refilling stops later, deeper visits from refilling it
            // again.
            cachedObject.minDepth = currentDepth;
        }
        com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface unmanagedCopy = (com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) unmanagedObject;
        com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface realmSource = (com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$_id(realmSource.realmGet$_id());
        // String lists are copied at any depth, since they hold values rather than links.
        unmanagedCopy.realmSet$action(new RealmList<String>());
        unmanagedCopy.realmGet$action().addAll(realmSource.realmGet$action());
        // Deep copy of chiefComplaint
        unmanagedCopy.realmSet$chiefComplaint(com_sydatra_data_model_realm_VisitsChiefComplaintRealmRealmProxy.createDetachedCopy(realmSource.realmGet$chiefComplaint(), currentDepth+1, maxDepth, cache));
        unmanagedCopy.realmSet$communicationMode(realmSource.realmGet$communicationMode());
        unmanagedCopy.realmSet$consultationTime(realmSource.realmGet$consultationTime());
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        // Deep copy of doctor
        unmanagedCopy.realmSet$doctor(com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxy.createDetachedCopy(realmSource.realmGet$doctor(), currentDepth+1, maxDepth, cache));
        // Deep copy of document
        if (currentDepth == maxDepth) {
            // At maxDepth, object lists are set to null instead of an empty list, because their
            // items would lie beyond the limit.
            unmanagedCopy.realmSet$document(null);
        } else {
            RealmList<DocumentRealm> managedlistValue = realmSource.realmGet$document();
            RealmList<DocumentRealm> unmanagedlistValue = new RealmList<DocumentRealm>();
            unmanagedCopy.realmSet$document(unmanagedlistValue);
            // Items are copied one level deeper; an item shared with another path is reused from
            // the cache.
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                DocumentRealm item = com_sydatra_data_model_realm_DocumentRealmRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }
        // Deep copy of followUpConsultation
        unmanagedCopy.realmSet$followUpConsultation(com_sydatra_data_model_realm_FollowUpConsultationRealmRealmProxy.createDetachedCopy(realmSource.realmGet$followUpConsultation(), currentDepth+1, maxDepth, cache));
        unmanagedCopy.realmSet$followUpDate(realmSource.realmGet$followUpDate());
        unmanagedCopy.realmSet$hasFollowUp(realmSource.realmGet$hasFollowUp());
        unmanagedCopy.realmSet$isPregnant(realmSource.realmGet$isPregnant());
        // Deep copy of medicalPrescription
        if (currentDepth == maxDepth) {
            // Same depth cut-off as for documents: at maxDepth the list itself becomes null.
            unmanagedCopy.realmSet$medicalPrescription(null);
        } else {
            RealmList<MedicalPrescriptionRealm> managedlistValue = realmSource.realmGet$medicalPrescription();
            RealmList<MedicalPrescriptionRealm> unmanagedlistValue = new RealmList<MedicalPrescriptionRealm>();
            unmanagedCopy.realmSet$medicalPrescription(unmanagedlistValue);
            int nextDepth = currentDepth + 1;
            int size = managedlistValue.size();
            for (int i = 0; i < size; i++) {
                MedicalPrescriptionRealm item = com_sydatra_data_model_realm_MedicalPrescriptionRealmRealmProxy.createDetachedCopy(managedlistValue.get(i), nextDepth, maxDepth, cache);
                unmanagedlistValue.add(item);
            }
        }
        // A new list is set first and then filled with the source strings, so the copy never
        // shares the managed list.
        unmanagedCopy.realmSet$paraclinicalPrescription(new RealmList<String>());
        unmanagedCopy.realmGet$paraclinicalPrescription().addAll(realmSource.realmGet$paraclinicalPrescription());
        // Deep copy of parent
        unmanagedCopy.realmSet$parent(com_sydatra_data_model_realm_ParentRealmRealmProxy.createDetachedCopy(realmSource.realmGet$parent(), currentDepth+1, maxDepth, cache));
        // Deep copy of patient
        unmanagedCopy.realmSet$patient(com_sydatra_data_model_realm_PatientRealmRealmProxy.createDetachedCopy(realmSource.realmGet$patient(), currentDepth+1, maxDepth, cache));
        // Scalars are copied at every depth, since they need no further reads through links.
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        // Deep copy of visitForm
        unmanagedCopy.realmSet$visitForm(com_sydatra_data_model_realm_VisitFormRealmRealmProxy.createDetachedCopy(realmSource.realmGet$visitForm(), currentDepth+1, maxDepth, cache));
        unmanagedCopy.realmSet$waitingTime(realmSource.realmGet$waitingTime());
        // Returns the unmanaged object, which the cache also holds for realmObject.
        return unmanagedObject;
    }

    /**
     * Returns the state filled by realm$injectObjectContext, through which callers reach this
     * proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * realm file, and both realms are equally frozen and at the same version. Objects of any other
     * class, plain VisitsDetailsRealm instances included, are never equal to this proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy aVisitsDetailsRealm = (com_sydatra_data_model_realm_VisitsDetailsRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVisitsDetailsRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as equal here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at two different realm versions counts as two different objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisitsDetailsRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as longs; matching keys count only after the path, version and
        // table checks above have passed.
        if (proxyState.getRow$realm().getObjectKey() != aVisitsDetailsRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17 and 31 scheme. Version and frozen
     * state are left out, so objects equal under equals, which share all three, also share a hash.
     * The key is folded from 64 to 32 bits by xoring its halves: key 5 gives 5, and key 4294967298
     * (high word 1, low word 2) gives 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Each step multiplies by 31 before adding, so swapping path and table name generally
        // changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Summarises the row as text. Scalars are shown by value, links only by type name or null, and
     * lists by size, so printing never follows links into other objects. An object whose realm is
     * closed or whose row is gone prints as Invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("VisitsDetailsRealm = proxy[");
        stringBuilder.append("{_id:");
        stringBuilder.append(realmGet$_id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        // Example: a row with two action strings prints {action:RealmList<String>[2]}.
        stringBuilder.append("RealmList<String>[").append(realmGet$action().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chiefComplaint:");
        // Only the linked type name is printed, never the target's fields, which keeps the output
        // flat even for cyclic links.
        stringBuilder.append(realmGet$chiefComplaint() != null ? "VisitsChiefComplaintRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communicationMode:");
        // The getter is called twice, once for the null test and once for the value; both reads go
        // to the row.
        stringBuilder.append(realmGet$communicationMode() != null ? realmGet$communicationMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consultationTime:");
        stringBuilder.append(realmGet$consultationTime() != null ? realmGet$consultationTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doctor:");
        stringBuilder.append(realmGet$doctor() != null ? "VisitsDoctorRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{document:");
        // Prints the number of linked documents, not their contents.
        stringBuilder.append("RealmList<DocumentRealm>[").append(realmGet$document().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followUpConsultation:");
        stringBuilder.append(realmGet$followUpConsultation() != null ? "FollowUpConsultationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followUpDate:");
        stringBuilder.append(realmGet$followUpDate() != null ? realmGet$followUpDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasFollowUp:");
        stringBuilder.append(realmGet$hasFollowUp() != null ? realmGet$hasFollowUp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPregnant:");
        stringBuilder.append(realmGet$isPregnant() != null ? realmGet$isPregnant() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicalPrescription:");
        stringBuilder.append("RealmList<MedicalPrescriptionRealm>[").append(realmGet$medicalPrescription().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paraclinicalPrescription:");
        stringBuilder.append("RealmList<String>[").append(realmGet$paraclinicalPrescription().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? "ParentRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{patient:");
        stringBuilder.append(realmGet$patient() != null ? "PatientRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // status has no null form, so it is appended directly as a number.
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitForm:");
        stringBuilder.append(realmGet$visitForm() != null ? "VisitFormRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waitingTime:");
        stringBuilder.append(realmGet$waitingTime() != null ? realmGet$waitingTime() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the proxy[ prefix. The full output looks like
        // VisitsDetailsRealm = proxy[{_id:...},...,{waitingTime:null}].
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
