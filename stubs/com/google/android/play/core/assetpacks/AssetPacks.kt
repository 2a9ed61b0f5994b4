// Stand-in for Play asset delivery (com.google.android.play:asset-delivery), not served on Maven Central: the members this app calls.
package com.google.android.play.core.assetpacks

abstract class AssetPackState {
    abstract fun name(): String
    abstract fun status(): Int
}

class AssetPackException(val errorCode: Int) : RuntimeException("Asset pack request failed: error $errorCode")
