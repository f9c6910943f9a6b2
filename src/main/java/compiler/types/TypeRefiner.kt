package compiler.types

/** Refines types as seen from one module. */
interface TypeRefiner
