package vg;

/** Entry-point marker that di.ServiceBase carries; it declares no members. */
public interface e_2 {
}
