package com.calbenor.mobile.ui

import com.calbenor.mobile.SavedSession

// Builds the stable list key of a saved session from its connection fields.
internal object SessionKeyFunction : (SavedSession) -> String {
    /**
     * Two sessions with equal mode, server, user and m3uUrl always get the same key.
     */
    override fun invoke(session: SavedSession) = session.mode + "|" + session.server + "|" + session.user + "|" + session.m3uUrl
}
