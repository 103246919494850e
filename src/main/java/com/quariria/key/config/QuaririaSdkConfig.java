/*
 * Holds process-wide SDK settings in one eagerly created instance: the runtime environment,
 * main-queue dispatch, logging switch and level, and flags for debugging, root, debug key, virtual
 * environment, emulator and hook. Only the environment is written through SPHelper to shared
 * storage, using the context from CacheManager, so it survives restarts. Every other flag lives in
 * memory and returns to its declared default in each new process. Each accessor also advances the
 * static counters rotationState and rotationStateAlt by fixed amounts modulo 128, so each call's
 * arithmetic depends on the calls made before it.
 */
package com.quariria.key.config;

import com.quariria.key.cache.CacheManager;
import com.quariria.key.components.dependence.dharma.constants.SpKeys;
import com.quariria.key.config.log.QuaririaLogLevel;
import com.quariria.key.tools.SPHelper;

public class QuaririaSdkConfig {
    /**
     * Created during class initialization, before the static block runs. The private constructor
     * leaves this as the only instance, and the field defaults below apply to it.
     */
    private static QuaririaSdkConfig instance = new QuaririaSdkConfig();

    // Rolling counters whose parity guards the checks in every accessor
    private static int rotationState;
    /**
     * Static initializers run in text order, so the static block replaces this 1 with 13 before
     * any method can read it. rotationState starts at 0.
     */
    private static int rotationStateAlt = 1;

    static {
        // The bit expressions reduce to 2*(a|b) - (a^b), which equals a+b, so this computes
        // rotationState + 13. From the initial 0 it sets rotationStateAlt to 13.
        int current = rotationState;
        int and = current & 0xd;
        int shifted = (current ^ 0xd | and) << 1;
        int negated = -((current | 0xd) & ~and);
        int next = ((shifted | negated) << 1) - (negated ^ shifted);
        rotationStateAlt = next % 128;
        int parity = next % 2;
    }

    private QuaririaSdkConfig() {

    }

    /**
     * In-memory environment with default 3. getEnvironment returns it only when the stored stage
     * is 0, so after a restart with 0 stored the result is 3 until setEnvironment runs again.
     */
    private int environment = 3;

