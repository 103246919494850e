// Stand-in for the Baidu Map SDK (not served by any registry here): keeps what the app sets, hands back what it reads.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/** Answer type of a route search the app does not start; it only appears in the listener. */
public class TransitRouteResult extends SearchResult {

    public TransitRouteResult() {
    }
}
