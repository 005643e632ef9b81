/*
 * Backs an IllnessRealm object with a row in a Realm table that has two required string columns,
 * en and es. IllnessRealmColumnInfo resolves the column keys from the schema. newProxyInstance
 * puts a Realm, row and column info in a thread-local context, and realm$injectObjectContext reads
 * that context; the accessors then read and write that row by key. Static helpers bring data in
 * from JSON, by copying an unmanaged object, or by writing rows through native table calls, each
 * with a cache so a source object maps to one row per operation. createDetachedCopy reads a row
 * back into a plain object.
 */
package io.realm;

import aa.ProxyStateHelper;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.IllnessRealm;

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

public class com_sydatra_data_model_realm_IllnessRealmRealmProxy extends IllnessRealm
        implements RealmObjectProxy {

    /**
     * Holds the column key of each field for one schema; the accessors index rows by these keys,
     * so they must come from the Realm the proxy belongs to.
     */
    public static final class IllnessRealmColumnInfo extends ColumnInfo {
        public long enColKey;
        public long esColKey;

        public IllnessRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of two matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IllnessRealm");
            // The field name and the stored column name are both en, so no aliasing applies; the
            // returned key is what every accessor uses.
            this.enColKey = addColumnDetails("en", "en", objectSchemaInfo);
            this.esColKey = addColumnDetails("es", "es", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutable flag; copy(src, this) then
         * moves both keys across.
         */
        public IllnessRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new IllnessRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IllnessRealmColumnInfo src = (IllnessRealmColumnInfo) rawSrc;
            final IllnessRealmColumnInfo dst = (IllnessRealmColumnInfo) rawDst;
            dst.enColKey = src.enColKey;
            dst.esColKey = src.esColKey;
        }
    }

    /**
     * This is the table name used for this class inside the Realm, the same string that the schema
     * builder and the column info lookup use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IllnessRealm";
    }

    private static final String NO_ALIAS = "";
    private IllnessRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext fills it, and is never replaced after that.
     */
    private ProxyState<IllnessRealm> proxyState;

    /**
     * Built once when the class loads, and returned by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Needs proxyState to be non-null already. realm$injectObjectContext provides it from the
     * context that newProxyInstance sets before constructing. Marking construction finished
     * switches the setters from default-value handling to normal writes.
     */
    public com_sydatra_data_model_realm_IllnessRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IllnessRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$en() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enColKey);
    }

    @Override
    public void realmSet$en(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, as for proxies built by newProxyInstance, the
                // initializer's value is dropped and the stored row value stays.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'en' to null.");
            }
            // The final true marks this write as a default value at the table level.
            row.getTable().setString(columnInfo.enColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'en' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.enColKey, value);
        }
    }

    @Override
    public String realmGet$es() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.esColKey);
    }

    @Override
    public void realmSet$es(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'es' to null.");
            }
            row.getTable().setString(columnInfo.esColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'es' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.esColKey, value);
        }
    }

    @SuppressWarnings("hiding")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IllnessRealm", false, 2, 0);
        builder.addPersistedProperty("", "en", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "es", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static IllnessRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IllnessRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IllnessRealm";
    }

    @SuppressWarnings("hiding")
    public static IllnessRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The true accepts default values, and the empty list excludes no fields.
        IllnessRealm obj = realm.createObjectInternal(IllnessRealm.class, true, excludeFields);
        final com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface objProxy = (com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) obj;
        if (json.has("en")) {
            if (json.isNull("en")) {
                objProxy.realmSet$en(null);
            } else {
                objProxy.realmSet$en(json.getString("en"));
            }
        }
        if (json.has("es")) {
            if (json.isNull("es")) {
                objProxy.realmSet$es(null);
            } else {
                objProxy.realmSet$es(json.getString("es"));
            }
        }
        return obj;
    }

    @SuppressWarnings("hiding")
    @TargetApi(11)
    public static IllnessRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final IllnessRealm obj = new IllnessRealm();
        final com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface objProxy = (com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
                if (name.equals("en")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$en(reader.nextString());
                    } else {
                        // The null token must be consumed here; otherwise the next nextName call
                        // would find a value where it expects a name.
                        reader.skipValue();
                        objProxy.realmSet$en(null);
                    }
                } else if (name.equals("es")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$es(reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$es(null);
                    }
                } else {
                    reader.skipValue();
                }
        }
        reader.endObject();
        // Returns the managed object that copyToRealm creates, not the unmanaged obj filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * The thread-local context must hold this row while the constructor runs, because
     * realm$injectObjectContext reads it there. Clearing it afterwards keeps a later construction
     * on the same thread from picking up this row. The false argument turns off default values, so
     * field initializers do not overwrite the existing row.
     */
    public static com_sydatra_data_model_realm_IllnessRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(IllnessRealm.class), false, Collections.<String>emptyList());
        com_sydatra_data_model_realm_IllnessRealmRealmProxy obj = new com_sydatra_data_model_realm_IllnessRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static IllnessRealm copyOrUpdate(Realm realm, IllnessRealmColumnInfo columnInfo, IllnessRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy whose Realm is on another thread is rejected. A live proxy already in a
        // Realm with the same path is returned unchanged. Frozen proxies skip both checks and are
        // copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // After these checks, an object already copied in this operation is returned from the
        // cache; otherwise copy makes a new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (IllnessRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static IllnessRealm copy(Realm realm, IllnessRealmColumnInfo columnInfo, IllnessRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly; an object already copied in this
        // operation maps to the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IllnessRealm) cachedRealmObject;
        }

        Table table = realm.getTable(IllnessRealm.class);
        // Values are collected in the builder and written when createNewObject adds the row, so
        // both columns arrive in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.enColKey, newObject.realmGet$en());
        builder.addString(columnInfo.esColKey, newObject.realmGet$es());

        com_sydatra_data_model_realm_IllnessRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the mapping lets later references to the same source object in this operation
        // reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object through native table calls without building a proxy, and returns its
     * object key. A live proxy already in this Realm returns its own key and adds no row.
     */
    public static long insert(Realm realm, IllnessRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IllnessRealm.class);
        long tableNativePtr = table.getNativePtr();
        IllnessRealmColumnInfo columnInfo = (IllnessRealmColumnInfo) realm.getSchema().getColumnInfo(IllnessRealm.class);
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, so later lookups in the same operation map
        // this source to it.
        cache.put(object, objKey);
        String realmGet$en = ((com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) object).realmGet$en();
        // A null field is not written and the column keeps what the new row was created with; the
        // false marks the write as not a default.
        if (realmGet$en != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
        }
        String realmGet$es = ((com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) object).realmGet$es();
        if (realmGet$es != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table and column info are looked up once, and each element follows
     * the same steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IllnessRealm.class);
        long tableNativePtr = table.getNativePtr();
        IllnessRealmColumnInfo columnInfo = (IllnessRealmColumnInfo) realm.getSchema().getColumnInfo(IllnessRealm.class);
        IllnessRealm object = null;
        while (objects.hasNext()) {
            object = (IllnessRealm) objects.next();
            // An object already in the cache was written earlier in this operation, so a duplicate
            // in the iterator yields one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A live proxy already in this Realm only records its existing key.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$en = ((com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) object).realmGet$en();
            if (realmGet$en != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.enColKey, objKey, realmGet$en, false);
            }
            String realmGet$es = ((com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) object).realmGet$es();
            if (realmGet$es != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.esColKey, objKey, realmGet$es, false);
            }
        }
    }

    /**
     * Works like insert, except that null fields are written as explicit nulls instead of being
     * skipped. This schema has no primary key, so every object not already in this Realm gets a
     * new row rather than updating an existing one.
     */
    public static long insertOrUpdate(Realm realm, IllnessRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(IllnessRealm.class);
        long tableNativePtr = table.getNativePtr();
        IllnessRealmColumnInfo columnInfo = (IllnessRealmColumnInfo) realm.getSchema().getColumnInfo(IllnessRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$en = ((com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) object).realmGet$en();
        long enColKey = columnInfo.enColKey;
        if (realmGet$en != null) {
            Table.nativeSetString(tableNativePtr, enColKey, objKey, realmGet$en, false);
        } else {
            Table.nativeSetNull(tableNativePtr, enColKey, objKey, false);
        }
        String realmGet$es = ((com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) object).realmGet$es();
        long esColKey = columnInfo.esColKey;
        if (realmGet$es != null) {
            Table.nativeSetString(tableNativePtr, esColKey, objKey, realmGet$es, false);
        } else {
            Table.nativeSetNull(tableNativePtr, esColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(IllnessRealm.class);
        long tableNativePtr = table.getNativePtr();
        IllnessRealmColumnInfo columnInfo = (IllnessRealmColumnInfo) realm.getSchema().getColumnInfo(IllnessRealm.class);
        IllnessRealm object = null;
        while (objects.hasNext()) {
            object = (IllnessRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$en = ((com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) object).realmGet$en();
            long enColKey = columnInfo.enColKey;
            if (realmGet$en != null) {
                Table.nativeSetString(tableNativePtr, enColKey, objKey, realmGet$en, false);
            } else {
                Table.nativeSetNull(tableNativePtr, enColKey, objKey, false);
            }
            String realmGet$es = ((com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) object).realmGet$es();
            long esColKey = columnInfo.esColKey;
            if (realmGet$es != null) {
                Table.nativeSetString(tableNativePtr, esColKey, objKey, realmGet$es, false);
            } else {
                Table.nativeSetNull(tableNativePtr, esColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy that can be read outside the Realm. It returns null for a null
     * object or a depth beyond maxDepth; for example, currentDepth 2 with maxDepth 1 gives null.
     * The cache maps each managed object to its copy and the shallowest depth at which it was
     * seen.
     */
    public static IllnessRealm createDetachedCopy(IllnessRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IllnessRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IllnessRealm) cachedObject.object;
            } else {
                unmanagedObject = (IllnessRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new IllnessRealm();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

            // Both fields are plain strings, so the copy is complete at any depth that reaches
            // this point.
            com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface unmanagedCopy = (com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) unmanagedObject;
            com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface realmSource = (com_sydatra_data_model_realm_IllnessRealmRealmProxyInterface) realmObject;
            unmanagedCopy.realmSet$en(realmSource.realmGet$en());
            unmanagedCopy.realmSet$es(realmSource.realmGet$es());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters call checkIfValid. For en Flu and es Gripe, the result
        // is IllnessRealm = proxy[{en:Flu},{es:Gripe}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IllnessRealm = proxy[");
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; a key of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        com_sydatra_data_model_realm_IllnessRealmRealmProxy aIllnessRealm = (com_sydatra_data_model_realm_IllnessRealmRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aIllnessRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.getTableName(this.proxyState);
        String otherTableName = ProxyStateHelper.getTableName(aIllnessRealm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (this.proxyState.getRow$realm().getObjectKey() != aIllnessRealm.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
