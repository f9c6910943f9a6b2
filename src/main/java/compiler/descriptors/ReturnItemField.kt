/*
 * Extracts an item's value; any item not an ItemImpl throws ClassCastException.
 */
package compiler.descriptors

import compiler.descriptors.impl.ItemImpl

public object ReturnItemField : (Item) -> Any? {
    override fun invoke(it: Item): Any? = (it as ItemImpl).value
}
