// Stand-in for the maker's app-switch API (unpublished): the preference key a switch result is cached under.
package stark.common.apis.stk;

public class AppSwitchApi {
    public static String cacheKey(String apiName) {
        return "app_switch_" + apiName;
    }
}
