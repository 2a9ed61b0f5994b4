/*
 * Fills ReferenceFontActivity's injected fields; obtained through ReferenceFontComponent.plus.
 */
package app.di.reference2

interface ReferenceFontInjector {
    fun inject(dependency: ReferenceFontActivity)
}
