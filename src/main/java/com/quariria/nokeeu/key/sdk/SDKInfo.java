/*
 * Builds one-line diagnostic text from device build fields, app version values from
 * EnvironmentService, SDK version values and account identifiers, plus helpers for package info,
 * heap size, screen metrics and the package name. The static initializer runs initKeys before
 * xorKey is assigned, and this key state must be in place before decodeString or decodeChars run.
 * getPackageName resolves a class name and a method name through decodeString and invokes them
 * reflectively on the context, and getPackageInfo builds on that name. The reflective helpers
 * unwrap invocation failures and rethrow the underlying throwable unchecked through sneakyThrow,
 * so callers see the original exception without a throws clause.
 */
package com.quariria.nokeeu.key.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.cipher.runtime.DecodeState;
import com.cipher.runtime.cache.ReflectionLookup;
import com.quariria.environment.EnvironmentService;
import com.quariria.environment.EnvironmentServiceExKt;
import com.quariria.nokeeu.key.account.SessionManager;

import java.lang.reflect.Method;

public class SDKInfo {

    /**
     * Mask for each value produced in the first pass of decodeString; it is combined there with a
     * second constant rather than used alone.
     */
    private static long xorKey = 0;
    /**
     * Step table read by decodeChars; it stays null until initKeys replaces it with an array, and
     * decodeChars takes a different path for null.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    static {
        // initKeys has to run before the xorKey assignment below, and both run once, when the
        // class is first used.
        initKeys();
        xorKey = -5327864765939123104L;
    }

    /**
     * Get the SDK version info.
     *
     * @return SDK version response.
     */
    public static QuaririaVersion getSDKVersion() {
        // Builds a new instance from constant values on every call, so getSDKVersionInfo's three
        // calls each read a separate but equal object.
        QuaririaVersion version = new QuaririaVersion();
        version.setVersion("4.4.6");
        version.setCommitId("");
        version.setReleaseDate("");
        return version;
    }

