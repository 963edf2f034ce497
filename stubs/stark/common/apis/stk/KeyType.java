// Stand-in for the maker's service key types (unpublished).
package stark.common.apis.stk;

public enum KeyType {
    BD_TRANSLATE
}
