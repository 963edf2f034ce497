package callback;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The app's request callback: success flag, message and data.
 */
public interface ResultListener extends IReqRetCallback<Object> {
}
