/*
 * Bundles a server, its credentials and a LoginMode into one login record.
 */
package com.calbenor.core.model

data class Session(
    val server: String,
    val username: String,
    val password: String,
    val mode: LoginMode
)
