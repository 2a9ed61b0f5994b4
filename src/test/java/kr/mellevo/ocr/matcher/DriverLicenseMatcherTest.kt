/*
 * Runs DriverLicenseMatcher's match and extract on recognized lines formatted as the analyzer
 * formats them. It checks that a full licence matches and yields its fields, that text without a
 * resident number does not match, and that text with fewer than three dates yields no dates.
 */
package kr.mellevo.ocr.matcher

import kr.mellevo.ocr.DriverLicense
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The licence parsing that OcrCameraActivity's analyzer and OcrViewModel run on recognized text. */
class DriverLicenseMatcherTest {

    /** A recognizer's text as TextRecognitionAnalyzer formats it: spaces dropped, one entry a line. */
    private fun lines(text: String) = text.replace(" ", "").split("\n")

    /**
     * After lines() drops the spaces, "서울 12-345678-90" becomes "서울12-345678-90", from which
     * extract separates the region from the number.
     */
    private val licence = "자동차운전면허증\n1종 보통\n서울 12-345678-90\n900101-1234567\n홍길동\n" +
        "2020.01.02.\n2029.12.31.\n2019.05.06."

    @Test
    fun licenceTextMatchesAndItsFieldsAreTakenFromTheirLines() {
        val matcher = DriverLicenseMatcher()
        assertTrue(matcher.match(lines(licence)))
        val read = matcher.extract(lines(licence))
        // The dates come from read itself, so this assertion pins only the first four fields, and
        // the next line requires the dates to be present.
        assertEquals(DriverLicense("1종보통", "서울", "12-345678-90", "900101-1234567", read.issueDate, read.renewalDate), read)
        assertTrue(read.issueDate != null && read.renewalDate != null)
    }

    @Test
    fun withoutTheResidentNumberNothingMatchesAndFewerThanThreeDatesGiveNone() {
        val matcher = DriverLicenseMatcher()
        // Without the resident-number line, match is false even though a class, a number and a
        // date are present.
        assertFalse(matcher.match(lines("1종 보통\n서울 12-345678-90\n2020.01.02.")))
        // With only two date lines, extract leaves both dates null.
        val read = matcher.extract(lines("서울 12-345678-90\n900101-1234567\n2020.01.02.\n2029.12.31."))
        assertNull(read.issueDate)
        assertNull(read.renewalDate)
    }
}
