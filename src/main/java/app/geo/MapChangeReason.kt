package app.geo

enum class MapChangeReason {
    /**
     * Unknown codes from either map SDK fall back to SYSTEM.
     */
    GESTURE,      // Google 1 or Naver -1
    SYSTEM,       // Google 2 or Naver -2, -3, and any other value
    DEVELOPER;    // Google 3 or Naver 0

    companion object {
        fun fromGoogle(reason: Int) = when (reason) {
            1 -> GESTURE
            2 -> SYSTEM
            3 -> DEVELOPER
            else -> SYSTEM
        }
        fun fromNaver(reason: Int) = when (reason) {
            -1 -> GESTURE
            -2, -3 -> SYSTEM
            0 -> DEVELOPER
            else -> SYSTEM
        }
    }
}
