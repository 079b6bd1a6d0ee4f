package locationfinder;

/**
 * The ids of the location finder's bindable properties (what the data-binding compiler writes as
 * BR): the flags the login, new-contact and change-username bindings notify on.
 */
public class BindingProperties {
    public static final int _all = 0;
    public static final int enabled = 1;
    public static final int ENABLED = enabled;
    public static final int visible = 2;
    public static final int VISIBLE = visible;
    public static final int locked = 3;
}
