/*
 * Open FirebaseMessagingService subclass with no overrides; the lint check for a missing token
 * refresh handler is suppressed.
 */
package app.firebase

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
open class MessagingService : FirebaseMessagingService()
