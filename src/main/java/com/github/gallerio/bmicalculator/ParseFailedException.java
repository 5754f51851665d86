/*
 * Unchecked exception that carries no message, cause or other state.
 */
package com.github.gallerio.bmicalculator;

public class ParseFailedException extends RuntimeException {
}
