/*
 * Loads the short EPG for one stream, preferring a cached copy, stores the result in loadedStreams
 * and removes the stream from pendingStreams.
 */
package app.viewmodel.jobs

import app.playlist.XtreamClient
import com.calbenor.mobile.AppViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppViewModel.epgLoadJob(client: XtreamClient, streamId: String) {
    val cacheKey = "epgx:$streamId"
    val result = withContext(Dispatchers.IO) { readSessions<List<EpgEntry>>(cacheKey) }
        ?: try {
            client.getShortEpg(streamId, 40).also {
                withContext(Dispatchers.IO) { writeSessions(cacheKey, it) }
            }
        } catch (e: Exception) {
            // A failed fetch yields an empty list, which is kept in loadedStreams but never
            // written to the cache.
            emptyList()
        }
    loadedStreams[streamId] = result
    pendingStreams.remove(streamId)
}