    /**
     * Both branches hand back the same eager instance. (x&51)+(x|51) equals x+51, so the counters
     * advance by 53 and then 51: from rotationState 0, rotationStateAlt becomes 53 and
     * rotationState becomes 104.
     */
    public static QuaririaSdkConfig getInstance() {
        int zero = 2 % 2;
        int next = rotationState + 53;
        int nextMod = next % 128;
        rotationStateAlt = nextMod;
        QuaririaSdkConfig result;
        if (next % 2 == 0) {
            result = QuaririaSdkConfig.instance;
            int fault = 85 / 0;
        } else {
            result = QuaririaSdkConfig.instance;
        }
        int after = (nextMod & 0x33) + (nextMod | 0x33);
        rotationState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * Reads shared storage through the context from CacheManager on every call, so a persisted
     * value takes effect without a restart.
     */
    public int getEnvironment() {
        int zero = 2 % 2;
        System.identityHashCode(this);
        System.identityHashCode(this);
        // The stored value is a string that defaults to "0" and is parsed with Integer.parseInt. A
        // missing key therefore means stage 0, and a non-numeric value raises
        // NumberFormatException.
        int environmentStage = Integer.parseInt(SPHelper.getIns(CacheManager.getInstance().getContext()).getValue(SpKeys.KEY_ENVIRONMENT, "0"));
        // Stage 0 means no stored choice, so the in-memory field is used. Any other stored stage
        // is returned directly further down.
        if (environmentStage == 0) {
            int current = rotationStateAlt;
            // sum is rotationStateAlt + 44, and ~sum + 2*sum equals sum - 1, so rotationState
            // becomes (rotationStateAlt + 43) % 128.
            int sum = (current & 0x2c) + (current | 0x2c);
            int next = ~sum + (sum << 1);
            rotationState = next % 128;
            int parity = next % 2;
            int environment = this.environment;
            int hash = System.identityHashCode(this);
            int mix1 = (hash ^ 0x3a1400ca | hash & 0x3a1400ca) * 988;
            int mix2 = 0x6f162ca2 & mix1;
            int mix3 = (mix1 | 0x6f162ca2) & ~mix2;
            int mix4 = -(-(mix2 << 1));
            int mix5 = ((mix3 | mix4) << 1) - (mix3 ^ mix4);
            int notHash = ~hash;
            int mix6 = notHash ^ 0x7e9e46ce;
            int mix7 = 0x7e9e46ce & notHash;
            int mix8 = ~(mix7 & mix6 | mix6 ^ mix7);
            int mix9 = 0x80413930 & mix8;
            int mix10 = (mix8 | 0x80413930) & ~mix9;
            int mix11 = -(-((mix10 & mix9 | mix10 ^ mix9) * -1976));
            int mix12 = (mix5 ^ mix11) + ((mix11 & mix5) << 1);
            int mix13 = notHash & 0x3b3480cb | hash & 0xc4cb7f34 | 0x3b3480cb & hash;
            int mix14 = (mix13 | ~mix13) & ~mix13;
            int mix15 = 0x3a1400ca & mix14 | 0x3a1400ca ^ mix14;
            int invertedHash = ~hash;
            int mix16 = invertedHash & 0xc4cb7f34 | invertedHash ^ 0xc4cb7f34;
            int mix17 = (mix16 | ~mix16) & ~mix16;
            int mix18 = -(-((mix17 & mix15 | mix15 ^ mix17) * 988));
            int left = (mix12 & mix18) + (mix18 | mix12);
            int secondHash = System.identityHashCode(this);
            int notSecond = ~secondHash;
            int mix19 = ~secondHash | secondHash;
            int mix20 = notSecond & mix19;
            int mix21 = ~mix20 & 0x497e9c6d | 0xb6816392 & mix20;
            int mix22 = mix20 & 0x497e9c6d;
            int mix23 = mix22 & mix21 | mix21 ^ mix22;
            int mix24 = (mix23 | ~mix23) & ~mix23;
            int mix25 = ~(0x57cf3488 ^ secondHash | 0x57cf3488 & secondHash);
            int mix26 = ~mix25 & mix24 | ~mix24 & mix25;
            int mix27 = mix24 & mix25;
            int mix28 = -(-((mix27 & mix26 | mix26 ^ mix27) * 333));
            int mix29 = 0xe0896965 & mix28;
            int mix30 = (0xe0896965 ^ mix28 | mix29) << 1;
            int mix31 = -((mix28 | 0xe0896965) & ~mix29);
            int mix32 = (mix30 & mix31) + (mix31 | mix30);
            int mix33 = 0x497e9c6d ^ secondHash;
            int mix34 = secondHash & 0x497e9c6d;
            int mix35 = ~(mix34 & mix33 | mix33 ^ mix34);
            int mix36 = notSecond & mix19;
            int mix37 = 0xa830cb77 & mix36 | ~mix36 & 0x57cf3488;
            int mix38 = mix36 & 0x57cf3488;
            int mix39 = ~(mix38 & mix37 | mix37 ^ mix38);
            int mix40 = ~mix39 & mix35 | ~mix35 & mix39;
            int mix41 = mix35 & mix39;
            int mix42 = -(-((mix41 & mix40 | mix40 ^ mix41) * 333));
            if (left <= (mix32 & mix42) + (mix42 | mix32)) {
                ((Object) null).hashCode();
                throw null;
            }
            return environment;
        }
        // For a non-zero stage, rotationStateAlt advances by 67 and the persisted stage wins over
        // the field. For example, a stored "2" returns 2 even while the field holds 3.
        int next = rotationState + 67;
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return environmentStage;
    }

    public void setEnvironment(int environment) {
        int zero = 2 % 2;
        int current = rotationState;
        // Reduces to rotationState + 11, which is written to rotationStateAlt.
        int next = ((current ^ 0xb | current & 0xb) << 1) - (~current & 0xb | current & ~0xb);
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            // The value is persisted before the field is updated, so a later process reads it
            // through getEnvironment. Persisting 0 makes getEnvironment fall back to the field.
            SPHelper.getIns(CacheManager.getInstance().getContext()).setValue(SpKeys.KEY_ENVIRONMENT, environment);
            this.environment = environment;
            int fault = 48 / 0;
        } else {
            SPHelper.getIns(CacheManager.getInstance().getContext()).setValue(SpKeys.KEY_ENVIRONMENT, environment);
            this.environment = environment;
        }
        int after = rotationStateAlt;
        int and = after & 0xd;
        int or = after | 0xd;
        // (and^or) + 2*(and&or) equals after + 13, so rotationState becomes (rotationStateAlt +
        // 13) % 128.
        int result = (and ^ or) + ((or & and) << 1);
        rotationState = result % 128;
        if (result % 2 != 0) {
            int fault = 56 / 0;
        }
    }

