package ui.folder;

/**
 * The fragment component as FolderFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface FolderComponent {
}
