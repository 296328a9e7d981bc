/*
 * Contract for objects whose identifier is a Long that can be read and assigned.
 */
package com.braletor.core.data.common;

public interface LongId {
    Long getId();

    void setId(Long id);
}
