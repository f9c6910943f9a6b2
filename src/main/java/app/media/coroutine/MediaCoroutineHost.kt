package app.media.coroutine

import app.media.viewmodel.ImageViewModel

/** Loads media for a collector. */
fun interface MediaRepository {
    suspend fun load(collector: ImageViewModel): Any?
}

/** The coroutine's owner: the repository it loads from. */
class MediaCoroutineHost(val repository: MediaRepository)
