/*
 * Sends log messages to Android's Log, with a tag given as a string or taken from a class's simple
 * name. Debug, verbose and warn output appears only while DebugSettings.DEBUG is true; info and
 * error always reach logcat. Throwables are logged as their stackTraceStringSafe text, not through
 * Log's throwable overloads.
 */
package app.fileops

import android.util.Log
import app.debug.DebugSettings
import app.uri.stackTraceStringSafe

object AppLog {
    fun debug(tag: String, message: String){
        if (DebugSettings.DEBUG){
            Log.d(tag, message)
        }
    }

    fun verbose(tag: String, message: String){
        if (DebugSettings.DEBUG){
            Log.v(tag, message)
        }
    }

    fun info(tag: String, message: String){
        Log.i(tag, message)
    }

    fun error(tag: String, message: String){
        Log.e(tag, message)
    }

    fun warn(tag: String, message: String){
        if (DebugSettings.DEBUG) {
            Log.w(tag, message)
        }
    }

    /**
     * Error output ignores the DEBUG flag, so stack traces are logged in every build.
     */
    fun error(tag: String, throwable: Throwable){
        Log.e(tag, throwable.stackTraceStringSafe)
    }

    fun warn(tag: String, throwable: Throwable){
        if (DebugSettings.DEBUG){
            Log.w(tag, throwable.stackTraceStringSafe)
        }
    }

    /**
     * The class-tag overloads pass Class.simpleName as the tag, so class Foo logs under "Foo", and
     * they keep the DEBUG gating of the matching string overload.
     */
    fun <TagType> debug(classNameTag: Class<TagType>, message: String){
        debug(classNameTag.simpleName, message)
    }

    fun <TagType> verbose(classNameTag: Class<TagType>, message: String){
        verbose(classNameTag.simpleName, message)
    }

    fun <TagType> info(classNameTag: Class<TagType>, message: String){
        info(classNameTag.simpleName, message)
    }

    fun <TagType> error(classNameTag: Class<TagType>, message: String){
        error(classNameTag.simpleName, message)
    }

    fun <TagType> warn(classNameTag: Class<TagType>, message: String){
        warn(classNameTag.simpleName, message)
    }

    fun <TagType> error(classNameTag: Class<TagType>, throwable: Throwable){
        error(classNameTag.simpleName, throwable)
    }

    fun <TagType> warn(classNameTag: Class<TagType>, throwable: Throwable){
        warn(classNameTag.simpleName, throwable)
    }
}
