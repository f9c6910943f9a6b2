package net.lordavex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Suspends until the given job has completed. */
class ServerStartCoroutine(private val job: Job) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Returns when the job completes, fails or is cancelled. The job's failure is not rethrown
    // here.
    job.join()
  }
}
