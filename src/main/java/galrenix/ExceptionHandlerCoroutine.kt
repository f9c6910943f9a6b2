package galrenix

import apicall.ApiCall
import com.google.android.gms.internal.ads.xm1

class ExceptionHandlerCoroutine(
    val handler: suspend (ApiCall, Throwable) -> Unit,
    val cause: Throwable,
    val call: ApiCall
) {
    /**
     * Logs before running the handler; anything the handler throws reaches the caller.
     */
    suspend fun invoke() {
        CallLogger.logger.log("Executing $handler for exception $cause for call ${xm1.E(call.request)}")
        handler.invoke(call, cause)
    }
}
