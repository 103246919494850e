/*
 * An empty final class with no members, so nothing in it can be called.
 */
package com.quariria.nokeeu.key.xplan.reserved;

public final class XPlanStub {
}
