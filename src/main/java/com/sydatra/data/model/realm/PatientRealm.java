/*
 * Holds the same seven String fields as ParentRealm (id, country code, email, first and last name,
 * identification number and phone number) as its own Realm class, so its records are stored apart
 * from ParentRealm's. Each public getter and setter forwards to a realmGet$ or realmSet$ accessor
 * from Realm's proxy interface, and only those accessors touch the private fields, so a Realm
 * proxy overriding them handles every access. The constructor injects the object context when the
 * instance is a proxy, then writes "" to every field. No setter checks for null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_PatientRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PatientRealm extends RealmObject
        implements com_sydatra_data_model_realm_PatientRealmRealmProxyInterface {
    /**
     * Every field here starts as "" from the constructor and can later be set to any string or to
     * null.
     */
    private String _id;
    private String countryCode;
    private String email;
    private String firstName;
    private String identificationNumber;
    private String lastName;
    private String phoneNumber;

    /**
     * Context injection comes before the default writes, so on a proxy the realmSet$ calls run
     * with the context already injected.
     */
    public PatientRealm() {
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
     * Stores the id as given, null included; nothing here enforces a non-empty or unique id.
     */
    public final void set_id(String id) {
        realmSet$_id(id);
    }

    /**
     * Reads the backing field; all the public getters depend on this accessor family rather than
     * on the fields themselves.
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
     * Plain assignment used by both the constructor and set_id, with no validation.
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
