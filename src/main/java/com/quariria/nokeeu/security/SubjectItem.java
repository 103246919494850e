package com.quariria.nokeeu.security;

/**
 * One subjectAltName entry handed to the native CSR builder.
 */
public class SubjectItem {
}
