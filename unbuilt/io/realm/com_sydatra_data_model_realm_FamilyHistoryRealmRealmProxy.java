/*
 * Backs the family-history model with a Realm row. The accessors read and write the disease link
 * and the integer relationship column through proxyState, whose realm, row and column keys come
 * from the thread-local object context that newProxyInstance fills in just before construction.
 * Static helpers create such rows from JSON, copy unmanaged objects into a Realm, bulk-insert them
 * through native table calls, and turn managed objects back into plain detached ones. Every path
 * that follows the disease link hands off to the DiseaseXRealm proxy and passes along the same
 * identity cache, so an object reached twice maps to one row or one copy.
 */
package io.realm;

import helpers.ProxyLinkHelper;
import helpers.ProxyStateHelper;
import helpers.RealmProxyHelper;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.DiseaseXRealm;
import com.sydatra.data.model.realm.FamilyHistoryRealm;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy extends FamilyHistoryRealm
    implements RealmObjectProxy {

    /**
     * Holds the native column keys for the two persisted fields, so the accessors index columns by
     * key instead of looking them up by name on each call.
     */
    public static final class FamilyHistoryRealmColumnInfo extends ColumnInfo {
        public long diseaseColKey;
        public long relationshipColKey;

        public FamilyHistoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the disease and relationship columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FamilyHistoryRealm");
            this.diseaseColKey = this.addColumnDetails("disease", "disease", objectSchemaInfo);
            this.relationshipColKey = this.addColumnDetails("relationship", "relationship", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): super copies the base state, then copy(src, this)
         * brings over the two keys.
         */
        public FamilyHistoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FamilyHistoryRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FamilyHistoryRealmColumnInfo src = (FamilyHistoryRealmColumnInfo) rawSrc;
            final FamilyHistoryRealmColumnInfo dst = (FamilyHistoryRealmColumnInfo) rawDst;
            dst.diseaseColKey = src.diseaseColKey;
            dst.relationshipColKey = src.relationshipColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every instance; it describes the table layout
     * this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private FamilyHistoryRealmColumnInfo columnInfo;
    private ProxyState<FamilyHistoryRealm> proxyState;

    @SuppressWarnings("all")
    public com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext before this line
        // runs. Marking construction finished switches the setters from the default-value path to
        // direct, validated row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a repeated call cannot rebind the object to another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the realm, row, column info and default-value settings from the thread-local
        // context; newProxyInstance sets that context right before constructing and clears it
        // right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FamilyHistoryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FamilyHistoryRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public DiseaseXRealm realmGet$disease() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link in the row is reported as a null disease, not as an error.
        if (proxyState.getRow$realm().isNullLink(columnInfo.diseaseColKey)) {
            return null;
        }
        // Fetches the linked row by its object key and returns it as a managed DiseaseXRealm.
        return proxyState.getRealm$realm().get(DiseaseXRealm.class, proxyState.getRow$realm().getLink(columnInfo.diseaseColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$disease(DiseaseXRealm value) {
        // While the constructor is still running, the call is treated as the model's field default
        // rather than a normal assignment.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is constructing the object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // newProxyInstance sets acceptDefaultValue to false, so defaults are dropped when
                // wrapping an existing row and cannot overwrite stored data.
                return;
            }
            // createOrUpdateUsingJsonObject lists disease here when its JSON has that key, so the
            // default is skipped and the JSON value is set afterwards.
            if (proxyState.getExcludeFields$realm().contains("disease")) {
                // default value is conditional.
                return;
            }
            Realm realm = (Realm) proxyState.getRealm$realm();
            // An unmanaged default object is copied into the Realm first, because the link has to
            // point at a stored row.
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.diseaseColKey);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks this link write as a default value.
                row.getTable().setLink(columnInfo.diseaseColKey, row.getObjectKey(), RealmProxyHelper.getObjectKey((RealmObjectProxy) value), true);
            }
        } else {
            // Outside construction, the Realm must still pass its validity check before the row is
            // touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.diseaseColKey);
            } else {
                proxyState.checkValidObject(value);
                ProxyLinkHelper.setLink((RealmObjectProxy) value, proxyState.getRow$realm(), columnInfo.diseaseColKey);
            }
        }
    }

    @Override
    public int realmGet$relationship() {
        proxyState.getRealm$realm().checkIfValid();
        // Values written through this proxy come from an int, so the narrowing cast returns them
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.relationshipColKey);
    }

    @Override
    public void realmSet$relationship(int value) {
        // Unlike disease, relationship has no excluded-fields check, so an accepted default is
        // always written.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is constructing the object.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.relationshipColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.relationshipColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the two persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FamilyHistoryRealm", false, 2, 0);
        // The disease property is an object link to the DiseaseXRealm table, so it may be null.
        builder.addPersistedLinkProperty(NO_ALIAS, "disease", RealmFieldType.OBJECT, "DiseaseXRealm");
        // The relationship property is a required integer, matching the primitive int field, which
        // cannot hold null.
        builder.addPersistedProperty(NO_ALIAS, "relationship", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FamilyHistoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FamilyHistoryRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FamilyHistoryRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FamilyHistoryRealm";
    }

    @SuppressWarnings("cast")
    public static FamilyHistoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1, since disease is the only link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("disease")) {
            excludeFields.add("disease");
        }
        // Excluding disease keeps the model's default disease from being created and linked only
        // to be replaced below. The true flag still accepts the other field defaults.
        FamilyHistoryRealm obj = realm.createObjectInternal(FamilyHistoryRealm.class, true, excludeFields);

        // A missing key leaves the field at its default; an explicit JSON null clears the link.
        if (json.has("disease")) {
            if (json.isNull("disease")) {
                obj.realmSet$disease(null);
            } else {
                // The nested object is built by the DiseaseXRealm proxy with the same update flag,
                // then linked.
                DiseaseXRealm diseaseObj = com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("disease"), update);
                obj.realmSet$disease(diseaseObj);
            }
        }
        if (json.has("relationship")) {
            if (json.isNull("relationship")) {
                // relationship is a primitive int, so a JSON null is rejected rather than mapped
                // to 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'relationship' to null.");
            } else {
                obj.realmSet$relationship((int) json.getInt("relationship"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static FamilyHistoryRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged object while streaming, then stores it with a single copyToRealm at
        // the end.
        final FamilyHistoryRealm obj = new FamilyHistoryRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("disease")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$disease(null);
                } else {
                    // The nested object is parsed by the DiseaseXRealm proxy from the same reader,
                    // which consumes its whole JSON value.
                    DiseaseXRealm diseaseObj = com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$disease(diseaseObj);
                }
            } else if (name.equals("relationship")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ProxyLinkHelper.createNullValueException(reader, "Trying to set non-nullable field 'relationship' to null.");
                } else {
                    obj.realmSet$relationship((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by staging the row in the thread-local context, which
     * the constructor reads through realm$injectObjectContext.
     */
    public static com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag turns off default values, so field initializers in the model cannot
        // create linked objects or overwrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FamilyHistoryRealm.class), false, Collections.<String>emptyList());
        com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy obj = new com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy();
        // Clearing the context afterwards keeps this row from leaking into the next proxy
        // constructed on the thread.
        objectContext.clear();
        return obj;
    }

    public static FamilyHistoryRealm copyOrUpdate(Realm realm, FamilyHistoryRealmColumnInfo columnInfo, FamilyHistoryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked; frozen or unmanaged ones always go through the
        // cache and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm on another thread is refused, not copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object is already stored here, so it is returned as is
            // instead of being duplicated.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy from earlier in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FamilyHistoryRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a fresh row holding relationship, wraps it in a proxy, then resolves the disease
     * link through the cache or the DiseaseXRealm proxy.
     */
    public static FamilyHistoryRealm copy(Realm realm, FamilyHistoryRealmColumnInfo columnInfo, FamilyHistoryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FamilyHistoryRealm) cachedRealmObject;
        }

        Table table = realm.getTable(FamilyHistoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.relationshipColKey, newObject.realmGet$relationship());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the copy before the disease link is followed lets a cycle that leads back to
        // newObject resolve to managedCopy instead of recursing forever.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects
        DiseaseXRealm diseaseObj = newObject.realmGet$disease();
        if (diseaseObj == null) {
            managedCopy.realmSet$disease(null);
        } else {
            // A disease already copied earlier in this operation is reused, so two objects sharing
            // one disease link to one row.
            DiseaseXRealm cachedisease = (DiseaseXRealm) cache.get(diseaseObj);
            if (cachedisease != null) {
                managedCopy.realmSet$disease(cachedisease);
            } else {
                managedCopy.realmSet$disease(com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.DiseaseXRealmColumnInfo) realm.getSchema().getColumnInfo(DiseaseXRealm.class), diseaseObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes the object straight through native table calls without building proxies, and returns
     * the new row's object key. The cache maps each model to its key, so shared or cyclic
     * references reuse rows.
     */
    public static long insert(Realm realm, FamilyHistoryRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already stored in this same Realm file keeps its row; its existing key is
            // returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmProxyHelper.getObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(FamilyHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        FamilyHistoryRealmColumnInfo columnInfo = (FamilyHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(FamilyHistoryRealm.class);
        long objKey = OsObject.createRow(table);
        // Recording the key before following the disease link lets a cycle back to this object
        // find the row that is already there.
        cache.put(object, objKey);

        DiseaseXRealm diseaseObj = object.realmGet$disease();
        if (diseaseObj != null) {
            Long cache$disease = cache.get(diseaseObj);
            if (cache$disease == null) {
                cache$disease = com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.insert(realm, diseaseObj, cache);
            }
            // The trailing false marks the write as a real value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.diseaseColKey, objKey, cache$disease, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relationshipColKey, objKey, object.realmGet$relationship(), false);
        return objKey;
    }

    /**
     * Works like the single-object insert, but resolves the table and column info once for the
     * whole iterator. Objects already in the cache are skipped, so an object that appears twice
     * gets one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FamilyHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        FamilyHistoryRealmColumnInfo columnInfo = (FamilyHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(FamilyHistoryRealm.class);
        FamilyHistoryRealm object = null;
        while (objects.hasNext()) {
            object = (FamilyHistoryRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this Realm is only recorded under its
                        // existing key; no new row is created.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                DiseaseXRealm diseaseObj = object.realmGet$disease();
                if (diseaseObj != null) {
                    Long cache$disease = cache.get(diseaseObj);
                    if (cache$disease == null) {
                        cache$disease = com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.insert(realm, diseaseObj, cache);
                    }
                    table.setLink(columnInfo.diseaseColKey, objKey, cache$disease, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relationshipColKey, objKey, object.realmGet$relationship(), false);
            }
        }
    }

    /**
     * The schema has no primary key, so there is no existing row to match and a new row is always
     * created, as in insert. The differences are that a null disease explicitly nullifies the link
     * and that a nested disease goes through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, FamilyHistoryRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmProxyHelper.getObjectKey(realmObjectProxy);
            }
        }
        Table table = realm.getTable(FamilyHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        FamilyHistoryRealmColumnInfo columnInfo = (FamilyHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(FamilyHistoryRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        DiseaseXRealm diseaseObj = object.realmGet$disease();
        if (diseaseObj != null) {
            Long cache$disease = cache.get(diseaseObj);
            if (cache$disease == null) {
                cache$disease = com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.insertOrUpdate(realm, diseaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.diseaseColKey, objKey, cache$disease, false);
        } else {
            // A freshly created row is given an explicit null link when the object has no disease.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.diseaseColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.relationshipColKey, objKey, object.realmGet$relationship(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it shares one table lookup across the iterator, skips objects
     * already in the cache, and records already-stored objects under their existing keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FamilyHistoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        FamilyHistoryRealmColumnInfo columnInfo = (FamilyHistoryRealmColumnInfo) realm.getSchema().getColumnInfo(FamilyHistoryRealm.class);
        FamilyHistoryRealm object = null;
        while (objects.hasNext()) {
            object = (FamilyHistoryRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                DiseaseXRealm diseaseObj = object.realmGet$disease();
                if (diseaseObj != null) {
                    Long cache$disease = cache.get(diseaseObj);
                    if (cache$disease == null) {
                        cache$disease = com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.insertOrUpdate(realm, diseaseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.diseaseColKey, objKey, cache$disease, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.diseaseColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relationshipColKey, objKey, object.realmGet$relationship(), false);
            }
        }
    }

    /**
     * Builds a plain unmanaged copy, following links down to maxDepth. The cache holds each source
     * object with the shallowest depth at which it was copied.
     */
    public static FamilyHistoryRealm createDetachedCopy(FamilyHistoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the link is cut. With maxDepth 0, the root is copied at depth 0, and its
        // disease is requested at depth 1, so it comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FamilyHistoryRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FamilyHistoryRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FamilyHistoryRealm)cachedObject.object;
            }
            unmanagedObject = (FamilyHistoryRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Deep copy of disease
        unmanagedObject.realmSet$disease(com_sydatra_data_model_realm_DiseaseXRealmRealmProxy.createDetachedCopy(realmObject.realmGet$disease(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$relationship(realmObject.realmGet$relationship());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints a marker instead of throwing on
        // field access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = ProxyStateHelper.startToString("FamilyHistoryRealm = proxy[", "{disease:");
        // The disease is shown only by its type name or null, which keeps the output short and
        // stops linked objects from recursing.
        RealmProxyHelper.appendStrings(stringBuilder, realmGet$disease() != null ? "DiseaseXRealm" : "null", "}", ",", "{relationship:");
        stringBuilder.append(realmGet$relationship());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the file path, table name and object key, the same identity that equals
        // compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.getClassName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Key 5 gives 5; key 4294967296
        // gives 4294967297, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy aFamilyHistoryRealm = (com_sydatra_data_model_realm_FamilyHistoryRealmRealmProxy)o;

        BaseRealm otherRealm = aFamilyHistoryRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs makes handles to one row read at different versions unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ProxyStateHelper.getClassName(proxyState);
        String tableName2 = ProxyStateHelper.getClassName(aFamilyHistoryRealm.proxyState);
        if (tableName == null ? tableName2 != null : !tableName.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aFamilyHistoryRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
