/*
 * Declares an empty class with no members, properties or behavior.
 */
package com.calbenor.core.auth

class `AppConfig$$ExternalSyntheticBackport0`
