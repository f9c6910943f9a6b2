/*
 * Plain JVM tests of the lambdas ConfigLambda exposes: the remote config fetch interval, splitting
 * and unquoting a cookie pair, and parsing an extension-to-MIME line.
 */
package app.settings

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.ktor.http.ContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigLambdaTest {

    @Test
    fun fetchIntervalSettingsSetsOneHour() {
        val builder = FirebaseRemoteConfigSettings.Builder()
        ConfigLambda.fetchIntervalSettings.invoke(builder)
        assertEquals(3600L, builder.build().minimumFetchIntervalInSeconds)
    }

    @Test
    fun cookieCasesSplitAndUnquote() {
        val match = Regex("(^|;)\\s*([^;={}\\s]+)(=)([^;]*)").find("a=\"b c\"")!!
        assertEquals("a" to "\"b c\"", ConfigLambda.matchGroupsToPair.invoke(match))
        assertEquals("a" to "b c", ConfigLambda.unquotePairValue.invoke("a" to "\"b c\""))
    }

    @Test
    fun mimeLineParsesExtensionAndType() {
        // The line is trimmed, the extension lowercased and its dot dropped, so " .MP4,video/mp4 "
        // gives "mp4"; a blank line gives null.
        assertEquals("mp4" to ContentType.parse("video/mp4"), ConfigLambda.parseTypeLine.invoke(" .MP4,video/mp4 "))
        assertNull(ConfigLambda.parseTypeLine.invoke("   "))
    }
}
