/*
 * Wraps a result as an int code plus an optional payload of type T, where code 0 means success and
 * any other code means failure. The static factories build an instance with the given code and,
 * where passed, the data. Factories without a data argument leave data null. getInstance works
 * exactly like getFailure, so the caller's code alone decides the outcome.
 */
package com.quariria.dk.api.bean;

/**
 *
 * @description <p> 包装类 </>
 *
 */
public class QuaririaValue<T> {

    private int code;
    private T data;

    public T getData() {
        return this.data;
    }

    public void setData(T data2) {
        this.data = data2;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code2) {
        this.code = code2;
    }

    /**
     * Looks only at the code, so getFailure(0) or getInstance(0, x) also count as success.
     */
    public boolean isSuccess() {
        return this.code == 0;
    }

    public static <T> QuaririaValue<T> getSuccess(T data2) {
        QuaririaValue<T> resp = new QuaririaValue<>();
        resp.setCode(0);
        resp.setData(data2);
        return resp;
    }

    public static <T> QuaririaValue<T> getSuccess() {
        QuaririaValue<T> resp = new QuaririaValue<>();
        resp.setCode(0);
        return resp;
    }

    public static <T> QuaririaValue<T> getFailure(int code2, T data2) {
        QuaririaValue<T> resp = new QuaririaValue<>();
        resp.setCode(code2);
        resp.setData(data2);
        return resp;
    }

    public static <T> QuaririaValue<T> getFailure(int code2) {
        QuaririaValue<T> resp = new QuaririaValue<>();
        resp.setCode(code2);
        return resp;
    }

    public static <T> QuaririaValue<T> getInstance(int code2) {
        QuaririaValue<T> val = new QuaririaValue<>();
        val.setCode(code2);
        return val;
    }

    public static <T> QuaririaValue<T> getInstance(int code2, T data2) {
        QuaririaValue<T> val = new QuaririaValue<>();
        val.setCode(code2);
        val.setData(data2);
        return val;
    }
}
