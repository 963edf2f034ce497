// Stand-in for the maker's request callback with a result code (unpublished).
package stark.common.basic.retrofit;

public interface INewReqRetCallback<T> {
    void onResult(int code, String msg, T data);
}
