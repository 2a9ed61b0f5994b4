/*
 * Declares the injection entry point for ReferenceIconActivity instances.
 */
package app.developer.reference

import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconActivity

interface ReferenceIconComponent {
    fun inject(activity: ReferenceIconActivity)

}
