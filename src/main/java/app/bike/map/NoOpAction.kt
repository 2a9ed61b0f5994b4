/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package app.bike.map

object NoOpAction : () -> Unit by { }
