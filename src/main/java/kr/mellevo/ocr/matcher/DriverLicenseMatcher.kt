/*
 * Recognizes a driver license in OCR text lines and pulls out its fields with the
 * DriverLicenseRegex patterns. match needs one line with a license-number pattern and one line
 * that starts with a resident number. extract does not fail when a pattern is absent; it returns
 * null fields instead.
 */
package kr.mellevo.ocr.matcher

import kr.mellevo.ocr.DriverLicense

internal class DriverLicenseMatcher : OcrMatcher<DriverLicense> {

    enum class DriverLicenseRegex(val regex: Regex) {
        DRIVER_CLASS(Regex("\\d{1}종(소형|보통|대형)")), // 1종보통
        LOCAL_AND_NUMBER(Regex("(\\d{2}-|[가-힣]{2})\\d{2}-\\d{6}-\\d{2}")), // 지역-코드-일련번호 , 서울-일련번호
        /**
         * ^ anchors at the start of each line, so the number must open the line.
         */
        ID_CARD_NUMBER(Regex("^\\d{6}-\\d{7}")), // 주민등록번호
        DATE(Regex("[0-9]{4}\\.[0-9]{2}\\.[0-9]{2}\\.")) // 발행 일자
    }

    override fun match(text: List<String>): Boolean {
        val (localAndNumber, idCardNumber) = searchDriverLicenseInfo(text)

        return localAndNumber != null && idCardNumber != null
    }

    override fun extract(text: List<String>): DriverLicense {
        val date =
            text.mapNotNull { line ->
                DriverLicenseRegex.DATE.regex.find(line)?.value
            }.sortedByDescending { it }
        // The yyyy.MM.dd. strings sort in date order, so sorting descending puts the latest date
        // first. With fewer than three dates, both values stay null.
        val (startDate, expireDate) =
            if (date.size < 3) {
                null to null
            } else {
                date.first() to date.last()
            }
        val driverClass = text.findMatchingLine(DriverLicenseRegex.DRIVER_CLASS.regex)
        val localAndNumber = text.findMatchingLine(DriverLicenseRegex.LOCAL_AND_NUMBER.regex)
        val idCardNumber = text.findMatchingLine(DriverLicenseRegex.ID_CARD_NUMBER.regex)

        // findMatchingLine returns the whole line, not the matched text, so these cut from the
        // line's ends. For 서울12-345678-90, local is 서울 and number is the last 12 characters,
        // 12-345678-90. A match guarantees at least 14 characters.
        val local = localAndNumber?.substring(0, 2)
        val number =
            localAndNumber?.substring(localAndNumber.length - 12)
        return DriverLicense(
            type = driverClass,
            local = local,
            number = number,
            idCardNumber = idCardNumber,
            issueDate = startDate,
            renewalDate = expireDate
        )
    }

    private fun searchDriverLicenseInfo(parsedText: List<String>): Pair<String?, String?> {
        var localAndNumber: String? = null
        var idCardNumber: String? = null
        // Each matching line overwrites the earlier value, so the last match wins. extract instead
        // takes the first matching line.
        parsedText.forEach { line ->
            DriverLicenseRegex.LOCAL_AND_NUMBER.regex.find(line)?.value?.let {
                localAndNumber = it
            }
            DriverLicenseRegex.ID_CARD_NUMBER.regex.find(line)?.value?.let {
                idCardNumber = it
            }
        }

        return localAndNumber to idCardNumber
    }

    companion object {

        private fun List<String>.findMatchingLine(regex: Regex): String? {
            return firstOrNull {
                regex.find(it)?.value != null
            }
        }
    }
}
