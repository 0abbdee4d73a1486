/*
 * An interface that extends bp and adds no methods.
 */
package com.as.interfaces;

public interface ej extends bp {
}
