/*
 * Declares accessor pairs a Realm proxy implements for this model. It covers string fields
 * including both id and _id, a url and timestamps kept as strings, and patient and parent held as
 * strings rather than object links. It also has a description, a TagRealm link and an int status.
 * Callers cast a model object to this interface to use them.
 */
package io.realm;

import com.sydatra.data.model.realm.TagRealm;

public interface com_sydatra_data_model_realm_DocumentRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$patient();
    public void realmSet$patient(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public TagRealm realmGet$tag();
    public void realmSet$tag(TagRealm value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
