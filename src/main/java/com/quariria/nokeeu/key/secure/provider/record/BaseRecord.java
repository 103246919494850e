/*
 * Empty class with no fields or methods of its own beyond those of Object.
 */
package com.quariria.nokeeu.key.secure.provider.record;

public class BaseRecord {
}
