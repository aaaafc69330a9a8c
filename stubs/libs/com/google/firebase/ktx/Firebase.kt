// Stand-in for com.google.firebase.ktx.Firebase (plain stand-in; Firebase is not served here):
// the receiver of the Kotlin extension properties such as Firebase.crashlytics.
package com.google.firebase.ktx

object Firebase
