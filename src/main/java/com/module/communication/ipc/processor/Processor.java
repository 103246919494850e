/*
 * Pairs writing a value into a Bundle with rebuilding it from there.
 */
package com.module.communication.ipc.processor;

import android.os.Bundle;

public interface Processor {

    boolean writeToBundle(Bundle bundle, Object value) throws Exception;

    Object createFromBundle(Bundle bundle) throws Exception;
}
