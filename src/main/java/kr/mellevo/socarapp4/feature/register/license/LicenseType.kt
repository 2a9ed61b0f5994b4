package kr.mellevo.socarapp4.feature.register.license

import kr.mellevo.protocol.server.license.DriverLicenseType

/**
 * The driving licence class picked on the licence screens. [text] is the label shown on the class
 * button and in the class list; [NONE] means nothing is picked yet.
 */
enum class LicenseType(val text: String, private val driverLicenseType: DriverLicenseType) {
    NONE("", DriverLicenseType.CLASS_UNKNOWN),
    TYPE_1_LARGE("1종 대형", DriverLicenseType.CLASS_1_HEAVY),
    TYPE_1("1종 보통", DriverLicenseType.CLASS_1_REGULAR),
    TYPE_2("2종 보통", DriverLicenseType.CLASS_2_REGULAR);

    /** The class as the server names it. */
    fun toDriverLicenseType(): DriverLicenseType = driverLicenseType

    companion object {
        /** The class whose label is [text], spaces ignored (a scan reads "2종보통"); [NONE] for any other text. */
        fun fromString(text: String?): LicenseType =
            values().firstOrNull { it != NONE && it.text.replace(" ", "") == text?.replace(" ", "") } ?: NONE
    }
}
