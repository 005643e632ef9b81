/*
 * Declares the accessor pairs for a follow-up consultation data record: String fields for
 * identifiers, people, parent, timestamps and the subjective, objective, assessment and plan
 * notes, plus a status. Every field is a String except status, which is a boxed Integer and so can
 * hold null where an int could not.
 */
package io.realm;

public interface com_sydatra_data_model_realm_FollowupConsultationDataRealmRealmProxyInterface {

    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$assesment();
    public void realmSet$assesment(String value);
    public String realmGet$consultation();
    public void realmSet$consultation(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$doctor();
    public void realmSet$doctor(String value);
    public String realmGet$objective();
    public void realmSet$objective(String value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public String realmGet$patient();
    public void realmSet$patient(String value);
    public String realmGet$plan();
    public void realmSet$plan(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$subjective();
    public void realmSet$subjective(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
