package app.serialization;

/** A field, method or parameter through which a property is read or written. */
public abstract class AccessorMember extends AnnotatedMember {
}
