/*
 * Hands Panasonic remote actions to PanasonicRepositoryImpl inside viewModelScope, so each call
 * returns at once and its coroutine is cancelled when the ViewModel is cleared. Any exception from
 * the repository is caught inside the coroutine, so callers get neither a result nor an error.
 */
package com.lorvario.screenmirror.ui.remote.pananonic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.connectsdk.TVConnectController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PanasonicViewModel @Inject constructor(
    private val panasonicRepository: PanasonicRepositoryImpl
) : ViewModel() {
    companion object {
        const val TIMES = 3L
    }

    fun checkNRC(
        command: PanasonicCommand,
        ipAddress: String = TVConnectController.getInstance()?.connectableDevice?.ipAddress ?: "",
        times: Long = TIMES
    ) {
        viewModelScope.launch {
            try {
                panasonicRepository.checkNRC(ipAddress)
            } catch (e: Exception) {
            }
        }
    }

    fun sendCommand(
        command: PanasonicCommand,
        ipAddress: String = TVConnectController.getInstance()?.connectableDevice?.ipAddress ?: "",
        times: Long = TIMES
    ) {
        viewModelScope.launch {
            try {
                panasonicRepository.sendCommand(command, ipAddress)
            } catch (e: Exception) {
            }
        }
    }
}
