// Stand-in for DSBridge (wendu.dsbridge, not served by any registry here): the reply channel of an asynchronous JavaScript object method.
package wendu.dsbridge;

/**
 * Handed as the second parameter to a JavaScript object method declared as
 * {@code (Object arg, CompletionHandler handler)}; the method answers through it, now or later.
 */
public interface CompletionHandler<T> {
    /** Sends the final value; the call is over afterwards. */
    void complete(T retValue);

    /** Ends the call without a value. */
    void complete();

    /** Sends an intermediate value; the call stays open for more values and the final one. */
    void setProgressData(T value);
}
