package compiler.descriptors

/** A declaration: class, function, property, ... */
interface DeclarationDescriptor

/** A class or type alias. */
interface ClassifierDescriptor : DeclarationDescriptor

/** A function or property, with its type parameters. */
interface CallableDescriptor : DeclarationDescriptor {
    val typeParameters: List<Any>
}

/** A function, with its value parameters. */
interface FunctionDescriptor : CallableDescriptor {
    val valueParameters: List<Any>
}

/** The module that owns a scope. */
interface OwnerDescriptor

/** An entry of a descriptor table. */
interface Item

/** Visibility ranks of PRIORITY_MAP, lowest first. */
object FirstLowestRank
object SecondLowestRank
object FirstMiddleRank
object SecondMiddleRank
object HighestRank
