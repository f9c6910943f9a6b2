/*
 * Collects stateless helpers that share only a companion object: Android view and theme lookups,
 * drawable tinting, tracing checks, ktor packet reads, text token scanning, constraint-layout
 * resolution, logging, executors, futures and device status queries. Almost every helper takes all
 * its inputs as parameters and returns or mutates them directly. The exception is isTraceEnabled,
 * which caches a reflected method and tag in the mutable fields isTagEnabledMethod and
 * traceTagApp, so later calls go straight to reflection. The abstract class itself leaves value,
 * acceptance and remote address to subclasses and gives onReceive an empty default.
 */
package app.util

import android.content.Context
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EdgeEffect
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope as u_2
import androidx.lifecycle.LifecycleOwner as z_2
import androidx.lifecycle.lifecycleScope

import app.cast.ui.FragmentScMediaBinding
import com.evernote.android.job.JobRequest.NetworkType as NetworkRequirement
import app.media.ui.MediaFragment
import app.media.ui.showContentAfterDelay

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.internal.ChunkBuffer as Chunk
import io.ktor.utils.io.core.readFully
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import kotlin.reflect.jvm.internal.impl.builtins.CompanionObjectMapping
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassInfo
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import callback.CompletionCallback
import common.Defaults
import common.ShutdownTask
import androidx.core.widget.EdgeEffectCompat as EdgeEffectApi31
import androidx.core.widget.EdgeEffectCompat as EdgeEffectLegacy
import dagger.hilt.internal.GeneratedComponentManager as ComponentHolder
import dagger.hilt.internal.GeneratedComponent as ComponentMarker
import core.Endpoint
import device.BatteryState
import errors.ResolvableStatusException
import errors.StatusException
import future.CompleterFuture
import future.FutureCompleter
import holder.SizedHolder
import layout.ContainerWidget
import layout.Widget
import markers.Marker
import parse.Range
import parse.TextSource
import solver.LinearSolver
import state.StateHolder
import threads.CountingThreadFactory
import androidx.core.graphics.drawable.DrawableCompat as DrawableTint

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.lp
import com.google.android.gms.internal.ads.nz0
import com.google.android.gms.internal.ads.qa0
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import java.io.EOFException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.SocketAddress
import java.util.Arrays
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

abstract class CommonUtils : Endpoint {

    /**
     * The default ignores its argument, so subclasses that do not care about received objects need
     * not override it.
     */
    open fun onReceive(o: Any?) {}

    abstract fun getValue(): Any?

    abstract fun accept(value: Any?): Boolean

    abstract fun getRemoteAddress(): SocketAddress?

    companion object {
        // Scans only the toolbar's direct children, not nested views, and keeps every TextView
        // whose text equals subtitle; TextUtils.equals compares content and treats two nulls as
        // equal, so several matches or none are both possible.
        @JvmStatic
        fun findChildTextViews(toolbar: Toolbar, subtitle: CharSequence): ArrayList<View> {
            val subtitleViews = ArrayList<View>()
            for (i in 0 until toolbar.childCount) {
                val child = toolbar.getChildAt(i)
                if (child is TextView) {
                    val childText = child.text
                    if (TextUtils.equals(childText, subtitle)) {
                        subtitleViews.add(child)
                    }
                }
            }
            return subtitleViews
        }

        // Filled by isTraceEnabled from Trace.TRACE_TAG_APP the first time the reflection path
        // runs; it stays 0 until then.
        @JvmField
        var traceTagApp = 0L

        // A null value means reflection has not succeeded yet. Once isTraceEnabled stores a method
        // here, later calls skip Trace.isEnabled and use this method.
        @JvmField
        var isTagEnabledMethod: Method? = null

        // A Java field or accessor that does not exist counts as accessible through the ?: true
        // defaults, so a property with no backing field only depends on its accessors. Mutable
        // properties also need their setter to be accessible.
        @JvmStatic
        fun KProperty<*>.canAccessReflectively(): Boolean {
            when {
                this is KMutableProperty<*> -> {
                    return (javaField?.isAccessible ?: true) &&
                            (getter.javaMethod?.isAccessible ?: true) &&
                            (setter.javaMethod?.isAccessible ?: true)
                }
                else -> {
                    return (javaField?.isAccessible ?: true) &&
                            (getter.javaMethod?.isAccessible ?: true)
                }
            }
        }

        @JvmField
        val NONE = Marker("NONE", 3)

        @JvmField
        val PENDING = Marker("PENDING", 3)

        // Prefers the public Trace.isEnabled, which is missing on older platforms. That call
        // throws NoSuchMethodError or NoClassDefFoundError there, which is swallowed so control
        // falls through to the reflective lookup.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (ignored: NoSuchMethodError) {
            } catch (ignored: NoClassDefFoundError) {}

