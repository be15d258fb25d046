/*
 * Empty interface that adds no methods, only a type that implementing classes carry.
 */
package com.welnonex.weze.activity;

public interface Marker {
}
