/*
 * A no-argument function object that builds a new default RequestConfig on every invocation.
 */
package app.request

object RequestFactory : () -> RequestConfig {
    override fun invoke(): RequestConfig = RequestConfig()
}
