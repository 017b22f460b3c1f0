/*
 * Integer ids for bindable variables, matched by setVariable in LoginHomeBinding.
 */
package app.login;

public class BindingIds {
    public static final int allId = 0;
    public static final int activityId = 1;
    public static final int viewModelId = 13;
}
