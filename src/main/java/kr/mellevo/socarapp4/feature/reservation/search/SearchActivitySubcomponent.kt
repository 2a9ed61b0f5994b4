/*
 * Dagger subcomponent, built with SearchActivityModule, that injects dependencies into a
 * SearchActivity.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import dagger.Subcomponent

/**
 * @see SearchComponent.plus
 */
@Subcomponent(modules = [SearchActivityModule::class])
interface SearchActivitySubcomponent {

    fun inject(activity: SearchActivity)
}
