/*
 * Turns remote-control button calls into key-press messages written to an already connected
 * socket. Most FunctionRepository methods pick one TCLKeyCode and pass it to send. send wraps the
 * code's data in a small XML setKey document, encodes it, and writes it on an IO coroutine in the
 * caller's scope. The one socket is shared by all calls, and this class neither opens nor closes
 * it. Write errors come back through the callback's onFail.
 */
package com.lorvario.screenmirror.util.remote.tcl

import com.lorvario.screenmirror.util.Error
import com.lorvario.screenmirror.util.remote.FunctionRepository
import com.lorvario.screenmirror.util.remote.ResultCallback
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the socket for its whole life without closing it. TCLRemoter2 builds one of these per
 * socket it receives and closes that socket itself.
 */
class TCLFunctionControl(private val socket: Socket) : FunctionRepository {

    // Send command
    private fun send(coroutineScope: CoroutineScope, code: TCLKeyCode, callback: ResultCallback) {
        // trimIndent strips the shared indentation and the first and last blank lines. That puts
        // the XML declaration at the very first byte, where XML requires it. Each call sends only
        // the down event (TR_DOWN) for the key.
        val msg = """
            <?xml version="1.0" encoding="utf-8"?>
            <root>
                <action name="setKey" eventAction="TR_DOWN" keyCode="${code.data}" />
            </root>
        """.trimIndent()

        // Kotlin's toByteArray defaults to UTF-8, which matches the encoding the declaration
        // names. No length prefix or terminator is added, so these bytes are the whole message.
        val data = msg.toByteArray()

        // Socket writes block, so the write runs on Dispatchers.IO and send returns at once. The
        // job belongs to the caller's scope, so cancelling that scope before the job starts drops
        // the press. Any callback runs on an IO thread, not on the caller's thread.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // The stream is fetched on every press rather than cached. On a closed socket this
                // call throws, which lands in the catch below.
                val stream = socket.getOutputStream()
                // write returns Unit, so the elvis branch fires only when getOutputStream yields
                // null. A successful write invokes no callback here.
                stream?.write(data) ?: callback.onFail(Error.DEVICE_NOT_SUPPORT_COMMAND)
            } catch (ex: Exception) {
                // Every exception, from a closed socket to a failed write, is mapped to the same
                // DEVICE_NOT_SUPPORT_COMMAND error and is not rethrown. The coroutine therefore
                // ends normally and nothing reaches the scope.
                callback.onFail(Error.DEVICE_NOT_SUPPORT_COMMAND)
            }
        }
    }

    // Control command
    override fun audio(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
    }

    /**
     * Like the other non-empty key methods, this only maps the button to one TCLKeyCode and
     * delegates to send. Supporting a new button takes a key code plus one such line.
     */
    override fun back(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Back, resultCallback)
    }

    override fun blue(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Blue, resultCallback)
    }

    override fun chList(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.ChannelList, resultCallback)
    }

    override fun channelDown(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.ChannelDown, resultCallback)
    }

    override fun channelUp(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.ChannelUp, resultCallback)
    }

    override fun down(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Down, resultCallback)
    }

    override fun eight(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Eight, resultCallback)
    }

    override fun exit(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Exit, resultCallback)
    }

    override fun five(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Five, resultCallback)
    }

    override fun four(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Four, resultCallback)
    }

    override fun green(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Green, resultCallback)
    }

    override fun guide(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Guide, resultCallback)
    }

    override fun help(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
    }

    override fun home(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Home, resultCallback)
    }

    override fun info(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
    }

    override fun instantReplay(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
    }

    override fun left(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Left, resultCallback)
    }

    override fun menu(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.MainMenu, resultCallback)
    }

    override fun mute(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Mute, resultCallback)
    }

    override fun nine(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Nine, resultCallback)
    }

    override fun ok(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Ok, resultCallback)
    }

    override fun one(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.One, resultCallback)
    }

    override fun option(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Option, resultCallback)
    }

    override fun playPause(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.PlayPause, resultCallback)
    }

    override fun power(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Power, resultCallback)
    }

    override fun rec(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.REC, resultCallback)
    }

    override fun red(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Red, resultCallback)
    }

    override fun returnCmd(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
    }

    override fun right(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Right, resultCallback)
    }

    override fun search(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Search, resultCallback)
    }

    override fun setting(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.MainMenu, resultCallback)
    }

    override fun seven(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Seven, resultCallback)
    }

    override fun six(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Six, resultCallback)
    }

    override fun sleep(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Sleep, resultCallback)
    }

    override fun smartTV(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.SmartTV, resultCallback)
    }

    override fun source(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Source, resultCallback)
    }

    override fun three(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Three, resultCallback)
    }

    override fun toggle3DMode(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.ThreeD, resultCallback)
    }

    override fun two(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Two, resultCallback)
    }

    override fun up(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Up, resultCallback)
    }

    override fun volumeDown(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.VolumeDown, resultCallback)
    }

    override fun volumeUp(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.VolumeUp, resultCallback)
    }

    override fun yellow(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Yellow, resultCallback)
    }

    /**
     * Each digit key sends a single press. A multi-digit channel number needs one call per digit,
     * and each call is its own launch, so this class does not order their writes.
     */
    override fun zero(coroutineScope: CoroutineScope, resultCallback: ResultCallback) {
        send(coroutineScope, TCLKeyCode.Zero, resultCallback)
    }
}
