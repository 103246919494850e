// Stand-in for DSBridge (wendu.dsbridge, not served by any registry here): the answer of a JavaScript handler called through DWebView.callHandler.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
