package app.subtypes;

/** Registered subtypes of polymorphic types. */
public class SubtypeRegistry {
}
