/*
 * Declares the injection entry point that fills ReferenceRadioButtonActivity's injected fields.
 */
package di.reference

interface ReferenceRadioButtonInjector {

    fun inject(activity: ReferenceRadioButtonActivity)
}
