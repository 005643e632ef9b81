/*
 * Holds a Realm object with nine string fields and two lists, speciality and subSpeciality. Each
 * getter and setter delegates to a realmGet$/realmSet$ accessor, which a Realm proxy can override
 * to reach the database. The constructor injects the proxy context before it assigns an empty
 * string to each of the nine strings. The two lists get no default.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class DoctorMedicationRealm extends RealmObject implements com_sydatra_data_model_realm_DoctorMedicationRealmRealmProxyInterface {
    private String _id;
    private String cmNumber;
    private String countryCode;
    private String email;
    private String firstName;
    private String identificationNumber;
    private String lastName;
    private String mppsNumber;
    private String phoneNumber;
    /**
     * Starts as null on an unmanaged instance because the constructor never assigns a list here.
     * The same holds for subSpeciality.
     */
    private RealmList<SpecialityRealm> speciality;
    private RealmList<SubSpecialityRealm> subSpeciality;

    public DoctorMedicationRealm() {
        // Injection must come before the nine default writes, so that on a proxy those writes go
        // through its overridden accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each string field starts as "", so a fresh unmanaged object returns "" from every string
        // getter until a setter runs.
        realmSet$_id("");
        realmSet$cmNumber("");
        realmSet$countryCode("");
        realmSet$email("");
        realmSet$firstName("");
        realmSet$identificationNumber("");
        realmSet$lastName("");
        realmSet$mppsNumber("");
        realmSet$phoneNumber("");
    }

    public final String getCmNumber() {
        return realmGet$cmNumber();
    }

    public final String getCountryCode() {
        return realmGet$countryCode();
    }

    public final String getEmail() {
        return realmGet$email();
    }

    public final String getFirstName() {
        return realmGet$firstName();
    }

    public final String getIdentificationNumber() {
        return realmGet$identificationNumber();
    }

    public final String getLastName() {
        return realmGet$lastName();
    }

    public final String getMppsNumber() {
        return realmGet$mppsNumber();
    }

    public final String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    /**
     * realmGet$speciality returns a raw RealmList, and this typed getter returns it unchecked as
     * RealmList<SpecialityRealm>. Elements of any other type would only fail where a caller reads
     * them.
     */
    public final RealmList<SpecialityRealm> getSpeciality() {
        return realmGet$speciality();
    }

    public final RealmList<SubSpecialityRealm> getSubSpeciality() {
        return realmGet$subSpeciality();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * Every setter except set_id passes its argument straight through, so null is stored as given.
     */
    public final void setCmNumber(String cmNumber) {
        realmSet$cmNumber(cmNumber);
    }

    public final void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public final void setEmail(String email) {
        realmSet$email(email);
    }

    public final void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public final void setIdentificationNumber(String identificationNumber) {
        realmSet$identificationNumber(identificationNumber);
    }

    public final void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public final void setMppsNumber(String mppsNumber) {
        realmSet$mppsNumber(mppsNumber);
    }

    public final void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    /**
     * The list reference itself is stored, not a copy of its elements, on an unmanaged instance.
     */
    public final void setSpeciality(RealmList<SpecialityRealm> speciality) {
        realmSet$speciality(speciality);
    }

    public final void setSubSpeciality(RealmList<SubSpecialityRealm> subSpeciality) {
        realmSet$subSpeciality(subSpeciality);
    }

    /**
     * _id is the only field passed to Intrinsics.checkNotNullParameter before storing.
     */
    public final void set_id(String _id) {
        Intrinsics.checkNotNullParameter(_id, "<set-?>");
        realmSet$_id(_id);
    }

    @Override
    public String realmGet$_id() {
        return this._id;
    }

    @Override
    public String realmGet$cmNumber() {
        return this.cmNumber;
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
    public String realmGet$mppsNumber() {
        return this.mppsNumber;
    }

    @Override
    public String realmGet$phoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public RealmList realmGet$speciality() {
        return this.speciality;
    }

    @Override
    public RealmList realmGet$subSpeciality() {
        return this.subSpeciality;
    }

    @Override
    public void realmSet$_id(String value) {
        this._id = value;
    }

    @Override
    public void realmSet$cmNumber(String value) {
        this.cmNumber = value;
    }

    @Override
    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public void realmSet$identificationNumber(String value) {
        this.identificationNumber = value;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public void realmSet$mppsNumber(String value) {
        this.mppsNumber = value;
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }

    @Override
    public void realmSet$speciality(RealmList realmList) {
        this.speciality = realmList;
    }

    @Override
    public void realmSet$subSpeciality(RealmList realmList) {
        this.subSpeciality = realmList;
    }
}
