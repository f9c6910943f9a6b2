package functions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * A view-binding inflate function (inflater, parent, attachToParent), as the Java fragment bases
 * take it; Kotlin passes `XBinding::inflate` or an inflater object.
 */
public interface ThreeArgFunction extends Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> {
}
