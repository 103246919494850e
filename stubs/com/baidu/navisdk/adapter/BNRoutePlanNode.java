// Stand-in for the Baidu Navigation SDK (not served by any registry here): plain state, answers through the app's listeners and handler.
package com.baidu.navisdk.adapter;

/** A point of a route to plan (BD09 degrees). */
public class BNRoutePlanNode {

    private final double latitude;
    private final double longitude;
    private final String name;

    private BNRoutePlanNode(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.name = builder.name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public static class Builder {

        private double latitude;
        private double longitude;
        private String name;

        public Builder() {
        }

        public Builder latitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public BNRoutePlanNode build() {
            return new BNRoutePlanNode(this);
        }
    }
}
