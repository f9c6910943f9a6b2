package app.serialization;

/** A method accessor. */
public abstract class MethodMember extends AccessorMember {
}
