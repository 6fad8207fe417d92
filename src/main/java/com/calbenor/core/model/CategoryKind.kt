/*
 * Lists three category kinds, LIVE, VOD and SERIES, in declaration order.
 */
package com.calbenor.core.model

enum class CategoryKind { LIVE, VOD, SERIES }
