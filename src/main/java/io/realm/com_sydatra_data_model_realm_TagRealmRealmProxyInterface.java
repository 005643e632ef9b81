/*
 * Realm accessor pairs for a string id and a link to one TagXRealm.
 */
package io.realm;

import com.sydatra.data.model.realm.TagXRealm;

public interface com_sydatra_data_model_realm_TagRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public TagXRealm realmGet$tag();
    public void realmSet$tag(TagXRealm value);
}
