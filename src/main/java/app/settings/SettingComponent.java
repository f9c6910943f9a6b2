package app.settings;

/**
 * The fragment component as SettingFragment sees it; di.FragmentComponentImpl implements it, and its
 * injection reads the singleton component directly.
 */
public interface SettingComponent {
}
