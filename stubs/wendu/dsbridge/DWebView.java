// Stand-in for DSBridge (wendu.dsbridge, not served by any registry here): a WebView that lets the page call methods of registered Java objects by name and lets Java call the page's JavaScript handlers.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Page side: the bridge script calls {@code window._dsbridge.call(methodName, argStr)} where
 * methodName is "namespace.method" (or just "method" for the object registered without a
 * namespace) and argStr is {@code {"data": <argument>, "_dscbstub": "<callback name>"}}. The answer
 * is the JSON string {@code {"code": 0, "data": <return value>}} (code -1 with a message when the
 * method is missing, not annotated with {@link JavascriptInterface}, or fails). A method declared
 * {@code (Object arg, CompletionHandler handler)} answers later: each value it hands to the
 * handler is passed to {@code window[<callback name>]}, which is deleted when the call completes.
 * <p>
 * Java side: {@link #callHandler} sends {@code window._handleMessageFromNative({"method", "callbackId",
 * "data"})} once the page has called {@code _dsb.dsinit} (calls made earlier wait for it); the page
 * answers with {@code _dsb.returnValue({"id", "data", "complete"})}.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    private final Map<String, Object> javaScriptObjects = new ConcurrentHashMap<>();
    private final Map<Integer, OnReturnValue<?>> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Calls to the page made before it is ready; null once the page has called _dsb.dsinit. */
    private List<String> startupCalls = new ArrayList<>();
    private int callID = 0;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new PageBridge(), BRIDGE_NAME);
        javaScriptObjects.put(INNER_NAMESPACE, new InnerJavascriptObject());
    }

    /**
     * Makes the {@link JavascriptInterface} methods of {@code object} callable from the page as
     * "namespace.method"; a null namespace means the plain method name. A later object under the
     * same namespace replaces the earlier one.
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object == null) {
            return;
        }
        javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptObjects.remove(namespace == null ? "" : namespace);
    }

    /**
     * Calls the registered method {@code methodName} ("namespace.method") with {@code arg}. For a
     * synchronous method the return value is in the returned reply's "data"; an asynchronous one
     * answers through {@code handler} (no answer is delivered when it is null).
     *
     * @return the reply JSON, {"code": 0, "data": ...} or {"code": -1, "message": ...}
     */
    public String callNativeMethod(String methodName, Object arg, CompletionHandler<Object> handler) {
        if (methodName == null) {
            return errorReply("no method name");
        }
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        Object target = javaScriptObjects.get(namespace);
        if (target == null) {
            return errorReply("no JavaScript object in namespace \"" + namespace + "\"");
        }
        Method method = findMethod(target.getClass(), name);
        if (method == null) {
            return errorReply("method " + methodName + " not found");
        }
        if (!method.isAnnotationPresent(JavascriptInterface.class)) {
            return errorReply("method " + methodName + " is not a @JavascriptInterface method");
        }
        Object value = arg == null ? JSONObject.NULL : arg;
        try {
            if (method.getParameterTypes().length == 2) {
                CompletionHandler<Object> reply = handler != null ? handler : NO_REPLY;
                method.invoke(target, value, reply);
                return reply(null);
            }
            return reply(method.invoke(target, value));
        } catch (InvocationTargetException e) {
            Log.w(TAG, "call " + methodName + " failed", e.getCause());
            return errorReply(String.valueOf(e.getCause()));
        } catch (IllegalAccessException | IllegalArgumentException e) {
            Log.w(TAG, "call " + methodName + " failed", e);
            return errorReply(String.valueOf(e));
        }
    }

    /**
     * Calls the page's JavaScript handler {@code method} with {@code args}; its answer (or each of
     * its answers, until the page marks the last one complete) goes to {@code handler} on the main
     * thread.
     */
    public synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callID;
        String callInfo;
        try {
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", toJsonArray(args).toString());
            callInfo = info.toString();
        } catch (JSONException e) {
            Log.w(TAG, "callHandler " + method + " failed", e);
            return;
        }
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        if (startupCalls != null) {
            startupCalls.add(callInfo);
        } else {
            dispatchJavascriptCall(callInfo);
        }
    }

    /**
     * Runs {@code script} in the page on the main thread, ignoring its result.
     */
    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> DWebView.super.evaluateJavascript(script, null));
        }
    }

    /**
     * A new page has to announce itself again: calls not yet sent to the old one are dropped.
     */
    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            resetStartupCalls();
        }
        super.loadUrl(url);
    }

    @Override
    public void reload() {
        resetStartupCalls();
        super.reload();
    }

    private synchronized void resetStartupCalls() {
        if (startupCalls != null) {
            for (String callInfo : startupCalls) {
                try {
                    handlerMap.remove(new JSONObject(callInfo).getInt("callbackId"));
                } catch (JSONException ignore) {
                }
            }
        }
        startupCalls = new ArrayList<>();
    }

    private synchronized void dispatchStartupQueue() {
        if (startupCalls == null) {
            return;
        }
        List<String> calls = startupCalls;
        startupCalls = null;
        for (String callInfo : calls) {
            dispatchJavascriptCall(callInfo);
        }
    }

    private void dispatchJavascriptCall(String callInfo) {
        evaluateJavascript("window._handleMessageFromNative(" + callInfo + ")");
    }

    private String callFromPage(String methodName, String argStr) {
        JSONObject args;
        try {
            args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
        } catch (JSONException e) {
            return errorReply("arguments are not a JSON object: " + e.getMessage());
        }
        String callback = args.optString("_dscbstub", "");
        return callNativeMethod(methodName, args.opt("data"),
                callback.isEmpty() ? null : new PageCallback(callback));
    }

    private static Method findMethod(Class<?> type, String name) {
        Method sync = null;
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name)) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length == 2 && params[1] == CompletionHandler.class) {
                return method;
            }
            if (params.length == 1) {
                sync = method;
            }
        }
        return sync;
    }

    private static JSONArray toJsonArray(Object[] args) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(JSONObject.wrap(arg));
            }
        }
        return array;
    }

    private static String reply(Object data) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("code", 0);
            reply.put("data", JSONObject.wrap(data));
        } catch (JSONException e) {
            return errorReply(e.getMessage());
        }
        return reply.toString();
    }

    private static String errorReply(String message) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("code", -1);
            reply.put("message", message);
        } catch (JSONException ignore) {
        }
        return reply.toString();
    }

    private static final CompletionHandler<Object> NO_REPLY = new CompletionHandler<Object>() {
        @Override
        public void complete(Object retValue) {
        }

        @Override
        public void complete() {
        }

        @Override
        public void setProgressData(Object value) {
        }
    };

    /** The object the page reaches as window._dsbridge. */
    final class PageBridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return callFromPage(methodName, argStr);
        }
    }

    /** Hands an asynchronous method's values to the page's callback window[name]. */
    final class PageCallback implements CompletionHandler<Object> {
        private final String name;
        private boolean done;

        PageCallback(String name) {
            this.name = name;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private synchronized void send(Object value, boolean complete) {
            if (done) {
                return;
            }
            done = complete;
            String callback = "window[" + JSONObject.quote(name) + "]";
            evaluateJavascript("(function(){var f=" + callback + ";if(f){f((" + reply(value) + ").data);}"
                    + (complete ? "delete " + callback + ";" : "") + "})();");
        }
    }

    /** Built-in namespace "_dsb": the page's start signal and its answers to callHandler. */
    final class InnerJavascriptObject {
        @JavascriptInterface
        public void dsinit(Object arg) {
            dispatchStartupQueue();
        }

        @JavascriptInterface
        public void returnValue(Object arg) {
            if (!(arg instanceof JSONObject)) {
                return;
            }
            JSONObject result = (JSONObject) arg;
            final int id = result.optInt("id", -1);
            final boolean complete = result.optBoolean("complete", true);
            final Object data = result.isNull("data") ? null : result.opt("data");
            final OnReturnValue<Object> handler;
            synchronized (DWebView.this) {
                @SuppressWarnings("unchecked")
                OnReturnValue<Object> found = (OnReturnValue<Object>) handlerMap.get(id);
                handler = found;
                if (complete) {
                    handlerMap.remove(id);
                }
            }
            if (handler == null) {
                return;
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                handler.onValue(data);
            } else {
                mainHandler.post(() -> handler.onValue(data));
            }
        }
    }
}
