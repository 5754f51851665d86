/*
 * Unchecked, stateless exception that the About screen's link handlers catch around startActivity.
 */
package com.github.gallerio.bmicalculator;

public class LaunchFailedException extends RuntimeException {
}
