package app.request

import app.util.Redirects
import engine.Log2
import errors.ChannelIoError
import http.StatusCode
import io.ktor.util.reflect.typeInfo
import keys.CallKeys
import keys.StatusKeys
import net.jalvovia.CallResponse
import pipeline.StageContext
import response.setResponseType
import server.ApiCall
import server.isHandled

/** Suspend interceptor bodies, selected by [lambda]. */
class StageContinuation(
    private val lambda: Int,
) {
    suspend fun runCall(subject: ApiCall) {
        // Lambda 5 redirects to "/", 6 to "blocked", and any other value to "pinrequest"; only 5
        // passes true.
        when (lambda) {
            5 -> Redirects.redirect(subject, "/", true)
            6 -> Redirects.redirect(subject, "blocked", false)
            else -> Redirects.redirect(subject, "pinrequest", false)
        }
    }

    suspend fun runStage(subject: StageContext) {
        when (lambda) {
            0 -> {
                // Runs only while the call is still unhandled.
                if (!isHandled(subject.context as ApiCall)) {
                    // The status comes from the response first, then the stored status attribute,
                    // and finally StatusCode.Default.
                    val status: Any = (subject.context as ApiCall).response.status()
                        ?: (subject.context as ApiCall).attributes.getOrNull(StatusKeys.status)
                        ?: StatusCode.Default

                    // CallResponse and ByteArray values keep their own type; anything else is
                    // typed as StatusCode.
                    if (status !is CallResponse && status !is ByteArray) {
                        setResponseType((subject.context as ApiCall).response, typeInfo<StatusCode>())
                    }

                    (subject.context as ApiCall).response.pipeline.execute(subject.context as ApiCall, status)
                }
            }
            1 -> {
                Log2.send(subject)
            }
            2 -> {
                subject.proceed()
            }
            else -> {
                try {
                    android.support.v4.media.session.v_2.r(
                        InterceptBlock((subject.context as ApiCall).application, subject.context as ApiCall)::invoke
                    )
                } catch (cause: ChannelIoError) {
                    // On ChannelIoError the application goes to c_2.u before ChannelFailureStep
                    // handles the cause.
                    com.bumptech.glide.c_2.u((subject.context as ApiCall).application)
                    ChannelFailureStep(subject, cause).invoke()
                } catch (cause: Throwable) {
                    // Every other failure goes to Log2.handleFailure.
                    Log2.handleFailure(subject.context as ApiCall, cause)
                } finally {
                    // Errors from the request channel are ignored here.
                    try {
                        // The request body channel reaches v_2.i on both success and failure.
                        android.support.v4.media.session.v_2.i((subject.context as ApiCall).request.bodyChannel())
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }

    fun runAttribute(subject: ApiCall) {
        // Only the key's presence matters, since the stored value is Unit.
        subject.attributes.put(CallKeys.marker, Unit)
    }

}
