/*
 * Holds the fields read from a scanned driving licence and builds them from raw recognised text.
 * createFromScan strips all spaces, splits the text into lines and applies the LicensePattern
 * regexes line by line to fill the class, region, number, ID number, dates and address.
 * getRealTimeDetectionCount scores the same text with the same helpers and returns a count. The
 * Parcelable members and the constructor below must write and read the seven strings in one fixed
 * order.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.regex.Pattern

/**
 * 운전면허인식 데이터 클래스
 */
@JsonClass(generateAdapter = true)
class ScannedDrivingLicense() : Parcelable {
    /** 종별 */
    var `class`: String? = null

    /** 지역 */
    var local: String? = null

    /** 면허번호 */
    var number: String? = null

    /** 주민등록번호 */
    var idCardNumber: String? = null

    /** 적성검사일자(갱신일) */
    var renewalDate: String? = null

    /** 발급일 */
    var issueDate: String? = null

    /** 주소 */
    var address: String? = null

    /**
     * The read order must match the write order in writeToParcel, otherwise values land in the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        `class` = parcel.readString()
        local = parcel.readString()
        number = parcel.readString()
        idCardNumber = parcel.readString()
        renewalDate = parcel.readString()
        issueDate = parcel.readString()
        address = parcel.readString()
    }

    /**
     * Address is left out of the check, so a licence that has only an address still counts as
     * empty.
     */
    fun isEmpty(): Boolean {
        return `class`.isNullOrBlank() && local.isNullOrBlank() && number.isNullOrBlank() &&
            idCardNumber.isNullOrBlank() && renewalDate.isNullOrBlank() && issueDate.isNullOrBlank()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(`class`)
        parcel.writeString(local)
        parcel.writeString(number)
        parcel.writeString(idCardNumber)
        parcel.writeString(renewalDate)
        parcel.writeString(issueDate)
        parcel.writeString(address)
    }