            // The reflective path looks up TRACE_TAG_APP and isTagEnabled once and caches both. An
            // error thrown inside isTagEnabled is rethrown unwrapped if it is a RuntimeException,
            // or wrapped otherwise. Any failure to find or call the method only logs and reports
            // false.
            try {
                if (isTagEnabledMethod == null) {
                    val appTraceTagField = Trace::class.java.getField("TRACE_TAG_APP")
                    traceTagApp = appTraceTagField.getLong(null)
                    val isTagEnabledMethodTemp =
                        Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                    isTagEnabledMethod = isTagEnabledMethodTemp
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                return false
            }
        }

        // True only for companion objects whose enclosing class id appears in
        // CompanionObjectMapping's class ids. A null class id gives a null outer id, which is not
        // in the set.
        @JvmStatic
        fun ClassInfo.isInStoredSet(): Boolean {
            if (DescriptorUtils.isCompanionObject(this)) {
                val id = DescriptorUtilsKt.getClassId(this)
                if (id?.outerClassId in CompanionObjectMapping.INSTANCE.classIds) {
                    return true
                }
            }
            return false
        }

        // Showing the loading state hides the list and shows the progress bar at once. Clearing it
        // does nothing unless pendingLoad is set. The flag is reset before the coroutine is
        // launched, so repeated calls start at most one showContentAfterDelay until pendingLoad is
        // set again.
        @JvmStatic
        fun MediaFragment.setLoadingState(isLoading: Boolean) {
            if (isLoading) {
                val viewBinding = binding as FragmentScMediaBinding
                viewBinding.rv.isVisible = false
                viewBinding.pbLoading.isVisible = true
                return
            }
            if (pendingLoad) {
                pendingLoad = false
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed before the delayed display finishes.
                getLifecycleScope(this).launch { showContentAfterDelay() }
            }
        }

        @JvmField
        val NO_DECISION = Marker("NO_DECISION", 3)

