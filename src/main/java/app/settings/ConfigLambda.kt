/*
 * Packs thirty unrelated one-argument callbacks into one class. Each companion field is a shared
 * ConfigLambda with a fixed id, and invoke switches on that id, casting its Any? argument to
 * whatever that branch needs. Related ids go through helpers: onCorruption for DataStore
 * corruption handlers, checkParameters for reflective checks on a KFunction, mapPair for Pair
 * rewrites and installPlugin for Ktor plugin setup. In every branch that casts, a wrong-typed or
 * null argument throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings

import android.app.Application
import android.os.Build
import android.util.Log

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import galrenix.RequestCheckCoroutine
import galrenix.StatusHandlerCoroutine
import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import io.ktor.server.application.PluginBuilder
import io.ktor.server.application.RouteScopedPluginBuilder
import io.ktor.server.application.hooks.CallFailed
import io.ktor.server.application.hooks.CallSetup
import io.ktor.server.application.hooks.ResponseBodyReadyForSend
import io.ktor.server.engine.ShutDownUrl
import io.ktor.server.plugins.cors.CORSConfig
import io.ktor.server.plugins.cors.buildPlugin
import io.ktor.server.plugins.statuspages.BeforeFallback
import io.ktor.server.plugins.statuspages.StatusPagesConfig
import io.ktor.server.request.uri
import io.ktor.util.AttributeKey
import io.ktor.util.internal.LockFreeLinkedListHead
import io.ktor.util.toLowerCasePreservingASCIIRules
import kotlin.reflect.KFunction
import kotlin.reflect.jvm.javaType
import ne.g_2

// One function object shared by many callbacks; [id] selects which one it is.
class ConfigLambda(val id: Int) : (Any?) -> Any? {
    /**
     * The id, not the field name, decides behaviour. intNoOp (0) still casts its argument to
     * Number. The fields named NoOp other than intNoOp return Unit without reading the argument,
     * and secondBuilderNoOp (29) has no branch of its own and reaches invoke's else.
     */
    companion object {
        @JvmField val intNoOp = ConfigLambda(0)
        @JvmField val fetchIntervalSettings = ConfigLambda(1)
        @JvmField val backPressedNoOp = ConfigLambda(2)
        @JvmField val sessionsCorruptionHandler = ConfigLambda(3)
        @JvmField val settingsCorruptionHandler = ConfigLambda(4)
        @JvmField val defaultCorruptionHandler = ConfigLambda(5)
        @JvmField val instanceFactory = ConfigLambda(6)
        @JvmField val matchGroupsToPair = ConfigLambda(7)
        @JvmField val unquotePairValue = ConfigLambda(8)
        @JvmField val swapPair = ConfigLambda(9)
        @JvmField val parseTypeLine = ConfigLambda(10)
        @JvmField val charSequenceToString = ConfigLambda(11)
        @JvmField val firstKeyLength = ConfigLambda(12)
        @JvmField val bytesToBits = ConfigLambda(13)
        @JvmField val charSequenceLength = ConfigLambda(14)
        @JvmField val valueLength = ConfigLambda(15)
        @JvmField val throwableNoOp = ConfigLambda(16)
        @JvmField val configNoOp = ConfigLambda(17)
        @JvmField val anyNoOp = ConfigLambda(18)
        @JvmField val contentTypePluginSetup = ConfigLambda(19)
        @JvmField val returnZero = ConfigLambda(20)
        @JvmField val firstParameterCheck = ConfigLambda(21)
        @JvmField val parameterFilterCount = ConfigLambda(22)
        @JvmField val parameterCount = ConfigLambda(23)
        @JvmField val applicationPluginSetup = ConfigLambda(24)
        @JvmField val routeScopedPluginSetup = ConfigLambda(25)
        @JvmField val hookPluginSetup = ConfigLambda(26)
        @JvmField val statusPagesSetup = ConfigLambda(27)
        @JvmField val builderNoOp = ConfigLambda(28)
        @JvmField val secondBuilderNoOp = ConfigLambda(29)
    }

    /**
     * Ids 3 and 4 log which process hit the corrupt store: API 33+ asks Process, 28 to 32 asks
     * Application, and older versions fall back to g_2.n(). An empty string stands in when no name
     * is found. Every id returns emptyPreferences().
     */
    fun onCorruption(ex: CorruptionException): Preferences {
        var processName = ""
        when (id) {
            3 -> {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    processName = android.os.Process.myProcessName()
                } else {
                    processName = (if (sdk >= 28) Application.getProcessName() else null) ?: g_2.n() ?: ""
                }
                Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in $processName.", ex)
                return emptyPreferences()
            }
            4 -> {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    processName = android.os.Process.myProcessName()
                } else {
                    processName = (if (sdk >= 28) Application.getProcessName() else null) ?: g_2.n() ?: ""
                }
                Log.w("SessionsSettings", "CorruptionException in settings DataStore in $processName.", ex)
                return emptyPreferences()
            }
            else -> {
                return emptyPreferences()
            }
        }
    }

    /**
     * Returns a Comparable so one signature covers both answers: id 21 gives a Boolean, and every
     * other id gives an Int. For member and extension functions KFunction.parameters also lists
     * the instance or receiver parameter, so that parameter is counted and can be parameters[0].
     */
    fun checkParameters(function: KFunction<*>): Comparable<*> {
        return when (id) {
            // A function with no parameters is false, and so is one whose first parameter's Java
            // type is not a plain Class, such as a generic type, because the safe cast gives null.
            21 -> function.parameters.isNotEmpty() && (function.parameters[0].type.javaType as? Class<*>)?.let { io.ktor.server.application.Application::class.java.isAssignableFrom(it) } == true
            // Counts parameters without defaults; id 23 reaches else and counts all of them, so
            // (a: Int, b: Int = 1) gives 1 for id 22 and 2 for id 23.
            22 -> function.parameters.count { !it.isOptional }
            else -> function.parameters.size
        }
    }

    /**
     * Id 8 unquotes the second element; every other id, in practice 9, swaps a (String,
     * ContentType) pair into (ContentType, String).
     */
    fun mapPair(pair: Pair<*, *>): Pair<Any?, Any?> {
        return when (id) {
            8 -> {
                var cookie: Pair<Any?, Any?> = Pair(pair.first, pair.second)
                // The second element must be a String. ("k", "\"v\"") becomes ("k", "v"), while a
                // lone quote character passes both checks but is too short for removeSurrounding
                // and is returned unchanged.
                val value = pair.second as String
                if (value.startsWith("\"") && value.endsWith("\"")) {
                    val newValue = value.removeSurrounding("\"")
                    cookie = Pair(pair.first, newValue)
                }
                cookie
            }
            else -> {
                val (key, value) = pair
                Pair(value as ContentType, key as String)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun installPlugin(plugin: PluginBuilder<*>) {
        when (id) {
            19 -> {
                // contentType holds the configured shutdown URL string; the ShutDownUrl built from
                // it is created once and captured by the onCall handler.
                val contentType = (plugin.pluginConfig as ShutDownUrl.Config).shutDownUrl
                val responseFormat = ShutDownUrl(contentType, (plugin.pluginConfig as ShutDownUrl.Config).exitCodeSupplier)
                // The handler runs for every call but calls doShutdown only when the request URI
                // exactly equals that URL.
                plugin.onCall { call -> if (call.request.uri == responseFormat.url) responseFormat.doShutdown(call) }
            }
            24 -> (plugin as PluginBuilder<CORSConfig>).buildPlugin()
            26 -> plugin.on(CallSetup, fi.d_2(plugin, null))
            else -> {
                // Reached by id 27 and any unknown id. The new key is shared by the
                // ResponseBodyReadyForSend and CallFailed handlers, and both handler maps are
                // copied into HashMaps, so later changes to the config maps are not seen.
                val triggeredKey = AttributeKey<Unit>("StatusPagesTriggered")
                val exceptionHandlers = HashMap((plugin.pluginConfig as StatusPagesConfig).exceptions)
                val statusHandlers = HashMap((plugin.pluginConfig as StatusPagesConfig).statuses)
                val unhandledCall = (plugin.pluginConfig as StatusPagesConfig).unhandled
                plugin.on(ResponseBodyReadyForSend, StatusHandlerCoroutine(triggeredKey, statusHandlers))
                plugin.on(CallFailed, qg.e_2(triggeredKey, exceptionHandlers, null, 1))
                plugin.on(BeforeFallback, RequestCheckCoroutine(unhandledCall))
            }
        }
    }

    override fun invoke(o1: Any?): Any? {
        return when (id) {
            // The converted value is discarded; the only effect is that a non-Number argument
            // throws.
            0 -> {
                (o1 as Number).toInt()
                Unit
            }
            1 -> {
                val settings = o1 as FirebaseRemoteConfigSettings.Builder
                // Sets Remote Config's minimum fetch interval to 3600 seconds, one hour.
                settings.setMinimumFetchIntervalInSeconds(3600L)
                Unit
            }
            2 -> Unit
            3 -> onCorruption(o1 as CorruptionException)
            4 -> onCorruption(o1 as CorruptionException)
            5 -> onCorruption(o1 as CorruptionException)
            // Every call builds a new, empty list head, so callers never share one.
            6 -> LockFreeLinkedListHead()
            7 -> {
                val match = o1 as MatchResult
                val groups = match.groups
                // Reads capture groups 2 and 4; the pattern needs at least four groups, and a
                // group that took no part in the match gives an empty string.
                val first = groups[2]?.value ?: ""
                val second = groups[4]?.value ?: ""
                Pair(first, second)
            }
            8 -> mapPair(o1 as Pair<*, *>)
            9 -> mapPair(o1 as Pair<*, *>)
            10 -> {
                val line = o1 as String
                val trimmed = line.trim().toString()
                if (trimmed.length == 0) {
                    null
                } else {
                    // Splits at the first comma only, so later commas stay in the type text; a
                    // non-blank line without a comma makes indexOf return -1 and substring throw.
                    val separatorIndex = trimmed.indexOf(',')
                    val name = trimmed.substring(0, separatorIndex)
                    val typeText = trimmed.substring(separatorIndex + 1)
                    // Example: " .TXT,text/plain " trims to ".TXT,text/plain", giving extension
                    // "txt" and type text "text/plain"; a parse failure is rethrown as
                    // IllegalArgumentException with the text.
                    val extension = name.removePrefix(".").toLowerCasePreservingASCIIRules()
                    val type = try {
                        ContentType.parse(typeText)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException("Failed to parse $typeText", e)
                    }
                    Pair(extension, type)
                }
            }
            11 -> (o1 as CharSequence).toString()
            12 -> ((o1 as Pair<*, *>).first as String).length
            // Converts bytes to bits, so 4 gives 32; the Int product wraps for inputs above
            // Int.MAX_VALUE / 8.
            13 -> (o1 as Number).toInt() * 8
            14 -> (o1 as CharSequence).length
            15 -> (o1 as HeaderValue).value.length
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> {
                installPlugin(o1 as PluginBuilder<*>)
                Unit
            }
            20 -> 0
            21 -> checkParameters(o1 as KFunction<*>)
            22 -> checkParameters(o1 as KFunction<*>)
            23 -> checkParameters(o1 as KFunction<*>)
            24 -> {
                installPlugin(o1 as PluginBuilder<*>)
                Unit
            }
            25 -> {
                // Unlike 24, this passes a route-scoped builder straight to buildPlugin rather than
                // going through installPlugin.
                @Suppress("UNCHECKED_CAST")
                (o1 as RouteScopedPluginBuilder<CORSConfig>).buildPlugin()
                Unit
            }
            26 -> {
                installPlugin(o1 as PluginBuilder<*>)
                Unit
            }
            27 -> {
                installPlugin(o1 as PluginBuilder<*>)
                Unit
            }
            28 -> Unit
            else -> Unit
        }
    }
}
