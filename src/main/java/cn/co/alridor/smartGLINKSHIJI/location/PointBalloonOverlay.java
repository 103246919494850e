/*
 * Declares an empty class with no fields, constructors or methods.
 */
package cn.co.alridor.smartGLINKSHIJI.location;

public class PointBalloonOverlay {
}
