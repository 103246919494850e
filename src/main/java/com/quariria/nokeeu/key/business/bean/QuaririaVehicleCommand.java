/*
 * Describes one command for a vehicle and turns it into the bytes to send. Builder collects a VIN,
 * name, timeout and one of three payload forms, and create picks the constructor by priority: a
 * positive code, else a positive tag, else raw data. getValue resolves bytes in the same order: a
 * CommandTool lookup, a tag-length-data frame, or the raw array. dispatch is a separate static
 * entry that forwards two arguments to a reflectively found, cached method.
 */
package com.quariria.nokeeu.key.business.bean;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.runtime.loader.reflect.ReflectionLookup;
import com.quariria.nokeeu.key.config.vehiclecommand.CommandTool;
import com.quariria.nokeeu.key.tools.ByteTools;

import java.lang.reflect.Method;

/**
 * vehicle command
 *
 */
public class QuaririaVehicleCommand {
    private static final byte[] ENCODED_NAME = {};
    private static final int NAME_SEED;

    static {
        NAME_SEED = 248;
    }

    /**
     * Only values above zero count as set, so a byte tag of 0x80 or higher, being negative, falls
     * through to raw data.
     */
    private byte commandTag = -1;
    private int commandCode = -1;
    private byte[] commandValue;

    private String vin;
    private String name;
    private int timeout;

    private QuaririaVehicleCommand() {
        commandCode = 0;
    }

    private QuaririaVehicleCommand(int code) {
        this.commandCode = code;
    }

    private QuaririaVehicleCommand(byte[] customValue) {
        this.commandValue = customValue;
    }

    private QuaririaVehicleCommand(byte tag, byte[] customValue) {
        this.commandTag = tag;
        this.commandValue = customValue;
    }

    public byte[] getValue() {
        if (commandCode > 0) {
            return ByteTools.hexStringToBytes(CommandTool.getValue(commandCode));
        } else if (commandTag > 0) {
            // The single zero byte is written back into the field, so the length byte is never 0
            // and later calls return the same payload.
            if (commandValue == null || commandValue.length == 0) {//At leat one byte
                commandValue = new byte[]{0};
            }
            // Tag 5 with data {0x01, 0x02} gives {5, 2, 0x01, 0x02}. Payloads over 127 bytes wrap
            // to a negative length byte.
            byte[] lengths = new byte[commandValue.length + 2];
            lengths[0] = commandTag;
            lengths[1] = (byte) commandValue.length;
            System.arraycopy(commandValue, 0, lengths, 2, commandValue.length);
            return lengths;
        } else {
            return commandValue;
        }
    }

    public String getVin() {
        return vin;
    }

    private void setVin(String vin) {
        this.vin = vin;
    }

    public String getName() {
        return name;
    }

    private void setName(String name) {
        this.name = name;
    }

    public byte getCommandTag() {
        // Gives the first byte of the resolved value, which is the tag only for tagged commands;
        // null or empty gives 0. getValue runs up to three times here.
        if (getValue() != null && getValue().length > 0) {
            return getValue()[0];
        } else {
            return 0;
        }
    }

    public int getTimeout() {
        return timeout;
    }

    private void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getCommandCode() {
        return commandCode;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(getVin()) && getValue() != null && getValue().length > 0;
    }

    /**
     * Writes length bytes: the first is derived from valueSeed, and each following one adds the
     * next ENCODED_NAME entry, with index advanced before each read.
     */
    private static String decodeName(byte lengthSeed, int valueSeed, short indexSeed) {
        int index = indexSeed + 4;
        byte[] source = ENCODED_NAME;
        int value = 97 - valueSeed * 3;
        int length = lengthSeed * 4 + 1;
        byte[] out = new byte[length];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (++position == length) {
                return new String(out, 0);
            }
            index++;
            value += source[index];
        }
    }

    // Resolves the target method reflectively once, caches it and invokes it statically.
    public static void dispatch(Object first, Object second) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                // The fixed key means lookup and name decoding run only on the first call.
                Object method = ReflectionLookup.METHOD_CACHE.get(-1977509413);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class target = (Class) ReflectionLookup.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24,
                            1385 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                    byte seed = (byte) 0;
                    byte sameSeed = (byte) seed;
                    method = target.getMethod(decodeName(seed, sameSeed, (byte) (sameSeed - 1)), Object.class, Object.class);
                    ReflectionLookup.METHOD_CACHE.put(-1977509413, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Any Throwable carrying a cause is replaced by that cause, unwrapping the
                // target's own exception from InvocationTargetException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast lets a checked exception escape without a throws clause; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static class Builder {
        private String vin;
        private byte tag = -1;
        private int code;
        private byte[] data;
        private int timeout;
        private String name;


        public Builder setVin(String vin) {
            this.vin = vin;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }


        /**
         * A later setTimeout overrides the CommandTool timeout, but a setTimeout called earlier is
         * overwritten here.
         */
        public Builder initWithCode(int code) {
            this.code = code;
            this.timeout = CommandTool.getTimeout(code);
            return this;
        }


        public Builder initWithTag(byte tag) {
            this.tag = tag;
            return this;
        }

        /**
         * initWithData and setData write the same field, so the last call wins.
         */
        public Builder initWithData(byte[] data) {
            this.data = data;
            return this;
        }

        public Builder setData(byte[] data) {
            this.data = data;
            return this;
        }

        public QuaririaVehicleCommand create() {
            QuaririaVehicleCommand customCmd;
            // A positive code ignores any tag and data.
            if (code > 0) {
                customCmd = new QuaririaVehicleCommand(code);
            } else if (tag > 0) {
                customCmd = new QuaririaVehicleCommand(tag, data);
            } else {
                customCmd = new QuaririaVehicleCommand(data);
            }
            customCmd.setVin(vin);
            customCmd.setName(name);
            customCmd.setTimeout(timeout);
            return customCmd;
        }
    }

}
