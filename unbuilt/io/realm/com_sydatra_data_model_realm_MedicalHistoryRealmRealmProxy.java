/*
 * Maps MedicalHistoryRealm objects onto a Realm table of fifteen columns: a string id key, a
 * string list, four lists of links to other model types, strings, nullable booleans and doubles,
 * and an int status. Static entry points bring data in from streamed or parsed JSON, from
 * unmanaged objects (copyOrUpdate, copy, update) or straight through native table calls (insert,
 * insertOrUpdate), and createDetachedCopy brings it back out as unmanaged objects. Each proxy
 * instance is a live view of one row: its accessors read and write through proxyState and the keys
 * in columnInfo, both taken from the thread's object context when the proxy is built. Within one
 * operation the static methods share a cache map, so an object met twice maps to one row or copy,
 * and linked objects are passed to the proxies of their own types.
 */
package io.realm;

import helpers.RealmProxyHelper;
import helpers.ProxyLinkHelper;
import helpers.ProxyStateHelper;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.ChildhoodIllnessRealm;
import com.sydatra.data.model.realm.FamilyHistoryRealm;
import com.sydatra.data.model.realm.MedicalConditionRealm;
import com.sydatra.data.model.realm.MedicalHistoryRealm;
import com.sydatra.data.model.realm.SurgeryRealm;

import io.realm.exceptions.RealmException;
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

