/*
 * Interprets the code digit of an identity number that is split into a six-digit date part and a
 * later part. The digit yields gender, nationality and the century used to turn the date into ISO
 * 8601 text. Separate checks confirm that both parts are all digits of the expected lengths.
 */
package app.support

import kr.mellevo.protocol.server.Gender
import kr.mellevo.protocol.server.Nationality
import java.util.regex.Pattern

object ResidentIdParser {
    const val MAJOR_COUNT = 6
    const val MINOR_COUNT = 7
    private val DIGITS_PATTERN = Pattern.compile("[0-9]+")

    /**
     * Even digits give FEMALE and odd digits give MALE; any value outside 0 to 9 gives
     * UNKNOWN_GENDER.
     */
    fun getGender(code: Int): Gender {
        return when (code) {
            0, 2, 4, 6, 8 -> Gender.FEMALE
            1, 3, 5, 7, 9 -> Gender.MALE
            else -> Gender.UNKNOWN_GENDER
        }
    }

    /**
     * Example: date 50101 with code 3 gives century 20 and "2005-01-01", because %02d restores the
     * zeros the Int dropped; codes 0 and 9 give the 1800s.
     */
    fun getIso8601(date: Int, code: Int): String {
        // The code digit decides the century of the two-digit year.
        var century = 19
        when (code) {
            0, 9 -> century = 18
            1, 2, 5, 6 -> century = 19
            else -> century = 20
        }
        return century.toString() +
            String.format("%02d", date / 10000) +
            "-" +
            String.format("%02d", (date / 100) % 100) +
            "-" +
            String.format("%02d", date % 100)
    }

    /**
     * Digits 5 to 8 mean FOREIGNER, the other digits from 0 to 9 mean NATIVE, and anything else is
     * UNKNOWN_NATIONALITY.
     */
    fun getNationality(code: Int): Nationality {
        return when (code) {
            0, 1, 2, 3, 4, 9 -> Nationality.NATIVE
            5, 6, 7, 8 -> Nationality.FOREIGNER
            else -> Nationality.UNKNOWN_NATIONALITY
        }
    }

    /**
     * Lengths are checked first, and the regex then rejects signs, spaces and any other non-digit
     * characters.
     */
    fun isSyntacticValid6to1(major6: String, minor1: String): Boolean {
        return major6.length == MAJOR_COUNT &&
            minor1.length == 1 &&
            DIGITS_PATTERN.matcher(major6).matches() &&
            DIGITS_PATTERN.matcher(minor1).matches()
    }

    fun isSyntacticValid6to7(major6: String, minor7: String): Boolean {
        return major6.length == MAJOR_COUNT &&
            minor7.length == MINOR_COUNT &&
            DIGITS_PATTERN.matcher(major6).matches() &&
            DIGITS_PATTERN.matcher(minor7).matches()
    }
}
