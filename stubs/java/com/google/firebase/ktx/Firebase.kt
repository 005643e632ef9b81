/*
 * Stand-in for Firebase Common KTX (not served here): the Firebase object the KTX extensions hang on.
 */
package com.google.firebase.ktx

object Firebase
