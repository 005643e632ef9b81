/*
 * Binds the VisitsChiefComplaintRealmX model to a database table of two required string columns,
 * en and es, and moves data between that table and Java objects. The nested column-info class
 * resolves both column keys for a schema, and every accessor reads or writes the proxy's current
 * row through those keys. Static methods create rows from JSON objects, JSON streams or unmanaged
 * instances, insert them singly or in bulk with a cache of object keys, and copy managed rows back
 * into plain objects. A proxy gets its realm, row and column info from a thread-local object
 * context that newProxyInstance fills just before construction and clears right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.VisitsChiefComplaintRealmX;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Subclass of the model whose accessors go to a database row instead of Java fields; proxyState
 * and columnInfo stay null until realm$injectObjectContext has run.
 */
public class com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy extends VisitsChiefComplaintRealmX
    implements RealmObjectProxy {

    /**
     * Caches the column keys of the en and es columns for one schema, so accessors don't look
     * columns up by name on every call.
     */
    public static final class VisitsChiefComplaintRealmXColumnInfo extends ColumnInfo {
        public long enColKey;
        public long esColKey;

        public VisitsChiefComplaintRealmXColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of two matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitsChiefComplaintRealmX");
            this.enColKey = addColumnDetails("en", "en", objectSchemaInfo);
            this.esColKey = addColumnDetails("es", "es", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the call to copy(src, this) fills both keys from
         * the source.
         */
        public VisitsChiefComplaintRealmXColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VisitsChiefComplaintRealmXColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisitsChiefComplaintRealmXColumnInfo src = (VisitsChiefComplaintRealmXColumnInfo) rawSrc;
            final VisitsChiefComplaintRealmXColumnInfo dst = (VisitsChiefComplaintRealmXColumnInfo) rawDst;
            dst.enColKey = src.enColKey;
            dst.esColKey = src.esColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance to
     * every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for the two persisted properties added below and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisitsChiefComplaintRealmX", false, 2, 0);
        // Both properties are strings, neither a primary key nor indexed, and required, which is
        // why the setters reject null.
        builder.addPersistedProperty("", "en", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "es", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Both fields are assigned together in realm$injectObjectContext and are null before that
     * call.
     */
    private VisitsChiefComplaintRealmXColumnInfo columnInfo;
    private ProxyState<VisitsChiefComplaintRealmX> proxyState;

    public com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy() {
        // Marks construction finished so later setter calls take the normal write path instead of
        // the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once: a non-null proxyState means the context was already injected, and
        // later calls keep the existing state.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills, so realm, row, default-value
        // flag and excluded fields all describe the same object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitsChiefComplaintRealmXColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisitsChiefComplaintRealmX>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$en() {
        // Checks that the owning realm is still usable before reading en from the current row by
        // its column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enColKey);
    }

    @Override
    public void realmSet$en(String value) {
        // During construction the assignment is written only when the context accepts default
        // values, and then through the table with the default flag set; otherwise it is silently
        // dropped so the existing row keeps its value.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'en' to null.");
            }
            row.getTable().setString(columnInfo.enColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction each write checks the realm first and then rejects null because the
        // column is required, so a null never reaches the row.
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
     * Same two-phase rule as realmSet$en, applied to the es column.
     */
    @Override
    public void realmSet$es(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used on object creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    private static final String NO_ALIAS = "";

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the en and es column keys against the given schema and returns a new holder for
     * them.
     */
    public static VisitsChiefComplaintRealmXColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisitsChiefComplaintRealmXColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VisitsChiefComplaintRealmX";
    }

    public static final class ClassNameHelper {
        /**
         * Table name used inside the database; it is the same string that getSimpleClassName
         * returns.
         */
        public static final String INTERNAL_CLASS_NAME = "VisitsChiefComplaintRealmX";
    }

    @SuppressWarnings("cast")
    public static VisitsChiefComplaintRealmX createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Creates a new managed row first, with default values accepted and no excluded fields,
        // then applies each key found in the JSON. Keys that are absent leave the row untouched,
        // and an explicit JSON null is passed to the setter as null. Example: {"en":"cough"} sets
        // only en, and es keeps whatever the new row started with.
        final List<String> excludeFields = Collections.<String> emptyList();
        VisitsChiefComplaintRealmX obj = realm.createObjectInternal(VisitsChiefComplaintRealmX.class, true, excludeFields);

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

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VisitsChiefComplaintRealmX createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills an unmanaged instance from the stream first, then copies it into the realm in one
        // step with copyToRealm.
        VisitsChiefComplaintRealmX obj = new VisitsChiefComplaintRealmX();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("en")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$en((String) reader.nextString());
                } else {
                    // A JSON null token must be consumed with skipValue before moving on,
                    // otherwise the next nextName call would find the reader out of step.
                    reader.skipValue();
                    obj.realmSet$en(null);
                }
            } else if (name.equals("es")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$es((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$es(null);
                }
            } else {
                // Unknown names are skipped together with their values, so an extra field such as
                // "id":3 is ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static VisitsChiefComplaintRealmX copyOrUpdate(Realm realm, VisitsChiefComplaintRealmXColumnInfo columnInfo, VisitsChiefComplaintRealmX object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy owned by a realm on another thread is refused, and one owned by a realm at
        // the same path is returned as is; frozen objects skip both checks and are copied, as are
        // live objects from a realm at another path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses a copy already made earlier in the same pass, keyed by the source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisitsChiefComplaintRealmX) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static VisitsChiefComplaintRealmX copy(Realm realm, VisitsChiefComplaintRealmXColumnInfo columnInfo, VisitsChiefComplaintRealmX newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisitsChiefComplaintRealmX) cachedRealmObject;
        }

        Table table = realm.getTable(VisitsChiefComplaintRealmX.class);
        // Collects the column values and writes them as one new row; the import flags are passed
        // straight to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.enColKey, newObject.realmGet$en());
        builder.addString(columnInfo.esColKey, newObject.realmGet$es());

        // Create the underlying object and cache it
        UncheckedRow row = builder.createNewObject();
        com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the new proxy under the source object makes later references to the same
        // unmanaged instance resolve to this one row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, VisitsChiefComplaintRealmX object, Map<RealmModel,Long> cache) {
        // A proxy already managed by a realm at the same path returns its existing object key and
        // nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitsChiefComplaintRealmX.class);
        long tableNativePtr = table.getNativePtr();
        VisitsChiefComplaintRealmXColumnInfo columnInfo = (VisitsChiefComplaintRealmXColumnInfo) realm.getSchema().getColumnInfo(VisitsChiefComplaintRealmX.class);
        // The new key is cached before the fields are set; null values are skipped, so those
        // columns keep the new row's initial contents.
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
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table pointer and column info are fetched once for the whole loop rather than per
        // object.
        Table table = realm.getTable(VisitsChiefComplaintRealmX.class);
        long tableNativePtr = table.getNativePtr();
        VisitsChiefComplaintRealmXColumnInfo columnInfo = (VisitsChiefComplaintRealmXColumnInfo) realm.getSchema().getColumnInfo(VisitsChiefComplaintRealmX.class);
        VisitsChiefComplaintRealmX object = null;
        while (objects.hasNext()) {
            object = (VisitsChiefComplaintRealmX) objects.next();
            // Objects already in the cache are skipped, so an instance that appears twice in the
            // iterator gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects at the same path are cached under their existing key, and no
                    // new row is created for them.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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

    public static long insertOrUpdate(Realm realm, VisitsChiefComplaintRealmX object, Map<RealmModel,Long> cache) {
        // Follows the same steps as insert, except that a null value is written with nativeSetNull
        // instead of being skipped. No column here is a primary key, so nothing is looked up to
        // match: each unmanaged object gets a fresh row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisitsChiefComplaintRealmX.class);
        long tableNativePtr = table.getNativePtr();
        VisitsChiefComplaintRealmXColumnInfo columnInfo = (VisitsChiefComplaintRealmXColumnInfo) realm.getSchema().getColumnInfo(VisitsChiefComplaintRealmX.class);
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

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Bulk form of insertOrUpdate, with the same cache-based skipping of repeated and already
        // managed objects as the bulk insert.
        Table table = realm.getTable(VisitsChiefComplaintRealmX.class);
        long tableNativePtr = table.getNativePtr();
        VisitsChiefComplaintRealmXColumnInfo columnInfo = (VisitsChiefComplaintRealmXColumnInfo) realm.getSchema().getColumnInfo(VisitsChiefComplaintRealmX.class);
        VisitsChiefComplaintRealmX object = null;
        while (objects.hasNext()) {
            object = (VisitsChiefComplaintRealmX) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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

    public static VisitsChiefComplaintRealmX createDetachedCopy(VisitsChiefComplaintRealmX realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null when currentDepth exceeds maxDepth or the input is null; for example,
        // maxDepth 1 with currentDepth 2 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied. Example: an
        // object first copied at depth 3 and met again at depth 1 has its fields copied again and
        // minDepth lowered to 1; met afterwards at depth 2, the cached copy is returned as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisitsChiefComplaintRealmX unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisitsChiefComplaintRealmX();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VisitsChiefComplaintRealmX)cachedObject.object;
            }
            unmanagedObject = (VisitsChiefComplaintRealmX)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // This class has only the two string fields, so refilling a copy just copies en and es.
        unmanagedObject.realmSet$en(realmObject.realmGet$en());
        unmanagedObject.realmSet$es(realmObject.realmGet$es());

        return unmanagedObject;
    }

    public static com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the context with default values refused, so setter calls made while the proxy is
        // under construction leave the existing row unchanged, and with no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VisitsChiefComplaintRealmX.class), false, Collections.<String> emptyList());
        com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy obj = new com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy();
        // Clearing right after construction keeps this realm and row from leaking into the next
        // object built on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (o == null || getClass() != o.getClass()) {return false;}

        com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy aVisitsChiefComplaintRealmX = (com_sydatra_data_model_realm_VisitsChiefComplaintRealmXRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVisitsChiefComplaintRealmX.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisitsChiefComplaintRealmX.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aVisitsChiefComplaintRealmX.proxyState.getRow$realm().getObjectKey()) {return false;}

        return true;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike; the version is left out. The 64-bit key is folded into an int
        // by xoring its high and low halves: key 5 gives 5, and key 2^32 gives 1.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" for a deleted or closed proxy instead of reading the row. For
        // en "a" and es "b" the result is VisitsChiefComplaintRealmX = proxy[{en:a},{es:b}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisitsChiefComplaintRealmX = proxy[");
        stringBuilder.append("{en:");
        stringBuilder.append(realmGet$en());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{es:");
        stringBuilder.append(realmGet$es());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
