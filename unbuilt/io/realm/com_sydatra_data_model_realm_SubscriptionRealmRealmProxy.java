/*
 * Backs a stored subscription record that holds one link to a provider record and one integer
 * status, and maps each field onto a column of a Realm table. SubscriptionRealmColumnInfo resolves
 * the two column keys from the schema. The accessors read and write the current row through
 * proxyState and columnInfo, which must be injected from the thread's object context before any
 * call. The static methods turn outside data into rows in three ways: from a JSON object or
 * stream, by bulk insert with a cache from object to row key, or by copying an unmanaged object
 * through an OsObjectBuilder, and each of these recurses into the provider proxy for the linked
 * record. createDetachedCopy works in the other direction and builds unmanaged copies down to a
 * depth limit.
 */
package io.realm;

import helpers.ProxyLinkHelper;
import helpers.ProxyStateHelper;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.ProviderRealm;
import com.sydatra.data.model.realm.SubscriptionRealm;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor goes to the row held in proxyState instead of to Java fields, so a read returns
 * the stored data at the time of the call.
 */
public class com_sydatra_data_model_realm_SubscriptionRealmRealmProxy extends SubscriptionRealm
    implements RealmObjectProxy {

    /**
     * Holds the table column keys for the two persisted fields, resolved by name against a live
     * schema.
     */
    public static final class SubscriptionRealmColumnInfo extends ColumnInfo {
        public long providerColKey;
        public long statusColKey;

        /**
         * Copies both keys from another instance; the casts in copy throw ClassCastException if
         * src is a different ColumnInfo subclass.
         */
        public SubscriptionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        public SubscriptionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubscriptionRealm");
            // addColumnDetails looks up the column by name in the SubscriptionRealm schema and
            // returns its key; the Java name and the stored name are the same here.
            this.providerColKey = this.addColumnDetails("provider", "provider", objectSchemaInfo);
            this.statusColKey = this.addColumnDetails("status", "status", objectSchemaInfo);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SubscriptionRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            SubscriptionRealmColumnInfo src = (SubscriptionRealmColumnInfo) rawSrc;
            SubscriptionRealmColumnInfo dst = (SubscriptionRealmColumnInfo) rawDst;
            dst.providerColKey = src.providerColKey;
            dst.statusColKey = src.statusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private SubscriptionRealmColumnInfo columnInfo;
    private ProxyState<SubscriptionRealm> proxyState;

    public com_sydatra_data_model_realm_SubscriptionRealmRealmProxy() {
        // Requires proxyState to be set already by realm$injectObjectContext, otherwise this
        // throws NullPointerException. Once construction is marked finished, the setters leave
        // their under-construction branch and use the normal write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call has any effect, so a proxy that is already set up never switches to
        // another row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance fills just before it calls the
        // constructor, so this must run while that context is still set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubscriptionRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SubscriptionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and the exclude list decide what the setters do while the object is
        // still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public ProviderRealm realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link column gives null rather than a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.providerColKey)) {
            return null;
        }
        // The last two arguments ask for no default values and no excluded fields on the returned
        // provider proxy.
        return (ProviderRealm) proxyState.getRealm$realm().get(ProviderRealm.class, proxyState.getRow$realm().getLink(columnInfo.providerColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$provider(ProviderRealm value) {
        // Cast to Realm because copyToRealm is needed below for unmanaged values.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the write goes through the table with the default flag set. It is
        // skipped entirely when defaults are not accepted or when the field is excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            ProviderRealm providerValue = value;
            // createOrUpdateUsingJsonObject adds provider to this list whenever its JSON has that
            // key, so the JSON value is applied afterwards instead of any default.
            if (proxyState.getExcludeFields$realm().contains("provider")) {
                return;
            }
            // An unmanaged provider is first copied into the Realm so that the link can point at
            // its stored row key.
            if (value != null && !RealmObject.isManaged(value)) {
                providerValue = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (providerValue == null) {
                row.nullifyLink(columnInfo.providerColKey);
            } else {
                proxyState.checkValidObject(providerValue);
                // The final true marks this write as a default value.
                row.getTable().setLink(columnInfo.providerColKey, row.getObjectKey(), ((RealmObjectProxy) providerValue).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction, null clears the link. A non-null value must pass checkValidObject
        // and is linked by its row key without being copied in.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.providerColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.providerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a long and narrowed to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(int value) {
        // Same construction rule as the provider setter, without the exclude-list check.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SubscriptionRealm", false, 2, 0);
        // The expected layout starts with the provider field as an OBJECT link to the
        // ProviderRealm class.
        builder.addPersistedLinkProperty("", "provider", RealmFieldType.OBJECT, "ProviderRealm");
        // The three flags make status neither primary key nor indexed, and required; that is why a
        // JSON null is rejected below.
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the given schema, not from expectedObjectSchemaInfo.
     */
    public static SubscriptionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubscriptionRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SubscriptionRealm";
    }

    /**
     * Always creates a new row; update is only passed on to the provider. Only the keys present in
     * json are applied. For example, {"status":3} sets status to 3 and leaves provider at its
     * default, while {"provider":null} clears the link.
     */
    @SuppressWarnings("cast")
    public static SubscriptionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 1 because provider is the only field ever added.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("provider")) {
            excludeFields.add("provider");
        }
        // true accepts the model's default values, except for excluded fields.
        SubscriptionRealm obj = realm.createObjectInternal(SubscriptionRealm.class, true, excludeFields);
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                obj.realmSet$provider(null);
            } else {
                ProviderRealm providerObj = com_sydatra_data_model_realm_ProviderRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("provider"), update);
                obj.realmSet$provider(providerObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                // status is required, so an explicit JSON null throws instead of storing 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                // A JSON number such as 2.9 is narrowed to 2.
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static SubscriptionRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The subscription row itself is written only after the closing brace has been read, but a
        // nested provider is stored as soon as it is parsed.
        SubscriptionRealm obj = new SubscriptionRealm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Fields may come in any order. A repeated key overwrites the earlier value, and
            // unknown keys are skipped.
            if (name.equals("provider")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the next name can be read.
                    reader.skipValue();
                    obj.realmSet$provider(null);
                } else {
                    // The provider parser consumes the nested object and returns it already stored
                    // in the Realm.
                    ProviderRealm providerObj = com_sydatra_data_model_realm_ProviderRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$provider(providerObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Because the field is required, a JSON null aborts the whole parse.
                    throw ProxyLinkHelper.createJsonException(reader, "Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, SubscriptionRealm object, Map<RealmModel, Long> cache) {
        // A live proxy of a Realm at the same path is not inserted again; its existing row key is
        // returned. Frozen proxies fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = cacheProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SubscriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionRealmColumnInfo columnInfo = (SubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionRealm.class);
        long rowIndex = OsObject.createRow(table);
        // The cache entry is made before the provider link is followed, so a later visit to this
        // object through links reuses this row key.
        cache.put(object, rowIndex);
        ProviderRealm providerObj = object.realmGet$provider();
        if (providerObj != null) {
            // A provider already inserted in this pass is linked by its cached key, so a shared
            // provider gets only one row.
            Long cacheproviderIndex = cache.get(providerObj);
            if (cacheproviderIndex == null) {
                cacheproviderIndex = com_sydatra_data_model_realm_ProviderRealmRealmProxy.insert(realm, providerObj, cache);
            }
            // false writes a real value, not a default. A null provider leaves the link at the new
            // row's initial value.
            Table.nativeSetLink(tableNativePtr, columnInfo.providerColKey, rowIndex, cacheproviderIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table and column keys are looked up once for the whole batch.
        Table table = realm.getTable(SubscriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionRealmColumnInfo columnInfo = (SubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionRealm.class);
        SubscriptionRealm object = null;
        while (objects.hasNext()) {
            object = (SubscriptionRealm) objects.next();
            // Objects already in the cache are skipped, including any already handled through a
            // link.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = cacheProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // A live proxy of a Realm at the same path is only recorded, not copied.
                    cache.put(object, cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            ProviderRealm providerObj = object.realmGet$provider();
            if (providerObj != null) {
                Long cacheproviderIndex = cache.get(providerObj);
                if (cacheproviderIndex == null) {
                    cacheproviderIndex = com_sydatra_data_model_realm_ProviderRealmRealmProxy.insert(realm, providerObj, cache);
                }
                table.setLink(columnInfo.providerColKey, rowIndex, cacheproviderIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);
        }
    }

    /**
     * Differs from insert in two ways: linked providers go through the provider's insertOrUpdate,
     * and a null provider explicitly clears the link column. A new row is created for every object
     * that is not a live proxy of a Realm at the same path.
     */
    public static long insertOrUpdate(Realm realm, SubscriptionRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = cacheProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SubscriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionRealmColumnInfo columnInfo = (SubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionRealm.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        ProviderRealm providerObj = object.realmGet$provider();
        if (providerObj != null) {
            Long cacheproviderIndex = cache.get(providerObj);
            if (cacheproviderIndex == null) {
                cacheproviderIndex = com_sydatra_data_model_realm_ProviderRealmRealmProxy.insertOrUpdate(realm, providerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.providerColKey, rowIndex, cacheproviderIndex, false);
        } else {
            // Clears the link so the column holds null whatever the new row started with.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.providerColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubscriptionRealm.class);
        long tableNativePtr = table.getNativePtr();
        SubscriptionRealmColumnInfo columnInfo = (SubscriptionRealmColumnInfo) realm.getSchema().getColumnInfo(SubscriptionRealm.class);
        SubscriptionRealm object = null;
        while (objects.hasNext()) {
            object = (SubscriptionRealm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
                BaseRealm otherRealm = cacheProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, cacheProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            ProviderRealm providerObj = object.realmGet$provider();
            if (providerObj != null) {
                Long cacheproviderIndex = cache.get(providerObj);
                if (cacheproviderIndex == null) {
                    cacheproviderIndex = com_sydatra_data_model_realm_ProviderRealmRealmProxy.insertOrUpdate(realm, providerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.providerColKey, rowIndex, cacheproviderIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.providerColKey, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.realmGet$status(), false);
        }
    }

    /**
     * Builds an unmanaged copy and follows the provider link until currentDepth exceeds maxDepth;
     * beyond that limit the link is copied as null. For example, with maxDepth 0 the subscription
     * is copied at depth 0, the provider call at depth 1 returns null, and the copy has no
     * provider.
     */
    public static SubscriptionRealm createDetachedCopy(SubscriptionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubscriptionRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubscriptionRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first reached at the same or a shallower depth is reused as it is. When the
            // object is reached shallower than before, the existing copy is refilled so that links
            // cut off earlier by the depth limit now get copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (SubscriptionRealm) cachedObject.object;
            }
            unmanagedObject = (SubscriptionRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$provider(com_sydatra_data_model_realm_ProviderRealmRealmProxy.createDetachedCopy(realmObject.realmGet$provider(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        return unmanagedObject;
    }

    public static com_sydatra_data_model_realm_SubscriptionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread's object context with defaults off and no excluded fields for the
        // constructor call only, and clears it afterwards so it cannot reach a later construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SubscriptionRealm.class), false, Collections.<String>emptyList());
        com_sydatra_data_model_realm_SubscriptionRealmRealmProxy proxyObject = new com_sydatra_data_model_realm_SubscriptionRealmRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    public static SubscriptionRealm copyOrUpdate(Realm realm, SubscriptionRealmColumnInfo columnInfo, SubscriptionRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of a Realm at the same path is returned unchanged, and one from a Realm on
        // another thread is refused. A proxy from another path on the same thread is copied like
        // an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cacheProxy = (RealmObjectProxy) object;
            if (cacheProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cacheProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this operation returns its existing managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubscriptionRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static SubscriptionRealm copy(Realm realm, SubscriptionRealmColumnInfo columnInfo, SubscriptionRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubscriptionRealm) cachedRealmObject;
        }
        // status goes through the builder so the row is created with its value already set.
        Table table = realm.getTable(SubscriptionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.statusColKey, newObject.realmGet$status());
        // createNewObject inserts the row and newProxyInstance wraps it; construction is finished,
        // so the setters below use the normal write path.
        com_sydatra_data_model_realm_SubscriptionRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the provider link is followed, so a graph that leads back to this
        // object reuses this copy.
        cache.put(newObject, managedCopy);
        ProviderRealm providerObj = newObject.realmGet$provider();
        if (providerObj == null) {
            managedCopy.realmSet$provider(null);
        } else {
            // A provider already copied in this operation is linked directly.
            ProviderRealm cacheprovider = (ProviderRealm) cache.get(providerObj);
            if (cacheprovider != null) {
                managedCopy.realmSet$provider(cacheprovider);
            } else {
                // Otherwise the provider is copied or reused through its own copyOrUpdate, with
                // its column keys taken from the current schema.
                managedCopy.realmSet$provider(com_sydatra_data_model_realm_ProviderRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_ProviderRealmRealmProxy.ProviderRealmColumnInfo) realm.getSchema().getColumnInfo(ProviderRealm.class), providerObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Checked first so that an invalid object prints a marker; the provider is shown only as
        // its type name or null and is never expanded.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubscriptionRealm = proxy[");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? "ProviderRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the same path, state key and object key that equals compares, so equal proxies
        // hash alike; version and frozen state are left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = ProxyStateHelper.getStateKey(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key by XOR of its halves; for example, a key of 0x100000002 gives 2 ^ 1
        // = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means an unmanaged SubscriptionRealm never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_sydatra_data_model_realm_SubscriptionRealmRealmProxy aSubscriptionRealm = (com_sydatra_data_model_realm_SubscriptionRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSubscriptionRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at two different versions is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = ProxyStateHelper.getStateKey(proxyState);
        String otherTableName = ProxyStateHelper.getStateKey(aSubscriptionRealm.proxyState);

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Equal only if, after the Realm and state-key checks above, both proxies point at the
        // same object key.
        return proxyState.getRow$realm().getObjectKey() == aSubscriptionRealm.proxyState.getRow$realm().getObjectKey();
    }

    public static final class ClassNameHelper {
        /**
         * The same string used for the schema lookups above.
         */
        public static final String INTERNAL_CLASS_NAME = "SubscriptionRealm";
    }
}
