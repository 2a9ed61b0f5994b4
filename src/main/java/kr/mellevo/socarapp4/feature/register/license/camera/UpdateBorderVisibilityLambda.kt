/*
 * Maps a count to the two border guides. A count of 5 or more shows both guides, 2 to 4 shows only
 * the top guide, and 0 or less hides both.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import app.ui.extensions.setVisible

class UpdateBorderVisibilityLambda(private val activity: RegisterLicenseCameraActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when {
            p1 >= 5 -> {
                activity.binding.borderFitTop.setVisible(true)
                activity.binding.borderFitBottom.setVisible(true)
            }

            p1 >= 2 -> {
                activity.binding.borderFitTop.setVisible(true)
                activity.binding.borderFitBottom.setVisible(false)
            }

            // A count of exactly 1 matches no branch, so both guides keep their current
            // visibility.
            p1 <= 0 -> {
                activity.binding.borderFitTop.setVisible(false)
                activity.binding.borderFitBottom.setVisible(false)
            }
        }
    }
}
