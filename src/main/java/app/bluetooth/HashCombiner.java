package app.bluetooth;

public final class HashCombiner {

    /**
     * @param h1 value whose hash code starts the result
     * @param h2 value added to that hash code
     * @param h3 multiplier
     * @return   combined hash code
     */
    public static int combine(int h1, int h2, int h3) {
        // Overflow wraps silently; e.g. combine(1, 2, 3) gives 9.
        return (Integer.hashCode(h1) + h2) * h3;
    }
}
