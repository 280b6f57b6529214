/*
 * Base of the presenters: holds the attached view, one request helper per presenter and one shared
 * Gson, and builds callbacks that turn response messages into beans for the view.
 */
package presenter;

import android.os.Message;

import com.google.gson.Gson;

import app.network.ApiRequestHelper;
import app.network.MessageCallback;
import utils.ToastUtils;

/**
 * <p>Presenter基类</p>
 * Owns the request helper of its view; detaching the view cancels the requests still running.
 */
public abstract class BasePresenter<V> {

    /**
     * One Gson for all presenters; a Gson instance can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    protected final ApiRequestHelper helper = new ApiRequestHelper();

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // The view is cleared before cancelling, so any message still delivered afterwards stops
        // at the null check in parse.
        view = null;
        helper.cancelAll();
    }

    public V getView() {
        return view;
    }

    /**
     * Parses a 10001 body into the bean and hands it on; any other message is shown as a toast.
     * Nothing reaches a view that has gone.
     */
    protected <T> MessageCallback parse(Class<T> beanClass, OnBean<T> onBean) {
        return (Message message) -> {
            if (view == null) {
                return;
            }
            // 10001 carries the body string; other codes, such as 10003, carry an error text that
            // is shown as is.
            if (message.what == 10001) {
                onBean.onBean(GSON.fromJson((String) message.obj, beanClass));
            } else {
                ToastUtils.showText(String.valueOf(message.obj));
            }
        };
    }

    protected interface OnBean<T> {
        void onBean(T bean);
    }
}
