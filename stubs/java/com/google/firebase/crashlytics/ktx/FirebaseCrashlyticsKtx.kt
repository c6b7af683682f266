// Stand-in for the Kotlin extensions of Firebase Crashlytics (com.google.firebase:firebase-crashlytics-ktx),
// which no registry here serves; the Crashlytics library itself is the real one.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

/** The FirebaseCrashlytics instance of the default FirebaseApp. */
val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
