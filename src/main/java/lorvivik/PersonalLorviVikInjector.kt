/*
 * Injects PersonalLorviVikActivity's fields; an instance comes from PersonalLorviVikComponent.plus
 * with a PersonalLorviVikModule.
 */
package lorvivik

import kr.mellevo.socarapp4.feature.business.personal.register.done.PersonalLorviVikActivity

interface PersonalLorviVikInjector {

    fun inject(activity: PersonalLorviVikActivity)

}
