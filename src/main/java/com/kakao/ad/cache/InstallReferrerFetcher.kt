/*
 * Connects to the Play install referrer service, reads the referrer string, passes it to a
 * callback and then closes the connection. fetchReferrer builds a fresh instance on the
 * application context for each call, and connect registers a listener whose setup callback does
 * all the work. The callback runs only when the referrer is read or when the API is unsupported,
 * in which case it receives null; other outcomes log or report and skip it.
 */
package com.kakao.ad.cache

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.kakao.ad.core.AppContext
import com.kakao.ad.log.AdLogger
import com.kakao.ad.report.ErrorReporter

/**
 * Reads the install referrer once from the Play install referrer service.
 */
internal class InstallReferrerFetcher private constructor(context: Context) {

    companion object {
        fun fetchReferrer(block: (referrer: String?) -> Unit) {
            InstallReferrerFetcher(context = AppContext.context).connect(block)
        }
    }

    private val referrerClient =
        InstallReferrerClient.newBuilder(context.applicationContext).build()

    private fun connect(block: (referrer: String?) -> Unit) {
        AdLogger.debug("Connect install referrer service.")
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                AdLogger.debug("Install referrer service connection setup is finished. responseCode = $responseCode")
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        AdLogger.info("Install referrer service is connected.")

                        try {
                            // When the client is not ready, or reading throws, the callback is
                            // skipped and KakaoAdTracker's checked flag stays unset.
                            if (referrerClient.isReady) {
                                val referrer = referrerClient.installReferrer.installReferrer
                                AdLogger.info("Install referrer = $referrer")
                                block(referrer)
                            }
                        } catch (e: Exception) {
                            ErrorReporter.get().report(
                                RuntimeException("Failed to get install referrer.", e)
                            )
                        }
                    }

                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        AdLogger.error("Install referrer service is unavailable.")
                    }

                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        AdLogger.error("Install referrer API is not supported.")
                        // Unsupported is the one failure that still calls the callback, with null,
                        // so the caller can record the check as done.
                        block(null)
                    }
                    else -> {
                        AdLogger.error("Failed to connect install referrer service.")
                    }
                }
                // The connection is closed after every setup result, whether or not the referrer
                // was read.
                AdLogger.debug("Disconnect install referrer service.")
                try {
                    referrerClient.endConnection()
                } catch (e: Exception) {
                    // Ignore any issues...
                }
            }

            // A disconnect only logs; no reconnect is attempted here.
            override fun onInstallReferrerServiceDisconnected() {
                AdLogger.error("Install referrer service is disconnected.")
            }
        })
    }
}
