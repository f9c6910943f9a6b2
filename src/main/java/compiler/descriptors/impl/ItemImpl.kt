package compiler.descriptors.impl

import compiler.descriptors.Item

/** An entry holding one value. */
class ItemImpl(val value: Any?) : Item
