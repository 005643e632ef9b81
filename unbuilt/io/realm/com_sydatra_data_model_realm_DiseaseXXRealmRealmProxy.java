/*
 * Persists DiseaseXXRealm objects, two required strings en and es, through a Realm proxy subclass
 * that reads and writes a native table row instead of Java fields. Static helpers declare the
 * expected schema, map field names to column keys, and turn plain objects, JSON objects and JSON
 * streams into managed rows; the insert variants write rows directly and return object keys.
 * newProxyInstance fills a thread-local context that realm$injectObjectContext reads, so
 * ProxyState and column info exist before the constructor body marks construction finished.
 * Per-call caches keyed by source object keep a source seen twice from producing two rows.
 */
package io.realm;

import aa.RealmProxyHelper;
import aa.ProxyStateHelper;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.DiseaseXXRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of DiseaseXXRealm: each accessor is overridden to go to the row held in proxyState,
 * and equality and hashing follow the row's identity rather than its field values.
 */
public class com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy extends com.sydatra.data.model.realm.DiseaseXXRealm
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    @SuppressWarnings("unused")
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column keys for en and es, resolved by name once so the accessors can
     * address columns directly on each call.
     */
    public static final class DiseaseXXRealmColumnInfo extends ColumnInfo {
        public long enColKey;
        public long esColKey;

        public DiseaseXXRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the two columns registered below.
            super(2);
            // Keys are resolved against the DiseaseXXRealm table of the given schema; each
            // addColumnDetails call maps a Java field name to an internal column name and yields
            // that column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiseaseXXRealm");
            this.enColKey = addColumnDetails("en", "en", objectSchemaInfo);
            this.esColKey = addColumnDetails("es", "es", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class receives the mutability flag, then the two key
         * fields are copied from src.
         */
        public DiseaseXXRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new DiseaseXXRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be DiseaseXXRealmColumnInfo or the casts throw ClassCastException;
         * only the two key fields are copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DiseaseXXRealmColumnInfo src = (DiseaseXXRealmColumnInfo) rawSrc;
            final DiseaseXXRealmColumnInfo dst = (DiseaseXXRealmColumnInfo) rawDst;
            dst.enColKey = src.enColKey;
            dst.esColKey = src.esColKey;
        }
    }

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext.
     */
    private DiseaseXXRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; null until realm$injectObjectContext runs.
     */
    private ProxyState<com.sydatra.data.model.realm.DiseaseXXRealm> proxyState;
    private static final String NO_ALIAS = "";

    public com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy() {
        // No initializer assigns proxyState, so it must already be set when this body runs; after
        // this call the setters stop treating writes as construction-time defaults.
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context that newProxyInstance fills and copies its realm, row,
     * default-value flag and excluded fields into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call leaves the existing binding untouched.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiseaseXXRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sydatra.data.model.realm.DiseaseXXRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$en() {
        // checkIfValid throws if the Realm is closed or used from another thread, so a stale proxy
        // fails here rather than reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enColKey);
    }

    /**
     * Writes en to the row; null is rejected in every path because the column is declared
     * required.
     */
    @Override
    public void realmSet$en(String value) {
        // While construction is unfinished the write counts as a default value: it is dropped
        // unless the context accepts defaults, and newProxyInstance sets that flag to false, so
        // wrapping an existing row never overwrites it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'en' to null.");
            }
            // The final true marks the value as a default when written through the table.
            row.getTable().setString(columnInfo.enColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the order is validity check, null check, then the write through the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'en' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.enColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$es() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.esColKey);
    }

    /**
     * Same rules as realmSet$en, applied to the es column.
     */
    @Override
    public void realmSet$es(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'es' to null.");
            }
            row.getTable().setString(columnInfo.esColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'es' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.esColKey, value);
    }

    /**
     * Describes the table this proxy expects: two string columns, neither a primary key nor
     * indexed, both required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: empty public name, internal name DiseaseXXRealm, not embedded, room for two
        // persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DiseaseXXRealm", false, 2, 0);
        // The three flags are primary key, indexed and required, in that order, so en is a
        // required string; es below is the same.
        builder.addPersistedProperty("", "en", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "es", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema passed in, so each call resolves them afresh.
     */
    public static DiseaseXXRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiseaseXXRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DiseaseXXRealm";
    }

    /**
     * Internal table name as a constant; it equals the value returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiseaseXXRealm";
    }

    /**
     * Creates a managed object first, then sets only the keys present in json; absent keys keep
     * whatever the construction step left. A present JSON null reaches the setter as null and
     * throws IllegalArgumentException, since both fields are required. Example: {"en":"x"} sets en
     * to x and leaves es untouched.
     */
    @SuppressWarnings("cast")
    public static com.sydatra.data.model.realm.DiseaseXXRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is skipped when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.sydatra.data.model.realm.DiseaseXXRealm obj = realm.createObjectInternal(com.sydatra.data.model.realm.DiseaseXXRealm.class, true, excludeFields);
        if (json.has("en")) {
            if (json.isNull("en")) {
                ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) obj).realmSet$en(null);
            } else {
                ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) obj).realmSet$en((java.lang.String) json.getString("en"));
            }
        }
        if (json.has("es")) {
            if (json.isNull("es")) {
                ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) obj).realmSet$es(null);
            } else {
                ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) obj).realmSet$es((java.lang.String) json.getString("es"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged DiseaseXXRealm, then copies it into
     * the Realm; the reader must be positioned at the object's opening brace.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.sydatra.data.model.realm.DiseaseXXRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.sydatra.data.model.realm.DiseaseXXRealm obj = new com.sydatra.data.model.realm.DiseaseXXRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("en")) {
                // A JSON null must still be consumed with skipValue before reading the next name,
                // otherwise the reader stays on the value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) obj).realmSet$en((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) obj).realmSet$en(null);
                }
            } else if (name.equals("es")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) obj).realmSet$es((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) obj).realmSet$es(null);
                }
            } else {
                // Unknown keys are skipped along with their values, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Nothing is stored before this copy, so an exception thrown while reading leaves the
        // Realm unchanged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row: the context is filled before construction so
     * realm$injectObjectContext can read it, and cleared afterwards so the next proxy built on
     * this thread does not pick up stale values.
     */
    public static com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false rejects construction-time defaults and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.DiseaseXXRealm.class), false, Collections.<String>emptyList());
        com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy obj = new com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself if it is an unfrozen proxy already owned by a Realm at the same path;
     * throws if its Realm belongs to another thread; otherwise copies it, reusing any copy already
     * recorded in cache.
     */
    public static com.sydatra.data.model.realm.DiseaseXXRealm copyOrUpdate(Realm realm, DiseaseXXRealmColumnInfo columnInfo, com.sydatra.data.model.realm.DiseaseXXRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so a same-path object from another
            // thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache spans one copy operation, so an object reached twice maps to one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sydatra.data.model.realm.DiseaseXXRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from newObject's two values with OsObjectBuilder, wraps it in a proxy and
     * records the pair in cache; an object already in cache returns its earlier copy without
     * creating a row.
     */
    public static com.sydatra.data.model.realm.DiseaseXXRealm copy(Realm realm, DiseaseXXRealmColumnInfo columnInfo, com.sydatra.data.model.realm.DiseaseXXRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sydatra.data.model.realm.DiseaseXXRealm) cachedRealmObject;
        }

        Table table = realm.getTable(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.enColKey, ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) newObject).realmGet$en());
        builder.addString(columnInfo.esColKey, ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) newObject).realmGet$es());

        // createNewObject inserts the row and returns it; newProxyInstance then binds a proxy to
        // that row.
        com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy keeps later references to newObject in the same operation from
        // creating a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns its object key; an unfrozen
     * proxy already in a Realm at this path returns its existing key instead.
     */
    public static long insert(Realm realm, com.sydatra.data.model.realm.DiseaseXXRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmProxyHelper.getObjectKey(objProxy);
            }
        }
        Table table = realm.getTable(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseXXRealmColumnInfo columnInfo = (DiseaseXXRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        // A row is always created here, since the table has no primary key to match against.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, keyed by the source object.
        cache.put(object, objKey);
        String realmGet$en = ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) object).realmGet$en();
        // A null value is skipped, leaving the column as the new row started; insertOrUpdate
        // writes nulls explicitly instead.
        if (realmGet$en != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
        }
        String realmGet$es = ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) object).realmGet$es();
        if (realmGet$es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: each object gets a row unless cache already holds it, so an object
     * repeated in the iterator, or seen earlier with the same cache, is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseXXRealmColumnInfo columnInfo = (DiseaseXXRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        com.sydatra.data.model.realm.DiseaseXXRealm object = null;
        while (objects.hasNext()) {
            object = (com.sydatra.data.model.realm.DiseaseXXRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // A proxy already in this Realm is not copied; its existing key is recorded so
                    // later lookups in cache find it.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$en = ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) object).realmGet$en();
                if (realmGet$en != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
                }
                String realmGet$es = ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) object).realmGet$es();
                if (realmGet$es != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
                }
            }
        }
    }

    /**
     * Same as insert for a single object, except that a null field is written as an explicit null
     * instead of being skipped; with no primary key, a new row is still created each time.
     */
    public static long insertOrUpdate(Realm realm, com.sydatra.data.model.realm.DiseaseXXRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return RealmProxyHelper.getObjectKey(objProxy);
            }
        }
        Table table = realm.getTable(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseXXRealmColumnInfo columnInfo = (DiseaseXXRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$en = ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) object).realmGet$en();
        if (realmGet$en != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enColKey, objKey, false);
        }
        String realmGet$es = ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) object).realmGet$es();
        if (realmGet$es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.esColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache and same-Realm rules as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseXXRealmColumnInfo columnInfo = (DiseaseXXRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.DiseaseXXRealm.class);
        com.sydatra.data.model.realm.DiseaseXXRealm object = null;
        while (objects.hasNext()) {
            object = (com.sydatra.data.model.realm.DiseaseXXRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$en = ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) object).realmGet$en();
                if (realmGet$en != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enColKey, objKey, false);
                }
                String realmGet$es = ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) object).realmGet$es();
                if (realmGet$es != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.esColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies realmObject into an unmanaged DiseaseXXRealm, honouring a depth limit and a cache
     * shared across one detach operation. Example with maxDepth 1: called at depth 0 it copies;
     * called at depth 2 it returns null.
     */
    public static com.sydatra.data.model.realm.DiseaseXXRealm createDetachedCopy(com.sydatra.data.model.realm.DiseaseXXRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each source to the copy made and the smallest depth at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sydatra.data.model.realm.DiseaseXXRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sydatra.data.model.realm.DiseaseXXRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at the same or a shallower depth, so the earlier copy is returned
                // as is.
                return (com.sydatra.data.model.realm.DiseaseXXRealm)cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same unmanaged object is refilled
            // and its minimum depth lowered, so references to it held elsewhere stay valid.
            // Example: first seen at depth 2, now at depth 1, minDepth becomes 1.
            unmanagedObject = (com.sydatra.data.model.realm.DiseaseXXRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) unmanagedObject).realmSet$en(((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) realmObject).realmGet$en());
        ((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) unmanagedObject).realmSet$es(((com_sydatra_data_model_realm_DiseaseXXRealmRealmProxyInterface) realmObject).realmGet$es());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or closed Realm yields a fixed text rather than an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Field values are appended between the pieces handed to ProxyStateHelper; the getters
        // below still run their validity check.
        StringBuilder stringBuilder = ProxyStateHelper.newBuilder("DiseaseXXRealm = proxy[", "{en:");
        stringBuilder.append(realmGet$en());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{es:");
        stringBuilder.append(realmGet$es());
        return ProxyStateHelper.finish(stringBuilder, "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, all of which equals also compares, so
     * equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.getTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for objKey 5 this
        // adds 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only when both are this proxy class and point at the same object key in the same table
     * of a Realm with the same path, frozen state and version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy aDiseaseXXRealm = (com_sydatra_data_model_realm_DiseaseXXRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDiseaseXXRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the Realm are not equal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = ProxyStateHelper.getTableName(proxyState);
        String otherTableName = ProxyStateHelper.getTableName(aDiseaseXXRealm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDiseaseXXRealm.proxyState.getRow$realm().getObjectKey()) return false;


        return true;
    }
}
