/*
 * Function object that, when run, clears its owner's splashUpdating flag by setting it false.
 */
package kr.mellevo.socarapp4.common.controller

class ResetFlagAction(
    private val owner: SplashContentManager
) : () -> Unit {
    override fun invoke() {
        owner.splashUpdating.set(false)
    }
}
