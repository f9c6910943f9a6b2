package annotations

/** Something that carries annotations. */
interface Annotated
