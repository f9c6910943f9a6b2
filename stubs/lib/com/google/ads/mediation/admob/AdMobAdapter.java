// Stand-in for play-services-ads (not served here): only the class, as the key of a request's
// network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
