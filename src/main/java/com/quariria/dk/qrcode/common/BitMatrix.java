package com.quariria.dk.qrcode.common;

/**
 * A two-dimensional grid of bits: true is a dark module. x is the column, y the row.
 */
public final class BitMatrix {

    private final int width;
    private final int height;
    private final boolean[] bits;

    public BitMatrix(int dimension) {
        this(dimension, dimension);
    }

    public BitMatrix(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }

    public void unset(int x, int y) {
        bits[y * width + x] = false;
    }

    public void flip(int x, int y) {
        bits[y * width + x] = !bits[y * width + x];
    }

    public void clear() {
        java.util.Arrays.fill(bits, false);
    }

    /**
     * Sets every bit of the rectangle whose top-left corner is (left, top).
     */
    public void setRegion(int left, int top, int regionWidth, int regionHeight) {
        for (int y = top; y < top + regionHeight; y++) {
            for (int x = left; x < left + regionWidth; x++) {
                set(x, y);
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
