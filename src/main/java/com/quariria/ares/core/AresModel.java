package com.quariria.ares.core;

/**
 * Base of the records the analytics SDK keeps (sessions, events).
 */
public abstract class AresModel {
}
