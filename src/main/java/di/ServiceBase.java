/*
 * Empty abstract base joining vg.e_2 with Hilt's GeneratedComponent; FragmentScopeComponent
 * extends it.
 */
package di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceBase implements vg.e_2,
        GeneratedComponent {

}
