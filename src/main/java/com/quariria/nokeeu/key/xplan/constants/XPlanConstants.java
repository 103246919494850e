/*
 * An empty final class that declares no constants, fields or methods.
 */
package com.quariria.nokeeu.key.xplan.constants;

public final class XPlanConstants {
}
