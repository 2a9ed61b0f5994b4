/*
 * Zero-argument callback that does nothing, usable wherever a callback is required.
 */
package kr.mellevo.socarapp4.feature.drive

internal object NoOpCallback : () -> Unit by ({})
