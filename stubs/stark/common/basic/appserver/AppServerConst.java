// Stand-in for the maker's app-server constants (unpublished): the base URL is this machine's loopback, so nothing leaves it.
package stark.common.basic.appserver;

public final class AppServerConst {
    public static String getBaseUrl() {
        return "http://127.0.0.1/";
    }
}