    /**
     * Default true, held only in memory.
     */
    private boolean dispatchedOnMainQueue = true;

    public boolean isDispatchedOnMainQueue() {
        int zero = 2 % 2;
        int current = rotationState;
        int xor = current ^ 0x1d;
        int shifted = (current & 0x1d | xor) << 1;
        int negated = -xor;
        // Reduces to rotationState + 29 (0x1d), which is written to rotationStateAlt.
        int next = (shifted & negated) + (shifted | negated);
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return dispatchedOnMainQueue;
    }

    public void setDispatchedOnMainQueue(boolean dispatchedOnMainQueue) {
        int zero = 2 % 2;
        int current = rotationStateAlt;
        // rotationStateAlt + 31 goes into rotationState here, but the assignment after the store
        // overwrites it with rotationStateAlt + 123. From 13 the final value is 136 % 128 = 8.
        int next = (current ^ 0x1f) + ((current & 0x1f) << 1);
        rotationState = next % 128;
        int parity = next % 2;
        this.dispatchedOnMainQueue = dispatchedOnMainQueue;
        int xor = current ^ 0x7b;
        int shifted = -(-((current & 0x7b) << 1));
        int after = ((xor | shifted) << 1) - (xor ^ shifted);
        rotationState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Default false, held only in memory.
     */
    private boolean enableLog = false;

    public boolean isEnableLog() {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x15;
        int or = current ^ 0x15 | and;
        // and + or equals rotationState + 21. The second step recomputes from the same starting
        // rotationState and stores rotationState + 77 into rotationStateAlt, replacing the first
        // result.
        int next = (and ^ or) + ((and & or) << 1);
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        boolean enableLog = this.enableLog;
        int xor = current ^ 0x4d;
        int shifted = (current & 0x4d) << 1;
        int after = (xor & shifted) + (shifted | xor);
        rotationStateAlt = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return enableLog;
    }

    public void setEnableLog(boolean enableLog) {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x53;
        // (x&83) + (x|83) equals x + 83. This is the setter's only counter update and is written
        // to rotationStateAlt.
        int next = and + (current ^ 0x53 | and);
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            this.enableLog = enableLog;
            int fault = 69 / 0;
            return;
        }
        this.enableLog = enableLog;
    }

    /**
     * Default true, held only in memory.
     */
    private boolean isDebuggingCheck = true;

    public boolean isDebuggingCheck() {
        int zero = 2 % 2;
        int current = rotationStateAlt;
        int and = current & 1;
        int or = current ^ 1 | and;
        // and + or here is rotationStateAlt + 1, and then 97 more is added. From 13, rotationState
        // becomes 14 and rotationStateAlt becomes 111. This getter returns the field with no
        // parity test.
        int next = (and & or) + (or | and);
        int nextMod = next % 128;
        rotationState = nextMod;
        int parity = next % 2;
        boolean isDebuggingCheck = this.isDebuggingCheck;
        int after = (nextMod & 0x61) + (nextMod | 0x61);
        rotationStateAlt = after % 128;
        int afterParity = after % 2;
        return isDebuggingCheck;
    }

