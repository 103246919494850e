package com.quariria.nokeeu.security.boot;

/**
 * A value that an attestation record may or may not carry.
 */
public final class OptionalValue<T> {

    private final T value;

    private OptionalValue(T value) {
        this.value = value;
    }

    static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<T>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * @throws IllegalStateException when no value is present
     */
    public T get() {
        if (value == null) {
            throw new IllegalStateException("no value present");
        }
        return value;
    }
}
