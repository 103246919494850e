/*
 * Two source kinds with int codes, DK 0 and SKB 1.
 */
package com.quariria.dk.http.response;

public enum SourceType {
    DK(0),
    SKB(1);

    public int source;

    public int getSource() {
        return this.source;
    }

    SourceType(int source) {
        this.source = source;
    }
}
