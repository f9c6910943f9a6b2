package vg;

/** Entry-point marker that di.ViewModelComponentImpl carries; it declares no members. */
public interface a_2 {
}
