/*
 * Wraps several single-argument callbacks in one object: kind picks the branch, and the four
 * captured values are cast to the types that branch needs. Kind 0 marks a shared flag and pushes a
 * destination onto a navigation controller with the given bundle and back stack entry. Kind 1
 * repeatedly copies from a source buffer into a destination buffer, sharing a finished flag and a
 * running total with its caller through Ref holders.
 */
package app.dispatch3

import android.os.Bundle
import com.google.android.gms.internal.ads.ht1
import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is selected by [kind]; [first] to [fourth] are the captured values.
 */
class ContinuationFunction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val fourth: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

	/**
	 * Reorders its arguments so the flag lands in first and the two buffers in second and third,
	 * matching what kind 1 reads.
	 */
	constructor(source: ByteBuffer, destination: ByteBuffer, finished: Ref.BooleanRef, total: Ref.IntRef) : this(finished, source, destination, total, 1)

	override fun invoke(input: Any?): Any? {
		when (kind) {
			0 -> {
				val entry = input as BackStackEntry
				(first as Ref.BooleanRef).element = true
				(second as NavigationController).push(third as Destination, fourth as Bundle, entry, emptyList())
				return Unit
			}
			1 -> {
				val session = input as io.ktor.utils.io.LookAheadSession
				var destination: ByteBuffer
				// Copy until the destination is full; a negative count marks the end of the source.
				do {
					val source = second as ByteBuffer
					destination = third as ByteBuffer
					var copied = ht1.d(session, source, destination)
					if (copied == 0) {
						return Unit
					}
					// Example: a count of -7 sets the finished flag and adds 7 to the total, and
					// the set flag ends the loop after this pass.
					if (copied < 0) {
						(first as Ref.BooleanRef).element = true
						copied = -copied
					}
					(fourth as Ref.IntRef).element += copied
				} while (destination.hasRemaining() && !(first as Ref.BooleanRef).element)
				return Unit
			}
			else -> {
				input as refinement.TypeRefiner
				val owner = first as classmodel.ClassModel?
				if (owner != null) {
					descriptorutil.ClassIdLookup.classIdOf(owner)
				}
				return null
			}
		}
	}
}
