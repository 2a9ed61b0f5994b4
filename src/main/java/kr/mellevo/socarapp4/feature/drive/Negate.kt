/*
 * Boolean inverter for use as a function, so true yields false.
 */
package kr.mellevo.socarapp4.feature.drive

object Negate : (Boolean) -> Boolean {

    override fun invoke(it: Boolean): Boolean {
        return !it
    }
}
