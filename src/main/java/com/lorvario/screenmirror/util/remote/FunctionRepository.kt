/*
 * Declares the contract a TV remote screen uses to send keys: an implementation decides how each
 * key reaches the device, and it reports back only through the ResultCallback that the caller
 * hands in.
 */
package com.lorvario.screenmirror.util.remote

import kotlinx.coroutines.CoroutineScope

/**
 * There is one method per remote key, and all share the same CoroutineScope and ResultCallback pair, so
 * callers dispatch any key the same way. Each returns Unit, so the outcome reaches the caller only
 * through the callback.
 */
interface FunctionRepository {
    /**
     * The caller supplies its own scope, so any coroutine an implementation launches in it ends
     * when that scope is cancelled.
     */
    fun power(scope: CoroutineScope, callback: ResultCallback)
    fun volumeUp(scope: CoroutineScope, callback: ResultCallback)
    fun volumeDown(scope: CoroutineScope, callback: ResultCallback)
    fun mute(scope: CoroutineScope, callback: ResultCallback)
    fun exit(scope: CoroutineScope, callback: ResultCallback)
    /**
     * returnCmd and back are separate methods, so a layout that shows both keys must wire each one
     * to its own method.
     */
    fun returnCmd(scope: CoroutineScope, callback: ResultCallback)
    fun toggle3DMode(scope: CoroutineScope, callback: ResultCallback)
    fun info(scope: CoroutineScope, callback: ResultCallback)
    fun sleep(scope: CoroutineScope, callback: ResultCallback)
    /**
     * The four arrow keys, along with ok, each get their own method and take no direction
     * argument.
     */
    fun up(scope: CoroutineScope, callback: ResultCallback)
    fun down(scope: CoroutineScope, callback: ResultCallback)
    fun left(scope: CoroutineScope, callback: ResultCallback)
    fun right(scope: CoroutineScope, callback: ResultCallback)
    fun ok(scope: CoroutineScope, callback: ResultCallback)
    fun back(scope: CoroutineScope, callback: ResultCallback)
    fun instantReplay(scope: CoroutineScope, callback: ResultCallback)
    fun menu(scope: CoroutineScope, callback: ResultCallback)
    fun guide(scope: CoroutineScope, callback: ResultCallback)
    fun option(scope: CoroutineScope, callback: ResultCallback)
    fun rec(scope: CoroutineScope, callback: ResultCallback)
    fun chList(scope: CoroutineScope, callback: ResultCallback)
    fun playPause(scope: CoroutineScope, callback: ResultCallback)
    /**
     * Digits one through nine and zero are ten separate methods rather than one that takes a
     * number, so a keypad must map each button to its method by hand.
     */
    fun one(scope: CoroutineScope, callback: ResultCallback)
    fun two(scope: CoroutineScope, callback: ResultCallback)
    fun three(scope: CoroutineScope, callback: ResultCallback)
    fun four(scope: CoroutineScope, callback: ResultCallback)
    fun five(scope: CoroutineScope, callback: ResultCallback)
    fun six(scope: CoroutineScope, callback: ResultCallback)
    fun seven(scope: CoroutineScope, callback: ResultCallback)
    fun eight(scope: CoroutineScope, callback: ResultCallback)
    fun nine(scope: CoroutineScope, callback: ResultCallback)
    fun zero(scope: CoroutineScope, callback: ResultCallback)
    fun home(scope: CoroutineScope, callback: ResultCallback)
    fun source(scope: CoroutineScope, callback: ResultCallback)
    fun channelUp(scope: CoroutineScope, callback: ResultCallback)
    fun channelDown(scope: CoroutineScope, callback: ResultCallback)
    /**
     * The four colour keys follow the same one-method-per-key pattern, with no colour argument.
     */
    fun red(scope: CoroutineScope, callback: ResultCallback)
    fun green(scope: CoroutineScope, callback: ResultCallback)
    fun yellow(scope: CoroutineScope, callback: ResultCallback)
    fun blue(scope: CoroutineScope, callback: ResultCallback)
    fun search(scope: CoroutineScope, callback: ResultCallback)
    fun smartTV(scope: CoroutineScope, callback: ResultCallback)
    fun audio(scope: CoroutineScope, callback: ResultCallback)
    fun help(scope: CoroutineScope, callback: ResultCallback)
    fun setting(scope: CoroutineScope, callback: ResultCallback)
}
