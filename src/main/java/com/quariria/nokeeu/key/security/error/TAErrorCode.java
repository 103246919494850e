package com.quariria.nokeeu.key.security.error;

/**
 * Error codes of the TA layer that DKTAHelper reports in a failed TAResult. The numbers follow the
 * security engine's own result codes: -1 when no key is stored for the id, -4 for bad input.
 */
public enum TAErrorCode {
    UN_EXIST_KEY(-1, "钥匙不存在"),
    INPUT(-4, "输入数据错误");

    private final int code;
    private final String description;

    TAErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
