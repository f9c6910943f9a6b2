package app.serialization;

/** Which members are visible to auto-detection. */
public interface VisibilityRules {
}
