/*
 * Pairs a string id with a link to a TagXRealm object, stored as a Realm object. The getters and
 * setters delegate to the realmGet$/realmSet$ accessors, which a Realm-managed proxy overrides to
 * read and write the stored row. The plain fields back only an unmanaged instance.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_TagRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TagRealm extends RealmObject implements com_sydatra_data_model_realm_TagRealmRealmProxyInterface {

    private String id;
    private TagXRealm tag;

    public TagRealm() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only id gets a default. The tag link has none and stays null until setTag is called, so
        // callers must null-check getTag.
        realmSet$id("");
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final TagXRealm getTag() {
        return realmGet$tag();
    }

    public final void setTag(TagXRealm tag) {
        realmSet$tag(tag);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public TagXRealm realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$tag(TagXRealm tag) {
        this.tag = tag;
    }
}
