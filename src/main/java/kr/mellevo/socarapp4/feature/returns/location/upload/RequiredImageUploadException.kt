/*
 * An exception with no message or cause, distinguished only by its class.
 */
package kr.mellevo.socarapp4.feature.returns.location.upload

class RequiredImageUploadException : Exception()