    /**
     * Decodes an encrypted string; the result is stored in out[0].
     */
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            // A null input leaves chars null, so chars.length below throws a NullPointerException,
            // which the outer catch rethrows unchanged.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            // One slot per input char: the first pass fills each slot with a masked long, and the
            // second pass narrows each slot to a char.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // Once the first pass has consumed every input char, state.index is reset to 0 and
                // the second pass walks the same positions again.
                if (state.index >= chars.length) {
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            // out[0] is written only on this success path; on any failure the
                            // method throws and out is left as it was.
                            out[0] = new String(result);
                            return;
                        }
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Both passes store this method in the shared cache under the same
                            // key, so whichever pass first resolves it supplies it to every later
                            // call.
                            Object method = ReflectionLookup.methodCache.get(-1680530968);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class<?>) ReflectionLookup.loadClass(25
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (android.os.Process.myTid() >> 22) + 1679,
                                        (char) TextUtils.indexOf("", "", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLookup.methodCache.put(-1680530968, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure in the second pass leaves the inner loop; the break below
                            // then skips the first-pass code and goes straight to the rethrow.
                            failure = e;
                            break;
                        }
                    }
                    // Reached only after a second-pass failure, because a completed second pass
                    // returns above.
                    break;
                }
                // The position is saved before the reflective calls, which receive state, so the
                // result is stored at the index that was read.
                int position = state.index;
                char c = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionLookup.methodCache.get(1073003458);
                    if (method == null) {
                        int classSeed = Color.blue(0) + 26;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> target = (Class<?>) ReflectionLookup.loadClass(classSeed,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1239,
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 19590));
                        byte zero = (byte) 0;
                        method = target.getMethod(decodeChars(zero, zero, zero), int.class, Object.class, Object.class);
                        ReflectionLookup.methodCache.put(1073003458, method);
                    }
                    // The reflected method returns a boxed Long that is unboxed here; a null
                    // return would throw and be rethrown by the outer catch.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Each raw value is masked with xorKey XOR a fixed constant before storage, and
                // the second pass narrows this masked value to a char.
                decoded[position] = value ^ (xorKey ^ 0x6b77192304b55d10L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionLookup.methodCache.get(-1680530968);
                    if (method == null) {
                        method = ((Class<?>) ReflectionLookup.loadClass(24 - TextUtils.getCapsMode("", 0, 0),
                                KeyEvent.getDeadChar(0, 0) + 1679, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLookup.methodCache.put(-1680530968, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the first pass continues with the next char; only a caught
                    // failure falls through to the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflection wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present, letting callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Device, app, SDK and account details joined into one line.
     */
    public static String getDetail(Context context) {
        // The label ends in a full-width colon, and the three parts are joined by single spaces;
        // the SDK and account parts each end with a space, so the result does too.
        StringBuilder sb = new StringBuilder("version info\uff1a");
        sb.append(getHardwareInfo()).append(" ")
                .append(getSDKVersionInfo(context)).append(" ")
                .append(getAccountInfo());
        return sb.toString();
    }

    /**
     * Brand, manufacturer, model, product and OS version of the device.
     */
    private static String getHardwareInfo() {
        StringBuilder sb = new StringBuilder();
        // Fields appear in a fixed order, one space apart: brand, manufacturer, model, product,
        // release name and API level.
        sb.append(Build.BRAND).append(" ")
                .append(Build.MANUFACTURER).append(" ")
                .append(Build.MODEL).append(" ")
                .append(Build.PRODUCT).append(" ")
                .append(Build.VERSION.RELEASE).append(" ")
                .append(Build.VERSION.SDK_INT);
        return sb.toString();
    }

    /**
     * App and SDK version details.
     */
    private static String getSDKVersionInfo(Context context) {
        StringBuilder sb = new StringBuilder();
        // Each value is followed by one space; the SDK values come from three separate
        // getSDKVersion calls.
        sb.append(getVersionName()).append(" ")
                .append(getVersionCode()).append(" ")
                .append(getSDKVersion().getVersion()).append(" ")
                .append(getSDKVersion().getReleaseDate()).append(" ")
                .append(getSDKVersion().getCommitId()).append(" ");
        return sb.toString();
    }

    /**
     * Cloud app id and user id.
     */
    private static String getAccountInfo() {
        StringBuilder sb = new StringBuilder();
        EnvironmentService environmentServiceExKt = EnvironmentService.INSTANCE;
        // The cloud app id is read through a static extension helper that takes the
        // EnvironmentService singleton as its receiver.
        sb.append(EnvironmentServiceExKt.getCloudAppId(environmentServiceExKt)).append(" ");
        SessionManager.getInstance();
        sb.append(SessionManager.getUserId()).append(" ");
        return sb.toString();
    }

    /**
     * The version name of the app.
     */
    private static String getVersionName() {
        return EnvironmentService.INSTANCE.getVersionName();
    }

    private static int getVersionCode() {
        return EnvironmentService.INSTANCE.getVersionCode();
    }

    /**
     * The OS version.
     */
    private static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The model of the mobile phone.
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * The brand of the mobile phone.
     */
    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    /**
     * Calls PackageManager.getPackageInfo by reflection with flags 0; an Exception is printed and
     * yields null, while an Error passes through because the outer catch takes only Exception.
     */
    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // With a null context, getPackageManager above throws first and the method returns
            // null, so the fixed default in getPackageName is never reached from here.
            String pkgName = getPackageName(context);
            try {
                Object obj = Class.forName("android.content.pm.PackageManager")
                        .getMethod("getPackageInfo", String.class, int.class)
                        .invoke(pm, new Object[]{pkgName, 0});
                pi = (PackageInfo) obj;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * The maximum heap size of the application in KB.
     */
    private static String getAllowMemorySize() {
        // maxMemory is in bytes and is divided by 1024 to give KB; for example, 268435456 bytes
        // gives "262144".
        int allowMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        return allowMemory + "";
    }

    /**
     * Screen size and density; empty unless called with an activity.
     */
    private static String getDisplayMetrics(Context context) {
        if (!(context instanceof Activity)) {
            return "";
        }
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int screenw = dm.widthPixels;
        int screenh = dm.heightPixels;
        StringBuilder sb = new StringBuilder();
        // The values are joined without separators; width 1080, height 2340, densityDpi 440 and
        // density 2.75 give "10802340_dpi = 4402.75" followed by a newline.
        sb.append(screenw).append("");
        sb.append(screenh).append("");
        sb.append("_dpi = ").append(dm.densityDpi).append("");
        sb.append(dm.density).append("\n");
        return sb.toString();
    }

    /**
     * The app version with a masked patch tag.
     */
    private static String getFullAppVersion(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("Version:").append(getVersionName());
        // The patch part is always the fixed mask, so only the version name varies between calls.
        sb.append("_").append("Patch:").append("***");
        return sb.toString();
    }

    /**
     * The package name, resolved by reflection from encrypted class and method names.
     */
    private static String getPackageName(Context context) {
        String hostName;
        // A non-null context has a class and a method name resolved at run time, and that method
        // is invoked with no arguments; a null context gets a fixed package name.
        if (context != null) {
            try {
                Object[] className = new Object[1];
                decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 2087, className);
                // The decoded name must denote a loadable class with a public no-argument method
                // named by the second decode, or the reflective calls throw.
                Class<?> targetClass = Class.forName((String) className[0]);
                Object[] methodName = new Object[1];
                decodeString("", KeyEvent.keyCodeFromString("") + 47869, methodName);
                Method targetMethod = targetClass.getMethod((String) methodName[0]);
                Object obj = targetMethod.invoke(context);
                hostName = (String) obj;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                // Exceptions thrown inside the invoked method arrive wrapped, so their cause is
                // rethrown unchecked in preference to the wrapper.
                throw sneakyThrow(cause != null ? cause : e);
            }
        } else {
            hostName = "com.quariria";
        }

        return hostName;
    }

    /**
     * Builds a byte array of length 1 - 4*offset0 whose first byte is 103 + 3*offset3; each later
     * byte is the previous one minus the next keyBytes entry, read from index 4 - 3*offset1, and
     * new String(bytes, 0) maps each byte to a char with high byte 0.
     */
    private static String decodeChars(short offset0, short offset1, int offset3) {
        int keyIndex = 4 - offset1 * 3;
        int lengthSeed = offset0 * 4;
        byte[] keyBytesCopy = keyBytes;
        int current = offset3 * 3 + 103;
        byte[] plainChars = new byte[1 - lengthSeed];
        int lastIndex = 0 - lengthSeed;
        int outIndex;
        int step;
        if (keyBytesCopy == null) {
            step = lastIndex;
            outIndex = 0;
        } else {
            plainChars[0] = (byte) current;
            outIndex = 1;
            if (0 == lastIndex) {
                return new String(plainChars, 0);
            }
            step = keyBytesCopy[keyIndex];
        }

        while (true) {
            keyIndex++;
            current -= step;
            int index = outIndex;
            plainChars[index] = (byte) current;
            outIndex = index + 1;
            if (index == lastIndex) {
                break;
            }
            step = keyBytesCopy[keyIndex];
        }
        return new String(plainChars, 0);
    }

    /**
     * Runs from the static initializer and replaces keyBytes with a fixed array before any decode
     * runs.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 76;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so checked throwables leave without a throws
        // clause; the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...), and it never returns.
        throw (T) thrown;
    }
}
