/*
 * Backs a record of two strings, en and es, with a database row. Each instance reads and writes
 * its columns through a ProxyState that holds the realm and the row, and it calls checkIfValid on
 * the realm before each ordinary access. Column keys are resolved once per schema into the nested
 * ColumnInfo, and every accessor shares them. newProxyInstance puts the realm, the row and the
 * column info on a thread-local context before construction, realm$injectObjectContext copies them
 * into the fields, and the context is cleared afterwards. Static helpers fill rows from JSON, from
 * unmanaged objects or through bulk native inserts, and createDetachedCopy copies rows back out,
 * while equals and hashCode identify a proxy by realm path, table identifier and object key.
 */
package io.realm;

import helpers.ProxyStateHelper;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.RouteOfAdministrationXRealm;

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

@SuppressWarnings("all")
public class com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy extends com.sydatra.data.model.realm.RouteOfAdministrationXRealm
    implements RealmObjectProxy {

    /**
     * Maps the two field names to their column keys for one schema, so the accessors use stored
     * keys instead of looking up columns by name.
     */
    public static final class RouteOfAdministrationXRealmColumnInfo extends ColumnInfo {
        public long enColKey;
        public long esColKey;

        public RouteOfAdministrationXRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity is two columns; each addColumnDetails registers one field under the same
            // public and internal name and returns its key in the RouteOfAdministrationXRealm
            // schema.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RouteOfAdministrationXRealm");
            this.enColKey = this.addColumnDetails("en", "en", objectSchemaInfo);
            this.esColKey = this.addColumnDetails("es", "es", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared details with the requested mutability, and
         * copy(src, this) then carries over both keys.
         */
        public RouteOfAdministrationXRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RouteOfAdministrationXRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RouteOfAdministrationXRealmColumnInfo src = (RouteOfAdministrationXRealmColumnInfo) rawSrc;
            final RouteOfAdministrationXRealmColumnInfo dst = (RouteOfAdministrationXRealmColumnInfo) rawDst;
            dst.enColKey = src.enColKey;
            dst.esColKey = src.esColKey;
        }
    }
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RouteOfAdministrationXRealm";
    }
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, and every accessor dereferences
     * them, so a proxy is usable only after injection has run.
     */
    private RouteOfAdministrationXRealmColumnInfo columnInfo;
    private ProxyState<com.sydatra.data.model.realm.RouteOfAdministrationXRealm> proxyState;

    /**
     * proxyState must already be set when this body runs; marking construction finished moves the
     * setters from the default-value path to ordinary validated writes.
     */
    public com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent: a second call keeps the realm and row from
        // the first one.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills just before it constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RouteOfAdministrationXRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.sydatra.data.model.realm.RouteOfAdministrationXRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$en() {
        // The realm is checked before the row is read, and the column comes from the injected key
        // rather than a lookup by name.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enColKey);
    }

    @Override
    public void realmSet$en(String value) {
        // While the proxy is under construction, a value is written to the table with its final
        // flag true, which marks it as a default value; if acceptDefaultValue is false, as
        // newProxyInstance sets it, the value is dropped and the row keeps its content.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.enColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm is checked first, and null goes through setNull because
        // setString takes a value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$es() {
        // Same read path as realmGet$en, using the es column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.esColKey);
    }

    @Override
    public void realmSet$es(String value) {
        // Applies the same construction and default-value rules as realmSet$en, on the es column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.esColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.esColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.esColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.esColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected table: two persisted STRING properties, en and es, and zero
        // computed ones; the three false flags are the same for both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RouteOfAdministrationXRealm", false, 2, 0);
        builder.addPersistedProperty("", "en", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "es", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new ColumnInfo on each call, with keys resolved against the given schema.
     */
    public static RouteOfAdministrationXRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RouteOfAdministrationXRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RouteOfAdministrationXRealm";
    }

    @TargetApi(11)
    public static com.sydatra.data.model.realm.RouteOfAdministrationXRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.sydatra.data.model.realm.RouteOfAdministrationXRealm obj = new com.sydatra.data.model.realm.RouteOfAdministrationXRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("en")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$en(null);
                } else {
                    obj.realmSet$en((String) reader.nextString());
                }
            } else if (name.equals("es")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$es(null);
                } else {
                    obj.realmSet$es((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned by copyToRealm is the result, not the local obj.
        return realm.copyToRealm(obj);
    }

    public static com.sydatra.data.model.realm.RouteOfAdministrationXRealm copyOrUpdate(Realm realm, RouteOfAdministrationXRealmColumnInfo columnInfo, com.sydatra.data.model.realm.RouteOfAdministrationXRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, unfrozen proxy is checked first: one whose realm is on another thread is
        // rejected, and one already in a realm with the same path is returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied during the current operation, so its
        // existing proxy is returned and no second row is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.sydatra.data.model.realm.RouteOfAdministrationXRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.sydatra.data.model.realm.RouteOfAdministrationXRealm copy(Realm realm, RouteOfAdministrationXRealmColumnInfo columnInfo, com.sydatra.data.model.realm.RouteOfAdministrationXRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // update is passed in but never read, so any call that misses the cache creates a new row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.sydatra.data.model.realm.RouteOfAdministrationXRealm) cachedRealmObject;
        }

        Table table = realm.getTable(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        // Both values are gathered in the builder, and the row is created holding them in a single
        // createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.enColKey, newObject.realmGet$en());
        builder.addString(columnInfo.esColKey, newObject.realmGet$es());

        // Create the underlying object and cache it
        com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching by the source object makes later references to it in the same operation resolve
        // to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before the constructor runs, because realm$injectObjectContext
        // reads it there. Passing false for acceptDefaultValue turns setter calls made during
        // construction into no-ops. Clearing it afterwards leaves no row on the thread for a later
        // construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class), false, Collections.<String>emptyList());
        com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy obj = new com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a row's object key. A managed object from a realm with the same path returns its
     * existing key and nothing is written; in every other case a new row is created.
     */
    public static long insert(Realm realm, com.sydatra.data.model.realm.RouteOfAdministrationXRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        long tableNativePtr = table.getNativePtr();
        RouteOfAdministrationXRealmColumnInfo columnInfo = (RouteOfAdministrationXRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is recorded before the fields are written.
        cache.put(object, objKey);
        String realmGet$en = object.realmGet$en();
        // Null values are skipped, so those columns keep the new row's initial content.
        if (realmGet$en != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
        }
        String realmGet$es = object.realmGet$es();
        if (realmGet$es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and the column info are fetched once for the whole batch, not once per
        // object.
        Table table = realm.getTable(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        long tableNativePtr = table.getNativePtr();
        RouteOfAdministrationXRealmColumnInfo columnInfo = (RouteOfAdministrationXRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        com.sydatra.data.model.realm.RouteOfAdministrationXRealm object = null;
        while (objects.hasNext()) {
            object = (com.sydatra.data.model.realm.RouteOfAdministrationXRealm) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same path maps to its existing key, and no row
                        // is created for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$en = object.realmGet$en();
                if (realmGet$en != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
                }
                String realmGet$es = object.realmGet$es();
                if (realmGet$es != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
                }
            }
        }
    }

    /**
     * Follows the same flow as the single insert and also always creates a new row, but a null
     * field is written explicitly with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, com.sydatra.data.model.realm.RouteOfAdministrationXRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        long tableNativePtr = table.getNativePtr();
        RouteOfAdministrationXRealmColumnInfo columnInfo = (RouteOfAdministrationXRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$en = object.realmGet$en();
        if (realmGet$en != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enColKey, objKey, false);
        }
        String realmGet$es = object.realmGet$es();
        if (realmGet$es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.esColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The batch form: it skips cached objects and reuses same-path managed objects, and it writes
     * nulls explicitly like the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        long tableNativePtr = table.getNativePtr();
        RouteOfAdministrationXRealmColumnInfo columnInfo = (RouteOfAdministrationXRealmColumnInfo) realm.getSchema().getColumnInfo(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class);
        com.sydatra.data.model.realm.RouteOfAdministrationXRealm object = null;
        while (objects.hasNext()) {
            object = (com.sydatra.data.model.realm.RouteOfAdministrationXRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$en = object.realmGet$en();
                if (realmGet$en != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enColKey, objKey, false);
                }
                String realmGet$es = object.realmGet$es();
                if (realmGet$es != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.esColKey, objKey, false);
                }
            }
        }
    }

    public static com.sydatra.data.model.realm.RouteOfAdministrationXRealm createDetachedCopy(com.sydatra.data.model.realm.RouteOfAdministrationXRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 2, a call at currentDepth 3 returns null, and so does a null
        // realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.sydatra.data.model.realm.RouteOfAdministrationXRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.sydatra.data.model.realm.RouteOfAdministrationXRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and reached again at depth 2 is returned
                // as it is, without copying its fields again.
                return (com.sydatra.data.model.realm.RouteOfAdministrationXRealm) cachedObject.object;
            }
            // Example: an object cached at depth 2 and reached now at depth 1 keeps the same
            // instance, records depth 1 and has its fields copied again below.
            unmanagedObject = (com.sydatra.data.model.realm.RouteOfAdministrationXRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Fields are copied both for new entries and for cached ones being refreshed at a
        // shallower depth.
        unmanagedObject.realmSet$en(realmObject.realmGet$en());
        unmanagedObject.realmSet$es(realmObject.realmGet$es());
        return unmanagedObject;
    }

    public static com.sydatra.data.model.realm.RouteOfAdministrationXRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is managed from the start, and default values are accepted during its
        // creation.
        com.sydatra.data.model.realm.RouteOfAdministrationXRealm obj = realm.createObjectInternal(com.sydatra.data.model.realm.RouteOfAdministrationXRealm.class, true, excludeFields);

        // A key absent from json leaves the field as it was created, and a key present with a JSON
        // null sets the field to null; update is never read.
        if (json.has("en")) {
            if (json.isNull("en")) {
                obj.realmSet$en(null);
            } else {
                obj.realmSet$en((String) json.getString("en"));
            }
        }
        if (json.has("es")) {
            if (json.isNull("es")) {
                obj.realmSet$es(null);
            } else {
                obj.realmSet$es((String) json.getString("es"));
            }
        }
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed string, and none of its fields are read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RouteOfAdministrationXRealm = proxy[{en:oral},{es:null}], where a null
        // field appears as the text null.
        StringBuilder stringBuilder = new StringBuilder("RouteOfAdministrationXRealm = proxy[");
        stringBuilder.append("{en:");
        stringBuilder.append(realmGet$en() != null ? realmGet$en() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{es:");
        stringBuilder.append(realmGet$es() != null ? realmGet$es() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses a subset of what equals compares (path, table identifier, object key), so two
        // proxies that are equal always produce the same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.getObjectIdentifier(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 4294967296 gives 1, because its
        // high word 1 is XORed into the low word.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires exactly the same runtime class, so a plain model object never equals a proxy.
        if (getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy aRouteOfAdministrationXRealm = (com_sydatra_data_model_realm_RouteOfAdministrationXRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRouteOfAdministrationXRealm.proxyState.getRealm$realm().getPath();
        // The realm paths are compared in a null-safe way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies must also share the same frozen state and the same version, so two views of one
        // row taken at different versions are unequal.
        if (proxyState.getRealm$realm().isFrozen() != aRouteOfAdministrationXRealm.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aRouteOfAdministrationXRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.getObjectIdentifier(proxyState);
        String otherTableName = ProxyStateHelper.getObjectIdentifier(aRouteOfAdministrationXRealm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is checked last, after path, state, version and table identifier all
        // match.
        if (proxyState.getRow$realm().getObjectKey() != aRouteOfAdministrationXRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
