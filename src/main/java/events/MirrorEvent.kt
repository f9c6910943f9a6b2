package events

import model.MirrorUiState

/** What the mirror service reports to the web-mirroring screen; only [MirrorStateChange] carries data. */
sealed class MirrorEvent

/** The service's state changed; [state] is what the screen shows. */
class MirrorStateChange(val state: MirrorUiState) : MirrorEvent()

/** The service is not mirroring. */
object MirrorIdle : MirrorEvent()

/** No event to show. */
object MirrorNone : MirrorEvent()

/** Mirroring failed. */
object MirrorError : MirrorEvent()
