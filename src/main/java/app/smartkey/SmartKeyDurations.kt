/*
 * Millisecond time constants for smart key notifications, plus the sequence of return-car loading
 * text resources.
 */
package app.smartkey

import java.util.concurrent.TimeUnit
import mellevo.Mellevo.R

internal object SmartKeyDurations {
    /**
     * Each value is a second count converted with TimeUnit, so 7 seconds gives 7000 ms for command
     * loading.
     */
    val COMMAND_SUCCESS_DURATION = TimeUnit.SECONDS.toMillis(1)
    val COMMAND_LOADING_DURATION = TimeUnit.SECONDS.toMillis(7)
    val ENOUGH_LOADING_DURATION = TimeUnit.SECONDS.toMillis(30)
    val BLUETOOTH_COMMAND_LOADING_DURATION = TimeUnit.SECONDS.toMillis(1)
    val RETURN_CAR_LOADING_DURATION = TimeUnit.SECONDS.toMillis(17)
    val RETURN_CAR_LOADING_TEXT_CHANGE_PERIOD = TimeUnit.SECONDS.toMillis(3)

    /**
     * Five texts at a 3000 ms change period span 15000 ms, which is within the 17000 ms return-car
     * loading duration.
     */
    val RETURN_CAR_LOADING_TEXT_LIST = listOf(
        R.string.noti_smartkey_return_01,
        R.string.noti_smartkey_return_02,
        R.string.noti_smartkey_return_03,
        R.string.noti_smartkey_return_04,
        R.string.noti_smartkey_return_05,
    )
}
