// Stand-in for the androidx.webkit boundary interface (not served here): a web message port.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
