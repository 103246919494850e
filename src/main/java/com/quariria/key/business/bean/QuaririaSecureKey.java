package com.quariria.key.business.bean;

/**
 * A secure key as parsed from the key data (DataConversionCenter.parseDataToQuaririaSecureKey):
 * key prefix, creation/start/expiry dates (epoch ms), ECU id, style (1 owner, 2 shared), key id
 * (public key hex) and counter.
 */
public class QuaririaSecureKey {
    private long kpre;
    private long createDate;
    private long startDate;
    private long expirationDate;
    private String ecuId;
    private int style;
    private String keyId;
    private int counter;

    public long getKpre() { return kpre; }

    public void setKpre(long kpre) { this.kpre = kpre; }

    public long getCreateDate() { return createDate; }

    public void setCreateDate(long createDate) { this.createDate = createDate; }

    public long getStartDate() { return startDate; }

    public void setStartDate(long startDate) { this.startDate = startDate; }

    public long getExpirationDate() { return expirationDate; }

    public void setExpirationDate(long expirationDate) { this.expirationDate = expirationDate; }

    public String getEcuId() { return ecuId; }

    public void setEcuId(String ecuId) { this.ecuId = ecuId; }

    public int getStyle() { return style; }

    public void setStyle(int style) { this.style = style; }

    public String getKeyId() { return keyId; }

    public void setKeyId(String keyId) { this.keyId = keyId; }

    public int getCounter() { return counter; }

    public void setCounter(int counter) { this.counter = counter; }
}
