/*
 * Lets any value, string or throwable log itself through AppLog. logcat chooses the level by
 * runtime type: throwables go to error, strings go to debug, and other values go to debug as
 * serialized text or toString. logcat returns the receiver so it can sit inside a call chain. The
 * remaining helpers forward to the matching AppLog overload with either a tag string or the class
 * of a tag object.
 */
package app.fileops

import app.uri.exhaust
import app.util.Serializer
import app.util.serializeSilently

inline fun <reified TargetType : Any, TagType> TargetType.logcat(tag: String, serializer: Serializer? = null): TargetType {
    when (this) {
        is Throwable -> AppLog.error(tag, this)
        is String -> AppLog.debug(tag, this)
        else -> {
            // If a serializer is given but serializeSilently returns null, toString is used;
            // without a serializer, toString is used directly.
            AppLog.debug(tag, serializer?.let {
                it.serializeSilently(this, TargetType::class.java) ?: this.toString()
            } ?: this.toString())
        }
    }
    // Returning the receiver lets a call wrap an expression, as in val x = compute().logcat(TAG).
    return this
}

fun Throwable.logError(tag: String) {
    AppLog.error(tag, this).exhaust
}
fun Throwable.logWarn(tag: String) {
    AppLog.warn(tag, this).exhaust
}
fun String.logError(tag: String) {
    AppLog.error(tag, this).exhaust
}
fun String.logWarn(tag: String) {
    AppLog.warn(tag, this).exhaust
}
fun String.logDebug(tag: String) {
    AppLog.debug(tag, this).exhaust
}
fun String.logInfo(tag: String) {
    AppLog.info(tag, this).exhaust
}
fun String.logVerbose(tag: String) {
    AppLog.verbose(tag, this).exhaust
}

/**
 * classNameTag::class.java is the runtime class of the passed object, so passing this from inside
 * class Foo tags the message "Foo".
 */
inline fun <reified TagType : Any> String.logDebug(classNameTag: TagType) {
    AppLog.debug(classNameTag::class.java, this).exhaust
}
inline fun <reified TagType : Any> String.logInfo(classNameTag: TagType) {
    AppLog.info(classNameTag::class.java, this).exhaust
}
inline fun <reified TagType : Any> String.logVerbose(classNameTag: TagType) {
    AppLog.verbose(classNameTag::class.java, this).exhaust
}
inline fun <reified TagType : Any> String.logError(classNameTag: TagType) {
    AppLog.error(classNameTag::class.java, this).exhaust
}
inline fun <reified TagType : Any> String.logWarn(classNameTag: TagType) {
    AppLog.warn(classNameTag::class.java, this).exhaust
}
inline fun <reified TagType : Any> Throwable.logError(classNameTag: TagType) {
    AppLog.error(classNameTag::class.java, this).exhaust
}
inline fun <reified TagType : Any> Throwable.logWarn(classNameTag: TagType) {
    AppLog.warn(classNameTag::class.java, this).exhaust
}
