package com.lorvario.screenmirror.util.remote

import zl.z_2

/**
 * There is one method per remote key, and all share the same z_2 scope and ResultCallback pair, so
 * callers dispatch any key the same way. Each returns Unit, so the outcome reaches the caller only
 * through the callback.
 */
interface FunctionRepository {
    fun power(scope: z_2, callback: ResultCallback)
    fun volumeUp(scope: z_2, callback: ResultCallback)
    fun volumeDown(scope: z_2, callback: ResultCallback)
    fun mute(scope: z_2, callback: ResultCallback)
    fun exit(scope: z_2, callback: ResultCallback)
    /**
     * Named returnCmd because return is a reserved word in Kotlin. It is a separate key from back.
     */
    fun returnCmd(scope: z_2, callback: ResultCallback)
    fun toggle3DMode(scope: z_2, callback: ResultCallback)
    fun info(scope: z_2, callback: ResultCallback)
    fun sleep(scope: z_2, callback: ResultCallback)
    fun up(scope: z_2, callback: ResultCallback)
    fun down(scope: z_2, callback: ResultCallback)
    fun left(scope: z_2, callback: ResultCallback)
    fun right(scope: z_2, callback: ResultCallback)
    fun ok(scope: z_2, callback: ResultCallback)
    fun back(scope: z_2, callback: ResultCallback)
    fun instantReplay(scope: z_2, callback: ResultCallback)
    fun menu(scope: z_2, callback: ResultCallback)
    fun guide(scope: z_2, callback: ResultCallback)
    fun option(scope: z_2, callback: ResultCallback)
    fun rec(scope: z_2, callback: ResultCallback)
    fun chList(scope: z_2, callback: ResultCallback)
    fun playPause(scope: z_2, callback: ResultCallback)
    /**
     * Each digit key has its own method rather than one method taking a number.
     */
    fun one(scope: z_2, callback: ResultCallback)
    fun two(scope: z_2, callback: ResultCallback)
    fun three(scope: z_2, callback: ResultCallback)
    fun four(scope: z_2, callback: ResultCallback)
    fun five(scope: z_2, callback: ResultCallback)
    fun six(scope: z_2, callback: ResultCallback)
    fun seven(scope: z_2, callback: ResultCallback)
    fun eight(scope: z_2, callback: ResultCallback)
    fun nine(scope: z_2, callback: ResultCallback)
    fun zero(scope: z_2, callback: ResultCallback)
    fun home(scope: z_2, callback: ResultCallback)
    fun source(scope: z_2, callback: ResultCallback)
    fun channelUp(scope: z_2, callback: ResultCallback)
    fun channelDown(scope: z_2, callback: ResultCallback)
    fun red(scope: z_2, callback: ResultCallback)
    fun green(scope: z_2, callback: ResultCallback)
    fun yellow(scope: z_2, callback: ResultCallback)
    fun blue(scope: z_2, callback: ResultCallback)
    fun search(scope: z_2, callback: ResultCallback)
    fun smartTV(scope: z_2, callback: ResultCallback)
    fun audio(scope: z_2, callback: ResultCallback)
    fun help(scope: z_2, callback: ResultCallback)
    fun setting(scope: z_2, callback: ResultCallback)
}
