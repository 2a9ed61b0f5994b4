/*
 * Boolean identity function that returns its argument unchanged.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

private object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = it
}
