// Stand-in for the maker's RxUtil (unpublished): runs the callback's background step on Schedulers.io() and hands each emitted value to accept on the main thread (RxJava 3).
package stark.common.basic.utils;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> void create(Callback<T> callback) {
        create(null, callback);
    }

    /** With an owner, values arriving after it is destroyed are dropped. */
    public static <T> void create(LifecycleOwner owner, Callback<T> callback) {
        Disposable d = Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, t -> Log.e("RxUtil", "background step failed", t));
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (o, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) d.dispose();
            });
        }
    }
}
