/*
 * A zero-argument function that does nothing when invoked.
 */
package app.lansavik

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
