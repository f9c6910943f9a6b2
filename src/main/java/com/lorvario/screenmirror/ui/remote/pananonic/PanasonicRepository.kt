/*
 * Suspend contract to send a key or probe a TV by IP, returning Result.
 */
package com.lorvario.screenmirror.ui.remote.pananonic

// Repository Interface
interface PanasonicRepository {
    suspend fun sendCommand(command: PanasonicCommand, ip: String): Result<Unit>
    suspend fun checkNRC(ip: String): Result<Unit>
}
