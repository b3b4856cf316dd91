package unnamed;

/**
 * Process-wide flags the screens share.
 */
public class AppState {
    /** Set by the welcome screen once a launch has been counted. */
    public static boolean appLaunched;
    /** Cleared by the menu on each start. */
    public static boolean showNewApp;
    /** Set by a learning screen when it is left through home or back. */
    public static boolean activityClosed;
}
