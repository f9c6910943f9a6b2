package galrenix

import apicall.ApiCall
import apicall.CallUtils

class RequestCheckCoroutine(
    val action: suspend (ApiCall) -> Unit
) {
    suspend fun invoke(apiCall: ApiCall) {
        // Calls for which CallUtils.shouldSkip is true never reach the action.
        if (CallUtils.shouldSkip(apiCall)) return
        action.invoke(apiCall)
    }
}
