package com.calbenor.core.player

/** Tipo de mídia deduzido da URL do stream. */
enum class MediaKind { LIVE_TS, HLS, VOD }
