package di;

/**
 * Base type with no state; it carries only interfaces.
 */
public abstract class ServiceBase implements vg.e_2,
        yg.a_2 {

}
