/*
 * Declares a single entry point that takes a ReferenceTextfieldActivity to inject into.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

interface ReferenceTextfieldInjector {

    fun inject(activity: ReferenceTextfieldActivity)
}
