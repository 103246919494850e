package com.quariria.ares.core;

/**
 * Extra settings a session is started with.
 */
public class AresExConfig {
}
