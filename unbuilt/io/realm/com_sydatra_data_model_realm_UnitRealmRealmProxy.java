/*
 * Backs the UnitRealm model with a database row. Its accessors read and write an id string column
 * and a link to a UnitXRealm row, using column keys held in UnitRealmColumnInfo. A proxy only
 * works after realm$injectObjectContext has copied the realm, row and flags from the thread's
 * object context, which newProxyInstance fills just before construction and clears right after.
 * The static insert and insertOrUpdate methods write plain objects straight into native rows, and
 * copy and copyOrUpdate build managed proxies. createDetachedCopy goes the other way, to unmanaged
 * objects, and each of these paths shares a caller-supplied cache so a UnitXRealm reached twice is
 * handled once. The JSON readers build objects from a stream or a JSONObject and pass the unit
 * field to the UnitXRealm proxy's matching method.
 */
package io.realm;

import helpers.RealmProxyHelper;
import helpers.ProxyLinkHelper;
import helpers.ProxyStateHelper;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.sydatra.data.model.realm.UnitRealm;
import com.sydatra.data.model.realm.UnitXRealm;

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

public class com_sydatra_data_model_realm_UnitRealmRealmProxy extends UnitRealm
    implements RealmObjectProxy {

  /**
   * Holds the native column keys for the two UnitRealm columns, resolved by property name from the
   * schema entry named UnitRealm.
   */
  public static final class UnitRealmColumnInfo extends ColumnInfo {
    public long idColKey;
    public long unitColKey;

    public UnitRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the two columns registered below, id and unit.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitRealm");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.unitColKey = addColumnDetails("unit", "unit", objectSchemaInfo);
    }

    /**
     * Copy constructor behind copy(boolean): the base class takes the mutable flag, then copy(src,
     * this) transfers both keys.
     */
    public UnitRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new UnitRealmColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be UnitRealmColumnInfo instances, or these casts throw
      // ClassCastException.
      final UnitRealmColumnInfo src = (UnitRealmColumnInfo) rawSrc;
      final UnitRealmColumnInfo dst = (UnitRealmColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.unitColKey = src.unitColKey;
    }
  }

  private static final String NO_ALIAS = "";

  /**
   * Built once when the class loads and returned unchanged by every getExpectedObjectSchemaInfo
   * call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both this and proxyState stay null until realm$injectObjectContext runs, so any accessor
   * called before that fails with a NullPointerException.
   */
  private UnitRealmColumnInfo columnInfo;
  private ProxyState<UnitRealm> proxyState;

  /**
   * Expects proxyState to be set already by realm$injectObjectContext; after this call the setters
   * stop treating writes as construction-time defaults.
   */
  public com_sydatra_data_model_realm_UnitRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UnitRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UnitRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // Validates the owning realm before the row is read.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    // While the proxy is still under construction, the value counts as a field default: it is
    // dropped unless the context accepts defaults, and otherwise it is written through the table
    // with the trailing true flag, without the realm validity check.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // Normal path after construction: validate the realm, then write null or the string into this
    // row's id cell.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.idColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public UnitXRealm realmGet$unit() {
    proxyState.getRealm$realm().checkIfValid();
    // An empty link column yields null rather than a proxy.
    if (proxyState.getRow$realm().isNullLink(columnInfo.unitColKey)) {
      return null;
    }
    // Turns the stored link key into a UnitXRealm proxy from this same realm, passing false and an
    // empty exclusion list for that proxy's context.
    return (UnitXRealm) proxyState.getRealm$realm().get(UnitXRealm.class, proxyState.getRow$realm().getLink(columnInfo.unitColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$unit(UnitXRealm value) {
    // The cast assumes the proxy belongs to a Realm; the realm is needed only to copy unmanaged
    // values while under construction.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skipped when the caller sets unit itself afterwards, as createOrUpdateUsingJsonObject does
      // when its JSON has a unit key.
      if (proxyState.getExcludeFields$realm().contains("unit")) {
        return;
      }
      // A default that is still unmanaged is first copied into this realm, so it has a row key
      // that can be linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.unitColKey);
      } else {
        // Checks the value against this proxy's realm before its object key is read.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.unitColKey, row.getObjectKey(), RealmProxyHelper.getObjectKey((RealmObjectProxy) value), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    // Clears only the link cell; the previously linked UnitXRealm row is not touched.
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.unitColKey);
      return;
    }
    proxyState.checkValidObject(value);
    Row row = proxyState.getRow$realm();
    // Passes the link write to ProxyLinkHelper with this row and the unit column key.
    ProxyLinkHelper.setLink((RealmObjectProxy) value, row, columnInfo.unitColKey);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_sydatra_data_model_realm_UnitRealmRealmProxy aUnitRealm = (com_sydatra_data_model_realm_UnitRealmRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aUnitRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Null-safe path comparison: two null paths match, but a null path never matches a non-null
    // one.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Copies of the same row taken at different versions, such as frozen snapshots, compare
    // unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = ProxyStateHelper.getTableName(proxyState);
    String otherTableName = ProxyStateHelper.getTableName(aUnitRealm.proxyState);
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aUnitRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = ProxyStateHelper.getTableName(proxyState);
    long objectKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // A closed realm or a deleted row prints a fixed marker instead of reading columns.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = ProxyStateHelper.newStringBuilder("UnitRealm = proxy[", "{id:");
    RealmProxyHelper.appendAll(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{unit:");
    // The link appears only as the literal UnitXRealm or null, never as the linked object's
    // fields, so printing does not walk through links.
    return ProxyStateHelper.appendAndBuild(stringBuilder, realmGet$unit() != null ? "UnitXRealm" : "null", "}", "]");
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares UnitRealm with two persisted properties and no computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnitRealm", false, 2, 0);
    // id is a nullable string that is neither primary key nor indexed; the insertOrUpdate methods
    // below never look rows up by it and always create a new row.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
    // unit links to at most one UnitXRealm object.
    builder.addPersistedLinkProperty("", "unit", RealmFieldType.OBJECT, "UnitXRealm");

    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes an object straight into a new native row without creating a proxy, and returns the new
   * key. A live object already in a realm with the same path is not rewritten; its existing key is
   * returned instead. A frozen object skips that check and is always written as a new row.
   */
  public static long insert(Realm realm, UnitRealm unitRealm, Map<RealmModel, Long> cache) {
    if (unitRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(unitRealm)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) unitRealm;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return RealmProxyHelper.getObjectKey(cachedRealmObject);
      }
    }
    Table table = realm.getTable(UnitRealm.class);
    long tableNativePtr = table.getNativePtr();
    UnitRealmColumnInfo columnInfo = (UnitRealmColumnInfo) realm.getSchema().getColumnInfo(UnitRealm.class);
    long key = OsObject.createRow(table);
    // Recorded before the link is written, so a nested insert that reaches this same object again
    // gets this key instead of inserting a duplicate.
    cache.put(unitRealm, key);

    String realmGet$id = unitRealm.realmGet$id();
    // A null id is not written, so the cell keeps whatever createRow gave it.
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.idColKey, key, realmGet$id, false);
    }

    UnitXRealm realmGet$unit = unitRealm.realmGet$unit();
    if (realmGet$unit != null) {
      // A unit already inserted in this run reuses its cached key; otherwise the UnitXRealm insert
      // runs first and its key becomes the link target.
      Long cacheFirst = cache.get(realmGet$unit);
      if (cacheFirst == null) {
        cacheFirst = com_sydatra_data_model_realm_UnitXRealmRealmProxy.insert(realm, realmGet$unit, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, key, cacheFirst, false);
    }

    return key;
  }

  /**
   * Batch form of insert. Objects already in the cache are skipped, and live objects already in
   * this realm only get their existing key recorded. The table, column info and native pointer are
   * fetched once for the whole batch. Each element must be a UnitRealm, or the cast throws.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UnitRealm.class);
    long tableNativePtr = table.getNativePtr();
    UnitRealmColumnInfo columnInfo = (UnitRealmColumnInfo) realm.getSchema().getColumnInfo(UnitRealm.class);
    UnitRealm object = null;
    while (objects.hasNext()) {
      object = (UnitRealm) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
        if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long key = OsObject.createRow(table);
      cache.put(object, key);

      String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.idColKey, key, realmGet$id, false);
      }

      UnitXRealm realmGet$unit = object.realmGet$unit();
      if (realmGet$unit != null) {
        Long cacheFirst = cache.get(realmGet$unit);
        if (cacheFirst == null) {
          cacheFirst = com_sydatra_data_model_realm_UnitXRealmRealmProxy.insert(realm, realmGet$unit, cache);
        }
        // Same link write as the single-object form, here made through the Table instance rather
        // than the static native call.
        table.setLink(columnInfo.unitColKey, key, cacheFirst, false);
      }
    }
  }

  /**
   * Differs from insert in writing nulls explicitly: a null id sets the cell to null, and a null
   * unit clears the link. Nested units also go through insertOrUpdate. It still creates a fresh
   * row on each call instead of finding an existing one.
   */
  public static long insertOrUpdate(Realm realm, UnitRealm unitRealm, Map<RealmModel, Long> cache) {
    if (unitRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(unitRealm)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) unitRealm;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return RealmProxyHelper.getObjectKey(cachedRealmObject);
      }
    }
    Table table = realm.getTable(UnitRealm.class);
    long tableNativePtr = table.getNativePtr();
    UnitRealmColumnInfo columnInfo = (UnitRealmColumnInfo) realm.getSchema().getColumnInfo(UnitRealm.class);
    long key = OsObject.createRow(table);
    cache.put(unitRealm, key);

    String realmGet$id = unitRealm.realmGet$id();
    long idColKey = columnInfo.idColKey;
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, idColKey, key, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, idColKey, key, false);
    }

    UnitXRealm realmGet$unit = unitRealm.realmGet$unit();
    if (realmGet$unit != null) {
      Long cacheFirst = cache.get(realmGet$unit);
      if (cacheFirst == null) {
        cacheFirst = com_sydatra_data_model_realm_UnitXRealmRealmProxy.insertOrUpdate(realm, realmGet$unit, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, key, cacheFirst, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, key);
    }

    return key;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache skips and same-realm key recording as the
   * batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UnitRealm.class);
    long tableNativePtr = table.getNativePtr();
    UnitRealmColumnInfo columnInfo = (UnitRealmColumnInfo) realm.getSchema().getColumnInfo(UnitRealm.class);
    UnitRealm object = null;
    while (objects.hasNext()) {
      object = (UnitRealm) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
        if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long key = OsObject.createRow(table);
      cache.put(object, key);

      String realmGet$id = object.realmGet$id();
      long idColKey = columnInfo.idColKey;
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, idColKey, key, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, idColKey, key, false);
      }

      UnitXRealm realmGet$unit = object.realmGet$unit();
      if (realmGet$unit != null) {
        Long cacheFirst = cache.get(realmGet$unit);
        if (cacheFirst == null) {
          cacheFirst = com_sydatra_data_model_realm_UnitXRealmRealmProxy.insertOrUpdate(realm, realmGet$unit, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.unitColKey, key, cacheFirst, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.unitColKey, key);
      }
    }
  }

  /**
   * Builds an unmanaged UnitRealm holding the row's values, following links until the depth passes
   * maxDepth. With maxDepth 0, the top object is copied at depth 0, but its unit is requested at
   * depth 1 and comes back null. The cache maps each managed object to its copy and the shallowest
   * depth at which it was filled.
   */
  public static UnitRealm createDetachedCopy(UnitRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if(currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UnitRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new UnitRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy filled at this depth or shallower is reused as is. A copy met again at a shallower
      // depth is refilled so its links reach further: first seen at depth 2 with maxDepth 2, its
      // unit was null, but seen again at depth 1, its unit is copied at depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (UnitRealm)cachedObject.object;
      }
      unmanagedObject = (UnitRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$unit(com_sydatra_data_model_realm_UnitXRealmRealmProxy.createDetachedCopy(realmObject.realmGet$unit(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Returns a managed UnitRealm for the given object. A live object from another thread is
   * rejected with IllegalArgumentException, and one already in a realm with the same path is
   * returned unchanged. One already copied in this operation comes from the cache, and anything
   * else is copied.
   */
  public static UnitRealm copyOrUpdate(Realm realm, UnitRealmColumnInfo columnInfo, UnitRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UnitRealm) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an object that is not yet in this realm. The update flag is only passed
   * on to the nested UnitXRealm copy.
   */
  public static UnitRealm copy(Realm realm, UnitRealmColumnInfo columnInfo, UnitRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UnitRealm) cachedRealmObject;
    }

    Table table = realm.getTable(UnitRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    com_sydatra_data_model_realm_UnitRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    UnitXRealm unitObj = newObject.realmGet$unit();
    if (unitObj == null) {
      // A null unit still goes through the setter, which clears the new row's link explicitly now
      // that construction has finished.
      realmObjectCopy.realmSet$unit(null);
    } else {
      // A unit already copied during this operation is linked through its cached proxy; otherwise
      // UnitXRealm's copyOrUpdate is called with that class's own column info.
      UnitXRealm cachedunit = (UnitXRealm) cache.get(unitObj);
      if (cachedunit != null) {
        realmObjectCopy.realmSet$unit(cachedunit);
      } else {
        realmObjectCopy.realmSet$unit(com_sydatra_data_model_realm_UnitXRealmRealmProxy.copyOrUpdate(realm, (com_sydatra_data_model_realm_UnitXRealmRealmProxy.UnitXRealmColumnInfo) realm.getSchema().getColumnInfo(UnitXRealm.class), unitObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  @TargetApi(11)
  public static UnitRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    UnitRealm obj = new UnitRealm();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // An explicit JSON null must be consumed with skipValue, or the reader would not advance
        // past it.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$id(null);
        } else {
          obj.realmSet$id((String) reader.nextString());
        }
      } else if (name.equals("unit")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$unit(null);
        } else {
          // The nested object is parsed recursively from the same reader position by the
          // UnitXRealm proxy.
          obj.realmSet$unit(com_sydatra_data_model_realm_UnitXRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  /**
   * Creates the managed row first, then applies only the keys present in the JSON, so missing keys
   * leave the row as created. The update flag only reaches the nested UnitXRealm call, so this
   * method always creates a new UnitRealm row.
   */
  public static UnitRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // When the JSON supplies unit, it is marked as excluded, so a default unit assigned during
    // construction is not copied into the realm only to be replaced below.
    final ArrayList<String> excludeFields = new ArrayList<String>(1);
    if (json.has("unit")) {
      excludeFields.add("unit");
    }
    UnitRealm obj = realm.createObjectInternal(UnitRealm.class, true, excludeFields);

    if (json.has("id")) {
      if (json.isNull("id")) {
        obj.realmSet$id(null);
      } else {
        obj.realmSet$id((String) json.getString("id"));
      }
    }
    if (json.has("unit")) {
      if (json.isNull("unit")) {
        obj.realmSet$unit(null);
      } else {
        UnitXRealm unitObj = com_sydatra_data_model_realm_UnitXRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
        obj.realmSet$unit(unitObj);
      }
    }
    return obj;
  }

  public static com_sydatra_data_model_realm_UnitRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Use the Row and metadata to create an object accessor that relies on the underlying Realm
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is filled immediately before the constructor and cleared immediately after, so
    // only this construction sees this row; defaults are refused (false) and no fields are
    // excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UnitRealm.class), false, Collections.emptyList());
    com_sydatra_data_model_realm_UnitRealmRealmProxy realmObject = new com_sydatra_data_model_realm_UnitRealmRealmProxy();
    objectContext.clear();
    return realmObject;
  }

  public static String getSimpleClassName() {
    return "UnitRealm";
  }

  /**
   * Resolves both column keys against the given schema; every accessor of proxies that receive
   * this info uses them.
   */
  public static UnitRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UnitRealmColumnInfo(schemaInfo);
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "UnitRealm";
  }
}
