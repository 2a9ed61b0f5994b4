/*
 * Dagger subcomponent, built on DeliveryLocationCheckModule, that fills the delivery check dialog
 * fragment's injected fields.
 */
package app.delivery.di

import dagger.Subcomponent

@Subcomponent(modules = [DeliveryLocationCheckModule::class])
interface DeliveryLocationCheckComponent {
    fun inject(fragment: DeliveryLocationCheckDialogFragment)
}
