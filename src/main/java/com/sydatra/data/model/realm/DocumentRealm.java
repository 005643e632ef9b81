/*
 * Holds a Realm object with eight string fields, an int status and a link to a TagRealm. Public
 * getters and setters delegate to realmGet$/realmSet$ accessors so that a Realm proxy can redirect
 * them. The constructor injects the proxy context before it writes the empty-string defaults.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_DocumentRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class DocumentRealm extends RealmObject implements com_sydatra_data_model_realm_DocumentRealmRealmProxyInterface {
    private String _id;
    private String createdAt;
    private String description;
    private String id;
    private String parent;
    private String patient;
    /**
     * Has no explicit default, so it starts at the Java int default of 0.
     */
    private int status;
    /**
     * Starts as null because the constructor leaves this link unset.
     */
    private TagRealm tag;
    private String updatedAt;
    private String url;

    public DocumentRealm() {
        // The proxy context must exist before the realmSet$ calls below, so that on a managed
        // proxy they go to its overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Sets all eight string fields to "". The tag link and status keep their Java defaults of
        // null and 0.
        realmSet$_id("");
        realmSet$createdAt("");
        realmSet$description("");
        realmSet$id("");
        realmSet$parent("");
        realmSet$patient("");
        realmSet$updatedAt("");
        realmSet$url("");
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getParent() {
        return realmGet$parent();
    }

    public final String getPatient() {
        return realmGet$patient();
    }

    /**
     * Returns a primitive int, so callers never get null here even though tag and the strings can
     * be null.
     */
    public final int getStatus() {
        return realmGet$status();
    }

    public final TagRealm getTag() {
        return realmGet$tag();
    }

    public final String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public final String getUrl() {
        return realmGet$url();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * The unchecked setters, this one included, will store null if it is passed in.
     */
    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public final void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Only id and _id are passed to Intrinsics.checkNotNullParameter; the other string setters accept null.
     */
    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        realmSet$id(id);
    }

    public final void setParent(String parent) {
        realmSet$parent(parent);
    }

    public final void setPatient(String patient) {
        realmSet$patient(patient);
    }

    public final void setStatus(int status) {
        realmSet$status(status);
    }

    public final void setTag(TagRealm tagRealm) {
        realmSet$tag(tagRealm);
    }

    public final void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public final void setUrl(String url) {
        realmSet$url(url);
    }

    public final void set_id(String _id) {
        // A null _id throws before the accessor runs, so the earlier value stays.
        Intrinsics.checkNotNullParameter(_id, "<set-?>");
        realmSet$_id(_id);
    }

    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$parent() {
        return this.parent;
    }

    @Override
    public String realmGet$patient() {
        return this.patient;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public TagRealm realmGet$tag() {
        return this.tag;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public String realmGet$url() {
        return this.url;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$parent(String value) {
        this.parent = value;
    }

    @Override
    public void realmSet$patient(String value) {
        this.patient = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$tag(TagRealm tagRealm) {
        this.tag = tagRealm;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        this.updatedAt = value;
    }

    @Override
    public void realmSet$url(String value) {
        this.url = value;
    }
}
