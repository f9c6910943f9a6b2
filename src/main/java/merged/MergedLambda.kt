package merged

import deserialized.DeserializedClass
import protos.EnumEntryProto

/** The annotations of enum entry [proto] of [owner] (kind 25). */
class MergedLambda(private val owner: DeserializedClass, private val kind: Int, private val proto: EnumEntryProto) : () -> Any? {
    override fun invoke(): Any? = proto.annotations
}
