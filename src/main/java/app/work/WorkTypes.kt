package app.work

// WorkManager's own types under the names app.holder.TaskRunnable kind 1 and 2 use.
typealias ComponentToggler = androidx.work.impl.utils.PackageManagerHelper
typealias Progress = androidx.work.Data
typealias ProgressRecord = androidx.work.impl.model.WorkProgress
typealias WorkSpecEntry = androidx.work.impl.model.WorkSpec
typealias WorkState = androidx.work.WorkInfo.State
typealias WorkCompleter = androidx.work.impl.utils.futures.SettableFuture<Void?>
