/*
 * Robolectric tests pin the email, password and phone-number validators and the SHA-512 hex
 * helper. They use examples on both sides of each rule.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The validators and the hash that log in and sign up rest on. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsRulesTest {

    @Test
    fun emailNeedsNameDomainAndTopLevelOfTwoLetters() {
        assertTrue(AppUtils.Helper.isValidEmail("ana.perez@clinica.com.ve"))
        // A domain with no dot fails, as does a space before the @, and blank input fails too.
        assertFalse(AppUtils.Helper.isValidEmail("ana.perez@clinica"))
        assertFalse(AppUtils.Helper.isValidEmail("ana perez@clinica.com"))
        assertFalse(AppUtils.Helper.isValidEmail("   "))
    }

    @Test
    fun passwordNeedsEightCharactersWithLetterAndDigit() {
        assertTrue(AppUtils.Helper.isValidPassword("clave2024"))
        // clave24 has seven characters, one short of eight; claveclave has no digit and 20242024
        // no letter.
        assertFalse(AppUtils.Helper.isValidPassword("clave24"))
        assertFalse(AppUtils.Helper.isValidPassword("claveclave"))
        assertFalse(AppUtils.Helper.isValidPassword("20242024"))
    }

    @Test
    fun phoneNumberLengthIsSixToFifteen() {
        // Five digits fail and six pass, fifteen pass and sixteen fail, so both ends of the range
        // are inclusive.
        assertFalse(AppUtils.Helper.isValidPhoneNumber("41234"))
        assertTrue(AppUtils.Helper.isValidPhoneNumber("412345"))
        assertTrue(AppUtils.Helper.isValidPhoneNumber("412345678901234"))
        assertFalse(AppUtils.Helper.isValidPhoneNumber("4123456789012345"))
    }

    @Test
    fun passwordHashIsLowercaseSha512Hex() {
        // The expected value is the well-known SHA-512 digest of "abc", as 128 lowercase hex
        // digits.
        assertEquals(
            "ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a" +
                "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f",
            AppUtils.Helper.sha512Hex("abc")
        )
    }
}
