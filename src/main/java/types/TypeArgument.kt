package types

/** A type argument. */
interface TypeArgument
