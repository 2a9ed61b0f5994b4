/*
 * Supplies the resource id of the driving mode secondary color on demand.
 */
package kr.mellevo.socarapp4.feature.drive

object DrivingModeSecondaryColor : () -> Int {

    override fun invoke(): Int {
        return mellevo.Mellevo.R.color.drivingmode_secondary
    }
}
