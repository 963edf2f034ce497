// Stand-in for the maker's RxUtil (unpublished): runs the callback's background step on Schedulers.io() and hands each emitted value (null allowed) to accept on the main thread.
package stark.common.basic.utils;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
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
        Emitter<T> emitter = new Emitter<>(callback);
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (o, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) emitter.disposed = true;
            });
        }
        Schedulers.io().scheduleDirect(() -> {
            try {
                callback.doBackground(emitter);
            } catch (Throwable t) {
                emitter.onError(t);
            }
        });
    }

    private static final class Emitter<T> implements ObservableEmitter<T> {
        private final Callback<T> callback;
        volatile boolean disposed;

        Emitter(Callback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onNext(T t) {
            if (!disposed) AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (!disposed) callback.accept(t);
            });
        }

        @Override
        public void onError(Throwable error) {
            Log.e("RxUtil", "background step failed", error);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void setDisposable(Disposable d) {
        }

        @Override
        public void setCancellable(Cancellable c) {
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(Throwable t) {
            onError(t);
            return true;
        }
    }
}
