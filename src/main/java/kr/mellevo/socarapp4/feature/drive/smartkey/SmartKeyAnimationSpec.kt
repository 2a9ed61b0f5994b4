/*
 * Immutable settings for one smart key animation: its duration, optional text resources, a mode
 * and two flags.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

data class SmartKeyAnimationSpec(
    val duration: Long,
    val textResId: Int?,
    val doneTextResId: Int?,
    val mode: Mode,
    val allowDoneAnimation: Boolean = true,
    val fastForwardOnly: Boolean = false
) {
    enum class Mode {
        OVERWRITE,
        UPDATE
    }
}
