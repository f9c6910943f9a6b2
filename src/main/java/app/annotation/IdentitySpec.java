package app.annotation;

/** Names the managed/back reference a member takes part in. */
public final class IdentitySpec {
}
