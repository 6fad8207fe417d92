/*
 * Holds the panel server used for the app config and trial sign-up.
 */
package com.calbenor.mobile

object Config {
    const val DEFAULT_SERVER = "https://api.mediahub.example"
}
