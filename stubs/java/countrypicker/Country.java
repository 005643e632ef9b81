/*
 * Stand-in for the country picker library's Country (not served here): every region the platform
 * knows, with its name in the current locale and its calling code from libphonenumber. Flags are
 * one blank placeholder drawable.
 */
package countrypicker;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.sydatra.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Country {
    private static List<Country> allCountries;

    private final String code;
    private final String name;
    private final String dialCode;

    private Country(String code, String name, String dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public static synchronized List<Country> getAllCountries() {
        if (allCountries == null) {
            PhoneNumberUtil phoneNumbers = PhoneNumberUtil.getInstance();
            allCountries = new ArrayList<>();
            for (String code : Locale.getISOCountries()) {
                int callingCode = phoneNumbers.getCountryCodeForRegion(code);
                if (callingCode != 0) {
                    allCountries.add(new Country(code, new Locale("", code).getDisplayCountry(), "+" + callingCode));
                }
            }
        }
        return allCountries;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return R.drawable.flag_placeholder;
    }
}
