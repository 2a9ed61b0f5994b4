/*
 * Declares the injection target that the delivery subcomponent returns for this fragment.
 */
package app.di.delivery

interface DeliveryTimeCheckInjector {
	fun inject(fragment: DeliveryTimeCheckFragment)
}