    public void setDebuggingCheck(boolean isDebuggingCheck) {
        int zero = 2 % 2;
        int current = rotationStateAlt;
        // rotationStateAlt + 117 goes to rotationState, and the follow-up adds 77 to that result
        // into rotationStateAlt. Parity tests on next and on next % 128 agree because 128 is even.
        int next = (current & 0x75) + (current | 0x75);
        int nextMod = next % 128;
        rotationState = nextMod;
        if (next % 2 != 0) {
            this.isDebuggingCheck = isDebuggingCheck;
            int fault = 54 / 0;
        } else {
            this.isDebuggingCheck = isDebuggingCheck;
        }
        int shifted = (nextMod ^ 0x4d | nextMod & 0x4d) << 1;
        int negated = -(~nextMod & 0x4d | nextMod & ~0x4d);
        int after = ((shifted | negated) << 1) - (shifted ^ negated);
        rotationStateAlt = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Default QuaririaLogLevelAll, held only in memory. setLogLevel stores whatever value it is
     * given.
     */
    private QuaririaLogLevel logLevel = QuaririaLogLevel.QuaririaLogLevelAll;

    public QuaririaLogLevel getLogLevel() {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x51;
        int next = and + (current ^ 0x51 | and);
        rotationStateAlt = next % 128;
        int parity = next % 2;
        QuaririaLogLevel level = this.logLevel;
        // ((x|30)<<1) - (x^30) equals x + 30, so with the trailing -1 rotationStateAlt ends as
        // rotationState + 29. This overwrites the earlier + 81.
        int after = ((current | 0x1e) << 1) - (current ^ 0x1e) - 1;
        rotationStateAlt = after % 128;
        if (after % 2 == 0) {
            int fault = 5 / 0;
        }
        return level;
    }

    public void setLogLevel(QuaririaLogLevel logLevel) {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x37;
        int or = -(-(current ^ 0x37 | and));
        int next = ((and | or) << 1) - (and ^ or);
        rotationStateAlt = next % 128;
        int parity = next % 2;
        this.logLevel = logLevel;
        int andAfter = current & 0x25;
        int shifted = (current ^ 0x25 | andAfter) << 1;
        int negated = -((current | 0x25) & ~andAfter);
        // Both steps start from the same rotationState: the first stores + 55 and this one stores
        // + 37 into rotationStateAlt, so only the + 37 survives. This setter has no parity test.
        int after = (shifted ^ negated) + ((shifted & negated) << 1);
        rotationStateAlt = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Default false, like the root, debug key, virtual environment, emulator and hook flags below.
     * None of these is persisted.
     */
    private boolean supportDebug = false;

    public boolean isSupportDebug() {
        int zero = 2 % 2;
        int current = rotationStateAlt;
        int shifted = (current | 0x71) << 1;
        int negated = -(~current & 0x71 | current & ~0x71);
        // Reduces to rotationStateAlt + 113 (0x71), which is written to rotationState.
        int next = (shifted ^ negated) + ((negated & shifted) << 1);
        int nextMod = next % 128;
        rotationState = nextMod;
        if (next % 2 != 0) {
            throw null;
        }
        boolean supportDebug = this.supportDebug;
        int and = nextMod & 0x77;
        // (x^119) + 2*(x&119) equals x + 119. That amount is added to the new rotationState and
        // the result is stored in rotationStateAlt.
        int after = ((nextMod | 0x77) & ~and) + (and << 1);
        rotationStateAlt = after % 128;
        int afterParity = after % 2;
        return supportDebug;
    }

    public void setSupportDebug(boolean supportDebug) {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x4b;
        int or = -(-(current ^ 0x4b | and));
        int next = (and & or) + (and | or);
        rotationStateAlt = next % 128;
        int parity = next % 2;
        this.supportDebug = supportDebug;
        // This plain + 47 from the original rotationState replaces the + 75 stored just above.
        int after = current + 47;
        rotationStateAlt = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private boolean isSupportRoot = false;

    public boolean isSupportRoot() {
        int zero = 2 % 2;
        int current = rotationStateAlt;
        // -2 - ~y equals y - 1, and y here is x + 56, so rotationState first gets rotationStateAlt
        // + 55. Below, that value is replaced by rotationStateAlt + 77.
        int next = -2 - ~(((current | 0x38) << 1) - (current ^ 0x38));
        rotationState = next % 128;
        int parity = next % 2;
        boolean isSupportRoot = this.isSupportRoot;
        int after = (current ^ 0x4d) - ~((current & 0x4d) << 1) - 1;
        rotationState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return isSupportRoot;
    }

    public void setSupportRoot(boolean isSupportRoot) {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x33;
        // -~y - 1 adds y back, so next is rotationState + 51. The later step stores rotationState
        // + 55 in its place.
        int next = and - ~(current ^ 0x33 | and) - 1;
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            this.isSupportRoot = isSupportRoot;
            int fault = 32 / 0;
        } else {
            this.isSupportRoot = isSupportRoot;
        }
        int andAfter = current & 0x37;
        int shifted = (current ^ 0x37 | andAfter) << 1;
        int negated = -((current | 0x37) & ~andAfter);
        int after = (shifted & negated) + (shifted | negated);
        rotationStateAlt = after % 128;
        int afterParity = after % 2;
    }

    private boolean isSupportDebugKey = false;

    public boolean isSupportDebugKey() {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x1d;
        int xor = (current | 0x1d) & ~and;
        int shifted = and << 1;
        // xor plus twice the shared bits gives rotationState + 29 in rotationStateAlt. The later
        // step adds 119 to that and writes the result into rotationState.
        int next = (xor & shifted) + (xor | shifted);
        int nextMod = next % 128;
        rotationStateAlt = nextMod;
        int parity = next % 2;
        boolean isSupportDebugKey = this.isSupportDebugKey;
        int shiftedAfter = (nextMod | 0x77) << 1;
        int negated = -(nextMod ^ 0x77);
        int after = (shiftedAfter ^ negated) + ((negated & shiftedAfter) << 1);
        rotationState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return isSupportDebugKey;
    }

    public void setSupportDebugKey(boolean isSupportDebugKey) {
        int zero = 2 % 2;
        int current = rotationState;
        int next = (current ^ 0x2b) + ((current & 0x2b) << 1);
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            this.isSupportDebugKey = isSupportDebugKey;
            ((Object) null).hashCode();
            throw null;
        }
        this.isSupportDebugKey = isSupportDebugKey;
        int and = current & 0x2f;
        // Unwinds to rotationState + 47 (0x2f), replacing the + 43 written before the store.
        int after = ((current | 0x2f) & ~and) - ~-(-(and << 1)) - 1;
        rotationStateAlt = after % 128;
        int afterParity = after % 2;
    }

    private boolean isSupportVirtualEnvironment = false;

    public boolean isSupportVirtualEnvironment() {
        int zero = 2 % 2;
        int current = rotationStateAlt;
        // Adds 0x72 minus 1, that is 113, to rotationStateAlt and writes it into rotationState.
        // This is the getter's only counter update.
        int next = (current ^ 0x72) + ((current & 0x72) << 1) - 1;
        rotationState = next % 128;
        int parity = next % 2;
        boolean isSupportVirtualEnvironment = this.isSupportVirtualEnvironment;
        if (parity != 0) {
            int fault = 31 / 0;
        }
        return isSupportVirtualEnvironment;
    }

    public void setSupportVirtualEnvironment(boolean isSupportVirtualEnvironment) {
        int zero = 2 % 2;
        int current = rotationStateAlt;
        int next = (current & 5) + (current | 5);
        rotationState = next % 128;
        int parity = next % 2;
        this.isSupportVirtualEnvironment = isSupportVirtualEnvironment;
        int and = current & 3;
        int xor = (current | 3) & ~and;
        int shifted = and << 1;
        // Reduces to rotationStateAlt + 3, replacing the + 5 written before the store.
        int after = ((xor | shifted) << 1) - (shifted ^ xor);
        rotationState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private boolean isSupportEmulator = false;

    public boolean isSupportEmulator() {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x31;
        // Unwinds to rotationState + 49 (0x31), which is written to rotationStateAlt.
        int next = and - ~-(-(current ^ 0x31 | and)) - 1;
        rotationStateAlt = next % 128;
        int parity = next % 2;
        boolean isSupportEmulator = this.isSupportEmulator;
        if (parity == 0) {
            int fault = 24 / 0;
        }
        return isSupportEmulator;
    }

    public void setSupportEmulator(boolean isSupportEmulator) {
        int zero = 2 % 2;
        int current = rotationState;
        int sum = (current & 0x50) + (current | 0x50);
        // ~sum + 2*sum is sum - 1, so rotationStateAlt gets rotationState + 79. After the store it
        // is replaced by rotationState + 113.
        int next = ~sum + (sum << 1);
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            this.isSupportEmulator = isSupportEmulator;
            throw null;
        }
        this.isSupportEmulator = isSupportEmulator;
        int after = (current & 0x71) + (current | 0x71);
        rotationStateAlt = after % 128;
        int afterParity = after % 2;
    }

    private boolean isSupportHook = false;

    public boolean isSupportHook() {
        int zero = 2 % 2;
        // Adds 85 to rotationStateAlt and writes it into rotationState. The flag is read straight
        // from the field.
        int next = rotationStateAlt + 85;
        rotationState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return isSupportHook;
    }

    public void setSupportHook(boolean isSupportHook) {
        int zero = 2 % 2;
        int current = rotationState;
        int and = current & 0x71;
        int shifted = (current ^ 0x71 | and) << 1;
        int negated = -((current | 0x71) & ~and);
        // Same reduction as the static block: rotationState + 113 (0x71) goes into
        // rotationStateAlt. This setter makes no further counter update.
        int next = ((shifted | negated) << 1) - (negated ^ shifted);
        rotationStateAlt = next % 128;
        if (next % 2 == 0) {
            this.isSupportHook = isSupportHook;
            ((Object) null).hashCode();
            throw null;
        }
        this.isSupportHook = isSupportHook;
    }
}
