// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One driving route: its steps in order. */
public class DrivingRouteLine {

    private final List<DrivingStep> steps;

    public DrivingRouteLine(List<DrivingStep> steps) {
        this.steps = new ArrayList<>(steps);
    }

    public List<DrivingStep> getAllStep() {
        return Collections.unmodifiableList(steps);
    }

    /** Total length in metres. */
    public int getDistance() {
        int total = 0;
        for (DrivingStep step : steps) {
            total += step.getDistance();
        }
        return total;
    }

    /** A stretch of the route: its points and its length in metres. */
    public static class DrivingStep {

        private final List<LatLng> wayPoints;
        private final int distance;

        public DrivingStep(List<LatLng> wayPoints, int distance) {
            this.wayPoints = new ArrayList<>(wayPoints);
            this.distance = distance;
        }

        public List<LatLng> getWayPoints() {
            return Collections.unmodifiableList(wayPoints);
        }

        public int getDistance() {
            return distance;
        }
    }
}
