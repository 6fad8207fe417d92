/*
 * Lists three login outcomes, OK, EXPIRED or INVALID, with no attached data.
 */
package com.calbenor.core.model

enum class LoginStatus { OK, EXPIRED, INVALID }
