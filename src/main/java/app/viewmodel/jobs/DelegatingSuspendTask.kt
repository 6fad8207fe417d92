package app.viewmodel.jobs

/** Runs [block], ignoring any exception it throws. */
internal suspend fun delegatingSuspendTask(block: suspend () -> Unit) {
    // CancellationException is also caught, since it is an Exception; Errors still propagate.
    try {
        block()
    } catch (e: Exception) {
    }
}
