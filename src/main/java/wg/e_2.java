package wg;

/** Entry-point marker that di.ComponentBase carries; it declares no members. */
public interface e_2 {
}
