// Stand-in for the app's backend REST API (not available here): the endpoint rules behind
// BackendServer, one method per ApiInterface call, working on the server's in-memory collections.
package backend;

import static backend.BackendServer.NO_CONTENT;
import static backend.BackendServer.arr;
import static backend.BackendServer.bool;
import static backend.BackendServer.child;
import static backend.BackendServer.err;
import static backend.BackendServer.has;
import static backend.BackendServer.list;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.plusDays;
import static backend.BackendServer.set;
import static backend.BackendServer.sha512Hex;
import static backend.BackendServer.str;

import backend.BackendServer.Account;
import backend.BackendServer.FileBody;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quickblox.LocalServer;
import com.quickblox.users.model.QBUser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

final class Routes {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Set<Integer> MEDICATION_STATUSES = Set.of(0, 10, 20); // taking, not taking, completed
    private static final int CONSULTATION_COMPLETED = 5;
    private static final int APPOINTMENT_RESCHEDULED_BY_PATIENT = 4, APPOINTMENT_CANCELLED = 6;
    private static final int MAX_RESCHEDULES = 2;
    private static final int PAY_P2C = 1, PAY_CARD = 2, PAY_OPERATOR = 3;
    private static final String[] PUBLIC_PATIENT = {"_id", "countryCode", "email", "firstName",
            "identificationNumber", "lastName", "phoneNumber"};

    private final BackendServer s;

    Routes(BackendServer s) {
        this.s = s;
    }

    Object dispatch(Req r) {
        // accounts
        if (r.at("POST", "patients/create")) return signUp(r);
        if (r.at("POST", "patients/*/verify")) return verify(r);
        if (r.at("PATCH", "patients/*/resend-otp-phone")) return resendOtp(r);
        if (r.at("POST", "patients/login")) return login(r);
        if (r.at("PATCH", "patients/forgot-password")) return forgotPassword(r);
        if (r.at("PATCH", "patients/change-password")) return changePassword(r);
        if (r.at("PATCH", "patients/*/change-phone-number")) return changePhone(r);
        if (r.at("PATCH", "patients/*/change-email")) return changeEmail(r);
        if (r.at("PUT", "patients/me")) return updateProfile(r);
        if (r.at("PATCH", "patients/me/preferences")) return preferences(r);
        if (r.at("POST", "patients/logout")) return logout(r);
        if (r.at("GET", "patients/help")) return help(r);
        if (r.at("GET", "patients/trial")) return trialDays(r);
        if (r.at("PATCH", "patients/trial/accept")) return acceptTrial(r);
        if (r.at("PATCH", "patients/trial/decline")) return declineTrial(r);
        // family
        if (r.at("GET", "family-members")) return familyList(r);
        if (r.at("POST", "family-members")) return familySave(r, null);
        if (r.at("PUT", "family-members/*")) return familySave(r, r.param(0));
        if (r.at("DELETE", "family-members/*")) return familyDelete(r);
        // documents
        if (r.at("GET", "documents")) return documentList(r);
        if (r.at("POST", "documents")) return documentCreate(r);
        if (r.at("PUT", "documents/*")) return documentUpdate(r);
        if (r.at("DELETE", "documents")) return documentDelete(r);
        // medications
        if (r.at("GET", "medical-prescriptions/group")) return medicationGroups(r);
        if (r.at("GET", "medical-prescriptions/download")) return downloadPrescription(r);
        if (r.at("POST", "medical-prescriptions/create")) return medicationSave(r, null);
        if (r.at("PUT", "medical-prescriptions/*/edit")) return medicationSave(r, r.param(0));
        if (r.at("DELETE", "medical-prescriptions/*")) return medicationDelete(r);
        if (r.at("PATCH", "medical-prescriptions/*/currently-taking")) return medicationStatus(r, 0);
        if (r.at("PATCH", "medical-prescriptions/*/currently-not-taking")) return medicationStatus(r, 10);
        if (r.at("PATCH", "medical-prescriptions/*/completed")) return medicationStatus(r, 20);
        // medical history
        if (r.at("POST", "medical-histories")) return historySave(r);
        if (r.at("GET", "medical-histories")) return historyView(r);
        if (r.at("GET", "medical-histories/completion")) return historyCompletion(r);
        // consultations
        if (r.at("POST", "consultations")) return consultationCreate(r);
        if (r.at("PATCH", "consultations/*/book")) return consultationBook(r);
        if (r.at("GET", "consultations")) return consultationList(r);
        if (r.at("GET", "consultations/*")) return consultationDetails(r);
        if (r.at("PATCH", "consultations/*/reschedule-appointment")) return reschedule(r);
        if (r.at("PATCH", "consultations/*/cancel-appointment")) return cancel(r);
        if (r.at("POST", "ratings")) return rate(r);
        // notifications
        if (r.at("GET", "notifications")) return notificationList(r);
        if (r.at("DELETE", "notifications/*")) return notificationDelete(r);
        // coupons
        if (r.at("GET", "coupons")) return couponList(r);
        if (r.at("GET", "patient-coupons")) return myCoupons(r);
        if (r.at("POST", "patient-coupons")) return redeem(r);
        // memberships and payments
        if (r.at("POST", "subscriptions/check")) return membershipCheck(r);
        if (r.at("POST", "subscriptions/subscribe")) return subscribe(r);
        if (r.at("POST", "subscriptions/unsubscribe")) return unsubscribe(r);
        if (r.at("GET", "subscriptions/list-subscription")) return membershipList(r);
        if (r.at("POST", "subscriptions/payment-tdc")) return payCard(r);
        if (r.at("POST", "subscriptions/payment-p2c")) return payP2C(r);
        if (r.at("GET", "subscriptions/operator-details")) return catalog(r, "operators");
        if (r.at("GET", "subscriptions/list-banks")) return catalog(r, "banks");
        if (r.at("GET", "products")) return catalog(r, "products");
        // catalogs
        if (r.at("GET", "tags")) return catalog(r, "tags");
        if (r.at("GET", "body-systems")) return catalog(r, "body-systems");
        if (r.at("GET", "diseases")) return catalog(r, "diseases");
        if (r.at("GET", "illnesses")) return catalog(r, "illnesses");
        if (r.at("GET", "chief-complaints")) return catalog(r, "chief-complaints");
        if (r.at("GET", "categories")) {
            JsonObject res = catalog(r, "categories");
            res.add("meta", obj("total", res.getAsJsonArray("data").size()));
            return res;
        }
        if (r.at("GET", "providers/*")) return provider(r, r.param(0));
        if (r.at("GET", "providers")) return provider(r, null);
        if (r.at("GET", "doctors")) return doctors(r);
        if (r.at("GET", "agreements/*")) return agreements(r);
        if (r.at("GET", "app-versions/current")) return appVersion(r);
        throw err(404, "Not found: " + r.method + " " + String.join("/", r.segs));
    }

