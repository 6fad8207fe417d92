/*
 * Holds account details, of which only the username is required.
 */
package com.calbenor.core.model

import kotlin.text.equals

data class UserInfo(
    val username: String,
    val expDate: Long? = null,
    val status: String? = null,
    val maxConnections: Int? = null,
    val isTrial: Boolean = false,
    val name: String? = null
) {
    /**
     * Matches status against "Expired" ignoring case, so "expired" also counts, and a null status
     * gives false.
     */
    val expired: Boolean get() = status.equals("Expired", true)
}
