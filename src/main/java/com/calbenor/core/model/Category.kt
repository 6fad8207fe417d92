/*
 * Holds a category's id, name and kind, and compares all three for equality.
 */
package com.calbenor.core.model

data class Category(val id: String, val name: String, val kind: CategoryKind)
