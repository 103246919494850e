package com.quariria.ota.business.model;

/**
 * One firmware file of an OTA package: how it is written (updateMode, e.g. "MCUB"), its size, and
 * for memory downloads the start address (hex) and memory size.
 */
public class OtaItem {
    private String updateMode;
    private int fileSize;
    private String startAddress;
    private int memorySize;

    public String getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(String updateMode) {
        this.updateMode = updateMode;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public int getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(int memorySize) {
        this.memorySize = memorySize;
    }
}
