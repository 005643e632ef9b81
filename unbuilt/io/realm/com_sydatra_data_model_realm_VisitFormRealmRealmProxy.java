package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.VisitFormRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

@SuppressWarnings("all")
public class com_sydatra_data_model_realm_VisitFormRealmRealmProxy extends VisitFormRealm
    implements RealmObjectProxy {

    /**
     * Runs at most once per proxy: a non-null proxyState means the context was already taken, so a
     * second call returns at once. It must run while BaseRealm.objectContext describes this
     * object's Realm and row, as newProxyInstance arranges. Once that context is cleared it no
     * longer describes this row. The accept-default flag and exclude list copied here decide how
     * the setters behave until the constructor marks construction finished.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info, which newProxyInstance
        // supplies through getColumnInfo(VisitFormRealm.class); any other ColumnInfo type would
        // throw ClassCastException here.
        this.columnInfo = (VisitFormRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisitFormRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so a closed Realm or a call from the wrong
     * thread fails before any column is read. No null branch is needed because _id is declared
     * required in the expected schema.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._idColKey);
    }

    /**
     * _id is required, so both paths reject null with IllegalArgumentException instead of writing
     * it. During construction the write goes to the table with the default flag set, or is skipped
     * when defaults are refused, as they are for proxies made by newProxyInstance.
     */
    @Override
    public void realmSet$_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    // Refusing here drops any value assigned during construction, so a proxy
                    // wrapped around an existing row keeps the value that row already holds.
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
            }
            // The trailing true marks this as a default-value write on the table, not an ordinary
            // update of the live row.
            row.getTable().setString(columnInfo._idColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, every write first validates the Realm and only then changes the live
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field '_id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo._idColKey, value);
    }

    /**
     * The column is nullable, so isNull is checked first and a missing reading reaches the caller
     * as null; a stored 80.0 comes back boxed as Float 80.0.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public Float realmGet$bloodPressureDiastolic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bloodPressureDiastolicColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bloodPressureDiastolicColKey);
    }

    /**
     * Null maps to setNull in both phases. During construction, with defaults accepted, a null
     * clears the cell through the table as a default write; after construction it clears the live
     * row. A non-null value is unboxed for setFloat.
     */
    @Override
    public void realmSet$bloodPressureDiastolic(Float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bloodPressureDiastolicColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.bloodPressureDiastolicColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bloodPressureDiastolicColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.bloodPressureDiastolicColKey, (value));
    }

    /**
     * Mirrors the diastolic getter: an empty cell becomes null, and any stored number is boxed
     * into a Float.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public Float realmGet$bloodPressureSystolic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bloodPressureSystolicColKey)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.bloodPressureSystolicColKey);
    }

    /**
     * Accepts null because the schema marks this FLOAT column as not required. Only the missing
     * defaults acceptance skips the write, and only while the object is being constructed.
     */
    @Override
    public void realmSet$bloodPressureSystolic(Float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bloodPressureSystolicColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.bloodPressureSystolicColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bloodPressureSystolicColKey);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.bloodPressureSystolicColKey, (value));
    }

    /**
     * Returns the stored string or null; no conversion is needed for a STRING column.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$consultation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.consultationColKey);
    }

    /**
     * Unlike _id, a null here is stored as a null cell instead of throwing, because consultation
     * is declared not required.
     */
    @Override
    public void realmSet$consultation(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consultationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.consultationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consultationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.consultationColKey, value);
    }

    /**
     * createdAt is kept as a plain string column; nothing here parses it or checks its format.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * Same three-way pattern as the other optional strings: dropped during construction when
     * defaults are refused, written as a table default when they are accepted, otherwise validated
     * and written to the live row.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
    }

    /**
     * Reads the optional diagnosis text straight from the row; a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$diagnosis() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.diagnosisColKey);
    }

    /**
     * A null argument clears the cell and a non-null one replaces it; no trimming or length check
     * is applied.
     */
    @Override
    public void realmSet$diagnosis(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diagnosisColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.diagnosisColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diagnosisColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.diagnosisColKey, value);
    }

    /**
     * Reads differentialDiagnosis as a single string cell; any structure inside the text is not
     * interpreted here.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$differentialDiagnosis() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.differentialDiagnosisColKey);
    }

    /**
     * Clears the cell on null and stores the string otherwise, with the same construction-time
     * default handling as the other optional strings.
     */
    @Override
    public void realmSet$differentialDiagnosis(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.differentialDiagnosisColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.differentialDiagnosisColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.differentialDiagnosisColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.differentialDiagnosisColKey, value);
    }

    /**
     * doctor is a string column, not a link to another object, so copy and the insert helpers
     * treat it like any other scalar.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$doctor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doctorColKey);
    }

    /**
     * Because doctor holds only a string, setting it never creates or touches another row.
     */
    @Override
    public void realmSet$doctor(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doctorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.doctorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doctorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.doctorColKey, value);
    }

    /**
     * Returns the optional doctorNotes text, or null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$doctorNotes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.doctorNotesColKey);
    }

    /**
     * Writes doctorNotes to the row, storing a null cell when value is null.
     */
    @Override
    public void realmSet$doctorNotes(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doctorNotesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.doctorNotesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.doctorNotesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.doctorNotesColKey, value);
    }

    /**
     * heartRate is a primitive float over a required column, so there is no null branch and the
     * stored value is returned as is.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public float realmGet$heartRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.heartRateColKey);
    }

    /**
     * A primitive argument cannot be null, so unlike the blood-pressure setters there is no
     * setNull path. Construction-time writes still go through the table as defaults.
     */
    @Override
    public void realmSet$heartRate(float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.heartRateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.heartRateColKey, (value));
    }

    /**
     * Returns the optional historyOfPresentIllness text; a null cell reads as null.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$historyOfPresentIllness() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.historyOfPresentIllnessColKey);
    }

    /**
     * Stores or clears historyOfPresentIllness with the usual optional-string rules.
     */
    @Override
    public void realmSet$historyOfPresentIllness(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.historyOfPresentIllnessColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.historyOfPresentIllnessColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.historyOfPresentIllnessColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.historyOfPresentIllnessColKey, value);
    }

    /**
     * paraclinics is one string cell; any listing inside it is not split into elements the way
     * reviewOfSystem is.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$paraclinics() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paraclinicsColKey);
    }

    /**
     * Null clears the paraclinics cell; a non-null string replaces it.
     */
    @Override
    public void realmSet$paraclinics(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paraclinicsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paraclinicsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paraclinicsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paraclinicsColKey, value);
    }

    /**
     * parent is stored as a string and is not a Realm link, so no related row is loaded when it is
     * read.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentColKey);
    }

    /**
     * Writing parent only changes this row's string; no other object is checked or created.
     */
    @Override
    public void realmSet$parent(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentColKey, value);
    }

    /**
     * patient is likewise a string column rather than a link; reading it never reaches another
     * table.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$patient() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.patientColKey);
    }

    /**
     * Stores the patient string or a null cell, with no lookup of any other row.
     */
    @Override
    public void realmSet$patient(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.patientColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.patientColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.patientColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.patientColKey, value);
    }

    /**
     * Returns the optional plan text, or null when the cell is empty.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$plan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.planColKey);
    }

    /**
     * Stores or clears the plan cell under the same construction-time rules as the other optional
     * strings.
     */
    @Override
    public void realmSet$plan(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.planColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.planColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.planColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.planColKey, value);
    }

    /**
     * respiratoryRate is a primitive float over a required column, so it has no null state and
     * reads straight from the row.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public float realmGet$respiratoryRate() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.respiratoryRateColKey);
    }

    /**
     * No null branch exists for a primitive float. During construction the value is written as a
     * table default when defaults are accepted.
     */
    @Override
    public void realmSet$respiratoryRate(float value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.respiratoryRateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.respiratoryRateColKey, (value));
    }

    /**
     * Returns a RealmList that views the row's STRING_LIST column directly. The wrapper is built
     * on the first call and kept in reviewOfSystemRealmList, so later calls return the same
     * instance and edits through it go straight to the row. checkIfValid still runs on every call,
     * even when the cached list is returned.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$reviewOfSystem() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (reviewOfSystemRealmList != null) {
            return reviewOfSystemRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.reviewOfSystemColKey, RealmFieldType.STRING_LIST);
            reviewOfSystemRealmList = new RealmList<String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return reviewOfSystemRealmList;
        }
    }

    /**
     * Replaces the whole list: the row's list is emptied first and then refilled from value in
     * order, so passing null leaves an empty list rather than a null column. Null items become
     * null elements, which the schema allows because list elements are not required. Example:
     * ["cough", null] becomes a two-element list whose second element is null.
     */
    @Override
    public void realmSet$reviewOfSystem(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            // A field on the exclude list is left for the caller to fill.
            // createOrUpdateUsingJsonObject puts reviewOfSystem here when its JSON carries that
            // key, so no construction-time list is written before the JSON list.
            if (proxyState.getExcludeFields$realm().contains("reviewOfSystem")) {
                return;
            }
        }
        // Unlike the scalar setters, an accepted construction-time value falls through to this
        // ordinary write path instead of a table default write.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getValueList(columnInfo.reviewOfSystemColKey, RealmFieldType.STRING_LIST);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                links.addNull();
            } else {
                links.addString(item);
            }
        }
    }

    /**
     * The column is a 64-bit INTEGER narrowed to int on read. A stored value outside int range
     * would wrap; values written through realmSet$status always fit.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * The int widens to long for setLong. There is no null path, since status is primitive and
     * required.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, (value));
    }

    /**
     * Returns the optional updatedAt string as stored, with no parsing.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Clears or replaces updatedAt. The value is whatever the caller passes, with no stamping done
     * here.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
    }

    /**
     * Describes the table this proxy expects: a non-embedded class with room for nineteen
     * persisted properties and no computed ones, none indexed and none a primary key. Only _id,
     * heartRate, respiratoryRate and status are required; the other scalars may hold null, and the
     * reviewOfSystem list may hold null elements. The nineteen entries match the capacity given to
     * the ColumnInfo constructor.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 19, 0);
        builder.addPersistedProperty("", "_id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "bloodPressureDiastolic", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "bloodPressureSystolic", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "consultation", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "createdAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "diagnosis", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "differentialDiagnosis", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "doctor", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "doctorNotes", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "heartRate", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "historyOfPresentIllness", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "paraclinics", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "parent", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "patient", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "plan", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "respiratoryRate", RealmFieldType.FLOAT, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedValueListProperty("", "reviewOfSystem", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialization; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys are resolved against the schema actually opened, so they are looked up at run
     * time and not fixed in this class.
     */
    public static VisitFormRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitFormRealmColumnInfo(schemaInfo);
    }

    /**
     * Gives the internal class name, the same literal the ColumnInfo constructor uses to find the
     * object schema.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the table's class name. The ColumnInfo constructor repeats this literal, so the two
     * must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisitFormRealm";
    }

    /**
     * Caches one column key per persisted field so accessors can address cells without looking up
     * names. The getters, setters, copy and insert helpers all read these fields. Keys are valid
     * only for the schema they were resolved from.
     */
    public static final class VisitFormRealmColumnInfo extends ColumnInfo {
        public long _idColKey;
        public long bloodPressureDiastolicColKey;
        public long bloodPressureSystolicColKey;
        public long consultationColKey;
        public long createdAtColKey;
        public long diagnosisColKey;
        public long differentialDiagnosisColKey;
        public long doctorColKey;
        public long doctorNotesColKey;
        public long heartRateColKey;
        public long historyOfPresentIllnessColKey;
        public long paraclinicsColKey;
        public long parentColKey;
        public long patientColKey;
        public long planColKey;
        public long respiratoryRateColKey;
        public long reviewOfSystemColKey;
        public long statusColKey;
        public long updatedAtColKey;

        /**
         * Finds the VisitFormRealm object schema and resolves each field's key by name. The
         * capacity of 19 matches the nineteen addColumnDetails calls. Each call passes the same
         * name twice because every field's Java name equals its stored name.
         */
        public VisitFormRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitFormRealm");
            this._idColKey = addColumnDetails("_id", "_id", objectSchemaInfo);
            this.bloodPressureDiastolicColKey = addColumnDetails("bloodPressureDiastolic", "bloodPressureDiastolic", objectSchemaInfo);
            this.bloodPressureSystolicColKey = addColumnDetails("bloodPressureSystolic", "bloodPressureSystolic", objectSchemaInfo);
            this.consultationColKey = addColumnDetails("consultation", "consultation", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.diagnosisColKey = addColumnDetails("diagnosis", "diagnosis", objectSchemaInfo);
            this.differentialDiagnosisColKey = addColumnDetails("differentialDiagnosis", "differentialDiagnosis", objectSchemaInfo);
            this.doctorColKey = addColumnDetails("doctor", "doctor", objectSchemaInfo);
            this.doctorNotesColKey = addColumnDetails("doctorNotes", "doctorNotes", objectSchemaInfo);
            this.heartRateColKey = addColumnDetails("heartRate", "heartRate", objectSchemaInfo);
            this.historyOfPresentIllnessColKey = addColumnDetails("historyOfPresentIllness", "historyOfPresentIllness", objectSchemaInfo);
            this.paraclinicsColKey = addColumnDetails("paraclinics", "paraclinics", objectSchemaInfo);
            this.parentColKey = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.patientColKey = addColumnDetails("patient", "patient", objectSchemaInfo);
            this.planColKey = addColumnDetails("plan", "plan", objectSchemaInfo);
            this.respiratoryRateColKey = addColumnDetails("respiratoryRate", "respiratoryRate", objectSchemaInfo);
            this.reviewOfSystemColKey = addColumnDetails("reviewOfSystem", "reviewOfSystem", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own details with the mutable flag, and
         * copy(src, this) then fills the nineteen key fields.
         */
        public VisitFormRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance, so the caller holds a separate copy whose mutability follows the
         * flag.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VisitFormRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both must be VisitFormRealmColumnInfo or the
         * casts throw ClassCastException. A field added to the class must be added here too, or
         * copies will keep a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitFormRealmColumnInfo src = (VisitFormRealmColumnInfo) rawSrc;
            final VisitFormRealmColumnInfo dst = (VisitFormRealmColumnInfo) rawDst;
            dst._idColKey = src._idColKey;
            dst.bloodPressureDiastolicColKey = src.bloodPressureDiastolicColKey;
            dst.bloodPressureSystolicColKey = src.bloodPressureSystolicColKey;
            dst.consultationColKey = src.consultationColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.diagnosisColKey = src.diagnosisColKey;
            dst.differentialDiagnosisColKey = src.differentialDiagnosisColKey;
            dst.doctorColKey = src.doctorColKey;
            dst.doctorNotesColKey = src.doctorNotesColKey;
            dst.heartRateColKey = src.heartRateColKey;
            dst.historyOfPresentIllnessColKey = src.historyOfPresentIllnessColKey;
            dst.paraclinicsColKey = src.paraclinicsColKey;
            dst.parentColKey = src.parentColKey;
            dst.patientColKey = src.patientColKey;
            dst.planColKey = src.planColKey;
            dst.respiratoryRateColKey = src.respiratoryRateColKey;
            dst.reviewOfSystemColKey = src.reviewOfSystemColKey;
            dst.statusColKey = src.statusColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Column keys used by every accessor, taken from the object context during injection.
     */
    private VisitFormRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags. It is null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    private ProxyState<VisitFormRealm> proxyState;
    /**
     * Lazily built view of the reviewOfSystem list, reused by realmGet$reviewOfSystem so repeated
     * calls return one wrapper.
     */
    private RealmList<String> reviewOfSystemRealmList;

    /**
     * Built during class initialization, before any proxy exists, and returned by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Marks construction as finished. From then on setters stop treating writes as defaults and go
     * through checkIfValid and the live row. proxyState must already be set by
     * realm$injectObjectContext when this body runs.
     */
    public com_sydatra_data_model_realm_VisitFormRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns an object managed by realm for the given model. A live proxy whose Realm belongs to
     * another thread is rejected, and one already in a Realm with the same path is returned
     * unchanged, so nothing is duplicated. Frozen proxies and unmanaged objects fall through: a
     * cached copy is returned if one exists, otherwise copy creates a new row.
     */
    public static VisitFormRealm copyOrUpdate(Realm realm, VisitFormRealmColumnInfo columnInfo, VisitFormRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a proxy from another thread throws even
                // when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitFormRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding every field of newObject and returns a proxy over it. The cache
     * is checked first and written afterwards, keyed by the source object, so the same unmanaged
     * instance copied twice in one operation yields one row.
     */
    public static VisitFormRealm copy(Realm realm, VisitFormRealmColumnInfo columnInfo, VisitFormRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitFormRealm) cachedRealmObject;
        }

        Table table = realm.getTable(VisitFormRealm.class);
        // Values are staged in the builder first; no row exists until createNewObject runs after
        // all fields are added.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo._idColKey, newObject.realmGet$_id());
        builder.addFloat(columnInfo.bloodPressureDiastolicColKey, newObject.realmGet$bloodPressureDiastolic());
        builder.addFloat(columnInfo.bloodPressureSystolicColKey, newObject.realmGet$bloodPressureSystolic());
        builder.addString(columnInfo.consultationColKey, newObject.realmGet$consultation());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addString(columnInfo.diagnosisColKey, newObject.realmGet$diagnosis());
        builder.addString(columnInfo.differentialDiagnosisColKey, newObject.realmGet$differentialDiagnosis());
        builder.addString(columnInfo.doctorColKey, newObject.realmGet$doctor());
        builder.addString(columnInfo.doctorNotesColKey, newObject.realmGet$doctorNotes());
        builder.addFloat(columnInfo.heartRateColKey, newObject.realmGet$heartRate());
        builder.addString(columnInfo.historyOfPresentIllnessColKey, newObject.realmGet$historyOfPresentIllness());
        builder.addString(columnInfo.paraclinicsColKey, newObject.realmGet$paraclinics());
        builder.addString(columnInfo.parentColKey, newObject.realmGet$parent());
        builder.addString(columnInfo.patientColKey, newObject.realmGet$patient());
        builder.addString(columnInfo.planColKey, newObject.realmGet$plan());
        builder.addFloat(columnInfo.respiratoryRateColKey, newObject.realmGet$respiratoryRate());
        // The whole string list is staged in one call together with the scalar fields.
        builder.addStringList(columnInfo.reviewOfSystemColKey, newObject.realmGet$reviewOfSystem());
        builder.addInteger(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        // newProxyInstance wraps the new row with defaults refused, so the proxy's own
        // construction cannot overwrite the values just written.
        com_sydatra_data_model_realm_VisitFormRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into a new row through native table calls, without building a
     * proxy, and returns the row's object key. An object already managed by a Realm at the same
     * path is not copied; its existing key is returned. Null values are skipped, which leaves the
     * new row's column at its default.
     */
    public static long insert(Realm realm, VisitFormRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Matching uses the file path only; unlike copyOrUpdate, there is no thread check
            // here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitFormRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitFormRealmColumnInfo columnInfo = (VisitFormRealmColumnInfo) realm.getSchema().getColumnInfo(VisitFormRealm.class);
        // The schema has no primary key, so no existing row is searched for; each call that
        // reaches this point adds a row.
        long objKey = OsObject.createRow(table);
        // The key is cached before the columns are filled, so the caller's map already records the
        // row if a later write throws.
        cache.put(object, objKey);
        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objKey, realmGet$_id, false);
        }
        Float realmGet$bloodPressureDiastolic = object.realmGet$bloodPressureDiastolic();
        if (realmGet$bloodPressureDiastolic != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bloodPressureDiastolicColKey, objKey, realmGet$bloodPressureDiastolic, false);
        }
        Float realmGet$bloodPressureSystolic = object.realmGet$bloodPressureSystolic();
        if (realmGet$bloodPressureSystolic != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bloodPressureSystolicColKey, objKey, realmGet$bloodPressureSystolic, false);
        }
        String realmGet$consultation = object.realmGet$consultation();
        if (realmGet$consultation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consultationColKey, objKey, realmGet$consultation, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
        }
        String realmGet$diagnosis = object.realmGet$diagnosis();
        if (realmGet$diagnosis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diagnosisColKey, objKey, realmGet$diagnosis, false);
        }
        String realmGet$differentialDiagnosis = object.realmGet$differentialDiagnosis();
        if (realmGet$differentialDiagnosis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.differentialDiagnosisColKey, objKey, realmGet$differentialDiagnosis, false);
        }
        String realmGet$doctor = object.realmGet$doctor();
        if (realmGet$doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorColKey, objKey, realmGet$doctor, false);
        }
        String realmGet$doctorNotes = object.realmGet$doctorNotes();
        if (realmGet$doctorNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNotesColKey, objKey, realmGet$doctorNotes, false);
        }
        // heartRate is primitive and always written, including 0.0.
        Table.nativeSetFloat(tableNativePtr, columnInfo.heartRateColKey, objKey, object.realmGet$heartRate(), false);
        String realmGet$historyOfPresentIllness = object.realmGet$historyOfPresentIllness();
        if (realmGet$historyOfPresentIllness != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyOfPresentIllnessColKey, objKey, realmGet$historyOfPresentIllness, false);
        }
        String realmGet$paraclinics = object.realmGet$paraclinics();
        if (realmGet$paraclinics != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paraclinicsColKey, objKey, realmGet$paraclinics, false);
        }
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, objKey, realmGet$parent, false);
        }
        String realmGet$patient = object.realmGet$patient();
        if (realmGet$patient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, objKey, realmGet$patient, false);
        }
        String realmGet$plan = object.realmGet$plan();
        if (realmGet$plan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planColKey, objKey, realmGet$plan, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.respiratoryRateColKey, objKey, object.realmGet$respiratoryRate(), false);

        // Elements are appended one by one to the new row's list, and nulls are kept as null
        // elements. A null list leaves the column empty.
        RealmList<String> reviewOfSystemList = object.realmGet$reviewOfSystem();
        if (reviewOfSystemList != null) {
            OsList reviewOfSystemOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reviewOfSystemColKey);
            for (String element : reviewOfSystemList) {
                if (element == null) {
                    reviewOfSystemOsList.addNull();
                } else {
                    reviewOfSystemOsList.addString(element);
                }
            }
        }
        // status is widened from int to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.realmGet$status(), false);
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once and reused
     * for every object. Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row. Managed objects from a Realm at the same path are recorded under their
     * existing key instead of being copied. The per-object writes match the single-object insert,
     * including skipping nulls.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VisitFormRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitFormRealmColumnInfo columnInfo = (VisitFormRealmColumnInfo) realm.getSchema().getColumnInfo(VisitFormRealm.class);
        VisitFormRealm object = null;
        while (objects.hasNext()) {
            // Each element is cast to VisitFormRealm; an iterator holding another model type
            // throws ClassCastException here.
            object = (VisitFormRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$_id = object.realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objKey, realmGet$_id, false);
            }
            Float realmGet$bloodPressureDiastolic = object.realmGet$bloodPressureDiastolic();
            if (realmGet$bloodPressureDiastolic != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.bloodPressureDiastolicColKey, objKey, realmGet$bloodPressureDiastolic, false);
            }
            Float realmGet$bloodPressureSystolic = object.realmGet$bloodPressureSystolic();
            if (realmGet$bloodPressureSystolic != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.bloodPressureSystolicColKey, objKey, realmGet$bloodPressureSystolic, false);
            }
            String realmGet$consultation = object.realmGet$consultation();
            if (realmGet$consultation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.consultationColKey, objKey, realmGet$consultation, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
            }
            String realmGet$diagnosis = object.realmGet$diagnosis();
            if (realmGet$diagnosis != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diagnosisColKey, objKey, realmGet$diagnosis, false);
            }
            String realmGet$differentialDiagnosis = object.realmGet$differentialDiagnosis();
            if (realmGet$differentialDiagnosis != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.differentialDiagnosisColKey, objKey, realmGet$differentialDiagnosis, false);
            }
            String realmGet$doctor = object.realmGet$doctor();
            if (realmGet$doctor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.doctorColKey, objKey, realmGet$doctor, false);
            }
            String realmGet$doctorNotes = object.realmGet$doctorNotes();
            if (realmGet$doctorNotes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.doctorNotesColKey, objKey, realmGet$doctorNotes, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.heartRateColKey, objKey, object.realmGet$heartRate(), false);
            String realmGet$historyOfPresentIllness = object.realmGet$historyOfPresentIllness();
            if (realmGet$historyOfPresentIllness != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.historyOfPresentIllnessColKey, objKey, realmGet$historyOfPresentIllness, false);
            }
            String realmGet$paraclinics = object.realmGet$paraclinics();
            if (realmGet$paraclinics != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paraclinicsColKey, objKey, realmGet$paraclinics, false);
            }
            String realmGet$parent = object.realmGet$parent();
            if (realmGet$parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, objKey, realmGet$parent, false);
            }
            String realmGet$patient = object.realmGet$patient();
            if (realmGet$patient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, objKey, realmGet$patient, false);
            }
            String realmGet$plan = object.realmGet$plan();
            if (realmGet$plan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planColKey, objKey, realmGet$plan, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.respiratoryRateColKey, objKey, object.realmGet$respiratoryRate(), false);

            RealmList<String> reviewOfSystemList = object.realmGet$reviewOfSystem();
            if (reviewOfSystemList != null) {
                OsList reviewOfSystemOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reviewOfSystemColKey);
                for (String element : reviewOfSystemList) {
                    if (element == null) {
                        reviewOfSystemOsList.addNull();
                    } else {
                        reviewOfSystemOsList.addString(element);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.realmGet$status(), false);
            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
            }
        }
    }

    /**
     * Like insert, but every nullable column is written explicitly, so a null in the object
     * becomes a null cell instead of being skipped, and the list is cleared before it is refilled.
     * With no primary key, it still adds a new row for each object not already managed by a Realm
     * at this path.
     */
    public static long insertOrUpdate(Realm realm, VisitFormRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitFormRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitFormRealmColumnInfo columnInfo = (VisitFormRealmColumnInfo) realm.getSchema().getColumnInfo(VisitFormRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$_id = object.realmGet$_id();
        if (realmGet$_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objKey, realmGet$_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo._idColKey, objKey, false);
        }
        Float realmGet$bloodPressureDiastolic = object.realmGet$bloodPressureDiastolic();
        if (realmGet$bloodPressureDiastolic != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bloodPressureDiastolicColKey, objKey, realmGet$bloodPressureDiastolic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bloodPressureDiastolicColKey, objKey, false);
        }
        Float realmGet$bloodPressureSystolic = object.realmGet$bloodPressureSystolic();
        if (realmGet$bloodPressureSystolic != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.bloodPressureSystolicColKey, objKey, realmGet$bloodPressureSystolic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bloodPressureSystolicColKey, objKey, false);
        }
        String realmGet$consultation = object.realmGet$consultation();
        if (realmGet$consultation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consultationColKey, objKey, realmGet$consultation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consultationColKey, objKey, false);
        }
        String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
        }
        String realmGet$diagnosis = object.realmGet$diagnosis();
        if (realmGet$diagnosis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diagnosisColKey, objKey, realmGet$diagnosis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diagnosisColKey, objKey, false);
        }
        String realmGet$differentialDiagnosis = object.realmGet$differentialDiagnosis();
        if (realmGet$differentialDiagnosis != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.differentialDiagnosisColKey, objKey, realmGet$differentialDiagnosis, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.differentialDiagnosisColKey, objKey, false);
        }
        String realmGet$doctor = object.realmGet$doctor();
        if (realmGet$doctor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorColKey, objKey, realmGet$doctor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorColKey, objKey, false);
        }
        String realmGet$doctorNotes = object.realmGet$doctorNotes();
        if (realmGet$doctorNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNotesColKey, objKey, realmGet$doctorNotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorNotesColKey, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.heartRateColKey, objKey, object.realmGet$heartRate(), false);
        String realmGet$historyOfPresentIllness = object.realmGet$historyOfPresentIllness();
        if (realmGet$historyOfPresentIllness != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.historyOfPresentIllnessColKey, objKey, realmGet$historyOfPresentIllness, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.historyOfPresentIllnessColKey, objKey, false);
        }
        String realmGet$paraclinics = object.realmGet$paraclinics();
        if (realmGet$paraclinics != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paraclinicsColKey, objKey, realmGet$paraclinics, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paraclinicsColKey, objKey, false);
        }
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, objKey, realmGet$parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentColKey, objKey, false);
        }
        String realmGet$patient = object.realmGet$patient();
        if (realmGet$patient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, objKey, realmGet$patient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientColKey, objKey, false);
        }
        String realmGet$plan = object.realmGet$plan();
        if (realmGet$plan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.planColKey, objKey, realmGet$plan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.planColKey, objKey, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.respiratoryRateColKey, objKey, object.realmGet$respiratoryRate(), false);

        // On a row created a moment ago, removeAll finds nothing to remove. The list then receives
        // the object's elements, or stays empty when the object's list is null.
        OsList reviewOfSystemOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reviewOfSystemColKey);
        reviewOfSystemOsList.removeAll();
        RealmList<String> reviewOfSystemList = object.realmGet$reviewOfSystem();
        if (reviewOfSystemList != null) {
            for (String reviewOfSystemItem : reviewOfSystemList) {
                if (reviewOfSystemItem == null) {
                    reviewOfSystemOsList.addNull();
                } else {
                    reviewOfSystemOsList.addString(reviewOfSystemItem);
                }
            }
        }
        // status is always written, as a primitive it has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.realmGet$status(), false);
        String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate with the same per-object writes. Lookups happen once, cached
     * objects are skipped, and managed objects from the same Realm path are recorded by key
     * without being written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VisitFormRealm.class);
        long tableNativePtr = table.getNativePtr();
        VisitFormRealmColumnInfo columnInfo = (VisitFormRealmColumnInfo) realm.getSchema().getColumnInfo(VisitFormRealm.class);
        VisitFormRealm object = null;
        while (objects.hasNext()) {
            object = (VisitFormRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$_id = object.realmGet$_id();
            if (realmGet$_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo._idColKey, objKey, realmGet$_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo._idColKey, objKey, false);
            }
            Float realmGet$bloodPressureDiastolic = object.realmGet$bloodPressureDiastolic();
            if (realmGet$bloodPressureDiastolic != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.bloodPressureDiastolicColKey, objKey, realmGet$bloodPressureDiastolic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bloodPressureDiastolicColKey, objKey, false);
            }
            Float realmGet$bloodPressureSystolic = object.realmGet$bloodPressureSystolic();
            if (realmGet$bloodPressureSystolic != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.bloodPressureSystolicColKey, objKey, realmGet$bloodPressureSystolic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bloodPressureSystolicColKey, objKey, false);
            }
            String realmGet$consultation = object.realmGet$consultation();
            if (realmGet$consultation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.consultationColKey, objKey, realmGet$consultation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.consultationColKey, objKey, false);
            }
            String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, objKey, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, objKey, false);
            }
            String realmGet$diagnosis = object.realmGet$diagnosis();
            if (realmGet$diagnosis != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diagnosisColKey, objKey, realmGet$diagnosis, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.diagnosisColKey, objKey, false);
            }
            String realmGet$differentialDiagnosis = object.realmGet$differentialDiagnosis();
            if (realmGet$differentialDiagnosis != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.differentialDiagnosisColKey, objKey, realmGet$differentialDiagnosis, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.differentialDiagnosisColKey, objKey, false);
            }
            String realmGet$doctor = object.realmGet$doctor();
            if (realmGet$doctor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.doctorColKey, objKey, realmGet$doctor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doctorColKey, objKey, false);
            }
            String realmGet$doctorNotes = object.realmGet$doctorNotes();
            if (realmGet$doctorNotes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.doctorNotesColKey, objKey, realmGet$doctorNotes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.doctorNotesColKey, objKey, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.heartRateColKey, objKey, object.realmGet$heartRate(), false);
            String realmGet$historyOfPresentIllness = object.realmGet$historyOfPresentIllness();
            if (realmGet$historyOfPresentIllness != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.historyOfPresentIllnessColKey, objKey, realmGet$historyOfPresentIllness, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.historyOfPresentIllnessColKey, objKey, false);
            }
            String realmGet$paraclinics = object.realmGet$paraclinics();
            if (realmGet$paraclinics != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paraclinicsColKey, objKey, realmGet$paraclinics, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paraclinicsColKey, objKey, false);
            }
            String realmGet$parent = object.realmGet$parent();
            if (realmGet$parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, objKey, realmGet$parent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentColKey, objKey, false);
            }
            String realmGet$patient = object.realmGet$patient();
            if (realmGet$patient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, objKey, realmGet$patient, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patientColKey, objKey, false);
            }
            String realmGet$plan = object.realmGet$plan();
            if (realmGet$plan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.planColKey, objKey, realmGet$plan, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.planColKey, objKey, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.respiratoryRateColKey, objKey, object.realmGet$respiratoryRate(), false);

            OsList reviewOfSystemOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.reviewOfSystemColKey);
            reviewOfSystemOsList.removeAll();
            RealmList<String> reviewOfSystemList = object.realmGet$reviewOfSystem();
            if (reviewOfSystemList != null) {
                for (String reviewOfSystemItem : reviewOfSystemList) {
                    if (reviewOfSystemItem == null) {
                        reviewOfSystemOsList.addNull();
                    } else {
                        reviewOfSystemOsList.addString(reviewOfSystemItem);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, object.realmGet$status(), false);
            String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain VisitFormRealm that no longer depends on the Realm. The
     * cache maps each source to its copy and to the shallowest depth it was reached at. A repeat
     * at the same or a greater depth reuses the copy unchanged; a shallower repeat refills it and
     * records the new depth. Example: first seen at depth 2 and then at depth 1, so 1 < 2, the
     * fields are copied again and minDepth becomes 1.
     */
    public static VisitFormRealm createDetachedCopy(VisitFormRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null rather than an empty object; for
        // example currentDepth 3 with maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitFormRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisitFormRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (VisitFormRealm) cachedObject.object;
            }
            unmanagedObject = (VisitFormRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$_id(realmObject.realmGet$_id());
        unmanagedObject.realmSet$bloodPressureDiastolic(realmObject.realmGet$bloodPressureDiastolic());
        unmanagedObject.realmSet$bloodPressureSystolic(realmObject.realmGet$bloodPressureSystolic());
        unmanagedObject.realmSet$consultation(realmObject.realmGet$consultation());
        unmanagedObject.realmSet$createdAt(realmObject.realmGet$createdAt());
        unmanagedObject.realmSet$diagnosis(realmObject.realmGet$diagnosis());
        unmanagedObject.realmSet$differentialDiagnosis(realmObject.realmGet$differentialDiagnosis());
        unmanagedObject.realmSet$doctor(realmObject.realmGet$doctor());
        unmanagedObject.realmSet$doctorNotes(realmObject.realmGet$doctorNotes());
        unmanagedObject.realmSet$heartRate(realmObject.realmGet$heartRate());
        unmanagedObject.realmSet$historyOfPresentIllness(realmObject.realmGet$historyOfPresentIllness());
        unmanagedObject.realmSet$paraclinics(realmObject.realmGet$paraclinics());
        unmanagedObject.realmSet$parent(realmObject.realmGet$parent());
        unmanagedObject.realmSet$patient(realmObject.realmGet$patient());
        unmanagedObject.realmSet$plan(realmObject.realmGet$plan());
        unmanagedObject.realmSet$respiratoryRate(realmObject.realmGet$respiratoryRate());
        // A fresh unmanaged list is set first and then filled, so the detached object never shares
        // the managed list view; addAll copies the elements into it.
        unmanagedObject.realmSet$reviewOfSystem(new RealmList<String>());
        unmanagedObject.realmGet$reviewOfSystem().addAll(realmObject.realmGet$reviewOfSystem());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled with the Realm, the
     * row and this class's column info, with defaults refused and no fields excluded, and the
     * constructor takes it through realm$injectObjectContext. The context is cleared straight
     * afterwards, so a later construction on this thread cannot pick up this row.
     */
    public static com_sydatra_data_model_realm_VisitFormRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitFormRealm.class), false, Collections.<String>emptyList());
        com_sydatra_data_model_realm_VisitFormRealmRealmProxy obj = new com_sydatra_data_model_realm_VisitFormRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new managed row and sets each field whose key appears in json. Absent keys leave
     * the row's value as created, and keys the code does not name are ignored. A JSON null stores
     * null for optional fields but throws IllegalArgumentException for _id, heartRate,
     * respiratoryRate and status.
     */
    public static VisitFormRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding reviewOfSystem when the JSON has that key stops the construction-time setter
        // from writing a list before the JSON list is applied below.
        if (json.has("reviewOfSystem")) {
            excludeFields.add("reviewOfSystem");
        }
        // The row is created before any JSON value is read, so a failure in a later field leaves
        // it partly filled.
        VisitFormRealm obj = realm.createObjectInternal(VisitFormRealm.class, true, excludeFields);

        if (json.has("_id")) {
            if (json.isNull("_id")) {
                // _id is required, so this null reaches realmSet$_id, which throws
                // IllegalArgumentException.
                obj.realmSet$_id(null);
            } else {
                obj.realmSet$_id((String) json.getString("_id"));
            }
        }
        if (json.has("bloodPressureDiastolic")) {
            if (json.isNull("bloodPressureDiastolic")) {
                obj.realmSet$bloodPressureDiastolic(null);
            } else {
                // Numbers are read as double and narrowed to float: 80.25 stays exact, but 0.1
                // becomes the nearest float.
                obj.realmSet$bloodPressureDiastolic((float) json.getDouble("bloodPressureDiastolic"));
            }
        }
        if (json.has("bloodPressureSystolic")) {
            if (json.isNull("bloodPressureSystolic")) {
                obj.realmSet$bloodPressureSystolic(null);
            } else {
                obj.realmSet$bloodPressureSystolic((float) json.getDouble("bloodPressureSystolic"));
            }
        }
        if (json.has("consultation")) {
            if (json.isNull("consultation")) {
                obj.realmSet$consultation(null);
            } else {
                obj.realmSet$consultation((String) json.getString("consultation"));
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                obj.realmSet$createdAt(null);
            } else {
                obj.realmSet$createdAt((String) json.getString("createdAt"));
            }
        }
        if (json.has("diagnosis")) {
            if (json.isNull("diagnosis")) {
                obj.realmSet$diagnosis(null);
            } else {
                obj.realmSet$diagnosis((String) json.getString("diagnosis"));
            }
        }
        if (json.has("differentialDiagnosis")) {
            if (json.isNull("differentialDiagnosis")) {
                obj.realmSet$differentialDiagnosis(null);
            } else {
                obj.realmSet$differentialDiagnosis((String) json.getString("differentialDiagnosis"));
            }
        }
        if (json.has("doctor")) {
            if (json.isNull("doctor")) {
                obj.realmSet$doctor(null);
            } else {
                obj.realmSet$doctor((String) json.getString("doctor"));
            }
        }
        if (json.has("doctorNotes")) {
            if (json.isNull("doctorNotes")) {
                obj.realmSet$doctorNotes(null);
            } else {
                obj.realmSet$doctorNotes((String) json.getString("doctorNotes"));
            }
        }
        // heartRate may be absent, which keeps the row's value, but an explicit null is rejected.
        if (json.has("heartRate")) {
            if (json.isNull("heartRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heartRate' to null.");
            } else {
                obj.realmSet$heartRate((float) json.getDouble("heartRate"));
            }
        }
        if (json.has("historyOfPresentIllness")) {
            if (json.isNull("historyOfPresentIllness")) {
                obj.realmSet$historyOfPresentIllness(null);
            } else {
                obj.realmSet$historyOfPresentIllness((String) json.getString("historyOfPresentIllness"));
            }
        }
        if (json.has("paraclinics")) {
            if (json.isNull("paraclinics")) {
                obj.realmSet$paraclinics(null);
            } else {
                obj.realmSet$paraclinics((String) json.getString("paraclinics"));
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                obj.realmSet$parent(null);
            } else {
                obj.realmSet$parent((String) json.getString("parent"));
            }
        }
        if (json.has("patient")) {
            if (json.isNull("patient")) {
                obj.realmSet$patient(null);
            } else {
                obj.realmSet$patient((String) json.getString("patient"));
            }
        }
        if (json.has("plan")) {
            if (json.isNull("plan")) {
                obj.realmSet$plan(null);
            } else {
                obj.realmSet$plan((String) json.getString("plan"));
            }
        }
        if (json.has("respiratoryRate")) {
            if (json.isNull("respiratoryRate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'respiratoryRate' to null.");
            } else {
                obj.realmSet$respiratoryRate((float) json.getDouble("respiratoryRate"));
            }
        }
        // Unlike the scalar fields, no has check guards this call; ProxyUtils receives the row's
        // live list and the key.
        ProxyUtils.setRealmListWithJsonObject(obj.realmGet$reviewOfSystem(), json, "reviewOfSystem");
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                // getInt converts the JSON value to int. Because status is required, a null throws
                // instead.
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt((String) json.getString("updatedAt"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged VisitFormRealm and then copies it
     * into realm. Fields may come in any order, unrecognized names are skipped, and a JSON null
     * for heartRate, respiratoryRate or status throws after the null token is consumed. Nothing
     * touches the Realm until copyToRealm, so a failure while parsing creates no row.
     */
    @TargetApi(11)
    public static VisitFormRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final VisitFormRealm obj = new VisitFormRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_id")) {
                // peek decides between reading a value and consuming a null. The null token must
                // still be skipped so the reader stays positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$_id(null);
                }
            } else if (name.equals("bloodPressureDiastolic")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bloodPressureDiastolic((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$bloodPressureDiastolic(null);
                }
            } else if (name.equals("bloodPressureSystolic")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bloodPressureSystolic((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$bloodPressureSystolic(null);
                }
            } else if (name.equals("consultation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$consultation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$consultation(null);
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createdAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createdAt(null);
                }
            } else if (name.equals("diagnosis")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$diagnosis((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$diagnosis(null);
                }
            } else if (name.equals("differentialDiagnosis")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$differentialDiagnosis((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$differentialDiagnosis(null);
                }
            } else if (name.equals("doctor")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$doctor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$doctor(null);
                }
            } else if (name.equals("doctorNotes")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$doctorNotes((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$doctorNotes(null);
                }
            } else if (name.equals("heartRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$heartRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heartRate' to null.");
                }
            } else if (name.equals("historyOfPresentIllness")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$historyOfPresentIllness((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$historyOfPresentIllness(null);
                }
            } else if (name.equals("paraclinics")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paraclinics((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paraclinics(null);
                }
            } else if (name.equals("parent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$parent(null);
                }
            } else if (name.equals("patient")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$patient((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$patient(null);
                }
            } else if (name.equals("plan")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$plan((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$plan(null);
                }
            } else if (name.equals("respiratoryRate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$respiratoryRate((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'respiratoryRate' to null.");
                }
            } else if (name.equals("reviewOfSystem")) {
                // ProxyUtils reads the JSON array into a list of strings, and that list replaces
                // whatever the object held for reviewOfSystem.
                obj.realmSet$reviewOfSystem((RealmList<String>) ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                }
            } else {
                // skipValue discards the whole value, including nested objects and arrays, so
                // extra keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm persists the unmanaged object and returns the managed copy; obj itself stays
        // unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Exposes the proxy state to the RealmObjectProxy checks used by copyOrUpdate, insert and
     * insertOrUpdate.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm file path, the table name and the row's object key.
     * Two proxies for the same row in the same file hash alike whatever their field values. The
     * 64-bit key is folded by XORing its halves: key 0x100000002 gives 0x100000002 ^ 0x1 =
     * 0x100000003, which narrows to 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, with the same frozen state and version. Field values are never compared, so two rows
     * with identical contents are unequal. Every value hashCode uses is checked here, so equal
     * proxies have equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged VisitFormRealm is never equal to a proxy, even
        // with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_VisitFormRealmRealmProxy aVisitFormRealm = (com_sydatra_data_model_realm_VisitFormRealmRealmProxy)o;

        BaseRealm otherRealm = aVisitFormRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A live proxy and a frozen proxy for the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so the same row seen through Realm instances at different
        // versions compares unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aVisitFormRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVisitFormRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Builds a one-line dump of every field in schema order, each as {name:value} separated by
     * commas inside VisitFormRealm = proxy[...]. It returns fixed text instead when the object is
     * invalid, because reading fields of a deleted row or closed Realm would throw. Null optional
     * values print as null, and the list prints only its size, e.g. RealmList<String>[3].
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisitFormRealm = proxy[");
        {
            stringBuilder.append("{_id:");
            // _id is appended without a null fallback because the column is required.
            stringBuilder.append(realmGet$_id());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bloodPressureDiastolic:");
            stringBuilder.append(realmGet$bloodPressureDiastolic() != null ? realmGet$bloodPressureDiastolic() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bloodPressureSystolic:");
            stringBuilder.append(realmGet$bloodPressureSystolic() != null ? realmGet$bloodPressureSystolic() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{consultation:");
            stringBuilder.append(realmGet$consultation() != null ? realmGet$consultation() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{createdAt:");
            stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{diagnosis:");
            stringBuilder.append(realmGet$diagnosis() != null ? realmGet$diagnosis() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{differentialDiagnosis:");
            stringBuilder.append(realmGet$differentialDiagnosis() != null ? realmGet$differentialDiagnosis() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{doctor:");
            stringBuilder.append(realmGet$doctor() != null ? realmGet$doctor() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{doctorNotes:");
            stringBuilder.append(realmGet$doctorNotes() != null ? realmGet$doctorNotes() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{heartRate:");
            // Primitive fields cannot be null and print their value directly.
            stringBuilder.append(realmGet$heartRate());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{historyOfPresentIllness:");
            stringBuilder.append(realmGet$historyOfPresentIllness() != null ? realmGet$historyOfPresentIllness() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{paraclinics:");
            stringBuilder.append(realmGet$paraclinics() != null ? realmGet$paraclinics() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{parent:");
            stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{patient:");
            stringBuilder.append(realmGet$patient() != null ? realmGet$patient() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{plan:");
            stringBuilder.append(realmGet$plan() != null ? realmGet$plan() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{respiratoryRate:");
            stringBuilder.append(realmGet$respiratoryRate());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{reviewOfSystem:");
            // Only the element count is shown; the list's contents are not printed.
            stringBuilder.append("RealmList<String>[").append(realmGet$reviewOfSystem().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{status:");
            stringBuilder.append(realmGet$status());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{updatedAt:");
            stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
