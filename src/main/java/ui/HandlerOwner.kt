package ui

import android.os.Handler

/** Owner of the [handler] a coroutine dispatcher posts to. */
class HandlerOwner(val handler: Handler)
