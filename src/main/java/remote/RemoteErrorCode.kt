package remote

/**
 * Remote 에서 나타날 수 있는 에러 코드
 *
 * @property value 에러 숫자 코드
 */
enum class RemoteErrorCode(val value: Int) {
    /**
     * Zero is reserved as the invalid code; real failures are grouped by hundreds, with timeouts
     * and channel failures in the 300 range.
     */
    INVALID(0),

    FAIL_CAR_CONTROL(100),

    PROGRAMMING(200),

    SCAN_TIMEOUT(301),
    CONNECTION_TIMEOUT(302),
    WRITE_TIMEOUT(303),
    READ_TIMEOUT(304),
    NO_RESPONSE_CHANNEL(305),
    NO_RESPONSE(306),
    COMMUNICATION_TIMEOUT(307),

    UNDEFINED(400)
}
