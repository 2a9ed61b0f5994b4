// Stand-in for firebase-database (com.google.firebase:firebase-database), not served on Maven Central: the members this app calls.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

/** A database with no server and no data: every location reads as empty. */
class FirebaseDatabase private constructor() {
    fun getReference(path: String) = DatabaseReference(path)

    internal companion object {
        val instance = FirebaseDatabase()
    }
}

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.instance

class DatabaseReference internal constructor(val path: String) {
    private val snapshot get() = DataSnapshot(null)

    /** The listener hears the (empty) value once, on the main thread. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        Handler(Looper.getMainLooper()).post { listener.onDataChange(snapshot) }
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {}

    fun get(): Task<DataSnapshot> = Tasks.forResult(snapshot)
}

class DataSnapshot internal constructor(private val value: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(type: GenericTypeIndicator<T>): T? = value as T?
}

abstract class GenericTypeIndicator<T>

class DatabaseError internal constructor(val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
