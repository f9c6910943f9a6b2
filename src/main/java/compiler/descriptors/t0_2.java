package compiler.descriptors;

/** A kotlin-reflect interface (R8 name) that the merged app.compat.CompositeDispatcher carries; it declares nothing called. */
public interface t0_2 {
}
