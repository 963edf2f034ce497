// Stand-in for the maker's app-switch result (unpublished): 0 is off, anything else on.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