public class com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy extends MedicalHistoryRealm
        implements RealmObjectProxy {
    /**
     * Passed as the alias argument of every schema builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo; it lists the fifteen persisted properties with their types and
     * key, index and required flags.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Created on the first realmGet$allergy call and returned on every later call, so one proxy
     * hands out a single list instance; it wraps the row's string value list.
     */
    private RealmList<String> allergyRealmList;
    /**
     * Follows the same lazy pattern as allergyRealmList, but wraps the row's list of links to
     * ChildhoodIllnessRealm rows; the other three link-list fields below work the same way for
     * their own types.
     */
    private RealmList<ChildhoodIllnessRealm> childhoodIllnessRealmList;
    /**
     * Column keys for this type, taken from the object context in realm$injectObjectContext; every
     * accessor takes its column key from here rather than looking it up by name.
     */
    private MedicalHistoryRealmColumnInfo columnInfo;
    private RealmList<FamilyHistoryRealm> familyHistoryRealmList;
    private RealmList<MedicalConditionRealm> medicalConditionRealmList;
    /**
     * Holds the owning Realm, the row, the default-value flag and the excluded field names for
     * this proxy; it stays null until realm$injectObjectContext runs, and that method treats a
     * non-null value as already initialised.
     */
    private ProxyState<MedicalHistoryRealm> proxyState;
    private RealmList<SurgeryRealm> surgeryRealmList;

    /**
     * Reads one JSON object from the stream into a new unmanaged MedicalHistoryRealm, then stores
     * it with copyToRealmOrUpdate, so an existing row with the same id is updated rather than
     * duplicated. Keys may come in any order and unknown keys are skipped. A JSON null clears the
     * nullable fields but is refused for status. Link arrays are read by the matching proxies, one
     * nested object per array element. An object with no id key throws IllegalArgumentException,
     * but only after the whole object has been read.
     */
    @TargetApi(11)
    public static MedicalHistoryRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        MedicalHistoryRealm obj = new MedicalHistoryRealm();
        // objProxy is the same instance viewed as the model type; the setters called on it act on
        // the unmanaged object, not on a row.
        MedicalHistoryRealm objProxy = obj;
        reader.beginObject();
        // Set as soon as the id key is seen, even when its value is null, so {"id": null} passes
        // the check after the loop while an object without the key fails it.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek decides between reading a string and consuming a null token; nextString on
                // a null token would throw instead of yielding null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("allergy")) {
                // The allergy value, an array of strings or null, is read by ProxyUtils into the
                // list that the setter stores.
                objProxy.realmSet$allergy(ProxyUtils.<java.lang.String>createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("childhoodIllness")) {
                // A null array sets the list to null; otherwise an empty list is installed before
                // the loop, so each parsed child can be appended through the getter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$childhoodIllness(null);
                } else {
                    objProxy.realmSet$childhoodIllness(new RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The child proxy reads exactly one nested object from the shared reader
                        // and returns the item it built, which is appended in array order.
                        com.sydatra.data.model.realm.ChildhoodIllnessRealm item = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$childhoodIllness().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("createdAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdAt((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdAt(null);
                }
            } else if (name.equals("familyHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$familyHistory(null);
                } else {
                    objProxy.realmSet$familyHistory(new RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sydatra.data.model.realm.FamilyHistoryRealm item = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$familyHistory().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hasAlcoholHabit")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean returns a primitive, and the cast boxes it for the nullable
                    // Boolean setter; the null branch below is the only way to store null.
                    objProxy.realmSet$hasAlcoholHabit((java.lang.Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hasAlcoholHabit(null);
                }
            } else if (name.equals("hasSmokingHabit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hasSmokingHabit((java.lang.Boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hasSmokingHabit(null);
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$height((java.lang.Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$height(null);
                }
            } else if (name.equals("weight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$weight((java.lang.Double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$weight(null);
                }
            } else if (name.equals("medicalCondition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$medicalCondition(null);
                } else {
                    objProxy.realmSet$medicalCondition(new RealmList<com.sydatra.data.model.realm.MedicalConditionRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sydatra.data.model.realm.MedicalConditionRealm item = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$medicalCondition().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("parent")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parent((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parent(null);
                }
            } else if (name.equals("patient")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$patient((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$patient(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    // status is a primitive int and cannot hold null, so a JSON null is turned
                    // into the exception that ProxyLinkHelper builds and is thrown instead of
                    // being stored.
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    throw ProxyLinkHelper.nullValueException(reader, "Trying to set non-nullable field 'status' to null.");
                }
            } else if (name.equals("surgery")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$surgery(null);
                } else {
                    objProxy.realmSet$surgery(new RealmList<com.sydatra.data.model.realm.SurgeryRealm>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.sydatra.data.model.realm.SurgeryRealm item = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$surgery().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$updatedAt((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$updatedAt(null);
                }
            } else {
                // skipValue consumes an unknown key's whole value, nested objects and arrays
                // included, so the next nextName call lands on the following key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader is already past the closing brace when this
        // throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the unmanaged object and its children into the Realm; the managed instance
        // returned here is not obj.
        return realm.copyToRealmOrUpdate(obj);
    }
    /**
     * Writes one object into the table with native calls, along with any of its children not yet
     * written, and returns its row key. If a row with the same non-null id already exists,
     * Table.throwDuplicatePrimaryKeyException is called instead of writing. Only non-null scalars
     * are written, because the row is new; status is written without a check because it is a
     * primitive. cache maps each written object to its row, so a child shared by several lists is
     * written once and linked by key.
     */
    public static long insert(Realm realm, MedicalHistoryRealm object, Map<RealmModel, Long> cache) {
        // An object already managed by an unfrozen Realm at the same path is not written again:
        // its key comes from RealmProxyHelper.getObjectKey, and cache is left unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmProxyHelper.getObjectKey((RealmObjectProxy) object);
        }
        // The table, its native pointer and the column keys are resolved once before any writes;
        // every native call below depends on them.
        Table table = realm.getTable(MedicalHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedicalHistoryRealmColumnInfo columnInfo = (MedicalHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(MedicalHistoryRealm.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        java.lang.String primaryKeyValue = object.realmGet$id();
        // Stays NO_MATCH for a null id, so no lookup runs and a row is created with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before any list is walked, so later cache.get calls for this object, including
        // those from nested inserts that share the map, find its row.
        cache.put(object, rowIndex);
        RealmList<java.lang.String> allergyList = object.realmGet$allergy();
        if (allergyList != null) {
            // The OsList is a view of the new row's list column; appending to it writes the list
            // in source order, and null elements are stored as nulls.
            OsList allergyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allergyColKey);
            for (java.lang.String allergyItem : allergyList) {
                if (allergyItem == null) {
                    allergyOsList.addNull();
                } else {
                    allergyOsList.addString(allergyItem);
                }
            }
        }

        RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> childhoodIllnessList = object.realmGet$childhoodIllness();
        if (childhoodIllnessList != null) {
            OsList childhoodIllnessOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childhoodIllnessColKey);
            for (com.sydatra.data.model.realm.ChildhoodIllnessRealm childhoodIllnessItem : childhoodIllnessList) {
                // A child already written in this operation is linked by its cached row key rather
                // than inserted again; for example, one item listed twice gives two links to the
                // same row.
                Long cacheItemIndexchildhoodIllness = cache.get(childhoodIllnessItem);
                if (cacheItemIndexchildhoodIllness == null) {
                    cacheItemIndexchildhoodIllness = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.insert(realm, childhoodIllnessItem, cache);
                }
                childhoodIllnessOsList.addRow(cacheItemIndexchildhoodIllness);
            }
        }

        java.lang.String realmGet$createdAt = object.realmGet$createdAt();
        // Null strings are skipped, so the new row keeps whatever the column holds when the row is
        // created.
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        }

        RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> familyHistoryList = object.realmGet$familyHistory();
        if (familyHistoryList != null) {
            OsList familyHistoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.familyHistoryColKey);
            for (com.sydatra.data.model.realm.FamilyHistoryRealm familyHistoryItem : familyHistoryList) {
                Long cacheItemIndexfamilyHistory = cache.get(familyHistoryItem);
                if (cacheItemIndexfamilyHistory == null) {
                    cacheItemIndexfamilyHistory = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.insert(realm, familyHistoryItem, cache);
                }
                familyHistoryOsList.addRow(cacheItemIndexfamilyHistory);
            }
        }

        java.lang.Boolean realmGet$hasAlcoholHabit = object.realmGet$hasAlcoholHabit();
        if (realmGet$hasAlcoholHabit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAlcoholHabitColKey, rowIndex, realmGet$hasAlcoholHabit, false);
        }

        java.lang.Boolean realmGet$hasSmokingHabit = object.realmGet$hasSmokingHabit();
        if (realmGet$hasSmokingHabit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSmokingHabitColKey, rowIndex, realmGet$hasSmokingHabit, false);
        }

        java.lang.Double realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
        }

        java.lang.Double realmGet$weight = object.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightColKey, rowIndex, realmGet$weight, false);
        }

        RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> medicalConditionList = object.realmGet$medicalCondition();
        if (medicalConditionList != null) {
            OsList medicalConditionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicalConditionColKey);
            for (com.sydatra.data.model.realm.MedicalConditionRealm medicalConditionItem : medicalConditionList) {
                Long cacheItemIndexmedicalCondition = cache.get(medicalConditionItem);
                if (cacheItemIndexmedicalCondition == null) {
                    cacheItemIndexmedicalCondition = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.insert(realm, medicalConditionItem, cache);
                }
                medicalConditionOsList.addRow(cacheItemIndexmedicalCondition);
            }
        }

        java.lang.String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, rowIndex, realmGet$parent, false);
        }

        java.lang.String realmGet$patient = object.realmGet$patient();
        if (realmGet$patient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, rowIndex, realmGet$patient, false);
        }

        // status has no null case, so it is written unconditionally; the int widens to the long
        // that the native call takes.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);

        RealmList<com.sydatra.data.model.realm.SurgeryRealm> surgeryList = object.realmGet$surgery();
        if (surgeryList != null) {
            OsList surgeryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.surgeryColKey);
            for (com.sydatra.data.model.realm.SurgeryRealm surgeryItem : surgeryList) {
                Long cacheItemIndexsurgery = cache.get(surgeryItem);
                if (cacheItemIndexsurgery == null) {
                    cacheItemIndexsurgery = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.insert(realm, surgeryItem, cache);
                }
                surgeryOsList.addRow(cacheItemIndexsurgery);
            }
        }

        java.lang.String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: resolves the table, column info and key column once, then writes each
     * object from the iterator the same way, with one cache shared across the whole batch. Nothing
     * is returned; callers can read row keys from cache. Objects already in cache are skipped, and
     * objects managed by the same unfrozen Realm path only have their existing row key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MedicalHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedicalHistoryRealmColumnInfo columnInfo = (MedicalHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(MedicalHistoryRealm.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields an object that is not a
            // MedicalHistoryRealm.
            MedicalHistoryRealm object = (MedicalHistoryRealm) objects.next();
            // Skips objects already handled in this call, such as one that appears twice in the
            // iterator.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Unlike the single-object insert, this records the managed object's row key in
                // cache, so later links to it resolve without a write.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            java.lang.String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            } else {
                // A non-null id that is already present stops the batch here; this method does not
                // undo rows it wrote for earlier objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<java.lang.String> allergyList = object.realmGet$allergy();
            if (allergyList != null) {
                OsList allergyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allergyColKey);
                for (java.lang.String allergyItem : allergyList) {
                    if (allergyItem == null) {
                        allergyOsList.addNull();
                    } else {
                        allergyOsList.addString(allergyItem);
                    }
                }
            }

            RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> childhoodIllnessList = object.realmGet$childhoodIllness();
            if (childhoodIllnessList != null) {
                OsList childhoodIllnessOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childhoodIllnessColKey);
                for (com.sydatra.data.model.realm.ChildhoodIllnessRealm childhoodIllnessItem : childhoodIllnessList) {
                    Long cacheItemIndexchildhoodIllness = cache.get(childhoodIllnessItem);
                    if (cacheItemIndexchildhoodIllness == null) {
                        cacheItemIndexchildhoodIllness = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.insert(realm, childhoodIllnessItem, cache);
                    }
                    childhoodIllnessOsList.addRow(cacheItemIndexchildhoodIllness);
                }
            }

            java.lang.String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            }

            RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> familyHistoryList = object.realmGet$familyHistory();
            if (familyHistoryList != null) {
                OsList familyHistoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.familyHistoryColKey);
                for (com.sydatra.data.model.realm.FamilyHistoryRealm familyHistoryItem : familyHistoryList) {
                    Long cacheItemIndexfamilyHistory = cache.get(familyHistoryItem);
                    if (cacheItemIndexfamilyHistory == null) {
                        cacheItemIndexfamilyHistory = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.insert(realm, familyHistoryItem, cache);
                    }
                    familyHistoryOsList.addRow(cacheItemIndexfamilyHistory);
                }
            }

            java.lang.Boolean realmGet$hasAlcoholHabit = object.realmGet$hasAlcoholHabit();
            if (realmGet$hasAlcoholHabit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAlcoholHabitColKey, rowIndex, realmGet$hasAlcoholHabit, false);
            }

            java.lang.Boolean realmGet$hasSmokingHabit = object.realmGet$hasSmokingHabit();
            if (realmGet$hasSmokingHabit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSmokingHabitColKey, rowIndex, realmGet$hasSmokingHabit, false);
            }

            java.lang.Double realmGet$height = object.realmGet$height();
            if (realmGet$height != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
            }

            java.lang.Double realmGet$weight = object.realmGet$weight();
            if (realmGet$weight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.weightColKey, rowIndex, realmGet$weight, false);
            }

            RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> medicalConditionList = object.realmGet$medicalCondition();
            if (medicalConditionList != null) {
                OsList medicalConditionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicalConditionColKey);
                for (com.sydatra.data.model.realm.MedicalConditionRealm medicalConditionItem : medicalConditionList) {
                    Long cacheItemIndexmedicalCondition = cache.get(medicalConditionItem);
                    if (cacheItemIndexmedicalCondition == null) {
                        cacheItemIndexmedicalCondition = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.insert(realm, medicalConditionItem, cache);
                    }
                    medicalConditionOsList.addRow(cacheItemIndexmedicalCondition);
                }
            }

            java.lang.String realmGet$parent = object.realmGet$parent();
            if (realmGet$parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, rowIndex, realmGet$parent, false);
            }

            java.lang.String realmGet$patient = object.realmGet$patient();
            if (realmGet$patient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, rowIndex, realmGet$patient, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);

            RealmList<com.sydatra.data.model.realm.SurgeryRealm> surgeryList = object.realmGet$surgery();
            if (surgeryList != null) {
                OsList surgeryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.surgeryColKey);
                for (com.sydatra.data.model.realm.SurgeryRealm surgeryItem : surgeryList) {
                    Long cacheItemIndexsurgery = cache.get(surgeryItem);
                    if (cacheItemIndexsurgery == null) {
                        cacheItemIndexsurgery = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.insert(realm, surgeryItem, cache);
                    }
                    surgeryOsList.addRow(cacheItemIndexsurgery);
                }
            }

            java.lang.String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
            }
        }
    }

    /**
     * Upsert through native calls: finds the row by id or creates it, then overwrites every column
     * so the row matches the object, writing nulls explicitly and replacing list contents.
     * Children are upserted by their own proxies' insertOrUpdate unless they are already in cache.
     * Returns the row key. For an object already managed by the same unfrozen Realm path nothing
     * is written, and the key comes from RealmProxyHelper.getObjectKey.
     */
    public static long insertOrUpdate(Realm realm, MedicalHistoryRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return RealmProxyHelper.getObjectKey((RealmObjectProxy) object);
        }
        Table table = realm.getTable(MedicalHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedicalHistoryRealmColumnInfo columnInfo = (MedicalHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(MedicalHistoryRealm.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        java.lang.String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        // Unlike insert, a row found for the id is reused rather than reported as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList allergyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allergyColKey);
        // The string list is emptied before refilling, so a null source list leaves the stored
        // list empty rather than unchanged.
        allergyOsList.removeAll();
        RealmList<java.lang.String> allergyList = object.realmGet$allergy();
        if (allergyList != null) {
            for (java.lang.String allergyItem : allergyList) {
                if (allergyItem == null) {
                    allergyOsList.addNull();
                } else {
                    allergyOsList.addString(allergyItem);
                }
            }
        }
        OsList childhoodIllnessOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childhoodIllnessColKey);
        RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> childhoodIllnessList = object.realmGet$childhoodIllness();
        // When the stored and new lengths match, links are overwritten in place with setRow;
        // otherwise the list is cleared and rebuilt with addRow. For example, 3 stored links and 3
        // new items give three setRow calls, while 3 stored and 2 new give removeAll and then two
        // addRow calls.
        if (childhoodIllnessList != null && childhoodIllnessList.size() == childhoodIllnessOsList.size()) {
            int size = childhoodIllnessList.size();
            for (int i = 0; i < size; i++) {
                com.sydatra.data.model.realm.ChildhoodIllnessRealm childhoodIllnessItem = childhoodIllnessList.get(i);
                Long cacheItemIndexchildhoodIllness = cache.get(childhoodIllnessItem);
                if (cacheItemIndexchildhoodIllness == null) {
                    cacheItemIndexchildhoodIllness = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.insertOrUpdate(realm, childhoodIllnessItem, cache);
                }
                // Slot i of the stored list is pointed at the child's row, replacing whatever it
                // linked to before.
                childhoodIllnessOsList.setRow(i, cacheItemIndexchildhoodIllness);
            }
        } else {
            // Reached when the lengths differ or the source list is null; either way the old links
            // are dropped first, so a null list ends up empty.
            childhoodIllnessOsList.removeAll();
            if (childhoodIllnessList != null) {
                for (com.sydatra.data.model.realm.ChildhoodIllnessRealm childhoodIllnessItem : childhoodIllnessList) {
                    Long cacheItemIndexchildhoodIllness = cache.get(childhoodIllnessItem);
                    if (cacheItemIndexchildhoodIllness == null) {
                        cacheItemIndexchildhoodIllness = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.insertOrUpdate(realm, childhoodIllnessItem, cache);
                    }
                    childhoodIllnessOsList.addRow(cacheItemIndexchildhoodIllness);
                }
            }
        }

        java.lang.String realmGet$createdAt = object.realmGet$createdAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
        } else {
            // An explicit null is written so that a value stored earlier under the same id does
            // not survive the upsert.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
        }
        OsList familyHistoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.familyHistoryColKey);
        RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> familyHistoryList = object.realmGet$familyHistory();
        if (familyHistoryList != null && familyHistoryList.size() == familyHistoryOsList.size()) {
            int size = familyHistoryList.size();
            for (int i = 0; i < size; i++) {
                com.sydatra.data.model.realm.FamilyHistoryRealm familyHistoryItem = familyHistoryList.get(i);
                Long cacheItemIndexfamilyHistory = cache.get(familyHistoryItem);
                if (cacheItemIndexfamilyHistory == null) {
                    cacheItemIndexfamilyHistory = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.insertOrUpdate(realm, familyHistoryItem, cache);
                }
                familyHistoryOsList.setRow(i, cacheItemIndexfamilyHistory);
            }
        } else {
            familyHistoryOsList.removeAll();
            if (familyHistoryList != null) {
                for (com.sydatra.data.model.realm.FamilyHistoryRealm familyHistoryItem : familyHistoryList) {
                    Long cacheItemIndexfamilyHistory = cache.get(familyHistoryItem);
                    if (cacheItemIndexfamilyHistory == null) {
                        cacheItemIndexfamilyHistory = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.insertOrUpdate(realm, familyHistoryItem, cache);
                    }
                    familyHistoryOsList.addRow(cacheItemIndexfamilyHistory);
                }
            }
        }

        java.lang.Boolean realmGet$hasAlcoholHabit = object.realmGet$hasAlcoholHabit();
        if (realmGet$hasAlcoholHabit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAlcoholHabitColKey, rowIndex, realmGet$hasAlcoholHabit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasAlcoholHabitColKey, rowIndex, false);
        }
        java.lang.Boolean realmGet$hasSmokingHabit = object.realmGet$hasSmokingHabit();
        if (realmGet$hasSmokingHabit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSmokingHabitColKey, rowIndex, realmGet$hasSmokingHabit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hasSmokingHabitColKey, rowIndex, false);
        }
        java.lang.Double realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
        }
        java.lang.Double realmGet$weight = object.realmGet$weight();
        if (realmGet$weight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.weightColKey, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weightColKey, rowIndex, false);
        }
        OsList medicalConditionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicalConditionColKey);
        RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> medicalConditionList = object.realmGet$medicalCondition();
        if (medicalConditionList != null && medicalConditionList.size() == medicalConditionOsList.size()) {
            int size = medicalConditionList.size();
            for (int i = 0; i < size; i++) {
                com.sydatra.data.model.realm.MedicalConditionRealm medicalConditionItem = medicalConditionList.get(i);
                Long cacheItemIndexmedicalCondition = cache.get(medicalConditionItem);
                if (cacheItemIndexmedicalCondition == null) {
                    cacheItemIndexmedicalCondition = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.insertOrUpdate(realm, medicalConditionItem, cache);
                }
                medicalConditionOsList.setRow(i, cacheItemIndexmedicalCondition);
            }
        } else {
            medicalConditionOsList.removeAll();
            if (medicalConditionList != null) {
                for (com.sydatra.data.model.realm.MedicalConditionRealm medicalConditionItem : medicalConditionList) {
                    Long cacheItemIndexmedicalCondition = cache.get(medicalConditionItem);
                    if (cacheItemIndexmedicalCondition == null) {
                        cacheItemIndexmedicalCondition = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.insertOrUpdate(realm, medicalConditionItem, cache);
                    }
                    medicalConditionOsList.addRow(cacheItemIndexmedicalCondition);
                }
            }
        }

        java.lang.String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, rowIndex, realmGet$parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentColKey, rowIndex, false);
        }
        java.lang.String realmGet$patient = object.realmGet$patient();
        if (realmGet$patient != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, rowIndex, realmGet$patient, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.patientColKey, rowIndex, false);
        }
        // Written unconditionally, as in insert, because an int cannot be absent.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);
        OsList surgeryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.surgeryColKey);
        RealmList<com.sydatra.data.model.realm.SurgeryRealm> surgeryList = object.realmGet$surgery();
        if (surgeryList != null && surgeryList.size() == surgeryOsList.size()) {
            int size = surgeryList.size();
            for (int i = 0; i < size; i++) {
                com.sydatra.data.model.realm.SurgeryRealm surgeryItem = surgeryList.get(i);
                Long cacheItemIndexsurgery = cache.get(surgeryItem);
                if (cacheItemIndexsurgery == null) {
                    cacheItemIndexsurgery = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.insertOrUpdate(realm, surgeryItem, cache);
                }
                surgeryOsList.setRow(i, cacheItemIndexsurgery);
            }
        } else {
            surgeryOsList.removeAll();
            if (surgeryList != null) {
                for (com.sydatra.data.model.realm.SurgeryRealm surgeryItem : surgeryList) {
                    Long cacheItemIndexsurgery = cache.get(surgeryItem);
                    if (cacheItemIndexsurgery == null) {
                        cacheItemIndexsurgery = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.insertOrUpdate(realm, surgeryItem, cache);
                    }
                    surgeryOsList.addRow(cacheItemIndexsurgery);
                }
            }
        }

        java.lang.String realmGet$updatedAt = object.realmGet$updatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Two proxies are equal only when both are of this proxy class and point at the same row key,
     * in the same table, of Realms with the same path, frozen state and version. An unmanaged
     * MedicalHistoryRealm fails the getClass check, so this method returns false for it even when
     * its fields match.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy aMedicalHistoryRealm = (com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMedicalHistoryRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal, but a null path and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same file but at different versions compare unequal, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ProxyStateHelper.getTableName(proxyState);
        String otherTableName = ProxyStateHelper.getTableName(aMedicalHistoryRealm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last: having passed the checks above, the object key alone decides whether both
        // proxies mean the same row.
        if (proxyState.getRow$realm().getObjectKey() != aMedicalHistoryRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key with the usual 17 and 31 scheme. It leaves out frozen
     * state and version, which equals also compares, so equal proxies still get the same hash.
     * Reading the path and row requires a managed proxy with its state set.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key to an int by XOR of its two halves: key 5 gives 5, and key 2^32 gives
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists are summarised by size only; two allergies print as {allergy:RealmList<String>[2]},
     * while scalars print their value or the text null. An object that is no longer valid, such as
     * one whose row was deleted, prints as Invalid object without reading any columns.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // ProxyStateHelper.newStringBuilder receives the opening fragments; the id value is
        // appended right after them.
        StringBuilder stringBuilder = ProxyStateHelper.newStringBuilder("MedicalHistoryRealm = proxy[", "{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allergy:");
        stringBuilder.append("RealmList<String>[").append(realmGet$allergy().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childhoodIllness:");
        stringBuilder.append("RealmList<ChildhoodIllnessRealm>[").append(realmGet$childhoodIllness().size());
        // The childhoodIllness size still needs its closing bracket and brace, the separator and
        // the createdAt label, which are handed to appendAll in output order.
        RealmProxyHelper.appendAll(stringBuilder, "]", "}", ",", "{createdAt:");
        stringBuilder.append(realmGet$createdAt() != null ? realmGet$createdAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{familyHistory:");
        stringBuilder.append("RealmList<FamilyHistoryRealm>[").append(realmGet$familyHistory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasAlcoholHabit:");
        // Each appendValue call takes the field's value, or the text null, followed by the closing
        // brace, the separator and the next field's label, in output order.
        ProxyStateHelper.appendValue(stringBuilder, realmGet$hasAlcoholHabit() != null ? realmGet$hasAlcoholHabit() : "null", "}", ",", "{hasSmokingHabit:");
        ProxyStateHelper.appendValue(stringBuilder, realmGet$hasSmokingHabit() != null ? realmGet$hasSmokingHabit() : "null", "}", ",", "{height:");
        ProxyStateHelper.appendValue(stringBuilder, realmGet$height() != null ? realmGet$height() : "null", "}", ",", "{weight:");
        ProxyStateHelper.appendValue(stringBuilder, realmGet$weight() != null ? realmGet$weight() : "null", "}", ",", "{medicalCondition:");
        stringBuilder.append("RealmList<MedicalConditionRealm>[").append(realmGet$medicalCondition().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        RealmProxyHelper.appendAll(stringBuilder, realmGet$parent() != null ? realmGet$parent() : "null", "}", ",", "{patient:");
        RealmProxyHelper.appendAll(stringBuilder, realmGet$patient() != null ? realmGet$patient() : "null", "}", ",", "{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surgery:");
        stringBuilder.append("RealmList<SurgeryRealm>[").append(realmGet$surgery().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Batch upsert: resolves the table, column info and key column once, then applies the
     * single-object insertOrUpdate steps to each iterator element with one shared cache. Objects
     * already in cache are skipped, and objects managed by the same unfrozen Realm path only have
     * their row key recorded. Nothing is returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MedicalHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MedicalHistoryRealmColumnInfo columnInfo = (MedicalHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(MedicalHistoryRealm.class);
        long primaryKeyColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            MedicalHistoryRealm object = (MedicalHistoryRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            java.lang.String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
            }
            // An id with no row gets a new one; a found id reuses its row with no duplicate error,
            // then every column below is overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList allergyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.allergyColKey);
            // Emptied before refilling, as in the single-object form, so a null allergy list
            // clears the stored strings.
            allergyOsList.removeAll();
            RealmList<java.lang.String> allergyList = object.realmGet$allergy();
            if (allergyList != null) {
                for (java.lang.String allergyItem : allergyList) {
                    if (allergyItem == null) {
                        allergyOsList.addNull();
                    } else {
                        allergyOsList.addString(allergyItem);
                    }
                }
            }
            OsList childhoodIllnessOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.childhoodIllnessColKey);
            RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> childhoodIllnessList = object.realmGet$childhoodIllness();
            // Same rule as the single-object form: equal lengths rewrite links in place, while a
            // different length or a null list clears the list first.
            if (childhoodIllnessList != null && childhoodIllnessList.size() == childhoodIllnessOsList.size()) {
                int size = childhoodIllnessList.size();
                for (int i = 0; i < size; i++) {
                    com.sydatra.data.model.realm.ChildhoodIllnessRealm childhoodIllnessItem = childhoodIllnessList.get(i);
                    Long cacheItemIndexchildhoodIllness = cache.get(childhoodIllnessItem);
                    if (cacheItemIndexchildhoodIllness == null) {
                        cacheItemIndexchildhoodIllness = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.insertOrUpdate(realm, childhoodIllnessItem, cache);
                    }
                    childhoodIllnessOsList.setRow(i, cacheItemIndexchildhoodIllness);
                }
            } else {
                childhoodIllnessOsList.removeAll();
                if (childhoodIllnessList != null) {
                    for (com.sydatra.data.model.realm.ChildhoodIllnessRealm childhoodIllnessItem : childhoodIllnessList) {
                        Long cacheItemIndexchildhoodIllness = cache.get(childhoodIllnessItem);
                        if (cacheItemIndexchildhoodIllness == null) {
                            cacheItemIndexchildhoodIllness = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.insertOrUpdate(realm, childhoodIllnessItem, cache);
                        }
                        childhoodIllnessOsList.addRow(cacheItemIndexchildhoodIllness);
                    }
                }
            }

            java.lang.String realmGet$createdAt = object.realmGet$createdAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdAtColKey, rowIndex, realmGet$createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdAtColKey, rowIndex, false);
            }
            OsList familyHistoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.familyHistoryColKey);
            RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> familyHistoryList = object.realmGet$familyHistory();
            if (familyHistoryList != null && familyHistoryList.size() == familyHistoryOsList.size()) {
                int size = familyHistoryList.size();
                for (int i = 0; i < size; i++) {
                    com.sydatra.data.model.realm.FamilyHistoryRealm familyHistoryItem = familyHistoryList.get(i);
                    Long cacheItemIndexfamilyHistory = cache.get(familyHistoryItem);
                    if (cacheItemIndexfamilyHistory == null) {
                        cacheItemIndexfamilyHistory = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.insertOrUpdate(realm, familyHistoryItem, cache);
                    }
                    familyHistoryOsList.setRow(i, cacheItemIndexfamilyHistory);
                }
            } else {
                familyHistoryOsList.removeAll();
                if (familyHistoryList != null) {
                    for (com.sydatra.data.model.realm.FamilyHistoryRealm familyHistoryItem : familyHistoryList) {
                        Long cacheItemIndexfamilyHistory = cache.get(familyHistoryItem);
                        if (cacheItemIndexfamilyHistory == null) {
                            cacheItemIndexfamilyHistory = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.insertOrUpdate(realm, familyHistoryItem, cache);
                        }
                        familyHistoryOsList.addRow(cacheItemIndexfamilyHistory);
                    }
                }
            }

            java.lang.Boolean realmGet$hasAlcoholHabit = object.realmGet$hasAlcoholHabit();
            if (realmGet$hasAlcoholHabit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasAlcoholHabitColKey, rowIndex, realmGet$hasAlcoholHabit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasAlcoholHabitColKey, rowIndex, false);
            }
            java.lang.Boolean realmGet$hasSmokingHabit = object.realmGet$hasSmokingHabit();
            if (realmGet$hasSmokingHabit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSmokingHabitColKey, rowIndex, realmGet$hasSmokingHabit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hasSmokingHabitColKey, rowIndex, false);
            }
            java.lang.Double realmGet$height = object.realmGet$height();
            if (realmGet$height != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
            }
            java.lang.Double realmGet$weight = object.realmGet$weight();
            if (realmGet$weight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.weightColKey, rowIndex, realmGet$weight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightColKey, rowIndex, false);
            }
            OsList medicalConditionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicalConditionColKey);
            RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> medicalConditionList = object.realmGet$medicalCondition();
            if (medicalConditionList != null && medicalConditionList.size() == medicalConditionOsList.size()) {
                int size = medicalConditionList.size();
                for (int i = 0; i < size; i++) {
                    com.sydatra.data.model.realm.MedicalConditionRealm medicalConditionItem = medicalConditionList.get(i);
                    Long cacheItemIndexmedicalCondition = cache.get(medicalConditionItem);
                    if (cacheItemIndexmedicalCondition == null) {
                        cacheItemIndexmedicalCondition = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.insertOrUpdate(realm, medicalConditionItem, cache);
                    }
                    medicalConditionOsList.setRow(i, cacheItemIndexmedicalCondition);
                }
            } else {
                medicalConditionOsList.removeAll();
                if (medicalConditionList != null) {
                    for (com.sydatra.data.model.realm.MedicalConditionRealm medicalConditionItem : medicalConditionList) {
                        Long cacheItemIndexmedicalCondition = cache.get(medicalConditionItem);
                        if (cacheItemIndexmedicalCondition == null) {
                            cacheItemIndexmedicalCondition = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.insertOrUpdate(realm, medicalConditionItem, cache);
                        }
                        medicalConditionOsList.addRow(cacheItemIndexmedicalCondition);
                    }
                }
            }

            java.lang.String realmGet$parent = object.realmGet$parent();
            if (realmGet$parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentColKey, rowIndex, realmGet$parent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentColKey, rowIndex, false);
            }
            java.lang.String realmGet$patient = object.realmGet$patient();
            if (realmGet$patient != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.patientColKey, rowIndex, realmGet$patient, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.patientColKey, rowIndex, false);
            }
            // status is a primitive and is written for each object without a null check.
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);
            OsList surgeryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.surgeryColKey);
            RealmList<com.sydatra.data.model.realm.SurgeryRealm> surgeryList = object.realmGet$surgery();
            if (surgeryList != null && surgeryList.size() == surgeryOsList.size()) {
                int size = surgeryList.size();
                for (int i = 0; i < size; i++) {
                    com.sydatra.data.model.realm.SurgeryRealm surgeryItem = surgeryList.get(i);
                    Long cacheItemIndexsurgery = cache.get(surgeryItem);
                    if (cacheItemIndexsurgery == null) {
                        cacheItemIndexsurgery = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.insertOrUpdate(realm, surgeryItem, cache);
                    }
                    surgeryOsList.setRow(i, cacheItemIndexsurgery);
                }
            } else {
                surgeryOsList.removeAll();
                if (surgeryList != null) {
                    for (com.sydatra.data.model.realm.SurgeryRealm surgeryItem : surgeryList) {
                        Long cacheItemIndexsurgery = cache.get(surgeryItem);
                        if (cacheItemIndexsurgery == null) {
                            cacheItemIndexsurgery = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.insertOrUpdate(realm, surgeryItem, cache);
                        }
                        surgeryOsList.addRow(cacheItemIndexsurgery);
                    }
                }
            }

            java.lang.String realmGet$updatedAt = object.realmGet$updatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, rowIndex, false);
            }
        }
    }

    /**
     * Every construction site here fills the thread's object context before calling new; marking
     * construction finished ends the mode in which setters apply default values or return early.
     */
    public com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wraps an existing row in a new proxy. The constructor takes no arguments, so the row travels
     * through the thread-local object context. acceptDefaultValue is false, so setter calls made
     * while the proxy is under construction leave the row untouched, and no fields are excluded.
     */
    public static com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The object context hands the row over to the new proxy while it is constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MedicalHistoryRealm.class), false, Collections.<String> emptyList());
        com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy obj = new com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy();
        // Cleared right after construction, so this row is not handed to the next proxy built on
        // this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new row from an unmanaged object. Scalar columns and the string list go into one
     * OsObjectBuilder, which creates the row in a single step. The new proxy is cached before the
     * link lists are filled, so a later reference to this object in the same operation finds the
     * proxy instead of copying again. Each link list is then cleared and refilled in order,
     * reusing cached children or copying them with the same update flag. Returns the new proxy.
     */
    public static MedicalHistoryRealm copy(Realm realm, MedicalHistoryRealmColumnInfo columnInfo, MedicalHistoryRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this operation returns the proxy made for it, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MedicalHistoryRealm) cachedRealmObject;
        }

        Table table = realm.getTable(MedicalHistoryRealm.class);
        // flags go to this builder and to every nested copyOrUpdate call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        // The allergy strings go in with the scalars because they are values, not links to other
        // rows.
        builder.addStringList(columnInfo.allergyColKey, newObject.realmGet$allergy());
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        builder.addBoolean(columnInfo.hasAlcoholHabitColKey, newObject.realmGet$hasAlcoholHabit());
        builder.addBoolean(columnInfo.hasSmokingHabitColKey, newObject.realmGet$hasSmokingHabit());
        builder.addDouble(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addDouble(columnInfo.weightColKey, newObject.realmGet$weight());
        builder.addString(columnInfo.parentColKey, newObject.realmGet$parent());
        builder.addString(columnInfo.patientColKey, newObject.realmGet$patient());
        builder.addInteger(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        // The proxy is built on the row that createNewObject just made, through the object
        // context, as in any other proxy construction.
        com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> childhoodIllnessList = newObject.realmGet$childhoodIllness();
        if (childhoodIllnessList != null) {
            RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> childhoodIllnessRealmList = realmObjectCopy.realmGet$childhoodIllness();
            // Emptied before filling, so the stored list holds exactly the source items in source
            // order.
            childhoodIllnessRealmList.clear();
            for (int i = 0; i < childhoodIllnessList.size(); i++) {
                com.sydatra.data.model.realm.ChildhoodIllnessRealm childhoodIllnessItem = childhoodIllnessList.get(i);
                // Children already handled in this operation are linked again; any other child
                // goes to its own proxy's copyOrUpdate with the caller's update flag.
                com.sydatra.data.model.realm.ChildhoodIllnessRealm cachechildhoodIllness = (com.sydatra.data.model.realm.ChildhoodIllnessRealm) cache.get(childhoodIllnessItem);
                if (cachechildhoodIllness != null) {
                    childhoodIllnessRealmList.add(cachechildhoodIllness);
                } else {
                    childhoodIllnessRealmList.add(com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.ChildhoodIllnessRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.ChildhoodIllnessRealm.class), childhoodIllnessItem, update, cache, flags));
                }
            }
        }

        RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> familyHistoryList = newObject.realmGet$familyHistory();
        if (familyHistoryList != null) {
            RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> familyHistoryRealmList = realmObjectCopy.realmGet$familyHistory();
            familyHistoryRealmList.clear();
            for (int i = 0; i < familyHistoryList.size(); i++) {
                com.sydatra.data.model.realm.FamilyHistoryRealm familyHistoryItem = familyHistoryList.get(i);
                com.sydatra.data.model.realm.FamilyHistoryRealm cachefamilyHistory = (com.sydatra.data.model.realm.FamilyHistoryRealm) cache.get(familyHistoryItem);
                if (cachefamilyHistory != null) {
                    familyHistoryRealmList.add(cachefamilyHistory);
                } else {
                    familyHistoryRealmList.add(com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.FamilyHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.FamilyHistoryRealm.class), familyHistoryItem, update, cache, flags));
                }
            }
        }

        RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> medicalConditionList = newObject.realmGet$medicalCondition();
        if (medicalConditionList != null) {
            RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> medicalConditionRealmList = realmObjectCopy.realmGet$medicalCondition();
            medicalConditionRealmList.clear();
            for (int i = 0; i < medicalConditionList.size(); i++) {
                com.sydatra.data.model.realm.MedicalConditionRealm medicalConditionItem = medicalConditionList.get(i);
                com.sydatra.data.model.realm.MedicalConditionRealm cachemedicalCondition = (com.sydatra.data.model.realm.MedicalConditionRealm) cache.get(medicalConditionItem);
                if (cachemedicalCondition != null) {
                    medicalConditionRealmList.add(cachemedicalCondition);
                } else {
                    medicalConditionRealmList.add(com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.MedicalConditionRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.MedicalConditionRealm.class), medicalConditionItem, update, cache, flags));
                }
            }
        }

        RealmList<com.sydatra.data.model.realm.SurgeryRealm> surgeryList = newObject.realmGet$surgery();
        if (surgeryList != null) {
            RealmList<com.sydatra.data.model.realm.SurgeryRealm> surgeryRealmList = realmObjectCopy.realmGet$surgery();
            surgeryRealmList.clear();
            for (int i = 0; i < surgeryList.size(); i++) {
                com.sydatra.data.model.realm.SurgeryRealm surgeryItem = surgeryList.get(i);
                com.sydatra.data.model.realm.SurgeryRealm cachesurgery = (com.sydatra.data.model.realm.SurgeryRealm) cache.get(surgeryItem);
                if (cachesurgery != null) {
                    surgeryRealmList.add(cachesurgery);
                } else {
                    surgeryRealmList.add(com_sydatra_data_model_realm_SurgeryRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_SurgeryRealmRealmProxy.SurgeryRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.SurgeryRealm.class), surgeryItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for bringing an object into this Realm. An object already managed by this
     * Realm's file on the same thread comes back unchanged; a managed object from another thread
     * is refused. With update true and a row holding the same id, a proxy on that row is cached
     * and then overwritten by update; otherwise copy creates a new row. For example, update true
     * with id "a" present goes to update, while an absent id falls back to copy, which still
     * passes update true on to the children.
     */
    public static MedicalHistoryRealm copyOrUpdate(Realm realm, MedicalHistoryRealmColumnInfo columnInfo, MedicalHistoryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects, and managed objects from another file on this thread, skip the early
        // return and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so a same-file object from another
            // thread throws rather than being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one operation an object is resolved only once; later references get the same
        // managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MedicalHistoryRealm) cachedRealmObject;
        }

        MedicalHistoryRealm realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has the id, which
        // selects copy at the end.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MedicalHistoryRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The try/finally clears the thread's object context even if construction throws,
                // so a stale row is not handed to the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy();
                    // Cached before update runs, so later references to this object within the
                    // operation resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy of a managed object, following link lists down to maxDepth. Link
     * lists are set to null at maxDepth, while scalars and the allergy list are copied at any
     * depth; with maxDepth 0 the copy has its own values but null for all four link lists. cache
     * maps each source to its copy and the shallowest depth it was filled at, so an object met
     * again is reused or refilled as needed.
     */
    public static MedicalHistoryRealm createDetachedCopy(MedicalHistoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond maxDepth, or a null element, yields null for the caller to store.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MedicalHistoryRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MedicalHistoryRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy filled at depth 2 is returned as it is when met again at depth 2 or 3; met at
            // depth 1 it is refilled, since it can now hold one more level of links.
            if (currentDepth >= cachedObject.minDepth) {
                return (MedicalHistoryRealm) cachedObject.object;
            }
            unmanagedObject = (MedicalHistoryRealm) cachedObject.object;
            // The recorded depth is lowered before refilling, so nested visits during the refill
            // compare against the new depth.
            cachedObject.minDepth = currentDepth;
        }

        MedicalHistoryRealm unmanagedCopy = unmanagedObject;
        MedicalHistoryRealm realmSource = realmObject;

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of allergy
        unmanagedCopy.realmSet$allergy(new RealmList<java.lang.String>());
        // A fresh list receives the strings at any depth, since they are values rather than links,
        // and the copy does not share the managed list.
        unmanagedCopy.realmGet$allergy().addAll(realmSource.realmGet$allergy());

        // Deep copy of childhoodIllness
        if (currentDepth == maxDepth) {
            // At the depth limit the link list is null, not empty, which marks that the children
            // were not loaded.
            unmanagedCopy.realmSet$childhoodIllness(null);
        } else {
            RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> managedchildhoodIllnessList = realmSource.realmGet$childhoodIllness();
            RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> unmanagedchildhoodIllnessList = new RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm>();
            unmanagedCopy.realmSet$childhoodIllness(unmanagedchildhoodIllnessList);
            // This branch runs only below maxDepth, so nextDepth never exceeds it and children are
            // null only when the stored element is null.
            int nextDepth = currentDepth + 1;
            int size = managedchildhoodIllnessList.size();
            for (int i = 0; i < size; i++) {
                com.sydatra.data.model.realm.ChildhoodIllnessRealm item = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.createDetachedCopy(managedchildhoodIllnessList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildhoodIllnessList.add(item);
            }
        }

        // Deep copy of createdAt
        unmanagedCopy.realmSet$createdAt(realmSource.realmGet$createdAt());

        // Deep copy of familyHistory
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$familyHistory(null);
        } else {
            RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> managedfamilyHistoryList = realmSource.realmGet$familyHistory();
            RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> unmanagedfamilyHistoryList = new RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm>();
            unmanagedCopy.realmSet$familyHistory(unmanagedfamilyHistoryList);
            int nextDepth = currentDepth + 1;
            int size = managedfamilyHistoryList.size();
            for (int i = 0; i < size; i++) {
                com.sydatra.data.model.realm.FamilyHistoryRealm item = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.createDetachedCopy(managedfamilyHistoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedfamilyHistoryList.add(item);
            }
        }

        // Deep copy of hasAlcoholHabit
        unmanagedCopy.realmSet$hasAlcoholHabit(realmSource.realmGet$hasAlcoholHabit());

        // Deep copy of hasSmokingHabit
        unmanagedCopy.realmSet$hasSmokingHabit(realmSource.realmGet$hasSmokingHabit());

        // Deep copy of height
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());

        // Deep copy of weight
        unmanagedCopy.realmSet$weight(realmSource.realmGet$weight());

        // Deep copy of medicalCondition
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$medicalCondition(null);
        } else {
            RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> managedmedicalConditionList = realmSource.realmGet$medicalCondition();
            RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> unmanagedmedicalConditionList = new RealmList<com.sydatra.data.model.realm.MedicalConditionRealm>();
            unmanagedCopy.realmSet$medicalCondition(unmanagedmedicalConditionList);
            int nextDepth = currentDepth + 1;
            int size = managedmedicalConditionList.size();
            for (int i = 0; i < size; i++) {
                com.sydatra.data.model.realm.MedicalConditionRealm item = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.createDetachedCopy(managedmedicalConditionList.get(i), nextDepth, maxDepth, cache);
                unmanagedmedicalConditionList.add(item);
            }
        }

        // Deep copy of parent
        unmanagedCopy.realmSet$parent(realmSource.realmGet$parent());

        // Deep copy of patient
        unmanagedCopy.realmSet$patient(realmSource.realmGet$patient());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of surgery
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$surgery(null);
        } else {
            RealmList<com.sydatra.data.model.realm.SurgeryRealm> managedsurgeryList = realmSource.realmGet$surgery();
            RealmList<com.sydatra.data.model.realm.SurgeryRealm> unmanagedsurgeryList = new RealmList<com.sydatra.data.model.realm.SurgeryRealm>();
            unmanagedCopy.realmSet$surgery(unmanagedsurgeryList);
            int nextDepth = currentDepth + 1;
            int size = managedsurgeryList.size();
            for (int i = 0; i < size; i++) {
                com.sydatra.data.model.realm.SurgeryRealm item = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.createDetachedCopy(managedsurgeryList.get(i), nextDepth, maxDepth, cache);
                unmanagedsurgeryList.add(item);
            }
        }

        // Deep copy of updatedAt
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());

        // Returns the same instance that is stored in cache, so repeated references in the graph
        // resolve to one unmanaged object.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, the one behind realmObject, with every field of newObject in one
     * builder pass, then returns realmObject. All four link lists are passed to the builder in
     * either branch: a null list becomes an empty one, clearing the stored links. Children come
     * from cache or from copyOrUpdate with update forced to true, so nested objects are upserted
     * as well.
     */
    public static MedicalHistoryRealm update(Realm realm, MedicalHistoryRealmColumnInfo columnInfo, MedicalHistoryRealm realmObject, MedicalHistoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(MedicalHistoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addStringList(columnInfo.allergyColKey, newObject.realmGet$allergy());
        // Children are resolved into a separate list first, because the builder takes the whole
        // list at once.
        RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> childhoodIllnessList = newObject.realmGet$childhoodIllness();
        if (childhoodIllnessList != null) {
            RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> childhoodIllnessManagedCopy = new RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm>();
            for (int i = 0; i < childhoodIllnessList.size(); i++) {
                com.sydatra.data.model.realm.ChildhoodIllnessRealm childhoodIllnessItem = childhoodIllnessList.get(i);
                com.sydatra.data.model.realm.ChildhoodIllnessRealm cachechildhoodIllness = (com.sydatra.data.model.realm.ChildhoodIllnessRealm) cache.get(childhoodIllnessItem);
                if (cachechildhoodIllness != null) {
                    childhoodIllnessManagedCopy.add(cachechildhoodIllness);
                } else {
                    childhoodIllnessManagedCopy.add(com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.ChildhoodIllnessRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.ChildhoodIllnessRealm.class), childhoodIllnessItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.childhoodIllnessColKey, childhoodIllnessManagedCopy);
        } else {
            // A null source list is written as empty, so the stored links are removed rather than
            // kept.
            builder.addObjectList(columnInfo.childhoodIllnessColKey, new RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm>());
        }
        builder.addString(columnInfo.createdAtColKey, newObject.realmGet$createdAt());
        RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> familyHistoryList = newObject.realmGet$familyHistory();
        if (familyHistoryList != null) {
            RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> familyHistoryManagedCopy = new RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm>();
            for (int i = 0; i < familyHistoryList.size(); i++) {
                com.sydatra.data.model.realm.FamilyHistoryRealm familyHistoryItem = familyHistoryList.get(i);
                com.sydatra.data.model.realm.FamilyHistoryRealm cachefamilyHistory = (com.sydatra.data.model.realm.FamilyHistoryRealm) cache.get(familyHistoryItem);
                if (cachefamilyHistory != null) {
                    familyHistoryManagedCopy.add(cachefamilyHistory);
                } else {
                    familyHistoryManagedCopy.add(com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.FamilyHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.FamilyHistoryRealm.class), familyHistoryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.familyHistoryColKey, familyHistoryManagedCopy);
        } else {
            builder.addObjectList(columnInfo.familyHistoryColKey, new RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm>());
        }
        builder.addBoolean(columnInfo.hasAlcoholHabitColKey, newObject.realmGet$hasAlcoholHabit());
        builder.addBoolean(columnInfo.hasSmokingHabitColKey, newObject.realmGet$hasSmokingHabit());
        builder.addDouble(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addDouble(columnInfo.weightColKey, newObject.realmGet$weight());
        RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> medicalConditionList = newObject.realmGet$medicalCondition();
        if (medicalConditionList != null) {
            RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> medicalConditionManagedCopy = new RealmList<com.sydatra.data.model.realm.MedicalConditionRealm>();
            for (int i = 0; i < medicalConditionList.size(); i++) {
                com.sydatra.data.model.realm.MedicalConditionRealm medicalConditionItem = medicalConditionList.get(i);
                com.sydatra.data.model.realm.MedicalConditionRealm cachemedicalCondition = (com.sydatra.data.model.realm.MedicalConditionRealm) cache.get(medicalConditionItem);
                if (cachemedicalCondition != null) {
                    medicalConditionManagedCopy.add(cachemedicalCondition);
                } else {
                    medicalConditionManagedCopy.add(com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.MedicalConditionRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.MedicalConditionRealm.class), medicalConditionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.medicalConditionColKey, medicalConditionManagedCopy);
        } else {
            builder.addObjectList(columnInfo.medicalConditionColKey, new RealmList<com.sydatra.data.model.realm.MedicalConditionRealm>());
        }
        builder.addString(columnInfo.parentColKey, newObject.realmGet$parent());
        builder.addString(columnInfo.patientColKey, newObject.realmGet$patient());
        builder.addInteger(columnInfo.statusColKey, newObject.realmGet$status());
        RealmList<com.sydatra.data.model.realm.SurgeryRealm> surgeryList = newObject.realmGet$surgery();
        if (surgeryList != null) {
            RealmList<com.sydatra.data.model.realm.SurgeryRealm> surgeryManagedCopy = new RealmList<com.sydatra.data.model.realm.SurgeryRealm>();
            for (int i = 0; i < surgeryList.size(); i++) {
                com.sydatra.data.model.realm.SurgeryRealm surgeryItem = surgeryList.get(i);
                com.sydatra.data.model.realm.SurgeryRealm cachesurgery = (com.sydatra.data.model.realm.SurgeryRealm) cache.get(surgeryItem);
                if (cachesurgery != null) {
                    surgeryManagedCopy.add(cachesurgery);
                } else {
                    surgeryManagedCopy.add(com_sydatra_data_model_realm_SurgeryRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_SurgeryRealmRealmProxy.SurgeryRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.SurgeryRealm.class), surgeryItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.surgeryColKey, surgeryManagedCopy);
        } else {
            builder.addObjectList(columnInfo.surgeryColKey, new RealmList<com.sydatra.data.model.realm.SurgeryRealm>());
        }
        builder.addString(columnInfo.updatedAtColKey, newObject.realmGet$updatedAt());

        // Nothing is written to the row before this call; all the values collected above are
        // applied together here.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    /**
     * Fills columnInfo and proxyState from the thread's object context. The null check turns later
     * calls into no-ops, so the first context seen stays in effect.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this type's column info, as every construction
        // site in this class does.
        this.columnInfo = (MedicalHistoryRealmColumnInfo) objectContext.getColumnInfo();

        this.proxyState = new ProxyState<MedicalHistoryRealm>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * checkIfValid runs first in every accessor, so use on a closed Realm or a wrong thread fails
     * before any column is read.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the call is ignored, since the row already has its key; after that, any
     * change is refused with RealmException, even to the same value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Once built, the cached list is returned; it is a live view, so later reads see the current
     * row contents without being rebuilt.
     */
    @Override
    public RealmList<java.lang.String> realmGet$allergy() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (allergyRealmList != null) {
            return allergyRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allergyColKey, RealmFieldType.STRING_LIST);
            allergyRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return allergyRealmList;
        }
    }

    /**
     * Replaces the whole string list: removeAll runs first, so null leaves the list empty, and [a,
     * null] stores two entries, the second one null. During construction the call is skipped when
     * defaults are not accepted, or when allergy is in the excluded fields because the caller will
     * supply it.
     */
    @Override
    public void realmSet$allergy(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("allergy")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.allergyColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Built once per proxy from the row's link list and then reused; adding to or removing from it
     * changes the stored links directly.
     */
    @Override
    public RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> realmGet$childhoodIllness() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childhoodIllnessRealmList != null) {
            return childhoodIllnessRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childhoodIllnessColKey);
            childhoodIllnessRealmList = new RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm>(com.sydatra.data.model.realm.ChildhoodIllnessRealm.class, osList, proxyState.getRealm$realm());
            return childhoodIllnessRealmList;
        }
    }

    /**
     * During construction an unmanaged list is rebuilt first, with unmanaged items copied into
     * this Realm and managed and null items kept as they are; outside construction no such copy is
     * made. Equal lengths rewrite links in place; otherwise the list is cleared and rebuilt, and
     * null leaves it empty.
     */
    @Override
    public void realmSet$childhoodIllness(RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("childhoodIllness")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm> original = value;
                value = new RealmList<com.sydatra.data.model.realm.ChildhoodIllnessRealm>();
                for (com.sydatra.data.model.realm.ChildhoodIllnessRealm item : original) {
                    // Only unmanaged items are copied with copyToRealm; an item that is already
                    // managed is linked as it stands.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childhoodIllnessColKey);
        // With a stored list of 2 and a new list of 2, both slots are relinked with setRow; with a
        // new list of 3, the list is cleared and all three are added.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item goes through proxyState.checkValidObject before it is cast to
                // RealmObjectProxy to read its row key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    @Override
    public String realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdAtColKey);
    }

    /**
     * createdAt is a required column, so null is refused with IllegalArgumentException both during
     * construction and afterwards. During construction the write goes through the table with the
     * trailing flag true, as in every construction-time write in this class; after that it goes
     * through the row.
     */
    @Override
    public void realmSet$createdAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            }
            row.getTable().setString(columnInfo.createdAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.createdAtColKey, value);
    }

    @Override
    public RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> realmGet$familyHistory() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (familyHistoryRealmList != null) {
            return familyHistoryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.familyHistoryColKey);
            familyHistoryRealmList = new RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm>(com.sydatra.data.model.realm.FamilyHistoryRealm.class, osList, proxyState.getRealm$realm());
            return familyHistoryRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$childhoodIllness, applied to the FamilyHistoryRealm links
     * and the familyHistory exclusion.
     */
    @Override
    public void realmSet$familyHistory(RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("familyHistory")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm> original = value;
                value = new RealmList<com.sydatra.data.model.realm.FamilyHistoryRealm>();
                for (com.sydatra.data.model.realm.FamilyHistoryRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.familyHistoryColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    @Override
    public java.lang.Boolean realmGet$hasAlcoholHabit() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getBoolean returns a primitive and cannot express a stored null.
        if (proxyState.getRow$realm().isNull(columnInfo.hasAlcoholHabitColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasAlcoholHabitColKey);
    }

    /**
     * Nullable column: null is stored as null rather than refused, both during construction and
     * afterwards.
     */
    @Override
    public void realmSet$hasAlcoholHabit(java.lang.Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasAlcoholHabitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hasAlcoholHabitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasAlcoholHabitColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasAlcoholHabitColKey, value);
    }

    @Override
    public java.lang.Boolean realmGet$hasSmokingHabit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hasSmokingHabitColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSmokingHabitColKey);
    }

    @Override
    public void realmSet$hasSmokingHabit(java.lang.Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hasSmokingHabitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.hasSmokingHabitColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hasSmokingHabitColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.hasSmokingHabitColKey, value);
    }

    /**
     * Same null-first read as the boolean getters; a stored double is boxed on return.
     */
    @Override
    public java.lang.Double realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.heightColKey);
    }

    /**
     * Nullable like the boolean columns: null clears the cell, and any other value is stored as a
     * double.
     */
    @Override
    public void realmSet$height(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.heightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.heightColKey, value);
    }

    @Override
    public java.lang.Double realmGet$weight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.weightColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.weightColKey);
    }

    @Override
    public void realmSet$weight(java.lang.Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.weightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weightColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.weightColKey, value);
    }

    @Override
    public RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> realmGet$medicalCondition() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (medicalConditionRealmList != null) {
            return medicalConditionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medicalConditionColKey);
            medicalConditionRealmList = new RealmList<com.sydatra.data.model.realm.MedicalConditionRealm>(com.sydatra.data.model.realm.MedicalConditionRealm.class, osList, proxyState.getRealm$realm());
            return medicalConditionRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$childhoodIllness, applied to the MedicalConditionRealm
     * links and the medicalCondition exclusion.
     */
    @Override
    public void realmSet$medicalCondition(RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medicalCondition")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sydatra.data.model.realm.MedicalConditionRealm> original = value;
                value = new RealmList<com.sydatra.data.model.realm.MedicalConditionRealm>();
                for (com.sydatra.data.model.realm.MedicalConditionRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medicalConditionColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    @Override
    public String realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parentColKey);
    }

    /**
     * parent is optional, unlike createdAt, so null is stored rather than refused.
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

    @Override
    public String realmGet$patient() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.patientColKey);
    }

    @Override
    public void realmSet$patient(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed back to int with a cast.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * No null case and no exclusion check; during construction it is skipped only when default
     * values are not accepted.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    @Override
    public RealmList<com.sydatra.data.model.realm.SurgeryRealm> realmGet$surgery() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (surgeryRealmList != null) {
            return surgeryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.surgeryColKey);
            surgeryRealmList = new RealmList<com.sydatra.data.model.realm.SurgeryRealm>(com.sydatra.data.model.realm.SurgeryRealm.class, osList, proxyState.getRealm$realm());
            return surgeryRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$childhoodIllness, applied to the SurgeryRealm links and
     * the surgery exclusion.
     */
    @Override
    public void realmSet$surgery(RealmList<com.sydatra.data.model.realm.SurgeryRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("surgery")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.sydatra.data.model.realm.SurgeryRealm> original = value;
                value = new RealmList<com.sydatra.data.model.realm.SurgeryRealm>();
                for (com.sydatra.data.model.realm.SurgeryRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.surgeryColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    @Override
    public String realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedAtColKey);
    }

    /**
     * Required like createdAt: null throws IllegalArgumentException in both modes, and nothing is
     * written in that case.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            }
            row.getTable().setString(columnInfo.updatedAtColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.updatedAtColKey, value);
    }

    /**
     * Gives the static methods access to this proxy's Realm and row, for example for the
     * same-Realm checks in insert and copyOrUpdate.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds each field's column key in the opened schema; the keys are public fields, so the
     * static methods can pass them straight to native calls.
     */
    public static final class MedicalHistoryRealmColumnInfo extends ColumnInfo {
        public long idColKey;
        public long allergyColKey;
        public long childhoodIllnessColKey;
        public long createdAtColKey;
        public long familyHistoryColKey;
        public long hasAlcoholHabitColKey;
        public long hasSmokingHabitColKey;
        public long heightColKey;
        public long weightColKey;
        public long medicalConditionColKey;
        public long parentColKey;
        public long patientColKey;
        public long statusColKey;
        public long surgeryColKey;
        public long updatedAtColKey;

        public MedicalHistoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 15 matches the number of columns registered below.
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedicalHistoryRealm");
            // The field name and the stored column name are the same string for every property of
            // this type.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.allergyColKey = addColumnDetails("allergy", "allergy", objectSchemaInfo);
            this.childhoodIllnessColKey = addColumnDetails("childhoodIllness", "childhoodIllness", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "createdAt", objectSchemaInfo);
            this.familyHistoryColKey = addColumnDetails("familyHistory", "familyHistory", objectSchemaInfo);
            this.hasAlcoholHabitColKey = addColumnDetails("hasAlcoholHabit", "hasAlcoholHabit", objectSchemaInfo);
            this.hasSmokingHabitColKey = addColumnDetails("hasSmokingHabit", "hasSmokingHabit", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.weightColKey = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.medicalConditionColKey = addColumnDetails("medicalCondition", "medicalCondition", objectSchemaInfo);
            this.parentColKey = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.patientColKey = addColumnDetails("patient", "patient", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.surgeryColKey = addColumnDetails("surgery", "surgery", objectSchemaInfo);
            this.updatedAtColKey = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super copies the base state, and copy(src, this)
         * copies the fifteen keys.
         */
        public MedicalHistoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MedicalHistoryRealmColumnInfo(this, mutable);
        }

        /**
         * Every key field has to be listed here; a key left out would stay 0 in the copied
         * ColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MedicalHistoryRealmColumnInfo src = (MedicalHistoryRealmColumnInfo) rawSrc;
            final MedicalHistoryRealmColumnInfo dst = (MedicalHistoryRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.allergyColKey = src.allergyColKey;
            dst.childhoodIllnessColKey = src.childhoodIllnessColKey;
            dst.createdAtColKey = src.createdAtColKey;
            dst.familyHistoryColKey = src.familyHistoryColKey;
            dst.hasAlcoholHabitColKey = src.hasAlcoholHabitColKey;
            dst.hasSmokingHabitColKey = src.hasSmokingHabitColKey;
            dst.heightColKey = src.heightColKey;
            dst.weightColKey = src.weightColKey;
            dst.medicalConditionColKey = src.medicalConditionColKey;
            dst.parentColKey = src.parentColKey;
            dst.patientColKey = src.patientColKey;
            dst.statusColKey = src.statusColKey;
            dst.surgeryColKey = src.surgeryColKey;
            dst.updatedAtColKey = src.updatedAtColKey;
        }
    }

    /**
     * The same name is used by the schema builder and by getSimpleClassName, and the ColumnInfo
     * constructor looks it up as a literal.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MedicalHistoryRealm";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the table this class expects: fifteen persisted properties and, going by the last
     * builder argument, no computed ones. id is the only primary key; createdAt, status and
     * updatedAt are required, and the other scalars are nullable. Each of the four LIST properties
     * names the class its links point to.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Property flags are: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 15, 0);
        // id is a string primary key, not separately indexed, and marked required.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedValueListProperty(NO_ALIAS, "allergy", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "childhoodIllness", RealmFieldType.LIST, "ChildhoodIllnessRealm");
        builder.addPersistedProperty(NO_ALIAS, "createdAt", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "familyHistory", RealmFieldType.LIST, "FamilyHistoryRealm");
        builder.addPersistedProperty(NO_ALIAS, "hasAlcoholHabit", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hasSmokingHabit", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "height", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "weight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "medicalCondition", RealmFieldType.LIST, "MedicalConditionRealm");
        builder.addPersistedProperty(NO_ALIAS, "parent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "patient", RealmFieldType.STRING, false, false, false);
        // status is a required integer, which matches the primitive int accessors and the null
        // checks in the JSON readers.
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "surgery", RealmFieldType.LIST, "SurgeryRealm");
        builder.addPersistedProperty(NO_ALIAS, "updatedAt", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Reads this type's column keys from the opened schema; the result is what the static methods
     * get back from realm.getSchema().getColumnInfo.
     */
    public static MedicalHistoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MedicalHistoryRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true and an existing row
     * for a non-null id, that row's proxy is filled in; otherwise a new object is created with the
     * JSON id, which must be present. Only keys present in the JSON are written, so absent keys
     * keep the row's current or initial value. Link arrays are rebuilt through the child proxies'
     * own JSON method with the same update flag.
     */
    public static MedicalHistoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                   boolean update)
            throws JSONException {
        // At most five entries, one for each list field the JSON can supply: allergy and the four
        // link lists.
        final ArrayList<String> excludeFields = new ArrayList<String>(5);
        MedicalHistoryRealm obj = null;
        if (update) {
            Table table = realm.getTable(MedicalHistoryRealm.class);
            MedicalHistoryRealmColumnInfo columnInfo = (MedicalHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(MedicalHistoryRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // JSONObject.isNull is true for a missing key as well as for a JSON null, so colKey
            // stays NO_MATCH unless an id string is present and found.
            if (!json.isNull("id")) {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(MedicalHistoryRealm.class), false, Collections.<String> emptyList());
                    obj = new com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List fields present in the JSON are excluded from default values at creation, since
            // the JSON fills them below; JSON with allergy and surgery yields ["allergy",
            // "surgery"].
            if (json.has("allergy")) {
                excludeFields.add("allergy");
            }
            if (json.has("childhoodIllness")) {
                excludeFields.add("childhoodIllness");
            }
            if (json.has("familyHistory")) {
                excludeFields.add("familyHistory");
            }
            if (json.has("medicalCondition")) {
                excludeFields.add("medicalCondition");
            }
            if (json.has("surgery")) {
                excludeFields.add("surgery");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates an object whose key is null.
                    obj = (io.realm.com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy) realm.createObjectInternal(MedicalHistoryRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_sydatra_data_model_realm_MedicalHistoryRealmRealmProxy) realm.createObjectInternal(MedicalHistoryRealm.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Reached only when no row was found or update is false; an object without an id
                // key cannot be created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final MedicalHistoryRealm objProxy = obj;
        // Runs for both new and found rows; how a missing or null allergy key is handled is left
        // to ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$allergy(), json, "allergy");
        if (json.has("childhoodIllness")) {
            if (json.isNull("childhoodIllness")) {
                objProxy.realmSet$childhoodIllness(null);
            } else {
                // Cleared first, so the JSON array replaces the stored links instead of adding to
                // them; 3 stored links and a 2-element array leave 2.
                objProxy.realmGet$childhoodIllness().clear();
                JSONArray array = json.getJSONArray("childhoodIllness");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the child proxy with the same update
                    // flag, then appended in array order.
                    com.sydatra.data.model.realm.ChildhoodIllnessRealm item = com_sydatra_data_model_realm_ChildhoodIllnessRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$childhoodIllness().add(item);
                }
            }
        }
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                // createdAt is required, so a JSON null here makes the setter throw
                // IllegalArgumentException.
                objProxy.realmSet$createdAt(null);
            } else {
                objProxy.realmSet$createdAt((java.lang.String) json.getString("createdAt"));
            }
        }
        if (json.has("familyHistory")) {
            if (json.isNull("familyHistory")) {
                objProxy.realmSet$familyHistory(null);
            } else {
                objProxy.realmGet$familyHistory().clear();
                JSONArray array = json.getJSONArray("familyHistory");
                for (int i = 0; i < array.length(); i++) {
                    com.sydatra.data.model.realm.FamilyHistoryRealm item = com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$familyHistory().add(item);
                }
            }
        }
        if (json.has("hasAlcoholHabit")) {
            if (json.isNull("hasAlcoholHabit")) {
                objProxy.realmSet$hasAlcoholHabit(null);
            } else {
                // getBoolean is used only when the key holds a non-null value, so this cast boxes
                // an actual boolean.
                objProxy.realmSet$hasAlcoholHabit((java.lang.Boolean) json.getBoolean("hasAlcoholHabit"));
            }
        }
        if (json.has("hasSmokingHabit")) {
            if (json.isNull("hasSmokingHabit")) {
                objProxy.realmSet$hasSmokingHabit(null);
            } else {
                objProxy.realmSet$hasSmokingHabit((java.lang.Boolean) json.getBoolean("hasSmokingHabit"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                objProxy.realmSet$height(null);
            } else {
                objProxy.realmSet$height((java.lang.Double) json.getDouble("height"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                objProxy.realmSet$weight(null);
            } else {
                objProxy.realmSet$weight((java.lang.Double) json.getDouble("weight"));
            }
        }
        if (json.has("medicalCondition")) {
            if (json.isNull("medicalCondition")) {
                objProxy.realmSet$medicalCondition(null);
            } else {
                objProxy.realmGet$medicalCondition().clear();
                JSONArray array = json.getJSONArray("medicalCondition");
                for (int i = 0; i < array.length(); i++) {
                    com.sydatra.data.model.realm.MedicalConditionRealm item = com_sydatra_data_model_realm_MedicalConditionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$medicalCondition().add(item);
                }
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                objProxy.realmSet$parent(null);
            } else {
                objProxy.realmSet$parent((java.lang.String) json.getString("parent"));
            }
        }
        if (json.has("patient")) {
            if (json.isNull("patient")) {
                objProxy.realmSet$patient(null);
            } else {
                objProxy.realmSet$patient((java.lang.String) json.getString("patient"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                // Thrown after the fields above have already been written to the object.
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("surgery")) {
            if (json.isNull("surgery")) {
                objProxy.realmSet$surgery(null);
            } else {
                objProxy.realmGet$surgery().clear();
                JSONArray array = json.getJSONArray("surgery");
                for (int i = 0; i < array.length(); i++) {
                    com.sydatra.data.model.realm.SurgeryRealm item = com_sydatra_data_model_realm_SurgeryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$surgery().add(item);
                }
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                // updatedAt is required, so this call throws IllegalArgumentException from the
                // setter.
                objProxy.realmSet$updatedAt(null);
            } else {
                objProxy.realmSet$updatedAt((java.lang.String) json.getString("updatedAt"));
            }
        }
        // Returns the proxy, found or newly created, which was filled in through objProxy.
        return obj;
    }
}
