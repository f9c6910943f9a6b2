/*
 * Suspends while the host's repository loads its data into the given ImageViewModel collector.
 */
package app.media.coroutine

import app.media.viewmodel.ImageViewModel

suspend fun MediaCoroutineHost.collect(
        collector: ImageViewModel,
    ) =
        this.repository.load(collector)
