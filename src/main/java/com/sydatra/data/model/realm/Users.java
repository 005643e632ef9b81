/*
 * Models a user account that is both a Realm object and a Moshi JSON shape. @Json names map each
 * field to its JSON key, _id is the Realm primary key, and subscription links to a
 * SubscriptionRealm. Moshi's reflective adapter calls the no-argument constructor and then writes
 * the fields directly, so a key missing from the JSON keeps the constructor's default. Application
 * code uses the final getters and setters, which delegate to the realmGet$/realmSet$ accessors; a
 * managed proxy overrides those to reach the stored row, so the same calls work on managed and
 * unmanaged objects.
 */
package com.sydatra.data.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_sydatra_data_model_realm_UsersRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.squareup.moshi.Json;

public class Users extends RealmObject implements com_sydatra_data_model_realm_UsersRealmProxyInterface {
    /**
     * _id is the primary key and is read from the JSON key "_id", so Realm keeps at most one
     * stored Users per id. Because it defaults to an empty string, two objects stored without
     * setting it would share the same key.
     */
    @PrimaryKey
    @Json(name = "_id")
    private String _id;
    /**
     * status, gender, relationship and resetStatus are plain ints with no range check. A fresh
     * object or a missing JSON key leaves them at 0.
     */
    @Json(name = "status")
    private int status;
    @Json(name = "gender")
    private int gender;
    /**
     * accessToken and refreshToken are held as ordinary string fields next to the profile data and
     * default to empty strings.
     */
    @Json(name = "accessToken")
    private String accessToken;
    @Json(name = "email")
    private String email;
    @Json(name = "firstName")
    private String firstName;
    @Json(name = "lastName")
    private String lastName;
    @Json(name = "profileImageUrl")
    private String profileImageUrl;
    @Json(name = "profilePic")
    private String profilePic;
    @Json(name = "refreshToken")
    private String refreshToken;
    @Json(name = "relationship")
    private int relationship;
    @Json(name = "countryCode")
    private String countryCode;
    @Json(name = "phoneNumber")
    private String phoneNumber;
    /**
     * dateOfBirth is kept as the raw string; no date parsing or format check happens here.
     */
    @Json(name = "dateOfBirth")
    private String dateOfBirth;
    @Json(name = "identificationNumber")
    private String identificationNumber;
    @Json(name = "city")
    private String city;
    @Json(name = "quickbloxId")
    private String quickbloxId;
    /**
     * A link to a separate SubscriptionRealm object. Unlike the string fields it gets no default,
     * so getSubscription returns null until one is set or parsed from JSON.
     */
    @Json(name = "subscription")
    private SubscriptionRealm subscription;
    @Json(name = "resetStatus")
    private int resetStatus;


    public Users() {
        // Managed proxies need their Realm context bound before any field access.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All fourteen String fields are defaulted to empty through realmSet$, while the four ints
        // stay 0 and subscription stays null. On an unmanaged instance a string getter therefore
        // returns null only if null was later assigned, for example by a JSON null.
        realmSet$_id("");
        realmSet$accessToken("");
        realmSet$email("");
        realmSet$firstName("");
        realmSet$lastName("");
        realmSet$profileImageUrl("");
        realmSet$profilePic("");
        realmSet$refreshToken("");
        realmSet$countryCode("");
        realmSet$phoneNumber("");
        realmSet$dateOfBirth("");
        realmSet$identificationNumber("");
        realmSet$city("");
        realmSet$quickbloxId("");
    }

    /**
     * The public accessors are final and only delegate, so a proxy changes behaviour through the
     * realmGet$/realmSet$ methods and never by overriding these.
     */
    public final String get_id() {
        return realmGet$_id();
    }

    /**
     * On an object already managed by Realm this writes the primary key, and Realm does not allow
     * a managed object's primary key to be changed.
     */
    public final void set_id(String _id) {
        realmSet$_id(_id);
    }

    public final int getStatus() {
        return realmGet$status();
    }

    public final void setStatus(int status) {
        realmSet$status(status);
    }

