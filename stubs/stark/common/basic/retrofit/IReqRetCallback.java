// Stand-in for the maker's request callback (unpublished): success flag, message and data.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T data);
}
