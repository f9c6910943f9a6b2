package app.work

import androidx.work.impl.WorkDatabase

/** WorkManager's progress updater: the database progress rows are written to. */
class WorkerRunner(@JvmField val database: WorkDatabase) {
    companion object {
        @JvmField
        val TAG: String = "WorkProgressUpdater"
    }
}