    public final int getGender() {
        return realmGet$gender();
    }

    public final void setGender(int gender) {
        realmSet$gender(gender);
    }

    /**
     * Returns the token exactly as stored or parsed; nothing here checks its expiry or format.
     */
    public final String getAccessToken() {
        return realmGet$accessToken();
    }

    public final void setAccessToken(String accessToken) {
        realmSet$accessToken(accessToken);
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

    public final String getLastName() {
        return realmGet$lastName();
    }

    public final void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    public final String getProfileImageUrl() {
        return realmGet$profileImageUrl();
    }

    public final void setProfileImageUrl(String profileImageUrl) {
        realmSet$profileImageUrl(profileImageUrl);
    }

    public final String getProfilePic() {
        return realmGet$profilePic();
    }

    public final void setProfilePic(String profilePic) {
        realmSet$profilePic(profilePic);
    }

    public final String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public final void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    public final int getRelationship() {
        return realmGet$relationship();
    }

    public final void setRelationship(int relationship) {
        realmSet$relationship(relationship);
    }

    public final String getCountryCode() {
        return realmGet$countryCode();
    }

    /**
     * countryCode and phoneNumber are separate strings that nothing here joins or validates.
     */
    public final void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public final String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public final void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public final String getDateOfBirth() {
        return realmGet$dateOfBirth();
    }

    public final void setDateOfBirth(String dateOfBirth) {
        realmSet$dateOfBirth(dateOfBirth);
    }

    public final String getIdentificationNumber() {
        return realmGet$identificationNumber();
    }

    public final void setIdentificationNumber(String identificationNumber) {
        realmSet$identificationNumber(identificationNumber);
    }

    public final String getCity() {
        return realmGet$city();
    }

    public final void setCity(String city) {
        realmSet$city(city);
    }

    public final String getQuickbloxId() {
        return realmGet$quickbloxId();
    }

    public final void setQuickbloxId(String quickbloxId) {
        realmSet$quickbloxId(quickbloxId);
    }

    public final SubscriptionRealm getSubscription() {
        return realmGet$subscription();
    }

    /**
     * Passing null clears the link; the SubscriptionRealm itself remains a separate object.
     */
    public final void setSubscription(SubscriptionRealm subscription) {
        realmSet$subscription(subscription);
    }

    public final int getResetStatus() {
        return realmGet$resetStatus();
    }

    public final void setResetStatus(int resetStatus) {
        realmSet$resetStatus(resetStatus);
    }

    /**
     * These overrides are the bodies an unmanaged instance uses. Each reads the plain field, which
     * holds the value Moshi wrote or a setter stored.
     */
    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public String realmGet$accessToken() {
        return accessToken;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public String realmGet$dateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$identificationNumber() {
        return identificationNumber;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$profileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public String realmGet$profilePic() {
        return profilePic;
    }

    @Override
    public String realmGet$quickbloxId() {
        return quickbloxId;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public int realmGet$relationship() {
        return relationship;
    }

    @Override
    public int realmGet$resetStatus() {
        return resetStatus;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public SubscriptionRealm realmGet$subscription() {
        return subscription;
    }

    /**
     * On an unmanaged instance the setters of this kind just assign the field with no validation,
     * so null or empty values are kept as given.
     */
    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$accessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$dateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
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
    public void realmSet$gender(int gender) {
        this.gender = gender;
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

    @Override
    public void realmSet$profileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public void realmSet$profilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    @Override
    public void realmSet$quickbloxId(String quickbloxId) {
        this.quickbloxId = quickbloxId;
    }

    @Override
    public void realmSet$refreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void realmSet$relationship(int relationship) {
        this.relationship = relationship;
    }

    @Override
    public void realmSet$resetStatus(int resetStatus) {
        this.resetStatus = resetStatus;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    /**
     * Assigning the field stores the reference itself, so on an unmanaged instance the linked
     * SubscriptionRealm is shared with the caller rather than copied.
     */
    @Override
    public void realmSet$subscription(SubscriptionRealm subscription) {
        this.subscription = subscription;
    }
}
