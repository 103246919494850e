package cn.co.alridor.smartGLINKSHIJI.util;

import java.util.HashMap;

/**
 * One row of a list screen: its values by key.
 */
public class SearchListMap extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;
}
