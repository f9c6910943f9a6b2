package app.settings

import android.app.Application
import android.os.Build
import android.util.Log

import com.google.android.gms.internal.ads.dl1
import com.google.android.gms.internal.measurement.r4_2

import galrenix.f_2
import kf.i_2
import kh.v_2
import nc.z_2
import ne.g_2
import od.e_2
import qj.m_2
import rh.l_2
import rh.x_2
import tj.t0_2
import text.o_2
import app.request.q0_2
import app.request.r0_2
import app.request.v0_2

// One function object shared by many callbacks; [id] selects which one it is.
class ConfigLambda(val id: Int) : (Any?) -> Any? {
    /**
     * Each field is one shared instance. Its number must match a branch in invoke, and renumbering
     * one silently changes what it does.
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
     * is found. Every id returns z_2.f().
     */
    fun onCorruption(ex: c1.a_2): f1.a_2 {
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
                return z_2.f()
            }
            4 -> {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    processName = android.os.Process.myProcessName()
                } else {
                    processName = (if (sdk >= 28) Application.getProcessName() else null) ?: g_2.n() ?: ""
                }
                Log.w("SessionsSettings", "CorruptionException in settings DataStore in $processName.", ex)
                return z_2.f()
            }
            else -> {
                r4_2.f()
                return z_2.f()
            }
        }
    }

    /**
     * Id 21 yields a Boolean while 22 and 23 yield an Int, hence the Comparable return type. Id 21
     * is false for an empty list, so index 0 is never read.
     */
    fun checkParameters(function: qj.g_2): Comparable<*> {
        return when (id) {
            21 -> function.parameters.isNotEmpty() && zh.a_2.c(function.parameters[0] as m_2)
            22 -> function.parameters.count { !(it as t0_2).g() }
            else -> function.parameters.size
        }
    }

    fun mapPair(pair: Pair<*, *>): Pair<Any?, Any?> {
        return when (id) {
            // The value must be a String. It is replaced by o_2.t0(value) only when both quote
            // checks pass; otherwise the pair comes back rebuilt but unchanged.
            8 -> {
                var cookie: Pair<Any?, Any?> = Pair(pair.first, pair.second)
                val value = pair.second as String
                if (o_2.D0(value, "\"", false) && o_2.b0(value, "\"")) {
                    val newValue = o_2.t0(value)
                    cookie = Pair(pair.first, newValue)
                }
                cookie
            }
            else -> {
                // Swaps key and value; the key must be a String and the value a kh.h_2, or the
                // cast throws.
                val (key, value) = pair
                Pair(value as kh.h_2, key as String)
            }
        }
    }

    fun installPlugin(plugin: x_2) {
        when (id) {
            19 -> {
                val contentType = (plugin.b() as r0_2).a
                val responseFormat = v0_2(contentType)
                plugin.d(q0_2(responseFormat, null, 0))
            }
            24 -> di.d_2.a(plugin)
            26 -> plugin.c(no.a_2.s, fi.d_2(plugin, null))
            else -> {
                // Handler maps are copied at install, so later edits to the configuration do not
                // reach these handlers. The status and exception handlers share one key instance.
                val triggeredKey = ki.a_2("StatusPagesTriggered")
                val exceptionHandlers = HashMap((plugin.b() as gi.b_2).a)
                val statusHandlers = HashMap((plugin.b() as gi.b_2).b)
                val unhandledCall = (plugin.b() as gi.b_2).c
                plugin.c(e_2.s, gi.d_2(triggeredKey, statusHandlers, null))
                plugin.c(th.c_2.a, qg.e_2(triggeredKey, exceptionHandlers, null, 1))
                plugin.c(df.e_2.h, f_2(unhandledCall, null))
            }
        }
    }

    override fun invoke(o1: Any?): Any? {
        return when (id) {
            0 -> {
                (o1 as Number).toInt()
                Unit
            }
            1 -> {
                val settings = o1 as i_2
                // Always overwrites any configured value with 3600.
                settings.a = 3600L
                Unit
            }
            2 -> Unit
            3 -> onCorruption(o1 as c1.a_2)
            4 -> onCorruption(o1 as c1.a_2)
            5 -> onCorruption(o1 as c1.a_2)
            6 -> em.i_2()
            7 -> {
                val match = o1 as xl.e_2
                val groups = (match as xl.g_2).c
                // Absent groups 2 or 4 become empty strings, so the pair never holds null.
                val first = groups.l(2)?.a ?: ""
                val second = groups.l(4)?.a ?: ""
                Pair(first, second)
            }
            8 -> mapPair(o1 as Pair<*, *>)
            9 -> mapPair(o1 as Pair<*, *>)
            10 -> {
                val line = o1 as String
                val trimmed = o_2.L0(line).toString()
                // A blank line yields null instead of a pair.
                if (trimmed.length == 0) {
                    null
                } else {
                    val separatorIndex = o_2.g0(trimmed, ',', 0, false, 6)
                    val name = trimmed.substring(0, separatorIndex)
                    val typeText = trimmed.substring(separatorIndex + 1)
                    val extension = dl1.F(o_2.r0(name, "."))
                    val type = try {
                        qc.z_2.k(typeText)
                    } catch (e: Throwable) {
                        throw IllegalArgumentException("Failed to parse $typeText", e)
                    }
                    Pair(extension, type)
                }
            }
            11 -> (o1 as CharSequence).toString()
            12 -> ((o1 as Pair<*, *>).first as String).length
            // For example, 4 gives 32.
            13 -> (o1 as Number).toInt() * 8
            14 -> (o1 as CharSequence).length
            15 -> (o1 as v_2).a.length
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> {
                installPlugin(o1 as x_2)
                Unit
            }
            20 -> 0
            21 -> checkParameters(o1 as qj.g_2)
            22 -> checkParameters(o1 as qj.g_2)
            23 -> checkParameters(o1 as qj.g_2)
            24 -> {
                installPlugin(o1 as x_2)
                Unit
            }
            25 -> {
                // Unlike 24, this passes an l_2 straight to di.d_2.a rather than going through
                // installPlugin.
                di.d_2.a(o1 as l_2)
                Unit
            }
            26 -> {
                installPlugin(o1 as x_2)
                Unit
            }
            27 -> {
                installPlugin(o1 as x_2)
                Unit
            }
            28 -> Unit
            else -> Unit
        }
    }
}
