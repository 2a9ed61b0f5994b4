// Stand-in for Naver Map SDK (com.naver.maps:map-sdk), not served on Maven Central: the members this app calls.
package com.naver.maps.map

import android.content.Context

/** No map service is used, so no client auth can fail and there is no tile cache to flush. */
class NaverMapSdk private constructor() {
    private var authFailedListener: OnAuthFailedListener? = null

    fun setOnAuthFailedListener(listener: OnAuthFailedListener?) {
        authFailedListener = listener
    }

    fun flushCache(listener: OnCacheFlushedListener?) {
        listener?.onCacheFlushed()
    }

    fun interface OnAuthFailedListener {
        fun onAuthFailed(exception: AuthFailedException)
    }

    fun interface OnCacheFlushedListener {
        fun onCacheFlushed()
    }

    class AuthFailedException(val errorCode: String, message: String) : Exception(message)

    companion object {
        private val instance = NaverMapSdk()

        @JvmStatic
        fun getInstance(context: Context): NaverMapSdk = instance
    }
}
