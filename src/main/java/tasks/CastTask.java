/*
 * Declares an abstract subtype of CastRequest that adds no members of its own.
 */
package tasks;

import castcore.CastRequest;

public abstract class CastTask extends CastRequest {
}
