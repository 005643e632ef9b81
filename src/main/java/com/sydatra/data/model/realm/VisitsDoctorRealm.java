/*
 * Stores a doctor's identity and contact strings as a Realm object, with lists of speciality and
 * sub-speciality objects. The public getters and setters go through the realmGet$/realmSet$
 * accessors, so a managed proxy can redirect them to the database while an unmanaged instance uses
 * the fields. The instance initializer sets every string field to an empty string, and every named
 * string setter rejects null, so strings written through those setters are not null. The two lists
 * start null.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class VisitsDoctorRealm extends RealmObject implements com_sydatra_data_model_realm_VisitsDoctorRealmRealmProxyInterface {

        /**
         * Nine string fields follow, each defaulted to an empty string by the initializer below.
         */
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
         * Both lists get no default and stay null until setSpeciality or setSubSpeciality assigns
         * one, so code that iterates them must check for null first.
         */
        private RealmList<SpecialityRealm> speciality;
        private RealmList<SubSpecialityRealm> subSpeciality;

        // Define getters
        public final String get_id() { return realmGet$_id(); }
        public final String getCmNumber() { return realmGet$cmNumber(); }
        public final String getCountryCode() { return realmGet$countryCode(); }
        public final String getEmail() { return realmGet$email(); }
        public final String getFirstName() { return realmGet$firstName(); }
        public final String getIdentificationNumber() { return realmGet$identificationNumber(); }
        public final String getLastName() { return realmGet$lastName(); }
        public final String getMppsNumber() { return realmGet$mppsNumber(); }
        public final String getPhoneNumber() { return realmGet$phoneNumber(); }
        public final RealmList<SpecialityRealm> getSpeciality() { return realmGet$speciality(); }
        public final RealmList<SubSpecialityRealm> getSubSpeciality() { return realmGet$subSpeciality(); }

        // Define setters
        public final void set_id(String _id) { Intrinsics.checkNotNullParameter(_id, "<set-?>"); realmSet$_id(_id); }
        public final void setCmNumber(String cmNumber) { Intrinsics.checkNotNullParameter(cmNumber, "<set-?>"); realmSet$cmNumber(cmNumber); }
        public final void setCountryCode(String countryCode) { Intrinsics.checkNotNullParameter(countryCode, "<set-?>"); realmSet$countryCode(countryCode); }
        public final void setEmail(String email) { Intrinsics.checkNotNullParameter(email, "<set-?>"); realmSet$email(email); }
        public final void setFirstName(String firstName) { Intrinsics.checkNotNullParameter(firstName, "<set-?>"); realmSet$firstName(firstName); }
        public final void setIdentificationNumber(String identificationNumber) { Intrinsics.checkNotNullParameter(identificationNumber, "<set-?>"); realmSet$identificationNumber(identificationNumber); }
        public final void setLastName(String lastName) { Intrinsics.checkNotNullParameter(lastName, "<set-?>"); realmSet$lastName(lastName); }
        public final void setMppsNumber(String mppsNumber) { Intrinsics.checkNotNullParameter(mppsNumber, "<set-?>"); realmSet$mppsNumber(mppsNumber); }
        public final void setPhoneNumber(String phoneNumber) { Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>"); realmSet$phoneNumber(phoneNumber); }
        /**
         * Passes the list, or null, straight to the accessor.
         */
        public final void setSpeciality(RealmList<SpecialityRealm> speciality) { realmSet$speciality(speciality); }
        public final void setSubSpeciality(RealmList<SubSpecialityRealm> subSpeciality) { realmSet$subSpeciality(subSpeciality); }

        // Realm Proxy Interface Methods
        @Override
        public String realmGet$_id() { return _id; }

        /**
         * Plain field accessors; on a managed proxy Realm's generated subclass overrides them, so
         * the public getters and setters must call these rather than the fields.
         */
        @Override
        public void realmSet$_id(String id) { this._id = id; }

        @Override
        public String realmGet$cmNumber() { return cmNumber; }

        @Override
        public void realmSet$cmNumber(String cmNumber) { this.cmNumber = cmNumber; }

        @Override
        public String realmGet$countryCode() { return countryCode; }

        @Override
        public void realmSet$countryCode(String countryCode) { this.countryCode = countryCode; }

        @Override
        public String realmGet$email() { return email; }

        @Override
        public void realmSet$email(String email) { this.email = email; }

        @Override
        public String realmGet$firstName() { return firstName; }

        @Override
        public void realmSet$firstName(String firstName) { this.firstName = firstName; }

        @Override
        public String realmGet$identificationNumber() { return identificationNumber; }

        @Override
        public void realmSet$identificationNumber(String identificationNumber) { this.identificationNumber = identificationNumber; }

        @Override
        public String realmGet$lastName() { return lastName; }

        @Override
        public void realmSet$lastName(String lastName) { this.lastName = lastName; }

        @Override
        public String realmGet$mppsNumber() { return mppsNumber; }

        @Override
        public void realmSet$mppsNumber(String mppsNumber) { this.mppsNumber = mppsNumber; }

        @Override
        public String realmGet$phoneNumber() { return phoneNumber; }

        @Override
        public void realmSet$phoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

        @Override
        public RealmList realmGet$speciality() { return speciality; }

        /**
         * Raw RealmList as declared by the proxy interface; getSpeciality narrows it to
         * RealmList<SpecialityRealm> for callers.
         */
        @Override
        public void realmSet$speciality(RealmList speciality) { this.speciality = speciality; }

        @Override
        public RealmList realmGet$subSpeciality() { return subSpeciality; }

        @Override
        public void realmSet$subSpeciality(RealmList subSpeciality) { this.subSpeciality = subSpeciality; }

    {
        // This initializer sits after the methods but still runs before any constructor body,
        // because no field here has its own initializer to come first; the context is injected
        // before the defaults so a proxy's realmSet$ calls have it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes "" through the accessors, not the fields, so on a proxy the defaults reach the
        // stored object too.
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
}
