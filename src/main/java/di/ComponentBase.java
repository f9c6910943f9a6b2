/*
 * Empty abstract base that joins three interfaces with Hilt's GeneratedComponent;
 * ActivityComponentImpl extends it.
 */
package di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentBase implements sg.a_2,
        wg.a_2,
        wg.e_2,
        GeneratedComponent
{
}