        // On API 31 and above this returns the distance the edge effect actually consumed. Older
        // versions only apply the pull and report the whole deltaDistance as consumed, so callers
        // there never see a partial consumption.
        @JvmStatic
        fun EdgeEffect.onPullDistance(deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return EdgeEffectApi31.onPullDistance(this, deltaDistance, displacement)
            } else {
                EdgeEffectLegacy.onPull(this, deltaDistance, displacement)
                return deltaDistance
            }
        }

        // Before API 31 the stretch distance cannot be queried, so this reports 0, which callers
        // see as no pull in progress.
        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return EdgeEffectApi31.getDistance(effect)
            }
            return 0.0f
        }

        @JvmField
        val sharedHolder = SizedHolder(9)

        @JvmField
        val sharedCache = nz0(12)

        @JvmField
        val sharedBuffer = qa0(26)

        // All three entries start false.
        @JvmField
        val flags = BooleanArray(3)

        // Returns ordinal + 1 when ordinal is between 0 and 5; every other ordinal, negative or
        // too large, falls back to 1. For example 2 gives 3, while 9 gives 1.
        @JvmStatic
        fun findIndexOfValue(ordinal: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        // Nulls indices from fromIndex inclusive up to toIndex exclusive. Equal indices change
        // nothing, and an index outside the array throws ArrayIndexOutOfBoundsException partway
        // through.
        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        // The icon is focusable and important for accessibility if it has click listeners or a
        // long-click listener. It is clickable and pressable only with click listeners, so a
        // long-click-only icon can be focused but shows no pressed state.
        @JvmStatic
        fun CheckableImageButton.setupClickableIcon(listener: View.OnLongClickListener?) {
            val haveOnClickListeners = hasOnClickListeners()
            val longClickable = listener != null
            val hasTouchScreenInteractions = haveOnClickListeners || longClickable
            isFocusable = hasTouchScreenInteractions
            isClickable = haveOnClickListeners
            setPressable(haveOnClickListeners)
            isLongClickable = longClickable
            importantForAccessibility =
                    if (hasTouchScreenInteractions) View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        // Resolution follows theme references to their final value. An attribute the theme does
        // not define gives null rather than an empty TypedValue.
        @JvmStatic
        fun resolveThemeValue(context: Context, attr: Int): TypedValue? {
            val tmpValue = TypedValue()
            val resolved = context.theme.resolveAttribute(attr, tmpValue, true)
            return if (resolved) tmpValue else null
        }

        // A resolved value counts only if its type is TYPE_INT_BOOLEAN, where any nonzero data
        // means true. Missing attributes or values of another type return defaultValue.
        @JvmStatic
        fun resolveBooleanAttr(context: Context, defaultValue: Boolean, attr: Int): Boolean {
            val resolved = resolveThemeValue(context, attr)
            val value =
                    if (resolved != null && resolved.type == TypedValue.TYPE_INT_BOOLEAN) {
                        resolved.data != 0
                    } else defaultValue
            return value
        }

        // True only when every bit of flag is set in flags. For example flags 6 with flag 4 is
        // true but with flag 5 is false. A flag of 0 is always true.
        @JvmStatic
        fun hasFlag(flags: Int, flag: Int): Boolean {
            return (flags and flag) == flag
        }

        /**
         * Attempts to resolve the [TypedValue] for the given [attr], and throws an
         * [IllegalArgumentException] with the given [description] if the attribute is not found.
         *
         * @param context The context to resolve the theme.
         * @param attr The attribute to resolve.
         * @param description The description of the attribute to be used in the error message if it's
         * not found.
         * @return The resolved [TypedValue] for the given [attr].
         */
        @JvmStatic
        fun requireThemeValue(context: Context, @AttrRes attr: Int, description: String): TypedValue {
            // The error message names the attribute through getResourceName, which needs attr to
            // be a valid resource id.
            val value = resolveThemeValue(context, attr)
            return value
                    ?: throw IllegalArgumentException(
                            String.format(
                                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. "
                                            + "You can either set the attribute in your theme or update "
                                            + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                                    description,
                                    context.getResources().getResourceName(attr)))
        }

        // The colour is picked for the combined state of the layout and the icon: the layout's
        // states come first, then the icon's. For example 3 layout states and 2 icon states give a
        // 5-element array. Nothing changes when there is no drawable or the colour list is not
        // stateful.
        @JvmStatic
        fun tintEndIcon(
            textInputLayout: TextInputLayout,
            endIconView: CheckableImageButton,
            endIconColorStateList: ColorStateList?
        ) {
            val endIcon = endIconView.getDrawable()
            if (endIconView.getDrawable() != null && endIconColorStateList != null && endIconColorStateList.isStateful()) {
                val currentState = textInputLayout.getDrawableState()
                val endIconState = endIconView.getDrawableState()
                val newState = Arrays.copyOf(currentState, currentState.size + endIconState.size)
                System.arraycopy(endIconState, 0, newState, currentState.size, endIconState.size)
                val newEndIconColor =
                        endIconColorStateList.getColorForState(newState, endIconColorStateList.getDefaultColor())
                // The drawable is mutated before tinting so the tint does not spread to other
                // users of the same drawable constant state.
                val mutateEndIcon = endIcon.mutate()
                DrawableTint.setTintList(mutateEndIcon, ColorStateList.valueOf(newEndIconColor))
                endIconView.setImageDrawable(mutateEndIcon)
            }
        }

        // Always mutates the drawable. A stateful list is flattened to the single colour for the
        // combined layout and icon state, and a plain or null list is applied as given. The tint
        // mode is set only when one is supplied.
        @JvmStatic
        fun applyIconTint(
            textInputLayout: TextInputLayout,
            iconView: CheckableImageButton,
            tintList: ColorStateList?,
            mode: PorterDuff.Mode?
        ) {
            var icon: Drawable? = iconView.getDrawable()
            if (icon != null) {
                icon = icon.mutate()
                if (tintList != null && tintList.isStateful()) {
                    val currentState = textInputLayout.getDrawableState()
                    val iconState = iconView.getDrawableState()
                    val newState = Arrays.copyOf(currentState, currentState.size + iconState.size)
                    System.arraycopy(iconState, 0, newState, currentState.size, iconState.size)
                    val newIconColor =
                            tintList.getColorForState(newState, tintList.getDefaultColor())
                    DrawableTint.setTintList(icon, ColorStateList.valueOf(newIconColor))
                } else {
                    DrawableTint.setTintList(icon, tintList)
                }
                if (mode != null) {
                    DrawableTint.setTintMode(icon, mode)
                }
            }
            // mutate may return a different instance, so the view is updated only when the
            // drawable it holds is not the one that was tinted.
            if (iconView.getDrawable() !== icon) {
                iconView.setImageDrawable(icon)
            }
        }

        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int) {
            DrawableTint.setTint(drawable, color)
        }

        @JvmStatic
        fun applyTintList(drawable: Drawable, tintList: ColorStateList?) {
            DrawableTint.setTintList(drawable, tintList)
        }

        @JvmStatic
        fun applyTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            DrawableTint.setTintMode(drawable, mode)
        }

        // Moves range.start forward past a run of whitespace but never beyond range.end. If the
        // first character is not whitespace, the range is left as it is. For text "  ab c" with
        // range 0 to 6, start becomes 2.
        @JvmStatic
        fun skipWhitespace(text: TextSource, range: Range) {
            var index = range.start
            val end = range.end
            if (index < end && Defaults.isWhitespace(text.charAt(index))) {
                while (++index < end && Defaults.isWhitespace(text.charAt(index))) {}
                range.start = index
            }
        }

        // Returns the index just past the run of non-whitespace characters starting at
        // range.start, without changing the range. Continuing the example, start 2 gives 4. When
        // start already points at whitespace or at end, start itself is returned.
        @JvmStatic
        fun findTokenEnd(text: TextSource, range: Range): Int {
            var index = range.start
            val end = range.end
            if (index < end && !Defaults.isWhitespace(text.charAt(index))) {
                while (++index < end && !Defaults.isWhitespace(text.charAt(index))) {}
            }
            return index
        }

        @JvmStatic
        @Throws(EOFException::class)
        suspend fun readByteArray(channel: ByteReadChannel, size: Int): ByteArray {
            // The packet's remaining size is checked against Int.MAX_VALUE before any array is
            // allocated, and an empty packet returns the shared empty array instead of a new one.
            val packet = channel.readPacket(size)
            val remaining = packet.remaining
            if (remaining > Int.MAX_VALUE) {
                throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
            }
            var left = remaining.toInt()
            if (left == 0) {
                return PacketReads.EMPTY_BYTES
            }
            val bytes = ByteArray(left)
            val first = PacketReads.prepareFirstHead(packet, 1)
            if (first != null) {
                var current: Chunk = first
                var offset = 0
                // the current chunk is only released while it is still owned by this loop
                var release = true
                try {
                    while (true) {
                        // Each pass copies the smaller of what is still needed and the bytes
                        // between the chunk's read and write positions. For example with 10 bytes
                        // wanted and chunks of 6 and 8, it copies 6 and then 4.
                        val count = minOf(left, current.writePosition - current.readPosition)
                        current.readFully(bytes, offset, count)
                        left -= count
                        offset += count
                        if (left <= 0) {
                            break
                        }
                        release = false
                        val next = PacketReads.prepareNextHead(packet, current) ?: break
                        current = next
                        release = true
                    }
                } finally {
                    if (release) {
                        PacketReads.completeHead(packet, current)
                    }
                }
            }
            // Running out of chunks before the array is full reports how many bytes were still
            // missing.
            if (left > 0) {
                throw EOFException("Premature end of stream: expected $left bytes")
            }
            return bytes
        }

        // Always throws; it never returns normally, so callers can use it as the last step of a
        // failed bounds check.
        @JvmStatic
        fun throwDiscardForWrite(count: Int, available: Int) {
            throw EOFException("Unable to discard $count bytes: only $available available for writing")
        }

        @JvmStatic
        fun throwDiscardForRead(count: Int, available: Int) {
            throw EOFException("Unable to discard $count bytes: only $available available for reading")
        }

        /**
         * Converts a timestamp in seconds since 1904-01-01 into a [Date].
         */
        @JvmStatic
        fun fromHfsTimestamp(hfsTimestamp: Long): Date {
            // seconds between 1904-01-01 and 1970-01-01
            return Date((hfsTimestamp - 2082844800L) * 1000L)
        }

        // Does nothing when condition holds. Otherwise it throws the exception built by lp.a with
        // the given message and a null second argument.
        @JvmStatic
        @Throws(lp::class)
        fun checkOrThrow(message: String?, condition: Boolean) {
            if (!condition) {
                throw lp.a(message, null)
            }
        }

        // Null receivers are replaced by Defaults.NULL_VALUE, so the holder never wraps a raw
        // null.
        @JvmStatic
        fun Any?.wrapOrDefault(): StateHolder {
            return StateHolder(this ?: Defaults.NULL_VALUE)
        }

        // The stack trace comes from a fresh Exception made here. Index 0 is this method and index
        // 1 its caller, so the logged file and line are where this was called, not where the
        // receiver was thrown. Only the receiver's message is used.
        @JvmStatic
        fun Exception.logExceptionOrigin() {
            val stackTrace = Exception().stackTrace
            Log.e(
                    "LGCAST (capture))",
                    "Exception: ${message} (${stackTrace[1].fileName}:${stackTrace[1].lineNumber})"
            )
        }

        // The receiver is the format pattern. Arguments that do not match its specifiers make
        // String.format throw instead of logging.
        @JvmStatic
        fun String.logDebug(vararg args: Any?) {
            Log.d("LGCAST (capture))", String.format(this, *args))
        }

        @JvmStatic
        fun String.logError(vararg args: Any?) {
            Log.e("LGCAST (capture))", String.format(this, *args))
        }

        @JvmStatic
        fun String.logVerbose(vararg args: Any?) {
            Log.v("LGCAST (capture))", String.format(this, *args))
        }

        // A negative capacity fails require with IllegalArgumentException; zero gives an empty
        // array.
        @JvmStatic
        fun createObjectArray(capacity: Int): Array<Any?> {
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(capacity)
        }

        // The completer and the future point at each other before anything else, so the completion
        // callback can complete the returned future. The tag is changed to the descriptive string
        // only after registration succeeds. If invokeOnCompletion throws, the exception is set on
        // the future's delegate and the future is still returned.
        @JvmStatic
        fun Deferred<*>.toListenableFuture(): CompleterFuture {
            val valueOperation = FutureCompleter()
            val settableResult = CompleterFuture(valueOperation)

            valueOperation.future = settableResult
            valueOperation.tag = androidx.fragment.app.f_2::class.java
            try {
                invokeOnCompletion(CompletionCallback(valueOperation, 1, this))
                valueOperation.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                settableResult.delegate.setException(e)
            }

            return settableResult
        }

        // Builds one core and one maximum thread with an unbounded queue, so tasks run in
        // submission order on a single thread. With an unbounded queue, the discard policy only
        // takes effect after shutdown, when later submissions are dropped silently.
        @JvmStatic
        fun newSingleThreadExecutor(name: String): ExecutorService {
            val threadCount = AtomicLong(1L)
            val threadFactory = CountingThreadFactory(name, threadCount)
            val policy = ThreadPoolExecutor.DiscardPolicy()
            // Wrapping with unconfigurableExecutorService stops callers from casting back to
            // ThreadPoolExecutor to change the pool size or policy.
            val executor = Executors.unconfigurableExecutorService(
                ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>(), threadFactory, policy)
            )
            val unit = TimeUnit.SECONDS
            // A JVM shutdown hook hands the executor to ShutdownTask with a seconds time unit, so
            // it is dealt with when the process exits.
            Runtime.getRuntime()
                .addShutdownHook(Thread(ShutdownTask(name, executor, unit), "Crashlytics Shutdown Hook for $name"))
            return executor
        }

        // Resolves the widget against the parent bounds when it matches the parent in either direction.
        @JvmStatic
        fun applyMatchParentConstraints(container: ContainerWidget, solver: LinearSolver, widget: Widget) {
            // Both resolutions are reset to -1 first, so an axis whose condition fails stays
            // marked unresolved instead of keeping an earlier result.
            widget.horizontalResolution = -1
            widget.verticalResolution = -1
            val parentHorizontal = container.dimensionBehaviors[0]
            val behaviors = widget.dimensionBehaviors
            // The left anchor is pinned at its margin and the right anchor at the container width
            // minus the right margin. For example a width of 100 with margins 10 and 20 gives x 10
            // and width 70, raised to minWidth if it is smaller.
            if (parentHorizontal != 2 && behaviors[0] == 4) {
                val left = widget.leftAnchor
                val leftMargin = left.margin
                val containerWidth = container.currentWidth()
                val right = widget.rightAnchor
                val rightEdge = containerWidth - right.margin
                left.solverVariable = solver.createVariable(left)
                right.solverVariable = solver.createVariable(right)
                solver.addEquality(left.solverVariable, leftMargin)
                solver.addEquality(right.solverVariable, rightEdge)
                widget.horizontalResolution = 2
                widget.x = leftMargin
                widget.layoutWidth = rightEdge - leftMargin
                val minWidth = widget.minWidth
                if (widget.layoutWidth < minWidth) {
                    widget.layoutWidth = minWidth
                }
            }
            // The vertical axis mirrors the horizontal one, using top and bottom margins against
            // the container's current height.
            if (container.dimensionBehaviors[1] != 2 && behaviors[1] == 4) {
                val top = widget.topAnchor
                val topMargin = top.margin
                val containerHeight = container.currentHeight()
                val bottom = widget.bottomAnchor
                val bottomEdge = containerHeight - bottom.margin
                top.solverVariable = solver.createVariable(top)
                bottom.solverVariable = solver.createVariable(bottom)
                solver.addEquality(top.solverVariable, topMargin)
                solver.addEquality(bottom.solverVariable, bottomEdge)
                // When the baseline is set, it is pinned at baselineDistance plus the top margin.
                // For example a top margin of 8 and a baseline distance of 12 give 20.
                if (widget.baselineDistance > 0 || widget.visibility == 8) {
                    val baseline = widget.baselineAnchor
                    baseline.solverVariable = solver.createVariable(baseline)
                    solver.addEquality(baseline.solverVariable, widget.baselineDistance + topMargin)
                }
                widget.verticalResolution = 2
                widget.y = topMargin
                widget.layoutHeight = bottomEdge - topMargin
                val minHeight = widget.minHeight
                if (widget.layoutHeight < minHeight) {
                    widget.layoutHeight = minHeight
                }
            }
        }

        // Codes 0 to 3, 5 and 6 map to the listed scale types. Code 4 and every unlisted code,
        // including negatives, give CENTER.
        @JvmStatic
        fun toScaleType(value: Int): ImageView.ScaleType {
            when (value) {
                0 -> return ImageView.ScaleType.FIT_XY
                1 -> return ImageView.ScaleType.FIT_START
                2 -> return ImageView.ScaleType.FIT_CENTER
                3 -> return ImageView.ScaleType.FIT_END
                5 -> return ImageView.ScaleType.CENTER_CROP
                6 -> return ImageView.ScaleType.CENTER_INSIDE
            }
            return ImageView.ScaleType.CENTER
        }

        @JvmStatic
        fun toApiException(status: Status): StatusException {
            // The resolvable subtype is chosen only when the status's c field is non-null;
            // otherwise a plain StatusException wraps the same status.
            return if (status.c != null) ResolvableStatusException(status) else StatusException(status)
        }

        /**
         * Extracts the component of type `this` from the given component holder, unwrapping
         * holders until a component is found.
         */
        @JvmStatic
        fun <T> Class<T>.castComponent(componentHolder: Any): T {
            // A holder that is itself a component is cast at once; cast throws ClassCastException
            // if it is not of this class.
            if (componentHolder is ComponentMarker) {
                return cast(componentHolder)
            }

            if (componentHolder !is ComponentHolder<*>) {
                throw IllegalStateException(
                        String.format(
                                "Given component holder %s does not implement %s or %s",
                                componentHolder.javaClass,
                                ComponentMarker::class.java,
                                ComponentHolder::class.java))
            }
            // Each step unwraps one holder level with generatedComponent and recurses, so nested
            // holders are followed until a component or an unsupported object is reached.
            return castComponent(componentHolder.generatedComponent())
        }

        @JvmStatic
        fun Context.getBatteryStatus(): BatteryState {
            // Registering a null receiver for the sticky battery broadcast only reads the last
            // broadcast intent. When none is available, UNKNOWN is returned.
            val intent = registerReceiver(null, IntentFilter("android.intent.action.BATTERY_CHANGED"))
                    ?: return BatteryState.UNKNOWN
            // Level is the level extra divided by the scale extra as a float. For example 45 over
            // 100 gives 0.45.
            val level = intent.getIntExtra("level", -1).toFloat() / intent.getIntExtra("scale", -1)
            val plugged = intent.getIntExtra("plugged", 0)
            // Plugged values 1, 2 and 4 count as charging; 0, meaning unplugged, or any other
            // value counts as not charging.
            val charging = plugged == 1 || plugged == 2 || plugged == 4
            return BatteryState(charging, level)
        }

        // Only for futures that are already done: an unfinished one fails at once instead of
        // blocking. A failed future's ExecutionException propagates. Interrupts during get are
        // retried, then the thread's interrupt flag is restored in finally so the interruption is
        // not lost.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>) {
            if (!future.isDone) {
                throw IllegalStateException(String.format("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                while (true) {
                    try {
                        future.get()
                        return
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        // Null, empty or blank names give null before matching. Two names are renamed, three pass
        // through unchanged, and any other name maps to null.
        @JvmStatic
        fun mapProtocolName(localName: String?): String? {
            if (localName.isNullOrBlank()) {
                return null
            }
            when (localName) {
                "inet" -> {
                    return "mdns"
                }
                "cloud" -> {
                    return "tcomm"
                }
                "bt" -> {
                    return "bt"
                }
                "dial" -> {
                    return "dial"
                }
                "ssdp" -> {
                    return "ssdp"
                }
                else -> {
                    return null
                }
            }
        }

        @JvmStatic
        fun getLifecycleScope(owner: z_2): u_2 {
            // androidx's lifecycleScope: one scope per lifecycle, stored on it, running on
            // Main.immediate and cancelled when the lifecycle is destroyed.
            return owner.lifecycleScope
        }

        // A missing network, or one that is not connected or connecting, gives ANY. A failure
        // while reading the active network also returns ANY straight away.
        @JvmStatic
        fun Context.getNetworkType(): NetworkRequirement {
            val fallback = NetworkRequirement.ANY
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = try {
                connectivityManager.activeNetworkInfo
            } catch (t: Throwable) {
                return fallback
            }

            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                // Unmetered networks return UNMETERED before roaming is checked. Only metered
                // networks go on to choose between CONNECTED and NOT_ROAMING.
                if (!connectivityManager.isActiveNetworkMetered) {
                    return NetworkRequirement.UNMETERED
                }

                // From API 28 roaming is read as the lack of the NOT_ROAMING capability. If the
                // capabilities are null or the lookup throws, the deprecated NetworkInfo.isRoaming
                // is used instead, which is also the only source on older versions.
                val isRoaming: Boolean =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            activeNetworkInfo.isRoaming
                        } else {
                            try {
                                !connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)!!
                                        .hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                            } catch (ex: Exception) {
                                activeNetworkInfo.isRoaming
                            }
                        }

                return if (isRoaming) NetworkRequirement.CONNECTED else NetworkRequirement.NOT_ROAMING
            }
            return fallback
        }
    }
}
