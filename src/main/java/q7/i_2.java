package q7;

/** Entry-point marker that di.ViewModelComponentImpl carries; it declares no members. */
public interface i_2 {
}
