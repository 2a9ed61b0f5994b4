// Stand-in for Kakao Ad tracker (com.kakao.ad:tracker), not served on Maven Central: the logger this app's tracker code calls.
package com.kakao.ad.log

import android.util.Log

class AdLogger private constructor() {
    companion object {
        private const val TAG = "KakaoAdTracker"

        fun debug(message: String) {
            Log.d(TAG, message)
        }

        fun info(message: String) {
            Log.i(TAG, message)
        }

        fun warn(message: String, t: Throwable? = null) {
            Log.w(TAG, message, t)
        }

        fun error(message: String, t: Throwable? = null) {
            Log.e(TAG, message, t)
        }
    }
}
