/*
 * Contract for objects whose identifier is a String that can be read and assigned.
 */
package com.braletor.core.data.common;

public interface StringId {
    String getId();

    void setId(String id);
}
