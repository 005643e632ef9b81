/*
 * Holds seven String fields as a Realm object: an id, a country code, an email, a first and last
 * name, an identification number and a phone number. Each public getter and setter forwards to a
 * realmGet$ or realmSet$ accessor from Realm's proxy interface, and only those accessors read and
 * write the private fields, so a Realm proxy that overrides them handles every access. The
 * constructor injects the object context when the instance is a proxy, then sets every field to
 * the empty string. No setter here checks for null, so any field can hold null once a caller
 * passes it.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_ParentRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ParentRealm extends RealmObject
        implements com_sydatra_data_model_realm_ParentRealmRealmProxyInterface {
    /**
     * All seven fields start as "" from the constructor, so a new unmanaged object returns no
     * nulls until a setter stores one.
     */
    private String _id;
    private String countryCode;
    private String email;
    private String firstName;
    private String identificationNumber;
    private String lastName;
    private String phoneNumber;

    /**
     * Injects the proxy context first, so the defaults below pass through a prepared proxy when
     * this instance is one; then it sets each field to "".
     */
    public ParentRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_id("");
        realmSet$countryCode("");
        realmSet$email("");
        realmSet$firstName("");
        realmSet$identificationNumber("");
        realmSet$lastName("");
        realmSet$phoneNumber("");
    }

    public final String getCountryCode() {
        return realmGet$countryCode();
    }

    public final void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public final String getEmail() {
        return realmGet$email();
    }

    public final void setEmail(String email) {
        realmSet$email(email);
    }

    public final String getFirstName() {
        return realmGet$firstName();
    }

    public final void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public final String getIdentificationNumber() {
        return realmGet$identificationNumber();
    }

    public final void setIdentificationNumber(String identificationNumber) {
        realmSet$identificationNumber(identificationNumber);
    }

    public final String getLastName() {
        return realmGet$lastName();
    }

    public final void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public final String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public final void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * Unlike set_id in MedicineRealm, stores the id without a null check.
     */
    public final void set_id(String id) {
        realmSet$_id(id);
    }

    /**
     * Reads the field directly; the public getters rely on this indirection so a proxy override
     * can supply the stored value instead.
     */
    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public String realmGet$countryCode() {
        return this.countryCode;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public String realmGet$firstName() {
        return this.firstName;
    }

    @Override
    public String realmGet$identificationNumber() {
        return this.identificationNumber;
    }

    @Override
    public String realmGet$lastName() {
        return this.lastName;
    }

    @Override
    public String realmGet$phoneNumber() {
        return this.phoneNumber;
    }

    /**
     * Plain assignment, and the single write path for _id, used by both the constructor and
     * set_id.
     */
    @Override
    public void realmSet$_id(String id) {
        this._id = id;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$identificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
