package app.fcm

/** The FCM client whose token app.push.di.getFcmTokenSingle reads. */
typealias FcmClient = com.google.firebase.messaging.FirebaseMessaging
