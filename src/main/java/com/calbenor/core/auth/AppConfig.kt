/*
 * Immutable value holder where only trialEnabled and trialHours are required; the rest default to
 * empty or zero.
 */
package com.calbenor.core.auth

data class AppConfig(
    val trialEnabled: Boolean,
    val trialHours: Int,
    val whatsapp: String = "",
    val renewMessage: String = "",
    val latestVersion: Int = 0,
    val updateUrl: String = "",
    val catalogVersion: Int = 0,
)
