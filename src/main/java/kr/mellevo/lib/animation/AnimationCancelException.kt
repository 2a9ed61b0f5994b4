/*
 * An unchecked exception that carries only a message and no cause.
 */
package kr.mellevo.lib.animation

class AnimationCancelException(message: String) : RuntimeException(message)