    /**
     * 이 객체의 동반 객체입니다.
     * 일종의 Java static field 처럼 사용됩니다.
     */
    companion object CREATOR : Parcelable.Creator<ScannedDrivingLicense> {
        override fun createFromParcel(parcel: Parcel): ScannedDrivingLicense {
            return ScannedDrivingLicense(parcel)
        }

        override fun newArray(size: Int): Array<ScannedDrivingLicense?> {
            return arrayOfNulls(size)
        }

        /**
         * 면허증 항목별 정규표현식 패턴
         */
        enum class LicensePattern(val regex: String) {
            CLASS("\\d{1}종(소형|보통|대형)"),
            /**
             * This pattern takes a two-character region of digits or Hangul, an optional hyphen,
             * then a number shaped like NUMBER, so a match is 14 or 15 characters long.
             */
            LOCAL_AND_NUMBER("(\\d|[가-힣]){2}-{0,1}\\d{2}-\\d{6}-\\d{2}"),
            NUMBER("[0-9]{2}-[0-9]{6}-[0-9]{2}"),
            ID_CARD_NUMBER("^\\d{6}-\\d{7}"),
            DATE("[0-9]{4}\\.[0-9]{2}\\.[0-9]{2}")
        }

        /**
         * Region Text
         */
        private val REGIONS = listOf("서울", "부산", "대구", "인천", "광주", "대전", "울산", "세종",
            "경기", "강원", "충청북", "충청남", "충북", "충남", "전라남", "전라북", "전남", "전북",
            "경상남", "경상북", "경남", "경북", "제주")
        private val REGION_SUFFIXES = arrayListOf("시", "도", "군", "구")

        /**
         * 부분 문자열을 매칭합니다.
         *
         * @param text text
         * @param pattern 패턴 코드
         */
        private fun findFirstMatch(text: String, pattern: LicensePattern): String? {
            // Spaces are removed before matching, so OCR text such as "1종 보통" still matches
            // "1종보통". Lines are tried top to bottom and the first hit wins.
            val lines = text.replace(" ", "").split(("\n"))
            val grepPattern = Pattern.compile(pattern.regex)

            lines.forEach { line ->
                val matcher = grepPattern.matcher(line)
                if (matcher.find()) {
                    return matcher.group()
                }
            }
            return null
        }

        @Suppress("IfThenToElvis")
        private fun findDates(text: String): ArrayList<String> {
            // Only the first date on each line is collected, so two dates printed on one line
            // count as one.
            val result = arrayListOf<String>()
            val lines = text.replace(" ", "").split(("\n"))
            val grepPattern = Pattern.compile(LicensePattern.DATE.regex)

            lines.forEach { line ->
                val matcher = grepPattern.matcher(line)
                if (matcher.find()) {
                    result.add(matcher.group())
                }
            }
            return result
        }

        private fun findLocalAndNumber(text: String): Pair<String?, String?> {
            val lines = text.replace(" ", "").split(("\n"))
            val grepPattern1 = Pattern.compile(LicensePattern.LOCAL_AND_NUMBER.regex)
            val grepPattern2 = Pattern.compile(LicensePattern.NUMBER.regex)

            // Each line is tested with the combined pattern first and then with the bare number
            // pattern, before the next line is tried. A bare number on an early line therefore
            // wins over a region and number on a later line.
            lines.forEach { line ->

                var matcher = grepPattern1.matcher(line)
                if (matcher.find()) {
                    val localAndNumber = matcher.group()
                    // For example, "서울-12-345678-90" is 15 characters long. It gives the region
                    // "서울" (the first 2 characters) and the number "12-345678-90" (the last 12
                    // characters), whether or not the optional hyphen is present.
                    if (localAndNumber.length >= 14) {
                        val local = localAndNumber.substring(0, 2)
                        val number = localAndNumber.substring(localAndNumber.length - 12)
                        return Pair(local, number)
                    }
                }

                matcher = grepPattern2.matcher(line)
                if (matcher.find()) {
                    val number = matcher.group()
                    // The fallback match has no region, so only the number half of the pair is
                    // set.
                    return Pair(null, number)
                }
            }
            return Pair(null, null)
        }

        /**
         * 스캔 데이터로부터 객체를 생성합니다.
         */
        fun createFromScan(scannedText: String): ScannedDrivingLicense {
            val licenseClass = findFirstMatch(scannedText, LicensePattern.CLASS)
            val localAndNumber = findLocalAndNumber(scannedText)
            val idCardNumber = findFirstMatch(scannedText, LicensePattern.ID_CARD_NUMBER)

            val lines = scannedText.replace(" ", "").split(("\n"))
            // If no date line follows the address start, the address runs to the last line.
            var endRange = lines.size
            var address: String? = null
            val grepPattern1 = Pattern.compile(LicensePattern.NUMBER.regex)
            val grepPattern2 = Pattern.compile(LicensePattern.DATE.regex)

            var startRange = -1

            for (lineIndex in lines.indices) {
                val line = lines[lineIndex]
                // Lines that hold a licence number are skipped, so they can neither start nor end
                // the address.
                if (grepPattern1.matcher(line).find()) {
                    continue
                }

                // address
                var isRegion: Boolean = REGIONS.any { line.contains(it) }
                // The suffixes are single characters such as "시" or "도", so any line containing
                // one of them can start the address.
                val isSuffix: Boolean = REGION_SUFFIXES.any { line.contains(it) }
                // The first line with a region or a suffix starts the address; later lines do not
                // move the start.
                if (startRange < 0 && (isRegion || isSuffix)) {
                    startRange = lineIndex
                    continue
                } else if (startRange >= 0 && grepPattern2.matcher(line).find()) {
                    endRange = lineIndex
                    break
                }
            }

            if (startRange >= 0) {
                val buffer = StringBuffer()
                // Lines from the first region or suffix line up to the end range are joined with
                // no separator.
                for (appendIndex in startRange until endRange) {
                    buffer.append(lines[appendIndex])
                }

                if (buffer.isNotBlank()) {
                    address = buffer.toString()
                }
            }

            // date
            val dates = findDates(scannedText)


            return ScannedDrivingLicense().apply {
                this.`class` = licenseClass
                this.local = localAndNumber.first
                this.number = localAndNumber.second
                this.idCardNumber = idCardNumber
                this.address = address
                // With fewer than three dates, issueDate and renewalDate both stay null.
                if (dates.size >= 3) {
                    // A plain string sort of yyyy.MM.dd values is chronological. For example,
                    // "1990.03.03", "2020.05.05" and "2030.01.01" give issueDate "1990.03.03" (the
                    // earliest) and renewalDate "2030.01.01" (the latest).
                    dates.sortedWith { first, second -> first.compareTo(second) }
                        .let { sortedDates ->
                            this.issueDate = sortedDates[0]
                            this.renewalDate = sortedDates[sortedDates.size - 1]
                        }
                }
            }
        }

        fun getRealTimeDetectionCount(scannedText: String): Int {
            // The count is 1 for a licence number, 1 for an ID number, and 1 for each line that
            // has a date. A number, an ID number and three date lines give 5. The class and
            // address are not counted.
            var count = if (findLocalAndNumber(scannedText).second != null) 1 else 0
            count += if (findFirstMatch(scannedText, LicensePattern.ID_CARD_NUMBER) != null) {
                1
            } else {
                0
            }
            count += findDates(scannedText).size


            return count
        }

    }

}
