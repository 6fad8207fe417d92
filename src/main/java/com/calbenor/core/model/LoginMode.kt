/*
 * Lists three login modes, in ordinal order XTREAM, M3U, then CODE.
 */
package com.calbenor.core.model

enum class LoginMode { XTREAM, M3U, CODE }
