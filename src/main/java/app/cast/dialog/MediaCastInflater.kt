/*
 * A function type matching CastConnectBinding's inflate, so the binding factory can be held as a
 * value.
 */
package app.cast.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cast.ui.CastConnectBinding

typealias MediaCastInflater = (LayoutInflater, ViewGroup?, Boolean) -> CastConnectBinding