    // ================================================================ auth and ownership

    /** The patient behind "Authorization: Bearer <accessToken>"; 401 without a valid token. */
    private JsonObject me(Req r, boolean allowUnverified) {
        String h = r.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) throw err(401, "Unauthorized");
        JsonObject p = s.get("patients", s.tokens.get(h.substring(7).trim()));
        if (p == null) throw err(401, "Unauthorized");
        if (!allowUnverified && num(p, "status") != 1) throw err(403, "Account not verified");
        return p;
    }

    private JsonObject me(Req r) {
        return me(r, false);
    }

    private static String id(JsonObject o) {
        return str(o, "_id");
    }

    /** The account itself or one of its family members; a missing id means the account. */
    private JsonObject patientOf(JsonObject me, String patientId) {
        if (patientId == null || patientId.isEmpty() || patientId.equals(id(me))) return me;
        JsonObject p = s.get("patients", patientId);
        if (p == null || !str(p, "parent").equals(id(me))) throw err(404, "Patient not found");
        return p;
    }

    private List<String> householdIds(JsonObject me) {
        List<String> ids = new ArrayList<>(List.of(id(me)));
        for (JsonObject p : s.all("patients")) if (str(p, "parent").equals(id(me))) ids.add(id(p));
        return ids;
    }

    /** A record of the account (its parent is the account, or its patient is in the household). */
    private JsonObject owned(JsonObject me, String kind, String id, String what) {
        JsonObject o = s.get(kind, id);
        if (o == null || !(str(o, "parent").equals(id(me)) || householdIds(me).contains(str(o, "patient")))) {
            throw err(404, what + " not found");
        }
        return o;
    }

    private Account account(JsonObject p) {
        return s.accounts.get(id(p));
    }

    private String issueToken(JsonObject p) {
        String t = s.newToken();
        s.tokens.put(t, id(p));
        return t;
    }

    /** Stored form of a password: the app sends SHA-512 hex; anything else is hashed the same way. */
    private static String passwordHash(String sent) {
        return sent.matches("[0-9a-fA-F]{128}") ? sent.toLowerCase(Locale.ROOT) : sha512Hex(sent);
    }

    // ================================================================ response helpers

    private static JsonObject data(JsonElement d) {
        return obj("data", d == null ? new JsonObject() : d);
    }

    /** The newest help entry (support e-mail, phone, message); {} when none was added. */
    private Object help(Req r) {
        me(r);
        List<JsonObject> all = s.all("help");
        return data(all.isEmpty() ? null : all.get(all.size() - 1));
    }

    private JsonObject catalog(Req r, String kind) {
        me(r);
        return data(arr(s.all(kind)));
    }

    /** Profile of a patient as the app's User/ProfileData read it (no secrets). */
    private JsonObject profile(JsonObject p) {
        return p.deepCopy();
    }

    private JsonObject userWithToken(JsonObject p) {
        JsonObject u = profile(p);
        u.addProperty("accessToken", issueToken(p));
        u.addProperty("refreshToken", s.newToken());
        return u;
    }

    private JsonObject meta() {
        JsonObject m = new JsonObject();
        for (String k : new String[]{"fileUrl", "quickblox", "s3BucketName", "s3IdentityPoolId"}) {
            if (has(s.settings, k)) m.add(k, s.settings.get(k));
        }
        return m;
    }

    private JsonObject fileMeta(int total) {
        return obj("fileUrl", str(s.settings, "fileUrl"), "total", total);
    }

    /** Applies skip and size to a list. */
    private static List<JsonObject> page(List<JsonObject> items, Req r) {
        int skip = Math.max(0, r.qi("skip", 0)), size = r.qi("size", Integer.MAX_VALUE);
        if (skip >= items.size() || size <= 0) return List.of();
        return items.subList(skip, (int) Math.min(items.size(), (long) skip + size));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> l = new ArrayList<>(items);
        Collections.reverse(l);
        return l;
    }

    private static String required(JsonObject b, String k) {
        String v = str(b, k).trim();
        if (v.isEmpty()) throw err(400, k + " is required");
        return v;
    }

    private static void touch(JsonObject o) {
        o.addProperty("updatedAt", now());
    }

    /** Copies the listed fields of the request body that are present; a date of birth as the app reads it. */
    private static void copyFields(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (has(from, k)) to.add(k, k.equals("dateOfBirth") ? new JsonPrimitive(day(str(from, k))) : from.get(k));
        }
    }

    /** A day as the app sends it (yyyy-MM-dd), in the form it reads the server's dates (yyyy-MM-ddTHH:mm:ss.SSS). */
    private static String day(String date) {
        return date.matches("\\d{4}-\\d{2}-\\d{2}") ? date + "T00:00:00.000Z" : date;
    }

    // ================================================================ accounts

    private Object signUp(Req r) {
        JsonObject b = r.body();
        String email = required(b, "email");
        if (!EMAIL.matcher(email).matches()) throw err(400, "Invalid email");
        String idNumber = required(b, "identificationNumber");
        required(b, "firstName");
        required(b, "lastName");
        required(b, "phoneNumber");
        String password = required(b, "password");
        checkUnique(null, email, idNumber);
        JsonObject p = obj("email", email, "firstName", str(b, "firstName"), "lastName", str(b, "lastName"),
                "gender", num(b, "gender"), "dateOfBirth", day(str(b, "dateOfBirth")),
                "phoneNumber", str(b, "phoneNumber"), "countryCode", str(b, "countryCode"),
                "identificationNumber", idNumber, "city", str(b, "city"), "provider", str(b, "provider"),
                "typeRegister", num(b, "typeRegister"), "status", 0, "resetStatus", 0, "relationship", 0,
                "parent", "", "profilePic", "", "profileImageUrl", "", "quickbloxId", "",
                "tryAndBuyAccepted", false, "isFreeTrialUsed", false,
                "preference", obj("email", true, "pushNotification", true));
        s.put("patients", p);
        Account a = new Account();
        a.password = passwordHash(password);
        a.otp = s.newOtp();
        s.accounts.put(id(p), a);
        // The token of an unverified account only works for changing its phone or e-mail.
        return obj("data", userWithToken(p), "meta", meta());
    }

    private void checkUnique(JsonObject self, String email, String idNumber) {
        for (JsonObject o : s.all("patients")) {
            if (o == self || !s.accounts.containsKey(id(o))) continue;
            if (email != null && email.equalsIgnoreCase(str(o, "email"))) throw err(409, "Email already registered");
            if (idNumber != null && idNumber.equals(str(o, "identificationNumber"))) {
                throw err(409, "Identification number already registered");
            }
        }
    }

    private JsonObject accountById(String userId) {
        JsonObject p = s.get("patients", userId);
        if (p == null || account(p) == null) throw err(404, "User not found");
        return p;
    }

    private Object verify(Req r) {
        JsonObject p = accountById(r.param(0));
        Account a = account(p);
        String code = required(r.body(), "verificationCode");
        if (a.otp == null) throw err(400, "No verification code pending");
        if (!sha512Hex(a.otp).equalsIgnoreCase(code)) throw err(400, "Invalid verification code");
        a.otp = null;
        p.addProperty("status", 1);
        touch(p);
        return obj("data", userWithToken(p), "meta", meta());
    }

    private Object resendOtp(Req r) {
        JsonObject p = accountById(r.param(0));
        account(p).otp = s.newOtp();
        return data(profile(p));
    }

    private Object login(Req r) {
        JsonObject b = r.body();
        JsonObject p = null;
        String idNumber = required(b, "identificationNumber");
        for (JsonObject o : s.all("patients")) {
            if (s.accounts.containsKey(id(o)) && idNumber.equals(str(o, "identificationNumber"))) p = o;
        }
        if (p == null) throw err(404, "User not registered");
        Account a = account(p);
        if (!a.password.equals(passwordHash(str(b, "password")))) throw err(401, "Invalid credentials");
        if (num(p, "status") != 1) throw err(403, "Account not verified");
        return obj("data", userWithToken(p), "meta", meta());
    }

    private Object forgotPassword(Req r) {
        JsonObject p = s.findAccount(required(r.body(), "email"));
        if (p == null || !str(p, "email").equalsIgnoreCase(str(r.body(), "email"))) {
            throw err(404, "User not registered");
        }
        account(p).otp = s.newOtp();
        p.addProperty("resetStatus", 1);
        touch(p);
        return data(profile(p));
    }

    private Object changePassword(Req r) {
        JsonObject p = me(r);
        account(p).password = passwordHash(required(r.body(), "password"));
        p.addProperty("resetStatus", 0);
        touch(p);
        return data(profile(p));
    }

    private JsonObject self(Req r) {
        JsonObject p = me(r, true);
        if (!r.param(0).equals(id(p))) throw err(403, "Forbidden");
        return p;
    }

    private Object changePhone(Req r) {
        JsonObject p = self(r);
        JsonObject b = r.body();
        p.addProperty("countryCode", required(b, "countryCode"));
        p.addProperty("phoneNumber", required(b, "phoneNumber"));
        account(p).otp = s.newOtp(); // the new number has to be verified
        touch(p);
        return data(profile(p));
    }

    private Object changeEmail(Req r) {
        JsonObject p = self(r);
        String email = required(r.body(), "email");
        if (!EMAIL.matcher(email).matches()) throw err(400, "Invalid email");
        checkUnique(p, email, null);
        p.addProperty("email", email);
        touch(p);
        return data(profile(p));
    }

    private Object updateProfile(Req r) {
        JsonObject p = me(r);
        JsonObject b = r.body();
        String email = has(b, "email") && !str(b, "email").isEmpty() ? str(b, "email") : null;
        String idNumber = has(b, "identificationNumber") && !str(b, "identificationNumber").isEmpty()
                ? str(b, "identificationNumber") : null;
        if (email != null && !EMAIL.matcher(email).matches()) throw err(400, "Invalid email");
        checkUnique(p, email, idNumber);
        if (has(b, "firstName") && str(b, "firstName").isBlank()) throw err(400, "firstName is required");
        copyFields(b, p, "firstName", "lastName", "gender", "dateOfBirth", "phoneNumber", "countryCode",
                "profilePic", "city");
        if (email != null) p.addProperty("email", email);
        if (idNumber != null) p.addProperty("identificationNumber", idNumber);
        touch(p);
        return obj("data", profile(p), "meta", obj("fileUrl", str(s.settings, "fileUrl")));
    }

    private Object preferences(Req r) {
        JsonObject p = me(r);
        JsonObject pref = child(p, "preference");
        copyFields(r.body(), pref, "pushNotification", "email");
        touch(p);
        return data(profile(p));
    }

    private Object logout(Req r) {
        JsonObject p = me(r, true);
        s.tokens.remove(r.header("Authorization").substring(7).trim());
        return data(profile(p));
    }

    // ================================================================ free trial

    private Object trialDays(Req r) {
        me(r);
        return data(obj("trialPeriod", num(s.settings, "trialPeriod")));
    }

    private boolean trialActive(JsonObject p) {
        return bool(p, "tryAndBuyAccepted") && Instant.now().isBefore(
                Instant.parse(plusDays(str(p, "trialStart"), num(s.settings, "trialPeriod"))));
    }

    private Object acceptTrial(Req r) {
        JsonObject p = me(r);
        if (bool(p, "isFreeTrialUsed")) throw err(400, "Free trial already used");
        if (activeSubscription(p)) throw err(400, "Already subscribed");
        p.addProperty("tryAndBuyAccepted", true);
        p.addProperty("isFreeTrialUsed", true);
        p.addProperty("trialStart", now());
        touch(p);
        return new JsonObject();
    }

    private Object declineTrial(Req r) {
        JsonObject p = me(r);
        if (bool(p, "tryAndBuyAccepted")) throw err(400, "Free trial already accepted");
        p.addProperty("trialDeclined", true);
        touch(p);
        return new JsonObject();
    }

    // ================================================================ family members

    private Object familyList(Req r) {
        JsonObject me = me(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.all("patients")) {
            if (!str(p, "parent").equals(id(me))) continue;
            // family members are covered by the account's membership
            JsonObject m = profile(p);
            if (!has(m, "subscription") && has(me, "subscription")) m.add("subscription", child(me, "subscription").deepCopy());
            out.add(m);
        }
        return data(arr(out));
    }

    private Object familySave(Req r, String memberId) {
        JsonObject me = me(r);
        JsonObject b = r.body();
        JsonObject m;
        if (memberId == null) {
            m = obj("firstName", required(b, "firstName"), "lastName", required(b, "lastName"), "email", "",
                    "countryCode", "", "phoneNumber", "", "identificationNumber", "", "city", "",
                    "status", 1, "resetStatus", 0, "parent", id(me), "profileImageUrl", "", "quickbloxId", "");
            s.put("patients", m);
        } else {
            m = patientOf(me, memberId);
            if (m == me) throw err(404, "Family member not found");
            if (has(b, "firstName") && str(b, "firstName").isBlank()) throw err(400, "firstName is required");
        }
        copyFields(b, m, "firstName", "lastName", "gender", "dateOfBirth", "relationship", "profilePic");
        touch(m);
        return data(profile(m));
    }

    private Object familyDelete(Req r) {
        JsonObject me = me(r);
        JsonObject m = patientOf(me, r.param(0));
        if (m == me) throw err(404, "Family member not found");
        s.remove("patients", id(m));
        return NO_CONTENT;
    }

    // ================================================================ documents

    private Object documentList(Req r) {
        JsonObject p = patientOf(me(r), r.q("patient"));
        List<JsonObject> docs = newestFirst(s.all("documents").stream()
                .filter(d -> str(d, "patient").equals(id(p))).toList());
        return obj("data", arr(page(docs, r)), "meta", obj("total", docs.size()));
    }

    /** The document's tag as {id, tag:{en,es}} from the tag catalog. */
    private JsonObject tagRef(String tagId) {
        JsonObject t = s.get("tags", tagId);
        if (t == null) throw err(400, "Tag not found");
        return obj("id", tagId, "tag", child(t, "tag"));
    }

    private Object documentCreate(Req r) {
        JsonObject me = me(r);
        JsonObject b = r.body();
        JsonObject p = patientOf(me, required(b, "patient"));
        JsonObject d = obj("description", str(b, "description"), "patient", id(p), "parent", id(me),
                "status", 1, "url", required(b, "url"));
        if (!str(b, "tag").isEmpty()) d.add("tag", tagRef(str(b, "tag")));
        d.addProperty("id", s.put("documents", d));
        return data(d);
    }

    private Object documentUpdate(Req r) {
        JsonObject d = owned(me(r), "documents", r.param(0), "Document");
        JsonObject b = r.body();
        if (has(b, "tag")) {
            if (str(b, "tag").isEmpty()) d.remove("tag");
            else d.add("tag", tagRef(str(b, "tag")));
        }
        if (has(b, "description")) d.addProperty("description", str(b, "description"));
        touch(d);
        return data(d);
    }

    private Object documentDelete(Req r) {
        JsonObject p = patientOf(me(r), required(r.body(), "patient"));
        int removed = 0;
        for (JsonElement e : list(r.body(), "documentId")) {
            JsonObject d = s.get("documents", e.getAsString());
            if (d != null && str(d, "patient").equals(id(p))) {
                s.remove("documents", id(d));
                removed++;
            }
        }
        if (removed == 0) throw err(404, "Documents not found");
        return NO_CONTENT;
    }

    // ================================================================ medications

    private static JsonObject medicine(JsonObject m) {
        JsonObject o = m.deepCopy();
        if (!o.has("alternative")) o.add("alternative", new JsonArray());
        return o;
    }

    private Object medicationGroups(Req r) {
        JsonObject p = patientOf(me(r), r.q("patient"));
        String search = r.q("search") == null ? "" : r.q("search").toLowerCase(Locale.ROOT);
        List<JsonObject> meds = newestFirst(s.all("medical-prescriptions").stream()
                .filter(m -> str(m, "patient").equals(id(p)))
                .filter(m -> str(m, "name").toLowerCase(Locale.ROOT).contains(search)).toList());
        TreeSet<Integer> statuses = meds.stream().map(m -> num(m, "status")).collect(Collectors.toCollection(TreeSet::new));
        List<JsonObject> groups = new ArrayList<>();
        for (int st : statuses) {
            List<JsonObject> group = meds.stream().filter(m -> num(m, "status") == st).map(Routes::medicine).toList();
            groups.add(obj("status", st, "medicine", arr(group)));
        }
        return data(arr(groups));
    }

    private static int medicationStatusOf(JsonObject b, int def) {
        int st = has(b, "status") ? num(b, "status") : def;
        if (!MEDICATION_STATUSES.contains(st)) throw err(400, "Invalid medication status");
        return st;
    }

    private Object medicationSave(Req r, String medId) {
        JsonObject me = me(r);
        JsonObject b = r.body();
        JsonObject m;
        if (medId == null) {
            JsonObject p = patientOf(me, required(b, "patient"));
            m = obj("name", required(b, "name"), "indications", str(b, "indications"), "notes", str(b, "notes"),
                    "patient", id(p), "parent", id(me), "status", medicationStatusOf(b, 0),
                    "alternative", new JsonArray());
            s.put("medical-prescriptions", m);
        } else {
            m = owned(me, "medical-prescriptions", medId, "Medication");
            if (has(b, "name") && str(b, "name").isBlank()) throw err(400, "name is required");
            if (has(b, "patient") && !str(b, "patient").isEmpty()) {
                m.addProperty("patient", id(patientOf(me, str(b, "patient"))));
            }
            copyFields(b, m, "name", "indications", "notes");
            m.addProperty("status", medicationStatusOf(b, num(m, "status")));
            touch(m);
        }
        return data(medicine(m));
    }

    private Object medicationDelete(Req r) {
        JsonObject m = owned(me(r), "medical-prescriptions", r.param(0), "Medication");
        s.remove("medical-prescriptions", id(m));
        return NO_CONTENT;
    }

    private Object medicationStatus(Req r, int status) {
        JsonObject m = owned(me(r), "medical-prescriptions", r.param(0), "Medication");
        m.addProperty("status", status);
        touch(m);
        return data(medicine(m));
    }

    private Object downloadPrescription(Req r) {
        JsonObject me = me(r);
        if (r.q("consultation") == null) throw err(400, "consultation is required");
        JsonObject c = owned(me, "consultations", r.q("consultation"), "Consultation");
        int type = r.qi("type", 0);
        List<String> lines = new ArrayList<>(List.of("Prescription - consultation " + id(c),
                "Patient: " + patientName(str(c, "patient")), "Date: " + str(c, "createdAt")));
        for (JsonObject m : prescriptionsOf(c)) {
            lines.add("- " + str(m, "name") + " " + str(m, "dosage") + " " + str(m, "indications"));
        }
        return new FileBody("prescription-" + type + "-" + id(c) + ".pdf", "application/pdf", pdf(lines));
    }

    private String patientName(String patientId) {
        JsonObject p = s.get("patients", patientId);
        return p == null ? "" : str(p, "firstName") + " " + str(p, "lastName");
    }

    /** A one-page PDF with one text line per entry. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 40 800 Td");
        for (String l : lines) {
            text.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ================================================================ medical history

    private JsonObject historyOf(String patientId) {
        for (JsonObject h : s.all("medical-histories")) if (str(h, "patient").equals(patientId)) return h;
        return null;
    }

    /** Resolves a catalog id to its {en,es} name object. */
    private JsonObject named(String kind, String field, String id, String what) {
        JsonObject o = s.get(kind, id);
        if (o == null || child(o, field) == null) throw err(400, what + " not found");
        return child(o, field);
    }

    private Object historySave(Req r) {
        JsonObject me = me(r);
        JsonObject b = r.body();
        JsonObject p = patientOf(me, required(b, "patient"));
        JsonArray childhood = new JsonArray(), conditions = new JsonArray(), family = new JsonArray();
        for (JsonElement e : list(b, "childhoodIllness")) {
            JsonObject i = e.getAsJsonObject();
            childhood.add(obj("id", str(i, "illness"), "illness",
                    named("illnesses", "illness", str(i, "illness"), "Illness"), "other", str(i, "other")));
        }
        for (JsonElement e : list(b, "medicalCondition")) {
            JsonObject c = e.getAsJsonObject();
            conditions.add(obj("id", str(c, "disease"), "disease",
                    named("diseases", "disease", str(c, "disease"), "Disease"), "other", str(c, "other")));
        }
        for (JsonElement e : list(b, "familyHistory")) {
            JsonObject f = e.getAsJsonObject();
            family.add(obj("disease", obj("id", str(f, "disease"), "disease",
                            named("diseases", "disease", str(f, "disease"), "Disease"), "other", str(f, "other")),
                    "relationship", num(f, "relationship")));
        }
        JsonObject h = historyOf(id(p));
        if (h == null) {
            h = obj("patient", id(p), "parent", id(me), "status", 1);
            h.addProperty("id", s.put("medical-histories", h));
        }
        set(h, "height", has(b, "height") ? b.get("height").getAsDouble() : 0.0);
        set(h, "weight", has(b, "weight") ? b.get("weight").getAsDouble() : 0.0);
        h.add("allergy", list(b, "allergy"));
        h.add("childhoodIllness", childhood);
        h.add("familyHistory", family);
        h.add("medicalCondition", conditions);
        h.add("surgery", list(b, "surgery"));
        h.addProperty("hasAlcoholHabit", bool(b, "hasAlcoholHabit"));
        h.addProperty("hasSmokingHabit", bool(b, "hasSmokingHabit"));
        touch(h);
        return data(h);
    }

    private Object historyView(Req r) {
        JsonObject h = historyOf(id(patientOf(me(r), r.q("patient"))));
        return h == null ? new JsonObject() : data(h);
    }

    /** Share of the seven sections filled in: height, weight and the five lists. */
    private Object historyCompletion(Req r) {
        JsonObject h = historyOf(id(patientOf(me(r), r.q("patient"))));
        if (h == null) return data(obj("percent", 0, "updatedAt", ""));
        int filled = 0;
        if (h.get("height").getAsDouble() > 0) filled++;
        if (h.get("weight").getAsDouble() > 0) filled++;
        for (String k : new String[]{"allergy", "childhoodIllness", "familyHistory", "medicalCondition", "surgery"}) {
            if (list(h, k).size() > 0) filled++;
        }
        return data(obj("percent", Math.round(filled * 100f / 7), "updatedAt", str(h, "updatedAt")));
    }

    // ================================================================ consultations

    private JsonObject chiefComplaint(String ccId, String other) {
        JsonObject cc = obj("id", ccId, "other", other);
        if (!ccId.isEmpty()) cc.add("chiefComplaint", named("chief-complaints", "chiefComplaint", ccId, "Chief complaint"));
        return cc;
    }

    /** The provider medical specialty with this id (or whose medicalSpecialty has it), as the app's MedicalSpeciality. */
    private JsonObject medicalSpeciality(String msId) {
        for (JsonObject p : s.all("providers")) {
            for (JsonElement e : list(p, "providerMedicalSpecialty")) {
                JsonObject pms = e.getAsJsonObject();
                JsonObject ms = child(pms, "medicalSpecialty");
                if (ms == null || !(msId.equals(id(pms)) || msId.equals(id(ms)))) continue;
                JsonArray sp = new JsonArray(), sub = new JsonArray();
                JsonObject x = child(ms, "speciality"), y = child(ms, "subSpeciality");
                if (x != null) sp.add(obj("id", id(x), "speciality", child(x, "speciality"), "icon", str(ms, "icon")));
                if (y != null) sub.add(obj("id", id(y), "subSpeciality", child(y, "subSpeciality")));
                return obj("speciality", sp, "subSpeciality", sub);
            }
        }
        throw err(400, "Medical specialty not found");
    }

    private Object consultationCreate(Req r) {
        JsonObject me = me(r);
        JsonObject b = r.body();
        JsonObject p = patientOf(me, required(b, "patient"));
        int type = num(b, "appointmentType");
        JsonObject c = obj("patient", id(p), "parent", id(me), "provider", str(b, "provider"), "status", 0,
                "appointmentType", type, "appointmentStatus", type == 3 ? 3 : 0, "appointmentRescheduledCount", 0,
                "chiefComplaint", chiefComplaint(str(b, "chiefComplaint"), str(b, "otherChiefComplaint")),
                "action", new JsonArray(), "document", new JsonArray(), "isFollowUp", false,
                "communicationMode", 0, "isPregnant", 0);
        if (!str(b, "doctorSpecialist").isEmpty()) {
            JsonObject d = s.get("doctors", str(b, "doctorSpecialist"));
            if (d == null) throw err(400, "Doctor not found");
            c.add("doctor", d.deepCopy());
        }
        if (!str(b, "medicalSpecialty").isEmpty()) c.add("medicalSpecialty", medicalSpeciality(str(b, "medicalSpecialty")));
        s.put("consultations", c);
        return data(c);
    }

    private Object consultationBook(Req r) {
        JsonObject me = me(r);
        JsonObject c = owned(me, "consultations", r.param(0), "Consultation");
        JsonObject b = r.body();
        if (num(c, "status") != 0) throw err(400, "Consultation already booked");
        if (!str(b, "patient").isEmpty() && !id(patientOf(me, str(b, "patient"))).equals(str(c, "patient"))) {
            throw err(400, "Patient does not match the consultation");
        }
        if (!str(b, "chiefComplaint").isEmpty() || !str(b, "otherChiefComplaint").isEmpty()) {
            c.add("chiefComplaint", chiefComplaint(str(b, "chiefComplaint"), str(b, "otherChiefComplaint")));
        }
        JsonObject cc = child(c, "chiefComplaint");
        if (child(cc, "chiefComplaint") == null && str(cc, "other").isEmpty()) throw err(400, "chiefComplaint is required");
        for (JsonElement e : list(b, "document")) {
            JsonObject d = s.get("documents", e.getAsString());
            if (d == null || !str(d, "patient").equals(str(c, "patient"))) throw err(400, "Document not found");
        }
        c.add("document", list(b, "document"));
        copyFields(b, c, "communicationMode", "isPregnant", "latitude", "longitude");
        c.addProperty("status", 1);
        c.addProperty("date", now());
        touch(c);
        JsonObject booked = c.deepCopy();
        if (child(child(c, "chiefComplaint"), "chiefComplaint") == null) booked.remove("chiefComplaint");
        JsonObject p = s.get("patients", str(c, "patient"));
        // the patient's chat user: the patient id, signed in with the session's token
        QBUser chat = LocalServer.saveUser(id(p), r.header("Authorization").substring(7).trim(), str(p, "firstName") + " " + str(p, "lastName"));
        p.addProperty("quickbloxId", String.valueOf(chat.getId()));
        return obj("data", booked, "meta", obj("patientQuickbloxId", str(p, "quickbloxId")));
    }

    private Object consultationList(Req r) {
        JsonObject me = me(r);
        List<String> patients = r.q("patient") != null ? List.of(id(patientOf(me, r.q("patient")))) : householdIds(me);
        List<Predicate<JsonObject>> filters = new ArrayList<>();
        filters.add(c -> patients.contains(str(c, "patient")));
        for (String k : new String[]{"appointmentType", "status", "appointmentStatus"}) {
            List<String> values = r.qs(k);
            if (!values.isEmpty()) filters.add(c -> values.contains(String.valueOf(num(c, k))));
        }
        if ("false".equals(r.q("includeFollowUp"))) filters.add(c -> !bool(c, "isFollowUp"));
        String search = r.q("search");
        if (search != null) {
            String q = search.toLowerCase(Locale.ROOT);
            filters.add(c -> searchText(c).contains(q));
        }
        String from = r.q("startDate"), to = r.q("endDate");
        if (from != null) filters.add(c -> dateKey(visitDate(c)).compareTo(dateKey(from)) >= 0);
        if (to != null) filters.add(c -> dateKey(visitDate(c)).compareTo(dateKey(to)) <= 0);
        List<JsonObject> found = s.all("consultations").stream().filter(c -> filters.stream().allMatch(f -> f.test(c)))
                .sorted(Comparator.comparing(Routes::visitDate).reversed()).toList();
        List<JsonObject> out = page(found, r).stream().map(JsonObject::deepCopy).toList();
        return obj("data", arr(out), "meta", fileMeta(found.size()));
    }

    private static String visitDate(JsonObject c) {
        return str(c, "date").isEmpty() ? str(c, "createdAt") : str(c, "date");
    }

    /** "yyyy-MM-ddTHH:mm:ss.SSSZ" and "yyyy-MM-dd HH:mm:ss" compare alike on their first 19 characters. */
    private static String dateKey(String d) {
        String k = d.replace('T', ' ');
        return k.length() > 19 ? k.substring(0, 19) : k;
    }

    private static String searchText(JsonObject c) {
        JsonObject cc = child(c, "chiefComplaint"), name = child(cc, "chiefComplaint"), doctor = child(c, "doctor");
        return String.join(" ", str(name, "en"), str(name, "es"), str(cc, "other"), str(doctor, "firstName"),
                str(doctor, "lastName")).toLowerCase(Locale.ROOT);
    }

    /** A visit's prescriptions name their doctor by id (the medication tab reads the doctor whole). */
    private List<JsonObject> prescriptionsOf(JsonObject c) {
        return s.all("medical-prescriptions").stream().filter(m -> str(m, "consultation").equals(id(c)))
                .map(Routes::medicine).peek(m -> {
                    if (m.get("doctor") instanceof JsonObject d) m.addProperty("doctor", id(d));
                }).toList();
    }

    private JsonObject brief(String patientId) {
        JsonObject p = s.get("patients", patientId), o = new JsonObject();
        for (String k : PUBLIC_PATIENT) if (has(p, k)) o.add(k, p.get(k));
        return o;
    }

    private Object consultationDetails(Req r) {
        JsonObject c = owned(me(r), "consultations", r.param(0), "Consultation");
        JsonObject o = c.deepCopy();
        o.add("patient", brief(str(c, "patient")));
        o.add("parent", brief(str(c, "parent")));
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement e : list(c, "document")) {
            JsonObject d = e.isJsonPrimitive() ? s.get("documents", e.getAsString()) : e.getAsJsonObject();
            if (d != null) docs.add(d);
        }
        o.add("document", arr(docs));
        o.add("medicalPrescription", arr(prescriptionsOf(c)));
        return data(o);
    }

    private JsonObject scheduled(Req r) {
        JsonObject c = owned(me(r), "consultations", r.param(0), "Consultation");
        if (num(c, "appointmentType") != 3) throw err(400, "Consultation is not an appointment");
        if (num(c, "appointmentStatus") == APPOINTMENT_CANCELLED) throw err(400, "Appointment already cancelled");
        if (num(c, "status") == CONSULTATION_COMPLETED) throw err(400, "Consultation already completed");
        return c;
    }

    private Object reschedule(Req r) {
        JsonObject c = scheduled(r);
        int count = num(c, "appointmentRescheduledCount");
        if (count >= MAX_RESCHEDULES) throw err(400, "Reschedule limit reached");
        c.addProperty("appointmentRescheduledCount", count + 1);
        c.addProperty("appointmentStatus", APPOINTMENT_RESCHEDULED_BY_PATIENT);
        c.addProperty("appointmentStatusUpdatedBy", num(r.body(), "appointmentStatusUpdatedBy"));
        touch(c);
        return data(obj("appointmentRescheduledCount", count + 1));
    }

    private Object cancel(Req r) {
        JsonObject c = scheduled(r);
        c.addProperty("appointmentStatus", APPOINTMENT_CANCELLED);
        c.addProperty("appointmentStatusUpdatedBy", num(r.body(), "appointmentStatusUpdatedBy"));
        touch(c);
        return new JsonObject();
    }

    private Object rate(Req r) {
        JsonObject me = me(r);
        JsonObject b = r.body();
        JsonObject c = owned(me, "consultations", required(b, "consultation"), "Consultation");
        for (String k : new String[]{"rating", "experience"}) {
            double v = has(b, k) ? b.get(k).getAsDouble() : 0;
            if (v < 0 || v > 5) throw err(400, k + " must be between 0 and 5");
        }
        for (JsonObject x : s.all("ratings")) {
            if (str(x, "consultation").equals(id(c))) throw err(400, "Consultation already rated");
        }
        JsonObject rating = obj("consultation", id(c), "patient", str(c, "patient"), "parent", id(me),
                "comments", str(b, "comments"));
        copyFields(b, rating, "rating", "experience");
        s.put("ratings", rating);
        return data(obj("_id", id(rating)));
    }

    // ================================================================ notifications

    private Object notificationList(Req r) {
        JsonObject me = me(r);
        List<JsonObject> mine = newestFirst(s.all("notifications").stream().filter(n -> isMine(me, n)).toList());
        return obj("data", arr(page(mine, r)), "meta", fileMeta(mine.size()));
    }

    /** Notifications belong to the account named as parent, or to the patient they carry. */
    private boolean isMine(JsonObject me, JsonObject n) {
        String patient = has(n, "patient") && n.get("patient").isJsonObject() ? id(child(n, "patient")) : str(n, "patient");
        return str(n, "parent").equals(id(me)) || householdIds(me).contains(patient);
    }

    private Object notificationDelete(Req r) {
        JsonObject me = me(r);
        JsonObject n = s.get("notifications", r.param(0));
        if (n == null || !isMine(me, n)) throw err(404, "Notification not found");
        s.remove("notifications", id(n));
        return n; // the deleted notification itself (ApiInterface reads NotificationResponseData, unwrapped)
    }

    // ================================================================ coupons

    private JsonObject redemption(String couponId, String patientId) {
        for (JsonObject pc : s.all("patient-coupons")) {
            if (str(pc, "coupon").equals(couponId) && str(pc, "patient").equals(patientId)) return pc;
        }
        return null;
    }

    /** A coupon as CouponData, with this patient's redemption state. */
    private JsonObject couponView(JsonObject coupon, JsonObject patient) {
        JsonObject o = coupon.deepCopy();
        JsonObject pc = redemption(id(coupon), id(patient));
        o.add("patient", profile(patient));
        o.addProperty("couponStatus", pc == null ? 0 : num(pc, "couponStatus"));
        if (pc != null) {
            o.addProperty("idCoupon", str(pc, "idCoupon"));
            o.addProperty("qrCode", str(pc, "qrCode"));
        }
        return o;
    }

    private Object couponList(Req r) {
        JsonObject p = patientOf(me(r), r.q("patient"));
        String from = r.q("fromDate"), category = r.q("category");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.all("coupons")) {
            if (num(c, "status") != 1) continue;
            if (category != null && !category.equals(str(c, "category"))) continue;
            if (from != null && !str(c, "endDate").isEmpty() && dateKey(str(c, "endDate")).compareTo(dateKey(from)) < 0) {
                continue;
            }
            out.add(couponView(c, p));
        }
        return obj("data", arr(out), "meta", fileMeta(out.size()));
    }

    private Object myCoupons(Req r) {
        JsonObject p = patientOf(me(r), r.q("patient"));
        String status = r.q("couponStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pc : newestFirst(s.all("patient-coupons"))) {
            if (!str(pc, "patient").equals(id(p)) || status != null && !status.equals(String.valueOf(num(pc, "couponStatus")))) {
                continue;
            }
            JsonObject o = pc.deepCopy();
            JsonObject coupon = s.get("coupons", str(pc, "coupon"));
            if (coupon != null) o.add("coupon", coupon.deepCopy());
            else o.remove("coupon");
            o.add("patient", profile(p));
            out.add(o);
        }
        return obj("data", arr(out), "meta", fileMeta(out.size()));
    }

    private Object redeem(Req r) {
        JsonObject me = me(r);
        JsonObject c = s.get("coupons", required(r.body(), "coupon"));
        if (c == null || num(c, "status") != 1) throw err(404, "Coupon not found");
        if (!str(c, "endDate").isEmpty() && dateKey(str(c, "endDate")).compareTo(dateKey(now())) < 0) {
            throw err(400, "Coupon expired");
        }
        if (redemption(id(c), id(me)) != null) throw err(400, "Coupon already redeemed");
        if (num(c, "totalGenerated") > 0 && num(c, "totalRedeemed") >= num(c, "totalGenerated")) {
            throw err(400, "Coupon sold out");
        }
        String code = s.newCode(8);
        s.put("patient-coupons", obj("coupon", id(c), "patient", id(me), "parent", id(me), "couponStatus", 1,
                "status", 1, "consulted", 0, "idCoupon", code, "qrCode", qrCode(code)));
        c.addProperty("totalRedeemed", num(c, "totalRedeemed") + 1);
        touch(c);
        return data(couponView(c, me));
    }

    /** A QR code of the text, as the data URI of a PNG image. */
    private static String qrCode(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ================================================================ memberships and payments

    private JsonObject providerRecord(String providerId) {
        JsonObject p = s.get("providers", providerId);
        if (p == null) throw err(404, "Provider not found");
        return p;
    }

    /** A provider as the app's Provider (subscription) and ProviderData (membership list) read it. */
    private static JsonObject providerRef(JsonObject p) {
        return obj("id", id(p), "provider", str(p, "name"), "type", num(p, "providerType"), "status", num(p, "status"),
                "benefits", str(p, "benefits"), "cost", str(p, "cost"));
    }

    private boolean activeSubscription(JsonObject p) {
        return num(child(p, "subscription"), "status") == 1;
    }

    private JsonObject subscriptionData(JsonObject p, JsonObject provider) {
        JsonObject d = profile(p);
        d.addProperty("canSubscribe", provider != null && num(provider, "status") == 1 && !has(p, "subscription"));
        return obj("data", d, "meta", obj("operator", provider == null ? "" : str(provider, "name")));
    }

    private Object membershipCheck(Req r) {
        JsonObject p = me(r);
        JsonObject provider = providerRecord(required(r.body(), "provider"));
        account(p).checkedProvider = id(provider);
        return subscriptionData(p, provider);
    }

    private JsonObject checkedProvider(JsonObject p) {
        String id = account(p).checkedProvider;
        return id == null ? null : s.get("providers", id);
    }

    /** Operator billing: the subscription stays pending until its payment is marked paid. */
    private Object subscribe(Req r) {
        JsonObject p = me(r);
        JsonObject provider = checkedProvider(p);
        if (provider == null) throw err(400, "No membership selected");
        if (has(p, "subscription")) throw err(400, "Already subscribed");
        JsonObject sub = obj("provider", providerRef(provider), "status", 0);
        p.add("subscription", sub.deepCopy());
        touch(p);
        newPayment(p, PAY_OPERATOR, str(provider, "cost"), "VES", sub, null);
        return subscriptionData(p, provider);
    }

    private Object unsubscribe(Req r) {
        JsonObject p = me(r);
        if (!has(p, "subscription") && !trialActive(p)) throw err(400, "No active subscription");
        JsonObject provider = checkedProvider(p);
        p.remove("subscription");
        for (JsonObject pay : s.all("payments")) {
            if (str(pay, "patient").equals(id(p)) && num(pay, "status") == 0) pay.addProperty("status", 2); // cancelled
        }
        p.addProperty("tryAndBuyAccepted", false);
        touch(p);
        return subscriptionData(p, provider);
    }

    private Object membershipList(Req r) {
        JsonObject p = me(r);
        List<JsonObject> out = new ArrayList<>();
        JsonObject sub = child(p, "subscription");
        if (sub != null) out.add(obj("status", num(sub, "status"), "provider", child(sub, "provider")));
        if (trialActive(p)) {
            String end = plusDays(str(p, "trialStart"), num(s.settings, "trialPeriod"));
            long days = Math.max(0, (Instant.parse(end).toEpochMilli() - System.currentTimeMillis()) / 86_400_000L + 1);
            out.add(obj("status", 1, "provider", obj("type", 0, "id", "", "provider", "", "status", 1, "benefits", "",
                    "cost", "0", "messageTB", "Free trial: " + days + " days left", "subscriptionInfo",
                    obj("status", "active", "startDate", str(p, "trialStart"), "endDate", end))));
        }
        return data(obj("providers", arr(out)));
    }

    private JsonObject product(JsonObject b) {
        JsonObject prod = s.get("products", required(b, "productId"));
        if (prod == null || num(prod, "status") != 1) throw err(404, "Product not found");
        return prod;
    }

    /** What a product payment subscribes to: the product's provider, else the checked one, else the product as plan. */
    private JsonObject productSubscription(JsonObject p, JsonObject prod) {
        JsonObject provider = s.get("providers", str(prod, "provider"));
        if (provider == null) provider = checkedProvider(p);
        JsonObject ref = provider != null ? providerRef(provider)
                : obj("id", id(prod), "provider", str(prod, "name"), "type", 0, "status", 1, "benefits",
                str(prod, "description"), "cost", str(prod, "amount"));
        ref.add("subscriptionInfo", obj("namePlan", str(prod, "name"), "name", str(prod, "name"),
                "periodicity", num(prod, "periodicity"), "price", has(prod, "amount") ? prod.get("amount").getAsDouble() : 0.0,
                "status", "pending", "description", str(prod, "description")));
        return obj("provider", ref, "status", 0);
    }

    private JsonObject newPayment(JsonObject p, int method, String amount, String currency, JsonObject sub, JsonObject prod) {
        JsonObject pay = obj("status", 0, "amount", amount, "currency", currency, "paymentMethod", method,
                "reference", s.newCode(10), "referenceExternal", "", "patient", id(p), "date", now(),
                "product", prod == null ? null : id(prod), "subscription", sub);
        s.put("payments", pay);
        JsonObject view = pay.deepCopy();
        view.remove("subscription");
        return view;
    }

    private Object payCard(Req r) {
        JsonObject p = me(r);
        JsonObject b = r.body();
        JsonObject prod = product(b);
        required(b, "customerName");
        String card = required(b, "card").replaceAll("[\\s-]", "");
        if (!card.matches("\\d{13,19}") || !luhn(card)) throw err(400, "Invalid card number");
        if (!str(b, "cvc").matches("\\d{3,4}")) throw err(400, "Invalid security code");
        int month = str(b, "month").matches("\\d{1,2}") ? Integer.parseInt(str(b, "month")) : 0;
        int year = str(b, "year").matches("\\d{2}|\\d{4}") ? Integer.parseInt(str(b, "year")) : -1;
        if (year >= 0 && year < 100) year += 2000;
        LocalDate today = LocalDate.now();
        if (month < 1 || month > 12 || year < today.getYear() || year == today.getYear() && month < today.getMonthValue()) {
            throw err(400, "Invalid expiry date");
        }
        return data(newPayment(p, PAY_CARD, str(prod, "amount"), str(prod, "currency"), productSubscription(p, prod), prod));
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private Object payP2C(Req r) {
        JsonObject p = me(r);
        JsonObject b = r.body();
        JsonObject prod = product(b);
        String bank = required(b, "customerBank");
        if (s.all("banks").stream().noneMatch(x -> str(x, "code").equals(bank))) throw err(400, "Unknown bank");
        required(b, "customerPhone");
        required(b, "customerIdentification");
        return data(newPayment(p, PAY_P2C, str(prod, "amount"), str(prod, "currency"), productSubscription(p, prod), prod));
    }

    // ================================================================ catalogs with parameters

    /** A patient with no subscription sends no id: the provider they signed up with. */
    private Object provider(Req r, String providerId) {
        JsonObject me = me(r);
        return obj("data", providerRecord(providerId != null ? providerId : str(me, "provider")),
                "meta", obj("fileUrl", str(s.settings, "fileUrl")));
    }

    private static boolean listHasId(JsonObject o, String field, String id) {
        for (JsonElement e : list(o, field)) {
            if (e.isJsonObject() && (id.equals(str(e.getAsJsonObject(), "id")) || id.equals(str(e.getAsJsonObject(), "_id")))) {
                return true;
            }
        }
        return false;
    }

    private Object doctors(Req r) {
        me(r);
        String sp = r.q("speciality"), sub = r.q("subSpeciality"), role = r.q("doctorRole");
        List<JsonObject> out = s.all("doctors").stream()
                .filter(d -> num(d, "status") == 1)
                .filter(d -> sp == null || listHasId(d, "speciality", sp))
                .filter(d -> sub == null || listHasId(d, "subSpeciality", sub))
                .filter(d -> role == null || role.equals(str(d, "doctorRole"))).toList();
        return obj("data", arr(out), "meta", fileMeta(out.size()));
    }

    private Object agreements(Req r) {
        String userType = r.param(0), type = r.q("agreementType");
        List<JsonObject> out = s.all("agreements").stream()
                .filter(a -> num(a, "status") == 1 && userType.equals(String.valueOf(num(a, "userType"))))
                .filter(a -> type == null || type.equals(String.valueOf(num(a, "agreementType")))).toList();
        return data(arr(out));
    }

    /** The newest version for the device type (items without deviceType or provider match all). */
    private Object appVersion(Req r) {
        me(r);
        String device = r.q("deviceType"), provider = r.q("provider");
        JsonObject found = null;
        for (JsonObject v : s.all("app-versions")) {
            if (has(v, "deviceType") && device != null && !device.equals(String.valueOf(num(v, "deviceType")))) continue;
            if (has(v, "provider") && !str(v, "provider").equals(provider)) continue;
            found = v;
        }
        if (found == null) throw err(404, "App version not found");
        return data(found);
    }
}
