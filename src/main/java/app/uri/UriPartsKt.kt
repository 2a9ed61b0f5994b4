/*
 * String helpers for assembling route keys, plus a merge that folds per-branch handler maps into
 * one map.
 */
package app.uri

import app.debug.DebugSettings

/**
 * Blank parts are dropped: ("a", "b") gives "a/b", ("a", " ") gives "a", and two blank parts give
 * the empty string.
 */
fun joinUriParts(a:String, b:String) = if(a.isNotBlank() && b.isNotBlank()) "$a/$b" else {
    if(a.isNotBlank()){
        a
    }else if(b.isNotBlank()){
        b
    }else{
        emptyString()
    }
}

fun joinSchemeAndUriPart(scheme:String, b:String) = if(scheme.isNotBlank()) "$scheme://$b" else b
fun <T> List<Map<String, PathFunction<T>>>.mergeIntoSingleMap(default: PathFunction<T>?) =
    fold(if(default!=null) mapOf(Pair(emptyString(), default)) else mapOf()) { acc, map ->
        (acc + map).also {
            if(DebugSettings.DEBUG){
                require((it.size == acc.size + map.size) || acc.keys.intersect(map.keys).isEmpty()){
                    "UriPart duplication. parts={${fold(emptyString()){ acc, part -> acc +"\n$part" }}\n}"
                }
            }
        }
    }
