/*
 * An unchecked exception that adds no members, message or cause.
 */
package com.github.gallerio.bmicalculator;

public class UiException extends RuntimeException {
}
