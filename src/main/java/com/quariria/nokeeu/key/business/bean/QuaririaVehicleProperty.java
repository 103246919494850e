/*
 * Holds details of one vehicle (sn, ven, BLE address, model, peripheral type, key policy and a
 * certificate record) behind setters that return this for chaining. isValid judges the property by
 * the SDK's configured BLE name type, and getDescription joins the fields into one string for
 * logging. dispatch is a separate static entry that forwards four arguments to a method found by
 * reflection and cached, and returns its int result.
 */
package com.quariria.nokeeu.key.business.bean;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.loader.reflect.ReflectionLookup;
import com.quariria.nokeeu.key.config.SDKConfigManager;
import com.quariria.nokeeu.key.secure.provider.record.BaseRecord;
import com.quariria.nokeeu.key.tools.DKString;
import com.quariria.nokeeu.key.util.TextUtils;

import java.lang.reflect.Method;

public class QuaririaVehicleProperty {
    private static final byte[] ENCODED_NAME = {};
    private static final int NAME_SEED;

    static {
        NAME_SEED = 16;
    }

    private String sn;
    private String ven;
    private String address;
    private String vehicleModel;

    /**
     * Both default to 1 until set.
     */
    private int peripheralType = 1;
    private int vehicleSecureKeyPolicy = 1;

    public BaseRecord getCertificateInfo() {
        return certificateInfo;
    }

    public QuaririaVehicleProperty setCertificateInfo(BaseRecord certificateInfo) {
        this.certificateInfo = certificateInfo;
        return this;
    }

    private BaseRecord certificateInfo;

    public String getSn(){
        return sn;
    }

    public QuaririaVehicleProperty setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public String getVen(){
        return ven;
    }

    public QuaririaVehicleProperty setVen(String ven) {
        this.ven = ven;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public QuaririaVehicleProperty setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public QuaririaVehicleProperty setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
        return this;
    }

    public int getPeripheralType() {
        return peripheralType;
    }

    public QuaririaVehicleProperty setPeripheralType(int peripheralType) {
        this.peripheralType = peripheralType;
        return this;
    }

    public QuaririaVehicleProperty setVehicleSecureKeyPolicy(int vehicleSecureKeyPolicy) {
        this.vehicleSecureKeyPolicy = vehicleSecureKeyPolicy;
        return this;
    }


    public int getVehicleSecureKeyPolicy() {
        return vehicleSecureKeyPolicy;
    }

    /**
     * Only BLE name types 1 to 4 are accepted, and for them a non-empty sn is enough. Any other
     * type makes every property invalid, whatever its fields hold.
     */
    public boolean isValid() {
        switch (SDKConfigManager.getBleNameType()) {
            case 1:
            case 2:
            case 3:
            case 4:
                return com.quariria.nokeeu.key.util.TextUtils.isNotEmpty(getSn());
            default:
                break;
        }
        return false;
    }

    public String getDescription() {
        // sn, ven and address each pass through DKString.captchaString, while the model is printed
        // as is. sn and ven are joined with no separator between them.
        return DKString.captchaString(getSn()) + "" + DKString.captchaString(getVen()) + ", mac = " + DKString.captchaString(getAddress()) + ", model = " + getVehicleModel();
    }

    /**
     * Writes length bytes, with length taken from lengthSeed. The first byte comes from valueSeed,
     * and each next one is the previous minus the next ENCODED_NAME entry.
     */
    private static String decodeName(short indexSeed, byte lengthSeed, byte valueSeed) {
        int value = 112 - valueSeed * 4;
        byte[] source = ENCODED_NAME;
        int index = 3 - indexSeed * 2;
        int length = lengthSeed * 2 + 1;
        byte[] out = new byte[length];
        int position;
        if (source == null) {
            value = -value + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            value = -source[index] + value;
            position = next;
        }
    }

    // Resolves the target method reflectively once, caches it and invokes it statically.
    public static int dispatch(Object first, int second, Object third, Object fourth) {
        try {
            try {
                Object[] args = new Object[4];
                args[3] = fourth;
                args[2] = third;
                args[1] = second;
                args[0] = first;
                // The fixed key means the lookup runs once, and later calls reuse the stored
                // Method.
                Object method = ReflectionLookup.METHOD_CACHE.get(-720074406);
                if (method == null) {
                    Class target = (Class) ReflectionLookup.loadClass(24 - ExpandableListView.getPackedPositionChild(0L),
                            992 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte seed = (byte) 0;
                    byte sameSeed = (byte) seed;
                    // getMethod needs a public method taking (Object, int, Object, Object). The
                    // int second argument is boxed into args and unboxed again by reflection.
                    method = target.getMethod(decodeName(seed, sameSeed, (byte) sameSeed), Object.class, int.class, Object.class, Object.class);
                    ReflectionLookup.METHOD_CACHE.put(-720074406, method);
                }
                // The null receiver invokes the method statically. The result is unboxed to int,
                // so a null return throws NullPointerException.
                return (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Any Throwable with a cause is replaced by that cause, which unwraps
                // InvocationTargetException to the target's own exception.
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
     * Casting to the erased type parameter lets a checked exception leave without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
